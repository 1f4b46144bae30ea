/*
 * Supplies the recharge screen with a price list and two payment requests. GetPriceList returns
 * the Api stream directly. AliPay and WxPay each pack eleven string arguments into one JSON body
 * and post it to the matching Api endpoint, returning an Observable of PayRequestBean. The
 * Retrofit service is obtained from the repository manager on every call, and mGson and
 * mApplication are cleared in onDestroy.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.contract.VipRechargeContract;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.PayRequestBean;
import com.solsara.superocr.mvp.model.entity.PriceBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class VipRechargeModel extends BaseModel implements VipRechargeContract{
    Gson mGson;
    Application mApplication;

    public VipRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PayRequestBean> AliPay(String app_name, String price, String body, String pid, String client_id,String UserName,String TaskName, String type,String upload_no,String Dubbing_Id,String Contents) {
        //拼装接口所需参数
        String[] names = new String[]{"APPName","price","body","pid","client_id","UserName","TaskName","type","upload_no","Dubbing_Id","Contents"};
        // Keys and values are passed to EmptyUtils.buildJson as parallel arrays and pair up by
        // index, so all eleven entries must stay aligned. For example, app_name is sent as
        // APPName, TaskName as TaskName and Contents as Contents. Adding a field means inserting
        // it at the same position in both arrays.
        String[] vals = new String[]{app_name,price,body,pid,client_id,UserName,TaskName,type,upload_no,Dubbing_Id,Contents};
        String json = EmptyUtils.buildJson(names, vals);
        // OkHttp encodes the JSON string as UTF-8 because the media type carries no charset.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return  mRepositoryManager.obtainRetrofitService(Api.class).AliPay(requestBody);
    }

    @Override
    public Observable<BaseBean<List<PriceBean>>> GetPriceList() {
        // Takes no arguments. The prices arrive wrapped in BaseBean as a list of PriceBean,
        // exactly as the Api service returns them.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetPriceList();
    }

    @Override
    public Observable<PayRequestBean> WxPay(String APPName, String price, String body, String pid, String client_id,String UserName,String TaskName, String type,String upload_no,String Dubbing_Id,String Contents) {

        //拼装接口所需参数
        String[] names = new String[]{"APPName","price","body","pid","client_id","UserName","TaskName","type","upload_no","Dubbing_Id","Contents"};
        // Uses the same eleven keys in the same order as AliPay, and only the target endpoint
        // differs. A change to the key list belongs in both methods.
        String[] vals = new String[]{APPName,price,body,pid,client_id,UserName,TaskName,type,upload_no,Dubbing_Id,Contents};
        String json = EmptyUtils.buildJson(names, vals);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).WxPay(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson =null;
        this.mApplication = null;
    }
}
