/*
 * Writes this app's logcat output to a timestamped file in a per-app log folder. A lazily created
 * singleton picks the folder and records the process id. start() then launches a LogDumper thread
 * that runs logcat, keeps the lines containing that pid, and adds a time prefix to each line it
 * writes. stop() only sets a flag and drops the thread reference, so a later start() creates a new
 * thread and a new file.
 */
package com.quavotia.taxidriver.utils;

import android.content.Context;
import android.os.Environment;

import com.orhanobut.logger.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogHelper {
    private final String TAG = LogHelper.class.getSimpleName();
    private int mPId;
    private LogDumper mLogDumper = null;
    /**
     * It is created on the first getInstance call and reused afterwards. Later Context arguments
     * are ignored.
     */
    private static LogHelper INSTANCE;
    /**
     * Static and reassigned by init(), so the last call decides where new LogDumper files go.
     */
    private static String PATH_LOGCAT;

    private LogHelper(Context mContext) {
        init(mContext);
        // The pid, as text, is the filter that LogDumper uses to keep this process's lines.
        mPId = android.os.Process.myPid();
        Logger.t(TAG).i("应用PID ------- >" + mPId);
    }

    /**
     * 默认存放路径
     */
    public void init(Context mContext) {
        // External app storage is used when the shared storage state is MEDIA_MOUNTED. Otherwise
        // the internal files dir is used. Both paths end in the same tusBusLog subfolder.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {// 优先保存到SD卡中
            PATH_LOGCAT = mContext.getExternalFilesDir(null).getAbsolutePath()
                    + File.separator + "tusBusLog";
            Logger.t(TAG).i("日志保存路径是外部SD卡");
        } else {// 如果SD卡不存在或无法使用，则进入内存中
            PATH_LOGCAT = mContext.getFilesDir().getAbsolutePath()
                    + File.separator + "tusBusLog";
            Logger.t(TAG).i("日志保存路径是内部储存");
        }
        File file = new File(PATH_LOGCAT);
        if (!file.exists()) {
            // The folder is created here so that opening the FileOutputStream in LogDumper does
            // not fail on a missing directory.
            file.mkdirs();
        }
        Logger.t(TAG).i("保存日志路径----->" + file.getAbsolutePath());
    }

    public static LogHelper getInstance(Context mContext) {
        if (INSTANCE == null) {
            INSTANCE = new LogHelper(mContext);
        }
        return INSTANCE;
    }

    /**
     * A Thread can be started only once, so it is started only while still NEW. A repeated start()
     * on a running dumper does nothing.
     */
    public synchronized void start() {
        if (mLogDumper == null)
            mLogDumper = new LogDumper(String.valueOf(mPId), PATH_LOGCAT);
        if (mLogDumper.getState() == Thread.State.NEW)
            mLogDumper.start();
    }

    public synchronized void stop() {
        if (mLogDumper != null) {
            // The flag ends the read loop only after the next readLine returns, so the thread may
            // linger until logcat prints another line.
            mLogDumper.stopLogs();
            mLogDumper = null;
        }
    }

    private class LogDumper extends Thread {
        private Process logcatProc;
        private BufferedReader mReader = null;
        private boolean mRunning = true;
        String cmds = null;
        private String mPID;
        private FileOutputStream out = null;

        public LogDumper(String pid, String dir) {
            mPID = pid;
            // If the file cannot be opened, out stays null, and run() reads lines but writes none.
            try {
                out = new FileOutputStream(new File(dir, "tusBus"
                        + getFileName() + ".log"));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Logger.t(TAG).e("ErrMessage=" + e.getMessage());
            }
            String cmd = "logcat  | grep \"(" + mPID + ")\"";
            cmds = cmd;
        }

        public void stopLogs() {
            mRunning = false;
        }

        @Override
        public void run() {
            try {
                logcatProc = Runtime.getRuntime().exec(cmds);
                mReader = new BufferedReader(new InputStreamReader(
                        logcatProc.getInputStream()), 1024);
                String line = null;
                // The flag is checked before and after each blocking readLine, so a stop request
                // seen after a read drops that line.
                while (mRunning && (line = mReader.readLine()) != null) {
                    if (!mRunning) {
                        break;
                    }
                    if (line.length() == 0) {
                        continue;
                    }
                    // The pid check is a plain substring match. A line is kept if the digits
                    // appear anywhere in it, for example "1234" also matches inside "12345".
                    if (out != null && line.contains(mPID)) {
                        out.write((getDateEN() + "  " + line + "\n").getBytes());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The cleanup order is to stop the logcat process, then close the reader, then the
                // file. This runs whether the loop ended normally, by stop, or by an IOException.
                if (logcatProc != null) {
                    logcatProc.destroy();
                    logcatProc = null;
                }
                if (mReader != null) {
                    try {
                        mReader.close();
                        mReader = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    out = null;
                }
            }
        }
    }

    /**
     * 获取系统时间
     *
     * @return
     */
    public static String getFileName() {
        // The pattern includes the time, so each new LogDumper gets a separate file name down to
        // the second.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = format.format(curDate);
        return str;
    }

    public static String getDateEN() {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date curDate1 = new Date(System.currentTimeMillis());//获取当前时间
        return format1.format(curDate1);
    }
}
