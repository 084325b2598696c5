package com.quavotia.lib_update.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Facts about the installed app.
 */
public class ApkUtil {

    private ApkUtil() {
    }

    /**
     * The installed versionCode; 0 when it cannot be read (no context).
     */
    public static long getVersionCode(Context context) {
        if (context == null) {
            return 0;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists from API 28 (P). Older devices only have the int
            // versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return info.getLongVersionCode();
            }
            //noinspection deprecation
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Same 0 as for a null context, so 0 means "unknown".
            return 0;
        }
    }
}
