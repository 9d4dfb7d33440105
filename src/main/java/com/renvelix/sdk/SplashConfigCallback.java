/*
 * Stores the fetched splash list on the manager and shows the entry that AdListUtils.pickAd
 * chooses. A failed request also raises the app-facing splash failure.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdInfo;
import com.renvelix.sdk.util.AdListUtils;

import java.util.List;

/**
 * 开屏配置请求的回调：保存后展示选中的一条
 */
final class SplashConfigCallback extends ConfigCallback {

    SplashConfigCallback(ADManager manager) {
        super(manager);
    }

    @Override
    void onList(List<AdInfo> adList) {
        manager.splashAdList = adList;
        manager.showAd(AdListUtils.pickAd(adList));
    }

    @Override
    public void onFail(String msg) {
        // The base failure handling runs first, then the splash failure event.
        super.onFail(msg);
        AdEvents.splashFailed(manager, msg);
    }
}
