/** 替身：OneWay 视频插屏广告（真 SDK 无法获得）。 */
package mobi.oneway.sdk;

import android.app.Activity;
import standin.Ads;

public class OWInterstitialAd {
    static OWInterstitialAdListener listener;
    static boolean ready;

    private OWInterstitialAd() {}

    public static void init(OWInterstitialAdListener l) {
        listener = l;
        load();
    }

    private static void load() {
        OWInterstitialAdListener l = listener;
        Ads.load(OnewaySdk.publishId(), () -> { ready = true; l.onAdReady(); }, l::onSdkError);
    }

    public static boolean isReady() { return ready; }

    public static void show(Activity a) {
        if (!ready) return;
        ready = false;
        OWInterstitialAdListener l = listener;
        Ads.play(l::onAdShow, l::onAdFinish, null, () -> { l.onAdClose(); load(); });
    }

    public interface OWInterstitialAdListener { void onAdReady(); void onAdShow(); void onAdFinish(); void onAdClose(); void onSdkError(String msg); }
}
