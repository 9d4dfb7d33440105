/*
 * Loads a TT banner in a 600x90 slot and shows it in manager.bannerContainer as soon as it loads.
 * A load error reports a banner failure with code and message. A show counts ttBannerTimes and
 * raises shown, and a click raises clicked.
 */
package com.renvelix.sdk;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.renvelix.sdk.data.AdConfig;

/**
 * 加载并展示穿山甲banner
 */
final class TtBannerRunnable implements Runnable, TTAdNative.BannerAdListener, TTBannerAd.AdInteractionListener {
    private final ADManager manager;

    TtBannerRunnable(ADManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        TtAds.adNative(manager).loadBannerAd(TtAds.slot(AdConfig.bannerPosId, 600, 90), this);
    }

    @Override
    public void onBannerAdLoad(TTBannerAd ad) {
        ad.showIn(manager.bannerContainer, this);
    }

    @Override
    public void onError(int code, String msg) {
        AdEvents.bannerFailed(manager, "TT banner加载失败：" + code + " " + msg);
    }

    @Override
    public void onAdShow() {
        AdConfig.ttBannerTimes++;
        AdEvents.bannerShown(manager);
    }

    @Override
    public void onAdClicked() {
        AdEvents.bannerClicked(manager);
    }
}
