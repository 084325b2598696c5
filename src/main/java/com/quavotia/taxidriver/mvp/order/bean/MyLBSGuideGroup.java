package com.quavotia.taxidriver.mvp.order.bean;

import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of a navigation route (copied from the AMap navigation guide so it can be sent as JSON: the driver's
 * planned trip line): its manoeuvre icon, length, name, toll, traffic lights and the steps it is made of.
 */
public class MyLBSGuideGroup {

    /** 转向图标类型 */
    private int groupIconType;
    /** 长度（米） */
    private int groupLen;
    /** 路名 */
    private String groupName;
    /** 收费（元） */
    private int groupToll;
    /** 红绿灯个数 */
    private int groupTrafficLights;
    private List<MyLBSGuidStep> steps = new ArrayList<>();

    public int getGroupIconType() {
        return groupIconType;
    }

    public void setGroupIconType(int groupIconType) {
        this.groupIconType = groupIconType;
    }

    public int getGroupLen() {
        return groupLen;
    }

    public void setGroupLen(int groupLen) {
        this.groupLen = groupLen;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupToll() {
        return groupToll;
    }

    public void setGroupToll(int groupToll) {
        this.groupToll = groupToll;
    }

    public int getGroupTrafficLights() {
        return groupTrafficLights;
    }

    public void setGroupTrafficLights(int groupTrafficLights) {
        this.groupTrafficLights = groupTrafficLights;
    }

    /** The steps; the list can be filled in place. */
    public List<MyLBSGuidStep> getSteps() {
        return steps;
    }

    public void setSteps(List<MyLBSGuidStep> steps) {
        this.steps = steps == null ? new ArrayList<>() : steps;
    }

    /** One step (road link) of a section. */
    public static class MyLBSGuidStep {
        private int iconType;
        private String linkName;
        private int length;
        private List<NaviLatLng> coords;

        public MyLBSGuidStep(int iconType, String linkName, int length, List<NaviLatLng> coords) {
            this.iconType = iconType;
            this.linkName = linkName;
            this.length = length;
            this.coords = coords;
        }

        public int getIconType() {
            return iconType;
        }

        public String getLinkName() {
            return linkName;
        }

        public int getLength() {
            return length;
        }

        public List<NaviLatLng> getCoords() {
            return coords;
        }
    }
}
