/*
 * Callbacks through an interstitial's life: loaded, shown, dismissed or no ad.
 */
package com.renvelix.sdk.interfaces;

public interface InteractionAdListener {
    void onInteractionAdLoad();

    void onInteractionAdShow();

    void onInteractionAdDismiss();

    void onNoAD();
}
