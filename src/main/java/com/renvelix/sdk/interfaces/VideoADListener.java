/*
 * Video ad callbacks for show, close and no ad, with no reward step.
 */
package com.renvelix.sdk.interfaces;

public interface VideoADListener {
    void onAdShow();

    void onAdClose();

    void onNoAD();
}
