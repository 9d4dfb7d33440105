/*
 * Finishes a file download: success or failure clears AdConfig.downloadUrl, and a file whose name
 * ends in .apk is opened with the package installer in a new task.
 */
package com.renvelix.sdk;

import android.content.Intent;
import android.net.Uri;

import com.renvelix.sdk.data.AdConfig;
import com.renvelix.sdk.util.Callback;

import java.io.File;

/**
 * 下载完成的回调：释放下载地址，APK交给安装程序
 */
final class DownloadCallback implements Callback<File> {

    DownloadCallback(ADManager manager) {
    }

    @Override
    public void onSuccess(File file) {
        AdConfig.downloadUrl = null;
        if (file.getName().endsWith(".apk")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The file URI together with the APK MIME type lets the system route the intent to the
            // installer.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ADManager.activity.startActivity(intent);
        }
    }

    @Override
    public void onFail(String msg) {
        AdConfig.downloadUrl = null;
        Logger.warn("下载失败：" + msg);
    }
}
