package com.zenretix.parkbox.mvp.model.entity;

import com.google.gson.JsonElement;

/**
 * Untyped reply {code, msg, data}; code "000" is success, "401" an expired token. data may come as a
 * JSON string (often DES-encrypted) or as a JSON object or array; getData() returns it as text either
 * way.
 */
public class ResponseResult {

    private String code;
    private String msg;
    private JsonElement data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The data as text: a JSON string is returned as its content, a JSON object or array as its
     * JSON text, so callers can hand it to Gson (or decode it) in either case. Null when absent.
     */
    public String getData() {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        return data.isJsonPrimitive() ? data.getAsString() : data.toString();
    }
}
