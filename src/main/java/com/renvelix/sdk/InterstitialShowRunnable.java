/*
 * Shows the interstitial already loaded for the platform named in AdConfig.interstitialPlatform,
 * using the ad objects that the load runnables stored on the manager. OW and MTG prefer their
 * video interstitial when it is enabled, finished loading and ready, and fall back to the image
 * interstitial otherwise. A platform name that matches no case shows nothing.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;

import mobi.oneway.sdk.OWInterstitialAd;
import mobi.oneway.sdk.OWInterstitialImageAd;

/**
 * 展示AdConfig.interstitialPlatform平台已就绪的插屏
 */
final class InterstitialShowRunnable implements Runnable {
    private final ADManager manager;

    InterstitialShowRunnable(ADManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // The retry count is reset on every show attempt, before the platform is checked.
        AdConfig.interstitialRetryCount = 0;
        switch (AdConfig.interstitialPlatform) {
            case "TT":
                manager.ttInterstitial.showInteractionAd(ADManager.activity);
                break;
            case "GDT":
                manager.gdtInterstitial.show();
                break;
            case "OW":
                // The video is used only when it is enabled, no longer loading and reported ready
                // by OWInterstitialAd; if any check fails, the image ad is shown instead.
                if (AdConfig.owInterstitialVideoEnabled && !AdConfig.owInterstitialVideoLoading
                        && OWInterstitialAd.isReady()) {
                    OWInterstitialAd.show(ADManager.activity);
                } else {
                    OWInterstitialImageAd.show(ADManager.activity);
                }
                break;
            case "MTG":
                // mtgInterstitialVideo stays null until MtgInterstitialVideoRunnable has run, so
                // it is checked before the flags.
                if (manager.mtgInterstitialVideo != null && !AdConfig.mtgInterstitialVideoLoading
                        && AdConfig.mtgInterstitialVideoEnabled) {
                    manager.mtgInterstitialVideo.show();
                } else {
                    // This path uses the handler stored by MtgInterstitialRunnable.
                    manager.mtgInterstitial.show();
                }
                break;
            case "TA":
                manager.lionScreen.show();
                break;
            case "BD":
                manager.bdInterstitial.showAd(ADManager.activity);
                break;
            default:
                break;
        }
    }
}
