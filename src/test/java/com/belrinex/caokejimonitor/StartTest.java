package com.belrinex.caokejimonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsPolicyAgreeOpensFirstPageDisagreeExits() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(YinSiActivity.class.getName(), launch.getComponent().getClassName());
        YinSiActivity policy = Robolectric.buildActivity(YinSiActivity.class, launch).setup().get();
        WebView webView = policy.findViewById(R.id.webView);
        assertEquals("file:android_asset/msg.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(CameraList.getString(policy.getAssets().open("msg.html")).contains("隐私政策"));

        policy.findViewById(R.id.agree).performClick();
        assertEquals(FirstPage.class.getName(), ServerTestBase.nextStarted(policy));

        policy.findViewById(R.id.disagree).performClick();
        Intent exit = shadowOf(policy).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), exit.getComponent().getClassName());
        assertEquals(YinSiActivity.EXIT_APPLICATION, exit.getIntExtra("flag", 0));
        assertTrue(policy.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, exit).create().get();
        assertTrue(main.isFinishing());
        assertNull(main.player);
    }
}
