/*
 * Loads a TT full-screen video and keeps it on the manager for VideoShowRunnable. On load it
 * stores the ad, attaches this object for playback callbacks and clears ttVideoLoading, without
 * raising any loaded event. An error also disables TT video and reports the code and message. A
 * show counts ttVideoTimes and raises videoShown, a completion is ignored and a close raises
 * videoClosed.
 */
package com.renvelix.sdk;

import android.content.res.Configuration;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * 加载穿山甲全屏视频
 */
final class TtVideoRunnable implements Runnable, TTAdNative.FullScreenVideoAdListener,
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    private final ADManager manager;
    private final AdInfo adInfo;

    TtVideoRunnable(ADManager manager, AdInfo adInfo) {
        this.manager = manager;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        // This slot sets an orientation instead of an image size, and landscape maps to 2 while
        // any other value maps to 1.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(adInfo.getPosId())
                .setOrientation(AdConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1).build();
        TtAds.adNative(manager).loadFullScreenVideoAd(adSlot, this);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // Stored before the flag is cleared, so a show that follows the flag finds the ad.
        manager.ttFullScreenVideo = ad;
        ad.setFullScreenVideoAdInteractionListener(this);
        AdConfig.ttVideoLoading = false;
    }

    @Override
    public void onError(int code, String msg) {
        AdConfig.ttVideoLoading = false;
        AdConfig.ttVideoEnabled = false;
        AdEvents.failed(manager, adInfo, code + " " + msg);
    }

    @Override
    public void onAdShow() {
        AdConfig.ttVideoTimes++;
        AdEvents.videoShown(manager, adInfo);
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onAdClose() {
        AdEvents.videoClosed(manager, adInfo);
    }
}
