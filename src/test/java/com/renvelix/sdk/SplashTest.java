/*
 * Robolectric tests of showSplashAD: a splash that shows, an empty position, the per-network and
 * daily caps held in AdConfig, and the timeout task. Each is checked through the listener's
 * events, the AdConfig counters and the reports sent.
 */
package com.renvelix.sdk;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import com.renvelix.sdk.data.AdConfig;

import org.junit.Test;

public class SplashTest extends SdkTestBase {

    private FrameLayout showSplash(int sdkType, String posId) throws Exception {
        serve(null, list(), list(ad(2, sdkType, 0, posId, 100)), list(), list(), list());
        launch();
        FrameLayout container = new FrameLayout(activity);
        manager.showSplashAD(activity, container, recorder, 0);
        return container;
    }

    @Test
    public void splashShowsInTheContainerAndEnds() throws Exception {
        FrameLayout container = showSplash(2, "gdt-splash");
        await(() -> recorder.events.contains("dismissed"));
        assertEquals("[present, dismissed]", recorder.events.toString());
        assertEquals(1, container.getChildCount());
        // Type 2 is expected to count once in gdtSplashTimes and once in the overall splashTimes,
        // and to report status=1 with adId ad2-2-0, built from the entry's first three numbers.
        assertEquals(1, AdConfig.gdtSplashTimes);
        assertEquals(1, AdConfig.splashTimes);
        await(() -> reports("status=1&adId=ad2-2-0").size() == 1);
    }

    @Test
    public void splashWithAnEmptyPositionTellsNoAdAndReports() throws Exception {
        FrameLayout container = showSplash(1, "");
        await(() -> recorder.events.contains("noAD"));
        assertEquals(0, container.getChildCount());
        await(() -> reports("status=0&adId=ad2-1-0").size() == 1);
    }

    @Test
    public void splashOverItsNetworksCapOrTheDailyLimitTellsNoAd() throws Exception {
        serve(null, list(), list(ad(2, 11, 0, "bd-splash", 100)), list(), list(), list());
        launch();
        AdConfig.bdSplashTimes = 5;
        manager.showSplashAD(activity, new FrameLayout(activity), recorder, 0);
        // With bdSplashTimes preset to 5, the type-11 entry is expected to be refused with a
        // report that no BD splash showings remain, which leaves splashTimes at 0.
        await(() -> reports("没有BD开屏广告次数").size() == 1);
        assertEquals(0, AdConfig.splashTimes);

        // With splashTimes at 3, the second call is expected to give noAD before it returns,
        // because the events are checked with no wait.
        AdConfig.splashTimes = 3;
        manager.showSplashAD(activity, new FrameLayout(activity), recorder, 0);
        assertEquals("[noAD, noAD]", recorder.events.toString());
    }

    @Test
    public void aSplashStillPendingAtTimeoutTellsNoAd() throws Exception {
        serve(null, list(), list(), list(), list(), list());
        launch();
        manager.splashListener = recorder;
        // Marking a splash as requested, with the recorder as its listener, lets the timeout task
        // run as if a load were still pending.
        AdConfig.splashRequested = true;
        new OwSplashTimeoutTask(manager).run();
        await(() -> recorder.events.contains("noAD"));
        await(() -> reports("load timeout").size() == 1);
    }
}
