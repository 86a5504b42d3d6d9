package com.belrinex.caokejimonitor.getUtils;

import com.belrinex.caokejimonitor.ProjectConfig;
import com.belrinex.caokejimonitor.pojo.DevData;

import cn.hutool.json.JSONUtil;

public class getDevData {
    /**
     * Asks the server for a camera-cloud token for ProjectConfig.deviceSerial and verifyCode and
     * keeps it in ProjectConfig.AccessToken. Returns true when a token came back.
     */
    public static boolean DevDataRequest() {
        String result = PostRequest.post(ProjectConfig.serverUrl + "getDevData",
                "deviceSerial", ProjectConfig.deviceSerial, "verifyCode", ProjectConfig.verifyCode);
        try {
            String token = JSONUtil.toBean(result, DevData.class).getRetmytoken();
            if (token != null && !token.isEmpty()) {
                ProjectConfig.AccessToken = token;
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
