/*
 * Request body for uploading abnormal dispatch records: Gson maps each field to the JSON key in
 * its @SerializedName, giving a serviceNo and a list of per-order detail entries. Most getters
 * turn a null field into an empty string or list, while orderId, repeatTimes and sceneType come
 * back as stored. Detail setters return the entry itself so a record can be built in one chained
 * expression, and getID derives a content hash from toString to tell entries apart.
 */
package com.quavotia.common.model.bean;

import com.google.gson.annotations.SerializedName;
import com.quavotia.common.utils.MD5Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 上传异常订单请求参数
 */
public class DispatchUploadRequestBean {

    @SerializedName("dispatchDetails")
    private List<DispatchDetailsDTO> dispatchDetails;

    @SerializedName("serviceNo")
    private String serviceNo;

    /**
     * When the field is null, each call returns a new empty ArrayList, so items added to that
     * result are lost; attach a list with setDispatchDetails instead.
     */
    public List<DispatchDetailsDTO> getDispatchDetails() {
        return dispatchDetails == null ? new ArrayList<>() : dispatchDetails;
    }

    public void setDispatchDetails(List<DispatchDetailsDTO> dispatchDetails) {
        this.dispatchDetails = dispatchDetails;
    }

    public String getServiceNo() {
        return serviceNo == null ? "" : serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }


    public static class DispatchDetailsDTO {

        @SerializedName("orderId")
        private String orderId;
        @SerializedName("repeatTimes")
        private String repeatTimes;
        @SerializedName("sceneReason")
        private String sceneReason;
        @SerializedName("sceneTime")
        private String sceneTime;
        @SerializedName("sceneType")
        private String sceneType;
        @SerializedName("serviceNo")
        private String serviceNo;

        /**
         * The ID is the MD5 of toString, so two entries with the same six field values share an
         * ID, and changing any field or the toString format changes it.
         */
        public String getID() {
            return MD5Utils.INSTANCE.getMD5(toString());
        }

        /**
         * Null fields print as the text null, and this string also feeds getID, so a null field
         * and one holding the string "null" produce the same ID.
         */
        @Override
        public String toString() {
            return "DispatchDetailsDTO{" +
                   "orderId='" + orderId + '\'' +
                   ", repeatTimes='" + repeatTimes + '\'' +
                   ", sceneReason='" + sceneReason + '\'' +
                   ", sceneTime='" + sceneTime + '\'' +
                   ", sceneType='" + sceneType + '\'' +
                   ", serviceNo='" + serviceNo + '\'' +
                   '}';
        }

        public String getOrderId() {
            return orderId;
        }

        public DispatchDetailsDTO setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public String getRepeatTimes() {
            return repeatTimes;
        }

        public DispatchDetailsDTO setRepeatTimes(String repeatTimes) {
            this.repeatTimes = repeatTimes;
            return this;
        }

        public String getSceneReason() {
            return sceneReason == null ? "" : sceneReason;
        }

        public DispatchDetailsDTO setSceneReason(String sceneReason) {
            this.sceneReason = sceneReason;
            return this;
        }

        public String getSceneTime() {
            return sceneTime == null ? "" : sceneTime;
        }

        public DispatchDetailsDTO setSceneTime(String sceneTime) {
            this.sceneTime = sceneTime;
            return this;
        }

        public String getSceneType() {
            return sceneType;
        }

        public DispatchDetailsDTO setSceneType(String sceneType) {
            this.sceneType = sceneType;
            return this;
        }

        public String getServiceNo() {
            return serviceNo == null ? "" : serviceNo;
        }

        public DispatchDetailsDTO setServiceNo(String serviceNo) {
            this.serviceNo = serviceNo;
            return this;
        }
    }
}
