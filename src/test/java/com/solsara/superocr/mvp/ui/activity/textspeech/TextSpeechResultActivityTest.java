package com.solsara.superocr.mvp.ui.activity.textspeech;

import static org.junit.Assert.assertTrue;

import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.TextSpeechFlow;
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
        TextSpeechResultActivity result = Robolectric.buildActivity(TextSpeechResultActivity.class).setup().get();
        TextSpeechFlow.tap(result.findViewById(R.id.btn_see));
        AppFlow.next(MyWorksActivity.class);
        assertTrue(result.isFinishing());

        result = Robolectric.buildActivity(TextSpeechResultActivity.class).setup().get();
        TextSpeechFlow.tap(result.findViewById(R.id.btn_return));
        AppFlow.next(MainActivity.class);
        assertTrue(result.isFinishing());

        result = Robolectric.buildActivity(TextSpeechResultActivity.class).setup().get();
        TextSpeechFlow.tap(result.findViewById(R.id.backing));
        assertTrue(result.isFinishing());
    }
}
