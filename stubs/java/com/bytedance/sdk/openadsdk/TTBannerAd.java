/** 替身：穿山甲横幅广告（真 SDK 无法获得）。 */
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;
import standin.Ads;

public class TTBannerAd {
    TTBannerAd() {}

    public void showIn(ViewGroup container, AdInteractionListener l) {
        Ads.place(container, "TT", 0xFF1E88E5, l::onAdClicked);
        Ads.post(l::onAdShow);
    }

    public interface AdInteractionListener { void onAdShow(); void onAdClicked(); }
}
