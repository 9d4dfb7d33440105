/*
 * Returning true consumes every touch on the overlay, so views beneath it never receive one.
 */
package com.renvelix.sdk;

import android.view.MotionEvent;
import android.view.View;

/**
 * 拦截遮罩层的触摸，不传给游戏
 */
final class OverlayTouchListener implements View.OnTouchListener {

    OverlayTouchListener(ADManager manager) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
