/*
 * Turns a payment order created by the server into the fields and signature that ProjectConfig
 * holds for the WeChat payment call. networdRequest blocks on PostRequest, so it belongs on a
 * worker thread, and APP_ID_pay is the value callers check for success.
 */
package com.belrinex.caokejimonitor;

import com.belrinex.caokejimonitor.getUtils.PostRequest;
import com.belrinex.caokejimonitor.pojo.CommonData;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

public class WXPay {
    /**
     * Asks the server for a WeChat order of moneystr for ProjectConfig.deviceSerial and fills
     * ProjectConfig's pay fields and sign from it. APP_ID_pay is "" when no order came back.
     */
    public static void networdRequest(String moneystr) {
        // Cleared first so a failed request never leaves the previous order's appid behind.
        ProjectConfig.APP_ID_pay = "";
        String result = PostRequest.post(ProjectConfig.serverUrl + "pay",
                "money", moneystr, "deviceSerial", ProjectConfig.deviceSerial);
        try {
            JSONObject order = JSONUtil.parseObj(result);
            String appid = order.getStr("appid");
            if (appid == null) {
                return;
            }
            ProjectConfig.partnerId = order.getStr("partnerid");
            ProjectConfig.prepayId = order.getStr("prepayid");
            ProjectConfig.nonceStr = order.getStr("noncestr");
            ProjectConfig.timeStamp = order.getStr("timestamp");
            CommonData.fen_out_trade_no = order.getStr("out_trade_no");
            // The keys are listed in ascending name order, appid through timestamp, and the
            // package value comes from ProjectConfig, not from the reply.
            ProjectConfig.sign = Pay.createSign("appid=" + appid
                    + "&noncestr=" + ProjectConfig.nonceStr
                    + "&package=" + ProjectConfig.packageValue
                    + "&partnerid=" + ProjectConfig.partnerId
                    + "&prepayid=" + ProjectConfig.prepayId
                    + "&timestamp=" + ProjectConfig.timeStamp, ProjectConfig.AppKey);
            // Written last, after the sign, so reaching here means every field above came from
            // this reply.
            ProjectConfig.APP_ID_pay = appid;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
