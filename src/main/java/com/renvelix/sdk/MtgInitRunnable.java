/*
 * Initialises the MTG SDK on the activity with the app id of the given AdInfo; only the AdInfo is
 * kept.
 */
package com.renvelix.sdk;

import com.mintegral.msdk.MIntegralSDK;
import com.renvelix.sdk.data.AdInfo;

/**
 * 初始化MTG SDK
 */
final class MtgInitRunnable implements Runnable {
    private final AdInfo adInfo;

    MtgInitRunnable(ADManager manager, AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        MIntegralSDK.init(ADManager.activity, adInfo.getAppId());
    }
}
