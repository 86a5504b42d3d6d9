package com.belrinex.caokejimonitor.getUtils;

import com.belrinex.caokejimonitor.ProjectConfig;
import com.belrinex.caokejimonitor.pojo.CameraMsg;

import java.util.ArrayList;

import cn.hutool.json.JSONUtil;

public class getCameraMsg {
    /**
     * Replaces ProjectConfig.mycameraMsgs with the cameras the server keeps. The list stays as it
     * was when the server can't be reached.
     */
    public static void CameraMsgRequest() {
        String result = PostRequest.post(ProjectConfig.serverUrl + "getUser");
        if (result != null) {
            try {
                ProjectConfig.mycameraMsgs = new ArrayList<CameraMsg>(JSONUtil.toList(result, CameraMsg.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
