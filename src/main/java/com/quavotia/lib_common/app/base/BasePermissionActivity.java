/*
 * Activity base that checks permission results. onRequestPermissionsResult records how many
 * permissions were requested and forwards the results to PermissionManager with this activity as
 * the callback, which reports back through onPermissionGranted and onPermissionDenied. For request
 * code 100, when the granted count differs from the requested count, a settings dialog is shown
 * whose button closes every tracked activity.
 */
package com.quavotia.lib_common.app.base;

import android.content.DialogInterface;
import android.os.Bundle;

import com.quavotia.common.utils.ActivityUtils;
import com.quavotia.common.utils.LogUtils;
import com.quavotia.lib_permission.PermissionManager;
import com.quavotia.lib_permission.dialog.AppSettingDialog;
import com.quavotia.lib_permission.listener.PermissionCallback;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;

import java.util.List;

public class BasePermissionActivity extends RxFragmentActivity implements PermissionCallback {

    private static final String TAG = "BasePermissionActivity";
    private AppSettingDialog permissionDialog;

    private int needPermsSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
        LogUtils.i2("onPermissionGranted:" + "    requestCode=" + requestCode + "/perms.size()=" + perms.size());
        // Example: 3 permissions requested with code 100 and 2 granted gives 2 != 3, so the dialog
        // appears; with all 3 granted nothing happens. needPermsSize must be set in
        // onRequestPermissionsResult before this callback runs.
        if (perms.size() != needPermsSize && requestCode == 100) {
            permissionDialog = new AppSettingDialog.Builder(this)
                    .setListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityUtils.getInstance().killAllActivity();
                            finish();
                        }
                    })
                    .build();
            permissionDialog.show();
        }
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        needPermsSize = permissions.length;
        LogUtils.i2(" permissions.length  == " + permissions.length);
        // forward results to PermissionManager
        PermissionManager.onRequestPermissionResult(
                requestCode,
                permissions,
                grantResults,
                this);
    }

    @Override
    protected void onDestroy() {
        if (permissionDialog != null) {
            permissionDialog = null;
        }
        super.onDestroy();
    }


}
