package com.solsara.superocr.app.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.solsara.superocr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageCodesTest {

    /** Label picked by the user → app code → translation API code; unknown labels fall back to Chinese. */
    @Test
    public void labelsMapToTheTranslationApiCodes() {
        Context app = RuntimeEnvironment.getApplication();
        // the labels the language popups offer, as the screens show them
        assertEquals("auto", api(app.getString(R.string.language_auto)));
        assertEquals("zh", api(app.getString(R.string.language_chinese)));
        assertEquals("en", api(app.getString(R.string.language_english)));

        String[][] table = {{"法语", "fra"}, {"西班牙语", "spa"}, {"日语", "jp"}, {"葡萄牙语", "pt"},
                {"德语", "de"}, {"意大利语", "it"}, {"俄语", "ru"}, {"火星文", "zh"}};
        for (String[] row : table) {
            assertEquals(row[0], row[1], api(row[0]));
        }
        assertEquals("kor", LanguageCodes.toApiLangCode("ko"));
        assertEquals("zh", LanguageCodes.toApiLangCode("xx"));
    }

    private static String api(String label) {
        return LanguageCodes.toApiLangCode(LanguageCodes.toLangCode(label));
    }
}
