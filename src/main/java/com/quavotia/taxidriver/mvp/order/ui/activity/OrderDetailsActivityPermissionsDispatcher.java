/*
 * Guards the passenger call behind the CALL_PHONE runtime permission.
 * callPassengerWithPermissionCheck calls callPassenger at once when the permission is held, shows
 * the activity's rationale when the system advises it, and otherwise requests the permission with
 * code 5. The activity must forward onRequestPermissionsResult here to finish the flow. The
 * rationale's request object either repeats the same request or reports denial.
 */
package com.quavotia.taxidriver.mvp.order.ui.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class OrderDetailsActivityPermissionsDispatcher {
  /**
   * The request code matched in onRequestPermissionsResult; results with any other code are
   * ignored.
   */
  private static final int REQUEST_CALLPASSENGER = 5;

  private static final String[] PERMISSION_CALLPASSENGER = new String[] {"android.permission.CALL_PHONE"};

  private OrderDetailsActivityPermissionsDispatcher() {
  }

  static void callPassengerWithPermissionCheck(@NonNull OrderDetailsActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPASSENGER)) {
      target.callPassenger();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLPASSENGER)) {
      target.showRationaleCallPassenger(new OrderDetailsActivityCallPassengerPermissionRequest(target));
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CALLPASSENGER, REQUEST_CALLPASSENGER);
    }
  }

  static void onRequestPermissionsResult(@NonNull OrderDetailsActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALLPASSENGER:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.callPassenger();
      } else {
        // After a denial, a false rationale flag is taken to mean the user chose never to be asked
        // again, so the settings prompt is used instead of the denial message.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLPASSENGER)) {
          target.onPermissionNeverAskAgain();
        } else {
          target.callPassengerDenied();
        }
      }
        break;
      default:
        break;
    }
  }

  /**
   * Holds the activity weakly so a pending rationale dialog does not keep it alive; both actions
   * do nothing once the activity is gone.
   */
  private static final class OrderDetailsActivityCallPassengerPermissionRequest implements PermissionRequest {
    private final WeakReference<OrderDetailsActivity> weakTarget;

    private OrderDetailsActivityCallPassengerPermissionRequest(OrderDetailsActivity target) {
      this.weakTarget = new WeakReference<OrderDetailsActivity>(target);
    }

    @Override
    public void proceed() {
      OrderDetailsActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_CALLPASSENGER, REQUEST_CALLPASSENGER);
    }

    @Override
    public void cancel() {
      OrderDetailsActivity target = weakTarget.get();
      if (target == null) return;
      target.callPassengerDenied();
    }
  }
}
