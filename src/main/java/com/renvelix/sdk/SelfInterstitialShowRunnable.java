/*
 * Makes the overlay visible, then moves it to the front so it draws above the sibling views in its
 * parent.
 */
package com.renvelix.sdk;

import android.view.View;

/**
 * 显示自有插屏遮罩层
 */
final class SelfInterstitialShowRunnable implements Runnable {
    private final ADManager manager;

    SelfInterstitialShowRunnable(ADManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.overlayLayout.setVisibility(View.VISIBLE);
        manager.overlayLayout.bringToFront();
    }
}
