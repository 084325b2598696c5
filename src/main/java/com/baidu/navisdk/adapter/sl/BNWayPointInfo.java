/*
 * Holds one waypoint of an order: an order id, a type string from WayPointType, a route-plan node,
 * an arrival flag and the coordinate type of the node. copy duplicates the waypoint with the
 * node's coordinates and coordinate type unchanged. clone returns a GCJ02 version, converting the
 * node through JNITools when it is in BD09LL. Both start from Object.clone, so the arrival flag
 * carries over, and both set a new node on the result instead of the original reference.
 */
package com.baidu.navisdk.adapter.sl;

import android.os.Bundle;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.nplatform.comjni.tools.JNITools;

/**
 * <strong>Description:途经点信息类</strong>
 * <p>
 * <strong>Note:</strong>包括Id，类型，节点，坐标信息类型
 */
public class BNWayPointInfo implements Cloneable {

    /**
     * Bundle keys under which JNITools.Bd09llToGcj02 returns the converted longitude and latitude;
     * clone reads the values back by these names.
     */
    final String lLX = "LLx";
    final String lLY = "LLy";

    private String orderId;
    private String type;
    private BNRoutePlanNode node;
    private boolean isArrive = false;
    /**
     * Takes the SDK's coordinate type at construction time; only the third constructor and
     * setCoordType replace it.
     */
    private CoordType coordType = SDKInitializer.getCoordType();

    /**
     * Unlike clone, this leaves the coordinates and coordType as they are and gives the result
     * node.clone() instead of the shared node.
     */
    public BNWayPointInfo copy() throws CloneNotSupportedException{
        BNWayPointInfo p = (BNWayPointInfo) super.clone();
        if(node != null){
            p.setNode(node.clone());
        }
        if (orderId != null) {
            p.setOrderId(orderId);
        }
        if (type != null) {
            p.setType(type);
        }
        p.coordType = this.coordType;
        return p;
    }

    public BNWayPointInfo(String orderId, String type,  BNRoutePlanNode node) {
        this.orderId = orderId;
        this.type = type;
        this.node = node;
    }

    public BNWayPointInfo(String orderId, String type,  BNRoutePlanNode node, boolean isArrive) {
        this.orderId = orderId;
        this.type = type;
        this.node = node;
        this.isArrive = isArrive;
    }

    public BNWayPointInfo(String orderId, String type,  BNRoutePlanNode node, CoordType coordType) {
        this.orderId = orderId;
        this.type = type;
        this.node = node;
        this.coordType = coordType;
    }

    public boolean isArrive() {
        return isArrive;
    }

    public void setArrive(boolean arrive) {
        isArrive = arrive;
    }

    public CoordType getCoordType() {
        return coordType;
    }

    public void setCoordType(CoordType coordType) {
        this.coordType = coordType;
    }

    /**
     * Allowed values for the type field: start, end or waypoint.
     */
    public interface WayPointType {
        String START_TYPE = "start";
        String END_TYPE = "end";
        String WAYP_TYPE = "wp";
    }

    public BNRoutePlanNode getNode() {
        return node;
    }

    public void setNode(BNRoutePlanNode node) {
        this.node = node;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PassNode{").append('\n');
        sb.append("orderId=")
          .append(orderId == null ? "null" : orderId)
          .append('\n');
        sb.append(", type=")
          .append(type).append('\n');
        sb.append(", node =").append(node == null ? "null" : node.toString());
        return sb.toString();
    }

    @Override
    public BNWayPointInfo clone() throws CloneNotSupportedException {
        BNWayPointInfo p = (BNWayPointInfo) super.clone();
        if(node != null){
            if(coordType.equals(CoordType.BD09LL)) {
                Bundle b = JNITools.Bd09llToGcj02(node.getLongitude(), node.getLatitude());
                BNRoutePlanNode newNode = new BNRoutePlanNode.Builder().longitude(b.getDouble(lLX)).latitude(b.getDouble(lLY))
                        .name(getNode().getName()).description(getNode().getDescription())
                        .districtID(getNode().getDistrictID()).gpsAngle(getNode().getGPSAngle())
                        .gpsAccuracy(getNode().getGPSAccuracy()).gpsSpeed(getNode().getGPSSpeed())
                        .altitude(getNode().getAltitude()).build();
                p.setNode(newNode);
            } else {
                // Any other coordinate type keeps its coordinates untouched and gets node.clone().
                p.setNode(node.clone());
            }
        }
        if (orderId != null) {
            p.setOrderId(orderId);
        }
        if (type != null) {
            p.setType(type);
        }
        // The result is labelled GCJ02 whatever the source type was, so cloning that result again
        // skips the conversion.
        p.coordType = CoordType.GCJ02;
        return p;
    }
}
