/** 替身：Mintegral 视频插屏（真 SDK 无法获得）。 */
package com.mintegral.msdk.interstitialvideo.out;

import android.content.Context;
import standin.Ads;

public class MTGInterstitialVideoHandler {
    private final String unitId;
    private InterstitialVideoListener l;
    private boolean ready;

    public MTGInterstitialVideoHandler(Context c, String unitId) { this.unitId = unitId; }

    public void setInterstitialVideoListener(InterstitialVideoListener l) { this.l = l; }

    public void load() {
        Ads.load(unitId, () -> { ready = true; l.onLoadSuccess(); }, l::onVideoLoadFail);
    }

    public boolean isReady() { return ready; }

    public void show() {
        if (!ready) return;
        ready = false;
        // onAdClose always gets true here, while the real SDK passes whether the video was watched
        // to the end.
        Ads.play(l::onAdShow, l::onVideoComplete, null, () -> l.onAdClose(true));
    }

    public interface InterstitialVideoListener {
        void onLoadSuccess(); void onVideoLoadFail(String msg); void onAdShow(); void onVideoComplete(); void onAdClose(boolean isCompleteView);
    }
}
