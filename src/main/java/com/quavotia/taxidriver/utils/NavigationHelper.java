/*
 * Holds the driver's live navigation state as strings in one process-wide instance. It also turns
 * a planned navigation route into guide groups. Getters return "" in place of null, and clean()
 * resets every field to "", so readers never need null checks. getGuideGroupCc reads the SDK's
 * current path and maps its steps to groups and their links to guide steps.
 */
package com.quavotia.taxidriver.utils;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.quavotia.taxidriver.mvp.order.bean.MyLBSGuideGroup;

import java.util.ArrayList;
import java.util.List;

public class NavigationHelper {

    /**
     * Initialisation of the holder class creates the single instance on first call without
     * explicit locking.
     */
    public static NavigationHelper getInstance() {
        return SingleHolder.INSTANCE;
    }

    /**
     * The three index fields hold position markers within the route as strings. They are only
     * stored and returned here.
     */
    private String currentSegmentIndex;
    private String currentLinkIndex;
    private String currentPointIndex;
    private String driverAngle;
    private String driverLongitude;
    private String driverLatitude;
    private String driverPath;
    private String driverDuration;

    public String getCurrentSegmentIndex() {
        return currentSegmentIndex == null ? "" : currentSegmentIndex;
    }

    public void setCurrentSegmentIndex(String currentSegmentIndex) {
        this.currentSegmentIndex = currentSegmentIndex;
    }

    public String getCurrentLinkIndex() {
        return currentLinkIndex == null ? "" : currentLinkIndex;
    }

    public void setCurrentLinkIndex(String currentLinkIndex) {
        this.currentLinkIndex = currentLinkIndex;
    }

    public String getCurrentPointIndex() {
        return currentPointIndex == null ? "" : currentPointIndex;
    }

    public void setCurrentPointIndex(String currentPointIndex) {
        this.currentPointIndex = currentPointIndex;
    }

    /**
     * It resets to "" rather than null. The getters return "" in either case, but fields read
     * directly see the same value.
     */
    public void clean() {
        this.driverAngle = "";
        this.driverLongitude = "";
        this.driverLatitude = "";
        this.driverPath = "";
        this.driverDuration = "";
        this.currentSegmentIndex = "";
        this.currentLinkIndex = "";
        this.currentPointIndex = "";
    }

    public String getDriverAngle() {
        return driverAngle == null ? "" : driverAngle;
    }

    public void setDriverAngle(String driverAngle) {
        this.driverAngle = driverAngle;
    }

    public String getDriverLongitude() {
        return driverLongitude == null ? "" : driverLongitude;
    }

    public void setDriverLongitude(String driverLongitude) {
        this.driverLongitude = driverLongitude;
    }

    public String getDriverLatitude() {
        return driverLatitude == null ? "" : driverLatitude;
    }

    public void setDriverLatitude(String driverLatitude) {
        this.driverLatitude = driverLatitude;
    }

    public String getDriverPath() {
        return driverPath == null ? "" : driverPath;
    }

    public void setDriverPath(String driverPath) {
        this.driverPath = driverPath;
    }

    public String getDriverDuration() {
        return driverDuration == null ? "" : driverDuration;
    }

    public void setDriverDuration(String driverDuration) {
        this.driverDuration = driverDuration;
    }

    /**
     * The planned route of the navigation as guide groups (one per navigation step, with its road links),
     * to upload as the order's trip line. Empty when there is no route.
     */
    public List<MyLBSGuideGroup> getGuideGroupCc(AMapNavi aMapNavi) {
        // It returns a new list on every call, so callers may keep or change it without affecting
        // later calls.
        List<MyLBSGuideGroup> groups = new ArrayList<>();
        if (aMapNavi == null) {
            return groups;
        }
        // Any failure while reading the route, such as a missing path, is caught. The groups built
        // so far are returned, and with no path that is an empty list.
        try {
            AMapNaviPath naviPath = aMapNavi.getNaviPath();
            List<AMapNaviStep> steps = naviPath.getSteps();
            // One group is made per navigation step. For example, a route of 4 steps whose first
            // step has 3 links gives 4 groups, and the first group holds 3 guide steps.
            for (AMapNaviStep step : steps) {
                MyLBSGuideGroup group = new MyLBSGuideGroup();
                group.setGroupIconType(step.getIconType());
                group.setGroupLen(step.getLength());
                group.setGroupToll(step.getTollCost());
                List<AMapNaviLink> links = step.getLinks();
                List<MyLBSGuideGroup.MyLBSGuidStep> guidSteps = new ArrayList<>();
                for (AMapNaviLink link : links) {
                    // Every guide step takes its icon type from the enclosing step, and its road
                    // name, length and coordinates from its own link.
                    guidSteps.add(new MyLBSGuideGroup.MyLBSGuidStep(
                            step.getIconType(), link.getRoadName(), link.getLength(), link.getCoords()));
                }
                group.setSteps(guidSteps);
                group.setGroupTrafficLights(step.getTrafficLightCount());
                // The group is named after its first link's road. A step without links gets "".
                group.setGroupName(links.isEmpty() ? "" : links.get(0).getRoadName());
                groups.add(group);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return groups;
    }

    private static class SingleHolder {
        private final static NavigationHelper INSTANCE = new NavigationHelper();
    }
}
