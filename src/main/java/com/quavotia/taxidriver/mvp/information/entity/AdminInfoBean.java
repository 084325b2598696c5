/*
 * Holds a department name, its leader and a contact phone, filled by Gson from the JSON keys named
 * in SerializedName. All three are plain strings with getters and setters. A key missing from the
 * JSON leaves its field null.
 */
package com.quavotia.taxidriver.mvp.information.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The driver's department and its manager to contact (Api.query_dept_manage).
 */
public class AdminInfoBean {

    @SerializedName("deptName")
    private String deptName;
    /** 负责人 */
    @SerializedName("leader")
    private String leader;
    /** 联系电话（"暂无" = none） */
    @SerializedName("phone")
    private String phone;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
