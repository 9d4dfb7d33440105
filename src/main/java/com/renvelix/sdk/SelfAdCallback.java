/*
 * Reads a self-ad response, stores its id, code and page url on the manager and its click
 * behaviour on SelfAdClickListener, then loads the interstitial page.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.util.Callback;

import org.json.JSONObject;

/**
 * 自有插屏请求的回调：保存广告内容后加载页面
 */
final class SelfAdCallback implements Callback<JSONObject> {
    private final ADManager manager;

    SelfAdCallback(ADManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(JSONObject result) {
        JSONObject data = result.optJSONObject("data");
        // optJSONObject returns null when "data" is absent or is not an object; that case goes to
        // onFail, which only logs.
        if (data == null) {
            onFail("没有自有广告内容");
            return;
        }
        // The opt getters return an empty string or 0 for a missing key instead of throwing.
        manager.selfAdId = data.optString("id");
        manager.selfAdCode = data.optInt("code");
        manager.interstitialHtmlUrl = data.optString("url");
        // Stored as statics, so every click listener reads whatever the most recent response set.
        SelfAdClickListener.openType = data.optString("openType");
        SelfAdClickListener.target = data.optString("target");
        // Uses the interstitial list entry whose type is 10.
        manager.FunuInterstitialAD(manager.findAdByType(manager.interstitialAdList, 10));
    }

    @Override
    public void onFail(String msg) {
        Logger.warn("获取自有插屏失败：" + msg);
    }
}
