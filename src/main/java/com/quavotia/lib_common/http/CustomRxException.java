/*
 * An Exception that carries an error code string alongside its message, read back through
 * getErrCode.
 */
package com.quavotia.lib_common.http;

public  class CustomRxException extends Exception {

    private String mErrCode;

    public CustomRxException(String errCode, String message) {
        super(message);
        mErrCode = errCode;
    }

    public String getErrCode() {
        return mErrCode;
    }
}
