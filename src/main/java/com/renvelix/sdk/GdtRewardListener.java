/*
 * Receives GDT reward video events for one AdInfo. Load and error both end gdtRewardLoading for
 * GdtRewardTimeoutTask, and an error also disables GDT reward video. A show is counted and
 * reported, onReward grants the reward, and a close starts a new reward attempt for the same
 * entry.
 */
package com.renvelix.sdk;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * 广点通激励视频的加载与播放回调
 */
final class GdtRewardListener implements RewardVideoAD.RewardVideoADListener {
    private final ADManager manager;
    private final AdInfo adInfo;

    GdtRewardListener(ADManager manager, AdInfo adInfo) {
        this.manager = manager;
        this.adInfo = adInfo;
    }

    @Override
    public void onADLoad() {
        AdConfig.gdtRewardLoading = false;
        AdEvents.rewardLoaded(manager);
    }

    @Override
    public void onError(int code, String msg) {
        AdConfig.gdtRewardLoading = false;
        AdConfig.gdtRewardEnabled = false;
        // The failure message has the form of the code, a space and the message.
        AdEvents.failed(manager, adInfo, code + " " + msg);
    }

    @Override
    public void onADShow() {
        AdConfig.gdtRewardVideoTimes++;
        AdEvents.rewardShown(manager, adInfo);
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onReward() {
        AdEvents.rewardVerified(manager);
    }

    @Override
    public void onADClose() {
        AdEvents.rewardClosed(manager, adInfo);
    }
}
