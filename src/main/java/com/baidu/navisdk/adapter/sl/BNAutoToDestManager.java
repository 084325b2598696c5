/*
 * Decides when to replan toward an order's pickup point once arrival has been flagged. autoToDest
 * sets the shared volatile isArriveDest flag three seconds later, but only if the latest order
 * state number is 2 at that moment. updateLocationInfo is fed each location fix and acts only when
 * that flag is set, the route plan is not marked OK and f.j().e() holds. It then measures the fix
 * against the latest order's pickup node, and if the distance exceeds 30.0 while the state is
 * still 2, it clears the route-plan flag and asks BNOrderStateManager to try again.
 */
package com.baidu.navisdk.adapter.sl;

import android.os.Handler;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.navisdk.adapter.impl.f;
import com.baidu.navisdk.adapter.sl.orderstate.BNOrderStateManager;
import com.baidu.navisdk.model.datastruct.g;
import com.baidu.navisdk.ui.routeguide.c;
import com.baidu.navisdk.util.common.LogUtil;

/**
 * <p>
 * <strong>Description:自动到达目的地</strong>
 */
public class BNAutoToDestManager {
    /**
     * Volatile because it is written in the delayed callback and read in updateLocationInfo;
     * within this class it is only ever set to true.
     */
    public volatile boolean isArriveDest =  false;
    private static final String TAG = "BNAutoToDestManager";
    private static final class Holder {
        private static final BNAutoToDestManager INSTANCE = new BNAutoToDestManager();
    }

    public static BNAutoToDestManager getInstance() {
        return Holder.INSTANCE;
    }

    public void autoToDest() {
        LogUtil.out(TAG, "autoToDest");
        // The no-argument Handler binds to the calling thread's Looper, so autoToDest must run on
        // a thread that has one; the state check then runs 3000 ms later on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(BNOrderStateManager.INSTANCE.getLastestOrderStateNum() == 2) {
                    isArriveDest = true;
                    LogUtil.out(TAG, "autoToDest, isArriveDest = " + isArriveDest);
                }
            }
        }, 3 * 1000);
    }

    public void updateLocationInfo(g locationInfo) {
        if (locationInfo == null) {
            return;
        }
        if(isArriveDest && !BNOrderStateManager.INSTANCE.isRoutePlanOK() && f.j().e()) {
            LogUtil.out(TAG, "prepare calcRoute");
            BNOrderInfo orderInfo = BNOrderStateManager.INSTANCE.getLatestOrderInfo();
            double distance = 0;
            // Distance is computed only under GCJ02; with any other SDK coordinate type it stays 0
            // and the next check returns, so no replan happens.
            if(SDKInitializer.getCoordType().equals(CoordType.GCJ02)) {
                distance = BNShareLocationManager.getInstance().getDistanceByType(locationInfo.b,
                        locationInfo.a, orderInfo.pickupNode.getLongitude(), orderInfo.pickupNode.getLatitude(),
                        "gcj02");
            }
            if (distance <= 0) {
                LogUtil.out(BNAutoToDestManager.TAG, "distance is zero");
                return;
            }
            LogUtil.out(BNAutoToDestManager.TAG, "distance is " + distance + ", orderState is " + BNOrderStateManager.INSTANCE.getLastestOrderStateNum());
            // Example: a distance of 45.2 with state 2 triggers the replan, while a distance of
            // 12.0, or any state other than 2, leaves the route alone.
            if(distance > 30.0 && BNOrderStateManager.INSTANCE.getLastestOrderStateNum() == 2) {
                f.j().f();
                BNOrderStateManager.INSTANCE.setRoutePlanOK(false);
                BNOrderStateManager.INSTANCE.tryAgain();
                c.g().a(false);
                c.g().b(false);
            }
        }
    }
}
