/*
 * Checks CameraList's rows, its buttons and the privacy dialog against cameras stored through
 * ServerTestBase. Row taps pass state to the next screen through statics: the address opens
 * CameraAddActivity with CommonData.MODE true, and the enter button sets
 * ProjectConfig.deviceSerial and verifyCode and opens Pay. The static text helper reads a
 * TextView's text by id and is shared with the other test classes.
 */
package com.belrinex.caokejimonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belrinex.caokejimonitor.pojo.CommonData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class CameraListTest extends ServerTestBase {
    /**
     * setup runs the create, start and resume steps, so the list is populated when this returns.
     */
    private CameraList open() {
        return Robolectric.buildActivity(CameraList.class).setup().get();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowCamerasAddressOpensEditAndEnterOpensPay() throws Exception {
        addCamera("CAM1", "ABC", "一号门");
        addCamera("CAM2", "DEF", "二号门");
        CameraList list = open();
        ListView listView = list.findViewById(R.id.lv_view);
        assertEquals(2, listView.getAdapter().getCount());
        // Index 1 is the second camera, CAM2; a null convertView makes the adapter build a fresh
        // row.
        View row = listView.getAdapter().getView(1, null, listView);
        TextView address = row.findViewById(R.id.bt_txt);
        assertEquals("二号门", address.getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.Cameranum)).getText().toString());

        address.performClick();
        assertEquals(CameraAddActivity.class.getName(), nextStarted(list));
        assertTrue(CommonData.MODE);
        // Opens the form the tap would start, to prove the chosen camera reached it; the form's
        // worker fills the fields, hence waitFor.
        CameraAddActivity edit = Robolectric.buildActivity(CameraAddActivity.class).setup().get();
        waitFor(() -> "CAM2".equals(text(edit, R.id.AddXHtxt)), true);
        assertEquals("2", text(edit, R.id.AddIDtxt));
        assertEquals("DEF", text(edit, R.id.AddYZMtxt));
        assertEquals("二号门", text(edit, R.id.AddDZtxt));
        // Edit mode hides the add button, the reverse of add mode in CameraAddTest.
        assertEquals(View.GONE, edit.findViewById(R.id.ADDadd).getVisibility());

        row.findViewById(R.id.bt_enter).performClick();
        assertEquals(Pay.class.getName(), nextStarted(list));
        assertEquals("CAM2", ProjectConfig.deviceSerial);
        assertEquals("DEF", ProjectConfig.verifyCode);
    }

    @Test
    public void rootAddsInAddModeAndOnlyBackGoesToFirstPage() {
        // MODE starts true so the test shows that the add button itself sets it to false.
        CommonData.myroot = true;
        CommonData.MODE = true;
        CameraList list = open();
        list.findViewById(R.id.lv_Add).performClick();
        assertEquals(CameraAddActivity.class.getName(), nextStarted(list));
        assertFalse(CommonData.MODE);
        // A fresh list, since the first one has already started CameraAddActivity.
        list = open();
        // Volume up is a key other than back: nothing starts and the list keeps running, while
        // back below opens FirstPage.
        list.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertNull(nextStarted(list));
        assertFalse(list.isFinishing());
        list.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(FirstPage.class.getName(), nextStarted(list));
    }

    @Test
    public void privacyDialogShowsPolicyUntilConsentIsStored() throws Exception {
        CameraList list = open();
        list.findViewById(R.id.lv_root).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog body must match the asset file as read through CameraList.getString.
        assertEquals(CameraList.getString(list.getAssets().open("privacy.txt")),
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.btn_agree).performClick();
        // Idling lets any work posted by the agree click run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // Consent is written directly, as FirstPage's checkbox would, so the next tap shows no new
        // dialog and the latest one is still the first.
        list.getSharedPreferences("file", Context.MODE_PRIVATE).edit().putBoolean("AGREE", true).commit();
        list.findViewById(R.id.lv_root).performClick();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }
}
