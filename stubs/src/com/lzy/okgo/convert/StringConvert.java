// Stand-in for OkGo (com.lzy.okgo, not served): reads the response body as text.
package com.lzy.okgo.convert;

import okhttp3.ResponseBody;

public class StringConvert {
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        return body.string();
    }
}
