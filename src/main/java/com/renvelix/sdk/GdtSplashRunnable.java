/*
 * Starts a GDT splash ad with the splash app and position ids from AdConfig and shows it in the
 * manager's splash container. Its present, click, dismiss and no-ad callbacks are forwarded to the
 * shared splash handlers in AdEvents.
 */
package com.renvelix.sdk;

import com.qq.e.ads.splash.SplashAD;
import com.renvelix.sdk.data.AdConfig;

/**
 * 加载并展示广点通开屏
 */
final class GdtSplashRunnable implements Runnable, SplashAD.SplashADListener {
    private final ADManager manager;

    GdtSplashRunnable(ADManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // fetchAndShowIn loads the ad and displays it in the splash container in a single call.
        new SplashAD(ADManager.activity, AdConfig.splashAppId, AdConfig.splashPosId, this)
                .fetchAndShowIn(manager.splashContainer);
    }

    @Override
    public void onADPresent() {
        // The GDT counter is raised before AdEvents raises the shared splash count.
        AdConfig.gdtSplashTimes++;
        AdEvents.splashShown(manager);
    }

    @Override
    public void onADClicked() {
        AdEvents.splashClicked(manager);
    }

    @Override
    public void onADDismissed() {
        AdEvents.splashDismissed(manager);
    }

    @Override
    public void onNoAD(int code, String msg) {
        AdEvents.splashFailed(manager, "GDT开屏加载失败：" + code + " " + msg);
    }
}
