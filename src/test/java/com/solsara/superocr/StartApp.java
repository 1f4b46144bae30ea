package com.solsara.superocr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solsara.superocr.app.util.LoadingDialog;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a user would, hosted by Robolectric: the real Application, then the launcher
 * activity named in the manifest. Prints each toast, and the screen's view tree with its texts (and
 * the dialog and popup window over it), and writes it as a PNG to target/screen.png. Run with the
 * README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final Deque<Activity> screens = new ArrayDeque<>();

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Launcher: " + info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity top = follow(Robolectric.buildActivity(launcher, launch).setup().get());
        screens.push(top);
        // -Dtap=id1,id2 taps those views in turn, as a user would; id=text types the text into that field
        for (String entry : System.getProperty("tap", "").split(",")) {
            if (entry.isEmpty()) continue;
            String[] typed = entry.split("=", 2);
            View view = find(top, typed[0]);
            int toasts = ShadowToast.shownToastCount();
            if (typed.length > 1) {
                System.out.println("Type: " + typed[0] + " \"" + typed[1] + "\"");
                ((TextView) view).setText(typed[1]);
            } else {
                System.out.println("Tap: " + entry);
                view.performClick();
            }
            top = follow(top);
            if (ShadowToast.shownToastCount() > toasts) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            // a screen that closed itself (e.g. login after signing in) gives way to the one below it
            if (top != screens.peek()) screens.push(top);
            while (screens.peek().isFinishing() && screens.size() > 1) screens.pop();
            top = screens.peek();
        }
        System.out.println("Screen: " + top.getClass().getName() + " \"" + top.getTitle() + "\"");
        Map<String, View> over = over();
        over.forEach((kind, window) -> {
            System.out.println(kind + ":");
            print(window, 1);
        });
        View root = top.getWindow().getDecorView();
        print(root, 0);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (View window : over.values()) {
            window.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.AT_MOST));
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            canvas.save();
            canvas.drawColor(0x99000000);
            canvas.translate((1080 - window.getMeasuredWidth()) / 2f, (1920 - window.getMeasuredHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    /** Follows the screens the app opens by itself (e.g. splash to main) to the one a user sees. */
    private static Activity follow(Activity top) throws Exception {
        settle();
        Intent next;
        while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                // another app's screen, such as the share sheet: what it is handed, and the app stays
                Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("Opens: " + next.getAction() + " " + (inner != null ? inner : next).getExtras());
                continue;
            }
            System.out.println("Opens: " + next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            top = Robolectric.buildActivity(screen, next).setup().get();
            settle();
        }
        return top;
    }

    /** Answers from the server arrive in real time: waits a second, and on while "loading" shows. */
    private static void settle() throws InterruptedException {
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() - start < 1000 || System.currentTimeMillis() - start < 30_000
                && ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    /** The windows showing over the screen, the top one last: the latest dialog, then the latest popup window. */
    private static Map<String, View> over() {
        Map<String, View> over = new LinkedHashMap<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) over.put("Dialog", dialog.getWindow().getDecorView());
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) over.put("Popup", popup.getContentView().getRootView());
        return over;
    }

    /** The view with this id in the top window showing over the screen that holds it, else on the screen. */
    private static View find(Activity top, String id) {
        int res = top.getResources().getIdentifier(id, "id", top.getPackageName());
        List<View> windows = new ArrayList<>(over().values());
        Collections.reverse(windows);
        for (View window : windows) {
            View view = window.findViewById(res);
            if (view != null) return view;
        }
        return top.findViewById(res);
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // ids made at run time have no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
        }
    }
}
