/*
 * Reacts to a OneWay video interstitial without starting any load itself. Ready clears
 * owInterstitialVideoLoading and raises the loaded event. An SDK error also turns the video
 * interstitial off and reports the failure. A show counts into owInterstitialVideoTimes, a finish
 * is ignored, and only a close raises the closed event.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

import mobi.oneway.sdk.OWInterstitialAd;

/**
 * OneWay视频插屏的回调
 */
final class OwInterstitialVideoListener implements OWInterstitialAd.OWInterstitialAdListener {
    private final ADManager manager;
    private final AdInfo adInfo;

    OwInterstitialVideoListener(ADManager manager, AdInfo adInfo) {
        this.manager = manager;
        this.adInfo = adInfo;
    }

    @Override
    public void onAdReady() {
        AdConfig.owInterstitialVideoLoading = false;
        AdEvents.interstitialLoaded(manager);
    }

    @Override
    public void onSdkError(String msg) {
        AdConfig.owInterstitialVideoLoading = false;
        AdConfig.owInterstitialVideoEnabled = false;
        AdEvents.failed(manager, adInfo, msg);
    }

    @Override
    public void onAdShow() {
        AdConfig.owInterstitialVideoTimes++;
        AdEvents.interstitialShown(manager, adInfo);
    }

    @Override
    public void onAdFinish() {
    }

    @Override
    public void onAdClose() {
        AdEvents.interstitialClosed(manager, adInfo);
    }
}
