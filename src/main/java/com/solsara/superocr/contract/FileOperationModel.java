/*
 * Model contract with two Resp-returning calls: DeleteFile and DisplayContent, each by
 * account and appname.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface FileOperationModel extends IModel {


    Observable<Resp> DeleteFile(String account, String appname);

    Observable<Resp> DisplayContent(String account, String appname);
}
