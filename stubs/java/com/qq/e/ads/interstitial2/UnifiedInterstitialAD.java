/** 替身：广点通插屏广告（真 SDK 无法获得）。 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import standin.Ads;

public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener l;
    private boolean ready;

    public UnifiedInterstitialAD(Activity a, String appId, String posId, UnifiedInterstitialADListener l) {
        this.posId = posId;
        this.l = l;
    }

    /**
     * Failure gives code -1 here, while the real listener receives an AdError.
     */
    public void loadAD() {
        Ads.load(posId, () -> { ready = true; l.onADReceive(); }, m -> l.onNoAD(-1, m));
    }

    public void show() {
        if (!ready) return;
        ready = false;
        Ads.play(l::onADExposure, null, null, l::onADClosed);
    }

    public interface UnifiedInterstitialADListener { void onADReceive(); void onNoAD(int code, String msg); void onADExposure(); void onADClosed(); }
}
