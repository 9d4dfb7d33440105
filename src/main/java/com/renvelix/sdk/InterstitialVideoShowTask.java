/*
 * Timer task that picks one interstitial video entry from the list by weight, using the weight
 * total gathered in AdConfig.interstitialVideoPrSum, then resets that total to 0. The chosen entry
 * is shown on the UI thread; when none is picked, the interaction listener gets onNoAD on the UI
 * thread instead.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;
import com.renvelix.sdk.util.AdListUtils;

import java.util.List;
import java.util.TimerTask;

/**
 * 延时后按权重选一个插屏视频平台并展示，没有插屏视频时告知没有广告
 */
final class InterstitialVideoShowTask extends TimerTask {
    private final ADManager manager;
    private final List<AdInfo> adList;

    InterstitialVideoShowTask(ADManager manager, List<AdInfo> adList) {
        this.manager = manager;
        this.adList = adList;
    }

    @Override
    public void run() {
        AdInfo picked = AdListUtils.pickAd(adList, AdConfig.interstitialVideoPrSum);
        // Reset right after use, so the next round sums its weights from zero.
        AdConfig.interstitialVideoPrSum = 0;
        if (picked != null) {
            // Timer threads are not the UI thread, so the show is posted to the activity.
            ADManager.activity.runOnUiThread(() -> manager.showInterstitialVideo(picked));
        } else if (manager.interactionListener != null) {
            ADManager.activity.runOnUiThread(manager.interactionListener::onNoAD);
        }
    }
}
