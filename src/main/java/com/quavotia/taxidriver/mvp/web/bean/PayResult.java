/*
 * Copies the three known entries of the SDK's result map into fields, ignoring any other key, and
 * joins them in toString as resultStatus={…};memo={…};result={…}.
 */
package com.quavotia.taxidriver.mvp.web.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result of the Alipay SDK (PayTask.payV2 / AuthTask.authV2): resultStatus ("9000" = success), result and memo.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null; TextUtils.equals also copes with a null key,
        // which matches none of the names.
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if (TextUtils.equals(entry.getKey(), "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "result")) {
                result = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "memo")) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
