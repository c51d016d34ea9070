package com.zenretix.parkbox.mvp.model.entity;

/**
 * Typed reply wrapper {code, msg, data}; code "000" is success, "401" an expired token.
 */
public class NetResponse<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return "000".equals(code);
    }
}
