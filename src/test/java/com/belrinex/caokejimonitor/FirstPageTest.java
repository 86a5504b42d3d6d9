/*
 * Covers FirstPage's consent gate, the consent stored across instances, the viewer entry that
 * reloads the list from the test server and drops admin rights, the policy and login links, and
 * the trial count read at start.
 */
package com.belrinex.caokejimonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.belrinex.caokejimonitor.pojo.CommonData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class FirstPageTest extends ServerTestBase {
    private FirstPage open() {
        return Robolectric.buildActivity(FirstPage.class).setup().get();
    }

    @Test
    public void withoutConsentShowsToastAndStays() {
        FirstPage page = open();
        page.findViewById(R.id.login1).performClick();
        assertEquals("请先阅读并同意隐私政策！", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.login2).performClick();
        // Without consent login2 starts nothing either, checked through nextStarted.
        assertNull(nextStarted(page));
    }

    @Test
    public void consentIsStoredAndViewerEntryLoadsTheList() throws Exception {
        // Stored on the server, then cleared locally, so the address found later can only come
        // from the reload.
        addCamera("CAM1", "ABC", "一号门");
        ProjectConfig.mycameraMsgs.clear();
        // Set true first so the assertion below shows the viewer entry clearing it.
        ProjectConfig.root = true;
        FirstPage page = open();
        ((CheckBox) page.findViewById(R.id.mytextchoose)).setChecked(true);
        assertTrue(page.getSharedPreferences("file", Context.MODE_PRIVATE).getBoolean("AGREE", false));
        // A second FirstPage starts ticked, read back from the stored preference.
        assertTrue(((CheckBox) open().findViewById(R.id.mytextchoose)).isChecked());

        page.findViewById(R.id.login1).performClick();
        // finish is the last UI step after the worker's fetch, so finishing marks the whole path
        // done.
        waitFor(() -> page.isFinishing(), true);
        assertEquals(CameraList.class.getName(), nextStarted(page));
        assertEquals("一号门", ProjectConfig.mycameraMsgs.get(0).getAddress());
        assertFalse(ProjectConfig.root || CommonData.myroot);
        CameraList list = Robolectric.buildActivity(CameraList.class).setup().get();
        // As a viewer, the list hides its add button.
        assertEquals(View.GONE, list.findViewById(R.id.lv_Add).getVisibility());
    }

    @Test
    public void linksOpenPolicyAndLogin() {
        FirstPage page = open();
        page.findViewById(R.id.mytext).performClick();
        assertEquals(YinSiActivity.class.getName(), nextStarted(page));
        ((CheckBox) page.findViewById(R.id.mytextchoose)).setChecked(true);
        page.findViewById(R.id.login2).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(page));
    }

    @Test
    public void trialCountWrittenByPaySurvivesRestart() {
        // Written before open because FirstPage reads it only in onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences("free", Context.MODE_PRIVATE)
                .edit().putInt("free", 0).commit();
        open();
        assertEquals(0, ProjectConfig.free_time);
    }
}
