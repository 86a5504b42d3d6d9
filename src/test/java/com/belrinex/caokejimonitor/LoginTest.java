/*
 * Checks LoginActivity against the test server's password: empty input is refused at once, a wrong
 * one leaves both admin flags false and the screen open, and ADMIN_PASSWORD opens CameraList as
 * root with the list reloaded.
 */
package com.belrinex.caokejimonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.belrinex.caokejimonitor.pojo.CommonData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ServerTestBase {
    private LoginActivity login;

    /**
     * Builds a new LoginActivity on each call, so login always holds the latest attempt.
     */
    private void tryPassword(String password) {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.pwd)).setText(password);
        login.findViewById(R.id.loginBT).performClick();
    }

    @Test
    public void emptyOrWrongPasswordShowsToast() throws Exception {
        // No thread starts for empty input, so the toast can be read without waiting.
        tryPassword("");
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
        tryPassword("admin");
        // The wrong-password toast comes from the worker through the handler, so it is polled for.
        waitFor(() -> "密码错误！".equals(ShadowToast.getTextOfLatestToast()), true);
        assertFalse(ProjectConfig.root || CommonData.myroot || login.isFinishing());
    }

    @Test
    public void rightPasswordOpensCameraListAsRoot() throws Exception {
        addCamera("CAM1", "ABC", "一号门");
        // Cleared so that the single camera found below proves the list was fetched during login.
        ProjectConfig.mycameraMsgs.clear();
        tryPassword(ADMIN_PASSWORD);
        waitFor(() -> login.isFinishing(), true);
        assertEquals(CameraList.class.getName(), nextStarted(login));
        assertTrue(ProjectConfig.root && CommonData.myroot);
        assertEquals(1, ProjectConfig.mycameraMsgs.size());
        CameraList list = Robolectric.buildActivity(CameraList.class).setup().get();
        // As root, the list shows its add button.
        assertEquals(View.VISIBLE, list.findViewById(R.id.lv_Add).getVisibility());
    }

    @Test
    public void backReturnsToFirstPageAndPolicyLinkOpensPolicy() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.lv_root).performClick();
        assertEquals(YinSiActivity.class.getName(), nextStarted(login));
        login.findViewById(R.id.backBT).performClick();
        assertEquals(FirstPage.class.getName(), nextStarted(login));
    }
}
