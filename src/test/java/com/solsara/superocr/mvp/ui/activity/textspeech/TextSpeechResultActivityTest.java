/*
 * Starts TextSpeechResultActivity once for each of its three buttons. It checks that the two
 * navigating buttons open their screen and that every button finishes the result screen.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import static com.solsara.superocr.AppFlow.tap;
import static org.junit.Assert.assertTrue;

import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.mvp.ui.activity.MainActivity;
import com.solsara.superocr.mvp.ui.activity.MyWorksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 39: the older TTS result screen, started directly: see my works, back to the start, or close. */
@RunWith(RobolectricTestRunner.class)
public class TextSpeechResultActivityTest {
    @Test
    public void seeWorksReturnHomeOrClose() {
        AppFlow.startSignedIn();
        // The two arrays are paired by index: button i must open opens[i], and null means the
        // button only closes the screen.
        int[] buttons = {R.id.btn_see, R.id.btn_return, R.id.backing};
        Class<?>[] opens = {MyWorksActivity.class, MainActivity.class, null};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh activity is built for each button because every tap finishes the one it was
            // made on.
            TextSpeechResultActivity result = Robolectric.buildActivity(TextSpeechResultActivity.class).setup().get();
            tap(result.findViewById(buttons[i]));
            // asSubclass narrows the Class<?> entry to an Activity class so it can be passed to
            // AppFlow.next.
            if (opens[i] != null) AppFlow.next(opens[i].asSubclass(android.app.Activity.class));
            assertTrue(result.isFinishing());
        }
    }
}
