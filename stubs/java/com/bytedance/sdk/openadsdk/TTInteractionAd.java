/** 替身：穿山甲插屏广告（真 SDK 无法获得）。 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import standin.Ads;

public class TTInteractionAd {
    private AdInteractionListener l;
    private boolean shown;

    TTInteractionAd() {}

    public void setAdInteractionListener(AdInteractionListener l) { this.l = l; }

    public void showInteractionAd(Activity a) {
        if (shown) return;
        shown = true;
        Ads.play(l::onAdShow, null, null, l::onAdDismiss);
    }

    public interface AdInteractionListener { void onAdShow(); void onAdDismiss(); }
}
