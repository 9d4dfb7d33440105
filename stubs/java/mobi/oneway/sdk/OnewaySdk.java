/** 替身：OneWay SDK 入口（真 SDK 无法获得）。 */
package mobi.oneway.sdk;

import android.app.Activity;

public class OnewaySdk {
    static String publishId;

    private OnewaySdk() {}

    public static void configure(Activity a, String id) { publishId = id; }

    static String publishId() { return publishId; }
}
