/** 替身：OneWay 图片插屏广告（真 SDK 无法获得）。 */
package mobi.oneway.sdk;

import android.app.Activity;
import standin.Ads;

public class OWInterstitialImageAd {
    static OWInterstitialImageAdListener listener;
    static String placementId;
    static boolean ready;

    private OWInterstitialImageAd() {}

    public static void init(Activity a, String id, OWInterstitialImageAdListener l) {
        placementId = id;
        listener = l;
        load();
    }

    private static void load() {
        OWInterstitialImageAdListener l = listener;
        Ads.load(placementId, () -> { ready = true; l.onAdReady(); }, l::onSdkError);
    }

    public static boolean isReady() { return ready; }

    public static void show(Activity a) {
        if (!ready) return;
        ready = false;
        OWInterstitialImageAdListener l = listener;
        Ads.play(l::onAdShow, null, null, () -> { l.onAdClose(); load(); });
    }

    public interface OWInterstitialImageAdListener { void onAdReady(); void onAdShow(); void onAdClose(); void onSdkError(String msg); }
}
