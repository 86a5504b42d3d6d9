// Stand-in for the camera cloud's Android player SDK (a device link and a renderer that can't be
// had here): it draws nothing and only reports whether the live play runs. It plays once it has
// a token, a verify code and a surface.
package com.videogo.openapi;

import android.view.SurfaceHolder;

public class EZPlayer {
    public final String accessToken;
    public final String deviceSerial;
    public final int cameraNo;
    private String verifyCode;
    private SurfaceHolder surfaceHolder;
    private boolean playing;

    EZPlayer(String accessToken, String deviceSerial, int cameraNo) {
        this.accessToken = accessToken;
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setSurfaceHold(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    public boolean startRealPlay() {
        playing = accessToken != null && verifyCode != null && surfaceHolder != null;
        return playing;
    }

    public boolean stopRealPlay() {
        playing = false;
        return true;
    }

    public boolean isPlaying() {
        return playing;
    }
}
