/** 替身：Mintegral 激励视频（真 SDK 无法获得）。 */
package com.mintegral.msdk.out;

import android.content.Context;
import standin.Ads;

public class MTGRewardVideoHandler {
    private final String unitId;
    private RewardVideoListener l;
    private boolean ready;

    public MTGRewardVideoHandler(Context c, String unitId) { this.unitId = unitId; }

    public void setRewardVideoListener(RewardVideoListener l) { this.l = l; }

    public void load() {
        Ads.load(unitId, () -> { ready = true; l.onVideoLoadSuccess(); }, l::onVideoLoadFail);
    }

    public boolean isReady() { return ready; }

    public void show() {
        if (!ready) return;
        ready = false;
        // onAdClose always gets true here, while the real SDK passes whether the video was
        // completed.
        Ads.play(l::onAdShow, l::onVideoComplete, null, () -> l.onAdClose(true));
    }

    public interface RewardVideoListener {
        void onVideoLoadSuccess(); void onVideoLoadFail(String msg); void onAdShow(); void onVideoComplete(); void onAdClose(boolean isCompleteView);
    }
}
