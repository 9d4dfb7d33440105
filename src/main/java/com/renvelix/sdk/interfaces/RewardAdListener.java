/*
 * Reward video callbacks: loaded, shown, reward earned, closed, or no ad with code.
 */
package com.renvelix.sdk.interfaces;

public interface RewardAdListener {
    void onRewardVideoAdLoad();

    void onAdShow();

    void onRewardVerify();

    void onAdClose();

    void onNoAD(int code, String msg);
}
