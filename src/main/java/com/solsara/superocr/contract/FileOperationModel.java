/*
 * Model contract with two Resp-returning calls: DeleteFile by userPhone and fileId, and
 * DisplayContent by key and contMe.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface FileOperationModel extends IModel {


    Observable<Resp> DeleteFile(String userPhone, String fileId);

    Observable<Resp> DisplayContent(String key, String contMe);
}
