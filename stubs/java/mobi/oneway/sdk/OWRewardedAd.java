/** 替身：OneWay 激励视频广告（真 SDK 无法获得）。 */
package mobi.oneway.sdk;

import android.app.Activity;
import standin.Ads;

public class OWRewardedAd {
    static OWRewardedAdListener listener;
    static boolean ready;

    private OWRewardedAd() {}

    public static void init(OWRewardedAdListener l) {
        listener = l;
        load();
    }

    private static void load() {
        OWRewardedAdListener l = listener;
        Ads.load(OnewaySdk.publishId(), () -> { ready = true; l.onAdReady(); }, l::onSdkError);
    }

    public static boolean isReady() { return ready; }

    public static void show(Activity a) {
        if (!ready) return;
        ready = false;
        OWRewardedAdListener l = listener;
        Ads.play(l::onAdShow, null, l::onAdFinish, () -> { l.onAdClose(); load(); });
    }

    public interface OWRewardedAdListener { void onAdReady(); void onAdShow(); void onAdFinish(); void onAdClose(); void onSdkError(String msg); }
}
