/*
 * Starts a TT rewarded load by handing the position id, orientation and entry to
 * manager.loadTTRewardAd.
 */
package com.renvelix.sdk;

import android.content.res.Configuration;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * 加载穿山甲激励视频
 */
final class TtRewardRunnable implements Runnable {
    private final ADManager manager;
    private final AdInfo adInfo;

    TtRewardRunnable(ADManager manager, AdInfo adInfo) {
        this.manager = manager;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        // Called only for its side effect: manager.ttAdNative exists before loadTTRewardAd runs.
        TtAds.adNative(manager);
        // Landscape maps to 2 and any other value, including an unset 0, maps to 1.
        manager.loadTTRewardAd(adInfo.getPosId(), AdConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1, adInfo);
    }
}
