/** 替身：Mintegral 图片插屏（真 SDK 无法获得）。 */
package com.mintegral.msdk.out;

import android.content.Context;
import standin.Ads;

public class MTGInterstitialHandler {
    private final String unitId;
    private InterstitialListener l;
    private boolean ready;

    public MTGInterstitialHandler(Context c, String unitId) { this.unitId = unitId; }

    public void setInterstitialListener(InterstitialListener l) { this.l = l; }

    public void preload() {
        Ads.load(unitId, () -> { ready = true; l.onInterstitialLoadSuccess(); }, l::onInterstitialLoadFail);
    }

    public void show() {
        if (!ready) return;
        ready = false;
        Ads.play(l::onInterstitialShowSuccess, null, null, l::onInterstitialClosed);
    }

    public interface InterstitialListener {
        void onInterstitialLoadSuccess(); void onInterstitialLoadFail(String msg); void onInterstitialShowSuccess(); void onInterstitialClosed();
    }
}
