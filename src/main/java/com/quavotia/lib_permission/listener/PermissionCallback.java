package com.quavotia.lib_permission.listener;

import java.util.List;

/**
 * Result of a runtime permission request, split into the granted and the denied permissions.
 */
public interface PermissionCallback {

    void onPermissionGranted(int requestCode, List<String> perms);

    void onPermissionDenied(int requestCode, List<String> perms);
}
