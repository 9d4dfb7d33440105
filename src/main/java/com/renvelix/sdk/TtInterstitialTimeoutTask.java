/*
 * Timeout hooks for the TT interstitial: pending reads ttInterstitialLoading, and clear resets it
 * and disables TT interstitial.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * 穿山甲插屏加载超时
 */
final class TtInterstitialTimeoutTask extends AdTimeoutTask {

    TtInterstitialTimeoutTask(ADManager manager, AdInfo adInfo) {
        super(manager, adInfo);
    }

    @Override
    boolean pending() {
        return AdConfig.ttInterstitialLoading;
    }

    @Override
    void clear() {
        AdConfig.ttInterstitialLoading = false;
        AdConfig.ttInterstitialEnabled = false;
    }
}
