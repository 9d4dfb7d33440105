/** 替身：百度 XAdManager（真 SDK 无法获得）。 */
package com.baidu.mobad.video;

import android.content.Context;

public class XAdManager {
    static XAdManager instance;
    private String appSid;

    private XAdManager() {}

    public static XAdManager getInstance(Context c) {
        if (instance == null) instance = new XAdManager();
        return instance;
    }

    public void setAppSid(String sid) { appSid = sid; }
}
