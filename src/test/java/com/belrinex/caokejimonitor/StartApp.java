package com.belrinex.caokejimonitor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import standin.MonitorServer;

/**
 * Starts the app in Robolectric, its host here: the server stand-in runs, the manifest's launcher
 * activity opens, and what its screen shows is printed. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        MonitorServer server = MonitorServer.start(0, System.getProperty("admin.password", "admin"), new HashMap<>());
        ProjectConfig.serverUrl = server.serverUrl();
        ProjectConfig.cloudUrl = server.cloudUrl();
        System.out.println("Server stand-in: " + server.serverUrl() + " and " + server.cloudUrl());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        server.stop();
    }

    private void print(View view) throws Exception {
        if (view instanceof WebView) {
            String url = shadowOf((WebView) view).getLastLoadedUrl();
            String page = CameraList.getString(view.getContext().getAssets().open(url.replace("file:android_asset/", "")));
            System.out.println("[page " + url + "]\n" + page.replaceAll("<[^>]*>", "").replaceAll("\n+", "\n").trim());
        } else if (view instanceof TextView && view.isShown()) {
            System.out.println("[" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
