/*
 * Runs the viewing-choice screen. A background poller checks the camera's state and enables or
 * disables the two watch buttons. The trial button spends one stored free view and opens
 * MainActivity. The pay button hands the typed amount to a second poller, which fetches payment
 * parameters and sends a WeChat pay request. Both threads loop once a second until the activity is
 * destroyed and share plain fields and ProjectConfig statics with the UI thread, posting UI
 * changes to a main-looper Handler.
 */
package com.belrinex.caokejimonitor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.hutool.core.convert.Convert;
import cn.hutool.crypto.SecureUtil;

import com.belrinex.caokejimonitor.getUtils.getDevData;
import com.belrinex.caokejimonitor.getUtils.getDevStatus;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class Pay extends AppCompatActivity {

    private Button bt_payWatch,bt_tryWatch;
    private EditText money;
    private PayThread payThread ;
    private String moneystr;
    /**
     * Set by the pay button on the UI thread and consumed by PayThread2, which clears it before
     * requesting, so one click starts one payment attempt.
     */
    private boolean startPay=false;
    private TextView para,freetxt;
    /**
     * While true, PayThread keeps polling device status; it is cleared after at most six rounds,
     * on an online or offline result, on the 20018 result, or when the warning dialog is
     * confirmed.
     */
    private boolean devStatue=true;
    private int getRunTime;
    private ImageView imageView;
    private PayThread2 payThread2;
    private boolean OffLinePay=false;
    private Button xieyi;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        bt_tryWatch = findViewById(R.id.pay_try);
        bt_payWatch = findViewById(R.id.pay_payMoney);
        money=findViewById(R.id.pay_text);
        para = findViewById(R.id.pay_param);
        freetxt = findViewById(R.id.pay_freeTXT);
        xieyi=findViewById(R.id.lv_root);
        // Poll counter for PayThread; with the check against 5 it allows six rounds (1 through 6)
        // before polling stops.
        getRunTime = 0;
        freetxt.setText("剩余免费试看次数:" + ProjectConfig.free_time);
        // Polling starts right away so the buttons reflect the device state soon after the screen
        // opens.
        if(payThread==null){
            payThread = new PayThread();
            payThread.start();
        }
        xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PravicyCheck();
            }
        });

        bt_tryWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks this session as unpaid; holdonWxpay sets 1 on the paid path.
                ProjectConfig.pay_statue = 0;
                if(ProjectConfig.free_time>0){
                    moneystr = money.getText().toString();
                    // A trial gets a fixed 15, while the paid path stores the typed value times
                    // 60.
                    ProjectConfig.time_S=15;
                    Intent intent = new Intent(Pay.this,MainActivity.class);

                    // Clearing the task means back from MainActivity does not return to this
                    // screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK );
                    startActivity(intent);
                    finish();
                    // Root users watch without consuming a free view; others lose one and the new
                    // count is written to the "free" preferences.
                    if(!ProjectConfig.root){
                        ProjectConfig.free_time--;
                        SharedPreferences sharedPreferences = getSharedPreferences("free", MODE_PRIVATE);
                        SharedPreferences.Editor editor=sharedPreferences.edit();
                        editor.putInt("free",ProjectConfig.free_time);
                        // The use time is stored with the count; commit writes synchronously
                        // before the click handler returns.
                        editor.putString("time",""+System.currentTimeMillis());
                        editor.commit();
                    }
                }else {
                    Toast tst = Toast.makeText(Pay.this.getBaseContext(),"免费试看次数已用完，请使用付费观看模式！",Toast.LENGTH_LONG);
                    tst.setGravity(Gravity.CENTER,0,0);
                    tst.show();
                }
            }
        });
        bt_payWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moneystr = money.getText().toString();
                // The typed value is converted to an int and multiplied by 60, e.g. "3" gives 180.
                ProjectConfig.time_S =Convert.toInt(moneystr)*60;
                startPay=true;//启动微信支付
                // Only one PayThread2 is ever started; later clicks just raise startPay again for
                // the running loop.
                if (payThread2 == null) {
                    payThread2 = new PayThread2();
                    payThread2.start();
                }
            }
        });

    }

  @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always leads to CameraList and closes this screen; other keys keep default
        // handling.
        if(keyCode!=KeyEvent.KEYCODE_BACK){return super.onKeyDown(keyCode, event);}
        Intent intent = new Intent();
        intent.setClass(Pay.this,CameraList.class);
        startActivity(intent);
        finish();
        return true;
    }

    /**
     * Main-looper handler that the worker threads use to run UI updates on the UI thread.
     */
    Handler handlerloop=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    class PayThread2 extends Thread{
        public  Handler mHandler;
        @Override
        public void run(){
            // Checks the startPay flag once per second until the activity is destroyed.
            while (!isDestroyed()){
                if(startPay){
                    // Cleared before the request so the check below does not act on a value from
                    // an earlier payment.
                    ProjectConfig.APP_ID_pay=null;
                    startPay=false;//进入支付状态
                    WXPay.networdRequest(moneystr);//请求支付配置信息
                    startPay=false;//设置已经获取到配置信息
                    if(!ProjectConfig.APP_ID_pay.isEmpty()) {
                        // Runs on this worker thread, not the UI thread.
                        holdonWxpay(Pay.this);
                    }
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    class PayThread extends Thread {
        public  Handler mHandler;
        @Override
        public void run(){
            // One pass per second; after devStatue is cleared the loop only sleeps until the
            // activity is destroyed.
            while (!isDestroyed()){
                if(devStatue) {
                    getRunTime++;
                    if(getRunTime>5){
                        devStatue=false;
                    }
                    Log.d("Pay页面317行===", getRunTime+"="+ProjectConfig.deviceSerial + "=" + ProjectConfig.verifyCode);
                    // A 20018 result shows the warning dialog on the UI thread and ends polling,
                    // skipping the status switch for this round.
                    if(getDevStatus.DevStatusRequest()==20018){
                        Looper.prepare();
                        handlerloop.post(new Runnable() { public void run() {
                        myAlertDialog();
                        }});
                        Log.d("Pay页面322行===", ""+getRunTime);
                        mHandler = new Handler(Looper.getMainLooper()){
                            @Override
                            public void handleMessage(@NonNull Message msg) {
                                super.handleMessage(msg);
                            }
                        };
                        devStatue=false;//polling stops here; the warning dialog decides what comes next
                        continue;
                    }
                    // -1 shows a token error and refreshes device data, waiting an extra second if
                    // that fails; 0 and 1 show the state and end polling.
                    switch (ProjectConfig.status) {
                        case -1://token异常
                            handlerloop.post(new Runnable() { public void run() {
                            para.setTextColor(Color.RED);
                            para.setText("设备信息:\nAccessToken异常！");
                            }});
                            Log.d("deviceSerial===", ProjectConfig.deviceSerial);
                            Log.d("verifyCode===", ProjectConfig.verifyCode);
                            if(!getDevData.DevDataRequest()){
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case 0://设备离线
                            handlerloop.post(new Runnable() { public void run() {
                            para.setTextColor(Color.RED);
                            para.setText("设备信息:\n设备离线了！");
                            }});
                            devStatue=false;
                            break;
                        case 1://设备在线
                            handlerloop.post(new Runnable() { public void run() {
                            para.setTextColor(Color.GREEN);
                            para.setText("设备信息:\n设备在线！");
                            }});
                            devStatue=false;
                            break;
                    }
                    // Copied to a final local for the posted Runnable; any status other than 1
                    // greys out and disables both buttons.
                    final boolean online = ProjectConfig.status==1;
                    handlerloop.post(new Runnable() { public void run() {
                    if(online){
                        bt_payWatch.setTextColor(Color.BLUE);
                        bt_tryWatch.setTextColor(Color.BLUE);
                        bt_payWatch.setClickable(true);
                        bt_tryWatch.setClickable(true);
                    }else {
                        bt_payWatch.setTextColor(Color.RED);
                        bt_tryWatch.setTextColor(Color.RED);
                        bt_payWatch.setClickable(false);
                        bt_tryWatch.setClickable(false);
                    }
                    }});
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    //调起微信支付
    private void holdonWxpay(Context context) {
        // Builds a PayReq from the parameters in ProjectConfig and sends it through the SDK; a
        // failed registerApp is only reported in a toast and the request is still sent.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        PayReq request = new PayReq();
        try {
            api.registerApp(ProjectConfig.APP_ID_pay);
        } catch (Exception e) {
            Toast.makeText(this.getBaseContext(),"registerApp:"+e,Toast.LENGTH_LONG).show();
        }
        ProjectConfig.pay_statue=1;
        request.appId = ProjectConfig.APP_ID_pay;
        request.packageValue = ProjectConfig.packageValue;
        request.timeStamp = ProjectConfig.timeStamp;
        request.prepayId = ProjectConfig.prepayId;
        request.partnerId =ProjectConfig.partnerId ;
        request.nonceStr = ProjectConfig.nonceStr;
        if (request.appId!=null){
            Log.d("request.appId:", request.appId);
        }
        request.sign = ProjectConfig.sign;
        if(request.sign!=null) {
            Log.d("request.sign:", request.sign);
        }
        api.sendReq(request);
    }
    /**
     * Appends "&key=" and the key to an already joined parameter string and returns the uppercase
     * MD5 hex, e.g. "a=1&b=2" with key "k" hashes "a=1&b=2&key=k".
     */
    public static String createSign(String xml, String APP_KEY) {
        String stringA = xml + "&key=" + APP_KEY;
        return SecureUtil.md5(stringA).toUpperCase();
    }

    /**
     * Cancel returns to CameraList; confirm sets status 2, which the poll switch has no case for,
     * re-enables both buttons and stops polling.
     */
    private void myAlertDialog(){
        new AlertDialog.Builder(this)
                .setTitle("警告：")
                .setMessage("设备可能因网络原因导致缓慢或不能观看，是否继续？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setClass(Pay.this,CameraList.class);
                        startActivity(intent);
                        finish();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        ProjectConfig.status=2;
                        bt_payWatch.setTextColor(Color.BLUE);
                        bt_tryWatch.setTextColor(Color.BLUE);
                        bt_payWatch.setClickable(true);
                        bt_tryWatch.setClickable(true);
                        para.setTextColor(Color.RED);
                        para.setText("设备信息:\n请选择观看方式！");
                        OffLinePay=true;
                        Log.d("提示：","请选择观看方式！");
                        devStatue=false;
                    }
                })
                .show();
    }

    /**
     * Shows the named asset text in a dialog sized from the screen, e.g. a 1080x2340 screen gives
     * 864x1170 (4/5 width, 1/2 height).
     */
    public void showPrivacy(String content) {
        content = initAssets(content);//加载assets中的文件内容
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_show,null);
        TextView title = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        Button btn_agree = view.findViewById(R.id.btn_agree);
        title.setText("隐私政策授权提示");
        tvContent.setText(content);
        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog field is assigned at show() below, before any click can happen.
                dialog.dismiss();
            }
        });
        dialog = new AlertDialog.Builder(this).setView(view).show();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);//获取当前屏幕的大小
        int width = dm.widthPixels;//宽
        int height = dm.heightPixels;//高
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = width * 4 / 5;//设置Dialog的宽为当前手机屏幕的4/5
        lp.height = height * 1 / 2;//设置Dialog的高为当前手机屏幕的1/2
        // Back presses and outside taps cannot close it; only the agree button does.
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(lp);
        // Transparent window background so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
    /**
     * 获取asset目录下文件的内容
     *
     * @param fileName  文件名
     * @return 文件内容
     */
    public String initAssets(String fileName) {
        // Returns null if the asset cannot be opened.
        String text = null;
        try (InputStream in = this.getAssets().open(fileName)) {
            text = getString(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text;
    }
    /**
     * inputStream转string
     *
     * @param in InputStream
     * @return String
     */
    public static String getString(InputStream in) {
        // Decodes as UTF-8 and appends "\n" after every line, including the last, e.g. "a\r\nb"
        // becomes "a\nb\n"; an empty stream gives "" and a read error keeps the text read so far.
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(in, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
    /**
     * Shows the policy only while the "AGREE" flag in the "file" preferences is false or absent.
     */
    public void PravicyCheck() {
        SharedPreferences mSharedPreferences = getSharedPreferences("file", MODE_PRIVATE);
        boolean isFirst = mSharedPreferences.getBoolean("AGREE",false);
        if(!(isFirst)){//若用户未同意隐私政策，弹出隐私政策框
            showPrivacy("privacy.txt");//privacy.txt 为assets目录下的隐私政策内容文本
        }
    }
}
