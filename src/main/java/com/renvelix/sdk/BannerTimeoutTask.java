/*
 * Banner load timeout shared by the banner platform subclasses: bannerRequested is the pending
 * flag, and expiry clears it and tells the banner listener there is no ad.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdConfig;

/**
 * banner超时：到时仍未展示则告知应用没有广告
 */
class BannerTimeoutTask extends AdTimeoutTask {

    BannerTimeoutTask(ADManager manager) {
        // Id and type are read when the task is built, so it must be created after AdConfig holds
        // the current banner entry.
        super(manager, AdConfig.bannerAdId, AdConfig.bannerSdkType);
    }

    @Override
    final boolean pending() {
        return AdConfig.bannerRequested;
    }

    @Override
    final void clear() {
        AdConfig.bannerRequested = false;
        if (manager.bannerListener != null) {
            manager.bannerListener.onNoAD("没有广告");
        }
    }
}
