/*
 * Model contract with four Observable calls: GetCategoryList, GetAnlyList by categoryId,
 * processPOSTRequest, and GetAccToken taking a timestamp and its sign.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.GetAccTokenBean;
import com.solsara.superocr.mvp.model.entity.TtsBean;
import com.solsara.superocr.mvp.model.entity.TtsTypeBean;

import io.reactivex.Observable;

import java.util.List;

public interface TtsModel extends IModel {
    //类别接口
    Observable<BaseBean<List<TtsTypeBean>>> GetCategoryList();

    /**
     * Mixes parameter types: s, vol, spd and password are Strings while per and pit are ints, so
     * callers convert values to match.
     */
    Observable<BaseBean> processPOSTRequest(String s, String vol, String spd, int per, int pit, String password);

    //根据category获取列表
    Observable<BaseBean<List<TtsBean>>> GetAnlyList(String categoryId);

    Observable<GetAccTokenBean> GetAccToken(String timestamp, String sign);
}
