/*
 * Adds nothing to SplashTimeoutTask and only gives the OneWay splash its own timeout type.
 */
package com.renvelix.sdk;

/**
 * OneWay开屏超时
 */
final class OwSplashTimeoutTask extends SplashTimeoutTask {

    OwSplashTimeoutTask(ADManager manager) {
        super(manager);
    }
}
