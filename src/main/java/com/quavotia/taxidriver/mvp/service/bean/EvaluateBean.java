/*
 * Gson model of one page of evaluation records plus three extra string values. Most getters
 * replace null with an empty string, and getResult replaces a null list with an empty one, so
 * callers such as the adapter can bind without null checks. getEvaluateContent and the primitive
 * fields are returned as parsed.
 */
package com.quavotia.taxidriver.mvp.service.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EvaluateBean {

    /**
     * Each SerializedName repeats its field name, so the JSON keys are fixed by these annotations.
     * A Java field can be renamed without changing parsing as long as its annotation stays.
     */
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("pages")
    private int pages;
    @SerializedName("pageNum")
    private int pageNum;
    @SerializedName("total")
    private int total;
    @SerializedName("oneValue")
    private String oneValue;
    @SerializedName("twoValue")
    private String twoValue;
    @SerializedName("threeValue")
    private String threeValue;
    @SerializedName("result")
    private List<ResultDTO> result;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ResultDTO> getResult() {
        // A null list yields a new empty list on each call, so items added to it are not kept in
        // the bean; use setResult to store a list.
        if (result == null){
            return new ArrayList<ResultDTO>();
        }
        return result;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    public String getOneValue() {
        if (oneValue==null){
            return "";
        }
        return oneValue;
    }

    public void setOneValue(String oneValue) {
        this.oneValue = oneValue;
    }

    public String getTwoValue() {
        if (twoValue==null){
            return "";
        }
        return twoValue;
    }

    public void setTwoValue(String twoValue) {
        this.twoValue = twoValue;
    }

    public String getThreeValue() {
        if (threeValue==null){
            return "";
        }
        return threeValue;
    }

    public void setThreeValue(String threeValue) {
        this.threeValue = threeValue;
    }

    /**
     * One evaluation row as read by CounciRecordAdapter. evaluateScore is a string code matched
     * there against "1" to "3", and evaluateScoreType is an int whose missing value parses as 0.
     */
    public static class ResultDTO {
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("evaluateScore")
        private String evaluateScore;
        @SerializedName("evaluateContent")
        private String evaluateContent;
        @SerializedName("evaluateScoreType")
        private int evaluateScoreType;

        public String getEvaluateScore() {
            if (evaluateScore==null){
                return "";
            }
            return evaluateScore;
        }

        public void setEvaluateScore(String evaluateScore) {
            this.evaluateScore = evaluateScore;
        }
        /**
         * No null guard here: absent content stays null, and the adapter checks it with
         * TextUtils.isEmpty before splitting.
         */
        public String getEvaluateContent() {
            return evaluateContent;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = evaluateContent;
        }

        public String getMobile() {
            if (mobile==null){
                return "";
            }
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCreateTime() {
            if (createTime==null){
                return "";
            }
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getEvaluateScoreType() {
            return evaluateScoreType;
        }

        public void setEvaluateScoreType(int evaluateScoreType) {
            this.evaluateScoreType = evaluateScoreType;
        }
    }
}
