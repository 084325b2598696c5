package com.quavotia.lib_common.app.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Runnable that shows a toast; BaseActivity reuses one instance and posts it to the UI thread
 * after updating msgStr/duration.
 */
public class MyToast implements Runnable {

    private final Context mContext;
    public CharSequence msgStr;
    public int duration;
    private Toast mToast;

    public MyToast(Context context, CharSequence msgStr, int duration) {
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.msgStr = msgStr;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (msgStr == null || msgStr.length() == 0) {
            return;
        }
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(mContext, msgStr, duration);
        mToast.show();
    }
}
