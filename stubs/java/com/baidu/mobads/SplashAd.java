/** 替身：百度开屏广告（真 SDK 无法获得）。 */
package com.baidu.mobads;

import android.content.Context;
import android.view.ViewGroup;
import standin.Ads;

public class SplashAd {
    public SplashAd(Context c, ViewGroup container, SplashAdListener l, String posId) {
        Ads.load(posId, () -> {
            Ads.place(container, "BD", 0xFFE53935, l::onAdClick);
            Ads.play(l::onAdPresent, null, null, l::onAdDismissed);
        }, l::onAdFailed);
    }

    public interface SplashAdListener { void onAdPresent(); void onAdClick(); void onAdDismissed(); void onAdFailed(String msg); }
}
