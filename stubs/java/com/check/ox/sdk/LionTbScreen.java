/** 替身：推啊插屏广告（真 SDK 无法获得）。 */
package com.check.ox.sdk;

import android.app.Activity;
import standin.Ads;

public class LionTbScreen {
    private final String posId;
    private LionListener l;
    private boolean ready;

    public LionTbScreen(Activity a, String posId) { this.posId = posId; }

    public void setAdListener(LionListener l) { this.l = l; }

    public void loadAd() {
        Ads.load(posId, () -> { ready = true; l.onReceiveAd(); }, l::onFailedToReceiveAd);
    }

    public void show() {
        if (!ready) return;
        ready = false;
        Ads.play(l::onAdExposure, null, null, l::onCloseClick);
    }
}
