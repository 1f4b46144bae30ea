package com.solsara.superocr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a user would, hosted by Robolectric: the real Application, then the launcher
 * activity named in the manifest. Prints the screen's view tree with its texts and writes it as a
 * PNG to target/screen.png. Run with the README's start command.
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
        // -Dtap=id1,id2 taps those views in turn, as a user would (in a dialog first, else the screen).
        for (String id : System.getProperty("tap", "").split(",")) {
            if (id.isEmpty()) continue;
            Dialog dialog = ShadowDialog.getLatestDialog();
            View window = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top.getWindow().getDecorView();
            System.out.println("Tap: " + id);
            window.findViewById(top.getResources().getIdentifier(id, "id", top.getPackageName())).performClick();
            top = follow(top);
            // a screen that closed itself (e.g. login after signing in) gives way to the one below it
            if (top != screens.peek()) screens.push(top);
            while (screens.peek().isFinishing() && screens.size() > 1) screens.pop();
            top = screens.peek();
        }
        System.out.println("Screen: " + top.getClass().getName() + " \"" + top.getTitle() + "\"");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView(), 1);
        }
        View root = top.getWindow().getDecorView();
        print(root, 0);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            dialogView.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.AT_MOST));
            dialogView.layout(0, 0, dialogView.getMeasuredWidth(), dialogView.getMeasuredHeight());
            canvas.drawColor(0x99000000);
            canvas.translate((1080 - dialogView.getMeasuredWidth()) / 2f, (1920 - dialogView.getMeasuredHeight()) / 2f);
            dialogView.draw(canvas);
        }
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    /** Follows the screens the app opens by itself (e.g. splash to main) to the one a user sees. */
    private static Activity follow(Activity top) throws Exception {
        // answers from the server arrive in real time: wait a second, and on while "loading" shows
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() - start < 1000 || System.currentTimeMillis() - start < 30_000
                && ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next;
        while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            System.out.println("Opens: " + next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            top = Robolectric.buildActivity(screen, next).setup().get();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        }
        return top;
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
