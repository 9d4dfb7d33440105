/*
 * Handles the banner config response by storing the parsed list on the manager and starting the
 * banner picked from it; a failed request is logged by the base class and then reported as a
 * banner failure, so the app gets onNoAD.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdInfo;
import com.renvelix.sdk.util.AdListUtils;

import java.util.List;

/**
 * banner配置请求的回调：保存后展示选中的一条
 */
final class BannerConfigCallback extends ConfigCallback {

    BannerConfigCallback(ADManager manager) {
        super(manager);
    }

    @Override
    void onList(List<AdInfo> adList) {
        manager.bannerAdList = adList;
        manager.initBannerAd(AdListUtils.pickAd(adList));
    }

    @Override
    public void onFail(String msg) {
        super.onFail(msg);
        AdEvents.bannerFailed(manager, msg);
    }
}
