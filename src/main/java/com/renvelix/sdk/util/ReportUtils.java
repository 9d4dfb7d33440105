/*
 * Saves and loads one UTF-8 text blob in a file named after AdConfig.packageName in a renvelix
 * folder at the external storage root. IO failures are logged, never thrown.
 */
package com.renvelix.sdk.util;

import android.os.Environment;

import com.renvelix.sdk.Logger;
import com.renvelix.sdk.data.AdConfig;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 当天的广告计数保存在外部存储，卸载重装后仍然有效
 */
public final class ReportUtils {
    private ReportUtils() {
    }

    private static File dataFile() {
        return new File(Environment.getExternalStorageDirectory(), "renvelix/" + AdConfig.packageName + ".dat");
    }

    public static void save(String data) {
        File file = dataFile();
        try {
            // Creates the renvelix folder on the first save. Each save replaces the whole file, so
            // callers must pass the complete data.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.warn("保存数据失败：" + e);
        }
    }

    /**
     * @return 已保存的数据，没有时为null
     */
    public static String read() {
        File file = dataFile();
        try {
            // Null means either no file yet or a read error; callers cannot tell the two apart.
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            Logger.warn("读取数据失败：" + e);
            return null;
        }
    }
}
