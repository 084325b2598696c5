package com.quavotia.lib_common.wigets;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores repeated clicks within {@link #MIN_CLICK_INTERVAL} ms.
 */
public abstract class MultiClickListener implements View.OnClickListener {

    /** ms between two accepted clicks (CommonNetConstant.MANY_CLICK) */
    public static final long MIN_CLICK_INTERVAL = 500;

    private long mLastClickTime;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - mLastClickTime >= MIN_CLICK_INTERVAL) {
            mLastClickTime = now;
            onMultiClick(v);
        }
    }

    public abstract void onMultiClick(View v);
}
