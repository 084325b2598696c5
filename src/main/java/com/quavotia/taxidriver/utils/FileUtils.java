package com.quavotia.taxidriver.utils;

import android.util.Log;

import com.quavotia.common.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Small text files of the app (e.g. the cached heat-map configuration), kept in the app's private files folder.
 */
public final class FileUtils {

    private static final String TAG = "FileUtils";

    private FileUtils() {
    }

    /** Replaces the file {@code name} with {@code content} (UTF-8). */
    public static void writeFile(String name, String content) {
        File file = file(name);
        if (file == null) {
            return;
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w(TAG, "writeFile " + name + ": " + e.getMessage());
            tmp.delete();
            return;
        }
        if (!tmp.renameTo(file)) {
            file.delete();
            if (!tmp.renameTo(file)) {
                Log.w(TAG, "writeFile " + name + ": cannot replace the file");
                tmp.delete();
            }
        }
    }

    /** The text of the file {@code name}, or "" when it does not exist or cannot be read. */
    public static String readFile2(String name) {
        File file = file(name);
        if (file == null || !file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.w(TAG, "readFile2 " + name + ": " + e.getMessage());
            return "";
        }
    }

    private static File file(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        try {
            return new File(BaseApplication.getInstance().getFilesDir(), name);
        } catch (RuntimeException e) {
            // no Application yet
            return null;
        }
    }
}
