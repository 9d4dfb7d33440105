/** 替身：百度激励视频广告（真 SDK 无法获得）。 */
package com.baidu.mobads.rewardvideo;

import android.content.Context;
import standin.Ads;

public class RewardVideoAd {
    private final String posId;
    private final RewardVideoAdListener l;
    private boolean ready, paused;

    public RewardVideoAd(Context c, String posId, RewardVideoAdListener l) {
        this.posId = posId;
        this.l = l;
    }

    public void load() {
        Ads.load(posId, () -> { ready = true; l.onVideoDownloadSuccess(); }, l::onAdFailed);
    }

    public boolean isReady() { return ready; }

    public void show() {
        if (!ready) return;
        ready = false;
        // onAdClose always gets 1f here, while the real SDK passes the share of the video played.
        Ads.play(l::onAdShow, null, l::playCompletion, () -> l.onAdClose(1f));
    }

    public void resume() { paused = false; }

    public void pause() { paused = true; }

    public interface RewardVideoAdListener {
        void onVideoDownloadSuccess(); void onAdFailed(String msg); void onAdShow(); void playCompletion(); void onAdClose(float playScale);
    }
}
