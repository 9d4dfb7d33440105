/** 替身：百度横幅广告（真 SDK 无法获得）。 */
package com.baidu.mobads;

import android.content.Context;
import android.widget.FrameLayout;
import standin.Ads;

public class AdView extends FrameLayout {
    static String appSid;
    private final String posId;
    private AdViewListener l;

    public static void setAppSid(Context c, String sid) { appSid = sid; }

    public AdView(Context c, String posId) {
        super(c);
        this.posId = posId;
    }

    public void setListener(AdViewListener l) { this.l = l; }

    public void loadAd() {
        Ads.load(posId, () -> {
            Ads.place(this, "BD", 0xFFE53935, l::onAdClick);
            Ads.post(l::onAdShow);
        }, l::onAdFailed);
    }

    public interface AdViewListener { void onAdShow(); void onAdClick(); void onAdFailed(String msg); }
}
