/*
 * Activity-scoped presenter for the contact screen whose one action copies the contact_us_after_qq
 * string to the system clipboard and confirms with a toast. The injected Application is cleared on
 * destroy.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.contract.ContactUsContract;
import com.solsara.superocr.contract.ContactUsView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ContactUsPresenter extends BasePresenter<ContactUsContract, ContactUsView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public ContactUsPresenter(ContactUsContract model, ContactUsView rootView) {
        super(model, rootView);
    }

    /**
     * Builds a plain-text clip labelled "Label" from the resource string, replaces the primary
     * clip, then shows the contact_us_copy toast.
     */
    public void copyQqNumber() {
        ClipboardManager clipboard = (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", application.getResources().getString(R.string.contact_us_after_qq));
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShortRes(R.string.contact_us_copy);
    }

    /**
     * After this runs application is null, so copyQqNumber must not be called any more.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        application = null;
    }
}
