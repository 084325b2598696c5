/*
 * Holds a collection-type code and its description, mapped from JSON by Gson through the explicit
 * serialized names. The description getter turns a missing value into an empty string.
 */
package com.quavotia.taxidriver.mvp.order.bean;

import com.google.gson.annotations.SerializedName;

public class OrderCollctionType {
    
    @SerializedName("collectionType")
    private int collectionType;
    @SerializedName("desc")
    private String desc;
    
    public int getCollectionType() {
        return collectionType;
    }
    
    public void setCollectionType(int collectionType) {
        this.collectionType = collectionType;
    }
    
    public String getDesc() {
        return desc == null ? "" : desc;
    }
    
    public void setDesc(String desc) {
        this.desc = desc;
    }
}
