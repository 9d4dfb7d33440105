/** 替身：穿山甲 TTAdNative（真 SDK 无法获得）。 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import standin.Ads;

/**
 * Here this is a class built straight from a Context, while the real TTAdNative is an interface
 * obtained from the SDK's ad manager.
 */
public class TTAdNative {
    public TTAdNative(Context context) {}

    /**
     * Every failure reports code -1 here.
     */
    public void loadSplashAd(AdSlot s, SplashAdListener l) {
        Ads.load(s.getCodeId(), () -> l.onSplashAdLoad(new TTSplashAd()), m -> l.onError(-1, m));
    }

    public void loadBannerAd(AdSlot s, BannerAdListener l) {
        Ads.load(s.getCodeId(), () -> l.onBannerAdLoad(new TTBannerAd()), m -> l.onError(-1, m));
    }

    public void loadInteractionAd(AdSlot s, InteractionAdListener l) {
        Ads.load(s.getCodeId(), () -> l.onInteractionAdLoad(new TTInteractionAd()), m -> l.onError(-1, m));
    }

    public void loadFullScreenVideoAd(AdSlot s, FullScreenVideoAdListener l) {
        Ads.load(s.getCodeId(), () -> l.onFullScreenVideoAdLoad(new TTFullScreenVideoAd()), m -> l.onError(-1, m));
    }

    public void loadRewardVideoAd(AdSlot s, RewardVideoAdListener l) {
        Ads.load(s.getCodeId(), () -> l.onRewardVideoAdLoad(new TTRewardVideoAd()), m -> l.onError(-1, m));
    }

    public interface SplashAdListener { void onError(int code, String msg); void onSplashAdLoad(TTSplashAd ad); }

    public interface BannerAdListener { void onError(int code, String msg); void onBannerAdLoad(TTBannerAd ad); }

    public interface InteractionAdListener { void onError(int code, String msg); void onInteractionAdLoad(TTInteractionAd ad); }

    public interface FullScreenVideoAdListener { void onError(int code, String msg); void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad); }

    public interface RewardVideoAdListener { void onError(int code, String msg); void onRewardVideoAdLoad(TTRewardVideoAd ad); }
}
