/*
 * Timeout hooks for the OneWay image interstitial: pending reads owInterstitialImageLoading, and
 * clear resets it and sets owInterstitialImageEnabled false, the same outcome as onSdkError.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * OneWay图片插屏加载超时
 */
final class OwInterstitialImageTimeoutTask extends AdTimeoutTask {

    OwInterstitialImageTimeoutTask(ADManager manager, AdInfo adInfo) {
        super(manager, adInfo);
    }

    @Override
    boolean pending() {
        return AdConfig.owInterstitialImageLoading;
    }

    @Override
    void clear() {
        AdConfig.owInterstitialImageLoading = false;
        AdConfig.owInterstitialImageEnabled = false;
    }
}
