/*
 * Sends the typed password to the server's login endpoint on a worker thread and opens the camera
 * list as admin only when the reply is exactly login-ok. Root flags are set and the camera list is
 * reloaded on the worker before the UI step is posted, so CameraList starts with both in place.
 * Any other reply ends in the wrong-password toast on the main thread, and the back and policy
 * buttons only navigate.
 */
package com.belrinex.caokejimonitor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belrinex.caokejimonitor.getUtils.PostRequest;
import com.belrinex.caokejimonitor.getUtils.getCameraMsg;
import com.belrinex.caokejimonitor.pojo.CommonData;

/**
 * Admin login: the server checks the password, and a good one opens CameraList as root.
 */
public class LoginActivity extends AppCompatActivity {
    private EditText pwd;
    private Button loginBT;
    private Button backBT;
    private Button xieyi;
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        pwd = this.findViewById(R.id.pwd);
        loginBT = this.findViewById(R.id.loginBT);
        backBT = this.findViewById(R.id.backBT);
        xieyi = this.findViewById(R.id.lv_root);
        loginBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String password = pwd.getText().toString();
                // An empty field is refused before any thread starts, so the toast appears at once
                // and no request is sent.
                if (password.isEmpty()) {
                    Toast.makeText(LoginActivity.this, "请输入密码！", Toast.LENGTH_LONG).show();
                    return;
                }
                new Thread() {
                    @Override
                    public void run() {
                        // Comparing from the literal side turns a null reply, from a timeout or a
                        // non-200 status, into a plain false, so a network failure shows the
                        // wrong-password toast.
                        final boolean loginOk = "login-ok".equals(
                                PostRequest.post(ProjectConfig.serverUrl + "login", "pwd", password));
                        if (loginOk) {
                            ProjectConfig.root = true;
                            CommonData.myroot = true;
                            // Runs only after a good login and before the post below, so the list
                            // is ready when CameraList opens.
                            getCameraMsg.CameraMsgRequest();
                        }
                        // Both outcomes go through the main-looper handler, since toasts and
                        // activity changes are UI work.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (loginOk) {
                                    startActivity(new Intent(LoginActivity.this, CameraList.class));
                                    finish();
                                } else {
                                    Toast.makeText(LoginActivity.this, "密码错误！", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    }
                }.start();
            }
        });
        backBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fresh FirstPage instead of relying on the back stack, because FirstPage
                // finished itself on the way here.
                startActivity(new Intent(LoginActivity.this, FirstPage.class));
                finish();
            }
        });
        xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, YinSiActivity.class));
            }
        });
    }
}
