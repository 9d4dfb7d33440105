/*
 * Starts a Baidu splash ad in the manager's splash container using the splash app and position ids
 * from AdConfig. Its present, click, dismiss and fail callbacks are forwarded to the shared splash
 * handlers in AdEvents.
 */
package com.renvelix.sdk;

import com.baidu.mobads.AdView;
import com.baidu.mobads.SplashAd;
import com.renvelix.sdk.data.AdConfig;

/**
 * 加载并展示百度开屏
 */
final class BdSplashRunnable implements Runnable, SplashAd.SplashAdListener {
    private final ADManager manager;

    BdSplashRunnable(ADManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Baidu splash takes its app id through AdView's static setter, so it must be set before
        // SplashAd is constructed.
        AdView.setAppSid(ADManager.activity, AdConfig.splashAppId);
        // The instance is not stored; this object stays registered as its listener.
        new SplashAd(ADManager.activity, manager.splashContainer, this, AdConfig.splashPosId);
    }

    @Override
    public void onAdPresent() {
        AdConfig.bdSplashTimes++;
        AdEvents.splashShown(manager);
    }

    @Override
    public void onAdClick() {
        AdEvents.splashClicked(manager);
    }

    @Override
    public void onAdDismissed() {
        AdEvents.splashDismissed(manager);
    }

    @Override
    public void onAdFailed(String msg) {
        AdEvents.splashFailed(manager, "BD开屏加载失败：" + msg);
    }
}
