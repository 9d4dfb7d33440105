/*
 * Base callback for ad config requests. On success it parses the data array of the response into
 * AdInfo entries and hands the list to the subclass's onList. On failure it logs the subclass name
 * and the message, and a subclass may add its own handling after calling super.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdInfo;
import com.renvelix.sdk.util.AdListUtils;
import com.renvelix.sdk.util.Callback;

import org.json.JSONObject;

import java.util.List;

/**
 * 广告配置请求的回调：解析服务器下发的广告列表
 */
abstract class ConfigCallback implements Callback<JSONObject> {
    final ADManager manager;

    ConfigCallback(ADManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(JSONObject result) {
        onList(AdListUtils.parse(result.optJSONArray("data"), AdInfo::new));
    }

    @Override
    public void onFail(String msg) {
        Logger.warn(getClass().getSimpleName() + " 获取广告配置失败：" + msg);
    }

    /**
     * Receives the parsed list.
     */
    abstract void onList(List<AdInfo> adList);
}
