/*
 * Timeout hooks for the TT full-screen video: pending reads ttVideoLoading, and clear resets it
 * and disables TT video.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * 穿山甲全屏视频加载超时
 */
final class TtVideoTimeoutTask extends AdTimeoutTask {

    TtVideoTimeoutTask(ADManager manager, AdInfo adInfo) {
        super(manager, adInfo);
    }

    @Override
    boolean pending() {
        return AdConfig.ttVideoLoading;
    }

    @Override
    void clear() {
        AdConfig.ttVideoLoading = false;
        AdConfig.ttVideoEnabled = false;
    }
}
