// Stand-in for OkGo 3.x: a GET, its params in the query.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> param : params.entrySet()) {
            for (String value : param.getValue()) {
                query.addQueryParameter(param.getKey(), value);
            }
        }
        // Adds no request headers, unlike OkGo, whose GET request carries its headers.
        return new okhttp3.Request.Builder().url(query.build()).tag(tag).get().build();
    }
}
