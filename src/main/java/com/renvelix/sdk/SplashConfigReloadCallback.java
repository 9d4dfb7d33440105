/*
 * Only replaces manager.splashAdList with the fetched list, without showing anything.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdInfo;

import java.util.List;

/**
 * 开屏配置预加载的回调：只保存列表
 */
final class SplashConfigReloadCallback extends ConfigCallback {

    SplashConfigReloadCallback(ADManager manager) {
        super(manager);
    }

    @Override
    void onList(List<AdInfo> adList) {
        manager.splashAdList = adList;
    }
}
