/*
 * Loads a GDT unified interstitial for one AdInfo and keeps it on manager.gdtInterstitial, where
 * InterstitialShowRunnable shows it later. The same object is its listener: receive and no-ad end
 * gdtInterstitialLoading for GdtInterstitialTimeoutTask, an exposure is counted and reported, and
 * closing loads the next interstitial for the same entry.
 */
package com.renvelix.sdk;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * 加载广点通插屏
 */
final class GdtInterstitialRunnable implements Runnable, UnifiedInterstitialAD.UnifiedInterstitialADListener {
    private final ADManager manager;
    private final AdInfo adInfo;

    GdtInterstitialRunnable(ADManager manager, AdInfo adInfo) {
        this.manager = manager;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        // Storing the ad on the manager replaces any earlier GDT interstitial, so a later show
        // uses the newest one.
        manager.gdtInterstitial = new UnifiedInterstitialAD(ADManager.activity, adInfo.getAppId(),
                adInfo.getPosId(), this);
        manager.gdtInterstitial.loadAD();
    }

    @Override
    public void onADReceive() {
        AdConfig.gdtInterstitialLoading = false;
        AdEvents.interstitialLoaded(manager);
    }

    @Override
    public void onNoAD(int code, String msg) {
        AdConfig.gdtInterstitialLoading = false;
        // A failed load also disables GDT interstitials.
        AdConfig.gdtInterstitialEnabled = false;
        // The failure message has the form of the code, a space and the message.
        AdEvents.failed(manager, adInfo, code + " " + msg);
    }

    @Override
    public void onADExposure() {
        AdConfig.gdtInterstitialTimes++;
        AdEvents.interstitialShown(manager, adInfo);
    }

    @Override
    public void onADClosed() {
        AdEvents.interstitialClosed(manager, adInfo);
    }
}
