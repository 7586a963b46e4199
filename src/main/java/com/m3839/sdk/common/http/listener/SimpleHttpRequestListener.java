package com.m3839.sdk.common.http.listener;

/**
 * HttpManager calls one of these per request, on the main thread.
 */
public abstract class SimpleHttpRequestListener {

    /** The response body of a request answered with status 200. */
    public abstract void onResult(String result);

    /** A transport failure (code -1) or the HTTP status of a request that was not answered with 200. */
    public abstract void onError(int code, String errorMsg);
}
