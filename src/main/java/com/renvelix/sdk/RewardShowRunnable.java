/*
 * Shows the rewarded video already loaded for the platform named in AdConfig.rewardPlatform,
 * through that platform's handle on the manager.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;

import mobi.oneway.sdk.OWRewardedAd;

/**
 * 展示 AdConfig.rewardPlatform 平台已加载的激励视频
 */
final class RewardShowRunnable implements Runnable {
    private final ADManager manager;

    RewardShowRunnable(ADManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // The retry counter goes back to 0 on every show attempt, even when the platform is
        // unknown.
        AdConfig.rewardRetryCount = 0;
        // rewardPlatform must be non-null, because a string switch on null throws
        // NullPointerException. For every case except OW, the matching manager field must already
        // hold a loaded ad.
        switch (AdConfig.rewardPlatform) {
            case "TT":
                manager.ttRewardVideo.showRewardVideoAd(ADManager.activity);
                break;
            case "GDT":
                manager.gdtRewardVideo.showAD();
                break;
            case "MTG":
                manager.mtgRewardVideo.show();
                break;
            case "OW":
                OWRewardedAd.show(ADManager.activity);
                break;
            case "BD":
                manager.bdRewardVideo.show();
                break;
            default:
                Logger.warn("未知的激励视频平台：" + AdConfig.rewardPlatform);
                break;
        }
    }
}
