/** 替身：广点通激励视频广告（真 SDK 无法获得）。 */
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.SystemClock;
import standin.Ads;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener l;
    private boolean loaded, shown;
    private long expire;

    public RewardVideoAD(Context c, String appId, String posId, RewardVideoADListener l) {
        this.posId = posId;
        this.l = l;
    }

    /**
     * Failure gives code -1 here, while the real listener receives an AdError.
     */
    public void loadAD() {
        Ads.load(posId, () -> {
            loaded = true;
            shown = false;
            expire = SystemClock.elapsedRealtime() + 30 * 60 * 1000L;
            l.onADLoad();
        }, m -> l.onError(-1, m));
    }

    public boolean hasShown() { return shown; }

    public long getExpireTimestamp() { return expire; }

    public void showAD() {
        if (!loaded || shown) return;
        shown = true;
        Ads.play(l::onADShow, l::onVideoComplete, l::onReward, l::onADClose);
    }

    public interface RewardVideoADListener {
        void onADLoad(); void onADShow(); void onVideoComplete(); void onReward(); void onADClose(); void onError(int code, String msg);
    }
}
