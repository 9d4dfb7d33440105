/*
 * GDT interstitial timeout: pending while gdtInterstitialLoading is set, and expiry clears it and
 * disables GDT interstitials, the same change of state as onNoAD in GdtInterstitialRunnable.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * 广点通插屏加载超时
 */
final class GdtInterstitialTimeoutTask extends AdTimeoutTask {

    GdtInterstitialTimeoutTask(ADManager manager, AdInfo adInfo) {
        super(manager, adInfo);
    }

    @Override
    boolean pending() {
        return AdConfig.gdtInterstitialLoading;
    }

    @Override
    void clear() {
        AdConfig.gdtInterstitialLoading = false;
        AdConfig.gdtInterstitialEnabled = false;
    }
}
