/*
 * Configures the OneWay SDK with AdConfig.splashAppId and shows a splash straight into
 * manager.splashContainer, with no separate load callback. A show counts owSplashTimes and raises
 * the shown event. A click and a finish map to clicked and dismissed, and an SDK error reports a
 * splash failure with a fixed prefix before the message.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;

import mobi.oneway.sdk.OWSplashAd;
import mobi.oneway.sdk.OnewaySdk;

/**
 * 加载并展示OneWay开屏
 */
final class OwSplashRunnable implements Runnable, OWSplashAd.OWSplashAdListener {
    private final ADManager manager;

    OwSplashRunnable(ADManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        OnewaySdk.configure(ADManager.activity, AdConfig.splashAppId);
        new OWSplashAd(ADManager.activity, AdConfig.splashPosId).show(manager.splashContainer, this);
    }

    @Override
    public void onAdShow() {
        AdConfig.owSplashTimes++;
        AdEvents.splashShown(manager);
    }

    @Override
    public void onAdClick() {
        AdEvents.splashClicked(manager);
    }

    @Override
    public void onAdFinish() {
        AdEvents.splashDismissed(manager);
    }

    @Override
    public void onSdkError(String msg) {
        AdEvents.splashFailed(manager, "OW开屏加载失败：" + msg);
    }
}
