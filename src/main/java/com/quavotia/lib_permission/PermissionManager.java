package com.quavotia.lib_permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quavotia.lib_permission.annotation.IPermission;
import com.quavotia.lib_permission.listener.PermissionCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: check, request, and dispatch of the result. When every permission of a
 * request is granted, the receivers' methods annotated {@link IPermission} with the request code
 * are run (typically the method that asked, which now proceeds).
 */
public class PermissionManager {

    private PermissionManager() {
    }

    /**
     * Whether every one of {@code perms} is granted.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (context == null || perms == null) {
            return false;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the permissions not granted yet; the result arrives in the activity's
     * onRequestPermissionsResult, to be passed to {@link #onRequestPermissionResult}. Nothing is
     * asked when all are granted already.
     */
    public static void requestPermissions(Activity activity, int requestCode, String... perms) {
        if (activity == null || perms == null || perms.length == 0) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                missing.add(perm);
            }
        }
        if (missing.isEmpty()) {
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    /**
     * Splits the result into granted / denied for each receiver's {@link PermissionCallback}; when
     * nothing was denied, runs each receiver's {@link IPermission}(requestCode) methods.
     *
     * @param receivers objects to tell: PermissionCallbacks and/or owners of IPermission methods
     */
    public static void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults,
                                                 Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (receivers == null) {
            return;
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallback) {
                PermissionCallback callback = (PermissionCallback) receiver;
                if (!granted.isEmpty()) {
                    callback.onPermissionGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    callback.onPermissionDenied(requestCode, denied);
                }
            }
            if (denied.isEmpty() && permissions.length > 0) {
                runAnnotatedMethods(receiver, requestCode);
            }
        }
    }

    /**
     * Whether any of {@code perms} is denied with "don't ask again" (the system dialog will not show
     * any more; only the app settings can grant it).
     */
    public static boolean somePermissionPermanentlyDenied(Activity activity, List<String> perms) {
        if (activity == null || perms == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return true;
            }
        }
        return false;
    }

    private static void runAnnotatedMethods(Object receiver, int requestCode) {
        if (receiver == null) {
            return;
        }
        Class<?> clazz = receiver.getClass();
        while (clazz != null && !clazz.getName().startsWith("android.") && !clazz.getName().startsWith("androidx.")) {
            for (Method method : clazz.getDeclaredMethods()) {
                IPermission annotation = method.getAnnotation(IPermission.class);
                if (annotation == null || annotation.value() != requestCode) {
                    continue;
                }
                if (method.getParameterTypes().length != 0) {
                    throw new IllegalStateException("@IPermission method " + method.getName() + " must take no arguments");
                }
                try {
                    method.setAccessible(true);
                    method.invoke(receiver);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
            clazz = clazz.getSuperclass();
        }
    }
}
