/*
 * Baidu reward video timeout: pending while bdRewardLoading is set, and expiry clears that flag
 * and disables Baidu reward video, the same change of state as a load failure in BdRewardListener.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * 百度激励视频加载超时
 */
final class BdRewardTimeoutTask extends AdTimeoutTask {

    BdRewardTimeoutTask(ADManager manager, AdInfo adInfo) {
        super(manager, adInfo);
    }

    @Override
    boolean pending() {
        return AdConfig.bdRewardLoading;
    }

    @Override
    void clear() {
        AdConfig.bdRewardLoading = false;
        AdConfig.bdRewardEnabled = false;
    }
}
