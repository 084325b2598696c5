/*
 * Gson fills this from the account-flow reply: two total strings and a list of bill rows, each row
 * a ListBean. Every String getter swaps null for an empty string, so screens can set text without
 * a null check. getList and getTab return their lists as parsed, so either may be null. A row's
 * kind is read from trigger_code through isWithDrawal. The merged flag is read only through
 * isBigBill, since big_bill has a setter but no get-style getter.
 */
package com.quavotia.taxidriver.mvp.wallet.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Account flow page (Api.getWaterBillsList): totals and the bills.
 */
public class WaterBillsBean {

    /** 收入合计 */
    @SerializedName("income")
    private String income;
    /** 支出合计 */
    @SerializedName("expenditure")
    private String expenditure;
    /**
     * Bill rows as parsed; there is no null guard here, so a reply without "list" leaves this null
     * and callers must check before iterating.
     */
    @SerializedName("list")
    private List<ListBean> list;

    /**
     * A reply with no income key gives "" here, so a text view shows nothing rather than the word
     * null.
     */
    public String getIncome() {
        return income == null ? "" : income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getExpenditure() {
        return expenditure == null ? "" : expenditure;
    }

    public void setExpenditure(String expenditure) {
        this.expenditure = expenditure;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One bill. */
    public static class ListBean {

        /**
         * Both ids are plain strings and are never parsed here; a missing id reads back as "".
         */
        @SerializedName("item_id")
        private String item_id;
        @SerializedName("withdrawal_id")
        private String withdrawal_id;
        /** 业务代码，withdrawal 为提现 */
        @SerializedName("trigger_code")
        private String trigger_code;
        /** 业务名称 */
        @SerializedName("trigger_type")
        private String trigger_type;
        /** 状态码，0 开头为处理中，00 为待到账 */
        @SerializedName("status_code")
        private String status_code;
        /** 状态文字 */
        @SerializedName("status")
        private String status;
        /** 金额，带 +/- 号 */
        @SerializedName("amount")
        private String amount;
        /** 原价 */
        @SerializedName("taotal_amount")
        private String taotal_amount;
        /** 实际到账 */
        @SerializedName("acc_amount")
        private String acc_amount;
        /** 手续费 */
        @SerializedName("charge")
        private String charge;
        /**
         * Kept as the server's text; no date parsing is done in this class.
         */
        @SerializedName("create_time")
        private String create_time;
        /** 预计到账时间 */
        @SerializedName("expect_time")
        private String expect_time;
        /** 大额合并账单 */
        @SerializedName("big_bill")
        private boolean big_bill;
        /**
         * Labels for the row, returned as parsed; null when the key is absent.
         */
        @SerializedName("tab")
        private List<String> tab;

        public String getItem_id() {
            return item_id == null ? "" : item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getWithdrawal_id() {
            return withdrawal_id == null ? "" : withdrawal_id;
        }

        public void setWithdrawal_id(String withdrawal_id) {
            this.withdrawal_id = withdrawal_id;
        }

        public String getTrigger_code() {
            return trigger_code == null ? "" : trigger_code;
        }

        public void setTrigger_code(String trigger_code) {
            this.trigger_code = trigger_code;
        }

        public String getTrigger_type() {
            return trigger_type == null ? "" : trigger_type;
        }

        public void setTrigger_type(String trigger_type) {
            this.trigger_type = trigger_type;
        }

        public String getStatus_code() {
            return status_code == null ? "" : status_code;
        }

        public void setStatus_code(String status_code) {
            this.status_code = status_code;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTaotal_amount() {
            return taotal_amount == null ? "" : taotal_amount;
        }

        public void setTaotal_amount(String taotal_amount) {
            this.taotal_amount = taotal_amount;
        }

        public String getAcc_amount() {
            return acc_amount == null ? "" : acc_amount;
        }

        public void setAcc_amount(String acc_amount) {
            this.acc_amount = acc_amount;
        }

        public String getCharge() {
            return charge == null ? "" : charge;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getExpect_time() {
            return expect_time == null ? "" : expect_time;
        }

        public void setExpect_time(String expect_time) {
            this.expect_time = expect_time;
        }

        /**
         * Gson sets big_bill straight on the field, so this setter is only for code that builds
         * rows by hand; a missing key leaves it false.
         */
        public void setBig_bill(boolean big_bill) {
            this.big_bill = big_bill;
        }

        public List<String> getTab() {
            return tab;
        }

        public void setTab(List<String> tab) {
            this.tab = tab;
        }

        /** A withdrawal rather than an income. */
        public boolean isWithDrawal() {
            // equals is called on the literal, so a null trigger_code gives false instead of
            // throwing. The match is exact and case-sensitive, so "Withdrawal" does not count.
            return "withdrawal".equals(trigger_code);
        }

        /**
         * Read-side of big_bill; it is false unless the reply or setBig_bill made it true.
         */
        public boolean isBigBill() {
            return big_bill;
        }
    }
}
