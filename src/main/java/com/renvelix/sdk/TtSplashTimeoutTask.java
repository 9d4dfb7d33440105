/*
 * Adds nothing to SplashTimeoutTask and only gives the TT splash its own timeout type.
 */
package com.renvelix.sdk;

/**
 * 穿山甲开屏超时
 */
final class TtSplashTimeoutTask extends SplashTimeoutTask {

    TtSplashTimeoutTask(ADManager manager) {
        super(manager);
    }
}
