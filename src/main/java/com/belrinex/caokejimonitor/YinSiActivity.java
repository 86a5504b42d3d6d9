/*
 * Shows a bundled HTML page in a WebView with agree and disagree buttons. Agree opens FirstPage on
 * top of this screen. Disagree sends MainActivity an intent with flag EXIT_APPLICATION and
 * CLEAR_TOP, then finishes this screen. JsInterface offers a toast method for page script and a
 * log method that calls back into the page.
 */
package com.belrinex.caokejimonitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

public class YinSiActivity extends AppCompatActivity {
    private WebView webView;
    private Button  agree;
    private Button  disagree;
    public static final int EXIT_APPLICATION = 1;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yin_si);
        mContext = this;

        webView=findViewById(R.id.webView);
        agree=findViewById(R.id.agree);
        disagree=findViewById(R.id.disagree);

        // Loads msg.html from the app's assets folder.
        webView.loadUrl("file:android_asset/msg.html");



        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(YinSiActivity.this,FirstPage.class);
                // This screen is not finished here, so going back from FirstPage returns to it.
                startActivity(intent);
            }
        });

        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext,MainActivity.class);
                // CLEAR_TOP removes screens above an existing MainActivity in the task, so that
                // instance receives the flag extra.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("flag", EXIT_APPLICATION);

                mContext.startActivity(intent);
                System.out.println("exit");
                finish();
            }
        });
    }
    public class JsInterface {
        @JavascriptInterface
        public void showToast(String text) {
            Toast.makeText(YinSiActivity.this, text, Toast.LENGTH_SHORT)
                    .show();
            Log.d("html", "show toast success");
        }

        public void log(final String msg) {
            // post runs loadUrl on the WebView's thread; JSONObject.quote wraps msg in quotes and
            // escapes it, so a"b is passed as "a\"b".
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:log("+JSONObject.quote(msg)+")");
                }
            });
        }
    }
}
