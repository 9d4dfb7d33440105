/** 替身：广点通横幅广告（真 SDK 无法获得）。 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.ViewGroup;
import standin.Ads;

public class UnifiedBannerView {
    private final String posId;
    private final UnifiedBannerADListener l;

    public UnifiedBannerView(Activity a, String appId, String posId, UnifiedBannerADListener l) {
        this.posId = posId;
        this.l = l;
    }

    /**
     * Failure gives code -1 here, while the real listener receives an AdError.
     */
    public void loadAD(ViewGroup container) {
        Ads.load(posId, () -> {
            Ads.place(container, "GDT", 0xFF43A047, l::onADClicked);
            Ads.post(l::onADExposure);
        }, m -> l.onNoAD(-1, m));
    }

    public interface UnifiedBannerADListener { void onADExposure(); void onADClicked(); void onNoAD(int code, String msg); }
}
