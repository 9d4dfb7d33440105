/*
 * Loads a TA banner into manager.bannerContainer and maps its callbacks to banner events. A
 * receive and a close button are only logged. A failure reports a banner failure with a prefix. An
 * exposure counts taBannerTimes and raises the shown event, and a click raises clicked.
 */
package com.renvelix.sdk;

import com.check.ox.sdk.LionListener;
import com.check.ox.sdk.LionTbBanner;
import com.renvelix.sdk.data.AdConfig;

/**
 * 加载并展示推啊banner
 */
final class TaBannerRunnable implements Runnable, LionListener {
    private final ADManager manager;

    TaBannerRunnable(ADManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        LionTbBanner banner = new LionTbBanner(ADManager.activity, AdConfig.bannerPosId);
        banner.setAdListener(this);
        banner.loadAd(manager.bannerContainer);
    }

    @Override
    public void onReceiveAd() {
        Logger.info("推啊banner加载成功");
    }

    @Override
    public void onFailedToReceiveAd(String msg) {
        AdEvents.bannerFailed(manager, "TA banner加载失败：" + msg);
    }

    @Override
    public void onAdExposure() {
        AdConfig.taBannerTimes++;
        AdEvents.bannerShown(manager);
    }

    @Override
    public void onAdClick() {
        AdEvents.bannerClicked(manager);
    }

    @Override
    public void onCloseClick() {
        Logger.info("推啊banner关闭");
    }
}
