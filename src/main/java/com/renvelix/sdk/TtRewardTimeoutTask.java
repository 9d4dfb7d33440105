/*
 * Timeout hooks for the TT reward load: pending reads ttRewardLoading, and clear resets it and
 * disables TT reward.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * 穿山甲激励视频加载超时
 */
final class TtRewardTimeoutTask extends AdTimeoutTask {

    TtRewardTimeoutTask(ADManager manager, AdInfo adInfo) {
        super(manager, adInfo);
    }

    @Override
    boolean pending() {
        return AdConfig.ttRewardLoading;
    }

    @Override
    void clear() {
        AdConfig.ttRewardLoading = false;
        AdConfig.ttRewardEnabled = false;
    }
}
