/*
 * Shows msg as a short toast on the shared activity; the manager argument is not kept.
 */
package com.renvelix.sdk;

import android.widget.Toast;

/**
 * 在UI线程提示
 */
final class ToastRunnable implements Runnable {
    private final String msg;

    ToastRunnable(ADManager manager, String msg) {
        this.msg = msg;
    }

    @Override
    public void run() {
        Toast.makeText(ADManager.activity, msg, Toast.LENGTH_SHORT).show();
    }
}
