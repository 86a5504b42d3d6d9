/*
 * Lets the user add a camera record, or delete or update the one held in
 * CommonData.CommoncameraMsg, depending on CommonData.MODE. The buttons only set ThreadFlag2 to an
 * action code (1 add, 2 delete, 3 update) and raise openThread. The ADDCameraThread worker then
 * reads the text fields, calls the matching DatabaseUtils method and posts to handlerTime on
 * success. handlerTime runs on the main looper, reads ThreadFlag2 again to choose the toast and
 * field changes, and resets it to 0. ThreadFlag2 starts at 4, so the worker's first pass only
 * fills the form. A privacy text from assets can be shown in a dialog.
 */
package com.belrinex.caokejimonitor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belrinex.caokejimonitor.DatabaseUtils.addDevData;
import com.belrinex.caokejimonitor.DatabaseUtils.delDevData;
import com.belrinex.caokejimonitor.DatabaseUtils.updDevData;
import com.belrinex.caokejimonitor.getUtils.getCameraMsg;
import com.belrinex.caokejimonitor.pojo.CameraMsg;
import com.belrinex.caokejimonitor.pojo.CommonData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class CameraAddActivity extends AppCompatActivity {
    private TextView ID;
    private EditText serial;
    private EditText code;
    private EditText adrress;
    private Button add;
    private Button ret;
    private Button del;
    private Button upd;
    private Button xieyi;
    /**
     * Set by onCreate and by each action button, and cleared by the worker after one pass; while
     * it is false the worker only sleeps.
     */
    private boolean openThread;
    /**
     * ThreadFlag is set after the thread's first message, so only the first pass posts a message
     * to handlerTime before any request; later passes post only after a success.
     */
    private int ThreadFlag=0;
    /**
     * Action code shared by the buttons, the worker and the handler: 4 is the initial form fill, 1
     * add, 2 delete, 3 update, and 0 is idle once the handler has shown a result. The handler
     * reads it when the message is handled, not when it was sent.
     */
    private int ThreadFlag2 =4;
    /**
     * Kept in a field so the button listener created inside showPrivacy can dismiss it.
     */
    private Dialog dialog;
    /**
     * Reused for every add and update; each pass overwrites all of its fields before sending it.
     */
    private CameraMsg cameraMsg;
    private ADDCameraThread cameraThread;
       @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_add);
        serial=this.findViewById(R.id.AddXHtxt);
        code=this.findViewById(R.id.AddYZMtxt);
        adrress=this.findViewById(R.id.AddDZtxt);
        add=this.findViewById(R.id.ADDadd);
        ret=this.findViewById(R.id.ADDret);
        del=this.findViewById(R.id.ADDdel);
        upd=this.findViewById(R.id.ADDUPDATE);
        ID=this.findViewById(R.id.AddIDtxt);
        xieyi=this.findViewById(R.id.lv_root);
        cameraMsg=new CameraMsg();
        // When MODE is true an existing camera is being edited, so delete and update are shown and
        // add is hidden. When it is false this is reversed, as CameraList's add button sets it.
        if(CommonData.MODE){
            del.setVisibility(View.VISIBLE);
            upd.setVisibility(View.VISIBLE);
            add.setVisibility(View.GONE);
        }else{
            del.setVisibility(View.GONE);
            upd.setVisibility(View.GONE);
            add.setVisibility(View.VISIBLE);
        }
        // Starting with openThread true and ThreadFlag2 at 4 makes the worker's first pass post
        // one message, so the handler fills the form without any database call.
        openThread=true;
        cameraThread=new ADDCameraThread();
        cameraThread.start();
        xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PravicyCheck();
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Log.e("按钮点击=====","点击增加:" );
                    // Only queues the add; the worker reads the fields on its next check, within
                    // about a second.
                    openThread=true;
                    ThreadFlag2=1;
                    Log.e("按钮点击=====","增加完成:" );
            }
        });
        ret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mainintent=new Intent(CameraAddActivity.this,CameraList.class);
                // CLEAR_TASK together with NEW_TASK starts the list as the root of a fresh task,
                // dropping this screen and everything below it from the back stack.
                mainintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                CameraAddActivity.this.startActivity(mainintent);
                CameraAddActivity.this.finish();
            }
        });
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("按钮点击=====","点击删除:" );
                openThread=true;
                ThreadFlag2=2;
                Log.e("按钮点击=====","删除完成:" );
            }
        });
        upd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("按钮点击=====","点击更新:" );
                openThread=true;
                ThreadFlag2=3;
                Log.e("按钮点击=====","更新完成:" );
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns to CameraList without the task-clearing flags that the return button uses;
        // other keys keep their default handling.
        if(keyCode!=KeyEvent.KEYCODE_BACK){return super.onKeyDown(keyCode, event);}
        Intent intent=new Intent();
        intent.setClass(CameraAddActivity.this,CameraList.class);
        startActivity(intent);
        finish();
        return true;
    }
    // Polls openThread once a second and runs the add/delete/update selected by ThreadFlag2
    class ADDCameraThread extends Thread{
        @Override
        public void run() {
           // The loop ends once the activity is destroyed. While openThread is false it sleeps 1000 ms between checks.
           while(!isDestroyed()){
               if(openThread)
               {
                  Log.e("提示：","进入线程");
                   // ThreadFlag is set to 1 right after, so this post happens once per activity.
                   // Because ThreadFlag2 is still 4 at that point, it triggers the initial form
                   // fill.
                   if(ThreadFlag==0){
                       Message message= handlerTime.obtainMessage();
                       handlerTime.sendMessage(message);
                       ThreadFlag=1;
                   }
                   if(ThreadFlag2==1){
                       // The new id is one more than the list size, e.g. 3 cameras loaded gives id
                       // 4.
                       cameraMsg.setId(ProjectConfig.mycameraMsgs.size()+1);
                       cameraMsg.setSerialNumber(serial.getText().toString());
                       cameraMsg.setCheckcode(code.getText().toString());
                       cameraMsg.setAddress(adrress.getText().toString());
                       // The split account and rate values are fixed literals, not read from the
                       // form.
                       cameraMsg.setSplitAccountNum1("111");
                       cameraMsg.setRate1("4");
                       cameraMsg.setSplitAccountNum2("222");
                       cameraMsg.setRate2("5");
                       cameraMsg.setSplitAccountNum3("333");
                       cameraMsg.setRate3("6");
                       // Nothing is posted on failure, so no toast appears and ThreadFlag2 stays 1
                       // until a button sets it again.
                       boolean isAddOK= addDevData.DevDataAdd(cameraMsg);
                       if(isAddOK) {
                           Log.e("提示：", "添加成功!");
                           ThreadFlag2 =1;
                           // Advances CommonData.myID, which the initial fill shows as the ID in
                           // add mode.
                           CommonData.myID+=1;
                           Message message =handlerTime.obtainMessage();
                           handlerTime.sendMessage(message);
                           getCameraMsg.CameraMsgRequest();
                       }
                   }
                   if(ThreadFlag2==2){
                       // Deletes by the id of CommonData.CommoncameraMsg turned into a string,
                       // e.g. id 7 becomes "7".
                       boolean isdelOk=delDevData.DevDataDel(""+CommonData.CommoncameraMsg.getId());
                       if(isdelOk){
                           Message message = handlerTime.obtainMessage();
                           handlerTime.sendMessage(message);
                           getCameraMsg.CameraMsgRequest();
                       }
                   }
                   if(ThreadFlag2==3){
                       // An update keeps the existing id and takes every other field from the
                       // form.
                       cameraMsg.setId(CommonData.CommoncameraMsg.getId());
                       cameraMsg.setSerialNumber(serial.getText().toString());
                       cameraMsg.setCheckcode(code.getText().toString());
                       cameraMsg.setAddress(adrress.getText().toString());
                       cameraMsg.setSplitAccountNum1("111");
                       cameraMsg.setRate1("4");
                       cameraMsg.setSplitAccountNum2("222");
                       cameraMsg.setRate2("5");
                       cameraMsg.setSplitAccountNum3("333");
                       cameraMsg.setRate3("6");
                       boolean isUpdateOK= updDevData.DevDataupd(cameraMsg);
                       if(isUpdateOK){
                           Log.e("提示：","更新成功!");
                           Message message = handlerTime.obtainMessage();
                           handlerTime.sendMessage(message);
                           getCameraMsg.CameraMsgRequest();
                       }
                   }
                   // Cleared after every pass, whether it succeeded or not, so the worker goes
                   // back to sleeping until a button raises it again.
                   openThread=false;
               }else {
                       try{Thread.sleep(1000);}catch (InterruptedException e){e.printStackTrace();}
                   }
               }
        }
    }
    /**
     * Built on the main looper so the worker's messages update views on the UI thread. The message
     * contents are ignored; only ThreadFlag2 decides what happens.
     */
    Handler handlerTime=new Handler(Looper.getMainLooper() ){

        @Override
        public void handleMessage( Message msg) {
            Log.e("按钮点击=====","进入线程" );
             // In edit mode this copies the shared camera into the form; otherwise it shows only
             // the next id. ThreadFlag2 is not reset here, so it stays 4 until a button changes
             // it.
             if(ThreadFlag2==4){
                 if(CommonData.MODE){
                     ID.setText(CommonData.CommoncameraMsg.getId()+"");
                     serial.setText(CommonData.CommoncameraMsg.getSerialNumber()+"");
                     code.setText(CommonData.CommoncameraMsg.getCheckcode()+"");
                     adrress.setText(CommonData.CommoncameraMsg.getAddress()+"");}
                 else{ID.setText(CommonData.myID.toString());
                 }
             }
             if(ThreadFlag2==1){
                Toast.makeText(CameraAddActivity.this.getBaseContext(), "添加成功!", Toast.LENGTH_LONG).show();
                // Resetting to 0 means a later message with no new action changes nothing.
                ThreadFlag2=0;
             }
            if(ThreadFlag2==2){
                Toast.makeText(CameraAddActivity.this.getBaseContext(), "删除成功!", Toast.LENGTH_LONG).show();
                // Clears the form because the record no longer exists.
                ID.setText("");
                serial.setText("");
                code.setText("");
                adrress.setText("");
                ThreadFlag2=0;
            }
            if(ThreadFlag2==3){
                Toast.makeText(CameraAddActivity.this.getBaseContext(), "更新成功!", Toast.LENGTH_LONG).show();
                ThreadFlag2=0;
            }
        }
    };
    /**
     * Loads the named asset and shows it in a non-cancelable dialog whose single button closes it.
     */
    public void showPrivacy(String str ) {
        String txt=initAssets(str);
        View contentView =
                LayoutInflater.from(CameraAddActivity.this)
                        .inflate(R.layout.dialog_privacy_show, null);
        TextView title = contentView.findViewById(R.id.tv_title);
        title.setText("隐私政策授权提示");
        TextView content = contentView.findViewById(R.id.tv_content);
        content.setText(txt);
        // The btn_agree button only dismisses the dialog; nothing is saved.
        Button deny = contentView.findViewById(R.id.btn_agree);
        deny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog = new AlertDialog.Builder(CameraAddActivity.this).setView(contentView).show();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The size is set after show(): four fifths of the screen width and half its height,
        // multiplied before dividing. For example, 1080 x 1920 pixels gives 864 x 960.
        params.width = metrics.widthPixels * 4 / 5;
        params.height = metrics.heightPixels * 1 / 2;
        // Because the dialog is not cancelable, back presses and outside taps leave it open.
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
    /**
     * Returns the asset's text through getString, or null if the asset cannot be opened;
     * try-with-resources closes the stream after reading.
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
     * Reads the stream as UTF-8 line by line and appends "\n" after each line. So "a\r\nb" becomes
     * "a\nb\n", and an empty stream gives an empty string. A read error returns the text read up
     * to that point.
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
     * Shows the privacy text only while the AGREE preference in the "file" store is false or
     * absent; when it is true nothing happens.
     */
    public  void PravicyCheck(){
        SharedPreferences prf = CameraAddActivity.this.getSharedPreferences("file", MODE_PRIVATE);
        if(prf.getBoolean("AGREE", false)){
        }else{
            showPrivacy("privacy.txt");
        }
    }
}
