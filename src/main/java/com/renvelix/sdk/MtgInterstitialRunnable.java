/*
 * Creates an MTG image interstitial handler for one AdInfo's position, stores it on
 * manager.mtgInterstitial for InterstitialShowRunnable, and preloads it. As its listener, load
 * success and failure end mtgInterstitialLoading for MtgInterstitialTimeoutTask, and failure also
 * disables MTG image interstitials. A show is counted and reported, and a close loads the next
 * interstitial for the same entry.
 */
package com.renvelix.sdk;

import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * 加载MTG图片插屏
 */
final class MtgInterstitialRunnable implements Runnable, MTGInterstitialHandler.InterstitialListener {
    private final ADManager manager;
    private final AdInfo adInfo;

    MtgInterstitialRunnable(ADManager manager, AdInfo adInfo) {
        this.manager = manager;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        // Replaces any earlier handler, so a later show uses this one.
        manager.mtgInterstitial = new MTGInterstitialHandler(ADManager.activity, adInfo.getPosId());
        manager.mtgInterstitial.setInterstitialListener(this);
        // Preloading only fetches the ad; it is shown later through the stored handler.
        manager.mtgInterstitial.preload();
    }

    @Override
    public void onInterstitialLoadSuccess() {
        AdConfig.mtgInterstitialLoading = false;
        AdEvents.interstitialLoaded(manager);
    }

    @Override
    public void onInterstitialLoadFail(String msg) {
        AdConfig.mtgInterstitialLoading = false;
        // A failed load also disables MTG image interstitials.
        AdConfig.mtgInterstitialEnabled = false;
        AdEvents.failed(manager, adInfo, msg);
    }

    @Override
    public void onInterstitialShowSuccess() {
        AdConfig.mtgInterstitialTimes++;
        AdEvents.interstitialShown(manager, adInfo);
    }

    @Override
    public void onInterstitialClosed() {
        AdEvents.interstitialClosed(manager, adInfo);
    }
}
