/*
 * Baidu splash timeout; all of its behavior comes from SplashTimeoutTask.
 */
package com.renvelix.sdk;

/**
 * 百度开屏超时
 */
final class BdSplashTimeoutTask extends SplashTimeoutTask {

    BdSplashTimeoutTask(ADManager manager) {
        super(manager);
    }
}
