/*
 * MTG image interstitial timeout: pending while mtgInterstitialLoading is set, and expiry clears
 * it and disables MTG image interstitials, the same change of state as a load failure in
 * MtgInterstitialRunnable.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * MTG图片插屏加载超时
 */
final class MtgInterstitialTimeoutTask extends AdTimeoutTask {

    MtgInterstitialTimeoutTask(ADManager manager, AdInfo adInfo) {
        super(manager, adInfo);
    }

    @Override
    boolean pending() {
        return AdConfig.mtgInterstitialLoading;
    }

    @Override
    void clear() {
        AdConfig.mtgInterstitialLoading = false;
        AdConfig.mtgInterstitialEnabled = false;
    }
}
