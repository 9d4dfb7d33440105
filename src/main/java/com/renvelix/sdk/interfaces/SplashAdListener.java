/*
 * Splash ad callbacks: presented, clicked, dismissed, or no ad available.
 */
package com.renvelix.sdk.interfaces;

public interface SplashAdListener {
    void onADPresent();

    void onADClicked();

    void onADDismissed();

    void onNoAD();
}
