/*
 * Baidu banner timeout; all of its behavior comes from BannerTimeoutTask.
 */
package com.renvelix.sdk;

/**
 * 百度banner超时
 */
final class BdBannerTimeoutTask extends BannerTimeoutTask {

    BdBannerTimeoutTask(ADManager manager) {
        super(manager);
    }
}
