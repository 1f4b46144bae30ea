package com.solsara.superocr.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.jess.arms.base.App;
import com.jess.arms.utils.DataHelper;
import com.mob.MobSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLifecycleImplTest {

    @Test
    public void startRunsLifecycleThroughFrameworkAndInitsSdksOnlyAfterConsent() {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull(((App) app).getAppComponent().repositoryManager());
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver == AppLifecycleImpl.getUiReceiver()));
        assertNotNull(AppLifecycleImpl.getPlayer());
        // First launch: no consent yet, so preInit has not run.
        assertEquals(-1, DataHelper.getIntergerSF(app, "first"));
        assertNotSame(app, MobSDK.getContext()); // an earlier test in this JVM may have set it for its own app

        // Consent stores first = 1; the next start runs preInit.
        DataHelper.setIntergerSF(app, "first", 1);
        app.onCreate();
        assertSame(app, MobSDK.getContext());
    }
}
