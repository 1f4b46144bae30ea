/*
 * Sends the two text-recognition requests of the model layer. Both methods fetch the Api service
 * from the repository manager on every call and return its Observable unchanged, which leaves
 * threading and error handling to the subscriber.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.contract.OcrTokenModel;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.DiscernResp;
import com.solsara.superocr.mvp.model.entity.TokenResp;

import io.reactivex.Observable;

@ActivityScope
public class WordListModel extends BaseModel implements OcrTokenModel {

    /**
     * Set by WordListModel_MembersInjector after construction; neither field is read anywhere in
     * this class.
     */
    Gson mGson;
    Application mApplication;

    public WordListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<DiscernResp> getDiscern(String token, String encode) {
        // The token and the encoded image are posted as the form fields access_token and image.
        return mRepositoryManager.obtainRetrofitService(Api.class).getDiscern(token,encode);
    }

    @Override
    public Observable<TokenResp> getToken(String clientId, String clientSecret) {
        // The grant type is fixed to client_credentials, and the id and secret travel as query
        // parameters on a POST.
        return mRepositoryManager.obtainRetrofitService(Api.class).getToken("client_credentials",clientId,clientSecret);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so that a destroyed model no longer holds these
        // references.
        this.mGson = null;
        this.mApplication = null;
    }
}
