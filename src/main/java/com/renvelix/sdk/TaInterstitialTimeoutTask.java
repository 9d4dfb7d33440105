/*
 * Timeout hooks for the TA interstitial; the flag is named taInterstitialRequested here, not
 * Loading, and clear resets it and disables TA interstitial.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * 推啊插屏加载超时
 */
final class TaInterstitialTimeoutTask extends AdTimeoutTask {

    TaInterstitialTimeoutTask(ADManager manager, AdInfo adInfo) {
        super(manager, adInfo);
    }

    @Override
    boolean pending() {
        return AdConfig.taInterstitialRequested;
    }

    @Override
    void clear() {
        AdConfig.taInterstitialRequested = false;
        AdConfig.taInterstitialEnabled = false;
    }
}
