/*
 * Shows the camera list from ProjectConfig.mycameraMsgs through CameraAdapter and links to the add
 * screen, the privacy text and app exit. All listeners are attached only when that list is
 * non-null. A null list leaves an empty screen whose buttons have no handlers. The add button
 * switches CommonData.MODE to add mode before opening CameraAddActivity. The privacy code works as
 * in CameraAddActivity: asset text read as UTF-8 into a fixed-size, non-cancelable dialog shown
 * while AGREE is unset.
 */
package com.belrinex.caokejimonitor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrinex.caokejimonitor.MyAdapter.CameraAdapter;
import com.belrinex.caokejimonitor.pojo.CommonData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class CameraList extends AppCompatActivity {
    private ListView mlv_view;
    private Button lv_Add;
    private Button xieyi;
    private Button ret;
    private Context mContext;
    private Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_list);
        mlv_view = this.findViewById(R.id.lv_view);
        lv_Add = this.findViewById(R.id.lv_Add);
        xieyi = this.findViewById(R.id.lv_root);
        ret = this.findViewById(R.id.lv_ret);
        mContext = this;
        // The add button is shown only when CommonData.myroot is set; otherwise it keeps the
        // visibility given in the layout.
        if(CommonData.myroot){lv_Add.setVisibility(View.VISIBLE);}//显示增加按钮
        Log.e("提示：","重新进入...");
        if (ProjectConfig.mycameraMsgs != null) {
            Log.e("提示：","重新进入3...");
            // Rows come from the shared ProjectConfig list.
            mlv_view.setAdapter(new CameraAdapter(ProjectConfig.mycameraMsgs, CameraList.this));
            mlv_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // Item taps only log the position; they do not open the edit screen.
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    {Log.e("按钮点击=====","setOnItemClickListener:"+position);

                    }
                }
            });
            lv_Add.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               // With MODE false, CameraAddActivity shows the add
                                               // button and hides delete and update.
                                               CommonData.MODE=false;
                                               Intent intent=new Intent();
                                               intent.setClass(CameraList.this,CameraAddActivity.class);
                                               startActivity(intent);
                                               // Finishing here removes the list from the back
                                               // stack; CameraAddActivity's back and return paths
                                               // start a new list instead.
                                               finish();
                                           }
                                       });
            xieyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PravicyCheck();
                }
            });
            ret.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // System.exit(0) ends the whole process, not just this activity.
                    System.exit(0);
                }
            });
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to FirstPage and finishes this list; other keys keep their default handling.
        if(keyCode!=KeyEvent.KEYCODE_BACK){return super.onKeyDown(keyCode, event);}
        Intent intent=new Intent();
        intent.setClass(CameraList.this,FirstPage.class);
        startActivity(intent);
        finish();
        return true;
    }
    /**
     * Shows the named asset in a dialog sized to four fifths of the screen width and half its
     * height. For example, 720 x 1280 pixels gives 576 x 640.
     */
    public void showPrivacy(String str ) {
        String txt=initAssets(str);
        View contentView =
                LayoutInflater.from(CameraList.this)
                        .inflate(R.layout.dialog_privacy_show, null);
        TextView title = contentView.findViewById(R.id.tv_title);
        title.setText("隐私政策授权提示");
        TextView content = contentView.findViewById(R.id.tv_content);
        content.setText(txt);
        Button deny = contentView.findViewById(R.id.btn_agree);
        deny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Stored in the field so the button listener can dismiss it; with setCancelable(false)
        // that button is the only way to close it.
        dialog = new AlertDialog.Builder(CameraList.this).setView(contentView).show();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = metrics.widthPixels * 4 / 5;
        params.height = metrics.heightPixels * 1 / 2;
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
    /**
     * Returns null when the asset cannot be opened.
     */
    public String initAssets(String name) {
        try (InputStream open = getAssets().open(name)) {
            return getString(open);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Each line gets a trailing "\n", so any non-empty result ends in a newline; a read error
     * returns the text read so far.
     */
    public static String getString(InputStream is) {
        InputStreamReader isr = null;
        try {
            isr = new InputStreamReader(is, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader br = new BufferedReader(isr);
        StringBuffer sb = new StringBuffer("");
        String str = "";
        try {
            while ((str = br.readLine()) != null) {
                sb.append(str);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
    /**
     * Opens the dialog only while AGREE in the "file" preferences is false or missing.
     */
    public  void PravicyCheck(){
        SharedPreferences prf = CameraList.this.getSharedPreferences("file", MODE_PRIVATE);
        if(prf.getBoolean("AGREE", false)){
        }else{
            showPrivacy("privacy.txt");
        }
    }
    private void getAccessTokenstr() {
    }
}
