/** 替身：Mintegral SDK 入口（真 SDK 无法获得）。 */
package com.mintegral.msdk;

import android.content.Context;

public class MIntegralSDK {
    static String appId;

    private MIntegralSDK() {}

    public static void init(Context c, String id) { appId = id; }
}
