// Stand-in for OkGo (com.lzy.okgo, not served): a POST; the body is the upJson text, or else the
// params as a form.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");

    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    public okhttp3.Request generateRequest() {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("bad url " + url);
        }
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(MEDIA_TYPE_JSON, json);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        }
        return newBuilder(httpUrl).post(body).build();
    }
}
