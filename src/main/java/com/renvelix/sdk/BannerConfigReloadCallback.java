/*
 * Stores a freshly fetched banner list on the manager without showing anything; a failure only
 * gets the base class log line.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdInfo;

import java.util.List;

/**
 * banner配置预加载的回调：只保存列表
 */
final class BannerConfigReloadCallback extends ConfigCallback {

    BannerConfigReloadCallback(ADManager manager) {
        super(manager);
    }

    @Override
    void onList(List<AdInfo> adList) {
        manager.bannerAdList = adList;
    }
}
