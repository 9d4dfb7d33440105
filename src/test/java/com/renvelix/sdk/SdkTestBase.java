/*
 * Shared Robolectric harness. Before each test it clears the ADManager singleton and static state.
 * A test then writes a JSON file and starts a local config server from it, launches GameActivity
 * as host, and drives the main looper until its conditions hold. serve sets AdConfig.serverUrl, so
 * tests that need the server call it before start or launch. Recorder captures the callbacks a
 * test passes in, and reports shows what the server received.
 */
package com.renvelix.sdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.example.game.GameActivity;
import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.interfaces.BannerAdListener;
import com.renvelix.sdk.interfaces.InteractionAdListener;
import com.renvelix.sdk.interfaces.RewardAdListener;
import com.renvelix.sdk.interfaces.SplashAdListener;
import com.renvelix.sdk.interfaces.VideoADListener;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import mobi.oneway.sdk.OWInterstitialAd;
import mobi.oneway.sdk.OWInterstitialImageAd;
import mobi.oneway.sdk.OWRewardedAd;
import mobi.oneway.sdk.OnewaySdk;
import standin.ConfigServer;

/**
 * 每个测试：本机的替身配置服务器 + 示例宿主 GameActivity，静态状态清零
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {
    /**
     * Holds the www folder and config.json, and JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Null when a test never serves or has stopped the server itself.
     */
    ConfigServer server;
    ActivityController<GameActivity> controller;
    GameActivity activity;
    ADManager manager;
    /**
     * A fresh recorder per test instance, so its events start empty.
     */
    final Recorder recorder = new Recorder();

    @Before
    public void resetStatics() throws Exception {
        Field instance = ADManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        ADManager old = (ADManager) instance.get(null);
        if (old != null) {
            // The old singleton's Timer is cancelled so its tasks cannot touch the next test's
            // state.
            Field timer = ADManager.class.getDeclaredField("timer");
            timer.setAccessible(true);
            if (timer.get(old) != null) {
                ((Timer) timer.get(old)).cancel();
            }
        }
        instance.set(null, null);
        // Each non-final static field of these classes is reset by reading element 0 of a new
        // one-element array of its type. That gives 0, false or null, so an int counter becomes 0
        // and a String becomes null.
        for (Class<?> c : new Class<?>[]{AdConfig.class, OnewaySdk.class, OWInterstitialAd.class,
                OWInterstitialImageAd.class, OWRewardedAd.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(null, Array.get(Array.newInstance(f.getType(), 1), 0));
                }
            }
        }
        // These flags and sdkVersion need non-default starting values, so they are set again after
        // the sweep.
        AdConfig.owRewardInitPending = true;
        AdConfig.owInterstitialInitPending = true;
        AdConfig.sdkVersion = "1.0";
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * 一条广告配置
     */
    static JSONObject ad(int adType, int sdkType, int subType, String posId, double pr) throws Exception {
        // appId and adId come from the arguments, e.g. ad(3, 2, 0, ...) gives appId app2 and adId
        // ad3-2-0. Every entry gets maxTimes 5.
        return new JSONObject().put("adType", adType).put("sdkType", sdkType).put("subType", subType)
                .put("appId", "app" + sdkType).put("posId", posId).put("adId", "ad" + adType + "-" + sdkType + "-" + subType)
                .put("maxTimes", 5).put("pr", pr);
    }

    /**
     * 启动替身服务器，configs 依次为 banner、开屏、插屏、全屏视频、激励视频 的广告列表
     */
    void serve(JSONObject selfAds, JSONArray... configs) throws Exception {
        JSONArray platforms = new JSONArray();
        JSONObject byId = new JSONObject();
        // Kind numbers start at 1 and follow argument order, so the third list gets type 3 and id
        // cfg3. Passing fewer lists leaves the later kinds out of init.
        for (int type = 1; type <= configs.length; type++) {
            platforms.put(new JSONObject().put("type", type).put("id", "cfg" + type));
            byId.put("cfg" + type, configs[type - 1]);
        }
        // newFolder fails if the folder already exists, so serve can run only once per test.
        File www = tmp.newFolder("www");
        Files.write(new File(www, "page.html").toPath(), "<html>ad</html>".getBytes());
        Files.write(new File(www, "game.apk").toPath(), "apk".getBytes());
        File json = tmp.newFile("config.json");
        // The init times of 3 is the daily limit the tests rely on. A null selfAds puts no key at
        // all.
        Files.write(json.toPath(), new JSONObject().put("init", new JSONObject().put("times", 3).put("platforms", platforms))
                .put("configs", byId).put("selfAds", selfAds).put("files", "www").toString().getBytes());
        // Port 0 is handed to the server, and the URL is built from the port the server reports.
        server = ConfigServer.start(json, 0);
        AdConfig.serverUrl = "http://127.0.0.1:" + server.port() + "/";
    }

    static JSONArray list(JSONObject... ads) {
        JSONArray array = new JSONArray();
        for (JSONObject ad : ads) {
            array.put(ad);
        }
        return array;
    }

    /**
     * 启动宿主（已授予权限），等到init完成、各类广告配置取到
     */
    void launch() {
        // Granting before the activity exists means onCreate's permission check finds both
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start();
        // All five lists being non-null shows that every per-kind config reply has been applied.
        await(() -> activity.events.contains("initSuccess") && manager.rewardAdList != null
                && manager.videoAdList != null && manager.interstitialAdList != null
                && manager.bannerAdList != null && manager.splashAdList != null);
    }

    void start() {
        // setup runs onCreate through onResume, so init has already been requested when this
        // returns.
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        manager = ADManager.getInstance(activity);
    }

    /**
     * 运行主线程消息直到条件成立
     */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling runs everything posted to the main looper, including network results from the
            // worker thread.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The sleep gives background threads time to finish and post their results.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Reached after 10 seconds without the condition holding.
        fail("condition not met");
    }

    List<String> reports(String text) {
        // Matches raw request strings by substring, e.g. status=1&adId=ad1-6-0 or a report
        // message.
        return server.reports().stream().filter(r -> r.contains(text)).collect(Collectors.toList());
    }

    /**
     * 记录应用收到的全部广告回调
     */
    static final class Recorder implements SplashAdListener, BannerAdListener, InteractionAdListener,
            VideoADListener, RewardAdListener {
        /**
         * Several listener methods map to the same string, such as show for banner, interstitial
         * and video, and load callbacks record nothing. Tests can then compare short event lists
         * across ad kinds.
         */
        final List<String> events = new CopyOnWriteArrayList<>();

        public void onADPresent() { events.add("present"); }
        public void onADClicked() { events.add("clicked"); }
        public void onADDismissed() { events.add("dismissed"); }
        public void onNoAD() { events.add("noAD"); }
        public void onADShow() { events.add("show"); }
        /**
         * Drops the message, unlike the reward overload, which keeps code and message.
         */
        public void onNoAD(String msg) { events.add("noAD"); }
        public void onInteractionAdLoad() { }
        public void onInteractionAdShow() { events.add("show"); }
        public void onInteractionAdDismiss() { events.add("dismiss"); }
        public void onAdShow() { events.add("show"); }
        public void onAdClose() { events.add("close"); }
        public void onRewardVideoAdLoad() { }
        public void onRewardVerify() { events.add("reward"); }
        public void onNoAD(int code, String msg) { events.add("noAD " + code + " " + msg); }
    }
}
