/*
 * Builds GET requests to AdConfig.serverUrl for init, per-kind ad configs, self ads and status
 * reports, and runs them one at a time on a background thread. A reply counts as success only when
 * its JSON code is 0. Results go back to the caller's Callback on the main looper, while report
 * calls pass no callback and only log failures. get is also the byte fetcher DownloadTask uses.
 */
package com.renvelix.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.renvelix.sdk.Logger;
import com.renvelix.sdk.data.AdConfig;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 与配置服务器通信：请求在后台线程，回调在主线程
 */
public final class NetworkUtils {
    /**
     * One worker thread, so requests run in submission order and a slow request delays every later
     * one, reports included.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private NetworkUtils() {
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void requestInit(Callback<JSONObject> callback) {
        // Parameters are passed as alternating name and value strings, which request pairs up by
        // index.
        request("init", callback, "appId", AdConfig.appId, "secret", AdConfig.appSecret,
                "package", AdConfig.packageName, "sv", AdConfig.sdkVersion);
    }

    public static void requestAdConfig(String id, Callback<JSONObject> callback) {
        request("config", callback, "id", id);
    }

    public static void requestSelfAd(String posId, Callback<JSONObject> callback) {
        request("selfad", callback, "posId", posId);
    }

    /**
     * Fire-and-forget: with a null callback the reply is only checked and logged.
     */
    public static void reportAdStatus(int status, String adId, String sdkType, String msg, String appVersion) {
        request("report", null, "appId", AdConfig.appId, "status", "" + status, "adId", adId,
                "sdkType", sdkType, "msg", msg, "av", appVersion, "sv", AdConfig.sdkVersion);
    }

    public static void reportSelfAd(String id, int code, int type, int action) {
        request("selfreport", null, "id", id, "code", "" + code, "type", "" + type, "action", "" + action);
    }

    private static void request(String path, Callback<JSONObject> callback, String... params) {
        StringBuilder url = new StringBuilder(AdConfig.serverUrl).append(path).append('?');
        try {
            for (int i = 0; i < params.length; i += 2) {
                // Null values are sent as empty strings, and each value is UTF-8 URL-encoded so a
                // msg with spaces or Chinese text stays one parameter. Names are appended
                // unencoded.
                url.append(i == 0 ? "" : "&").append(params[i]).append('=')
                        .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required on every Java platform, so this branch is not expected to
            // run.
            throw new IllegalStateException(e);
        }
        EXECUTOR.execute(() -> {
            JSONObject json = null;
            String error;
            try {
                json = new JSONObject(new String(get(url.toString()), "UTF-8"));
                // A reply without code counts as -1, which is failure. A failing reply without msg
                // gets the generic failure text.
                error = json.optInt("code", -1) == 0 ? null : json.optString("msg", "请求失败");
            } catch (Exception e) {
                // Connection errors, HTTP errors and non-JSON bodies all end here with json still
                // null.
                error = e.toString();
            }
            // Each failure is logged here, whether or not a callback waits for the result.
            if (error != null) {
                Logger.warn(path + " 请求失败：" + error);
            }
            if (callback != null) {
                // On a nonzero code json is non-null, but only the error text reaches onFail.
                deliver(callback, json, error);
            }
        });
    }

    private static void deliver(Callback<JSONObject> callback, JSONObject json, String error) {
        // Posting to the main looper moves the callback off the worker thread. A new Handler for
        // each delivery keeps the class free of shared handler state.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                callback.onSuccess(json);
            } else {
                callback.onFail(error);
            }
        });
    }

    /**
     * 读取地址的全部内容
     */
    static byte[] get(String address) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
        // Each limit is 10 seconds, one for connecting and one for every wait on a read.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        // HttpURLConnection throws an IOException here for error status codes, so callers see them
        // as failures.
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            // Disconnect runs even when reading throws.
            conn.disconnect();
        }
    }
}
