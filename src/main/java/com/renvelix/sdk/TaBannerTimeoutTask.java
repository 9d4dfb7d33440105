/*
 * Adds nothing to BannerTimeoutTask and only gives the TA banner its own timeout type.
 */
package com.renvelix.sdk;

/**
 * 推啊banner超时
 */
final class TaBannerTimeoutTask extends BannerTimeoutTask {

    TaBannerTimeoutTask(ADManager manager) {
        super(manager);
    }
}
