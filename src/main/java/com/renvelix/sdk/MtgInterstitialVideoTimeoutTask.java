/*
 * MTG video interstitial timeout: pending while mtgInterstitialVideoLoading is set, and expiry
 * clears it and disables MTG video interstitials, the same change of state as a load failure in
 * MtgInterstitialVideoRunnable.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * MTG视频插屏加载超时
 */
final class MtgInterstitialVideoTimeoutTask extends AdTimeoutTask {

    MtgInterstitialVideoTimeoutTask(ADManager manager, AdInfo adInfo) {
        super(manager, adInfo);
    }

    @Override
    boolean pending() {
        return AdConfig.mtgInterstitialVideoLoading;
    }

    @Override
    void clear() {
        AdConfig.mtgInterstitialVideoLoading = false;
        AdConfig.mtgInterstitialVideoEnabled = false;
    }
}
