// Stand-in for the camera cloud's Android player SDK (a device link and a renderer that can't be
// had here): it keeps the access token and makes players.
package com.videogo.openapi;

public class EZOpenSDK {
    private static final EZOpenSDK instance = new EZOpenSDK();
    private String accessToken;

    public static EZOpenSDK getInstance() {
        return instance;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(accessToken, deviceSerial, cameraNo);
    }
}
