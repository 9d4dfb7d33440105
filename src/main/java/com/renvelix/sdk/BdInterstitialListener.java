/*
 * Receives Baidu interstitial events for one AdInfo and forwards them to AdEvents. A failure
 * clears bdInterstitialEnabled, which also ends the pending check in BdInterstitialTimeoutTask,
 * and a dismissal makes the manager load the next interstitial for the same entry.
 */
package com.renvelix.sdk;

import com.baidu.mobads.InterstitialAd;
import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * 百度插屏的回调
 */
final class BdInterstitialListener implements InterstitialAd.InterstitialAdListener {
    private final ADManager manager;
    private final AdInfo adInfo;

    BdInterstitialListener(ADManager manager, AdInfo adInfo) {
        this.manager = manager;
        this.adInfo = adInfo;
    }

    @Override
    public void onAdReady() {
        AdEvents.interstitialLoaded(manager);
    }

    @Override
    public void onAdFailed(String msg) {
        // Cleared before reporting, because AdEvents.failed expects the caller to clear the
        // platform state first.
        AdConfig.bdInterstitialEnabled = false;
        AdEvents.failed(manager, adInfo, msg);
    }

    @Override
    public void onAdPresent() {
        AdConfig.bdInterstitialTimes++;
        AdEvents.interstitialShown(manager, adInfo);
    }

    @Override
    public void onAdDismissed() {
        AdEvents.interstitialClosed(manager, adInfo);
    }
}
