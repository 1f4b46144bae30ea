/*
 * Model contract with getToken and getDiscern, the same two signatures TextRecognitionModel also
 * declares.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.DiscernResp;
import com.solsara.superocr.mvp.model.entity.TokenResp;

import io.reactivex.Observable;

public interface OcrTokenModel extends IModel {
    Observable<TokenResp> getToken(String apiKey,String secretKey);

    Observable<DiscernResp> getDiscern(String fileImg, String token);
}
