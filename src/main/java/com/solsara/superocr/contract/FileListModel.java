/*
 * Model contract whose GetFileList takes foldid and emits a BaseBean whose payload is a List of
 * LongFileListBean.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.LongFileListBean;

import io.reactivex.Observable;

import java.util.List;

public interface FileListModel extends IModel {
    Observable<BaseBean<List<LongFileListBean>>> GetFileList(String foldid);
}
