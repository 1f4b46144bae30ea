package com.solsara.superocr.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.otaliastudios.cameraview.CameraView;
import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.mvp.ui.adapter.MAdapter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** Flow helpers for the picture jobs: pictures with drawn text, the camera and its shutter, the gallery picker. */
final class PictureFlow {
    private PictureFlow() {
    }

    /** A JPEG with each line drawn in large black letters on white (no lines: a blank picture). */
    static byte[] picture(String... lines) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(900, 120 + 110 * lines.length, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.BLACK);
        g.setFont(new Font("DejaVu Sans", Font.PLAIN, 64));
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], 40, 130 + 110 * i);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return out.toByteArray();
    }

    /** Home tile → camera permission granted → CameraActivity, once its mode strip has settled. */
    static CameraActivity openCamera(android.app.Activity main, int tile) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(tile).performClick();
        CameraActivity camera = AppFlow.next(CameraActivity.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return camera;
    }

    /** The mode the camera's title strip highlights. */
    static String mode(CameraActivity camera) {
        RecyclerView strip = camera.findViewById(R.id.camera_title_rv);
        int selected = ((MAdapter) strip.getAdapter()).selectedPosition;
        View row = strip.getLayoutManager().findViewByPosition(selected);
        return ((TextView) row.findViewById(R.id.file_list_title)).getText().toString();
    }

    /**
     * Presses the shutter; the camera device is absent under Robolectric, so the picture it would
     * take (a JPEG of the lines) is handed to the CameraView's own callback for a taken picture.
     * Waits until the app has the saved photo: a screen opened or a thumbnail added.
     */
    static void shoot(CameraActivity camera, String... lines) {
        camera.findViewById(R.id.cameraIv).performClick();
        RecyclerView thumbnails = camera.findViewById(R.id.photo_recycler);
        int before = thumbnails.getAdapter().getItemCount();
        try {
            CameraView view = camera.findViewById(R.id.cameraView);
            Object stub = constructor(Class.forName("com.otaliastudios.cameraview.PictureResult$Stub")).newInstance();
            stub.getClass().getField("data").set(stub, picture(lines));
            Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
            callbacks.setAccessible(true);
            Object dispatcher = callbacks.get(view);
            Method taken = dispatcher.getClass().getDeclaredMethod("dispatchOnPictureTaken", stub.getClass());
            taken.setAccessible(true);
            taken.invoke(dispatcher, stub);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppFlow.waitUntil(() -> thumbnails.getAdapter().getItemCount() > before
                || Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    private static Constructor<?> constructor(Class<?> type) throws NoSuchMethodException {
        Constructor<?> c = type.getDeclaredConstructor();
        c.setAccessible(true);
        return c;
    }

    /** The text of a TextView inside a view. */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The content of the last popup window shown over the activity. */
    static View popupView(android.app.Activity activity) {
        ShadowLooper.idleMainLooper();
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return views.get(views.size() - 1);
    }

    /**
     * A started activity gets a copy of the intent's extras, as the platform makes when the intent
     * leaves the process; Robolectric hands on the sender's own objects (a list the sender clears
     * after starting would arrive empty).
     */
    static void copyExtrasOnStart() {
        InstrumentationRegistry.getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                if (intent.getExtras() != null) {
                    Parcel parcel = Parcel.obtain();
                    parcel.writeBundle(intent.getExtras());
                    parcel.setDataPosition(0);
                    intent.replaceExtras(parcel.readBundle(Intent.class.getClassLoader()));
                    parcel.recycle();
                }
                return null;
            }
        });
    }

    /**
     * The gallery picker (PictureSelector) has opened; it returns the picked picture (a JPEG of the
     * lines, saved where the picker puts its Android Q copy) to the screen's result listener.
     */
    /** Sends https through a closed local port, so every https request fails to connect until restoreHttps. */
    static void failHttps() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("https.proxyHost", "localhost");
            System.setProperty("https.proxyPort", String.valueOf(socket.getLocalPort()));
        }
    }

    static void restoreHttps() {
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    static void pick(String... lines) {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Pictures"), "picked" + System.nanoTime() + ".jpg");
        try {
            Files.write(file.toPath(), picture(lines));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        pickFile(file);
    }

    /** The picker has opened; it returns the file to the screen's result listener. */
    static void pickFile(File file) {
        Intent picker = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setAndroidQToPath(file.getAbsolutePath());
        media.setCutPath(file.getAbsolutePath());
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(media)));
    }

    /** The picker refuses to open twice within 0.8 s (a double tap): a user's pause between two picks. */
    static void pauseBeforeNextPick() {
        long end = System.currentTimeMillis() + 1000;
        AppFlow.waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Whether a shown TextView under the view has exactly this text. */
    static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
