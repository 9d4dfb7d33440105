/*
 * Runs one shared ad controller that loads and shows banner, splash, interstitial, full-screen
 * video and reward video ads across several ad SDKs, each picked by an integer sdkType. The init
 * method checks the network, stores the app credentials in AdConfig, creates the shared Timer and
 * asks NetworkUtils for the server configuration. Each public show method first checks a per-kind
 * counter against AdConfig.totalTimes, then passes an entry from AdListUtils.pickAd to showAd.
 * showAd routes the entry to a per-platform loader or to a fallback chain. A loader checks that
 * platform's own limit, sets enabled and loading flags in AdConfig, posts a Runnable to the UI
 * thread and schedules a timeout task on the Timer. The counters live in AdConfig, are restored by
 * loadAdTimes and cleared by resetAdTimes, and onStop writes them out through saveData.
 */
package com.renvelix.sdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.mobad.video.XAdManager;
import com.baidu.mobads.AdView;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.rewardvideo.RewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.check.ox.sdk.LionSDK;
import com.check.ox.sdk.LionTbScreen;
import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdInfo;
import com.renvelix.sdk.data.AdPlatformEntry;
import com.renvelix.sdk.interfaces.BannerAdListener;
import com.renvelix.sdk.interfaces.InitListener;
import com.renvelix.sdk.interfaces.InteractionAdListener;
import com.renvelix.sdk.interfaces.RewardAdListener;
import com.renvelix.sdk.interfaces.SplashAdListener;
import com.renvelix.sdk.interfaces.VideoADListener;
import com.renvelix.sdk.util.AdListUtils;
import com.renvelix.sdk.util.DisplayUtils;
import com.renvelix.sdk.util.DownloadTask;
import com.renvelix.sdk.util.NetworkUtils;
import com.renvelix.sdk.util.ReportUtils;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.partner.stats.agent.StatsAgent;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import mobi.oneway.sdk.OWInterstitialAd;
import mobi.oneway.sdk.OWInterstitialImageAd;
import mobi.oneway.sdk.OWRewardedAd;
import mobi.oneway.sdk.OnewaySdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Final class with a private constructor, so getInstance is the only way to get an instance.
 * Per-kind state is split between the fields below and static fields of AdConfig; the helper
 * Runnables, timeout tasks and listeners take this object and read both.
 */
public final class ADManager {
    /**
     * Created lazily inside the synchronized getInstance and never replaced, so every caller
     * shares one manager and one set of fields.
     */
    private static ADManager instance;
    /**
     * Static, and overwritten by getInstance and by most show methods. Every later runOnUiThread,
     * SDK constructor and Toast uses whichever Activity was passed most recently, not the one that
     * started a load.
     */
    static Activity activity;
    /**
     * Passed to requestPermissions, and compared in onRequestPermissionsResult so that results for
     * other requests are ignored.
     */
    public static final int requestCode = 1010;
    /**
     * The self-hosted interstitial's page view. It is created at most once, on the first
     * FunuInterstitialAD call that builds the overlay, and is then reused for every later page
     * load.
     */
    private WebView webView;
    /**
     * 广告平台配置
     */
    List<AdPlatformEntry> platformList;
    /**
     * 开屏广告
     */
    List<AdInfo> splashAdList;
    /**
     * 激励视频
     */
    List<AdInfo> rewardAdList;
    /**
     * 插屏广告
     */
    List<AdInfo> interstitialAdList;
    /**
     * banner广告
     */
    List<AdInfo> bannerAdList;
    /**
     * 全屏视频
     */
    List<AdInfo> videoAdList;
    /**
     * The init payload that saveData writes under the "init" key. While it is null, saveData logs
     * a warning and writes nothing, so counters are only saved after it has been set.
     */
    JSONObject initData;
    String reportKey;
    String reportVersion;
    int reportType;

    /**
     * Shared by every timeout task and by the delayed interstitial video show. It is created only
     * in init, so any loader that schedules on it needs init to have run first.
     */
    private Timer timer;
    int retryCount = 0;


    /**
     * Set by showSplashAD to the host's container. The splash Runnables take only this manager, so
     * they read the container from here.
     */
    FrameLayout splashContainer;
    long lastSplashTime = 0L;
    boolean splashReady = true;
    SplashAdListener splashListener;


    //------------banner相关--------------------------------------
    FrameLayout bannerContainer;
    long lastBannerTime = 0L;
    boolean bannerReady = true;
    BannerAdListener bannerListener;
    //---------------------------------------------------

    //-----------------插屏---------------------------------
    int selfAdCode;
    long lastInterstitialTime = 0L;
    boolean interstitialReady = true;
    String selfAdId;
    InteractionAdListener interactionListener;
    //---------------------------------------------------

    //---------------------激励视频--------------------------
    long lastRewardTime = 0L;
    boolean rewardReady = true;
    RewardAdListener rewardListener;
    //-----------------------------------------------------

    //-----------------------全屏视频---------------------------
    long lastVideoTime = 0L;
    boolean videoReady = true;
    VideoADListener videoListener;
    /**
     * The interstitial ad objects below are checked for null by the fallback chains. A non-null
     * object, together with the matching AdConfig flags, is what counts as a ready platform.
     */
    UnifiedInterstitialAD gdtInterstitial;
    RewardVideoAD gdtRewardVideo;
    InterstitialAd bdInterstitial;
    RewardVideoAd bdRewardVideo;
    //-----------------------------------------------------

    //---------------------穿山甲-------------------------------
    TTAdNative ttAdNative;
    TTInteractionAd ttInterstitial;
    TTRewardVideoAd ttRewardVideo;
    TTFullScreenVideoAd ttFullScreenVideo;
    //------------------------------------------------------

    //------------------------MTG----------------------
    MTGInterstitialVideoHandler mtgInterstitialVideo;
    MTGRewardVideoHandler mtgRewardVideo;
    MTGInterstitialHandler mtgInterstitial;
    /**
     * True means MTG setup has not started yet. initMTG clears it before posting the setup
     * Runnable, so setup is posted at most once per process.
     */
    private boolean mtgInitialized = true;
    //------------------------------------

    //------------------------自有插屏----------------------
    LinearLayout overlayLayout;
    /**
     * The TA interstitial counts as ready in tryInterstitial when this is non-null and
     * AdConfig.taInterstitialEnabled is true.
     */
    LionTbScreen lionScreen;
    //------------------------------------

    InitListener initListener;

    /**
     * Loaded into webView on every FunuInterstitialAD call that passes the limit check, including
     * calls after the overlay already exists.
     */
    String interstitialHtmlUrl;

    private ADManager() {
    }

    // 单例模式
    public static synchronized ADManager getInstance(Activity act) {
        // The Activity is replaced even when the instance already exists, so calling getInstance
        // from another screen moves all later UI work to that screen.
        activity = act;
        if (null == instance) {
            instance = new ADManager();
        }
        return instance;
    }

    /**
     * 初始化广告sdk
     *
     * @param APPID        应用ID
     * @param APPSecret    应用密钥
     * @param initListener 初始化完毕回调
     */
    public void init(String APPID, String APPSecret, InitListener initListener) {
        // Network is checked before anything is stored. On failure the listener's initFail is
        // called with no null check, so a null initListener throws here.
        if (!NetworkUtils.isNetworkConnected(activity)) {
            Logger.warn("isNetworkConnected：" + NetworkUtils.isNetworkConnected(activity));
            showToast("没有网络！");
            initListener.initFail("no NetworkConnected");
            return;
        }
        // Stored as statics in AdConfig, where request and report code can read them without a
        // reference to this object.
        AdConfig.appId = APPID;
        AdConfig.appSecret = APPSecret;
        AdConfig.packageName = activity.getPackageName();

        // Records the current screen orientation in AdConfig.orientation before any ad is
        // requested.
        logOrientation();

        // Starts the stats agent with fixed arguments before the ad configuration is fetched.
        StatsAgent.start(activity, "FK024", 0);
        // Repeated init calls keep the first Timer, so tasks already scheduled on it stay valid.
        if (null == timer) {
            timer = new Timer();
        }
        LionSDK.init(activity);
        // Must come last: the listener is stored and the config request sent only after the
        // credentials above are in AdConfig.
        startInit(initListener);
    }

    private void startInit(InitListener initListener) {
        // Stored before the request is sent, so InitCallback can reach the listener through this
        // manager when the response arrives.
        this.initListener = initListener;
        // 加载广告信息
        NetworkUtils.requestInit(new InitCallback(this));
    }

    final void initMTG(AdInfo adInfo) {
        // A null entry is logged and ignored. A non-null one starts MTG setup only while
        // mtgInitialized is still true.
        if (adInfo == null) {
            Logger.warn("initMTG info = null");
            return;
        }
        // Checks and clears the flag at once, so a second call made before the Runnable runs does
        // not post setup again.
        if (mtgInitialized) {
            mtgInitialized = false;
            Logger.info("initMTG ");
            // The MTG setup runs on the UI thread with the entry that first passed the check;
            // later entries are ignored.
            activity.runOnUiThread(new MtgInitRunnable(this, adInfo));
        }
    }

    /**
     * 读取已保存的各平台广告次数
     */
    final void loadAdTimes(JSONObject json) throws JSONException {
        // Reads the same 28 counters that resetAdTimes clears and saveData writes.
        // JSONObject.getInt throws JSONException on a missing or non-numeric key, which stops the
        // method part way and leaves the counters already read updated and the rest unchanged.
        AdConfig.bannerTimes = json.getInt("badtime");
        AdConfig.interstitialTimes = json.getInt("iadtime");
        AdConfig.splashTimes = json.getInt("sadtime");
        AdConfig.videoTimes = json.getInt("vadtime");
        AdConfig.rewardVideoTimes = json.getInt("rvadtime");
        AdConfig.ttBannerTimes = json.getInt("ttbadtime");
        AdConfig.ttInterstitialTimes = json.getInt("ttiadtime");
        AdConfig.ttSplashTimes = json.getInt("ttsadtime");
        AdConfig.ttRewardVideoTimes = json.getInt("ttrvadtime");
        AdConfig.ttVideoTimes = json.getInt("ttvadtime");
        AdConfig.gdtBannerTimes = json.getInt("gdtbadtime");
        AdConfig.gdtInterstitialTimes = json.getInt("gdtiadtime");
        AdConfig.gdtSplashTimes = json.getInt("gdtsadtime");
        AdConfig.gdtRewardVideoTimes = json.getInt("gdtrvadtime");
        AdConfig.mtgInterstitialTimes = json.getInt("mtgiadtime");
        AdConfig.mtgInterstitialVideoTimes = json.getInt("mtgivadtime");
        AdConfig.mtgRewardVideoTimes = json.getInt("mtgrvadtime");
        AdConfig.taBannerTimes = json.getInt("tabadtime");
        AdConfig.taSplashTimes = json.getInt("tasadtime");
        AdConfig.taInterstitialTimes = json.getInt("taiadtime");
        AdConfig.owInterstitialTimes = json.getInt("owiadtime");
        AdConfig.owInterstitialVideoTimes = json.getInt("owivadtime");
        AdConfig.owSplashTimes = json.getInt("owsadtime");
        AdConfig.owRewardVideoTimes = json.getInt("owrvadtime");
        AdConfig.bdInterstitialTimes = json.getInt("bdiadtime");
        AdConfig.bdSplashTimes = json.getInt("bdsadtime");
        AdConfig.bdBannerTimes = json.getInt("bdbadtime");
        AdConfig.bdRewardVideoTimes = json.getInt("bdrvadtime");
    }

    /**
     * Sets the five per-kind counters and the 23 per-platform counters to zero.
     * AdConfig.totalTimes and AdConfig.selfInterstitialTimes are left as they are.
     */
    final void resetAdTimes() {
        Logger.info("refresh AD time data");
        AdConfig.bannerTimes = 0;
        AdConfig.interstitialTimes = 0;
        AdConfig.splashTimes = 0;
        AdConfig.videoTimes = 0;
        AdConfig.rewardVideoTimes = 0;
        AdConfig.ttSplashTimes = 0;
        AdConfig.ttBannerTimes = 0;
        AdConfig.ttInterstitialTimes = 0;
        AdConfig.ttVideoTimes = 0;
        AdConfig.ttRewardVideoTimes = 0;
        AdConfig.gdtSplashTimes = 0;
        AdConfig.gdtBannerTimes = 0;
        AdConfig.gdtInterstitialTimes = 0;
        AdConfig.gdtRewardVideoTimes = 0;
        AdConfig.bdSplashTimes = 0;
        AdConfig.bdBannerTimes = 0;
        AdConfig.bdInterstitialTimes = 0;
        AdConfig.bdRewardVideoTimes = 0;
        AdConfig.mtgInterstitialTimes = 0;
        AdConfig.mtgInterstitialVideoTimes = 0;
        AdConfig.mtgRewardVideoTimes = 0;
        AdConfig.taSplashTimes = 0;
        AdConfig.taBannerTimes = 0;
        AdConfig.taInterstitialTimes = 0;
        AdConfig.owSplashTimes = 0;
        AdConfig.owInterstitialTimes = 0;
        AdConfig.owInterstitialVideoTimes = 0;
        AdConfig.owRewardVideoTimes = 0;
    }

