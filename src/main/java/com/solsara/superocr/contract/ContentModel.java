/*
 * Model contract with only DisplayContent, the same signature FileOperationModel also declares.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface ContentModel extends IModel {
    Observable<Resp> DisplayContent(String account, String appname);
}
