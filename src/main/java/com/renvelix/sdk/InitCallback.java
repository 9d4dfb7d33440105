/*
 * Handles the init response: resets the retry counter, stores the data object and its platform
 * list on the manager, reads the total count into AdConfig.totalTimes and restores today's per-ad
 * counts. It then requests the config of all five ad kinds and tells the app that init succeeded.
 * A failed request is retried up to three times before initFail reaches the app.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.data.AdPlatformEntry;
import com.renvelix.sdk.util.AdListUtils;
import com.renvelix.sdk.util.Callback;
import com.renvelix.sdk.util.NetworkUtils;
import com.renvelix.sdk.util.ReportUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;

/**
 * init请求的回调：保存广告平台配置，恢复当天计数，预加载各类广告配置
 */
final class InitCallback implements Callback<JSONObject> {
    /**
     * Starting from retryCount 0, the app sees initFail only after four failed requests in a row:
     * the first one plus three retries.
     */
    private static final int MAX_RETRY = 3;
    private final ADManager manager;

    InitCallback(ADManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(JSONObject result) {
        manager.retryCount = 0;
        manager.initData = result.optJSONObject("data");
        manager.platformList = AdListUtils.parse(manager.initData.optJSONArray("platforms"), AdPlatformEntry::new);
        AdConfig.totalTimes = manager.initData.optInt("times");
        // Counts are restored before any config is requested, so every ad those requests start
        // sees today's counts.
        restoreAdTimes();

        manager.loadSplashConfig();
        manager.loadBannerConfig();
        manager.loadInterstitialConfig();
        manager.loadVideoConfig();
        manager.loadRewardConfig();
        manager.initListener.initSuccess();
    }

    /**
     * 当天保存过的计数继续使用，否则清零
     */
    private void restoreAdTimes() {
        // Without storage permission nothing is read, and the counts are reset.
        String saved = manager.hasStoragePermission() ? ReportUtils.read() : null;
        try {
            JSONObject save = saved == null ? null : new JSONObject(saved).getJSONObject("save");
            Calendar today = Calendar.getInstance();
            // Calendar.MONTH counts from zero, so it is compared with one added; for example, a
            // saved month 3 matches when Calendar.MONTH is 2.
            if (save != null && save.getInt("day") == today.get(Calendar.DAY_OF_MONTH)
                    && save.getInt("month") == today.get(Calendar.MONTH) + 1
                    && save.getInt("year") == today.get(Calendar.YEAR)) {
                manager.loadAdTimes(save);
                return;
            }
        } catch (JSONException e) {
            Logger.warn("读取保存的广告次数失败：" + e);
        }
        manager.resetAdTimes();
    }

    @Override
    public void onFail(String msg) {
        // Each retry reuses this callback, so retryCount on the manager carries the attempt number
        // across requests.
        if (manager.retryCount < MAX_RETRY) {
            manager.retryCount++;
            Logger.warn("init失败，重试第" + manager.retryCount + "次：" + msg);
            NetworkUtils.requestInit(this);
            return;
        }
        // Reset so that a later init starts with a full retry budget.
        manager.retryCount = 0;
        // Reached only after the last retry has also failed.
        manager.initListener.initFail(msg);
    }
}
