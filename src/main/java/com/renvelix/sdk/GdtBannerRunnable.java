/*
 * Builds a GDT unified banner view for the configured banner app and position and loads it into
 * the manager's banner container. Exposure, click and no-ad callbacks are forwarded to AdEvents.
 */
package com.renvelix.sdk;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.renvelix.sdk.data.AdConfig;

/**
 * 加载并展示广点通banner
 */
final class GdtBannerRunnable implements Runnable, UnifiedBannerView.UnifiedBannerADListener {
    private final ADManager manager;

    GdtBannerRunnable(ADManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        new UnifiedBannerView(ADManager.activity, AdConfig.bannerAppId, AdConfig.bannerPosId, this)
                .loadAD(manager.bannerContainer);
    }

    @Override
    public void onADExposure() {
        // Exposure counts as a show: the GDT counter is raised, then AdEvents raises the shared
        // banner count and reports success.
        AdConfig.gdtBannerTimes++;
        AdEvents.bannerShown(manager);
    }

    @Override
    public void onADClicked() {
        AdEvents.bannerClicked(manager);
    }

    @Override
    public void onNoAD(int code, String msg) {
        // Code and message are joined with a space after the prefix.
        AdEvents.bannerFailed(manager, "GDT banner加载失败：" + code + " " + msg);
    }
}
