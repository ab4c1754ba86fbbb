// Stand-in for the OkGo HTTP library (com.lzy.okgo), written for this project.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A form POST sent through OkHttp; the callback runs on the main thread.
 */
public class PostRequest<T> {

    /**
     * Every request goes through this one OkHttpClient with OkHttp's defaults, whereas OkGo sends
     * through the client held by OkGo.getInstance(), which the app can configure.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public PostRequest<T> params(String key, int value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public PostRequest<T> params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    public void execute(final StringCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // a form field cannot carry null: such a field is left out
            if (param.getValue() != null) {
                form.add(param.getKey(), param.getValue());
            }
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                String body = null;
                try {
                    if (response.isSuccessful()) {
                        body = response.body().string();
                    }
                } catch (IOException e) {
                    body = null;
                } finally {
                    response.close();
                }
                deliver(callback, body);
            }
        });
    }

    /** A null body means the call failed or its answer could not be read. */
    private static void deliver(final StringCallback callback, final String body) {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (body != null) {
                    callback.onSuccess(new Response<>(body));
                } else {
                    callback.onError(new Response<String>(null));
                }
            }
        });
    }
}
