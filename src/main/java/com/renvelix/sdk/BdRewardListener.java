/*
 * Receives Baidu reward video events for one AdInfo. Download success and failure both end the
 * loading flag that BdRewardTimeoutTask checks, and failure also disables Baidu reward video. Show
 * and close are forwarded to AdEvents, and play completion is what grants the reward.
 */
package com.renvelix.sdk;

import com.baidu.mobads.rewardvideo.RewardVideoAd;
import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * 百度激励视频的加载与播放回调
 */
final class BdRewardListener implements RewardVideoAd.RewardVideoAdListener {
    private final ADManager manager;
    private final AdInfo adInfo;

    BdRewardListener(ADManager manager, AdInfo adInfo) {
        this.manager = manager;
        this.adInfo = adInfo;
    }

    @Override
    public void onVideoDownloadSuccess() {
        // Loading counts as finished once the video has downloaded.
        AdConfig.bdRewardLoading = false;
        AdEvents.rewardLoaded(manager);
    }

    @Override
    public void onAdFailed(String msg) {
        AdConfig.bdRewardLoading = false;
        AdConfig.bdRewardEnabled = false;
        AdEvents.failed(manager, adInfo, msg);
    }

    @Override
    public void onAdShow() {
        AdConfig.bdRewardVideoTimes++;
        AdEvents.rewardShown(manager, adInfo);
    }

    @Override
    public void playCompletion() {
        // The reward is granted when playback completes.
        AdEvents.rewardVerified(manager);
    }

    @Override
    public void onAdClose(float playScale) {
        // playScale is not read; every close leads to a new reward attempt for the same entry.
        AdEvents.rewardClosed(manager, adInfo);
    }
}
