package com.renvelix.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.util.ReportUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Tests the permission flow and the saving of counters across runs. A refused permission leads to
 * the app settings page, a toast and a report. Counters written on stop are loaded again at the
 * next init and still cap the interstitial kind.
 */
public class LifecycleTest extends SdkTestBase {

    @Test
    public void missingPermissionsAreRequestedAndADenialOpensSettings() throws Exception {
        serve(null);
        start();
        // Without granted permissions, checkPermission returns false and asks for both permissions
        // with request code 1010.
        assertFalse(manager.checkPermission());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1010, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        // 宿主自己的权限请求（另一个请求码）全部授予：不去设置页，最近启动的仍是权限请求
        activity.onRequestPermissionsResult(7, request.requestedPermissions, new int[]{0, 0});
        // Robolectric records the permission request as a started activity. Since code 7 is not
        // the SDK's, nothing newer was started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(activity).getNextStartedActivity().getAction());

        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED, so one of the two was refused.
        activity.onRequestPermissionsResult(1010, request.requestedPermissions, new int[]{0, -1});
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS",
                shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("应用缺少必要的权限"));
        await(() -> reports("没有读写设备存储权限").size() == 1);
    }

    @Test
    public void countsSavedOnStopAreRestoredAtTheNextInitAndCapTheKind() throws Exception {
        serve(null, list(), list(), list(ad(3, 1, 0, "tt-inter", 100)), list(), list());
        launch();
        assertTrue(manager.checkPermission());
        AdConfig.interstitialTimes = 3;
        AdConfig.ttInterstitialTimes = 2;
        manager.setVer("2.1");
        // Stopping the activity writes the counters, and the saved data also carries the version
        // from setVer.
        controller.pause().stop();
        assertTrue(ReportUtils.read().contains("\"sv\":\"2.1\""));

        String url = AdConfig.serverUrl;
        // resetStatics clears AdConfig.serverUrl as well, so the URL is saved and put back to
        // reach the same server.
        resetStatics();
        AdConfig.serverUrl = url;
        start();
        await(() -> activity.events.contains("initSuccess"));
        // These counters came back from the saved file, since the reset had set them to 0.
        assertEquals(3, AdConfig.interstitialTimes);
        assertEquals(2, AdConfig.ttInterstitialTimes);
        manager.showInterstitialAD(activity, recorder);
        // interstitialTimes 3 meets the daily limit of 3, so the show ends in noAD at once.
        assertEquals("[noAD]", recorder.events.toString());
        // 预加载与展示各上报一次
        await(() -> reports("没有插屏广告次数").size() == 2);
    }
}
