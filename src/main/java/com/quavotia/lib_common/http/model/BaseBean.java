package com.quavotia.lib_common.http.model;

import java.io.Serializable;

/**
 * Envelope of the legacy (RxJava) API: {"result": 0, "error_code": "…", "message": "…", "data": …}.
 * Same envelope as common.model.net.ApiResult: the call succeeded iff result == 0.
 */
public class BaseBean<T> implements Serializable {

    /** 0 = success, anything else = failure described by error_code/message */
    private int result = -1;
    private String error_code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return result == 0;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Never null: "" when the server sent none.
     */
    public String getError_code() {
        return error_code == null ? "" : error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
