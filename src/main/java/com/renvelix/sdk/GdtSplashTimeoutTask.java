/*
 * GDT splash timeout; all of its behavior comes from SplashTimeoutTask.
 */
package com.renvelix.sdk;

/**
 * 广点通开屏超时
 */
final class GdtSplashTimeoutTask extends SplashTimeoutTask {

    GdtSplashTimeoutTask(ADManager manager) {
        super(manager);
    }
}
