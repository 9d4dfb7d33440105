/** 替身：穿山甲全屏视频广告（真 SDK 无法获得）。 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import standin.Ads;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener l;
    private boolean shown;

    TTFullScreenVideoAd() {}

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) { this.l = l; }

    /**
     * The Activity is unused here, while the real SDK starts its player from it.
     */
    public void showFullScreenVideo(Activity a) {
        if (shown) return;
        shown = true;
        Ads.play(l::onAdShow, l::onVideoComplete, null, l::onAdClose);
    }

    public interface FullScreenVideoAdInteractionListener { void onAdShow(); void onVideoComplete(); void onAdClose(); }
}
