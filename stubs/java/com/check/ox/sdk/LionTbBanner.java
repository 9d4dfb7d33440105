/** 替身：推啊横幅广告（真 SDK 无法获得）。 */
package com.check.ox.sdk;

import android.app.Activity;
import android.view.ViewGroup;
import standin.Ads;

public class LionTbBanner {
    private final String posId;
    private LionListener l;

    public LionTbBanner(Activity a, String posId) { this.posId = posId; }

    public void setAdListener(LionListener l) { this.l = l; }

    public void loadAd(ViewGroup container) {
        Ads.load(posId, () -> {
            Ads.place(container, "TA", 0xFF8E24AA, l::onAdClick);
            Ads.post(l::onReceiveAd);
            Ads.post(l::onAdExposure);
        }, l::onFailedToReceiveAd);
    }
}
