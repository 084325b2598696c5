/*
 * Gson model of the wallet screen. String getters map null to "", so amounts come back as text to
 * parse and "" must be handled; the count is a primitive int and the two channel lists pass
 * through as stored. Each list holds BalanceChannelsDTO entries pairing a channel code with an
 * amount, both as text.
 */
package com.quavotia.taxidriver.mvp.wallet.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Wallet summary (Api.getWalletDetails): amounts in yuan, bound card, withdrawals in progress, amounts per channel.
 */
public class WalletAmtBean {

    /** 在途收入 */
    @SerializedName("income_in_transit")
    private String income_in_transit;
    /** 可提现余额 */
    @SerializedName("balance")
    private String balance;
    /** 银行名称 */
    @SerializedName("bank_name")
    private String bank_name;
    /** 银行卡号 */
    @SerializedName("card_no")
    private String card_no;
    /** 商户号，空表示未开通 */
    @SerializedName("bid")
    private String bid;
    /** 提现中的笔数 */
    @SerializedName("withdrawal_times")
    private int withdrawal_times;
    /** 提现中的金额 */
    @SerializedName("withdrawal")
    private String withdrawal;
    /** 各渠道在途收入 */
    @SerializedName("transitChannels")
    private List<BalanceChannelsDTO> transitChannels;
    /** 各渠道可提现余额 */
    @SerializedName("balanceChannels")
    private List<BalanceChannelsDTO> balanceChannels;

    public String getIncome_in_transit() {
        return income_in_transit == null ? "" : income_in_transit;
    }

    public void setIncome_in_transit(String income_in_transit) {
        this.income_in_transit = income_in_transit;
    }

    /**
     * Text as sent, e.g. "88.50"; an absent balance reads as "" rather than "0".
     */
    public String getBalance() {
        return balance == null ? "" : balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBank_name() {
        return bank_name == null ? "" : bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getCard_no() {
        return card_no == null ? "" : card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    /**
     * Since null reads as "", one isEmpty() test covers both an absent and a blank merchant
     * number.
     */
    public String getBid() {
        return bid == null ? "" : bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    /**
     * A primitive int, so an absent count reads as 0, the same as no withdrawals in progress.
     */
    public int getWithdrawal_times() {
        return withdrawal_times;
    }

    public void setWithdrawal_times(int withdrawal_times) {
        this.withdrawal_times = withdrawal_times;
    }

    public String getWithdrawal() {
        return withdrawal == null ? "" : withdrawal;
    }

    public void setWithdrawal(String withdrawal) {
        this.withdrawal = withdrawal;
    }

    /**
     * Null when the JSON has no transitChannels, so callers must check before iterating.
     */
    public List<BalanceChannelsDTO> getTransitChannels() {
        return transitChannels;
    }

    public void setTransitChannels(List<BalanceChannelsDTO> transitChannels) {
        this.transitChannels = transitChannels;
    }

    /**
     * Null when absent, like getTransitChannels.
     */
    public List<BalanceChannelsDTO> getBalanceChannels() {
        return balanceChannels;
    }

    public void setBalanceChannels(List<BalanceChannelsDTO> balanceChannels) {
        this.balanceChannels = balanceChannels;
    }

    /** Amount of one channel (1 小兰约车, 2 美团, 3 聚合). */
    public static class BalanceChannelsDTO {

        /**
         * The code is text, so it is matched with equals("1") and the like, not as a number.
         */
        @SerializedName("channel")
        private String channel;
        @SerializedName("amount")
        private String amount;

        public String getChannel() {
            return channel == null ? "" : channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        /**
         * Text in yuan as sent, "" when absent.
         */
        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
