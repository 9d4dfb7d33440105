/*
 * Stores the fetched full-screen video list on the manager and calls manager.loadVideoAd for each
 * entry in order.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdInfo;

import java.util.List;

/**
 * 全屏视频配置请求的回调：保存后预加载每一条
 */
final class VideoConfigCallback extends ConfigCallback {

    VideoConfigCallback(ADManager manager) {
        super(manager);
    }

    @Override
    void onList(List<AdInfo> adList) {
        manager.videoAdList = adList;
        for (AdInfo info : adList) {
            manager.loadVideoAd(info);
        }
    }
}
