/*
 * Handles the OneWay rewarded video's callbacks. Ready and error both clear owRewardLoading, and
 * an error also disables OneWay reward and reports the failure. A show counts the impression, and
 * a finish grants the reward before the close event.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

import mobi.oneway.sdk.OWRewardedAd;

/**
 * OneWay激励视频的加载与播放回调
 */
final class OwRewardListener implements OWRewardedAd.OWRewardedAdListener {
    private final ADManager manager;
    private final AdInfo adInfo;

    OwRewardListener(ADManager manager, AdInfo adInfo) {
        this.manager = manager;
        this.adInfo = adInfo;
    }

    @Override
    public void onAdReady() {
        AdConfig.owRewardLoading = false;
        AdEvents.rewardLoaded(manager);
    }

    @Override
    public void onSdkError(String msg) {
        AdConfig.owRewardLoading = false;
        AdConfig.owRewardEnabled = false;
        AdEvents.failed(manager, adInfo, msg);
    }

    @Override
    public void onAdShow() {
        AdConfig.owRewardVideoTimes++;
        AdEvents.rewardShown(manager, adInfo);
    }

    @Override
    public void onAdFinish() {
        // The reward is raised on finish with no completeness flag, unlike the MTG and TT reward
        // paths, which check one.
        AdEvents.rewardVerified(manager);
    }

    @Override
    public void onAdClose() {
        AdEvents.rewardClosed(manager, adInfo);
    }
}
