/*
 * Baidu interstitial timeout: a load is pending while Baidu interstitials are enabled and the
 * manager's ad object is missing or not yet ready, and expiry disables Baidu interstitials.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * 百度插屏加载超时
 */
final class BdInterstitialTimeoutTask extends AdTimeoutTask {

    BdInterstitialTimeoutTask(ADManager manager, AdInfo adInfo) {
        super(manager, adInfo);
    }

    @Override
    boolean pending() {
        return AdConfig.bdInterstitialEnabled
                && (manager.bdInterstitial == null || !manager.bdInterstitial.isAdReady());
    }

    @Override
    void clear() {
        AdConfig.bdInterstitialEnabled = false;
    }
}
