/*
 * Shows a full-screen consent dialog whose text links to the privacy policy and user agreement
 * screens, with refuse and agree buttons that report to a PrivacyDialogListener. A single static
 * instance is managed by synchronized static methods: replacePrivacyDialog dismisses any showing
 * dialog, builds a new one for Activity contexts only, and shows it unless the Activity is
 * finishing. Both buttons close the dialog through dismissPrivacyDialog, which also clears the
 * instance, before calling the listener. Every key event is consumed, so the dialog can only be
 * left through its two buttons.
 */
package com.solsara.superocr.mvp.ui.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;
import com.solsara.superocr.R;
import com.solsara.superocr.mvp.ui.activity.user.PrivacyPolicyActivity;
import com.solsara.superocr.mvp.ui.activity.user.UserAgreementActivity;
import com.zrq.spanbuilder.Spans;

import java.lang.ref.WeakReference;

public class PrivacyDialog extends Dialog {

    /**
     * The dialog currently managed by the static methods. It is volatile, and it is written only
     * inside synchronized methods.
     */
    private static volatile PrivacyDialog instance;

    /**
     * Starts empty on each new dialog, so buildContent goes through its setup block once per
     * construction. Afterwards it holds the context only weakly.
     */
    private WeakReference<Context> contextRef = new WeakReference<>(null);

    public PrivacyDialog(@NonNull Context context, PrivacyDialogListener listener) {
        super(context, R.style.CustomProgressDialog);
        buildContent(context, listener);
    }

    private void buildContent(Context context, PrivacyDialogListener listener) {
        if (contextRef.get() == null) {
            contextRef = new WeakReference<>(context);
            // 加载弹窗布局
            View customerView = LayoutInflater.from(contextRef.get()).inflate(R.layout.popup_second, null);
            TextView readAgreePrivacy = customerView.findViewById(R.id.read_agree_privacy);
            TextView noResponse = customerView.findViewById(R.id.no_enter);
            TextView yesResponse = customerView.findViewById(R.id.yes_enter);
            // The linked text is assembled from string resources through Spans.Builder and set with
            // builder.build(). Each ClickableSpan opens its own screen: the first opens
            // PrivacyPolicyActivity and the second opens UserAgreementActivity.
            Spans.Builder builder = new Spans.Builder();
            builder.text(context.getString(R.string.guide_text2));
            builder.text(context.getString(R.string.common_privacy_policy));
            builder.click(readAgreePrivacy, new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ArmsUtils.startActivity(PrivacyPolicyActivity.class);
                }
            });
            builder.color(0xFF6F36FF);
            builder.text(context.getString(R.string.common_and));
            builder.text(context.getString(R.string.common_agreement));
            builder.click(readAgreePrivacy, new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ArmsUtils.startActivity(UserAgreementActivity.class);
                }
            });
            builder.color(0xFF6F36FF);
            builder.text(context.getString(R.string.guide_text3));
            readAgreePrivacy.setText(builder.build());

            // The dialog is closed and the static instance cleared before onRefuse runs. The
            // listener is not null-checked, so it must be supplied.
            noResponse.setOnClickListener(v -> {
                dismissPrivacyDialog();
                listener.onRefuse();
            });

            yesResponse.setOnClickListener(v -> {
                dismissPrivacyDialog();
                listener.onAgree();
            });
            this.addContentView(customerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            // replacePrivacyDialog later overrides this with setCancelable(showBack).
            // Touch-outside cancelling stays off either way.
            this.setCancelable(false);
            this.setCanceledOnTouchOutside(false);
            // 拦截所有按键事件，包括返回键
            this.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    // Returning true consumes every key, including back, so even with
                    // setCancelable(true) the back key never closes the dialog.
                    return true;
                }
            });
        }
    }

    /**
     * Always passes showBack as true.
     */
    public static synchronized void showPrivacyDialog(Context context, PrivacyDialogListener listener) {
        replacePrivacyDialog(context, listener, true);
    }



    public static synchronized void replacePrivacyDialog(Context context, PrivacyDialogListener listener, boolean showBack) {

        // A dialog that is currently showing is dismissed first. An old instance that is not
        // showing is simply replaced.
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }


        // A null or non-Activity context does nothing, and instance keeps whatever it held before.
        if (context != null && context instanceof Activity) {
            instance = new PrivacyDialog(context, listener);
            instance.setCancelable(showBack);
            // Skips show when the Activity is finishing, which leaves the new instance stored but
            // not shown.
            if (instance != null && !instance.isShowing() && !((Activity) context).isFinishing()) {
                instance.show();
            }
        }


    }



    public static synchronized void dismissPrivacyDialog() {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        // instance is cleared even when nothing was showing, so the next replace always builds a
        // new dialog.
        instance = null;
    }

    public interface PrivacyDialogListener {
        void onRefuse();

        void onAgree();
    }
}
