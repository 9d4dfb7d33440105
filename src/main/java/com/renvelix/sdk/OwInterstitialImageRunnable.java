/*
 * Loads a OneWay image interstitial and maps its callbacks onto the interstitial events. run
 * raises the loading flag, configures the OneWay SDK with this entry's app id, and then
 * initialises the image ad with the position id and this listener. Ready and error both clear the
 * flag, and an error also disables the image interstitial and reports the failure.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

import mobi.oneway.sdk.OWInterstitialImageAd;
import mobi.oneway.sdk.OnewaySdk;

/**
 * 加载OneWay图片插屏
 */
final class OwInterstitialImageRunnable implements Runnable, OWInterstitialImageAd.OWInterstitialImageAdListener {
    private final ADManager manager;
    private final AdInfo adInfo;

    OwInterstitialImageRunnable(ADManager manager, AdInfo adInfo) {
        this.manager = manager;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        // Raised before the SDK calls, so OwInterstitialImageTimeoutTask.pending sees this load as
        // open.
        AdConfig.owInterstitialImageLoading = true;
        OnewaySdk.configure(ADManager.activity, adInfo.getAppId());
        OWInterstitialImageAd.init(ADManager.activity, adInfo.getPosId(), this);
    }

    @Override
    public void onAdReady() {
        AdConfig.owInterstitialImageLoading = false;
        AdEvents.interstitialLoaded(manager);
    }

    @Override
    public void onSdkError(String msg) {
        AdConfig.owInterstitialImageLoading = false;
        AdConfig.owInterstitialImageEnabled = false;
        AdEvents.failed(manager, adInfo, msg);
    }

    @Override
    public void onAdShow() {
        // Counts into owInterstitialTimes, whereas the OneWay video interstitial counts into
        // owInterstitialVideoTimes.
        AdConfig.owInterstitialTimes++;
        AdEvents.interstitialShown(manager, adInfo);
    }

    @Override
    public void onAdClose() {
        AdEvents.interstitialClosed(manager, adInfo);
    }
}
