/** 替身：推啊 SDK 入口（真 SDK 无法获得）。 */
package com.check.ox.sdk;

import android.content.Context;

public class LionSDK {
    static Context context;

    private LionSDK() {}

    public static void init(Context c) { context = c.getApplicationContext(); }
}
