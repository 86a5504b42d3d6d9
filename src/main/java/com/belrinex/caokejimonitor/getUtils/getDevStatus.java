package com.belrinex.caokejimonitor.getUtils;

import com.belrinex.caokejimonitor.ProjectConfig;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

public class getDevStatus {
    /**
     * Asks the camera cloud for ProjectConfig.deviceSerial and returns its code (200, 10002 for a
     * bad token, 20018 for a device the account does not hold; -1 when there is no answer). On 200
     * ProjectConfig.status becomes the device's status, on 10002 it becomes -1.
     */
    public static int DevStatusRequest() {
        String result = PostRequest.post(ProjectConfig.cloudUrl + "device/info",
                "accessToken", ProjectConfig.AccessToken, "deviceSerial", ProjectConfig.deviceSerial);
        int code = -1;
        try {
            JSONObject json = JSONUtil.parseObj(result);
            code = json.getInt("code");
            if (code == 200) {
                ProjectConfig.status = json.getJSONObject("data").getInt("status");
            } else if (code == 10002) {
                ProjectConfig.status = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }
}
