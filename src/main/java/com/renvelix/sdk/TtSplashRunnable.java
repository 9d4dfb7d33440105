/*
 * Loads a TT splash in a 1080x1920 slot and shows it in manager.splashContainer as soon as it
 * loads. An error reports a splash failure with code and message. A show counts ttSplashTimes and
 * raises shown, a click raises clicked and the countdown ending raises dismissed.
 */
package com.renvelix.sdk;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.renvelix.sdk.data.AdConfig;

/**
 * 加载并展示穿山甲开屏
 */
final class TtSplashRunnable implements Runnable, TTAdNative.SplashAdListener, TTSplashAd.AdInteractionListener {
    private final ADManager manager;

    TtSplashRunnable(ADManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        TtAds.adNative(manager).loadSplashAd(TtAds.slot(AdConfig.splashPosId, 1080, 1920), this);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        ad.showIn(manager.splashContainer, this);
    }

    @Override
    public void onError(int code, String msg) {
        AdEvents.splashFailed(manager, "TT开屏加载失败：" + code + " " + msg);
    }

    @Override
    public void onAdShow() {
        AdConfig.ttSplashTimes++;
        AdEvents.splashShown(manager);
    }

    @Override
    public void onAdClicked() {
        AdEvents.splashClicked(manager);
    }

    @Override
    public void onAdTimeOver() {
        AdEvents.splashDismissed(manager);
    }
}
