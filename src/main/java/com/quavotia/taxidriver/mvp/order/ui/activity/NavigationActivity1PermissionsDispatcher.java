/*
 * Puts the phone-call action for NavigationActivity1 behind the CALL_PHONE runtime permission.
 * callPassengerWithPermissionCheck runs callPassenger at once when the permission is held;
 * otherwise it asks the activity to show a rationale or asks the system directly. The activity
 * must pass its onRequestPermissionsResult here, where request code 6 sends the grant result to
 * callPassenger, onPermissionNeverAskAgain or callPassengerDenied.
 */
package com.quavotia.taxidriver.mvp.order.ui.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class NavigationActivity1PermissionsDispatcher {
  /**
   * Identifies this request in onRequestPermissionsResult; results with any other code are
   * ignored.
   */
  private static final int REQUEST_CALLPASSENGER = 6;

  private static final String[] PERMISSION_CALLPASSENGER = new String[] {"android.permission.CALL_PHONE"};

  private NavigationActivity1PermissionsDispatcher() {
  }

  static void callPassengerWithPermissionCheck(NavigationActivity1 target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPASSENGER)) {
      target.callPassenger();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLPASSENGER)) {
        target.showRationaleCallPassenger(new NavigationActivity1CallPassengerPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_CALLPASSENGER, REQUEST_CALLPASSENGER);
      }
    }
  }

  static void onRequestPermissionsResult(NavigationActivity1 target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALLPASSENGER:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.callPassenger();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLPASSENGER)) {
          target.onPermissionNeverAskAgain();
        } else{
          target.callPassengerDenied();
        }
        break;
      default:
        break;
    }
  }

  private static final class NavigationActivity1CallPassengerPermissionRequest implements PermissionRequest {
    /**
     * Weak, so a pending rationale dialog does not keep a finished activity alive; proceed and
     * cancel do nothing once the activity has been collected.
     */
    private final WeakReference<NavigationActivity1> weakTarget;

    private NavigationActivity1CallPassengerPermissionRequest(NavigationActivity1 target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      NavigationActivity1 target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_CALLPASSENGER, REQUEST_CALLPASSENGER);
    }

    @Override
    public void cancel() {
      NavigationActivity1 target = weakTarget.get();
      if (target == null) return;
      target.callPassengerDenied();
    }
  }
}
