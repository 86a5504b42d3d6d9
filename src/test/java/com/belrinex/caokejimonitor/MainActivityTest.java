/*
 * Runs MainActivity without ServerTestBase, reading fields of the player it created to check what
 * onCreate configured. The main looper's clock is moved one second at a time to step the countdown
 * and see when the screen hands back to CameraList.
 */
package com.belrinex.caokejimonitor;

import static com.belrinex.caokejimonitor.CameraListTest.text;
import static com.belrinex.caokejimonitor.ServerTestBase.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * ProjectConfig is filled before the build because onCreate reads these statics once.
     */
    private static MainActivity open(int seconds) {
        ProjectConfig.time_S = seconds;
        ProjectConfig.deviceSerial = "CAM1";
        ProjectConfig.verifyCode = "ABC";
        ProjectConfig.AccessToken = "at.1";
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void second() {
        // Advancing the clock by 1 s runs the tick that came due, one decrement per call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void countdownPlaysTheCameraThenReturnsToTheList() {
        MainActivity main = open(3);
        assertTrue(main.player.isPlaying());
        assertEquals("CAM1", main.player.deviceSerial);
        assertEquals("at.1", main.player.accessToken);
        assertEquals(1, main.player.cameraNo);
        assertTrue(text(main, R.id.txt).contains("CAM1"));
        assertEquals("3秒", text(main, R.id.countTime));
        second();
        assertEquals("2秒", text(main, R.id.countTime));
        second();
        assertEquals("1秒", text(main, R.id.countTime));
        // With 1 s left nothing has started yet; the third second brings time_S to 0 and back()
        // runs.
        assertNull(nextStarted(main));
        second();
        assertFalse(main.player.isPlaying());
        assertEquals(CameraList.class.getName(), nextStarted(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void fullScreenTogglesAndRetStopsAtOnce() {
        MainActivity main = open(15);
        main.findViewById(R.id.full_screen).performClick();
        // The first click sets FLAG_FULLSCREEN and the second clears it.
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        main.findViewById(R.id.full_screen).performClick();
        assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        main.findViewById(R.id.ret).performClick();
        assertFalse(main.player.isPlaying());
        assertEquals(CameraList.class.getName(), nextStarted(main));
        // A further second still shows 15秒, because ret removed the pending tick.
        second();
        assertEquals("15秒", text(main, R.id.countTime));
    }
}
