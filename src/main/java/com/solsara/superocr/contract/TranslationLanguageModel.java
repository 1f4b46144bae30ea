/*
 * Model contract pairing getLanguageList, returned directly as a List, with getTextfan, returned
 * as an Observable; both match TextRecognitionModel's signatures.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.LanguageListBean;
import com.solsara.superocr.mvp.model.entity.Textfan;

import io.reactivex.Observable;

import java.util.List;

public interface TranslationLanguageModel extends IModel {
    List<LanguageListBean> getLanguageList(boolean isOk);

    Observable<Textfan> getTextfan(String q, String from, String to, String appid, String salt, String sign);

}
