/** 替身：OneWay 开屏广告（真 SDK 无法获得）。 */
package mobi.oneway.sdk;

import android.app.Activity;
import android.view.ViewGroup;
import standin.Ads;

public class OWSplashAd {
    private final String placementId;

    public OWSplashAd(Activity a, String placementId) { this.placementId = placementId; }

    public void show(ViewGroup container, OWSplashAdListener l) {
        Ads.load(placementId, () -> {
            Ads.place(container, "OW", 0xFFFB8C00, l::onAdClick);
            Ads.play(l::onAdShow, null, null, l::onAdFinish);
        }, l::onSdkError);
    }

    public interface OWSplashAdListener { void onAdShow(); void onAdClick(); void onAdFinish(); void onSdkError(String msg); }
}
