/*
 * Success-or-failure result handler used by NetworkUtils requests and DownloadTask.
 */
package com.renvelix.sdk.util;

/**
 * 请求与下载的结果回调，在主线程回调
 */
public interface Callback<T> {
    void onSuccess(T result);

    void onFail(String msg);
}
