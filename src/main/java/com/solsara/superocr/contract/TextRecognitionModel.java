/*
 * Model contract combining AddFile, getLanguageList, getToken, getDiscern and getTextfan; all but
 * getLanguageList return RxJava Observables. getDiscern needs a token String next to its image
 * argument, and getToken is the call here that yields a TokenResp.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.DiscernResp;
import com.solsara.superocr.mvp.model.entity.LanguageListBean;
import com.solsara.superocr.mvp.model.entity.Resp;
import com.solsara.superocr.mvp.model.entity.Textfan;
import com.solsara.superocr.mvp.model.entity.TokenResp;

import io.reactivex.Observable;

import java.util.List;

public interface TextRecognitionModel extends IModel {
    Observable<Resp> AddFile(String key, String fileName, String resultTxt, String fileType, String pfUserId);

    /**
     * The isOk flag is the only input and no Observable is involved, so the List is ready when the
     * call returns.
     */
    List<LanguageListBean> getLanguageList(boolean isOk);

    Observable<TokenResp> getToken(String apiKey,String secretKey);
    Observable<DiscernResp> getDiscern(String fileImg, String token);
    Observable<Textfan> getTextfan(String q, String from, String to, String appid, String salt, String sign);
}
