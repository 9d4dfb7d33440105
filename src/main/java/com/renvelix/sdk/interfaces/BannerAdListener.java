/*
 * Callbacks for a banner's show, click, and no-fill with a reason message.
 */
package com.renvelix.sdk.interfaces;

public interface BannerAdListener {
    void onADShow();

    void onADClicked();

    void onNoAD(String msg);
}
