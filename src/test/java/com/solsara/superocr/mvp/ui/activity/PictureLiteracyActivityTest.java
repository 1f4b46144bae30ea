/*
 * Robolectric tests drive the home screen's picture entries end to end through the AppFlow and
 * PictureFlow helpers: a gallery picture is picked, its text is recognised and, from the
 * translation entry, translated. Each test starts from signedInWithStorage, which the other
 * activity tests in this package reuse. After each pick, the test takes the next launched activity
 * from AppFlow.next and checks the result in that activity's views, waiting with AppFlow.waitUntil
 * where the work finishes asynchronously.
 */
package com.solsara.superocr.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jess.arms.utils.DataHelper;
import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PictureLiteracyActivityTest {

    /** Job 20: the notice shows until accepted; the picked picture shows, then its text is recognised. */
    @Test
    public void galleryPictureToText() {
        MainActivity main = signedInWithStorage();
        main.findViewById(R.id.Picture_literacy).performClick();
        main.findViewById(R.id.tv_sure).performClick();
        // The notice closes on confirm even though its checkbox was left unchecked.
        assertNull(main.findViewById(R.id.tv_sure));
        PictureFlow.pick("NOT YET");
        // Finishing the literacy screen returns to home, where the notice must come back: the
        // confirm tap below would throw on a null view if it did not.
        AppFlow.next(PictureLiteracyActivity.class).finish();
        PictureFlow.pauseBeforeNextPick();

        main.findViewById(R.id.Picture_literacy).performClick();
        ((CheckBox) main.findViewById(R.id.checkbox)).setChecked(true);
        main.findViewById(R.id.tv_sure).performClick();
        PictureFlow.pick("PAPER NOTE", "LINE TWO");
        PictureLiteracyActivity literacy = AppFlow.next(PictureLiteracyActivity.class);
        literacy.findViewById(R.id.discern).performClick();
        PictureRecognitionActivity result = AppFlow.next(PictureRecognitionActivity.class);
        EditText text = result.findViewById(R.id.edit_content);
        AppFlow.waitUntil(() -> text.getText().length() > 0);
        // Each recognised line ends with a newline, so the two picked lines give this text,
        // including a trailing newline.
        assertEquals("PAPER NOTE\nLINE TWO\n", text.getText().toString());
        PictureFlow.pauseBeforeNextPick();

        // Once confirmed with the checkbox ticked, the notice is skipped and the tap starts the
        // next activity directly.
        main.findViewById(R.id.Picture_literacy).performClick();
        assertNull(main.findViewById(R.id.tv_sure));
        assertNotNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /** Job 21: a gallery picture is recognised and its text translated. */
    @Test
    public void galleryPictureTranslation() {
        MainActivity main = signedInWithStorage();
        main.findViewById(R.id.transRl).performClick();
        PictureFlow.pick("HELLO WORLD", "GOOD NIGHT");
        PictureRecognitionActivity result = AppFlow.next(PictureRecognitionActivity.class);
        EditText source = result.findViewById(R.id.editTranslation);
        EditText translation = result.findViewById(R.id.edit_content);
        // The free-use count reaching 18 marks that recognition and translation have both
        // finished; a picture without text stops at 19.
        AppFlow.waitUntil(() -> DataHelper.getIntergerSF(result, "count") == 18);
        // The source box joins the lines without a trailing newline, while the translation box
        // ends every line with one.
        assertEquals("HELLO WORLD\nGOOD NIGHT", source.getText().toString());
        assertEquals("HELLO WORLD\nGOOD NIGHT\n", translation.getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.upperPart).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.show_picture).getVisibility());
    }

    /**
     * Grants storage permission up front so no permission prompt interrupts the flow, signs in,
     * and selects the home tab whose entries the tests tap; package-visible so the other activity
     * tests share this start.
     */
    static MainActivity signedInWithStorage() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.PERMISSION_STORAGE);
        MainActivity main = AppFlow.startSignedIn();
        main.findViewById(R.id.rb_home).performClick();
        return main;
    }
}
