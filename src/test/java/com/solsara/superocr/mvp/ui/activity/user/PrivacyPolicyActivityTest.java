/*
 * Follows the two ways into PrivacyPolicyActivity: the privacy link on the login screen and the
 * clickable span in the membership checkbox text. For each, it checks the web view's address and
 * page title through AccountFlow.assertPage.
 */
package com.solsara.superocr.mvp.ui.activity.user;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.solsara.superocr.AccountFlow;
import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    /** The login screen's privacy link and the membership screen's agreement link each open their page. */
    @Test
    public void privacyPolicyAndMembershipAgreementPages() throws Exception {
        // main is kept because it is used again later to reach the membership screen from Mine.
        MainActivity main = AppFlow.startAndAgree();
        main.findViewById(R.id.photo).performClick();
        AppFlow.next(LoginActivity.class).findViewById(R.id.privacy_policy).performClick();
        PrivacyPolicyActivity privacy = AppFlow.next(PrivacyPolicyActivity.class);
        assertEquals("隐私政策", privacy.getTitle().toString());
        // The expected address and title are exact strings, so a change to either breaks this
        // check.
        AccountFlow.assertPage(privacy.findViewById(R.id.webview),
                "http://web.webhost.example/Agreement/privacy.html?appname=SuperOcr", "SuperOcr 隐私政策");

        // The membership screen is reached from Mine, not from the login screen.
        MembershipActivity membership = AccountFlow.openFromMine(main, R.id.join_membership, MembershipActivity.class);
        // The checkbox is read as a TextView because the agreement link is a span inside its text.
        TextView check = membership.findViewById(R.id.checkbox);
        ((Spanned) check.getText()).getSpans(0, check.length(), ClickableSpan.class)[0].onClick(check);
        // getSpans(...)[0] takes the first clickable span in the text, so adding another link
        // before it would make this open a different page.
        PrivacyPolicyActivity vip = AppFlow.next(PrivacyPolicyActivity.class);
        AccountFlow.assertPage(vip.findViewById(R.id.webview),
                "http://web.webhost.example/Agreement/vip.html?appname=SuperOcr", "SuperOcr 会员服务协议");
    }
}
