/*
 * Stores the interstitial list and preloads each entry: type 10 goes to NetworkUtils.requestSelfAd
 * with a SelfAdCallback and nothing else, type 7 first gets initMTG, and every entry other than
 * type 10 is passed to showInterstitialByType.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdInfo;
import com.renvelix.sdk.util.NetworkUtils;

import java.util.List;

/**
 * 插屏配置请求的回调：保存列表并预加载每个平台的插屏
 */
final class InterstitialConfigCallback extends ConfigCallback {

    InterstitialConfigCallback(ADManager manager) {
        super(manager);
    }

    @Override
    void onList(List<AdInfo> adList) {
        manager.interstitialAdList = adList;
        for (AdInfo info : adList) {
            if (info.getSdkType() == 10) {
                NetworkUtils.requestSelfAd(info.getPosId(), new SelfAdCallback(manager));
                continue;
            }
            if (info.getSdkType() == 7) {
                manager.initMTG(info);
            }
            manager.showInterstitialByType(info);
        }
    }
}
