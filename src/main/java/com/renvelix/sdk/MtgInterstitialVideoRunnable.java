/*
 * Creates an MTG video interstitial handler for one AdInfo's position, stores it on
 * manager.mtgInterstitialVideo and starts loading. As its listener, load success and failure end
 * mtgInterstitialVideoLoading for MtgInterstitialVideoTimeoutTask, and failure also disables MTG
 * video interstitials. A show is counted and reported, and a close loads the next interstitial for
 * the same entry.
 */
package com.renvelix.sdk;

import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * 加载MTG视频插屏
 */
final class MtgInterstitialVideoRunnable implements Runnable, MTGInterstitialVideoHandler.InterstitialVideoListener {
    private final ADManager manager;
    private final AdInfo adInfo;

    MtgInterstitialVideoRunnable(ADManager manager, AdInfo adInfo) {
        this.manager = manager;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        // With the field set, the null check in InterstitialShowRunnable passes, but the video is
        // used there only once loading has ended and the video flag is still enabled.
        manager.mtgInterstitialVideo = new MTGInterstitialVideoHandler(ADManager.activity, adInfo.getPosId());
        manager.mtgInterstitialVideo.setInterstitialVideoListener(this);
        manager.mtgInterstitialVideo.load();
    }

    @Override
    public void onLoadSuccess() {
        AdConfig.mtgInterstitialVideoLoading = false;
        AdEvents.interstitialLoaded(manager);
    }

    @Override
    public void onVideoLoadFail(String msg) {
        AdConfig.mtgInterstitialVideoLoading = false;
        // A failed load also disables MTG video interstitials, so InterstitialShowRunnable falls
        // back to the image handler.
        AdConfig.mtgInterstitialVideoEnabled = false;
        AdEvents.failed(manager, adInfo, msg);
    }

    @Override
    public void onAdShow() {
        AdConfig.mtgInterstitialVideoTimes++;
        AdEvents.interstitialShown(manager, adInfo);
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onAdClose(boolean isCompleteView) {
        // isCompleteView is not read, so every close leads to a reload.
        AdEvents.interstitialClosed(manager, adInfo);
    }
}
