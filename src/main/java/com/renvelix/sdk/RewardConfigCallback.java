/*
 * Stores the fetched rewarded-video list on the manager and then starts a load for each entry, in
 * list order.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdInfo;

import java.util.List;

/**
 * 激励视频配置请求的回调：保存后预加载每一条
 */
final class RewardConfigCallback extends ConfigCallback {

    RewardConfigCallback(ADManager manager) {
        super(manager);
    }

    @Override
    void onList(List<AdInfo> adList) {
        manager.rewardAdList = adList;
        for (AdInfo info : adList) {
            // Entries with sdk type 7 get manager.initMTG before their load attempt.
            if (info.getSdkType() == 7) {
                manager.initMTG(info);
            }
            manager.tryRewardVideoAd(info);
        }
    }
}
