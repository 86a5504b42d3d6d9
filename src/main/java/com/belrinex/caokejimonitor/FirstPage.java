/*
 * Gates the app's two ways in behind a stored privacy consent. Consent lives in the "file"
 * preferences under AGREE and is rewritten on every checkbox change, so a later FirstPage opens
 * already ticked. The viewer path clears both root flags and fetches the camera list on a worker
 * thread, then hands the move to CameraList to the main-looper handler. The admin path only opens
 * LoginActivity, where the password is checked. Until the box is ticked, both buttons stop at a
 * toast.
 */
package com.belrinex.caokejimonitor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belrinex.caokejimonitor.getUtils.getCameraMsg;
import com.belrinex.caokejimonitor.pojo.CommonData;

/**
 * Entry page: the consent checkbox, the policy link, and the ways in as a viewer (login1) or as
 * the admin (login2).
 */
public class FirstPage extends AppCompatActivity {
    private Button login1;
    private Button login2;
    private Button mytext;
    private CheckBox mytextchoose;
    /**
     * Bound to the main looper so the worker thread below can queue UI work, startActivity and
     * finish, back onto the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_page);
        login1 = this.findViewById(R.id.login1);
        login2 = this.findViewById(R.id.login2);
        mytext = this.findViewById(R.id.mytext);
        mytextchoose = this.findViewById(R.id.mytextchoose);
        // Pay writes the remaining free trials to "free", so they survive a restart.
        ProjectConfig.free_time = getSharedPreferences("free", MODE_PRIVATE).getInt("free", ProjectConfig.free_time);
        final SharedPreferences prf = getSharedPreferences("file", MODE_PRIVATE);
        // Restores the saved consent; false when nothing was ever stored.
        mytextchoose.setChecked(prf.getBoolean("AGREE", false));
        mytextchoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // commit writes synchronously, so the value is already stored when the listener
                // returns and a new FirstPage reads it in onCreate.
                prf.edit().putBoolean("AGREE", isChecked).commit();
            }
        });
        mytext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FirstPage.this, YinSiActivity.class));
            }
        });
        login1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!agreed()) {
                    return;
                }
                // Cleared in both places, since an admin login in LoginActivity sets both to true
                // and they outlive that screen.
                ProjectConfig.root = false;
                CommonData.myroot = false;
                new Thread() {
                    @Override
                    public void run() {
                        // Blocks on the network, hence the worker thread; if the server fails, the
                        // list keeps its earlier contents and CameraList still opens.
                        getCameraMsg.CameraMsgRequest();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(FirstPage.this, CameraList.class));
                                finish();
                            }
                        });
                    }
                }.start();
            }
        });
        login2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No network call here; the password check happens in LoginActivity.
                if (agreed()) {
                    startActivity(new Intent(FirstPage.this, LoginActivity.class));
                    finish();
                }
            }
        });
    }

    /**
     * Returns the checkbox state and, when it is unticked, shows the consent toast as a side
     * effect, so callers only return on false.
     */
    private boolean agreed() {
        if (!mytextchoose.isChecked()) {
            Toast.makeText(FirstPage.this, "请先阅读并同意隐私政策！", Toast.LENGTH_LONG).show();
        }
        return mytextchoose.isChecked();
    }
}
