/*
 * Holds the SDK's process-wide state as plain mutable static fields with no locking, read and
 * written by the runnables, listeners and timeout tasks in the package. Each ad type has its own
 * group. A load listener clears a Loading or Requested flag on either outcome and clears the
 * matching Enabled flag on failure, and the matching timeout task does the same. Each show
 * callback adds one to its Times counter.
 */
package com.renvelix.sdk.data;

/**
 * SDK运行时配置与各平台广告计数
 */
public final class AdConfig {
    /**
     * 配置服务器地址，指向本机
     */
    public static String serverUrl = "http://localhost:8080/";

    /**
     * App identity values; none is set in this class, so each stays null until assigned elsewhere.
     */
    public static String appId;
    public static String appSecret;
    public static String packageName;
    public static String appVersionName;
    public static String sdkVersion = "1.0";
    public static String downloadUrl;
    /**
     * Compared with Configuration.ORIENTATION_LANDSCAPE by the TT reward and video loaders; any
     * other value, including the default 0, selects portrait.
     */
    public static int orientation;
    public static int totalTimes;

    //------------开屏--------------
    public static String splashConfigId;
    /**
     * The OneWay splash configures its SDK with splashAppId, and both TT and OneWay splashes load
     * splashPosId.
     */
    public static String splashAppId;
    public static String splashPosId;
    /**
     * SplashTimeoutTask reads splashAdId and splashSdkType when it is constructed.
     */
    public static String splashAdId;
    public static int splashSdkType;
    public static int splashMaxTimes;
    public static int splashViewType;
    /**
     * Open while a splash request is pending; SplashTimeoutTask.clear resets it and notifies the
     * app with onNoAD.
     */
    public static boolean splashRequested;
    public static int splashTimes;
    public static int ttSplashTimes;
    public static int gdtSplashTimes;
    public static int owSplashTimes;
    public static int taSplashTimes;
    public static int bdSplashTimes;

    //------------banner--------------
    public static String bannerConfigId;
    public static String bannerAppId;
    /**
     * The position id used by both the TA and TT banner loaders.
     */
    public static String bannerPosId;
    public static String bannerAdId;
    public static int bannerSdkType;
    public static int bannerMaxTimes;
    public static boolean bannerRequested;
    public static int bannerTimes;
    public static int ttBannerTimes;
    public static int gdtBannerTimes;
    public static int taBannerTimes;
    public static int bdBannerTimes;

    //------------插屏--------------
    public static String interstitialConfigId;
    /**
     * Names the platform whose interstitial is current; only the reward path's string switch is
     * shown.
     */
    public static String interstitialPlatform;
    public static boolean interstitialRequested;
    public static int interstitialRetryCount;
    public static int interstitialTimes;
    public static double interstitialVideoPrSum;
    public static int ttInterstitialTimes;
    public static boolean ttInterstitialEnabled;
    /**
     * Per-platform pair: Loading marks an open load and Enabled turns off after a failure or a
     * timeout.
     */
    public static boolean ttInterstitialLoading;
    public static int gdtInterstitialTimes;
    public static boolean gdtInterstitialEnabled;
    public static boolean gdtInterstitialLoading;
    public static int owInterstitialTimes;
    /**
     * The OneWay image and video interstitials keep separate flags, but the image ad counts into
     * owInterstitialTimes.
     */
    public static boolean owInterstitialImageEnabled;
    public static boolean owInterstitialImageLoading;
    public static int owInterstitialVideoTimes;
    public static boolean owInterstitialVideoEnabled;
    public static boolean owInterstitialVideoLoading;
    /**
     * Starts true; no shown code writes it.
     */
    public static boolean owInterstitialInitPending = true;
    public static int mtgInterstitialTimes;
    public static boolean mtgInterstitialEnabled;
    public static boolean mtgInterstitialLoading;
    public static int mtgInterstitialVideoTimes;
    public static boolean mtgInterstitialVideoEnabled;
    public static boolean mtgInterstitialVideoLoading;
    public static int taInterstitialTimes;
    public static boolean taInterstitialEnabled;
    /**
     * The TA interstitial uses a Requested flag where the other platforms use Loading.
     */
    public static boolean taInterstitialRequested;
    public static int bdInterstitialTimes;
    public static boolean bdInterstitialEnabled;
    public static boolean bdInterstitialRequested;
    public static int selfInterstitialTimes;
    public static boolean selfInterstitialEnabled;

    //------------全屏视频--------------
    public static String videoConfigId;
    public static String videoPlatform;
    public static int videoRetryCount;
    public static int videoTimes;
    public static int ttVideoTimes;
    public static boolean ttVideoEnabled;
    public static boolean ttVideoLoading;

    //------------激励视频--------------
    public static String rewardConfigId;
    /**
     * Must be one of "TT", "GDT", "MTG", "OW" or "BD" for RewardShowRunnable to show anything; any
     * other value only logs a warning.
     */
    public static String rewardPlatform;
    /**
     * RewardShowRunnable sets this back to 0 on each show attempt.
     */
    public static int rewardRetryCount;
    public static int rewardVideoTimes;
    public static int ttRewardVideoTimes;
    public static boolean ttRewardEnabled;
    public static boolean ttRewardLoading;
    public static int gdtRewardVideoTimes;
    public static boolean gdtRewardEnabled;
    public static boolean gdtRewardLoading;
    public static int mtgRewardVideoTimes;
    public static boolean mtgRewardEnabled;
    /**
     * Cleared by both outcomes of an MTG load and by its timeout task, but no shown code sets it
     * true.
     */
    public static boolean mtgRewardLoading;
    public static int owRewardVideoTimes;
    public static boolean owRewardEnabled;
    public static boolean owRewardLoading;
    /**
     * Starts true, like owInterstitialInitPending; no shown code writes it.
     */
    public static boolean owRewardInitPending = true;
    public static int bdRewardVideoTimes;
    public static boolean bdRewardEnabled;
    public static boolean bdRewardLoading;

    private AdConfig() {
    }
}
