/** 替身：穿山甲开屏广告（真 SDK 无法获得）。 */
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;
import standin.Ads;

public class TTSplashAd {
    TTSplashAd() {}

    public void showIn(ViewGroup container, AdInteractionListener l) {
        Ads.place(container, "TT", 0xFF1E88E5, l::onAdClicked);
        Ads.play(l::onAdShow, null, null, l::onAdTimeOver);
    }

    public interface AdInteractionListener { void onAdShow(); void onAdClicked(); void onAdTimeOver(); }
}
