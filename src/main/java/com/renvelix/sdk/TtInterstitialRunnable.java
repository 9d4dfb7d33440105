/*
 * Loads a TT interstitial in a 600x600 slot through the shared TTAdNative. On load it stores the
 * ad on the manager, attaches this object for the show callbacks, clears ttInterstitialLoading and
 * raises the loaded event. An error clears the flag, disables the TT interstitial and reports a
 * failure with code and message. A show counts the impression and a dismiss raises closed.
 */
package com.renvelix.sdk;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * 加载穿山甲插屏
 */
final class TtInterstitialRunnable implements Runnable, TTAdNative.InteractionAdListener,
        TTInteractionAd.AdInteractionListener {
    private final ADManager manager;
    private final AdInfo adInfo;

    TtInterstitialRunnable(ADManager manager, AdInfo adInfo) {
        this.manager = manager;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        TtAds.adNative(manager).loadInteractionAd(TtAds.slot(adInfo.getPosId(), 600, 600), this);
    }

    @Override
    public void onInteractionAdLoad(TTInteractionAd ad) {
        // Stored and given its listener before the loaded event, so anything reacting to that
        // event finds a ready ad.
        manager.ttInterstitial = ad;
        ad.setAdInteractionListener(this);
        AdConfig.ttInterstitialLoading = false;
        AdEvents.interstitialLoaded(manager);
    }

    @Override
    public void onError(int code, String msg) {
        AdConfig.ttInterstitialLoading = false;
        AdConfig.ttInterstitialEnabled = false;
        AdEvents.failed(manager, adInfo, code + " " + msg);
    }

    @Override
    public void onAdShow() {
        AdConfig.ttInterstitialTimes++;
        AdEvents.interstitialShown(manager, adInfo);
    }

    @Override
    public void onAdDismiss() {
        AdEvents.interstitialClosed(manager, adInfo);
    }
}
