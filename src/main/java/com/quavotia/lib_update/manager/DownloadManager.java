/*
 * Runs an in-app APK update through one process-wide instance set up with chained setters.
 * download() stops when there is no URL or the offered version code is not above the installed
 * one, then shows an update dialog built in code on the remembered activity or starts the download
 * at once. startDownload() runs fetch() on a worker thread, which streams the file into the cache
 * and reports whole percentages through onProgress(); the result reaches the main thread as
 * onDownloaded() or onFailed(), which update the notification and dialog button and may open the
 * installer. The downloading flag and dialog fields are shared across both threads.
 */
package com.quavotia.lib_update.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.core.content.FileProvider;

import com.quavotia.lib_update.config.UpdateConfiguration;
import com.quavotia.lib_update.utils.ApkUtil;
import com.quavotia.lib_update.utils.LogUtil;
import com.quavotia.lib_update.utils.NotificationUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * In-app update: {@link #download()} compares the offered version with the installed one and, when
 * it is newer, shows the update dialog (version, description, "立即更新"); the button downloads the
 * APK (progress in the dialog and, if configured, in the notification bar) and opens the system
 * installer. With {@link UpdateConfiguration#setForcedUpgrade(boolean) forced upgrade} the dialog
 * cannot be dismissed. Without a visible activity the download starts directly.
 * <p>
 * Installing on Android 7+ goes through a FileProvider with authority
 * {@code <applicationId>.fileprovider} (declared in the manifest, paths covering the app's
 * external/internal cache).
 */
public class DownloadManager {

    private static final String TAG = "DownloadManager";
    /**
     * Volatile so the double-checked locking in getInstance() never hands another thread a
     * reference to a half-constructed manager.
     */
    private static volatile DownloadManager sInstance;

    /**
     * The application context, so the long-lived singleton does not hold an activity; the
     * constructor falls back to the given context only when getApplicationContext() returns null.
     */
    private final Context mAppContext;
    /**
     * Weak so a closed activity can be collected; it starts empty, so until an Activity is passed
     * to getInstance(), download() skips the dialog and downloads directly.
     */
    private WeakReference<Activity> mActivity = new WeakReference<>(null);
    /**
     * Carries work from the download thread to the main thread, where views, toasts and the
     * install start are touched.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private String apkName = "update.apk";
    private String apkUrl;
    /**
     * Stays 0 until setSmallIcon() is called; NotificationUtil then falls back to the
     * application's icon.
     */
    private int smallIcon;
    private boolean showNewerToast = false;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    /**
     * Integer.MIN_VALUE means no version code was given; download() then skips the version
     * comparison and always offers the update.
     */
    private int apkVersionCode = Integer.MIN_VALUE;
    private String apkVersionName = "";
    private String apkDescription = "";

    /**
     * Written by the worker thread and read on the main thread, hence volatile; true from
     * startDownload() until fetch() returns or throws.
     */
    private volatile boolean downloading;
    /**
     * Set only by showDialog() and cleared by dismissDialog(); the progress and result callbacks
     * write to the button only while it is non-null.
     */
    private Dialog mDialog;
    private TextView mDialogButton;

    private DownloadManager(Context context) {
        mAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The single manager; an Activity passed here hosts the update dialog.
     */
    public static DownloadManager getInstance(Context context) {
        // Double-checked locking: the outer check keeps later calls lock-free, and the inner check
        // stops two threads that both saw null from building two managers. Only the first caller's
        // context is used to construct it.
        if (sInstance == null) {
            synchronized (DownloadManager.class) {
                if (sInstance == null) {
                    sInstance = new DownloadManager(context);
                }
            }
        }
        // Each call with an Activity replaces the dialog host; a call with any other context keeps
        // the previous one.
        if (context instanceof Activity) {
            sInstance.mActivity = new WeakReference<>((Activity) context);
        }
        return sInstance;
    }

    public DownloadManager setApkName(String apkName) {
        // Null or empty keeps the current name; otherwise .apk is appended when missing, so
        // "driver" becomes "driver.apk" while "driver.apk" is kept as is.
        if (!TextUtils.isEmpty(apkName)) {
            this.apkName = apkName.endsWith(".apk") ? apkName : apkName + ".apk";
        }
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(@DrawableRes int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /**
     * Toast "当前已是最新版本" when the offered version is not newer than the installed one.
     */
    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        // Null restores the defaults, so configuration is never null for log() and for the dialog
        // and notification code that read it.
        this.configuration = configuration == null ? new UpdateConfiguration() : configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        // Null is stored as an empty string, so showDialog() can test it with isEmpty and build
        // the title without a null check.
        this.apkVersionName = apkVersionName == null ? "" : apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        // Null becomes empty body text in the dialog.
        this.apkDescription = apkDescription == null ? "" : apkDescription;
        return this;
    }

    /**
     * Starts the update flow (see the class comment). Call on the main thread.
     */
    public void download() {
        // Without a URL nothing is shown or downloaded; the reason is only logged.
        if (TextUtils.isEmpty(apkUrl)) {
            log("download: no apk url");
            return;
        }
        // Example: offered 12 against 12 from ApkUtil.getVersionCode() returns here, while offered
        // 13 goes on; with no version code set the comparison is skipped.
        if (apkVersionCode != Integer.MIN_VALUE && apkVersionCode <= ApkUtil.getVersionCode(mAppContext)) {
            log("download: offered " + apkVersionCode + " is not newer than the installed version");
            if (showNewerToast) {
                Toast.makeText(mAppContext, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // A finishing activity cannot host a dialog, so the download then starts silently, with
        // the notification, the failure toast or the installer as the only feedback.
        Activity activity = mActivity.get();
        if (activity != null && !activity.isFinishing()) {
            showDialog(activity);
        } else {
            startDownload();
        }
    }

    private void showDialog(Activity activity) {
        // A second download() call while the dialog is up does not stack another one.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        // Sizes are in dp scaled by density; at density 3.0 this padding is 60 px.
        int pad = (int) (20 * density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * density);
        root.setBackground(bg);

        TextView title = new TextView(activity);
        // With version name "2.1.0" the title reads 发现新版本 V2.1.0; without one the version suffix
        // is left off.
        title.setText(TextUtils.isEmpty(apkVersionName) ? "发现新版本" : "发现新版本 V" + apkVersionName);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.parseColor("#2C364E"));
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView content = new TextView(activity);
        content.setText(apkDescription);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        content.setTextColor(Color.parseColor("#5C6370"));
        // At most 12 lines show; with the scrolling movement method a longer description scrolls
        // inside the view instead of stretching the dialog.
        content.setMaxLines(12);
        content.setVerticalScrollBarEnabled(true);
        content.setMovementMethod(new ScrollingMovementMethod());
        LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLp.topMargin = (int) (12 * density);
        root.addView(content, contentLp);

        TextView button = new TextView(activity);
        button.setText("立即更新");
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(configuration.getDialogButtonTextColor());
        GradientDrawable buttonBg = new GradientDrawable();
        buttonBg.setColor(configuration.getDialogButtonColor());
        buttonBg.setCornerRadius(22 * density);
        button.setBackground(buttonBg);
        LinearLayout.LayoutParams buttonLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density));
        buttonLp.topMargin = (int) (20 * density);
        root.addView(button, buttonLp);

        // Forced mode drops the later option, blocks cancelling with the back key and keeps the
        // dialog open during the download, so the button can show progress.
        final boolean forced = configuration.isForcedUpgrade();
        if (!forced) {
            TextView later = new TextView(activity);
            later.setText("以后再说");
            later.setGravity(Gravity.CENTER);
            later.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            later.setTextColor(Color.parseColor("#8E9299"));
            LinearLayout.LayoutParams laterLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density));
            later.setOnClickListener(v -> dismissDialog());
            root.addView(later, laterLp);
        }

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(!forced);
        // Touching outside never closes the dialog, in either mode.
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the rounded white background of root show its
            // corners.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 80% of the screen width, for example 864 px on a 1080 px screen.
            dialog.getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // While a download runs, clicks do nothing. Otherwise the download starts; in forced mode
        // the button shows 0% until onProgress() updates it, else the dialog closes, which clears
        // mDialogButton so progress goes only to the notification. After onFailed() the
        // downloading flag is false, so clicking the retry text runs this again.
        button.setOnClickListener(v -> {
            if (downloading) {
                return;
            }
            startDownload();
            if (forced) {
                button.setText("正在下载 0%");
            } else {
                dismissDialog();
                if (configuration.isShowBgdToast()) {
                    Toast.makeText(mAppContext, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Stored after the listeners are set, so later callbacks find the button.
        mDialog = dialog;
        mDialogButton = button;
        dialog.show();
    }

    /**
     * dismiss() can throw once the host window is gone; the exception is swallowed and the fields
     * are cleared regardless, so callbacks stop touching the old views.
     */
    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (Exception ignored) {
                // activity gone
            }
        }
        mDialog = null;
        mDialogButton = null;
    }

    /**
     * Synchronized together with the flag, so calls from the button and from download() cannot
     * start two downloads. URL and target are captured before the thread starts, so setter calls
     * during a download do not affect it.
     */
    private synchronized void startDownload() {
        if (downloading) {
            return;
        }
        downloading = true;
        final String url = apkUrl;
        final File target = apkFile();
        log("download " + url + " -> " + target);
        new Thread(() -> {
            try {
                fetch(url, target);
                // The flag is cleared on the worker before the result is posted, so a click
                // arriving right after the finish can already start a new download.
                downloading = false;
                mMainHandler.post(() -> onDownloaded(target));
            } catch (Exception e) {
                // On any exception the flag is cleared and the partial file deleted, so no
                // truncated APK stays in the cache; the exception then goes to onFailed().
                downloading = false;
                log("download failed: " + e);
                //noinspection ResultOfMethodCallIgnored
                target.delete();
                mMainHandler.post(() -> onFailed(e));
            }
        }, "apk-download").start();
    }

    private void fetch(String url, File target) throws IOException {
        // A fresh client for each download, waiting up to 15 s to connect and up to 60 s between
        // reads.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        // Try-with-resources closes the response, and with it the connection, on success and on
        // every thrown exception.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body becomes an IOException such as "HTTP 404", which
            // reaches the catch in startDownload().
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // This is -1 when the server sends no length; progress is then never reported, only
            // the final result.
            long total = body.contentLength();
            File parent = target.getParentFile();
            // The cache directory is created when absent; a failed mkdirs() surfaces as an
            // exception from FileOutputStream.
            if (parent != null && !parent.exists()) {
                //noinspection ResultOfMethodCallIgnored
                parent.mkdirs();
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastProgress = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // Computed in long so done * 100 cannot overflow. For total 2,000,000 and
                        // done 1,000,000 this gives 50; onProgress() runs only when the whole
                        // percentage changes, so at most 101 times.
                        int progress = (int) (done * 100 / total);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            onProgress(progress);
                        }
                    }
                }
                out.flush();
            }
        }
    }

    /**
     * Runs on the worker: the notification is posted from this thread, while the button text goes
     * to the main thread and is skipped once the dialog has been closed.
     */
    private void onProgress(int progress) {
        if (configuration.isShowNotification()) {
            NotificationUtil.showProgressNotification(mAppContext, smallIcon, "正在下载新版本", progress);
        }
        mMainHandler.post(() -> {
            if (mDialogButton != null) {
                mDialogButton.setText("正在下载 " + progress + "%");
            }
        });
    }

    /**
     * Runs on the main thread. The install intent is null when no FileProvider matches, and the
     * notification then has no tap action. A button that is still kept turns into an install
     * button, and the installer opens at once only when configured.
     */
    private void onDownloaded(File apk) {
        log("download complete: " + apk.length() + " bytes");
        Intent install = installIntent(apk);
        if (configuration.isShowNotification()) {
            NotificationUtil.showDownloadEndNotification(mAppContext, smallIcon, "下载完成", "点击安装新版本", install);
        }
        if (mDialogButton != null) {
            mDialogButton.setText("立即安装");
            mDialogButton.setOnClickListener(v -> startInstall(apk));
        }
        if (configuration.isJumpInstallPage()) {
            startInstall(apk);
        }
    }

    /**
     * Runs on the main thread; the notification carries no tap action, and the button text changes
     * to a retry label while its listener still starts a new download.
     */
    private void onFailed(Exception e) {
        if (configuration.isShowNotification()) {
            NotificationUtil.showDownloadEndNotification(mAppContext, smallIcon, "下载失败", "新版本下载失败，请稍后重试", null);
        }
        Toast.makeText(mAppContext, "新版本下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        if (mDialogButton != null) {
            mDialogButton.setText("重新下载");
        }
    }

    /**
     * Does nothing when no intent could be built, and only logs when no activity handles the APK
     * type.
     */
    private void startInstall(File apk) {
        Intent intent = installIntent(apk);
        if (intent == null) {
            return;
        }
        try {
            mAppContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            log("no installer: " + e);
        }
    }

    private Intent installIntent(File apk) {
        Uri uri;
        // From API 24 the installer receives a content URI from the FileProvider with authority
        // package name plus .fileprovider; the IllegalArgumentException thrown for a file outside
        // its configured paths yields null. Older versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(mAppContext, mAppContext.getPackageName() + ".fileprovider", apk);
            } catch (IllegalArgumentException e) {
                log("no FileProvider for " + apk + ": " + e.getMessage());
                return null;
            }
        } else {
            uri = Uri.fromFile(apk);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK because the start comes from the application context, not an activity; the read
        // grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private File apkFile() {
        // External cache when available, else internal cache; the fixed name means each download
        // overwrites the previous file.
        File dir = mAppContext.getExternalCacheDir();
        if (dir == null) {
            dir = mAppContext.getCacheDir();
        }
        return new File(dir, apkName);
    }

    private void log(String msg) {
        // Logging follows the current configuration, so switching it off silences every message
        // from this class.
        if (configuration.isEnableLog()) {
            LogUtil.d(TAG, msg);
        }
    }
}
