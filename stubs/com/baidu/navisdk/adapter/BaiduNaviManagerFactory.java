/*
 * Stand-in for the Baidu Navigation SDK's BaiduNaviManagerFactory (not served): the entry to the navigation managers.
 * Route planning plans straight segments through the given nodes (haversine length, time at 30 km/h) and answers the
 * app's Handler as the SDK does: 1000 planning started, 1002 success (obj: Bundle with "distance" m and "duration" s),
 * 1003 failure. The settings managers keep what they are told.
 */
package com.baidu.navisdk.adapter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;

import java.util.List;

public final class BaiduNaviManagerFactory {

    private BaiduNaviManagerFactory() {
    }

    public static BaiduNaviManager getBaiduNaviManager() {
        return BaiduNaviManager.INSTANCE;
    }

    public static CommonSettingManager getCommonSettingManager() {
        return CommonSettingManager.INSTANCE;
    }

    public static CruiserManager getCruiserManager() {
        return CruiserManager.INSTANCE;
    }

    public static IBNLightNaviManager getLightNaviManager() {
        return LightNaviManager.INSTANCE;
    }

    public static LightNaviSettingManager getLightNaviSettingManager() {
        return LightNaviSettingManager.INSTANCE;
    }

    public static IBNMapManager getMapManager() {
        return MapManager.INSTANCE;
    }

    public static ProfessionalNaviSettingManager getProfessionalNaviSettingManager() {
        return ProfessionalNaviSettingManager.INSTANCE;
    }

    public static IBNRouteGuideManager getRouteGuideManager() {
        return RouteGuideManager.INSTANCE;
    }

    public static RoutePlanManager getRoutePlanManager() {
        return RoutePlanManager.INSTANCE;
    }

    public static IBNUseCarManager getUseCarManager() {
        return UseCarManager.INSTANCE;
    }

    public static final class BaiduNaviManager {
        static final BaiduNaviManager INSTANCE = new BaiduNaviManager();
        private boolean outLog;

        private BaiduNaviManager() {
        }

        /**
         * This only stores the flag, and nothing reads it, so no log output changes in this stub,
         * unlike the Baidu SDK, where it switches the SDK's logging.
         */
        public void enableOutLog(boolean enable) {
            outLog = enable;
        }
    }

    public static final class CommonSettingManager {
        static final CommonSettingManager INSTANCE = new CommonSettingManager();
        private final SparseArray<Bitmap> diyImages = new SparseArray<>();
        private final SparseArray<Boolean> diyImageStatus = new SparseArray<>();
        private boolean multiRouteEnable = true;

        private CommonSettingManager() {
        }

        public boolean isMultiRouteEnable() {
            return multiRouteEnable;
        }

        public void setMultiRouteEnable(boolean enable) {
            multiRouteEnable = enable;
        }

        /**
         * In this stub the image and its status are only kept by type and no map draws them,
         * unlike the Baidu SDK, which puts them on the navigation map.
         */
        public void setDIYImageToMap(Bitmap bitmap, int type) {
            diyImages.put(type, bitmap);
        }

        public void setDIYImageStatus(boolean show, int type) {
            diyImageStatus.put(type, show);
        }
    }

    /** Cruise (navigation without a route) is never started by the stand-in. */
    public static final class CruiserManager {
        static final CruiserManager INSTANCE = new CruiserManager();
        private boolean started;

        private CruiserManager() {
        }

        public boolean isCruiserStarted() {
            return started;
        }

        public void stopCruise() {
            started = false;
        }
    }

    public static final class LightNaviSettingManager {
        static final LightNaviSettingManager INSTANCE = new LightNaviSettingManager();
        private final int[] routeMargin = new int[4];
        private final int[] carIconOffset = new int[2];

        private LightNaviSettingManager() {
        }

        public void setRouteMargin(int left, int top, int right, int bottom) {
            routeMargin[0] = left;
            routeMargin[1] = top;
            routeMargin[2] = right;
            routeMargin[3] = bottom;
        }

        public void setCarIconOffsetForLightNavi(int x, int y) {
            carIconOffset[0] = x;
            carIconOffset[1] = y;
        }
    }

    public static final class ProfessionalNaviSettingManager {
        static final ProfessionalNaviSettingManager INSTANCE = new ProfessionalNaviSettingManager();
        private boolean oldSetting;
        private boolean bottomBarOpen;
        private boolean moreSettings;
        private final int[] dayNightMode = new int[2];
        private final int[] fullViewMode = new int[2];

        private ProfessionalNaviSettingManager() {
        }

        public void useOldSetting(boolean use) {
            oldSetting = use;
        }

        public void enableBottomBarOpen(boolean enable) {
            bottomBarOpen = enable;
        }

        public void enableMoreSettings(boolean enable) {
            moreSettings = enable;
        }

        public void setDayNightMode(int mode, int scene) {
            dayNightMode[0] = mode;
            dayNightMode[1] = scene;
        }

        public void setFullViewMode(int mode, int scene) {
            fullViewMode[0] = mode;
            fullViewMode[1] = scene;
        }
    }

    public static final class RoutePlanManager {
        static final RoutePlanManager INSTANCE = new RoutePlanManager();
        static final int MSG_PLAN_START = 1000;
        static final int MSG_PLAN_SUCCESS = 1002;
        static final int MSG_PLAN_FAILED = 1003;

        private RoutePlanManager() {
        }

        /**
         * This stub ignores preference and extras, plans straight segments through the nodes, and
         * queues every message before it returns; the Baidu SDK plans by road with the preference
         * and answers once its planning ends.
         */
        public void routePlan(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler) {
            send(handler, MSG_PLAN_START, null);
            NaviRoute route = NaviRoute.of(nodes);
            if (route == null) {
                send(handler, MSG_PLAN_FAILED, null);
                return;
            }
            RouteGuideManager.INSTANCE.setPlannedRoute(nodes);
            double metres = route.length();
            Bundle info = new Bundle();
            info.putInt("distance", (int) Math.round(metres));
            info.putInt("duration", NaviRoute.seconds(metres));
            send(handler, MSG_PLAN_SUCCESS, info);
        }

        private static void send(Handler handler, int what, Object obj) {
            if (handler != null) {
                handler.obtainMessage(what, obj).sendToTarget();
            }
        }
    }
}
