/*
 * Helpers shared by the TT ad types: one TTAdNative created on first use and cached on the
 * manager, and an AdSlot builder with deep links on.
 */
package com.renvelix.sdk;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * 穿山甲各类广告共用：加载器与广告位
 */
final class TtAds {
    private TtAds() {
    }

    static TTAdNative adNative(ADManager manager) {
        // Created once and reused afterwards, so every TT load goes through the same instance.
        if (manager.ttAdNative == null) {
            manager.ttAdNative = new TTAdNative(ADManager.activity);
        }
        return manager.ttAdNative;
    }

    /**
     * Callers pass different sizes: 600x90 for the banner, 600x600 for the interstitial and
     * 1080x1920 for the splash.
     */
    static AdSlot slot(String codeId, int width, int height) {
        return new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true)
                .setImageAcceptedSize(width, height).build();
    }
}
