package com.renvelix.sdk;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.renvelix.sdk.data.AdConfig;

import org.json.JSONObject;
import org.junit.Test;

/**
 * Interstitial tests cover a plain show, falling over from a failed entry or a capped network to a
 * loaded one, and the self ad shown when the network entry fails. Each test waits on AdConfig
 * flags and manager fields for the preload to settle before calling showInterstitialAD, then
 * checks Recorder events and counters.
 */
public class InterstitialTest extends SdkTestBase {

    @Test
    public void interstitialShowsThePickedNetworkThenDismisses() throws Exception {
        serve(null, list(), list(), list(ad(3, 2, 0, "gdt-inter", 100)), list(), list());
        launch();
        // Waits for the loaded ad and a cleared loading flag, so the show takes the ready path.
        await(() -> manager.gdtInterstitial != null && !AdConfig.gdtInterstitialLoading);
        manager.showInterstitialAD(activity, recorder);
        await(() -> recorder.events.contains("dismiss"));
        assertEquals("[show, dismiss]", recorder.events.toString());
        assertEquals(1, AdConfig.gdtInterstitialTimes);
        assertEquals(1, AdConfig.interstitialTimes);
        await(() -> reports("status=1&adId=ad3-2-0").size() == 1);
    }

    @Test
    public void aFailedNetworkFallsOverToAReadyOne() throws Exception {
        // The first entry has an empty posId and all the weight, so it is picked first and fails.
        // The second has weight 0 and is reached only by falling over.
        serve(null, list(), list(), list(ad(3, 1, 0, "", 100), ad(3, 7, 0, "mtg-inter", 0)), list(), list());
        launch();
        // ttInterstitialEnabled turning false marks the failed entry as disabled before the show.
        await(() -> manager.mtgInterstitial != null && !AdConfig.mtgInterstitialLoading && !AdConfig.ttInterstitialEnabled);
        manager.showInterstitialAD(activity, recorder);
        await(() -> recorder.events.contains("dismiss"));
        assertEquals("[show, dismiss]", recorder.events.toString());
        assertEquals(1, AdConfig.mtgInterstitialTimes);
        // The failed network never counted a show.
        assertEquals(0, AdConfig.ttInterstitialTimes);
    }

    @Test
    public void aNetworkOverItsCapFallsOverToAReadyOne() throws Exception {
        // maxTimes 1 allows the weighted network a single show, and the second entry has weight 0.
        serve(null, list(), list(), list(ad(3, 6, 0, "ta-inter", 100).put("maxTimes", 1),
                ad(3, 2, 0, "gdt-inter", 0)), list(), list());
        launch();
        for (int shown = 1; shown <= 2; shown++) {
            // The lambda needs an effectively final copy of the loop counter.
            int dismissed = shown;
            // Both networks must be loaded again before each round, so round two falls over
            // instead of waiting.
            await(() -> manager.lionScreen != null && !AdConfig.taInterstitialRequested
                    && manager.gdtInterstitial != null && !AdConfig.gdtInterstitialLoading);
            manager.showInterstitialAD(activity, recorder);
            await(() -> recorder.events.stream().filter("dismiss"::equals).count() == dismissed);
        }
        // One show each: round one used the weighted network, and round two fell over once its cap
        // of 1 was reached.
        assertEquals(1, AdConfig.taInterstitialTimes);
        assertEquals(1, AdConfig.gdtInterstitialTimes);
    }

    @Test
    public void whenTheChainRunsOutTheSelfAdShowsWithoutANoAd() throws Exception {
        // The self ad is served for position self-pos and points at page.html in the www folder
        // that serve creates.
        JSONObject selfAd = new JSONObject().put("id", "self-1").put("url", "{server}/files/page.html");
        serve(new JSONObject().put("self-pos", selfAd), list(), list(),
                list(ad(3, 2, 0, "", 100), ad(3, 10, 0, "self-pos", 0)), list(), list());
        launch();
        for (int shown = 1; shown <= 2; shown++) {
            int dismissed = shown;
            // overlayLayout existing means the self ad is ready, and the cleared gdt flag shows
            // the network entry already failed.
            await(() -> manager.overlayLayout != null && !AdConfig.gdtInterstitialEnabled);
            manager.showInterstitialAD(activity, recorder);
            ((ViewGroup) manager.overlayLayout.getChildAt(0)).getChildAt(2).performClick();
            await(() -> recorder.events.stream().filter("dismiss"::equals).count() == dismissed);
        }
        // No noAD appears, so the self ad counts as a normal show each round.
        assertEquals("[show, dismiss, show, dismiss]", recorder.events.toString());
    }
}
