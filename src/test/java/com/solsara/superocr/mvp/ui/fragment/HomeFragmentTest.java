/*
 * Saves two texts for the signed-in user through PictureRecognitionModel, then starts a fresh
 * MainActivity. It checks that Home lists both texts, that a row opens TextShowActivity with that
 * row's text, and that a confirmed delete-all empties the list. After the delete, the delete
 * button is swapped for the empty-state view.
 */
package com.solsara.superocr.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.App;
import com.solsara.superocr.AccountFlow;
import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.mvp.model.PictureRecognitionModel;
import com.solsara.superocr.mvp.ui.activity.MainActivity;
import com.solsara.superocr.mvp.ui.activity.textspeech.TextShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** Texts the user saved are listed on Home; a row opens TextShow; delete all, once confirmed, empties the list. */
    @Test
    public void savedTextsListOpenAndDeleteAll() {
        // This first activity serves only to sign in and to reach the application's component.
        MainActivity first = AppFlow.startSignedIn();
        // The model is built on the app component's repository manager, so the saves go to the
        // same store that Home reads.
        PictureRecognitionModel save = new PictureRecognitionModel(((App) first.getApplication()).getAppComponent().repositoryManager());
        String user = UserManager.getCurrentUser().getUserId();
        // blockingFirst waits for each save, so both records exist before Home loads. The
        // arguments are the type, user id, text, time and app name.
        save.AddFile("#1#", user, "第一段文字", "2026-01-02 10:00:00", AppUtils.getAppName()).blockingFirst();
        save.AddFile("#2#", user, "second text", "2026-01-03 11:00:00", AppUtils.getAppName()).blockingFirst();

        // A new MainActivity is built so that Home loads after the saves.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler);
        // The list is filled asynchronously, so the test polls the adapter count.
        AppFlow.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.del_tv).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.no_content_ll).getVisibility());
        // RecyclerView creates child rows only during a layout pass, so one is forced at
        // 1080x1920, which leaves room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Child 1 holds the text saved second, so in this case the list shows the saves in the
        // order they were made.
        View row = list.getChildAt(1);
        assertEquals("#2#", ((TextView) row.findViewById(R.id.file_type)).getText().toString());
        assertEquals("second text", ((TextView) row.findViewById(R.id.file_context)).getText().toString());
        assertEquals("2026-01-03 11:00:00", ((TextView) row.findViewById(R.id.data)).getText().toString());

        // Tapping a row opens TextShowActivity with that row's text in editTranslation.
        row.performClick();
        TextShowActivity show = AppFlow.next(TextShowActivity.class);
        assertEquals("second text", ((TextView) show.findViewById(R.id.editTranslation)).getText().toString());

        // Delete-all first opens a confirmation popup, whose title AccountFlow.popupTitle reads.
        main.findViewById(R.id.del_tv).performClick();
        assertEquals("确定删除全部记录吗？", AccountFlow.popupTitle());
        AccountFlow.tapInPopup(R.id.determine);
        // Deletion is asynchronous, so the test polls until the adapter is empty.
        AppFlow.waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_content_ll).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.del_tv).getVisibility());
    }
}
