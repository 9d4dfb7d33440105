/*
 * Robolectric tests of the SDK's own ads, served as a JSON entry whose links use a {server}
 * placeholder. serveSelfAd serves one such entry and launches. The first test follows an
 * interstitial overlay from load, through a click that starts JumpActicity, to its close. The
 * second drives jumpFunc for an image page and then for an APK download.
 */
package com.renvelix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.renvelix.sdk.data.AdConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class SelfAdTest extends SdkTestBase {

    /**
     * The JSON key and the listed ad's position are both self-pos, which ties the listed ad to
     * this own-ad content.
     */
    private void serveSelfAd() throws Exception {
        JSONObject selfAd = new JSONObject().put("id", "self-1").put("code", 7)
                .put("url", "{server}/files/page.html").put("openType", "url").put("target", "{server}/files/page.html");
        serve(new JSONObject().put("self-pos", selfAd), list(), list(), list(ad(3, 10, 0, "self-pos", 100)), list(), list());
        launch();
    }

    @Test
    public void selfInterstitialShowsOpensItsTargetAndCloses() throws Exception {
        serveSelfAd();
        await(() -> manager.overlayLayout != null);
        ViewGroup ad = (ViewGroup) manager.overlayLayout.getChildAt(0);
        // The test expects {server}/ to be replaced by AdConfig.serverUrl, so
        // {server}/files/page.html becomes serverUrl followed by files/page.html.
        String page = AdConfig.serverUrl + "files/page.html";
        assertEquals(page, shadowOf((WebView) ad.getChildAt(0)).getLastLoadedUrl());

        manager.showInterstitialAD(activity, recorder);
        await(() -> manager.overlayLayout.getVisibility() == View.VISIBLE);
        // The overlay's second child is expected to open the target in JumpActicity, with the
        // target passed as the url extra.
        ad.getChildAt(1).performClick();
        Intent jump = shadowOf(activity).getNextStartedActivity();
        assertEquals(JumpActicity.class.getName(), jump.getComponent().getClassName());
        assertEquals(page, jump.getStringExtra("url"));

        // The third child closes the overlay. One report each is then expected with action=1, with
        // action=2 and with the own-interstitial-closed text.
        ad.getChildAt(2).performClick();
        await(() -> manager.overlayLayout.getVisibility() == View.GONE);
        assertEquals("[show, dismiss]", recorder.events.toString());
        await(() -> reports("action=1").size() == 1 && reports("action=2").size() == 1
                && reports("自有插屏广告关闭").size() == 1);
    }

    @Test
    public void jumpFuncShowsImagesAndDownloadsOnce() throws Exception {
        serveSelfAd();
        String image = AdConfig.serverUrl + "files/page.html";
        manager.jumpFunc("image", image);
        // getNextStartedActivity hands out intents in start order, so the intent read at the end
        // of this test is the install intent, not this page.
        Intent jump = shadowOf(activity).getNextStartedActivity();
        JumpActicity page = Robolectric.buildActivity(JumpActicity.class, jump).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(image, shadowOf(web).getLastLoadedUrl());

        String apk = AdConfig.serverUrl + "files/game.apk";
        manager.jumpFunc("file", apk);
        manager.jumpFunc("file", apk);
        // The two file calls run back to back. The test waits for AdConfig.downloadUrl to be null
        // before it checks the downloading toast, the saved file and the install intent.
        await(() -> AdConfig.downloadUrl == null);
        assertEquals("正在下载", ShadowToast.getTextOfLatestToast());
        File file = new File(activity.getExternalFilesDir("Download"), "game.apk");
        assertTrue(file.exists());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
