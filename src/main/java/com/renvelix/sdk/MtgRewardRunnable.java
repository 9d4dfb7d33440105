/*
 * Loads an MTG rewarded video and passes its callbacks on as the package's reward events. run
 * builds the handler on the shared activity and keeps it in manager.mtgRewardVideo, where
 * RewardShowRunnable later calls show. It then registers this object as the listener and starts
 * the load. Both load outcomes clear AdConfig.mtgRewardLoading, and a failure also switches MTG
 * reward off.
 */
package com.renvelix.sdk;

import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * 加载MTG激励视频
 */
final class MtgRewardRunnable implements Runnable, MTGRewardVideoHandler.RewardVideoListener {
    private final ADManager manager;
    private final AdInfo adInfo;

    MtgRewardRunnable(ADManager manager, AdInfo adInfo) {
        this.manager = manager;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        // The handler lives on the manager, not in a local, because the show step runs later from
        // a different runnable.
        manager.mtgRewardVideo = new MTGRewardVideoHandler(ADManager.activity, adInfo.getPosId());
        // The listener is set before load so this object receives the load outcome.
        manager.mtgRewardVideo.setRewardVideoListener(this);
        manager.mtgRewardVideo.load();
    }

    @Override
    public void onVideoLoadSuccess() {
        AdConfig.mtgRewardLoading = false;
        AdEvents.rewardLoaded(manager);
    }

    @Override
    public void onVideoLoadFail(String msg) {
        AdConfig.mtgRewardLoading = false;
        // Disabling here as well as clearing the loading flag matches what
        // MtgRewardTimeoutTask.clear does on a timeout.
        AdConfig.mtgRewardEnabled = false;
        AdEvents.failed(manager, adInfo, msg);
    }

    @Override
    public void onAdShow() {
        AdConfig.mtgRewardVideoTimes++;
        AdEvents.rewardShown(manager, adInfo);
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onAdClose(boolean isCompleteView) {
        // The reward is granted only for a complete view, and it is raised before the closed
        // event, which fires in every case.
        if (isCompleteView) {
            AdEvents.rewardVerified(manager);
        }
        AdEvents.rewardClosed(manager, adInfo);
    }
}
