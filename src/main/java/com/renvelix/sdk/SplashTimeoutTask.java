/*
 * Splash timeout hooks shared by each platform's subclass: pending reads AdConfig.splashRequested,
 * and clear resets it and calls the app's onNoAD.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;

/**
 * 开屏超时：到时仍未展示则告知应用没有广告
 */
class SplashTimeoutTask extends AdTimeoutTask {

    SplashTimeoutTask(ADManager manager) {
        // The ad id and sdk type are read from AdConfig when the task is built, not when it fires.
        super(manager, AdConfig.splashAdId, AdConfig.splashSdkType);
    }

    @Override
    final boolean pending() {
        return AdConfig.splashRequested;
    }

    @Override
    final void clear() {
        AdConfig.splashRequested = false;
        // With no listener set, the flag is still reset but no one is notified.
        if (manager.splashListener != null) {
            manager.splashListener.onNoAD();
        }
    }
}
