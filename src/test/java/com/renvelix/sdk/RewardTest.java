package com.renvelix.sdk;

import static org.junit.Assert.assertEquals;

import com.renvelix.sdk.data.AdConfig;

import org.junit.Test;

/**
 * Reward video tests cover playing through the game's own button, falling over from a failed entry
 * to a ready one, the answer when every entry failed, and the answer when init carried no reward
 * config.
 */
public class RewardTest extends SdkTestBase {

    @Test
    public void rewardVideoPlaysFromTheGameButton() throws Exception {
        serve(null, list(), list(), list(), list(), list(ad(5, 2, 0, "gdt-reward", 100)));
        launch();
        await(() -> manager.gdtRewardVideo != null && !AdConfig.gdtRewardLoading);
        // Going through GameActivity's button routes the callbacks to the activity, not to the
        // Recorder.
        activity.rewardButton.performClick();
        await(() -> activity.events.contains("onAdClose"));
        // initSuccess heads the list because the activity records init too; load callbacks are not
        // recorded.
        assertEquals("[initSuccess, onAdShow, onRewardVerify, onAdClose]", activity.events.toString());
        assertEquals(1, AdConfig.gdtRewardVideoTimes);
        assertEquals(1, AdConfig.rewardVideoTimes);
        await(() -> reports("status=1&adId=ad5-2-0").size() == 1);
    }

    @Test
    public void aFailedNetworkFallsOverToAReadyOne() throws Exception {
        serve(null, list(), list(), list(), list(), list(ad(5, 1, 0, "", 100), ad(5, 11, 0, "bd-reward", 0)));
        launch();
        // Waits until the fallback ad reports ready and the failed entry has been disabled.
        await(() -> manager.bdRewardVideo != null && manager.bdRewardVideo.isReady() && !AdConfig.ttRewardEnabled);
        manager.showRewardVideoAD(activity, recorder);
        await(() -> recorder.events.contains("close"));
        assertEquals("[show, reward, close]", recorder.events.toString());
        assertEquals(1, AdConfig.bdRewardVideoTimes);
    }

    @Test
    public void whenEveryEntryFailedTheAppHearsNoAd() throws Exception {
        serve(null, list(), list(), list(), list(), list(ad(5, 1, 0, "", 100)));
        launch();
        await(() -> !AdConfig.ttRewardEnabled);
        manager.showRewardVideoAD(activity, recorder);
        // Two calls, yet the expected list holds one noAD, so the second call adds no event.
        manager.showRewardVideoAD(activity, recorder);
        assertEquals("[noAD -2 没有广告]", recorder.events.toString());
    }

    @Test
    public void rewardWithoutItsConfigTellsNoAd() throws Exception {
        // Only four lists are passed, so init lists no fifth kind and no reward config.
        serve(null, list(), list(), list(), list());
        // start instead of launch, since launch waits for every list, the reward list included.
        start();
        await(() -> activity.events.contains("initSuccess"));
        manager.showRewardVideoAD(activity, recorder);
        assertEquals("[noAD -2 没有广告]", recorder.events.toString());
    }
}
