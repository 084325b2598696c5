package com.quavotia.taxidriver.common.widgets.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Which permissions are still missing. Besides runtime permissions it understands the special ones the app asks
 * for: draw over other apps ({@link Manifest.permission#SYSTEM_ALERT_WINDOW}), notifications
 * ({@link #NOTIFICATION_SERVICE}) and running in the background
 * ({@link Settings#ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS}).
 */
public final class PermissionUtils {

    /** Pseudo permission: notifications of the app are enabled. */
    public static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";

    private PermissionUtils() {
    }

    /** The permissions of {@code permissions} that are not granted (all of them when context is null). */
    public static ArrayList<String> getFailPermissions(Context context, List<String> permissions) {
        ArrayList<String> fail = new ArrayList<>();
        if (permissions == null) {
            return fail;
        }
        for (String permission : permissions) {
            if (context == null || !isGranted(context, permission)) {
                fail.add(permission);
            }
        }
        return fail;
    }

    public static ArrayList<String> getFailPermissions(Context context, String... permissions) {
        return getFailPermissions(context, permissions == null ? null : Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        }
        if (NOTIFICATION_SERVICE.equals(permission)) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        if (Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(permission)) {
            return isIgnoringBatteryOptimizations(context);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && "android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
            // before Android 10 background location comes with the foreground location permission
            return isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True for the permissions granted on a settings screen instead of the runtime dialog. */
    static boolean isSpecial(String permission) {
        return Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)
                || NOTIFICATION_SERVICE.equals(permission)
                || Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(permission);
    }

    public static boolean isIgnoringBatteryOptimizations(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }
}
