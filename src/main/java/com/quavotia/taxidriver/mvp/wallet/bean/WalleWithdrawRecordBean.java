/*
 * Gson model of one page of withdrawal records. The page total is text in fen and the records
 * carry int amounts in fen, so dividing by 100 gives yuan, e.g. 12345 is 123.45. String getters
 * map null to "", while the record list and the int amounts pass through as stored.
 */
package com.quavotia.taxidriver.mvp.wallet.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of withdrawal records (Api.getWithdrawRecord); amounts of the records are in fen.
 */
public class WalleWithdrawRecordBean {

    /** 累计成功提现（分） */
    @SerializedName("totalAmount")
    private String totalAmount;
    /**
     * Gson leaves this null when the page has no result, and getResult returns it as is, so
     * callers must check before iterating.
     */
    @SerializedName("result")
    private List<ResultDTO> result;

    /**
     * Fen as text, e.g. "500000" for 5000.00 yuan; "" when absent.
     */
    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<ResultDTO> getResult() {
        return result;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    /** One withdrawal. */
    public static class ResultDTO {

        /** 流水号 */
        @SerializedName("serialNo")
        private String serialNo;
        /** 状态：11 成功，其余处理中/失败 */
        @SerializedName("status")
        private String status;
        /** 渠道 */
        @SerializedName("channel")
        private String channel;
        /** 申请时间（UTC） */
        @SerializedName("appTime")
        private String appTime;
        /** 持卡人 */
        @SerializedName("userName")
        private String userName;
        /** 银行名称 */
        @SerializedName("bankName")
        private String bankName;
        /** 银行卡号 */
        @SerializedName("cardNo")
        private String cardNo;
        /** 提现金额（分） */
        @SerializedName("amount")
        private int amount;
        /** 成功金额（分） */
        @SerializedName("successAmount")
        private int successAmount;
        /** 失败金额（分） */
        @SerializedName("failAmount")
        private int failAmount;

        public String getSerialNo() {
            return serialNo == null ? "" : serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getChannel() {
            return channel == null ? "" : channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        /**
         * Returned as sent; nothing here converts it from UTC to local time.
         */
        public String getAppTime() {
            return appTime == null ? "" : appTime;
        }

        public void setAppTime(String appTime) {
            this.appTime = appTime;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getBankName() {
            return bankName == null ? "" : bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardNo() {
            return cardNo == null ? "" : cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        /**
         * A primitive int: an absent amount reads as 0, the same as a real zero, and the largest
         * value it holds is 2147483647 fen.
         */
        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        /**
         * Same int fen rule: 5000 here means 50.00 yuan succeeded.
         */
        public int getSuccessAmount() {
            return successAmount;
        }

        public void setSuccessAmount(int successAmount) {
            this.successAmount = successAmount;
        }

        /**
         * An absent value reads as 0, like the other amounts.
         */
        public int getFailAmount() {
            return failAmount;
        }

        public void setFailAmount(int failAmount) {
            this.failAmount = failAmount;
        }
    }
}
