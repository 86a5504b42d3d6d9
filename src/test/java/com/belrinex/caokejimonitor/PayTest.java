package com.belrinex.caokejimonitor;

import static com.belrinex.caokejimonitor.CameraListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.belrinex.caokejimonitor.pojo.CommonData;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import cn.hutool.crypto.SecureUtil;

public class PayTest extends ServerTestBase {
    private static Pay open(String serial, String code) {
        ProjectConfig.deviceSerial = serial;
        ProjectConfig.verifyCode = code;
        return Robolectric.buildActivity(Pay.class).setup().get();
    }

    private static boolean enabled(Pay pay) {
        Button tryWatch = pay.findViewById(R.id.pay_try);
        return tryWatch.isClickable() && tryWatch.getCurrentTextColor() == Color.BLUE;
    }

    /** A pay screen for CAM1 whose status check has finished. */
    private Pay openOnline() throws Exception {
        Pay pay = open("CAM1", "ABC");
        waitFor(() -> enabled(pay), true);
        return pay;
    }

    @Test
    public void onlineDeviceGetsATokenFromTheServerAndEnablesBothButtons() throws Exception {
        addCamera("CAM1", "ABC", "一号门");
        Pay pay = open("CAM1", "ABC");
        waitFor(() -> ProjectConfig.status == 1, false);
        Thread.sleep(200);
        // The thread's view changes wait for the main looper.
        assertFalse(text(pay, R.id.pay_param).contains("设备在线"));
        waitFor(() -> enabled(pay), true);
        assertTrue(text(pay, R.id.pay_param).contains("设备在线"));
        assertNotEquals("bad-token", ProjectConfig.AccessToken);
        assertTrue(pay.findViewById(R.id.pay_payMoney).isClickable());
    }

    @Test
    public void offlineDeviceShowsOfflineAndDisablesTheButtons() throws Exception {
        addCamera("CAM2", "DEF", "二号门");
        Pay pay = open("CAM2", "DEF");
        waitFor(() -> text(pay, R.id.pay_param).contains("设备离线"), true);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pay.findViewById(R.id.pay_payMoney).isClickable() || enabled(pay));
    }

    @Test
    public void wrongVerifyCodeLeavesTheTokenError() throws Exception {
        addCamera("CAM1", "ABC", "一号门");
        Pay pay = open("CAM1", "WRONG");
        waitFor(() -> text(pay, R.id.pay_param).contains("AccessToken异常"), true);
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(pay, R.id.pay_param).contains("AccessToken异常"));
        assertEquals("bad-token", ProjectConfig.AccessToken);
        ProjectConfig.verifyCode = "ABC";
        waitFor(() -> enabled(pay), true);
    }

    @Test
    public void deviceOutsideTheAccountAsksWhetherToGoOn() throws Exception {
        addCamera("CAM3", "GHI", "三号门");
        Pay pay = open("CAM3", "GHI");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(enabled(pay));
        assertTrue(text(pay, R.id.pay_param).contains("请选择观看方式"));

        ActivityController<Pay> controller = Robolectric.buildActivity(Pay.class).setup();
        Pay other = controller.get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog, true);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CameraList.class.getName(), nextStarted(other));
        // After the warning the status thread keeps looping, so it ends with the page.
        assertWorkerEndsOnDestroy(controller, "payThread");
    }

    @Test
    public void freeTrialIsCountedAndStopsAtZeroButNotForRoot() throws Exception {
        addCamera("CAM1", "ABC", "一号门");
        Pay pay = openOnline();
        pay.findViewById(R.id.pay_try).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(pay));
        assertEquals(15, ProjectConfig.time_S);
        assertEquals(1, ProjectConfig.free_time);
        assertEquals(1, pay.getSharedPreferences("free", Context.MODE_PRIVATE).getInt("free", -1));

        ProjectConfig.free_time = 0;
        pay = openOnline();
        pay.findViewById(R.id.pay_try).performClick();
        assertEquals("免费试看次数已用完，请使用付费观看模式！", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(pay));

        ProjectConfig.root = true;
        ProjectConfig.free_time = 1;
        pay = openOnline();
        pay.findViewById(R.id.pay_try).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(pay));
        assertEquals(1, ProjectConfig.free_time);
    }

    @Test
    public void paidWatchSignsTheServersOrderAndWeChatAnswersUnpaid() throws Exception {
        addCamera("CAM1", "ABC", "一号门");
        Pay pay = openOnline();
        WXAPIFactory.lastReq = null;
        ((EditText) pay.findViewById(R.id.pay_text)).setText("2");
        pay.findViewById(R.id.pay_payMoney).performClick();
        assertEquals(120, ProjectConfig.time_S);
        waitFor(() -> WXAPIFactory.lastReq != null, true);
        Map<String, Object> order = server.orders.get(0);
        PayReq req = WXAPIFactory.lastReq;
        assertEquals(200, order.get("total_fee"));
        assertEquals(order.get("appid"), req.appId);
        assertEquals(order.get("partnerid"), req.partnerId);
        assertEquals(order.get("prepayid"), req.prepayId);
        assertEquals(order.get("noncestr"), req.nonceStr);
        assertEquals(order.get("timestamp"), req.timeStamp);
        assertEquals(order.get("out_trade_no"), CommonData.fen_out_trade_no);
        String signed = "appid=" + req.appId + "&noncestr=" + req.nonceStr + "&package=Sign=WXPay&partnerid="
                + req.partnerId + "&prepayid=" + req.prepayId + "&timestamp=" + req.timeStamp;
        assertEquals(SecureUtil.md5(signed + "&key=" + ProjectConfig.AppKey).toUpperCase(), req.sign);
        assertEquals(1, ProjectConfig.pay_statue);
        assertNull(nextStarted(pay));

        WXAPIFactory.lastReq = null;
        ((EditText) pay.findViewById(R.id.pay_text)).setText("0");
        pay.findViewById(R.id.pay_payMoney).performClick();
        waitFor(() -> "".equals(ProjectConfig.APP_ID_pay), false);
        assertEquals(1, server.orders.size());
        assertNull(WXAPIFactory.lastReq);
    }
}
