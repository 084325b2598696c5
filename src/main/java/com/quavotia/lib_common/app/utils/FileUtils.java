package com.quavotia.lib_common.app.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the camera / OCR screens write the picture they take: the same path on every call, so the
 * screen that started the camera finds the picture again on its result.
 */
public class FileUtils {

    private static final String PICTURE_NAME = "pic.jpg";

    private FileUtils() {
    }

    /**
     * @param internal true: the app's private files directory; false: its cache directory
     */
    public static File getSaveFile(Context context, boolean internal) {
        File dir = internal ? context.getFilesDir() : context.getCacheDir();
        if (dir != null && !dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return new File(dir, PICTURE_NAME);
    }
}
