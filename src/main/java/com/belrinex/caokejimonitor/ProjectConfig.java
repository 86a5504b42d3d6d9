/*
 * Holds process-wide mutable state as public static fields, read and written by activities and
 * worker threads: the camera list, the free-view count, server addresses, device credentials and
 * status, and the payment parameters that Pay copies into a PayReq. There are no accessors or
 * synchronization, so each reader sees whatever the last writer stored.
 */
package com.belrinex.caokejimonitor;

import com.belrinex.caokejimonitor.pojo.CameraMsg;

import java.util.ArrayList;

public class ProjectConfig {
    public static ArrayList<CameraMsg> mycameraMsgs = new ArrayList<CameraMsg>();
    public static CameraMsg myCameraMsg = new CameraMsg();
    public static long rememberTime = 0;
    /**
     * Starts at 2; Pay lowers it for each non-root trial.
     */
    public static  int free_time=2;

    //服务器地址，系统属性monitor.server、monitor.cloud可改为本机的替身
    public static String serverUrl = System.getProperty("monitor.server", "http://203.0.113.1:6789/monitor/");
    public static String cloudUrl = System.getProperty("monitor.cloud", "https://open.ys7.com/api/lapp/");

    //萤石接口参数
    public static String deviceSerial = "YOUR_DEVICE_SERIAL";  //设备唯一编号
    public static String verifyCode = "YOUR_VERIFY_CODE";  //设备验证码
    /**
     * Pay reads -1 as a token error, 0 as offline and 1 as online, and stores 2 when the user
     * proceeds past the warning.
     */
    public static int status = -1;//设备在线状态，跟AccessToken变量有关

    public static boolean root;//是否为root用户
    public static boolean isbackPlay = false;

    //微信支付相关字段
    public static String APP_ID = "YOUR_WECHAT_APP_ID";
    public static String AppKey = "YOUR_APP_KEY";
    /**
     * Pay overwrites this with 15 for a trial or with the typed value times 60.
     */
    public static int time_S = 10;

    public static String AccessToken = "YOUR_ACCESS_TOKEN";
    public static String APP_ID_pay = "YOUR_WECHAT_APP_ID";
    public static String packageValue = "Sign=WXPay";
    public static String timeStamp = "1572451901";
    public static String prepayId = "YOUR_PREPAY_ID";
    public static String partnerId = "YOUR_PARTNER_ID";
    public static String nonceStr = "YOUR_NONCE_STR";
    public static String sign = "YOUR_SIGN";
    /**
     * 0 after choosing a trial, 1 once a pay request has been built.
     */
    public static int pay_statue = 0;
}
