/*
 * Adds nothing to BannerTimeoutTask and only gives the TT banner its own timeout type.
 */
package com.renvelix.sdk;

/**
 * 穿山甲banner超时
 */
final class TtBannerTimeoutTask extends BannerTimeoutTask {

    TtBannerTimeoutTask(ADManager manager) {
        super(manager);
    }
}
