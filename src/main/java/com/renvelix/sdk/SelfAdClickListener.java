/*
 * On a click, first reports it with the stored id and code, then passes openType and target,
 * filled in by SelfAdCallback, to manager.jumpFunc.
 */
package com.renvelix.sdk;

import android.view.View;

import com.renvelix.sdk.util.NetworkUtils;

/**
 * 自有插屏点击：上报后跳转到目标
 */
final class SelfAdClickListener implements View.OnClickListener {
    /**
     * Static, so one value is shared by all instances; it stays null until SelfAdCallback first
     * sets it.
     */
    static String openType;
    static String target;
    private final ADManager manager;

    SelfAdClickListener(ADManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        NetworkUtils.reportSelfAd(manager.selfAdId, manager.selfAdCode, 3, 2);
        manager.jumpFunc(openType, target);
    }
}
