/*
 * Timeout hooks for the MTG rewarded load: pending mirrors AdConfig.mtgRewardLoading, and clear
 * resets that flag and disables MTG reward, just as the load-failure callback does.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * MTG激励视频加载超时
 */
final class MtgRewardTimeoutTask extends AdTimeoutTask {

    MtgRewardTimeoutTask(ADManager manager, AdInfo adInfo) {
        super(manager, adInfo);
    }

    @Override
    boolean pending() {
        return AdConfig.mtgRewardLoading;
    }

    @Override
    void clear() {
        AdConfig.mtgRewardLoading = false;
        AdConfig.mtgRewardEnabled = false;
    }
}
