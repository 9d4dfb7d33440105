/*
 * Shared handling for every ad platform callback: each event updates the shared AdConfig state and
 * counters, reports the outcome through manager.reportAdFailure, then notifies the matching app
 * listener if one is set. The first argument of reportAdFailure is 0 for a failed load and 1 for a
 * successful show. Splash and banner take their ad id and sdk type from AdConfig, while
 * interstitial, full-screen video and reward use the AdInfo passed in by the platform callback.
 * Closing an interstitial, video or reward ad makes the manager load the next one of that kind for
 * the same entry.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;

/**
 * 各平台广告回调的公共处理：计数、上报结果、通知应用。
 * 平台自己的计数由调用方先加一。
 */
final class AdEvents {
    private AdEvents() {
    }

    /**
     * 加载失败上报，调用方先清除该平台的加载状态
     */
    static void failed(ADManager manager, AdInfo adInfo, String msg) {
        Logger.warn("广告加载失败 sdkType=" + adInfo.getSdkType() + "：" + msg);
        // Code 0 marks this report as a failure, and the sdk type is sent as its decimal text.
        manager.reportAdFailure(0, adInfo.getAdId(), "" + adInfo.getSdkType(), msg);
    }

    /**
     * Success report with code 1, used by the interstitial, video and reward show events.
     */
    private static void shown(ADManager manager, AdInfo adInfo, String msg) {
        manager.reportAdFailure(1, adInfo.getAdId(), "" + adInfo.getSdkType(), msg);
    }

    //------------开屏--------------
    static void splashShown(ADManager manager) {
        // Marks the splash request as finished before counting the show.
        AdConfig.splashRequested = false;
        // splashTimes is the count shared by all platforms; the caller has already raised its own
        // platform counter.
        AdConfig.splashTimes++;
        manager.reportAdFailure(1, AdConfig.splashAdId, "" + AdConfig.splashSdkType, "开屏广告成功显示");
        if (manager.splashListener != null) {
            manager.splashListener.onADPresent();
        }
    }

    static void splashClicked(ADManager manager) {
        if (manager.splashListener != null) {
            manager.splashListener.onADClicked();
        }
    }

    static void splashDismissed(ADManager manager) {
        if (manager.splashListener != null) {
            manager.splashListener.onADDismissed();
        }
    }

    static void splashFailed(ADManager manager, String msg) {
        AdConfig.splashRequested = false;
        manager.reportAdFailure(0, AdConfig.splashAdId, "" + AdConfig.splashSdkType, msg);
        if (manager.splashListener != null) {
            manager.splashListener.onNoAD();
        }
    }

    //------------banner--------------
    static void bannerShown(ADManager manager) {
        // Clearing bannerRequested makes BannerTimeoutTask.pending return false, so a later
        // timeout neither reports a second failure nor calls onNoAD.
        AdConfig.bannerRequested = false;
        AdConfig.bannerTimes++;
        manager.reportAdFailure(1, AdConfig.bannerAdId, "" + AdConfig.bannerSdkType, "banner广告成功显示");
        if (manager.bannerListener != null) {
            manager.bannerListener.onADShow();
        }
    }

    static void bannerClicked(ADManager manager) {
        if (manager.bannerListener != null) {
            manager.bannerListener.onADClicked();
        }
    }

    static void bannerFailed(ADManager manager, String msg) {
        // Cleared here as well, so a failed banner is not also reported by its timeout task.
        AdConfig.bannerRequested = false;
        manager.reportAdFailure(0, AdConfig.bannerAdId, "" + AdConfig.bannerSdkType, msg);
        if (manager.bannerListener != null) {
            manager.bannerListener.onNoAD(msg);
        }
    }

    //------------插屏--------------
    static void interstitialLoaded(ADManager manager) {
        if (manager.interactionListener != null) {
            manager.interactionListener.onInteractionAdLoad();
        }
    }

    /**
     * Reports with the AdInfo of the platform that showed, because each interstitial platform
     * keeps its own entry.
     */
    static void interstitialShown(ADManager manager, AdInfo adInfo) {
        AdConfig.interstitialTimes++;
        shown(manager, adInfo, "插屏广告成功显示");
        if (manager.interactionListener != null) {
            manager.interactionListener.onInteractionAdShow();
        }
    }

    /**
     * 关闭后重新加载该平台的下一条广告
     */
    static void interstitialClosed(ADManager manager, AdInfo adInfo) {
        if (manager.interactionListener != null) {
            manager.interactionListener.onInteractionAdDismiss();
        }
        manager.showInterstitialByType(adInfo);
    }

    //------------全屏视频--------------
    static void videoShown(ADManager manager, AdInfo adInfo) {
        AdConfig.videoTimes++;
        shown(manager, adInfo, "全屏视频广告成功显示");
        if (manager.videoListener != null) {
            manager.videoListener.onAdShow();
        }
    }

    static void videoClosed(ADManager manager, AdInfo adInfo) {
        if (manager.videoListener != null) {
            manager.videoListener.onAdClose();
        }
        // Reloads a full-screen video from the same platform entry once the app has been notified.
        manager.loadVideoAd(adInfo);
    }

    //------------激励视频--------------
    static void rewardLoaded(ADManager manager) {
        if (manager.rewardListener != null) {
            manager.rewardListener.onRewardVideoAdLoad();
        }
    }

    static void rewardShown(ADManager manager, AdInfo adInfo) {
        AdConfig.rewardVideoTimes++;
        shown(manager, adInfo, "激励视频广告成功显示");
        if (manager.rewardListener != null) {
            manager.rewardListener.onAdShow();
        }
    }

    /**
     * Granting the reward changes no counter; only the show is counted.
     */
    static void rewardVerified(ADManager manager) {
        if (manager.rewardListener != null) {
            manager.rewardListener.onRewardVerify();
        }
    }

    static void rewardClosed(ADManager manager, AdInfo adInfo) {
        if (manager.rewardListener != null) {
            manager.rewardListener.onAdClose();
        }
        // Every close starts a new reward video attempt with the same entry, whether or not the
        // reward was granted.
        manager.tryRewardVideoAd(adInfo);
    }
}
