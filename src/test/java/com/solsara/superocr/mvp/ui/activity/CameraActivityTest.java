/*
 * Drives the camera screen end to end under Robolectric. Each test signs in through AppFlow and
 * opens CameraActivity from a tile via PictureFlow, then checks the mode highlighted in the title
 * strip. It feeds the shutter JPEGs of drawn text and follows the next started screen
 * (PictureRecognitionActivity or WordListActivity) until the recognised text appears. The free-use
 * counter kept under "count" is read and written through DataHelper, and several tests assert how
 * it moves. Recognised text comes back one line per drawn line, each ending in a newline, which is
 * why most expected strings end in "\n".
 */
package com.solsara.superocr.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.solsara.superocr.app.util.PermissionUtils;
import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * The qualifiers fix the screen size, so every run lays out the same rows that the tests reach by
 * position through findViewByPosition and getChildAt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CameraActivityTest {

    /** Job 17: the bank-card tile opens the camera in 银行卡 mode; the photo's text is recognised. */
    @Test
    public void bankCardPhotoIsRecognised() {
        MainActivity main = AppFlow.startSignedIn();
        // Switches Main to its home tab, where tiles such as bankRL live; the camera button
        // R.id.photo is used without this step in other tests.
        main.findViewById(R.id.rb_home).performClick();
        CameraActivity camera = PictureFlow.openCamera(main, R.id.bankRL);
        assertEquals("银行卡", PictureFlow.mode(camera));
        // Two drawn lines, so the expected result below is both lines, each followed by a newline.
        PictureFlow.shoot(camera, "6222 0212 3456", "HELLO CARD");
        PictureRecognitionActivity result = AppFlow.next(PictureRecognitionActivity.class);
        EditText text = result.findViewById(R.id.edit_content);
        // Recognition finishes asynchronously, so the test waits until any text has been filled in
        // before comparing it.
        AppFlow.waitUntil(() -> text.getText().length() > 0);
        assertEquals("6222 0212 3456\nHELLO CARD\n", text.getText().toString());
        // The asserted counter values are 19 after one recognition here, and 18 then 17 in the
        // translation test, after recognising and translating and then translating again.
        assertEquals(19, DataHelper.getIntergerSF(result, "count"));
    }

    /** Job 18: 翻译 mode recognises, then translates; a target language picked in the popup translates again. */
    @Test
    public void photoTranslationWithTargetLanguageFromPopup() {
        MainActivity main = AppFlow.startSignedIn();
        main.findViewById(R.id.rb_home).performClick();
        CameraActivity camera = PictureFlow.openCamera(main, R.id.camera_transRl);
        assertEquals("翻译", PictureFlow.mode(camera));
        PictureFlow.shoot(camera, "GOOD MORNING", "SEE YOU");
        PictureRecognitionActivity result = AppFlow.next(PictureRecognitionActivity.class);
        EditText source = result.findViewById(R.id.editTranslation);
        EditText translation = result.findViewById(R.id.edit_content);
        // The wait is on the counter instead of the text fields, so it ends only once both
        // recognition and translation have counted.
        AppFlow.waitUntil(() -> DataHelper.getIntergerSF(result, "count") == 18);
        // In 翻译 mode editTranslation holds the recognised source without a trailing newline, while
        // edit_content holds the result with one.
        assertEquals("GOOD MORNING\nSEE YOU", source.getText().toString());
        assertEquals("GOOD MORNING\nSEE YOU\n", translation.getText().toString());
        // The upper part is shown in this mode; the ID-card and plain-text test expects it GONE.
        assertEquals(View.VISIBLE, result.findViewById(R.id.upperPart).getVisibility());

        Button target = result.findViewById(R.id.targetBtn);
        assertEquals("英文", target.getText().toString());
        target.performClick();
        // The language list lives in a popup window, outside the activity's view tree, so it is
        // found through the window manager's views.
        RecyclerView languages = PictureFlow.popupView(result).findViewById(R.id.popupLanguageRv);
        // The first entry is the language the button then names as 中文.
        languages.getChildAt(0).performClick();
        // A new target language sends a fresh translation, which brings the counter from 18 to 17.
        AppFlow.waitUntil(() -> DataHelper.getIntergerSF(result, "count") == 17);
        assertEquals("中文", target.getText().toString());
        assertEquals("GOOD MORNING\nSEE YOU\n", translation.getText().toString());
    }

    /** Job 19: 多张取字 keeps thumbnails; one deleted, the rest recognised in WordList; a tap opens its detail. */
    @Test
    public void severalPhotosRecognisedInWordListAndDetail() {
        // Extras are copied as if parcelled, so WordListActivity receives its own copy of the
        // photo list instead of the camera's live objects.
        PictureFlow.copyExtrasOnStart();
        MainActivity main = AppFlow.startSignedIn();
        CameraActivity camera = PictureFlow.openCamera(main, R.id.photo);
        assertEquals("取字", PictureFlow.mode(camera));
        RecyclerView strip = camera.findViewById(R.id.camera_title_rv);
        // Position 3 in the title strip is the 多张取字 mode.
        strip.getLayoutManager().findViewByPosition(3).performClick();
        assertEquals("多张取字", PictureFlow.mode(camera));
        // In this mode each shot adds a thumbnail instead of opening a screen, which is what shoot
        // waits for.
        PictureFlow.shoot(camera, "FIRST PAGE");
        PictureFlow.shoot(camera, "SECOND PAGE");
        PictureFlow.shoot(camera, "THIRD PAGE");
        RecyclerView thumbnails = camera.findViewById(R.id.photo_recycler);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.picture_list_rl).getVisibility());
        assertEquals(3, thumbnails.getAdapter().getItemCount());
        // Deleting the middle thumbnail drops SECOND PAGE, so only the first and third photos
        // reach the word list, in that order.
        thumbnails.getChildAt(1).findViewById(R.id.del_iv).performClick();
        assertEquals(2, thumbnails.getAdapter().getItemCount());

        camera.findViewById(R.id.confirm_iv).performClick();
        WordListActivity list = AppFlow.next(WordListActivity.class);
        RecyclerView words = list.findViewById(R.id.wordListRv);
        // The test waits for both the adapter count and the laid-out children, since getChildAt
        // below needs bound rows.
        AppFlow.waitUntil(() -> words.getAdapter().getItemCount() == 2 && words.getChildCount() == 2);
        assertEquals("FIRST PAGE\n", PictureFlow.text(words.getChildAt(0), R.id.wordListNameTv));
        assertEquals("THIRD PAGE\n", PictureFlow.text(words.getChildAt(1), R.id.wordListNameTv));

        words.getChildAt(1).performClick();
        PictureRecognitionActivity detail = AppFlow.next(PictureRecognitionActivity.class);
        // The detail screen opened from the list shows the tapped entry's text.
        assertEquals("THIRD PAGE\n", PictureFlow.text(detail.getWindow().getDecorView(), R.id.edit_content));
        ImageView picture = detail.findViewById(R.id.show_picture);
        // The picture is loaded after the screen opens, so the test waits for a drawable instead
        // of asserting at once.
        AppFlow.waitUntil(() -> picture.getDrawable() != null);
    }

    /** The ID-card tile and the main camera button open 身份证 and 取字: both recognise without translating. */
    @Test
    public void idCardAndPlainModesRecogniseOnly() {
        MainActivity main = AppFlow.startSignedIn();
        main.findViewById(R.id.rb_home).performClick();
        CameraActivity camera = PictureFlow.openCamera(main, R.id.cardRL);
        assertEquals("身份证", PictureFlow.mode(camera));
        PictureFlow.shoot(camera, "NAME ZHANG SAN");
        PictureRecognitionActivity card = AppFlow.next(PictureRecognitionActivity.class);
        AppFlow.waitUntil(() -> PictureFlow.text(card.getWindow().getDecorView(), R.id.edit_content).length() > 0);
        assertEquals("NAME ZHANG SAN\n", PictureFlow.text(card.getWindow().getDecorView(), R.id.edit_content));
        // Unlike 翻译 mode, the ID-card result keeps the upper part hidden.
        assertEquals(View.GONE, card.findViewById(R.id.upperPart).getVisibility());
        // Both screens are closed, so the next camera is opened fresh from Main.
        card.finish();
        camera.finish();

        CameraActivity plain = PictureFlow.openCamera(main, R.id.photo);
        assertEquals("取字", PictureFlow.mode(plain));
        PictureFlow.shoot(plain, "HELLO WORLD");
        PictureRecognitionActivity text = AppFlow.next(PictureRecognitionActivity.class);
        AppFlow.waitUntil(() -> PictureFlow.text(text.getWindow().getDecorView(), R.id.edit_content).length() > 0);
        assertEquals("HELLO WORLD\n", PictureFlow.text(text.getWindow().getDecorView(), R.id.edit_content));
        assertEquals(View.GONE, text.findViewById(R.id.upperPart).getVisibility());
    }

    /** 多张取字 holds five photos at most; a photo without text gets the no-text notice and an empty entry. */
    @Test
    public void atMostFivePhotosAndBlankPhotoInWordList() {
        PictureFlow.copyExtrasOnStart();
        MainActivity main = AppFlow.startSignedIn();
        CameraActivity camera = PictureFlow.openCamera(main, R.id.photo);
        ((RecyclerView) camera.findViewById(R.id.camera_title_rv)).getLayoutManager().findViewByPosition(3).performClick();
        // No lines gives a blank picture, which becomes the empty first entry checked in the word
        // list.
        PictureFlow.shoot(camera);
        // PAGE 1 to PAGE 4 bring the total to five, the limit.
        for (int i = 1; i < 5; i++) {
            PictureFlow.shoot(camera, "PAGE " + i);
        }
        // A sixth press only shows the limit notice; the thumbnail count stays at 5.
        AppFlow.tap(camera, R.id.cameraIv);
        assertEquals("最多只能拍摄5张", ShadowToast.getTextOfLatestToast());
        assertEquals(5, ((RecyclerView) camera.findViewById(R.id.photo_recycler)).getAdapter().getItemCount());

        AppFlow.tap(camera, R.id.confirm_iv);
        WordListActivity list = AppFlow.next(WordListActivity.class);
        RecyclerView words = list.findViewById(R.id.wordListRv);
        AppFlow.waitUntil(() -> words.getAdapter().getItemCount() == 5);
        // The blank photo produces the no-text notice and an empty row at position 0.
        assertEquals("没有文字内容", ShadowToast.getTextOfLatestToast());
        assertEquals("", PictureFlow.text(words.getLayoutManager().findViewByPosition(0), R.id.wordListNameTv));
        assertEquals("PAGE 1\n", PictureFlow.text(words.getLayoutManager().findViewByPosition(1), R.id.wordListNameTv));
    }

    /** With no free uses left a non-member's shutter and gallery tiles only show the open-membership notice. */
    @Test
    public void noFreeUsesLeftRefusesShutterAndGallery() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.PERMISSION_STORAGE);
        MainActivity main = AppFlow.startSignedIn();
        // Zero free uses left, set before any tile is tapped.
        DataHelper.setIntergerSF(main, "count", 0);
        main.findViewById(R.id.rb_home).performClick();
        // transRl is a different tile from camera_transRl; with no uses left it only toasts, and
        // peekNextStartedActivity returning null shows nothing was started.
        AppFlow.tap(main, R.id.transRl);
        assertEquals("免费次数已用完，请开通会员", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        CameraActivity camera = PictureFlow.openCamera(main, R.id.photo);
        // Earlier toasts are cleared, so the assertion below can only pass on a toast raised by
        // the shutter press.
        ShadowToast.reset();
        AppFlow.tap(camera, R.id.cameraIv);
        assertEquals("免费次数已用完，请开通会员", ShadowToast.getTextOfLatestToast());
    }

    /** A failed token request closes the word list's loading dialog; photos dropped by switching mode stay out of the word list. */
    @Test
    public void failedTokenClosesLoadingAndDroppedPhotosStayOutOfWordList() throws Exception {
        PictureFlow.copyExtrasOnStart();
        MainActivity main = AppFlow.startSignedIn();
        CameraActivity camera = PictureFlow.openCamera(main, R.id.photo);
        RecyclerView strip = camera.findViewById(R.id.camera_title_rv);
        strip.getLayoutManager().findViewByPosition(3).performClick();
        PictureFlow.shoot(camera, "FIRST PAGE");
        // Every https request fails from here on. The proxy settings are system properties shared
        // by the whole JVM, so the finally block restores them even when an assertion fails.
        PictureFlow.failHttps();
        try {
            ShadowToast.reset();
            AppFlow.tap(camera, R.id.confirm_iv);
            AppFlow.next(WordListActivity.class);
            // The failure surfaces as a toast; once it has appeared, the loading dialog must
            // already be closed.
            AppFlow.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            PictureFlow.restoreHttps();
        }

        // The camera activity is still alive behind the word list, so shooting continues on it.
        PictureFlow.shoot(camera, "SECOND PAGE");
        // Switching to position 2 and back to 3 leaves and re-enters 多张取字, dropping FIRST and
        // SECOND PAGE, so THIRD PAGE is the first row.
        strip.getLayoutManager().findViewByPosition(2).performClick();
        strip.getLayoutManager().findViewByPosition(3).performClick();
        PictureFlow.shoot(camera, "THIRD PAGE");
        AppFlow.tap(camera, R.id.confirm_iv);
        RecyclerView words = AppFlow.next(WordListActivity.class).findViewById(R.id.wordListRv);
        AppFlow.waitUntil(() -> words.getAdapter().getItemCount() > 0 && words.getChildCount() > 0);
        assertEquals("THIRD PAGE\n", PictureFlow.text(words.getChildAt(0), R.id.wordListNameTv));
    }
}
