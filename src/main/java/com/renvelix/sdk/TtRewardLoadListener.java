/*
 * Receives both the TT rewarded load outcome and the playback callbacks. On load it keeps the ad
 * in manager.ttRewardVideo for RewardShowRunnable, attaches itself for playback, clears
 * ttRewardLoading and raises the loaded event. An error also disables TT reward and reports the
 * code and message. A show counts the impression, a verified reward is granted and a close raises
 * closed.
 */
package com.renvelix.sdk;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * 穿山甲激励视频的加载与播放回调
 */
final class TtRewardLoadListener implements TTAdNative.RewardVideoAdListener,
        TTRewardVideoAd.RewardAdInteractionListener {
    private final ADManager manager;
    private final AdInfo adInfo;

    TtRewardLoadListener(ADManager manager, AdInfo adInfo) {
        this.manager = manager;
        this.adInfo = adInfo;
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // The ad is stored and wired before the loaded event, so a show started by that event has
        // something to play.
        manager.ttRewardVideo = ad;
        ad.setRewardAdInteractionListener(this);
        AdConfig.ttRewardLoading = false;
        AdEvents.rewardLoaded(manager);
    }

    @Override
    public void onError(int code, String msg) {
        AdConfig.ttRewardLoading = false;
        AdConfig.ttRewardEnabled = false;
        AdEvents.failed(manager, adInfo, code + " " + msg);
    }

    @Override
    public void onAdShow() {
        AdConfig.ttRewardVideoTimes++;
        AdEvents.rewardShown(manager, adInfo);
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onRewardVerify(boolean verified) {
        // An unverified result grants nothing, though the close event still follows.
        if (verified) {
            AdEvents.rewardVerified(manager);
        }
    }

    @Override
    public void onAdClose() {
        AdEvents.rewardClosed(manager, adInfo);
    }
}
