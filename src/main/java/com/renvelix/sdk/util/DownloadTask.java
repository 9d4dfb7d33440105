/*
 * Fetches a URL's bytes off the main thread with NetworkUtils.get and writes them to a file named
 * after the URL's last path segment. onPostExecute then hands the file or the error text to the
 * Callback on the main thread. Only the first URL passed to execute is used.
 */
package com.renvelix.sdk.util;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

/**
 * 下载文件到目录dir（为null时用应用的下载目录），完成后交给回调
 */
public final class DownloadTask extends AsyncTask<String, Void, File> {
    private final File dir;
    private final Callback<File> callback;
    /**
     * Set only on failure so onPostExecute can pass the message on. A null file is the failure
     * signal.
     */
    private String error;

    public DownloadTask(Context context, File dir, Callback<File> callback) {
        this.dir = dir != null ? dir : context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        this.callback = callback;
    }

    @Override
    protected File doInBackground(String... urls) {
        try {
            File file = new File(dir, Uri.parse(urls[0]).getLastPathSegment());
            // Created before writing so the first download into a fresh directory works. An
            // existing file of the same name is overwritten.
            dir.mkdirs();
            Files.write(file.toPath(), NetworkUtils.get(urls[0]));
            return file;
        } catch (Exception e) {
            error = e.toString();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file != null) {
            callback.onSuccess(file);
        } else {
            callback.onFail(error);
        }
    }
}
