/*
 * Drives CameraAddActivity against the test server from ServerTestBase through add, a refused add,
 * edit, update and delete. Each case checks results in three places: the server's stored cameras,
 * the reloaded ProjectConfig.mycameraMsgs and the latest toast. Edit mode is chosen by setting
 * CommonData.MODE and CommoncameraMsg before the form opens, and open() followed by afterPass()
 * lets the form's first fill finish before anything is read.
 */
package com.belrinex.caokejimonitor;

import static com.belrinex.caokejimonitor.CameraListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.belrinex.caokejimonitor.pojo.CommonData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The form's worker thread posts one message when the form opens, to fill it, and after that only
 * when the server accepts a request; the tests run the main looper once a pass of the thread is
 * over.
 */
public class CameraAddTest extends ServerTestBase {
    private CameraAddActivity form;

    /**
     * Opening also waits out the worker's first pass, so the fields it fills are in place before a
     * test reads them.
     */
    private void open() throws InterruptedException {
        form = Robolectric.buildActivity(CameraAddActivity.class).setup().get();
        afterPass();
    }

    /**
     * 300 ms gives the worker thread time to post; idle then runs whatever it posted on the main
     * looper, toasts included.
     */
    private static void afterPass() throws InterruptedException {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void addStoresTheCameraOnTheServerAndReloadsTheList() throws Exception {
        open();
        // In add mode the delete button is hidden.
        assertEquals(View.GONE, form.findViewById(R.id.ADDdel).getVisibility());
        type(R.id.AddXHtxt, "CAM9");
        type(R.id.AddYZMtxt, "XYZ");
        // The & and = check that the address survives form encoding to the server and comes back
        // unchanged.
        type(R.id.AddDZtxt, "三号门 A&B=1");
        form.findViewById(R.id.ADDadd).performClick();
        // Waits until the reloaded list holds the new camera, then afterPass runs the posted
        // message that shows the toast.
        waitFor(() -> ProjectConfig.mycameraMsgs.size() == 1, false);
        afterPass();
        assertEquals("添加成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("三号门 A&B=1", server.cameras.get(0).get("address"));
        assertEquals("XYZ", ProjectConfig.mycameraMsgs.get(0).getCheckcode());
    }

    @Test
    public void refusedAddShowsNoToastAndOtherKeysKeepTheForm() throws Exception {
        open();
        // Serial and verify code are left empty, so the server stores nothing; the form must keep
        // what was typed and the id it filled in.
        String id = text(form, R.id.AddIDtxt);
        type(R.id.AddDZtxt, "三号门");
        form.findViewById(R.id.ADDadd).performClick();
        // With no message to wait on, a fixed 2 s lets the worker finish its request before
        // checking that no toast was posted.
        Thread.sleep(2000);
        afterPass();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(server.cameras.isEmpty());
        assertEquals("三号门", text(form, R.id.AddDZtxt));
        assertEquals(id, text(form, R.id.AddIDtxt));
        // A key other than back must neither start an activity nor finish the form.
        form.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertNull(nextStarted(form));
        assertFalse(form.isFinishing());
    }

    @Test
    public void leavingTheFormEndsItsWorker() throws Exception {
        // The worker is looked up by the thread name cameraThread and must end once the activity
        // is destroyed.
        assertWorkerEndsOnDestroy(Robolectric.buildActivity(CameraAddActivity.class).setup(), "cameraThread");
    }

    @Test
    public void editUpdatesThenDeleteRemovesTheCamera() throws Exception {
        addCamera("CAM1", "ABC", "一号门");
        // MODE true selects edit mode, with CommoncameraMsg as the camera the form loads.
        CommonData.MODE = true;
        CommonData.CommoncameraMsg = ProjectConfig.mycameraMsgs.get(0);
        open();
        assertEquals("一号门", text(form, R.id.AddDZtxt));
        type(R.id.AddDZtxt, "北门 C&D=2");
        form.findViewById(R.id.ADDUPDATE).performClick();
        waitFor(() -> "北门 C&D=2".equals(ProjectConfig.mycameraMsgs.get(0).getAddress()), false);
        afterPass();
        assertEquals("更新成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("北门 C&D=2", server.cameras.get(0).get("address"));

        form.findViewById(R.id.ADDdel).performClick();
        waitFor(() -> ProjectConfig.mycameraMsgs.isEmpty(), false);
        afterPass();
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(server.cameras.isEmpty());
        // After a delete the serial field is emptied while the form stays open.
        assertEquals("", text(form, R.id.AddXHtxt));
    }
}
