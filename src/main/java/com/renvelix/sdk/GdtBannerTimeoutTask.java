/*
 * GDT banner timeout; all of its behavior comes from BannerTimeoutTask.
 */
package com.renvelix.sdk;

/**
 * 广点通banner超时
 */
final class GdtBannerTimeoutTask extends BannerTimeoutTask {

    GdtBannerTimeoutTask(ADManager manager) {
        super(manager);
    }
}
