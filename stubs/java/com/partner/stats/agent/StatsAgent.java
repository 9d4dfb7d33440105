/** 替身：统计 SDK，只记录参数（真 SDK 无法获得）。 */
package com.partner.stats.agent;

import android.content.Context;

public class StatsAgent {
    static String channel;
    static int mode;

    private StatsAgent() {}

    public static void start(Context c, String ch, int m) {
        channel = ch;
        mode = m;
    }
}
