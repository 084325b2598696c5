/*
 * Runtime-permission flow for LoginByCodeActivity over one fixed set of five permissions under
 * request code 4. getAllPermissionsWithPermissionCheck calls the activity's getAllPermissions at
 * once when every permission is held. Otherwise it asks the activity to show a rationale, or
 * requests the permissions directly. The activity forwards its onRequestPermissionsResult here,
 * where a full grant leads to getAllPermissions and anything else to onAllPermissionsDenied.
 */
package com.quavotia.taxidriver.mvp.login.ui.activity.login;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class LoginByCodeActivityPermissionsDispatcher {

  /**
   * Results under any other request code fall to the default branch and are ignored.
   */
  private static final int REQUEST_GETALLPERMISSIONS = 4;

  private static final String[] PERMISSION_GETALLPERMISSIONS = new String[] {"android.permission.READ_PHONE_STATE", "android.permission.ACCESS_WIFI_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

  private LoginByCodeActivityPermissionsDispatcher() {
  }

  static void getAllPermissionsWithPermissionCheck(LoginByCodeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETALLPERMISSIONS)) {
      target.getAllPermissions();
    } else {
      // The rationale is shown when the system reports one is due; the request object then resumes
      // or abandons the flow.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETALLPERMISSIONS)) {
        target.showRationaleAll(new LoginByCodeActivityGetAllPermissionsPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GETALLPERMISSIONS, REQUEST_GETALLPERMISSIONS);
      }
    }
  }

  static void onRequestPermissionsResult(LoginByCodeActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETALLPERMISSIONS:
      // verifyPermissions requires every entry to be granted, so a single denial counts as a
      // refusal of the whole set.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getAllPermissions();
      } else {
        target.onAllPermissionsDenied();
      }
      break;
      default:
      break;
    }
  }

  private static final class LoginByCodeActivityGetAllPermissionsPermissionRequest implements PermissionRequest {
    /**
     * Weak reference so a pending rationale dialog does not keep a finished activity alive;
     * proceed and cancel do nothing once it has been collected.
     */
    private final WeakReference<LoginByCodeActivity> weakTarget;

    private LoginByCodeActivityGetAllPermissionsPermissionRequest(LoginByCodeActivity target) {
      this.weakTarget = new WeakReference<LoginByCodeActivity>(target);
    }

    @Override
    public void proceed() {
      LoginByCodeActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GETALLPERMISSIONS, REQUEST_GETALLPERMISSIONS);
    }

    @Override
    public void cancel() {
      LoginByCodeActivity target = weakTarget.get();
      if (target == null) return;
      target.onAllPermissionsDenied();
    }
  }
}
