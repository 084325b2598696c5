/*
 * Fetches and unpacks the voice-prompt pack on one background thread. download streams the url
 * into a ".part" file and swaps it in place of the kept zip. It then unpacks the zip and posts the
 * listener to the main thread, while unZip repeats only the unpack step from the kept zip. Both
 * run on the same single-thread executor, so they happen one after another and share the lazily
 * created HTTP client. The paths are fixed once, when the class loads, from the external files
 * folder, else the internal one, else the JVM temp folder.
 */
package com.quavotia.taxidriver.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.quavotia.common.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The voice-prompt pack: a zip of audio files that is downloaded from the server and unpacked into
 * {@link #UNZIP_PATH}, where SpeechCcUtil/SpeachCcUtil play them from.
 */
public final class ZipCcUtil {

    private static final String TAG = "ZipCcUtil";

    /** Folder (ending with "/") holding the unpacked audio files. */
    public static final String UNZIP_PATH = baseDir() + "voice" + File.separator;

    /** Where the downloaded pack is kept. */
    private static final String ZIP_FILE = baseDir() + "voice.zip";

    /** Told on the main thread when a download has been unpacked. */
    public interface OnDownloadListener {
        void onSuccess();
    }

    /**
     * volatile, so the instance published by double-checked locking in getInstance is seen fully
     * constructed.
     */
    private static volatile ZipCcUtil sInstance;

    /**
     * One thread: a second download or unpack waits for the first, so they never write the same
     * files at once.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created on the first fetch and only touched on the executor thread, so it needs no locking.
     */
    private OkHttpClient client;

    private ZipCcUtil() {
    }

    public static ZipCcUtil getInstance() {
        if (sInstance == null) {
            synchronized (ZipCcUtil.class) {
                if (sInstance == null) {
                    sInstance = new ZipCcUtil();
                }
            }
        }
        return sInstance;
    }

    /** Downloads the pack at {@code url}, unpacks it into {@link #UNZIP_PATH} and then tells the listener. */
    public void download(final String url, final OnDownloadListener listener) {
        // A null or empty url returns at once, and the listener is never told.
        if (url == null || url.isEmpty()) {
            return;
        }
        executor.execute(() -> {
            File zip = new File(ZIP_FILE);
            // Downloading into a separate file keeps the last complete pack intact if the transfer
            // fails midway.
            File part = new File(ZIP_FILE + ".part");
            try {
                fetch(url, part);
                // If the old pack cannot be removed, the catch below deletes the new part and the
                // old pack stays.
                if (zip.exists() && !zip.delete()) {
                    throw new IOException("cannot replace " + zip);
                }
                if (!part.renameTo(zip)) {
                    throw new IOException("cannot rename " + part);
                }
                // Files with the same names are overwritten. Files from an older pack that the new
                // one lacks stay in the folder.
                unzip(zip, new File(UNZIP_PATH));
            } catch (IOException e) {
                // Any failure leaves the listener uncalled. Deleting the part file does nothing
                // once it has been renamed.
                Log.w(TAG, "voice pack download failed: " + e.getMessage());
                part.delete();
                return;
            }
            if (listener != null) {
                // The listener runs on the main thread even though the work ran on the executor.
                mainHandler.post(listener::onSuccess);
            }
        });
    }

    /** Unpacks the last downloaded pack again. */
    public void unZip() {
        executor.execute(() -> {
            try {
                // Fails with a logged "no pack" message when nothing has been downloaded yet.
                unzip(new File(ZIP_FILE), new File(UNZIP_PATH));
            } catch (IOException e) {
                Log.w(TAG, "voice pack unzip failed: " + e.getMessage());
            }
        });
    }

    private void fetch(String url, File target) throws IOException {
        if (client == null) {
            client = new OkHttpClient();
        }
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // try-with-resources closes the response, releasing its connection, also when the status
        // check below throws.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // Any unsuccessful status, for example 404, fails the download with "HTTP 404".
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                copy(in, out);
            }
        }
    }

    /** Unpacks {@code zip} into {@code dir}; entries that would land outside dir are refused. */
    static void unzip(File zip, File dir) throws IOException {
        if (!zip.isFile()) {
            throw new IOException("no pack at " + zip);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The trailing separator makes the prefix check exact. With root "/x/voice/", an entry
        // "../voice2/a.mp3" resolves to "/x/voice2/a.mp3", which starts with "/x/voice" but not
        // with "/x/voice/", so it is refused. Entries written before a refused one stay on disk.
        String root = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("bad entry " + entry.getName());
                }
                // Directory entries only create folders. Parents of file entries are created below
                // as well, since a zip need not list its directories.
                if (entry.isDirectory()) {
                    if (!out.exists() && !out.mkdirs()) {
                        throw new IOException("cannot create " + out);
                    }
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IOException("cannot create " + parent);
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    // copy stops at the end of the current entry, because ZipInputStream returns
                    // -1 there, not only at the end of the archive.
                    copy(in, os);
                }
                in.closeEntry();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * Each fallback lets the static paths be computed even when no Application is available yet.
     */
    private static String baseDir() {
        File base = null;
        try {
            Context context = BaseApplication.getInstance();
            base = context.getExternalFilesDir(null);
            if (base == null) {
                base = context.getFilesDir();
            }
        } catch (RuntimeException e) {
            // no Application yet
        }
        if (base == null) {
            base = new File(System.getProperty("java.io.tmpdir", "/tmp"));
        }
        // Always ends with the separator, so the path constants can append names directly.
        return base.getAbsolutePath() + File.separator;
    }
}
