/*
 * Gson model of one page of trip records, with the total count and total amount kept as strings.
 * Each ResultDTO carries company, car, driver and employee fields, on and off coordinates and
 * times, mileage, waiting time, surcharge and income. Many string getters return an empty string
 * for null, and getResult returns an empty list for null. getTotal, getRunOdometer, getIncome and
 * all numeric getters return the parsed value unchanged.
 */
package com.quavotia.taxidriver.mvp.service.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OperatingBean {

    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("pages")
    private int pages;
    @SerializedName("pageNum")
    private int pageNum;
    /**
     * Unlike EvaluateBean, total is a String here, so Gson accepts it whether the server sends it
     * quoted or as a number, and getTotal returns null when the key is absent.
     */
    @SerializedName("total")
    private String total;
    /**
     * getTotalAmount returns "" when this key is missing, so a caller can display it directly.
     */
    @SerializedName("totalAmount")
    private String totalAmount;
    @SerializedName("result")
    private List<ResultDTO> result;

    public String getTotalAmount() {
        if (totalAmount==null){
            return "";
        }
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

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

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ResultDTO> getResult() {
        // A fresh empty list is returned on each call while result is null, so changes to it are
        // not stored in the bean.
        if (result==null){
            return new ArrayList<ResultDTO>();
        }
        return result;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    /**
     * Field names match their SerializedName keys one to one. The double coordinates and int
     * counters stay 0 when a key is absent, which cannot be told apart from a real zero.
     */
    public static class ResultDTO {

        @SerializedName("companyName")
        private String companyName;
        @SerializedName("carNo")
        private String carNo;
        /**
         * latOn and lngOn are stored as doubles alongside timeGetOn, and the Off fields mirror
         * them; none of them is read by the adapter shown.
         */
        @SerializedName("latOn")
        private double latOn;
        @SerializedName("lngOn")
        private double lngOn;
        @SerializedName("timeGetOn")
        private String timeGetOn;
        @SerializedName("latOff")
        private double latOff;
        @SerializedName("lngOff")
        private double lngOff;
        @SerializedName("timeGetOff")
        private String timeGetOff;
        @SerializedName("employeeId")
        private String employeeId;
        @SerializedName("driverName")
        private String driverName;
        /**
         * runOdometer is a String while emptyOdometer is an int, so the two mileages parse
         * differently; OperatingRecordAdapter prints runOdometer as received.
         */
        @SerializedName("runOdometer")
        private String runOdometer;
        @SerializedName("emptyOdometer")
        private int emptyOdometer;
        @SerializedName("fuelSurcharge")
        private int fuelSurcharge;
        @SerializedName("timeWait")
        private String timeWait;
        /**
         * income is a String, and getIncome has no null fallback, so the adapter's concatenation
         * shows whatever text arrives.
         */
        @SerializedName("income")
        private String income;
        @SerializedName("icFlag")
        private String icFlag;

        public String getCompanyName() {
            if (companyName==null){
                return "";
            }
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCarNo() {
            if (carNo==null){
                return "";
            }
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public double getLatOn() {
            return latOn;
        }

        public void setLatOn(double latOn) {
            this.latOn = latOn;
        }

        public double getLngOn() {
            return lngOn;
        }

        public void setLngOn(double lngOn) {
            this.lngOn = lngOn;
        }

        /**
         * Null becomes "" here before the adapter passes the value to
         * DateFormatUtils.canvertDefault.
         */
        public String getTimeGetOn() {
            if (timeGetOn==null){
                return "";
            }
            return timeGetOn;
        }

        public void setTimeGetOn(String timeGetOn) {
            this.timeGetOn = timeGetOn;
        }

        public double getLatOff() {
            return latOff;
        }

        public void setLatOff(double latOff) {
            this.latOff = latOff;
        }

        public double getLngOff() {
            return lngOff;
        }

        public void setLngOff(double lngOff) {
            this.lngOff = lngOff;
        }

        public String getTimeGetOff() {
            if (timeGetOff==null){
                return "";
            }
            return timeGetOff;
        }

        public void setTimeGetOff(String timeGetOff) {
            this.timeGetOff = timeGetOff;
        }

        public String getEmployeeId() {
            if (employeeId==null){
                return "";
            }
            return employeeId;
        }

        public void setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
        }

        public String getDriverName() {
            if (driverName==null){
                return "";
            }
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        /**
         * Returned as parsed and possibly null; unlike most neighbouring string getters, it has no
         * empty-string fallback.
         */
        public String getRunOdometer() {
            return runOdometer;
        }

        public void setRunOdometer(String runOdometer) {
            this.runOdometer = runOdometer;
        }

        public int getEmptyOdometer() {
            return emptyOdometer;
        }

        public void setEmptyOdometer(int emptyOdometer) {
            this.emptyOdometer = emptyOdometer;
        }

        public int getFuelSurcharge() {
            return fuelSurcharge;
        }

        public void setFuelSurcharge(int fuelSurcharge) {
            this.fuelSurcharge = fuelSurcharge;
        }

        public String getTimeWait() {
            if (timeWait==null){
                return "";
            }
            return timeWait;
        }

        public void setTimeWait(String timeWait) {
            this.timeWait = timeWait;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getIcFlag() {
            if (icFlag==null){
                return "";
            }
            return icFlag;
        }

        public void setIcFlag(String icFlag) {
            this.icFlag = icFlag;
        }
    }
}
