/** 替身：推啊广告回调（真 SDK 无法获得）。 */
package com.check.ox.sdk;

public interface LionListener {
    void onReceiveAd();
    void onFailedToReceiveAd(String msg);
    void onAdExposure();
    void onAdClick();
    void onCloseClick();
}
