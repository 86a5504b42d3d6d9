package com.belrinex.caokejimonitor;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belrinex.caokejimonitor.DatabaseUtils.addDevData;
import com.belrinex.caokejimonitor.getUtils.getCameraMsg;
import com.belrinex.caokejimonitor.pojo.CameraMsg;
import com.belrinex.caokejimonitor.pojo.CommonData;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.MonitorServer;

/**
 * Starts the server stand-in for each test, points the app at it and resets the app's static
 * state. In the cloud CAM1 is online and CAM2 offline; CAM3 is not in the account.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    static final String ADMIN_PASSWORD = "admin888";
    MonitorServer server;

    @Before
    public void startServer() throws Exception {
        server = MonitorServer.start(0, ADMIN_PASSWORD, Map.of("CAM1", true, "CAM2", false));
        ProjectConfig.serverUrl = server.serverUrl();
        ProjectConfig.cloudUrl = server.cloudUrl();
        ProjectConfig.mycameraMsgs = new ArrayList<CameraMsg>();
        ProjectConfig.root = false;
        CommonData.myroot = false;
        CommonData.MODE = false;
        ProjectConfig.free_time = 2;
        ProjectConfig.AccessToken = "bad-token";
        ProjectConfig.status = -1;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Stores a camera on the server through the app's own request and reloads the list. */
    static void addCamera(String serial, String code, String address) {
        CameraMsg camera = new CameraMsg();
        camera.setSerialNumber(serial);
        camera.setCheckcode(code);
        camera.setAddress(address);
        addDevData.DevDataAdd(camera);
        getCameraMsg.CameraMsgRequest();
    }

    /** Waits up to 15 s for cond; with runMain the main looper runs between the checks. */
    static void waitFor(BooleanSupplier cond, boolean runMain) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            if (runMain) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (cond.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Destroys the activity and checks that its worker thread in the named field ends. */
    static void assertWorkerEndsOnDestroy(ActivityController<? extends Activity> controller, String field)
            throws Exception {
        java.lang.reflect.Field f = controller.get().getClass().getDeclaredField(field);
        f.setAccessible(true);
        Thread worker = (Thread) f.get(controller.get());
        controller.pause().stop().destroy();
        worker.join(3000);
        assertFalse(worker.isAlive());
    }

    static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
