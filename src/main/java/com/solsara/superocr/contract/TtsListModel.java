/*
 * Model contract declaring GetCategoryList, yielding TtsTypeBean items, and GetAnlyList by
 * categoryId, yielding TtsBean items, each inside a BaseBean Observable.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.TtsBean;
import com.solsara.superocr.mvp.model.entity.TtsTypeBean;

import io.reactivex.Observable;

import java.util.List;

public interface TtsListModel extends IModel {
    //类别接口
    Observable<BaseBean<List<TtsTypeBean>>> GetCategoryList();

    //根据category获取列表
    Observable<BaseBean<List<TtsBean>>> GetAnlyList(String categoryId);
}
