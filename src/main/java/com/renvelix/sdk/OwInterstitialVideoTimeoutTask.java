/*
 * Timeout hooks for the OneWay video interstitial: pending reads owInterstitialVideoLoading, and
 * clear resets it and sets owInterstitialVideoEnabled false, just as onSdkError does.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * OneWay视频插屏加载超时
 */
final class OwInterstitialVideoTimeoutTask extends AdTimeoutTask {

    OwInterstitialVideoTimeoutTask(ADManager manager, AdInfo adInfo) {
        super(manager, adInfo);
    }

    @Override
    boolean pending() {
        return AdConfig.owInterstitialVideoLoading;
    }

    @Override
    void clear() {
        AdConfig.owInterstitialVideoLoading = false;
        AdConfig.owInterstitialVideoEnabled = false;
    }
}
