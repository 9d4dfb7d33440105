/** 替身：广点通开屏广告（真 SDK 无法获得）。 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;
import standin.Ads;

public class SplashAD {
    private final String posId;
    private final SplashADListener l;

    public SplashAD(Activity a, String appId, String posId, SplashADListener l) {
        this.posId = posId;
        this.l = l;
    }

    /**
     * Failure gives code -1 here, while the real listener receives an AdError.
     */
    public void fetchAndShowIn(ViewGroup container) {
        Ads.load(posId, () -> {
            Ads.place(container, "GDT", 0xFF43A047, l::onADClicked);
            Ads.play(l::onADPresent, null, null, l::onADDismissed);
        }, m -> l.onNoAD(-1, m));
    }

    public interface SplashADListener { void onADPresent(); void onADClicked(); void onADDismissed(); void onNoAD(int code, String msg); }
}
