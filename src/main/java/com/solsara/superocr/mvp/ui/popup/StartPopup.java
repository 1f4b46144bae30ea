/*
 * The consent dialog shown on the first launch (StartPageActivity). Its text links to the privacy
 * policy and user agreement screens; refuse and agree close it and report to a
 * StartPopupListener. Like PrivacyDialog it is full screen, ignores touches outside and consumes
 * every key, so it can only be left through its two buttons.
 */
package com.solsara.superocr.mvp.ui.popup;

import android.app.Activity;
import android.app.Dialog;
import android.text.style.ClickableSpan;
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

public class StartPopup extends Dialog {

    /**
     * Private: show is the only way to open the popup, and it checks the activity first.
     */
    private StartPopup(@NonNull Activity activity, StartPopupListener listener) {
        super(activity, R.style.CustomProgressDialog);
        // Inflated without a parent; its size comes from addContentView below, which fills the
        // dialog.
        View customerView = LayoutInflater.from(activity).inflate(R.layout.popup_first, null);
        TextView readAgreePrivacy = customerView.findViewById(R.id.read_agree_privacy);
        // The sentence is appended in reading order: lead-in, privacy policy link, "and",
        // agreement link, closing text. Each click and color call follows the link text it belongs
        // to.
        Spans.Builder builder = new Spans.Builder();
        builder.text(activity.getString(R.string.guide_text1));
        builder.text(activity.getString(R.string.common_privacy_policy));
        builder.click(readAgreePrivacy, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The policy screen opens over the dialog, which stays up, so the user returns to
                // the same choice after reading.
                ArmsUtils.startActivity(PrivacyPolicyActivity.class);
            }
        });
        // Both links use this same colour value.
        builder.color(0xFF6F36FF);
        builder.text(activity.getString(R.string.common_and));
        builder.text(activity.getString(R.string.common_agreement));
        builder.click(readAgreePrivacy, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ArmsUtils.startActivity(UserAgreementActivity.class);
            }
        });
        builder.color(0xFF6F36FF);
        builder.text(activity.getString(R.string.guide_text3));
        readAgreePrivacy.setText(builder.build());

        // dismiss runs before the listener, so a listener that finishes the activity or opens
        // something else does so with this dialog already closed.
        customerView.findViewById(R.id.no_enter).setOnClickListener(v -> {
            dismiss();
            listener.onRefuse();
        });
        customerView.findViewById(R.id.yes_enter).setOnClickListener(v -> {
            dismiss();
            listener.onAgree();
        });
        addContentView(customerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Returning true consumes every key, the back key included, so the dialog handles no key
        // event.
        setOnKeyListener((dialog, keyCode, event) -> true);
    }

    public static void show(Activity activity, StartPopupListener listener) {
        // Showing a dialog on a finishing activity can fail, so nothing is shown then and neither
        // listener method is called.
        if (!activity.isFinishing()) {
            new StartPopup(activity, listener).show();
        }
    }

    /**
     * Each button tap dismisses the popup first and then calls its own method here.
     */
    public interface StartPopupListener {
        void onRefuse();

        void onAgree();
    }
}
