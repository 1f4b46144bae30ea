/*
 * Model contract with three Observable calls: GetuserInfo by userPhone yielding a BaseBean list of
 * InfoBean, getAdSwitch by appId yielding Resp, and getTencent with no arguments yielding
 * TencentResp.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.InfoBean;
import com.solsara.superocr.mvp.model.entity.Resp;
import com.solsara.superocr.mvp.model.entity.TencentResp;

import io.reactivex.Observable;

import java.util.List;

public interface AppConfigModel extends IModel {
    Observable<BaseBean<List<InfoBean>>> GetuserInfo(String userPhone);

    Observable<Resp> getAdSwitch(String appId);

    Observable<TencentResp> getTencent();
}
