/*
 * Timeout hooks for the OneWay reward load: pending mirrors owRewardLoading, and clear resets it
 * and disables OneWay reward.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * OneWay激励视频加载超时
 */
final class OwRewardTimeoutTask extends AdTimeoutTask {

    OwRewardTimeoutTask(ADManager manager, AdInfo adInfo) {
        super(manager, adInfo);
    }

    @Override
    boolean pending() {
        return AdConfig.owRewardLoading;
    }

    @Override
    void clear() {
        AdConfig.owRewardLoading = false;
        AdConfig.owRewardEnabled = false;
    }
}
