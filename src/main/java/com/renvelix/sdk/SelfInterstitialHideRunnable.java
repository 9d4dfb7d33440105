/*
 * Sets the overlay to GONE, which hides it and also frees its layout space, unlike INVISIBLE.
 */
package com.renvelix.sdk;

import android.view.View;

/**
 * 隐藏自有插屏遮罩层
 */
final class SelfInterstitialHideRunnable implements Runnable {
    private final ADManager manager;

    SelfInterstitialHideRunnable(ADManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.overlayLayout.setVisibility(View.GONE);
    }
}
