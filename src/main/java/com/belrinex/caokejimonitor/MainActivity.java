/*
 * Plays the live stream of the chosen camera while counting down a viewing budget kept in the
 * static ProjectConfig.time_S, one tick per second on the main-looper handler. Token, serial and
 * verify code are read from ProjectConfig once in onCreate, so callers fill them first. Reaching
 * zero, pressing ret and destruction all pass through stopPlay, which removes the pending tick and
 * stops the stream.
 */
package com.belrinex.caokejimonitor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

/**
 * Live view of ProjectConfig.deviceSerial for ProjectConfig.time_S seconds, then back to
 * CameraList. Started with the flag EXIT_APPLICATION it only finishes, which ends the app.
 */
public class MainActivity extends AppCompatActivity {
    private TextView countTime;
    private TextView txt;
    private Button ret;
    private Button fullScreen;
    private SurfaceView mSv;
    /**
     * Tracks the window flag so one button can toggle it on and off.
     */
    private boolean isFullScreen = false;
    EZPlayer player;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * time_S is decremented before it is shown and is never reset here, so whatever it holds when
     * the screen opens is the budget. Starting at 3: onCreate shows 3秒, after 1 s the tick shows
     * 2秒, after 2 s 1秒, and at 3 s time_S reaches 0 and back() runs. A start of 0 or less still
     * waits one second, then leaves.
     */
    private Runnable countDown = new Runnable() {
        @Override
        public void run() {
            ProjectConfig.time_S--;
            if (ProjectConfig.time_S > 0) {
                countTime.setText(ProjectConfig.time_S + "秒");
                handler.postDelayed(this, 1000);
            } else {
                back();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This path skips setContentView and leaves player null, which is why stopPlay checks for
        // null when onDestroy follows.
        if (getIntent().getIntExtra("flag", 0) == YinSiActivity.EXIT_APPLICATION) {
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        countTime = this.findViewById(R.id.countTime);
        txt = this.findViewById(R.id.txt);
        ret = this.findViewById(R.id.ret);
        fullScreen = this.findViewById(R.id.full_screen);
        mSv = this.findViewById(R.id.mSv);
        txt.setText("设备：" + ProjectConfig.deviceSerial);
        // The token is set on the SDK before the player is created from it; 1 is the camera number
        // passed to createPlayer.
        EZOpenSDK.getInstance().setAccessToken(ProjectConfig.AccessToken);
        player = EZOpenSDK.getInstance().createPlayer(ProjectConfig.deviceSerial, 1);
        player.setPlayVerifyCode(ProjectConfig.verifyCode);
        player.setSurfaceHold(mSv.getHolder());
        player.startRealPlay();
        countTime.setText(ProjectConfig.time_S + "秒");
        // First tick one second from now, matching the full value just shown.
        handler.postDelayed(countDown, 1000);
        ret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        fullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFullScreen = !isFullScreen;
                if (isFullScreen) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
        });
    }

    /**
     * Removing the callback first keeps a pending tick from calling back() again after a manual
     * exit; back() and then onDestroy both reach this method.
     */
    private void stopPlay() {
        handler.removeCallbacks(countDown);
        if (player != null) {
            player.stopRealPlay();
        }
    }

    private void back() {
        stopPlay();
        startActivity(new Intent(MainActivity.this, CameraList.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopPlay();
    }
}
