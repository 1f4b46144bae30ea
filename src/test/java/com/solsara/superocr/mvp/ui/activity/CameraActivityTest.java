package com.solsara.superocr.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.jess.arms.utils.DataHelper;
import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CameraActivityTest {

    /** Job 17: the bank-card tile opens the camera in 银行卡 mode; the photo's text is recognised. */
    @Test
    public void bankCardPhotoIsRecognised() {
        MainActivity main = AppFlow.startSignedIn();
        main.findViewById(R.id.rb_home).performClick();
        CameraActivity camera = PictureFlow.openCamera(main, R.id.bankRL);
        assertEquals("银行卡", PictureFlow.mode(camera));
        PictureFlow.shoot(camera, "6222 0212 3456", "HELLO CARD");
        PictureRecognitionActivity result = AppFlow.next(PictureRecognitionActivity.class);
        EditText text = result.findViewById(R.id.edit_content);
        AppFlow.waitUntil(() -> text.getText().length() > 0);
        assertEquals("6222 0212 3456\nHELLO CARD\n", text.getText().toString());
        assertEquals(19, DataHelper.getIntergerSF(result, "count"));
    }
}
