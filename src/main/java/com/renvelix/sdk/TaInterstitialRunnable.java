/*
 * Loads a TA interstitial through a LionTbScreen kept on the manager for the later show. A receive
 * clears taInterstitialRequested and raises the loaded event. A failure also disables the TA
 * interstitial and reports the failure. An exposure counts the impression and the close button
 * raises closed.
 */
package com.renvelix.sdk;

import com.check.ox.sdk.LionListener;
import com.check.ox.sdk.LionTbScreen;
import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * 加载推啊插屏
 */
final class TaInterstitialRunnable implements Runnable, LionListener {
    private final ADManager manager;
    private final AdInfo adInfo;

    TaInterstitialRunnable(ADManager manager, AdInfo adInfo) {
        this.manager = manager;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        // Kept on the manager so a later step can show the loaded screen.
        manager.lionScreen = new LionTbScreen(ADManager.activity, adInfo.getPosId());
        manager.lionScreen.setAdListener(this);
        manager.lionScreen.loadAd();
    }

    @Override
    public void onReceiveAd() {
        AdConfig.taInterstitialRequested = false;
        AdEvents.interstitialLoaded(manager);
    }

    @Override
    public void onFailedToReceiveAd(String msg) {
        AdConfig.taInterstitialRequested = false;
        AdConfig.taInterstitialEnabled = false;
        AdEvents.failed(manager, adInfo, msg);
    }

    @Override
    public void onAdExposure() {
        AdConfig.taInterstitialTimes++;
        AdEvents.interstitialShown(manager, adInfo);
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onCloseClick() {
        AdEvents.interstitialClosed(manager, adInfo);
    }
}
