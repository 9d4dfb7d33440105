/*
 * Creates a Baidu AdView for the configured banner app and position, puts it in the manager's
 * banner container and starts loading. The same object receives the view's show, click and fail
 * callbacks and forwards them to AdEvents.
 */
package com.renvelix.sdk;

import com.baidu.mobads.AdView;
import com.renvelix.sdk.data.AdConfig;

/**
 * 加载并展示百度banner
 */
final class BdBannerRunnable implements Runnable, AdView.AdViewListener {
    private final ADManager manager;

    BdBannerRunnable(ADManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // The app sid is set before the view is built with the position id.
        AdView.setAppSid(ADManager.activity, AdConfig.bannerAppId);
        AdView adView = new AdView(ADManager.activity, AdConfig.bannerPosId);
        adView.setListener(this);
        // Removing the old views first leaves only this banner in the container.
        manager.bannerContainer.removeAllViews();
        manager.bannerContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    public void onAdShow() {
        // The Baidu counter is raised before AdEvents raises the shared banner count.
        AdConfig.bdBannerTimes++;
        AdEvents.bannerShown(manager);
    }

    @Override
    public void onAdClick() {
        AdEvents.bannerClicked(manager);
    }

    @Override
    public void onAdFailed(String msg) {
        AdEvents.bannerFailed(manager, "BD banner加载失败：" + msg);
    }
}
