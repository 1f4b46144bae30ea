/*
 * Model contract with three Observable calls: loginOut by phone and appId yielding Resp,
 * GetuserInfo by userPhone yielding an InfoBean list, and getVipInfo yielding MemberBean.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.InfoBean;
import com.solsara.superocr.mvp.model.entity.MemberBean;
import com.solsara.superocr.mvp.model.entity.Resp;

import io.reactivex.Observable;

import java.util.List;

public interface UserModel extends IModel {
    Observable<Resp> loginOut(String userPhone, String appId);

    /**
     * Same signature as GetuserInfo in AppConfigModel.
     */
    Observable<BaseBean<List<InfoBean>>> GetuserInfo(String userPhone);

    Observable<MemberBean> getVipInfo(String phone, String appId);
}
