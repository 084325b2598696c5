package com.quavotia.taxidriver.utils;

import android.content.Context;
import android.util.Log;

import com.quavotia.common.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's logger: every line goes to logcat and is also appended, off the main thread, to the log file
 * {@code <external files>/ccLog/cc_log.txt}, which starts over past 5 MB (the developer screen can delete it with
 * {@link #delFile()}).
 */
public final class CcLog {

    private static final String DIR_NAME = "ccLog";
    private static final String FILE_NAME = "cc_log.txt";
    /** The file starts over once it is larger than this. */
    private static final long MAX_FILE_BYTES = 5L * 1024 * 1024;
    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor();

    private CcLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag == null ? "CcLog" : tag, msg == null ? "null" : msg);
        append((tag == null ? "" : tag) + ": " + msg);
    }

    /** Writes a titled block (e.g. a JSON dump) to the log file. */
    public static void writeFile(String title, String content) {
        Log.i("CcLog", title + ": " + content);
        append("==== " + title + " ====\n" + content);
    }

    /** Deletes the log file; true when there is no log file left. */
    public static synchronized boolean delFile() {
        File file = logFile();
        return file == null || !file.exists() || file.delete();
    }

    private static void append(final String text) {
        final String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date())
                + " " + text + "\n";
        WRITER.execute(() -> write(line));
    }

    private static synchronized void write(String line) {
        File file = logFile();
        if (file == null) {
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return;
        }
        if (file.length() > MAX_FILE_BYTES) {
            file.delete();
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(line);
        } catch (IOException e) {
            Log.w("CcLog", "cannot write the log file: " + e.getMessage());
        }
    }

    private static File logFile() {
        Context context;
        try {
            context = BaseApplication.getInstance();
        } catch (RuntimeException e) {
            // no Application yet (e.g. in a plain JVM test)
            return null;
        }
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(new File(base, DIR_NAME), FILE_NAME);
    }
}
