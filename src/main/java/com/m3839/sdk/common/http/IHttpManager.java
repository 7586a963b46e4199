package com.m3839.sdk.common.http;

import com.m3839.sdk.common.http.listener.SimpleHttpRequestListener;

import java.util.Map;

/**
 * GlobalManager hands this out, backed by the HttpManager it creates.
 */
public interface IHttpManager {

    /**
     * Sends a GET off the main thread; the listener is called on the main thread.
     */
    void requestGet(String url, Map<String, Object> params, Map<String, String> headers,
                    SimpleHttpRequestListener listener);
}
