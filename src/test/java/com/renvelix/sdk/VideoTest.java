/*
 * Robolectric tests that interstitial and full-screen video ads play through the manager once
 * their networks have loaded, checked through the listener's events, the AdConfig counters and the
 * reports.
 */
package com.renvelix.sdk;

import static org.junit.Assert.assertEquals;

import com.renvelix.sdk.data.AdConfig;

import org.junit.Test;

import mobi.oneway.sdk.OWInterstitialAd;

public class VideoTest extends SdkTestBase {

    @Test
    public void interstitialVideoPlaysOneOfItsNetworksAfterTheDelay() throws Exception {
        serve(null, list(), list(), list(ad(3, 5, 2, "ow-video", 50), ad(3, 7, 2, "mtg-video", 50)), list(), list());
        launch();
        // Waits for both entries to finish preloading, so the show call can pick either network.
        await(() -> OWInterstitialAd.isReady() && !AdConfig.owInterstitialVideoLoading
                && manager.mtgInterstitialVideo != null && !AdConfig.mtgInterstitialVideoLoading);
        manager.showInterstitialVAD(activity, recorder, 100);
        await(() -> recorder.events.contains("dismiss"));
        assertEquals("[show, dismiss]", recorder.events.toString());
        // With both networks ready, exactly one is played, so the two counters sum to 1, and
        // interstitialVideoPrSum is expected to be 0.0 afterwards.
        assertEquals(1, AdConfig.owInterstitialVideoTimes + AdConfig.mtgInterstitialVideoTimes);
        assertEquals(0.0, AdConfig.interstitialVideoPrSum, 0);
    }

    @Test
    public void interstitialVideoWithOnlyOneNetworkPlaysIt() throws Exception {
        serve(null, list(), list(), list(ad(3, 5, 2, "ow-video", 100)), list(), list());
        launch();
        await(() -> OWInterstitialAd.isReady() && !AdConfig.owInterstitialVideoLoading);
        manager.showInterstitialVAD(activity, recorder, 0);
        await(() -> recorder.events.contains("dismiss"));
        assertEquals(1, AdConfig.owInterstitialVideoTimes);
    }

    @Test
    public void fullScreenVideoPlaysAndCounts() throws Exception {
        serve(null, list(), list(), list(), list(ad(4, 1, 0, "tt-video", 100)), list());
        launch();
        await(() -> manager.ttFullScreenVideo != null && !AdConfig.ttVideoLoading);
        manager.showVideoAD(activity, recorder);
        await(() -> recorder.events.contains("close"));
        assertEquals("[show, close]", recorder.events.toString());
        // The tt-video entry is expected to count in both ttVideoTimes and the overall videoTimes,
        // and to report adId ad4-1-0.
        assertEquals(1, AdConfig.ttVideoTimes);
        assertEquals(1, AdConfig.videoTimes);
        await(() -> reports("status=1&adId=ad4-1-0").size() == 1);
    }
}
