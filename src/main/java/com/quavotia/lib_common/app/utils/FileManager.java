package com.quavotia.lib_common.app.utils;

import java.io.File;
import java.io.IOException;

/**
 * File creation helpers.
 */
public class FileManager {

    private FileManager() {
    }

    /**
     * Returns dir/name, creating the directory and an empty file when they do not exist yet.
     */
    public static File createFileIfNeed(String dir, String name) {
        File folder = new File(dir);
        if (!folder.exists()) {
            //noinspection ResultOfMethodCallIgnored
            folder.mkdirs();
        }
        File file = new File(folder, name);
        if (!file.exists()) {
            try {
                //noinspection ResultOfMethodCallIgnored
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }
}