    /**
     * 保存用户数据
     */
    private void saveData() {
        // Without the init payload nothing is written, so counters from a session in which
        // initData was never set are lost.
        if (initData == null) {
            Logger.warn("saveData is null");
            return;
        }
        try {
            // Collects the SDK version, totalTimes, today's date and every per-kind and
            // per-platform counter, using the same keys that loadAdTimes reads back.
            JSONObject useNum = new JSONObject();
            useNum.put("sv", AdConfig.sdkVersion);
            useNum.put("times", AdConfig.totalTimes);
            useNum.put("day", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));//获得天
            // Calendar.MONTH counts from zero, so the +1 stores a calendar month: a date in March
            // reads 2 and is saved as 3.
            useNum.put("month", Calendar.getInstance().get(Calendar.MONTH) + 1);//获得月份
            useNum.put("year", Calendar.getInstance().get(Calendar.YEAR));//获得年份
            useNum.put("sadtime", AdConfig.splashTimes);//开屏
            useNum.put("badtime", AdConfig.bannerTimes);//banner
            useNum.put("iadtime", AdConfig.interstitialTimes);//插屏
            useNum.put("rvadtime", AdConfig.rewardVideoTimes);//激励视频
            useNum.put("vadtime", AdConfig.videoTimes);//全屏视频
            useNum.put("ttvadtime", AdConfig.ttVideoTimes);
            useNum.put("ttrvadtime", AdConfig.ttRewardVideoTimes);
            useNum.put("ttsadtime", AdConfig.ttSplashTimes);
            useNum.put("ttiadtime", AdConfig.ttInterstitialTimes);
            useNum.put("ttbadtime", AdConfig.ttBannerTimes);
            useNum.put("gdtrvadtime", AdConfig.gdtRewardVideoTimes);
            useNum.put("gdtsadtime", AdConfig.gdtSplashTimes);
            useNum.put("gdtiadtime", AdConfig.gdtInterstitialTimes);
            useNum.put("gdtbadtime", AdConfig.gdtBannerTimes);
            useNum.put("bdrvadtime", AdConfig.bdRewardVideoTimes);
            useNum.put("bdsadtime", AdConfig.bdSplashTimes);
            useNum.put("bdiadtime", AdConfig.bdInterstitialTimes);
            useNum.put("bdbadtime", AdConfig.bdBannerTimes);
            useNum.put("owrvadtime", AdConfig.owRewardVideoTimes);
            useNum.put("owsadtime", AdConfig.owSplashTimes);
            useNum.put("owiadtime", AdConfig.owInterstitialTimes);
            useNum.put("owivadtime", AdConfig.owInterstitialVideoTimes);
            useNum.put("mtgiadtime", AdConfig.mtgInterstitialTimes);
            useNum.put("mtgivadtime", AdConfig.mtgInterstitialVideoTimes);
            useNum.put("mtgrvadtime", AdConfig.mtgRewardVideoTimes);
            useNum.put("tasadtime", AdConfig.taSplashTimes);
            useNum.put("taiadtime", AdConfig.taInterstitialTimes);

            useNum.put("tabadtime", AdConfig.taBannerTimes);

            // The saved document has two parts: "init" holds the server payload and "save" holds
            // the counters and date, so both can be restored together.
            JSONObject jso = new JSONObject();
            jso.put("init", initData);
            jso.put("save", useNum);
            ReportUtils.save(jso.toString());
        } catch (JSONException e) {
            // A JSONException is only printed, and nothing is passed to ReportUtils.save on that
            // path.
            e.printStackTrace();
        }
    }

    /**
     * init成功后根据类型获取对应广告id
     *
     * @param type 广告类型
     * @return 广告id
     */
    private String getAdIdByType(int type) {
        // Returns the id of the first platform entry whose type matches. Callers use 1 for banner,
        // 2 for splash, 3 for interstitial, 4 for full-screen video and 5 for reward video. A null
        // list, an empty list or no match gives null, and that null is passed on as the config id.
        if (null != platformList && platformList.size() > 0) {
            for (int i = 0; i < platformList.size(); i++) {
                if (platformList.get(i).getType() == type) {
                    return platformList.get(i).getId();
                }
            }
        }
        return null;
    }

    /**
     * Linear scan that returns the first entry with the given sdkType, or null. When two entries
     * share a type, the later one is never found. A null list throws NullPointerException on
     * size().
     */
    final AdInfo findAdByType(List<AdInfo> adList, int type) {
        for (int i = 0; i < adList.size(); i++) {
            if (adList.get(i).getSdkType() == type) {
                return adList.get(i);
            }
        }
        return null;
    }

    /**
     * Like findAdByType, but the entry must also match subType. Callers pass 2 to pick the video
     * form of an OW or MTG interstitial.
     */
    private AdInfo findAdByTypeAndPos(List<AdInfo> adList, int type, int pos) {
        for (int i = 0; i < adList.size(); i++) {
            if (adList.get(i).getSdkType() == type
                    && adList.get(i).getSubType() == pos) {
                return adList.get(i);
            }
        }
        return null;
    }

    /**
     * Routes by the entry's adType: 1 to initBannerAd, 2 to initSplashAd, 3 to the interstitial
     * chain, 4 to tryRewardVideo and 5 to the reward video chain. Any other adType does nothing.
     */
    final void showAd(AdInfo adinfo) {
        if (adinfo == null) {
            Logger.warn("showAD adinfo = null");
            return;
        }
        switch (adinfo.getAdType()) {
            case 1:
                initBannerAd(adinfo);
                break;
            case 2:
                initSplashAd(adinfo);
                break;
            case 3:
                tryInterstitial(adinfo);
                break;
            case 4:
                tryRewardVideo(adinfo);
                break;
            case 5:
                showRewardVideoChain(adinfo);
                break;
            default:
                break;
        }
    }

    /**
     * Refreshes the splash config with the reload callback, unlike loadSplashAds, which uses
     * SplashConfigCallback when no list is cached yet.
     */
    final void loadSplashConfig() {
        AdConfig.splashConfigId = getAdIdByType(2);
        NetworkUtils.requestAdConfig(AdConfig.splashConfigId, new SplashConfigReloadCallback(this));
    }

    private void initSplashAd(AdInfo adinfo) {
        if (adinfo == null) {
            Logger.warn("initSplashAD adinfo = null");
            return;
        }
        // Copies the chosen entry into AdConfig because the splash Runnables and timeout tasks
        // receive only this manager and read the ids and limits from there.
        AdConfig.splashAppId = adinfo.getAppId();
        AdConfig.splashPosId = adinfo.getPosId();
        AdConfig.splashAdId = adinfo.getAdId();

        AdConfig.splashSdkType = adinfo.getSdkType();
        AdConfig.splashMaxTimes = adinfo.getMaxTimes();

        // Handles sdkType 1, 2, 5 and 11 only. Any other sdkType leaves the AdConfig fields
        // updated but starts no load and reports nothing.
        if (adinfo.getSdkType() == 1) {
            loadTTSplash();
        } else if (adinfo.getSdkType() == 2) {
            loadGDTSplash();
        } else if (adinfo.getSdkType() == 5) {
            loadOWSplash();
        } else if (adinfo.getSdkType() == 11) {
            loadBDSplash();
        }
    }

    /**
     * 展示开屏广告
     *
     * @param act              当前activity
     * @param container        广告容器
     * @param splashAdListener 开屏广告状态回调
     */
    public void showSplashAD(Activity act, FrameLayout container, SplashAdListener splashAdListener, int sadviewType) {

        Logger.info("showSplashAD request");
        // This network test uses the stored Activity, because act is assigned further down. With
        // no network only the listener is told; no failure report is sent.
        if (!NetworkUtils.isNetworkConnected(activity)) {
            Logger.warn("isNetworkConnected：" + NetworkUtils.isNetworkConnected(activity));

            if (splashAdListener != null) {
                splashAdListener.onNoAD();
            }
            return;
        }
        // Compares the splash counter with the global limit: with totalTimes 10 and splashTimes
        // 10, the request is reported with status 0 and the listener gets onNoAD.
        if (AdConfig.splashTimes >= AdConfig.totalTimes) {
            reportAdFailure(0, "", "", "没有开屏广告次数");
            if (splashAdListener != null) {
                splashAdListener.onNoAD();
            }
            return;
        }
        // The flag, the Activity, the container, the listener and the view type are all set before
        // loading, and the splash Runnables read them from here and from AdConfig.
        AdConfig.splashRequested = true;
        activity = act;
        splashContainer = container;
        splashListener = splashAdListener;
        AdConfig.splashViewType = sadviewType;
        // From Android 6.0 on, loading starts only if both runtime permissions are already
        // granted. Otherwise requestRequiredPermissions shows the system request and returns
        // false, and this call starts no load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (requestRequiredPermissions()) {
                loadSplashAds();
            }
        } else {
            loadSplashAds();
        }
    }

    /**
     * 展示开屏广告
     */
    private void loadSplashAds() {
        // A cached list is used directly. With no list or an empty one, the splash config is
        // fetched first and SplashConfigCallback continues the flow.
        if (null != splashAdList && splashAdList.size() > 0) {
            Logger.info("mSadADList:" + splashAdList.toString());
            showAd(AdListUtils.pickAd(splashAdList));
        } else {
            AdConfig.splashConfigId = getAdIdByType(2);
            NetworkUtils.requestAdConfig(AdConfig.splashConfigId, new SplashConfigCallback(this));
        }
    }

    /**
     * 初始化并展示广点通广告
     */
    private void loadGDTSplash() {
        Logger.info("GDTSplashAD");
        // The GDT splash can run only while its own count is below the entry's limit: with
        // splashMaxTimes 3, gdtSplashTimes 2 allows a load and 3 refuses it.
        if (AdConfig.splashMaxTimes > AdConfig.gdtSplashTimes) {

            activity.runOnUiThread(new GdtSplashRunnable(this));

            // The timeout task fires 10 000 ms after now, whether or not the ad has loaded by
            // then.
            timer.schedule(new GdtSplashTimeoutTask(this),
                    new Date(System.currentTimeMillis() + 10000L));
        } else {
            Logger.warn("GDTSplashAD  没有GDT开屏广告次数 ");
            // An exhausted limit is reported through AdEvents.splashFailed, the same route that
            // the other splash loaders use.
            AdEvents.splashFailed(this, "没有GDT开屏广告次数");
        }
    }

    /**
     * 初始化并展示穿山甲广告
     */
    private void loadTTSplash() {
        Logger.info("TTSplashAD");
        // The same limit check as the GDT splash, but against ttSplashTimes.
        if (AdConfig.splashMaxTimes > AdConfig.ttSplashTimes) {
            activity.runOnUiThread(new TtSplashRunnable(this));

            timer.schedule(new TtSplashTimeoutTask(this),
                    new Date(System.currentTimeMillis() + 10000L));
        } else {
            Logger.warn("TTSplashAD  没有TT开屏广告次数 ");
            AdEvents.splashFailed(this, "没有TT开屏广告次数");
        }

    }

    /**
     * 初始化并展示OW广告
     */
    private void loadOWSplash() {
        Logger.info("OWSplashAD");
        // The same flow as the other splash loaders. A debug-only toast names the platform before
        // the Runnable is posted.
        if (AdConfig.splashMaxTimes > AdConfig.owSplashTimes) {
            showDebugToast("OneWay广告");
            activity.runOnUiThread(new OwSplashRunnable(this));

            timer.schedule(new OwSplashTimeoutTask(this),
                    new Date(System.currentTimeMillis() + 10000L));
        } else {
            Logger.warn("OWSplashAD  没有OW开屏广告次数");
            AdEvents.splashFailed(this, "没有OW开屏广告次数");
        }
    }

    /**
     * 初始化并展示百度广告
     */
    private void loadBDSplash() {
        Logger.info("BDSplashAD");
        // The BD splash uses the shared splashMaxTimes against bdSplashTimes, with the same
        // 10-second timeout as the other splash loaders.
        if (AdConfig.splashMaxTimes > AdConfig.bdSplashTimes) {
            showDebugToast("百度广告");
            activity.runOnUiThread(new BdSplashRunnable(this));

            timer.schedule(new BdSplashTimeoutTask(this),
                    new Date(System.currentTimeMillis() + 10000L));
        } else {
            Logger.warn("BDSplashAD  没有BD开屏广告次数");
            AdEvents.splashFailed(this, "没有BD开屏广告次数");
        }
    }


    /**
     * 展示banner广告
     *
     * @param act       当前activity
     * @param container 广告容器
     */
    public void showBannerAD(Activity act, FrameLayout container, BannerAdListener bannerAdListener) {
        Logger.info("showBannerAD request");

        // Unlike showSplashAD, the container, the Activity and the listener are stored before the
        // limit check, so they are replaced even when the call ends with onNoAD.
        bannerContainer = container;
        activity = act;
        AdConfig.bannerRequested = true;
        bannerListener = bannerAdListener;
        if (AdConfig.bannerTimes >= AdConfig.totalTimes) {
            reportAdFailure(0, "", "", "没有banner广告次数");
            if (bannerAdListener != null) {
                bannerAdListener.onNoAD("没有广告");
            }
            return;
        }
        // With a cached list no network check is made. The network is tested only when the config
        // must be fetched.
        if (null != bannerAdList && bannerAdList.size() > 0) {
            Logger.info("mBadADList:" + bannerAdList.toString());
            showAd(AdListUtils.pickAd(bannerAdList));
        } else {
            if (!NetworkUtils.isNetworkConnected(activity)) {
                Logger.warn("isNetworkConnected：" + NetworkUtils.isNetworkConnected(activity));
                if (bannerAdListener != null) {
                    bannerAdListener.onNoAD("没有广告");
                }
                return;
            }

            // Looks up the platform entry of type 1 and fetches its config. BannerConfigCallback
            // then picks and shows the banner.
            AdConfig.bannerConfigId = getAdIdByType(1);
            NetworkUtils.requestAdConfig(AdConfig.bannerConfigId, new BannerConfigCallback(this));
        }
    }

    /**
     * 加载banner广告
     */
    final void loadBannerConfig() {
        // Refreshes the banner config with the reload callback. The first fetch goes through
        // showBannerAD.
        AdConfig.bannerConfigId = getAdIdByType(1);
        NetworkUtils.requestAdConfig(AdConfig.bannerConfigId, new BannerConfigReloadCallback(this));
    }

    final void initBannerAd(AdInfo adinfo) {
        if (adinfo == null) {
            Logger.warn("bannerAD adinfo = null");
            return;
        }
        // Copies the entry into AdConfig, where the banner Runnables and timeout tasks read it.
        AdConfig.bannerAppId = adinfo.getAppId();
        AdConfig.bannerPosId = adinfo.getPosId();
        AdConfig.bannerAdId = adinfo.getAdId();

        AdConfig.bannerSdkType = adinfo.getSdkType();
        AdConfig.bannerMaxTimes = adinfo.getMaxTimes();

        Logger.info("BAD_APPID = " + AdConfig.bannerAppId);
        Logger.info("BAD_POSID = " + AdConfig.bannerPosId);
        // Handles sdkType 1, 2, 6 and 11. Any other value starts nothing, and the listener is not
        // told.
        if (adinfo.getSdkType() == 1) {
            loadTTBanner();
        } else if (adinfo.getSdkType() == 2) {
            loadGDTBanner();
        } else if (adinfo.getSdkType() == 6) {
            loadTABanner();
        } else if (adinfo.getSdkType() == 11) {
            loadBDBanner();
        }
    }

    /**
     * 初始化并展示广点通广告
     */
    private void loadGDTBanner() {
        Logger.info("GDTBannerAD");
        // Banner loaders give the SDK 5 000 ms before the timeout task runs, half the splash wait.
        if (AdConfig.bannerMaxTimes > AdConfig.gdtBannerTimes) {
            activity.runOnUiThread(new GdtBannerRunnable(this));


            timer.schedule(new GdtBannerTimeoutTask(this),
                    new Date(System.currentTimeMillis() + 5000L));
        } else {
            Logger.warn("GDTBannerAD  没有GDT banner广告次数 ");
            AdEvents.bannerFailed(this, "没有GDTbanner广告次数");
        }
    }

    /**
     * 初始化并展示穿山甲广告
     */
    private void loadTTBanner() {
        Logger.info("TTBannerAD");
        // The same limit check against ttBannerTimes, using bannerMaxTimes from the entry that
        // initBannerAd chose.
        if (AdConfig.bannerMaxTimes > AdConfig.ttBannerTimes) {
            activity.runOnUiThread(new TtBannerRunnable(this));


            timer.schedule(new TtBannerTimeoutTask(this),
                    new Date(System.currentTimeMillis() + 5000L));
        } else {
            Logger.warn("TTBannerAD  没有TT banner广告次数 ");
            AdEvents.bannerFailed(this, "没有TTbanner广告次数");
        }
    }

    /**
     * 初始化并展示百度广告
     */
    private void loadBDBanner() {
        Logger.info("BDBannerAD");
        // The same flow for BD, using bdBannerTimes as the count.
        if (AdConfig.bannerMaxTimes > AdConfig.bdBannerTimes) {
            activity.runOnUiThread(new BdBannerRunnable(this));
            timer.schedule(new BdBannerTimeoutTask(this),
                    new Date(System.currentTimeMillis() + 5000L));
        } else {
            Logger.warn("BDBannerAD  没有BD banner广告次数 ");
            AdEvents.bannerFailed(this, "没有BDbanner广告次数");
        }
    }

    /**
     * 初始化并展示推啊banner广告
     */
    private void loadTABanner() {
        Logger.info("TABannerAD");
        // Also shows a debug-only toast naming the platform before posting the TA banner Runnable.
        if (AdConfig.bannerMaxTimes > AdConfig.taBannerTimes) {
            showDebugToast("推啊广告");
            activity.runOnUiThread(new TaBannerRunnable(this));

            timer.schedule(new TaBannerTimeoutTask(this),
                    new Date(System.currentTimeMillis() + 5000L));
        } else {
            Logger.warn("TABannerAD  没有 Tuia banner广告次数 ");
            AdEvents.bannerFailed(this, "没有 Tuia banner广告次数");
        }
    }

    /**
     * 加载插屏广告
     */
    final void loadInterstitialConfig() {
        // With no network this returns silently, without a report or a listener call, because it
        // has no listener.
        if (!NetworkUtils.isNetworkConnected(activity)) {
            Logger.warn("isNetworkConnected：" + NetworkUtils.isNetworkConnected(activity));
            return;
        }
        Logger.info("showInterstitialAD request");
        // The requested flag and the config id are set only after the interstitial limit check
        // passes.
        if (AdConfig.interstitialTimes >= AdConfig.totalTimes) {
            reportAdFailure(0, "", "", "没有插屏广告次数");
            return;
        }
        AdConfig.interstitialRequested = true;
        AdConfig.interstitialConfigId = getAdIdByType(3);
        NetworkUtils.requestAdConfig(AdConfig.interstitialConfigId, new InterstitialConfigCallback(this));
    }

    /**
     * 请求自有插屏广告内容
     */
    private void loadSelfInterstitial(String posId) {
        // Fetches the self-hosted ad for the given position. SelfAdCallback handles the response.
        NetworkUtils.requestSelfAd(posId, new SelfAdCallback(this));
    }

    /**
     * Starts a load, not a show, for the entry's platform. OW (5) and MTG (7) load the video form
     * when subType is 2 and the image form for any other subType. sdkType 10 and unknown types
     * start nothing here.
     */
    final void showInterstitialByType(AdInfo adinfo) {
        if (adinfo == null) {
            Logger.warn("iadinfo == null");
            return;
        }
        if (adinfo.getSdkType() == 1) {
            loadTTInterstitial(adinfo);
        } else if (adinfo.getSdkType() == 2) {
            loadGDTInterstitial(adinfo);
        } else if (adinfo.getSdkType() == 5) {
            if (adinfo.getSubType() == 2) {
                loadOWInterstitialVideo(adinfo);
            } else if (adinfo.getSubType() != 2) {
                loadOWInterstitialImage(adinfo);
            }
        } else if (adinfo.getSdkType() == 7) {
            if (adinfo.getSubType() != 2) {
                loadMTGInterstitialImage(adinfo);
            } else if (adinfo.getSubType() == 2) {
                loadMTGInterstitialVideo(adinfo);
            }
        } else if (adinfo.getSdkType() == 6) {
            loadTAInterstitialImage(adinfo);
        } else if (adinfo.getSdkType() == 11) {
            loadBDInterstitialImage(adinfo);
        }
    }

    /**
     * 展示插屏广告，当前平台不可用时依次尝试其他平台
     */
    private void tryInterstitial(AdInfo adinfo) {
        // Fallback chain: if the chosen platform is ready, record its name in
        // AdConfig.interstitialPlatform and show it. Otherwise count one retry, recurse into the
        // first ready alternative in that case's fixed order, and reload the platform that failed.
        // Because an alternative is entered only after its own readiness test passes, the
        // recursive call normally shows it at once.
        if (adinfo == null) {
            Logger.warn("interstitialAD adinfo = null");
            return;
        }
        Logger.info("interstitialAD : " + adinfo.toString());

        // Stops the chain once the retry count reaches the list size: with three entries, the
        // fourth call lands here, resets the count to 0 and starts reloads instead of showing.
        if (AdConfig.interstitialRetryCount >= interstitialAdList.size()) {
            //插屏链条播放完毕后，初始化次数
            AdConfig.interstitialRetryCount = 0;

            // Starts fresh loads for GDT, MTG, OW and TA. Each findAdByType that returns null
            // makes showInterstitialByType log and return.
            showInterstitialByType(findAdByType(interstitialAdList, 2));
            showInterstitialByType(findAdByType(interstitialAdList, 7));
            showInterstitialByType(findAdByType(interstitialAdList, 5));
            showInterstitialByType(findAdByType(interstitialAdList, 6));
            // Read before the recursive call below. If a self-hosted ad is present and ready, that
            // call shows it and onNoAD is not sent.
            boolean selfReady = findAdByType(interstitialAdList, 10) != null
                    && overlayLayout != null && AdConfig.selfInterstitialEnabled;
            // With the count reset to 0, this call goes into the switch. A null entry, meaning no
            // type 10 in the list, just logs and returns.
            tryInterstitial(findAdByType(interstitialAdList, 10));

            if (interactionListener != null && !selfReady) {
                interactionListener.onNoAD();
            }
            return;
        }

        switch (adinfo.getSdkType()) {
            case 1:
                // TT is ready only when its ad object exists, it is enabled, and no load is still
                // running.
                if (ttInterstitial != null && AdConfig.ttInterstitialEnabled &&
                        !AdConfig.ttInterstitialLoading) {
                    AdConfig.interstitialPlatform = "TT";
                    showInterstitialOnUi();
                } else {
                    // Counted before the recursive call, so each failed platform moves the chain
                    // toward the list-size limit.
                    AdConfig.interstitialRetryCount++;

                    // Alternatives for TT are tried in this order: GDT, MTG in video or image
                    // form, OW in video or image form, TA, self-hosted, then BD.
                    if (findAdByType(interstitialAdList, 2) != null &&
                            !AdConfig.gdtInterstitialLoading &&
                            gdtInterstitial != null &&
                            AdConfig.gdtInterstitialEnabled) {
                        tryInterstitial(findAdByType(interstitialAdList, 2));
                    } else if (findAdByType(interstitialAdList, 7) != null
                            && (mtgInterstitialVideo != null &&
                            !AdConfig.mtgInterstitialVideoLoading &&
                            AdConfig.mtgInterstitialVideoEnabled ||
                            mtgInterstitial != null &&
                                    !AdConfig.mtgInterstitialLoading &&
                                    AdConfig.mtgInterstitialEnabled)) {
                        tryInterstitial(findAdByType(interstitialAdList, 7));
                    } else if (findAdByType(interstitialAdList, 5) != null &&
                            (AdConfig.owInterstitialVideoEnabled &&
                            !AdConfig.owInterstitialVideoLoading && OWInterstitialAd.isReady()
                            || AdConfig.owInterstitialImageEnabled &&
                            !AdConfig.owInterstitialImageLoading && OWInterstitialImageAd.isReady())) {
                        tryInterstitial(findAdByType(interstitialAdList, 5));
                    } else if (findAdByType(interstitialAdList, 6) != null &&
                            AdConfig.taInterstitialEnabled && lionScreen != null) {
                        tryInterstitial(findAdByType(interstitialAdList, 6));
                    } else if (findAdByType(interstitialAdList, 10) != null &&
                            overlayLayout != null &&
                            AdConfig.selfInterstitialEnabled) {
                        tryInterstitial(findAdByType(interstitialAdList, 10));
                    } else if (findAdByType(interstitialAdList, 11) != null &&
                            AdConfig.bdInterstitialRequested &&
                            AdConfig.bdInterstitialEnabled && bdInterstitial != null &&
                            bdInterstitial.isAdReady()) {
                        tryInterstitial(findAdByType(interstitialAdList, 11));
                    }
                    // Reloads TT after trying the alternatives, so a later request may find it
                    // ready.
                    showInterstitialByType(findAdByType(interstitialAdList, 1));
                }
                break;
            case 2:
                // GDT is ready when its object exists, it is enabled, and no load is running.
                if (!AdConfig.gdtInterstitialLoading &&
                        gdtInterstitial != null &&
                        AdConfig.gdtInterstitialEnabled) {
                    AdConfig.interstitialPlatform = "GDT";
                    showInterstitialOnUi();

                } else {
                    AdConfig.interstitialRetryCount++;
                    // Alternatives for GDT are tried in this order: MTG, TT, OW, TA, self-hosted,
                    // then BD.
                    if (findAdByType(interstitialAdList, 7) != null &&
                            (mtgInterstitialVideo != null &&
                            !AdConfig.mtgInterstitialVideoLoading &&
                            AdConfig.mtgInterstitialVideoEnabled ||
                            mtgInterstitial != null
                                    && !AdConfig.mtgInterstitialLoading
                                    && AdConfig.mtgInterstitialEnabled)) {
                        tryInterstitial(findAdByType(interstitialAdList, 7));
                    } else if (findAdByType(interstitialAdList, 1) != null &&
                            ttInterstitial != null && AdConfig.ttInterstitialEnabled &&
                            !AdConfig.ttInterstitialLoading) {
                        tryInterstitial(findAdByType(interstitialAdList, 1));
                    } else if (findAdByType(interstitialAdList, 5) != null &&
                            (AdConfig.owInterstitialVideoEnabled &&
                            !AdConfig.owInterstitialVideoLoading
                            && OWInterstitialAd.isReady()
                            || AdConfig.owInterstitialImageEnabled &&
                            !AdConfig.owInterstitialImageLoading
                            && OWInterstitialImageAd.isReady())) {
                        tryInterstitial(findAdByType(interstitialAdList, 5));
                    } else if (findAdByType(interstitialAdList, 6) != null && AdConfig.taInterstitialEnabled &&
                            lionScreen != null) {
                        tryInterstitial(findAdByType(interstitialAdList, 6));
                    } else if (findAdByType(interstitialAdList, 10) != null &&
                            overlayLayout != null &&
                            AdConfig.selfInterstitialEnabled) {
                        tryInterstitial(findAdByType(interstitialAdList, 10));
                    } else if (findAdByType(interstitialAdList, 11) != null &&
                            AdConfig.bdInterstitialRequested &&
                            AdConfig.bdInterstitialEnabled && bdInterstitial != null &&
                            bdInterstitial.isAdReady()) {
                        tryInterstitial(findAdByType(interstitialAdList, 11));
                    }
                    showInterstitialByType(findAdByType(interstitialAdList, 2));
                }
                break;
            case 5:
                // OW counts as ready when either its video form or its image form is enabled, not
                // loading and reported ready by the SDK.
                if ((AdConfig.owInterstitialVideoEnabled &&
                        !AdConfig.owInterstitialVideoLoading &&
                        OWInterstitialAd.isReady()) ||
                        AdConfig.owInterstitialImageEnabled
                                && !AdConfig.owInterstitialImageLoading
                                && OWInterstitialImageAd.isReady()) {
                    AdConfig.interstitialPlatform = "OW";
                    showInterstitialOnUi();

                } else {
                    // Alternatives for OW are tried in this order: GDT, TT, MTG, TA, self-hosted,
                    // then BD. Unlike the TT, GDT, TA and MTG cases, this branch starts no reload
                    // of the failed platform.
                    AdConfig.interstitialRetryCount++;
                    if (findAdByType(interstitialAdList, 2) != null &&
                            !AdConfig.gdtInterstitialLoading &&
                            gdtInterstitial != null &&
                            AdConfig.gdtInterstitialEnabled) {
                        tryInterstitial(findAdByType(interstitialAdList, 2));
                    } else if (findAdByType(interstitialAdList, 1) != null &&
                            ttInterstitial != null && AdConfig.ttInterstitialEnabled &&
                            !AdConfig.ttInterstitialLoading) {
                        tryInterstitial(findAdByType(interstitialAdList, 1));
                    } else if (findAdByType(interstitialAdList, 7) != null &&
                            (mtgInterstitialVideo != null &&
                            !AdConfig.mtgInterstitialVideoLoading &&
                            AdConfig.mtgInterstitialVideoEnabled ||
                            mtgInterstitial != null && !AdConfig.mtgInterstitialLoading
                                    && AdConfig.mtgInterstitialEnabled)) {
                        tryInterstitial(findAdByType(interstitialAdList, 7));
                    } else if (findAdByType(interstitialAdList, 6) != null && AdConfig.taInterstitialEnabled &&
                            lionScreen != null) {
                        tryInterstitial(findAdByType(interstitialAdList, 6));
                    } else if (findAdByType(interstitialAdList, 10) != null &&
                            overlayLayout != null && AdConfig.selfInterstitialEnabled) {
                        tryInterstitial(findAdByType(interstitialAdList, 10));
                    } else if (findAdByType(interstitialAdList, 11) != null && AdConfig.bdInterstitialRequested &&
                            AdConfig.bdInterstitialEnabled && bdInterstitial != null &&
                            bdInterstitial.isAdReady()) {
                        tryInterstitial(findAdByType(interstitialAdList, 11));
                    }
                }
                break;
            case 6:
                // TA readiness depends only on the enabled flag and the existence of lionScreen;
                // there is no loading flag for it.
                if (AdConfig.taInterstitialEnabled && lionScreen != null) {
                    AdConfig.interstitialPlatform = "TA";
                    showInterstitialOnUi();
                } else {
                    // Alternatives for TA are tried in this order: GDT, MTG, TT, self-hosted, BD,
                    // then OW, and TA is reloaded afterwards.
                    AdConfig.interstitialRetryCount++;
                    if (findAdByType(interstitialAdList, 2) != null && !AdConfig.gdtInterstitialLoading &&
                            gdtInterstitial != null && AdConfig.gdtInterstitialEnabled) {
                        tryInterstitial(findAdByType(interstitialAdList, 2));
                    } else if (findAdByType(interstitialAdList, 7) != null &&
                            (mtgInterstitialVideo != null &&
                            !AdConfig.mtgInterstitialVideoLoading &&
                            AdConfig.mtgInterstitialVideoEnabled ||
                            mtgInterstitial != null && !AdConfig.mtgInterstitialLoading &&
                                    AdConfig.mtgInterstitialEnabled)) {
                        tryInterstitial(findAdByType(interstitialAdList, 7));
                    } else if (findAdByType(interstitialAdList, 1) != null &&
                            ttInterstitial != null && AdConfig.ttInterstitialEnabled && !AdConfig.ttInterstitialLoading) {
                        tryInterstitial(findAdByType(interstitialAdList, 1));
                    } else if (findAdByType(interstitialAdList, 10) != null &&
                            overlayLayout != null && AdConfig.selfInterstitialEnabled) {
                        tryInterstitial(findAdByType(interstitialAdList, 10));
                    } else if (findAdByType(interstitialAdList, 11) != null && AdConfig.bdInterstitialRequested &&
                            AdConfig.bdInterstitialEnabled && bdInterstitial != null &&
                            bdInterstitial.isAdReady()) {
                        tryInterstitial(findAdByType(interstitialAdList, 11));
                    } else if (findAdByType(interstitialAdList, 5) != null &&
                            (AdConfig.owInterstitialVideoEnabled && !AdConfig.owInterstitialVideoLoading &&
                            OWInterstitialAd.isReady()
                            || AdConfig.owInterstitialImageEnabled && !AdConfig.owInterstitialImageLoading
                            && OWInterstitialImageAd.isReady())) {
                        tryInterstitial(findAdByType(interstitialAdList, 5));
                    }
                    showInterstitialByType(findAdByType(interstitialAdList, 6));
                }
                break;
            case 7:
                // MTG is ready when either the video handler or the image handler exists, is
                // enabled and is not loading.
                if (mtgInterstitialVideo != null && !AdConfig.mtgInterstitialVideoLoading &&
                        AdConfig.mtgInterstitialVideoEnabled || mtgInterstitial != null
                        && !AdConfig.mtgInterstitialLoading &&
                        AdConfig.mtgInterstitialEnabled) {
                    AdConfig.interstitialPlatform = "MTG";
                    showInterstitialOnUi();
                } else {
                    // Alternatives for MTG are tried in this order: GDT, TT, OW, TA, self-hosted,
                    // then BD, and MTG is reloaded afterwards.
                    AdConfig.interstitialRetryCount++;
                    if (findAdByType(interstitialAdList, 2) != null &&
                            !AdConfig.gdtInterstitialLoading && gdtInterstitial != null &&
                            AdConfig.gdtInterstitialEnabled) {
                        tryInterstitial(findAdByType(interstitialAdList, 2));
                    } else if (findAdByType(interstitialAdList, 1) != null &&
                            ttInterstitial != null && AdConfig.ttInterstitialEnabled && !AdConfig.ttInterstitialLoading) {
                        tryInterstitial(findAdByType(interstitialAdList, 1));
                    } else if (findAdByType(interstitialAdList, 5) != null &&
                            (AdConfig.owInterstitialVideoEnabled && !AdConfig.owInterstitialVideoLoading &&
                            OWInterstitialAd.isReady()
                            || AdConfig.owInterstitialImageEnabled && !AdConfig.owInterstitialImageLoading
                            && OWInterstitialImageAd.isReady())) {
                        tryInterstitial(findAdByType(interstitialAdList, 5));
                    } else if (findAdByType(interstitialAdList, 6) != null &&
                            AdConfig.taInterstitialEnabled && lionScreen != null) {
                        tryInterstitial(findAdByType(interstitialAdList, 6));
                    } else if (findAdByType(interstitialAdList, 10) != null &&
                            overlayLayout != null &&
                            AdConfig.selfInterstitialEnabled) {
                        tryInterstitial(findAdByType(interstitialAdList, 10));
                    } else if (findAdByType(interstitialAdList, 11) != null &&
                            AdConfig.bdInterstitialRequested &&
                            AdConfig.bdInterstitialEnabled && bdInterstitial != null &&
                            bdInterstitial.isAdReady()) {
                        tryInterstitial(findAdByType(interstitialAdList, 11));
                    }
                    showInterstitialByType(findAdByType(interstitialAdList, 7));
                }
                break;
            case 10:
                // The self-hosted ad is shown directly through showSelfInterstitial, which sets no
                // interstitialPlatform and does not go through showInterstitialOnUi.
                if (overlayLayout != null && AdConfig.selfInterstitialEnabled) {
                    showSelfInterstitial();
                } else {
                    // Alternatives for the self-hosted ad are tried in this order: GDT, MTG, TT,
                    // TA, BD, then OW. No reload is started here; onSelfInterstitialClosed
                    // requests the next self-hosted ad.
                    AdConfig.interstitialRetryCount++;
                    if (findAdByType(interstitialAdList, 2) != null &&
                            !AdConfig.gdtInterstitialLoading && gdtInterstitial != null &&
                            AdConfig.gdtInterstitialEnabled) {
                        tryInterstitial(findAdByType(interstitialAdList, 2));
                    } else if (findAdByType(interstitialAdList, 7) != null &&
                            (mtgInterstitialVideo != null &&
                            !AdConfig.mtgInterstitialVideoLoading &&
                            AdConfig.mtgInterstitialVideoEnabled ||
                            mtgInterstitial != null &&
                                    !AdConfig.mtgInterstitialLoading && AdConfig.mtgInterstitialEnabled)
                    ) {
                        tryInterstitial(findAdByType(interstitialAdList, 7));
                    } else if (findAdByType(interstitialAdList, 1) != null &&
                            ttInterstitial != null && AdConfig.ttInterstitialEnabled && !AdConfig.ttInterstitialLoading) {
                        tryInterstitial(findAdByType(interstitialAdList, 1));
                    } else if (findAdByType(interstitialAdList, 6) != null &&
                            AdConfig.taInterstitialEnabled && lionScreen != null) {
                        tryInterstitial(findAdByType(interstitialAdList, 6));
                    } else if (findAdByType(interstitialAdList, 11) != null &&
                            AdConfig.bdInterstitialRequested &&
                            AdConfig.bdInterstitialEnabled && bdInterstitial != null &&
                            bdInterstitial.isAdReady()) {
                        tryInterstitial(findAdByType(interstitialAdList, 11));
                    } else if (findAdByType(interstitialAdList, 5) != null &&
                            (AdConfig.owInterstitialVideoEnabled && !AdConfig.owInterstitialVideoLoading &&
                            OWInterstitialAd.isReady()
                            || AdConfig.owInterstitialImageEnabled && !AdConfig.owInterstitialImageLoading
                            && OWInterstitialImageAd.isReady())) {
                        tryInterstitial(findAdByType(interstitialAdList, 5));
                    }
                }
                break;
            case 11:

                // BD needs more than the others: a load must have been requested, it must be
                // enabled, the object must exist, and the SDK must report the ad ready.
                if (AdConfig.bdInterstitialRequested &&
                        AdConfig.bdInterstitialEnabled &&
                        bdInterstitial != null
                        && bdInterstitial.isAdReady()) {
                    AdConfig.interstitialPlatform = "BD";
                    showInterstitialOnUi();
                } else {
                    // Alternatives for BD are tried in this order: GDT, MTG, TT, TA, self-hosted,
                    // then OW. BD itself is not reloaded in this branch.
                    AdConfig.interstitialRetryCount++;
                    if (findAdByType(interstitialAdList, 2) != null &&
                            !AdConfig.gdtInterstitialLoading && gdtInterstitial != null &&
                            AdConfig.gdtInterstitialEnabled) {
                        tryInterstitial(findAdByType(interstitialAdList, 2));
                    } else if (findAdByType(interstitialAdList, 7) != null &&
                            (mtgInterstitialVideo != null &&
                            !AdConfig.mtgInterstitialVideoLoading &&
                            AdConfig.mtgInterstitialVideoEnabled ||
                            mtgInterstitial != null &&
                                    !AdConfig.mtgInterstitialLoading &&
                                    AdConfig.mtgInterstitialEnabled)) {
                        tryInterstitial(findAdByType(interstitialAdList, 7));
                    } else if (findAdByType(interstitialAdList, 1) != null &&
                            ttInterstitial != null && AdConfig.ttInterstitialEnabled && !AdConfig.ttInterstitialLoading) {
                        tryInterstitial(findAdByType(interstitialAdList, 1));
                    } else if (findAdByType(interstitialAdList, 6) != null &&
                            AdConfig.taInterstitialEnabled && lionScreen != null) {
                        tryInterstitial(findAdByType(interstitialAdList, 6));
                    } else if (findAdByType(interstitialAdList, 10) != null &&
                            overlayLayout != null &&
                            AdConfig.selfInterstitialEnabled) {
                        tryInterstitial(findAdByType(interstitialAdList, 10));
                    } else if (findAdByType(interstitialAdList, 5) != null &&
                            (AdConfig.owInterstitialVideoEnabled && !AdConfig.owInterstitialVideoLoading &&
                            OWInterstitialAd.isReady()
                            || AdConfig.owInterstitialImageEnabled && !AdConfig.owInterstitialImageLoading
                            && OWInterstitialImageAd.isReady())) {
                        tryInterstitial(findAdByType(interstitialAdList, 5));
                    }
                }
                break;
            default:
                break;
        }
    }


    private void loadTTInterstitial(AdInfo adinfo) {
        Logger.info("TTInterstitialAD");
        // Uses the limit from the entry passed in, compared with the TT interstitial counter: with
        // getMaxTimes 5, a count of 4 loads and a count of 5 refuses.
        if (adinfo.getMaxTimes() > AdConfig.ttInterstitialTimes) {
            // The loading flag is set before the Runnable is posted, so tryInterstitial treats TT
            // as not ready while this flag stays true.
            AdConfig.ttInterstitialLoading = true;
            AdConfig.ttInterstitialEnabled = true;
            activity.runOnUiThread(new TtInterstitialRunnable(this, adinfo));


            timer.schedule(new TtInterstitialTimeoutTask(this, adinfo),
                    new Date(System.currentTimeMillis() + 5000L));
        } else {
            // Clearing the enabled flag takes TT out of every fallback chain until a later load
            // succeeds the limit check.
            AdConfig.ttInterstitialEnabled = false;
            Logger.warn("TTInterstitialAD  没有TT插屏广告次数");
            reportAdFailure(0, adinfo.getAdId(), "" + adinfo.getSdkType(), "没有TT插屏广告次数");
        }
    }

    /**
     * 展示广点通插屏广告
     */
    private void loadGDTInterstitial(AdInfo adinfo) {
        Logger.info("GDTInterstitialAD");
        // The same flow as TT: set the loading and enabled flags, post the GDT Runnable, and
        // schedule a 5-second timeout.
        if (adinfo.getMaxTimes() > AdConfig.gdtInterstitialTimes) {
            AdConfig.gdtInterstitialLoading = true;
            AdConfig.gdtInterstitialEnabled = true;
            activity.runOnUiThread(new GdtInterstitialRunnable(this, adinfo));


            timer.schedule(new GdtInterstitialTimeoutTask(this, adinfo),
                    new Date(System.currentTimeMillis() + 5000L));
        } else {
            AdConfig.gdtInterstitialEnabled = false;
            reportAdFailure(0, adinfo.getAdId(), "" + adinfo.getSdkType(), "没有GDT插屏广告次数");
        }
    }

    /**
     * 展示OW插屏广告图片
     */
    private void loadOWInterstitialImage(AdInfo adinfo) {
        Logger.info("OWInterstitialImageAd ");
        // Only the enabled flag is set here; this method leaves owInterstitialImageLoading
        // unchanged.
        if (adinfo.getMaxTimes() > AdConfig.owInterstitialTimes) {
            AdConfig.owInterstitialImageEnabled = true;
            activity.runOnUiThread(new OwInterstitialImageRunnable(this, adinfo));


            timer.schedule(new OwInterstitialImageTimeoutTask(this, adinfo),
                    new Date(System.currentTimeMillis() + 5000L));
        } else {
            AdConfig.owInterstitialImageEnabled = false;
            reportAdFailure(0, adinfo.getAdId(), "" + adinfo.getSdkType(), "没有OW插屏广告次数");
        }
    }

    /**
     * 展示MTG插屏图片广告
     */
    private void loadMTGInterstitialImage(AdInfo adinfo) {
        Logger.info("MTGInterstitialImageAd");
        // Sets both flags for the MTG image handler, which the chains test separately from the
        // video handler.
        if (adinfo.getMaxTimes() > AdConfig.mtgInterstitialTimes) {
            AdConfig.mtgInterstitialEnabled = true;
            AdConfig.mtgInterstitialLoading = true;
            activity.runOnUiThread(new MtgInterstitialRunnable(this, adinfo));


            timer.schedule(new MtgInterstitialTimeoutTask(this, adinfo),
                    new Date(System.currentTimeMillis() + 5000L));
        } else {
            AdConfig.mtgInterstitialEnabled = false;
            reportAdFailure(0, adinfo.getAdId(), "" + adinfo.getSdkType(), "没有MTG插屏广告次数");
        }
    }

    /**
     * 展示百度插屏图片广告
     */
    private void loadBDInterstitialImage(AdInfo adinfo) {
        Logger.info("BDInterstitialImageAd");
        // The BD object is created and given its listener on the first call only, with that
        // entry's app id and position id. Later calls reuse it and only call loadAd again.
        if (adinfo.getMaxTimes() > AdConfig.bdInterstitialTimes) {
            AdConfig.bdInterstitialEnabled = true;
            AdConfig.bdInterstitialRequested = true;
            if (bdInterstitial == null) {
                AdView.setAppSid(activity, adinfo.getAppId());
                bdInterstitial = new InterstitialAd(activity, adinfo.getPosId());
                bdInterstitial.setListener(new BdInterstitialListener(this, adinfo));
            }
            bdInterstitial.loadAd();


            timer.schedule(new BdInterstitialTimeoutTask(this, adinfo),
                    new Date(System.currentTimeMillis() + 5000L));
        } else {
            AdConfig.bdInterstitialEnabled = false;
            reportAdFailure(0, adinfo.getAdId(), "" + adinfo.getSdkType(), "没有BD插屏广告次数");
        }
    }

    /**
     * 展示推啊插屏图片广告
     */
    private void loadTAInterstitialImage(AdInfo adinfo) {
        Logger.info("TAInterstitialImageAd");
        // Marks the TA interstitial as enabled and requested, then builds it on the UI thread.
        if (adinfo.getMaxTimes() > AdConfig.taInterstitialTimes) {
            AdConfig.taInterstitialEnabled = true;
            AdConfig.taInterstitialRequested = true;
            activity.runOnUiThread(new TaInterstitialRunnable(this, adinfo));


            timer.schedule(new TaInterstitialTimeoutTask(this, adinfo),
                    new Date(System.currentTimeMillis() + 5000L));
        } else {
            AdConfig.taInterstitialEnabled = false;
            reportAdFailure(0, adinfo.getAdId(), "" + adinfo.getSdkType(), "没有tuia插屏广告次数");
        }
    }

    /**
     * 显示FUNU插屏广告
     */
    public void FunuInterstitialAD(AdInfo adinfo) {
        Logger.info("FunuInterstitialAD -- -");
        // A null entry or a used-up limit turns the self-hosted interstitial off, so the chains
        // skip it even when the overlay already exists.
        if (adinfo == null || adinfo.getMaxTimes() <= AdConfig.selfInterstitialTimes) {
            AdConfig.selfInterstitialEnabled = false;
            return;
        }
        AdConfig.selfInterstitialEnabled = true;
        if (overlayLayout == null) {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            Display display = activity.getWindowManager().getDefaultDisplay();
            // 480 by 480 is kept if the size lookup below throws.
            int screenHeight = 480;
            int screenWidth = 480;
            try {
                // Android 4.2 and later report the full display size through getRealSize. Versions
                // 4.0 to 4.1 use the hidden getRawWidth and getRawHeight methods through
                // reflection. Older versions fall back to DisplayMetrics.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    Point point = new Point();
                    display.getRealSize(point);
                    screenWidth = point.x;
                    screenHeight = point.y;
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    Method getRawHeight = Display.class.getMethod("getRawHeight");
                    Method getRawWidth = Display.class.getMethod("getRawWidth");
                    screenWidth = (Integer) getRawWidth.invoke(display);
                    screenHeight = (Integer) getRawHeight.invoke(display);
                } else {
                    screenWidth = dm.widthPixels;
                    screenHeight = dm.heightPixels;
                }
            } catch (Exception e) {
                Logger.warn("loadTTRewardAd Exception = " + e.toString());
            }

            // 广告区域取短边的9/10，左侧留出剩余部分的一半
            int size;
            int left;
            if (screenWidth > screenHeight) {
                size = screenHeight * 9 / 10;
                left = screenHeight / 10 / 2;
            } else {
                size = screenWidth * 9 / 10;
                left = screenWidth / 10 / 2;
            }

            // The overlay starts hidden. SelfInterstitialShowRunnable and
            // SelfInterstitialHideRunnable switch it on and off on the UI thread.
            overlayLayout = new LinearLayout(activity);
            /* 定义一个弹出全屏的的LinearLayout */
            overlayLayout.setVisibility(View.GONE);
            // 设置LinearLayout背景色
            overlayLayout.setBackgroundColor(Color.argb(100, 0, 0, 0));
            overlayLayout.setClickable(false);
            overlayLayout.setFocusable(false);
            // The full-screen layer handles touches through OverlayTouchListener, not through
            // click handling, which is turned off on the two lines above.
            overlayLayout.setOnTouchListener(new OverlayTouchListener(this));
            RelativeLayout rl = new RelativeLayout(activity);
            LinearLayout.LayoutParams rlLp = new LinearLayout.LayoutParams(
                    size, size);
            rlLp.gravity = Gravity.CENTER;
            rl.setLayoutParams(rlLp);
            // Only the first build adds the page view to the square container. JavaScript is
            // enabled, and cache, history, form data and SSL choices are cleared when it is
            // created.
            if (webView == null) {
                webView = new WebView(activity);
                webView.setLayoutParams(rl.getLayoutParams());
                webView.setWebViewClient(new SelfAdWebViewClient(this));
                webView.getSettings().setJavaScriptEnabled(true);// 可用JS
                webView.clearCache(true);
                webView.clearHistory();
                webView.clearFormData();
                webView.getSettings().setLoadsImagesAutomatically(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.clearSslPreferences();
                webView.getSettings().setBlockNetworkImage(false);
                rl.addView(webView);
            }
            // 覆盖在广告上的点击层
            LinearLayout adLayout = new LinearLayout(activity);
            adLayout.setLayoutParams(rl.getLayoutParams());
            adLayout.setBackgroundColor(Color.TRANSPARENT);

            adLayout.setClickable(true);
            adLayout.setOnClickListener(new SelfAdClickListener(this));
            rl.addView(adLayout);
            // 右上角关闭按钮
            Button closeButton = new Button(activity);
            RelativeLayout.LayoutParams closeButtonLp = new RelativeLayout.LayoutParams(
                    DisplayUtils.dp2px(activity, 50), DisplayUtils.dp2px(activity,
                    50));
            closeButtonLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            closeButtonLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            closeButton.setLayoutParams(closeButtonLp);
            closeButton.setBackgroundColor(Color.TRANSPARENT);
            closeButton.setTextSize(DisplayUtils.sp2px(activity, 10.0F));
            closeButton.setTextColor(Color.BLACK);
            closeButton.setOnClickListener(new SelfAdCloseListener(this));
            rl.addView(closeButton);

            overlayLayout.addView(rl);
            overlayLayout.setPadding(left, 0, 0, 0);
            // The overlay is added over the whole screen size measured above, on top of the
            // Activity's existing content.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    screenWidth, screenHeight);
            activity.addContentView(overlayLayout, layoutParams);

            // onInteractionAdLoad fires only when the overlay is first built; later calls only
            // reload the page.
            if (interactionListener != null) {
                interactionListener.onInteractionAdLoad();
            }
        }
        webView.loadUrl(interstitialHtmlUrl);
    }

    /**
     * Hides the overlay, requests the next self-hosted ad, tells the host it was dismissed and
     * reports status 1. It needs a type 10 entry in interstitialAdList, because findAdByType's
     * result is used without a null check.
     */
    final void onSelfInterstitialClosed() {
        // 关闭窗口
        activity.runOnUiThread(new SelfInterstitialHideRunnable(this));

        // 重新请求自有广告
        loadSelfInterstitial(findAdByType(interstitialAdList, 10).getPosId());
        if (interactionListener != null) {
            interactionListener.onInteractionAdDismiss();
        }
        reportAdFailure(1, findAdByType(interstitialAdList, 10).getAdId(),
                "" + findAdByType(interstitialAdList, 10).getSdkType(), "自有插屏广告关闭");
    }

    private void showSelfInterstitial() {
        // Does nothing until FunuInterstitialAD has built the overlay.
        if (overlayLayout != null) {
            Logger.info("showFunuInterstitialAD");
            showDebugToast("自有插屏");
            // 显示
            AdConfig.selfInterstitialTimes++;
            AdConfig.interstitialTimes++;

            if (interactionListener != null) {
                interactionListener.onInteractionAdShow();
            }
            // 打开窗口
            activity.runOnUiThread(new SelfInterstitialShowRunnable(this));

            // Reports the show with the id and code from the last self-ad response and two fixed
            // arguments.
            NetworkUtils.reportSelfAd(selfAdId, selfAdCode, 3, 1);
            reportAdFailure(1,
                    findAdByType(interstitialAdList, 10).getAdId(),
                    "" + findAdByType(interstitialAdList, 10).getSdkType(), "自有插屏广告成功显示");
        }
    }

    public void showInterstitialAD(Activity act,
                                   InteractionAdListener interstitialAdListener) {
        Logger.info("showInterstitialAD request");

        activity = act;
        interactionListener = interstitialAdListener;
        // Once the interstitial counter reaches totalTimes, the host is told onNoAD without any
        // list lookup.
        if (AdConfig.interstitialTimes >= AdConfig.totalTimes) {
            reportAdFailure(0, "", "", "没有插屏广告次数");
            if (interactionListener != null) {
                interactionListener.onNoAD();
            }
            return;
        }
        // A null list reports failure and gives onNoAD but, unlike showInterstitialVAD, does not
        // fetch the config again.
        if (null == interstitialAdList) {
            Logger.warn("mIadADList is null");
            reportAdFailure(0, "", "", "没有获取到插屏广告数据");

            if (interactionListener != null) {
                interactionListener.onNoAD();
            }
        } else {
            Logger.info("mIadADList = " + interstitialAdList);
            // The picked entry goes through showAd, which sends adType 3 into the tryInterstitial
            // fallback chain.
            showAd(AdListUtils.pickAd(interstitialAdList));
        }
    }

    /**
     * 展示全屏插屏广告
     */
    private void showInterstitialOnUi() {
        // The Runnable reads AdConfig.interstitialPlatform, which each caller sets just before
        // calling this, to choose which SDK to show.
        activity.runOnUiThread(new InterstitialShowRunnable(this));
    }

    /**
     * 展示OW插屏视频
     */
    private void loadOWInterstitialVideo(AdInfo adinfo) {
        Logger.info("OWInterstitialVideoAd");
        // Refuses once the entry's limit is reached and disables the OW video, so the chains and
        // showInterstitialVideo skip it.
        if (adinfo.getMaxTimes() <= AdConfig.owInterstitialVideoTimes) {
            AdConfig.owInterstitialVideoEnabled = false;
            reportAdFailure(0, adinfo.getAdId(), "" + adinfo.getSdkType(), "没有OW插屏广告次数");
            return;
        }

        AdConfig.owInterstitialVideoLoading = true;
        AdConfig.owInterstitialVideoEnabled = true;

        // The OW SDK is configured and given its listener only on the first successful call. Later
        // calls set the flags and schedule the timeout but make no further OW call here.
        if (AdConfig.owInterstitialInitPending) {
            AdConfig.owInterstitialInitPending = false;
            OnewaySdk.configure(activity, adinfo.getAppId());

            OWInterstitialAd.init(new OwInterstitialVideoListener(this, adinfo));
        }

        timer.schedule(new OwInterstitialVideoTimeoutTask(this, adinfo),
                new Date(System.currentTimeMillis() + 5000L));
    }

    /**
     * 展示MTG插屏视频
     */
    private void loadMTGInterstitialVideo(AdInfo adinfo) {
        Logger.info("MTGInterstitialVideoAd");
        // The same limit rule as OW, against mtgInterstitialVideoTimes. Once exhausted, MTG video
        // is disabled.
        if (adinfo.getMaxTimes() <= AdConfig.mtgInterstitialVideoTimes) {
            AdConfig.mtgInterstitialVideoEnabled = false;
            reportAdFailure(0, adinfo.getAdId(), "" + adinfo.getSdkType(), "没有MTG插屏广告次数");
            return;
        }

        AdConfig.mtgInterstitialVideoLoading = true;
        AdConfig.mtgInterstitialVideoEnabled = true;

        // The MTG video handler is set up on the UI thread, and the timeout follows 5 seconds
        // later.
        activity.runOnUiThread(new MtgInterstitialVideoRunnable(this, adinfo));

        timer.schedule(new MtgInterstitialVideoTimeoutTask(this, adinfo),
                new Date(System.currentTimeMillis() + 5000L));
    }

    /**
     * 显示插屏视频
     */
    public void showInterstitialVAD(Activity act, InteractionAdListener interstitialVideoAdListener, int delay) {
        Logger.info("showInterstitialVAD request");
        activity = act;
        interactionListener = interstitialVideoAdListener;
        // The same limit check as showInterstitialAD; the Activity and the listener are replaced
        // before it runs.
        if (AdConfig.interstitialTimes >= AdConfig.totalTimes) {
            reportAdFailure(0, "", "", "没有插屏广告次数");
            if (interactionListener != null) {
                interactionListener.onNoAD();
            }
            return;
        }
        if (null == interstitialAdList) {
            Logger.warn("mIadADList is null");
            reportAdFailure(0, "", "", "没有获取到插屏广告数据");
            // With no list yet, this starts a config fetch so a later call may succeed, but this
            // call still ends with onNoAD.
            loadInterstitialConfig();
            if (interactionListener != null) {
                interactionListener.onNoAD();
            }
        } else {
            Logger.info("mIadADList = " + interstitialAdList);
            List<AdInfo> interstitialVideoAdList = new ArrayList<>();
            // OW、MTG的插屏视频
            for (int sdkType : new int[]{5, 7}) {
                AdInfo videoAd = findAdByTypeAndPos(interstitialAdList, sdkType, 2);
                if (videoAd != null) {
                    interstitialVideoAdList.add(videoAd);
                    AdConfig.interstitialVideoPrSum += videoAd.getPr();
                }
            }


            //延迟播放
            timer.schedule(new InterstitialVideoShowTask(this, interstitialVideoAdList),
                    new Date(System.currentTimeMillis() + delay));

        }
    }

    final void showInterstitialVideo(AdInfo adinfo) {
        // Shows the requested video platform if it is ready. Otherwise it recurses once into the
        // other platform's video entry, which is entered only when that platform's own readiness
        // test has just passed. Any other sdkType does nothing.
        switch (adinfo.getSdkType()) {
            case 5:
                if (AdConfig.owInterstitialVideoEnabled &&
                        !AdConfig.owInterstitialVideoLoading &&
                        OWInterstitialAd.isReady()) {
                    showDebugToast("OneWay广告");
                    Logger.info("OW  showIVAD");
                    OWInterstitialAd.show(activity);
                } else if (mtgInterstitialVideo != null &&
                        !AdConfig.mtgInterstitialVideoLoading &&
                        AdConfig.mtgInterstitialVideoEnabled) {
                    // findAdByTypeAndPos returns null when there is no MTG video entry, and the
                    // recursive call then throws on getSdkType.
                    showInterstitialVideo(findAdByTypeAndPos(interstitialAdList, 7, 2));
                } else {
                    Logger.info("没有插屏视频");
                    if (interactionListener != null) {
                        interactionListener.onNoAD();
                    }
                }
                break;
            case 7:
                if (mtgInterstitialVideo != null &&
                        !AdConfig.mtgInterstitialVideoLoading &&
                        AdConfig.mtgInterstitialVideoEnabled) {
                    showDebugToast("MTG广告");
                    Logger.info("MTG  showIVAD");
                    mtgInterstitialVideo.show();
                } else if (AdConfig.owInterstitialVideoEnabled &&
                        !AdConfig.owInterstitialVideoLoading &&
                        OWInterstitialAd.isReady()) {
                    showInterstitialVideo(findAdByTypeAndPos(interstitialAdList, 5, 2));
                } else {
                    Logger.info("没有插屏视频");
                    if (interactionListener != null) {
                        interactionListener.onNoAD();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 加载视频广告信息
     */
    final void loadVideoConfig() {
        // Returns silently when there is no network. Otherwise it fetches the config for platform
        // entry type 4, and VideoConfigCallback continues.
        if (!NetworkUtils.isNetworkConnected(activity)) {
            Logger.warn("isNetworkConnected：" + NetworkUtils.isNetworkConnected(activity));
            return;
        }

        AdConfig.videoConfigId = getAdIdByType(4);
        NetworkUtils.requestAdConfig(AdConfig.videoConfigId, new VideoConfigCallback(this));
    }

    final void loadVideoAd(AdInfo adInfo) {
        if (adInfo == null) {
            Logger.info("vadinfo = null");
            return;
        }

        // Only TT (sdkType 1) has a full-screen video loader; any other entry is ignored.
        if (adInfo.getSdkType() == 1) {
            loadTTFullscreenVideo(adInfo);
        }
    }

    private void loadTTFullscreenVideo(AdInfo adinfo) {
        Logger.info("TTVideoAD");
        // An exhausted TT video limit disables it, reports status 0 and shows the user a "video
        // preparing" toast.
        if (adinfo.getMaxTimes() <= AdConfig.ttVideoTimes) {
            AdConfig.ttVideoEnabled = false;
            reportAdFailure(0, adinfo.getAdId(), "" + adinfo.getSdkType(), "没有TT全屏视频广告次数");
            showVideoNotReady();
            return;
        }

        AdConfig.ttVideoEnabled = true;
        AdConfig.ttVideoLoading = true;

        activity.runOnUiThread(new TtVideoRunnable(this, adinfo));


        // Full-screen and reward video loads get 10 000 ms before their timeout task runs.
        timer.schedule(new TtVideoTimeoutTask(this, adinfo),
                new Date(System.currentTimeMillis() + 10000L));
    }

    /**
     * 展示全屏视频
     *
     * @param videoAdListener 视频状态回调
     */
    public void showVideoAD(Activity act, VideoADListener videoAdListener) {
        Logger.info("showVideoAD");
        // The listener is stored before the limit check; the Activity is replaced only after it
        // passes.
        videoListener = videoAdListener;
        if (AdConfig.videoTimes >= AdConfig.totalTimes) {
            reportAdFailure(0, "", "", "没有全屏视频广告次数");
            Logger.warn("没有全屏视频广告次数");
            if (videoListener != null) {
                videoListener.onNoAD();
            }
            return;
        }

        activity = act;

        // With no video list, the manager falls back to an interstitial pick. That entry is routed
        // by its own adType in showAd, and interstitialAdList must not be null here.
        if (null == videoAdList) {
            Logger.warn("mVADList = null");
            reportAdFailure(0, "", "", "没有获取到全屏视频广告数据");
            // 取插屏广告
            showAd(AdListUtils.pickAd(interstitialAdList));
        } else {
            showAd(AdListUtils.pickAd(videoAdList));
        }
    }

    private void tryRewardVideo(AdInfo adinfo) {
        if (adinfo == null) {
            Logger.warn("videoAD adinfo = null");
            return;
        }
        // adType 4 entries land here, and only sdkType 1 is handled. TT is shown when its
        // full-screen ad exists, is enabled and is not loading.
        if (adinfo.getSdkType() == 1) {
            Logger.info("videoAD SDKTYPE_TT");
            if (ttFullScreenVideo != null && !AdConfig.ttVideoLoading && AdConfig.ttVideoEnabled) {
                AdConfig.videoPlatform = "TT";
                showTTFullscreenVideo();
            } else {
                // When TT is not ready, an interstitial is shown instead and a TT reload starts.
                // findAdByType here needs videoAdList to be non-null.
                Logger.info("没有全屏视频，取插屏视频");
                if (null != interstitialAdList) {
                    showAd(AdListUtils.pickAd(interstitialAdList));
                }
                loadVideoAd(findAdByType(videoAdList, 1));
                AdConfig.videoRetryCount++;
            }
        }
    }

    private void showTTFullscreenVideo() {
        // VideoShowRunnable shows the ad on the UI thread, using the platform recorded just above
        // in AdConfig.videoPlatform.
        activity.runOnUiThread(new VideoShowRunnable(this));

    }

    /**
     * 加载激励视频广告信息
     */
    final void loadRewardConfig() {
        // Returns silently when there is no network. Otherwise it fetches the config for platform
        // entry type 5, and RewardConfigCallback continues.
        if (!NetworkUtils.isNetworkConnected(activity)) {
            Logger.warn("isNetworkConnected：" + NetworkUtils.isNetworkConnected(activity));
            return;
        }

        AdConfig.rewardConfigId = getAdIdByType(5);
        NetworkUtils.requestAdConfig(AdConfig.rewardConfigId, new RewardConfigCallback(this));
    }

    /**
     * Starts a reward video load for sdkType 1, 2, 7, 5 or 11. A null entry, meaning that type is
     * absent from the list, only logs.
     */
    final void tryRewardVideoAd(AdInfo adinfo) {
        if (adinfo == null) {
            Logger.info("rvadinfo = null");
            return;
        }

        if (adinfo.getSdkType() == 1) {
            loadTTRewardVideo(adinfo);
        } else if (adinfo.getSdkType() == 2) {
            loadGDTRewardVideo(adinfo);
        } else if (adinfo.getSdkType() == 7) {
            loadMTGRewardVideo(adinfo);
        } else if (adinfo.getSdkType() == 5) {
            loadOWRewardVideo(adinfo);
        } else if (adinfo.getSdkType() == 11) {
            loadBDRewardVideo(adinfo);
        }
    }

    /**
     * 展示激励视频，当前平台不可用时依次尝试其他平台
     */
    private void showRewardVideoChain(AdInfo adinfo) {
        // Works like tryInterstitial: show the chosen platform if ready, or count a retry and
        // recurse into the first ready alternative. The chain ends when rewardRetryCount reaches
        // the list size.
        if (adinfo == null) {
            Logger.warn("rewardVideoAD adinfo = null");
            return;
        }
        // At the limit every platform is reloaded and the count reset, then the host gets
        // onNoAD(-2) and the user sees the "video preparing" toast.
        if (AdConfig.rewardRetryCount >= rewardAdList.size()) {
            tryRewardVideoAd(findAdByType(rewardAdList, 2));
            tryRewardVideoAd(findAdByType(rewardAdList, 1));
            tryRewardVideoAd(findAdByType(rewardAdList, 7));
            tryRewardVideoAd(findAdByType(rewardAdList, 5));
            tryRewardVideoAd(findAdByType(rewardAdList, 11));
            AdConfig.rewardRetryCount = 0;
            Logger.warn("所有的 RVAD 都没取到");
            if (rewardListener != null) {
                rewardListener.onNoAD(-2, "没有广告");
            }
            showVideoNotReady();
            return;
        }
        switch (adinfo.getSdkType()) {
            case 1:
                Logger.info("SDKTYPE_TT");
                // TT reward video is ready when the object exists, it is enabled, and no load is
                // running.
                if (ttRewardVideo != null && !AdConfig.ttRewardLoading && AdConfig.ttRewardEnabled) {
                    AdConfig.rewardPlatform = "TT";
                    showRewardVideoOnUi();
                } else {
                    AdConfig.rewardRetryCount++;
                    // A GDT reward ad is used only if it has not been shown and at least 60 000 ms
                    // remain before its expiry: with an expiry of 5 000 000 ms on the
                    // elapsedRealtime clock, it is usable only before 4 940 000.
                    if (findAdByType(rewardAdList, 2) != null && !AdConfig.gdtRewardLoading
                            && AdConfig.gdtRewardEnabled && gdtRewardVideo != null && !gdtRewardVideo.hasShown()
                            && SystemClock.elapsedRealtime() < gdtRewardVideo.getExpireTimestamp() - 60000L) {
                        showRewardVideoChain(findAdByType(rewardAdList, 2));
                    } else if (findAdByType(rewardAdList, 7) != null && !AdConfig.mtgRewardLoading
                            && AdConfig.mtgRewardEnabled && mtgRewardVideo.isReady()) {
                        showRewardVideoChain(findAdByType(rewardAdList, 7));
                    } else if (findAdByType(rewardAdList, 5) != null && !AdConfig.owRewardLoading
                            && AdConfig.owRewardEnabled && OWRewardedAd.isReady()) {
                        showRewardVideoChain(findAdByType(rewardAdList, 5));
                    } else if (findAdByType(rewardAdList, 11) != null && !AdConfig.bdRewardLoading
                            && AdConfig.bdRewardEnabled && bdRewardVideo != null && bdRewardVideo.isReady()) {
                        showRewardVideoChain(findAdByType(rewardAdList, 11));
                    }
                    // After the alternatives, TT is reloaded so it may be ready on the next
                    // request.
                    tryRewardVideoAd(findAdByType(rewardAdList, 1));
                }
                break;
            case 2:
                Logger.info("SDKTYPE_GDT");
                // GDT is ready when it is enabled, not loading, exists, has not been shown and is
                // more than a minute from expiry.
                if (!AdConfig.gdtRewardLoading && AdConfig.gdtRewardEnabled && gdtRewardVideo != null
                        && !gdtRewardVideo.hasShown()
                        && SystemClock.elapsedRealtime() < gdtRewardVideo.getExpireTimestamp() - 60000L) {
                    AdConfig.rewardPlatform = "GDT";
                    showRewardVideoOnUi();
                } else {
                    // Alternatives for GDT are tried in this order: MTG, TT, OW, then BD, followed
                    // by a GDT reload.
                    AdConfig.rewardRetryCount++;
                    if (findAdByType(rewardAdList, 7) != null && !AdConfig.mtgRewardLoading
                            && AdConfig.mtgRewardEnabled && mtgRewardVideo.isReady()) {
                        showRewardVideoChain(findAdByType(rewardAdList, 7));
                    } else if (findAdByType(rewardAdList, 1) != null && ttRewardVideo != null
                            && !AdConfig.ttRewardLoading && AdConfig.ttRewardEnabled) {
                        showRewardVideoChain(findAdByType(rewardAdList, 1));
                    } else if (findAdByType(rewardAdList, 5) != null && !AdConfig.owRewardLoading
                            && AdConfig.owRewardEnabled && OWRewardedAd.isReady()) {
                        showRewardVideoChain(findAdByType(rewardAdList, 5));
                    } else if (findAdByType(rewardAdList, 11) != null && !AdConfig.bdRewardLoading
                            && AdConfig.bdRewardEnabled && bdRewardVideo != null && bdRewardVideo.isReady()) {
                        showRewardVideoChain(findAdByType(rewardAdList, 11));
                    }
                    tryRewardVideoAd(findAdByType(rewardAdList, 2));
                }
                break;
            case 5:
                Logger.info("SDKTYPE_OW");
                if (!AdConfig.owRewardLoading && AdConfig.owRewardEnabled && OWRewardedAd.isReady()) {
                    AdConfig.rewardPlatform = "OW";
                    showRewardVideoOnUi();
                } else {
                    // Alternatives for OW are tried in this order: GDT, MTG, TT, then BD. This
                    // branch does not reload OW.
                    AdConfig.rewardRetryCount++;
                    if (findAdByType(rewardAdList, 2) != null && !AdConfig.gdtRewardLoading
                            && AdConfig.gdtRewardEnabled && gdtRewardVideo != null && !gdtRewardVideo.hasShown()
                            && SystemClock.elapsedRealtime() < gdtRewardVideo.getExpireTimestamp() - 60000L) {
                        showRewardVideoChain(findAdByType(rewardAdList, 2));
                    } else if (findAdByType(rewardAdList, 7) != null && !AdConfig.mtgRewardLoading
                            && AdConfig.mtgRewardEnabled && mtgRewardVideo.isReady()) {
                        showRewardVideoChain(findAdByType(rewardAdList, 7));
                    } else if (findAdByType(rewardAdList, 1) != null && ttRewardVideo != null
                            && !AdConfig.ttRewardLoading && AdConfig.ttRewardEnabled) {
                        showRewardVideoChain(findAdByType(rewardAdList, 1));
                    } else if (findAdByType(rewardAdList, 11) != null && !AdConfig.bdRewardLoading
                            && AdConfig.bdRewardEnabled && bdRewardVideo != null && bdRewardVideo.isReady()) {
                        showRewardVideoChain(findAdByType(rewardAdList, 11));
                    }
                }
                break;
            case 7:
                Logger.info("SDKTYPE_MTG");
                if (!AdConfig.mtgRewardLoading && AdConfig.mtgRewardEnabled && mtgRewardVideo.isReady()) {
                    AdConfig.rewardPlatform = "MTG";
                    showRewardVideoOnUi();
                } else {
                    // Alternatives for MTG are tried in this order: GDT, TT, OW, then BD, followed
                    // by an MTG reload.
                    AdConfig.rewardRetryCount++;
                    if (findAdByType(rewardAdList, 2) != null && !AdConfig.gdtRewardLoading
                            && AdConfig.gdtRewardEnabled && gdtRewardVideo != null && !gdtRewardVideo.hasShown()
                            && SystemClock.elapsedRealtime() < gdtRewardVideo.getExpireTimestamp() - 60000L) {
                        showRewardVideoChain(findAdByType(rewardAdList, 2));
                    } else if (findAdByType(rewardAdList, 1) != null && ttRewardVideo != null
                            && !AdConfig.ttRewardLoading && AdConfig.ttRewardEnabled) {
                        showRewardVideoChain(findAdByType(rewardAdList, 1));
                    } else if (findAdByType(rewardAdList, 5) != null && !AdConfig.owRewardLoading
                            && AdConfig.owRewardEnabled && OWRewardedAd.isReady()) {
                        showRewardVideoChain(findAdByType(rewardAdList, 5));
                    } else if (findAdByType(rewardAdList, 11) != null && !AdConfig.bdRewardLoading
                            && AdConfig.bdRewardEnabled && bdRewardVideo != null && bdRewardVideo.isReady()) {
                        showRewardVideoChain(findAdByType(rewardAdList, 11));
                    }
                    tryRewardVideoAd(findAdByType(rewardAdList, 7));
                }
                break;
            case 11:
                Logger.info("SDKTYPE_BD");
                if (!AdConfig.bdRewardLoading && AdConfig.bdRewardEnabled && bdRewardVideo != null
                        && bdRewardVideo.isReady()) {
                    AdConfig.rewardPlatform = "BD";
                    showRewardVideoOnUi();
                } else {
                    // Alternatives for BD are tried in this order: GDT, MTG, TT, then OW. This
                    // branch does not reload BD.
                    AdConfig.rewardRetryCount++;
                    if (findAdByType(rewardAdList, 2) != null && !AdConfig.gdtRewardLoading
                            && AdConfig.gdtRewardEnabled && gdtRewardVideo != null && !gdtRewardVideo.hasShown()
                            && SystemClock.elapsedRealtime() < gdtRewardVideo.getExpireTimestamp() - 60000L) {
                        showRewardVideoChain(findAdByType(rewardAdList, 2));
                    } else if (findAdByType(rewardAdList, 7) != null && !AdConfig.mtgRewardLoading
                            && AdConfig.mtgRewardEnabled && mtgRewardVideo.isReady()) {
                        showRewardVideoChain(findAdByType(rewardAdList, 7));
                    } else if (findAdByType(rewardAdList, 1) != null && ttRewardVideo != null
                            && !AdConfig.ttRewardLoading && AdConfig.ttRewardEnabled) {
                        showRewardVideoChain(findAdByType(rewardAdList, 1));
                    } else if (findAdByType(rewardAdList, 5) != null && !AdConfig.owRewardLoading
                            && AdConfig.owRewardEnabled && OWRewardedAd.isReady()) {
                        showRewardVideoChain(findAdByType(rewardAdList, 5));
                    }
                }
                break;
            default:
                break;
        }
    }

    private void loadTTRewardVideo(AdInfo adinfo) {
        Logger.info("TTRewardVideoAD");
        // Loads only while the TT reward counter is below the entry's limit. Otherwise it disables
        // TT reward video, reports status 0 and shows the "video preparing" toast.
        if (adinfo.getMaxTimes() > AdConfig.ttRewardVideoTimes) {
            AdConfig.ttRewardLoading = true;
            AdConfig.ttRewardEnabled = true;
            activity.runOnUiThread(new TtRewardRunnable(this, adinfo));
            timer.schedule(new TtRewardTimeoutTask(this, adinfo),
                    new Date(System.currentTimeMillis() + 10000L));
        } else {
            AdConfig.ttRewardEnabled = false;
            reportAdFailure(0, adinfo.getAdId(), "" + adinfo.getSdkType(), "没有TT激励视频广告次数");
            showVideoNotReady();
        }
    }

    final void loadTTRewardAd(String codeId, int orientation, AdInfo adinfo) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        // The width starts at 1080 so it has a value if the lookup fails. The height is set on
        // every path, falling back to 1920 in the catch.
        int screenWidth = 1080;
        int screenHeight;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point point = new Point();
                display.getRealSize(point);
                screenWidth = point.x;
                screenHeight = point.y;
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                Method getRawHeight = Display.class.getMethod("getRawHeight");
                screenWidth = (Integer) Display.class.getMethod("getRawWidth").invoke(display);
                screenHeight = (Integer) getRawHeight.invoke(display);
            } else {
                screenWidth = dm.widthPixels;
                screenHeight = dm.heightPixels;
            }
        } catch (Exception e) {
            Logger.warn("loadTTRewardAd Exception = " + e.toString());
            screenHeight = 1920;
        }
        // Builds the request with the measured screen size, fixed reward fields and the caller's
        // orientation. TtRewardLoadListener receives the result along with the entry.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setRewardName("金币").setRewardAmount(3).setUserID("user123").setMediaExtra("media_extra")
                .setOrientation(orientation).build();
        ttAdNative.loadRewardVideoAd(adSlot, new TtRewardLoadListener(this, adinfo));
    }

    private void loadGDTRewardVideo(AdInfo adinfo) {
        Logger.info("GDTRewardVideoAD");
        if (adinfo.getMaxTimes() > AdConfig.gdtRewardVideoTimes) {
            AdConfig.gdtRewardLoading = true;
            AdConfig.gdtRewardEnabled = true;
            // A new GDT reward object is made on every load and replaces the previous one, so
            // hasShown and the expiry checks in the chain always refer to the latest load.
            gdtRewardVideo = new RewardVideoAD(activity, adinfo.getAppId(), adinfo.getPosId(),
                    new GdtRewardListener(this, adinfo));
            gdtRewardVideo.loadAD();
            timer.schedule(new GdtRewardTimeoutTask(this, adinfo),
                    new Date(System.currentTimeMillis() + 10000L));
        } else {
            AdConfig.gdtRewardEnabled = false;
            reportAdFailure(0, adinfo.getAdId(), "" + adinfo.getSdkType(), "没有GDT激励视频广告次数");
            showVideoNotReady();
        }
    }

    private void loadMTGRewardVideo(AdInfo adinfo) {
        Logger.info("MTGRewardVideoAD");
        if (adinfo.getMaxTimes() > AdConfig.mtgRewardVideoTimes) {
            // Sets the MTG loading and enabled flags before the handler is built on the UI thread.
            AdConfig.mtgRewardLoading = true;
            AdConfig.mtgRewardEnabled = true;
            activity.runOnUiThread(new MtgRewardRunnable(this, adinfo));
            timer.schedule(new MtgRewardTimeoutTask(this, adinfo),
                    new Date(System.currentTimeMillis() + 10000L));
        } else {
            AdConfig.mtgRewardEnabled = false;
            reportAdFailure(0, adinfo.getAdId(), "" + adinfo.getSdkType(), "没有MTG激励视频广告次数");
            showVideoNotReady();
        }
    }

    private void loadOWRewardVideo(AdInfo adinfo) {
        Logger.info("OWRewardVideoAD");
        if (adinfo.getMaxTimes() > AdConfig.owRewardVideoTimes) {
            AdConfig.owRewardLoading = true;
            AdConfig.owRewardEnabled = true;
            // OW is configured and given its listener only once. Later calls make no OW load call
            // here.
            if (AdConfig.owRewardInitPending) {
                AdConfig.owRewardInitPending = false;
                OnewaySdk.configure(activity, adinfo.getAppId());
                OWRewardedAd.init(new OwRewardListener(this, adinfo));
            }
            // If the OW SDK already reports an ad ready, the host is told at once that a reward
            // video has loaded.
            if (OWRewardedAd.isReady() && rewardListener != null) {
                rewardListener.onRewardVideoAdLoad();
            }
            timer.schedule(new OwRewardTimeoutTask(this, adinfo),
                    new Date(System.currentTimeMillis() + 10000L));
        } else {
            AdConfig.owRewardEnabled = false;
            reportAdFailure(0, adinfo.getAdId(), "" + adinfo.getSdkType(), "没有OW激励视频广告次数");
            showVideoNotReady();
        }
    }

    private void loadBDRewardVideo(AdInfo adinfo) {
        Logger.info("BDRewardVideoAD");
        if (adinfo.getMaxTimes() > AdConfig.bdRewardVideoTimes) {
            AdConfig.bdRewardLoading = true;
            AdConfig.bdRewardEnabled = true;
            // The BD reward object is created once, after setting the app id from the first entry.
            // Every later call reloads that same object.
            if (bdRewardVideo == null) {
                XAdManager.getInstance(activity).setAppSid(adinfo.getAppId());
                bdRewardVideo = new RewardVideoAd(activity, adinfo.getPosId(), new BdRewardListener(this, adinfo));
            }
            bdRewardVideo.load();
            timer.schedule(new BdRewardTimeoutTask(this, adinfo),
                    new Date(System.currentTimeMillis() + 10000L));
        } else {
            AdConfig.bdRewardEnabled = false;
            reportAdFailure(0, adinfo.getAdId(), "" + adinfo.getSdkType(), "没有BD激励视频广告次数");
            showVideoNotReady();
        }
    }

    /**
     * 展示激励视频
     *
     * @param rewardAdListener 激励视频状态回调
     */
    public void showRewardVideoAD(Activity act, RewardAdListener rewardAdListener) {
        Logger.info("showRewardVideoAD");
        rewardListener = rewardAdListener;
        // The listener is stored before the limit check, so it is replaced even when the call ends
        // with onNoAD(-2).
        if (AdConfig.rewardVideoTimes >= AdConfig.totalTimes) {
            reportAdFailure(0, "", "", "没有激励视频广告次数");
            Logger.warn("没有激励视频广告次数");
            if (rewardListener != null) {
                rewardListener.onNoAD(-2, "没有广告");
            }
            return;
        }
        activity = act;
        // A null list only reports failure and gives onNoAD; no config fetch starts here.
        if (null == rewardAdList) {
            Logger.warn("mRVADList is null");
            reportAdFailure(0, "", "", "没有获取到激励视频广告数据");
            if (rewardListener != null) {
                rewardListener.onNoAD(-2, "没有广告");
            }
        } else {
            // The picked entry goes through showAd, which sends adType 5 into
            // showRewardVideoChain.
            showAd(AdListUtils.pickAd(rewardAdList));
        }
    }

    private void showRewardVideoOnUi() {
        // RewardShowRunnable reads AdConfig.rewardPlatform, set by the chain just before this
        // call, to pick the SDK to show.
        activity.runOnUiThread(new RewardShowRunnable(this));
    }

    /**
     * Sends a status report with any id, type and message. Shown calls use status 0 for failures
     * and 1 for the self-hosted ad's show and close. An empty message becomes "load timeout".
     */
    final void reportAdFailure(int status, String adId, String sdkType, String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = "load timeout";
        }
        // The app version name is looked up once and kept in AdConfig. If the lookup fails it
        // stays empty and is retried on the next report.
        if (TextUtils.isEmpty(AdConfig.appVersionName)) {
            try {
                AdConfig.appVersionName = activity.getPackageManager()
                        .getPackageInfo(activity.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Logger.warn("PackageManager.NameNotFoundException : " + e.toString());
            }
        }
        NetworkUtils.reportAdStatus(status, adId, sdkType, msg, AdConfig.appVersionName);
    }

    /**
     * Below Android 6.0 this returns true without asking. From 6.0 on it returns
     * requestRequiredPermissions' result, which is false whenever a request was started.
     */
    public boolean checkPermission() {
        Logger.info("请求权限 - android版本： " + Build.VERSION.SDK_INT + ",MODEL = " + Build.MODEL
                + ",SDK =" + Build.VERSION.SDK + ",RELEASE = " + Build.VERSION.RELEASE);
        Logger.warn("SDK_INT >= M ? " + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Logger.warn("into checkPermission ");
            return requestRequiredPermissions();
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    final boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                    == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean requestRequiredPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Gathers whichever of the phone-state and storage permissions are missing. If both are
        // granted the method returns true without showing a request.
        List<String> permissions = new ArrayList<>();
        if (activity.checkSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            Logger.warn("没有设备信息权限");
            permissions.add("android.permission.READ_PHONE_STATE");
        } else {
            Logger.info("有设备信息权限");
        }
        if (activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            Logger.warn("没有读写设备存储权限");
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            Logger.info("有读写设备存储权限");
        }
        if (permissions.size() == 0) {
            Logger.warn("已获取到权限");
            return true;
        }
        String[] permissionArray = new String[permissions.size()];
        permissions.toArray(permissionArray);
        // The request is asynchronous. The user's answer reaches the Activity's permission
        // callback, not this method's return value, which is always false here.
        activity.requestPermissions(permissionArray, requestCode);
        return false;
    }

    /**
     * Acts only when both arguments are non-empty. "url" and "image" open JumpActicity with the
     * matching extra, "file" starts a download, "browser" opens the system viewer, and any other
     * openType does nothing.
     */
    public void jumpFunc(String openType, String url) {
        Logger.warnTag("jswrapper", "opentype = " + openType + "  ,url = " + url);
        if (!TextUtils.isEmpty(openType) && !TextUtils.isEmpty(url)) {
            switch (openType) {
                case "url": {
                    Intent intent = new Intent(activity, JumpActicity.class);
                    intent.putExtra("url", url);
                    activity.startActivity(intent);
                    break;
                }
                case "file":
                    // Allows one download at a time: the first URL is stored before DownloadTask
                    // starts, a repeat of it shows "downloading", and a different URL is turned
                    // away while one is stored.
                    if (TextUtils.isEmpty(AdConfig.downloadUrl)) {
                        AdConfig.downloadUrl = url;
                        new DownloadTask(activity, null, new DownloadCallback(this)).execute(url);
                        showToast("开始下载");
                        break;
                    }
                    if (AdConfig.downloadUrl.equals(url)) {
                        showToast("正在下载");
                        break;
                    }
                    showToast("正在下载其他游戏，请稍后再下载...");
                    break;
                case "browser":
                    openBrowser(activity, url);
                    break;
                case "image": {
                    Intent intent = new Intent(activity, JumpActicity.class);
                    intent.putExtra("image", url);
                    activity.startActivity(intent);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the viewer start even when the given Context is not an Activity.
     */
    private static void openBrowser(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(uri);
        context.startActivity(intent);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger.warn("permissions:");
        Logger.warnArray(permissions);
        Logger.warn("grantResults:");
        Logger.warnInts(grantResults);
        // Acts only on results for this manager's request code when at least one permission was
        // denied. It reports each of the two known permission names present in the request,
        // whatever that permission's own result.
        if (requestCode == ADManager.requestCode && !hasAllPermissionsGranted(grantResults)) {
            for (String permission : permissions) {
                if (permission.equals("android.permission.READ_PHONE_STATE")) {
                    reportAdFailure(0, "", "", "没有获取设备信息权限");
                }
                if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    reportAdFailure(0, "", "", "没有读写设备存储权限");
                }
            }
            Toast.makeText(activity,
                    "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。",
                    Toast.LENGTH_LONG).show();
            // After the toast, opens this app's system settings page so the user can grant the
            // permissions there.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        }
    }

    public boolean hasAllPermissionsGranted(int[] grantResults) {
        // Returns false on the first denial. An empty results array counts as all granted.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the BD reward video is told about lifecycle changes; no other platform object is
     * forwarded here.
     */
    public void onResume() {
        if (bdRewardVideo != null) {
            bdRewardVideo.resume();
        }
    }

    public void onPause() {
        if (bdRewardVideo != null) {
            bdRewardVideo.pause();
        }
    }

    /**
     * Saving on stop keeps the counters; saveData writes nothing until initData is set.
     */
    public void onStop() {
        saveData();
    }

    /**
     * 仅在调试模式下提示
     */
    private void showDebugToast(String msg) {
        // Shows the toast only while the logger is in debug mode, which Log() turns on.
        if (Logger.isDebug()) {
            showToast(msg);
        }
    }

    private void showToast(String msg) {
        // Posted to the UI thread, so it can be called from Timer threads and network callbacks.
        activity.runOnUiThread(new ToastRunnable(this, msg));
    }

    private void logOrientation() {
        // The stored value is one of the Configuration orientation constants; anything other than
        // portrait or landscape is logged as a raw number.
        AdConfig.orientation = activity.getResources().getConfiguration().orientation;
        if (AdConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Logger.info("getOrientation = 竖屏");
        } else if (AdConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Logger.info("getOrientation = 横屏");
        } else {
            Logger.info("getOrientation = " + AdConfig.orientation);
        }
    }

    private void showVideoNotReady() {
        showToast("视频准备中，请稍后再试。。。");
    }

    public static void Log() {
        // Static switches for the shared logger: this overload turns logging on, and the next one
        // sets its tag.
        Logger.enable();
    }

    public static void Log(String tag) {
        Logger.setTag(tag);
    }

    public void setVer(String version) {
        // The version stored here is written as "sv" by saveData.
        AdConfig.sdkVersion = version;
    }

    /**
     * Changes the list in place: every entry of the given sdkType gets pr 100 and all others 0.
     * For entries of types 1, 2 and 7 with type 2, the pr values become 0, 100, 0. The same list
     * is returned.
     */
    private List<AdInfo> changePR(List<AdInfo> adList, int type) {
        Logger.warn("changePR !!");
        for (int i = 0; i < adList.size(); i++) {
            if (adList.get(i).getSdkType() == type) {
                adList.get(i).setPr(100.0);
            } else {
                adList.get(i).setPr(0.0);
            }
        }
        return adList;
    }

    /**
     * The same as changePR, but an entry must match both sdkType and subType: passing 5 and 2
     * leaves only the OW video entries at 100.
     */
    private List<AdInfo> changePRByPos(List<AdInfo> adList, int type, int pos) {
        Logger.warn("changePR 2 !!");
        for (int i = 0; i < adList.size(); i++) {
            if (adList.get(i).getSdkType() == type && pos == adList.get(i).getSubType()) {
                adList.get(i).setPr(100.0);
            } else {
                adList.get(i).setPr(0.0);
            }
        }
        return adList;
    }
}
