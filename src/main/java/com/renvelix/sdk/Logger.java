/*
 * Static logging front for the SDK over android.util.Log: warnings are always written, while info
 * is written only after enable has been called. Every method except warnTag uses the shared tag,
 * which setTag can replace.
 */
package com.renvelix.sdk;

import android.util.Log;

import java.util.Arrays;

/**
 * SDK日志，info仅在调试模式下输出
 */
public final class Logger {
    private static String tag = "RenvelixSDK";
    /**
     * False until enable is called; no method sets it back to false.
     */
    private static boolean debug;

    private Logger() {
    }

    public static void enable() {
        debug = true;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setTag(String newTag) {
        tag = newTag;
    }

    public static void info(String msg) {
        if (debug) {
            Log.i(tag, msg);
        }
    }

    public static void warn(String msg) {
        Log.w(tag, msg);
    }

    public static void warnTag(String logTag, String msg) {
        Log.w(logTag, msg);
    }

    public static void warnArray(String[] array) {
        warn(Arrays.toString(array));
    }

    /**
     * Arrays.toString prints the values in brackets, for example [1, 2, 3].
     */
    public static void warnInts(int[] array) {
        warn(Arrays.toString(array));
    }
}
