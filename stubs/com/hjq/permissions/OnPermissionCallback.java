/* Stand-in for getActivity's XXPermissions OnPermissionCallback (not served): told which of the asked permissions were granted, and whether all were. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);
}
