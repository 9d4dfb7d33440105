/*
 * Passes the close button's click to manager.onSelfInterstitialClosed and does nothing else.
 */
package com.renvelix.sdk;

import android.view.View;

/**
 * 自有插屏关闭按钮
 */
final class SelfAdCloseListener implements View.OnClickListener {
    private final ADManager manager;

    SelfAdCloseListener(ADManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        manager.onSelfInterstitialClosed();
    }
}
