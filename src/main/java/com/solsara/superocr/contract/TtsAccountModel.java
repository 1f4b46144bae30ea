/*
 * Model contract with the category and list calls of TtsListModel plus GetAccToken, which takes
 * a timestamp and its sign and yields a GetAccTokenBean.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.GetAccTokenBean;
import com.solsara.superocr.mvp.model.entity.TtsBean;
import com.solsara.superocr.mvp.model.entity.TtsTypeBean;

import io.reactivex.Observable;

import java.util.List;

public interface TtsAccountModel extends IModel {

    //类别接口
    Observable<BaseBean<List<TtsTypeBean>>> GetCategoryList();

    //根据category获取列表
    Observable<BaseBean<List<TtsBean>>> GetAnlyList(String categoryId);

    /**
     * Same shape as TtsModel's GetAccToken; both take two Strings and return a GetAccTokenBean
     * Observable.
     */
    Observable<GetAccTokenBean> GetAccToken( String timestamp, String sign);
}
