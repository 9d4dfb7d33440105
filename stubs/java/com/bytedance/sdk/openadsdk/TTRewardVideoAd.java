/** 替身：穿山甲激励视频广告（真 SDK 无法获得）。 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import standin.Ads;

public class TTRewardVideoAd {
    private RewardAdInteractionListener l;
    private boolean shown;

    TTRewardVideoAd() {}

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) { this.l = l; }

    public void showRewardVideoAd(Activity a) {
        if (shown) return;
        shown = true;
        // The reward is always verified here, while the real SDK passes its server's result.
        Ads.play(l::onAdShow, l::onVideoComplete, () -> l.onRewardVerify(true), l::onAdClose);
    }

    public interface RewardAdInteractionListener {
        void onAdShow(); void onVideoComplete(); void onRewardVerify(boolean verified); void onAdClose();
    }
}
