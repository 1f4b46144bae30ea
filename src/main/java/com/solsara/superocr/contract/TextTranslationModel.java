/*
 * Model contract with AddFile and getTextfan, matching TextRecognitionModel's signatures for those
 * two calls, each returning an Observable.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.Resp;
import com.solsara.superocr.mvp.model.entity.Textfan;

import io.reactivex.Observable;

public interface TextTranslationModel extends IModel {
    Observable<Resp> AddFile(String key, String fileName, String resultTxt, String fileType, String pfUserId);


    Observable<Textfan> getTextfan(String q, String from, String to, String appid, String salt, String sign);
}
