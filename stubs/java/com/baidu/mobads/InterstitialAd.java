/** 替身：百度插屏广告（真 SDK 无法获得）。 */
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import standin.Ads;

public class InterstitialAd {
    private final String posId;
    private InterstitialAdListener l;
    private boolean ready;

    public InterstitialAd(Context c, String posId) { this.posId = posId; }

    public void setListener(InterstitialAdListener l) { this.l = l; }

    public void loadAd() {
        Ads.load(posId, () -> { ready = true; l.onAdReady(); }, l::onAdFailed);
    }

    public boolean isAdReady() { return ready; }

    /**
     * The Activity is unused here, while the real SDK shows the ad over it.
     */
    public void showAd(Activity a) {
        if (!ready) return;
        ready = false;
        Ads.play(l::onAdPresent, null, null, l::onAdDismissed);
    }

    public interface InterstitialAdListener { void onAdReady(); void onAdPresent(); void onAdDismissed(); void onAdFailed(String msg); }
}
