/*
 * Opens feedback from Mine as a signed-in user and submits twice. A whitespace-only entry must be
 * refused with a toast, and real text must lead to the thanks toast and a finished screen.
 */
package com.solsara.superocr.mvp.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.solsara.superocr.AccountFlow;
import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /** Blank feedback is refused; text goes to the server, which stores it, and the screen thanks and closes. */
    @Test
    public void blankIsRefusedTextIsSent() {
        // The user is signed in before the feedback screen is opened.
        FeedbackActivity feedback = AccountFlow.openFromMine(AppFlow.startSignedIn(), R.id.opinion, FeedbackActivity.class);
        EditText edit = feedback.findViewById(R.id.feedback_edit);
        // Two spaces count as blank, so the check has to trim the input before testing for
        // emptiness.
        edit.setText("  ");
        feedback.findViewById(R.id.submit).performClick();
        // The refusal toast is posted through the main looper, so it is idled before the toast is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        // A refused submit keeps the screen open for another try.
        assertFalse(feedback.isFinishing());

        edit.setText("识别很准，希望支持更多语言");
        feedback.findViewById(R.id.submit).performClick();
        // Sending goes through the server asynchronously, so the test waits for the screen to
        // finish rather than for a fixed time.
        AppFlow.waitUntil(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }
}
