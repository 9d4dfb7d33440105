/*
 * GDT reward video timeout: pending while gdtRewardLoading is set, and expiry clears that flag and
 * disables GDT reward video, the same change of state as onError in GdtRewardListener.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * 广点通激励视频加载超时
 */
final class GdtRewardTimeoutTask extends AdTimeoutTask {

    GdtRewardTimeoutTask(ADManager manager, AdInfo adInfo) {
        super(manager, adInfo);
    }

    @Override
    boolean pending() {
        return AdConfig.gdtRewardLoading;
    }

    @Override
    void clear() {
        AdConfig.gdtRewardLoading = false;
        AdConfig.gdtRewardEnabled = false;
    }
}
