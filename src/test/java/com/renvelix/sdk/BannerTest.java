package com.renvelix.sdk;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import com.renvelix.sdk.data.AdConfig;

import org.junit.Test;

/**
 * Banner tests cover a show followed by a click, an entry with an empty position id, and the
 * per-network and daily caps. Each is checked through Recorder events, AdConfig counters and the
 * reports the local server received.
 */
public class BannerTest extends SdkTestBase {

    @Test
    public void bannerShowsCountsAndReports() throws Exception {
        serve(null, list(ad(1, 6, 0, "ta-banner", 100)), list(), list(), list(), list());
        launch();
        FrameLayout container = new FrameLayout(activity);
        manager.showBannerAD(activity, container, recorder);
        await(() -> recorder.events.contains("show"));
        // The banner view is the container's first child, and clicking it must produce the clicked
        // callback.
        container.getChildAt(0).performClick();
        assertEquals("[show, clicked]", recorder.events.toString());
        assertEquals(1, AdConfig.taBannerTimes);
        assertEquals(1, AdConfig.bannerTimes);
        // ad() builds adId from adType, sdkType and subType, so ad1-6-0 identifies this entry in
        // the report.
        await(() -> reports("status=1&adId=ad1-6-0").size() == 1);
    }

    @Test
    public void bannerWithAnEmptyPositionTellsNoAdAndReports() throws Exception {
        serve(null, list(ad(1, 11, 0, "", 100)), list(), list(), list(), list());
        launch();
        manager.showBannerAD(activity, new FrameLayout(activity), recorder);
        await(() -> recorder.events.contains("noAD"));
        await(() -> reports("status=0&adId=ad1-11-0").size() == 1);
    }

    @Test
    public void bannerOverItsNetworksCapOrTheDailyLimitTellsNoAd() throws Exception {
        serve(null, list(ad(1, 6, 0, "ta-banner", 100)), list(), list(), list(), list());
        launch();
        // 5 equals the maxTimes that ad() sets, so this network is already at its cap.
        AdConfig.taBannerTimes = 5;
        manager.showBannerAD(activity, new FrameLayout(activity), recorder);
        // 3 matches the init times value from serve, which InitTest shows becomes
        // AdConfig.totalTimes.
        AdConfig.bannerTimes = 3;
        manager.showBannerAD(activity, new FrameLayout(activity), recorder);
        // Both noAD events arrive synchronously, before any await.
        assertEquals("[noAD, noAD]", recorder.events.toString());
        await(() -> reports("没有 Tuia banner广告次数").size() == 1);
    }
}
