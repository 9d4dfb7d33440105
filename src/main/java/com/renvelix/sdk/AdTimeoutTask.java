/*
 * Base for load timeouts run by a java.util.Timer. When the timer fires, run moves to the UI
 * thread and, if the subclass still reports the load as pending, clears its state and reports a
 * failure with code 0 and no message text.
 */
package com.renvelix.sdk;

import com.renvelix.sdk.data.AdInfo;

import java.util.TimerTask;

/**
 * 广告加载超时：到时仍在加载的按失败处理并上报（上报内容为 load timeout）
 */
abstract class AdTimeoutTask extends TimerTask {
    final ADManager manager;
    private final String adId;
    private final int sdkType;

    AdTimeoutTask(ADManager manager, AdInfo adInfo) {
        this(manager, adInfo.getAdId(), adInfo.getSdkType());
    }

    AdTimeoutTask(ADManager manager, String adId, int sdkType) {
        this.manager = manager;
        this.adId = adId;
        this.sdkType = sdkType;
    }

    @Override
    public final void run() {
        // pending and clear run on the UI thread, never on the timer thread.
        ADManager.activity.runOnUiThread(this::expire);
    }

    private void expire() {
        // If the load already finished or failed, the timeout does nothing.
        if (pending()) {
            Logger.warn(getClass().getSimpleName() + " 加载超时");
            clear();
            manager.reportAdFailure(0, adId, "" + sdkType, "");
        }
    }

    /**
     * @return 加载是否仍未完成
     */
    abstract boolean pending();

    /**
     * 清除加载状态，按失败处理
     */
    abstract void clear();
}
