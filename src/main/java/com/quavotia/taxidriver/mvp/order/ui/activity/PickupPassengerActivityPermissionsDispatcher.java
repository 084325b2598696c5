/*
 * Guards PickupPassengerActivity's callPassenger behind the CALL_PHONE runtime permission. When
 * the permission is granted, callPassengerWithPermissionCheck calls callPassenger directly.
 * Otherwise it hands the activity a request object for its rationale, or asks the system. The
 * activity must pass the system's answer to onRequestPermissionsResult, which then chooses between
 * calling, onPermissionNeverAskAgain and callPassengerDenied.
 */
package com.quavotia.taxidriver.mvp.order.ui.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PickupPassengerActivityPermissionsDispatcher {
  /**
   * Request code 8 ties the system's result back to this check; onRequestPermissionsResult ignores
   * all other codes.
   */
  private static final int REQUEST_CALLPASSENGER = 8;

  private static final String[] PERMISSION_CALLPASSENGER = new String[] {"android.permission.CALL_PHONE"};

  private PickupPassengerActivityPermissionsDispatcher() {
  }

  static void callPassengerWithPermissionCheck(PickupPassengerActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPASSENGER)) {
      target.callPassenger();
    } else {
      // True when the user has denied the permission before without blocking further prompts. The
      // activity then decides through the PermissionRequest whether to ask again.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLPASSENGER)) {
        target.showRationaleCallPassenger(new PickupPassengerActivityCallPassengerPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_CALLPASSENGER, REQUEST_CALLPASSENGER);
      }
    }
  }

  static void onRequestPermissionsResult(PickupPassengerActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALLPASSENGER:
      // Passes only when every entry in grantResults is granted.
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

  private static final class PickupPassengerActivityCallPassengerPermissionRequest implements PermissionRequest {
    private final WeakReference<PickupPassengerActivity> weakTarget;

    /**
     * Holds the activity weakly; if it has been collected, proceed and cancel return without doing
     * anything.
     */
    private PickupPassengerActivityCallPassengerPermissionRequest(PickupPassengerActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      PickupPassengerActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_CALLPASSENGER, REQUEST_CALLPASSENGER);
    }

    @Override
    public void cancel() {
      PickupPassengerActivity target = weakTarget.get();
      if (target == null) return;
      target.callPassengerDenied();
    }
  }
}
