/*
 * Each requestGet appends the encoded parameters to the URL, then starts a new thread that opens
 * the connection, sets the timeouts and headers, and reads the whole body as UTF-8. A 200 response
 * goes to onResult, any other status goes to onError with that status, and an IOException goes to
 * onError with -1. Each callback is posted to the main looper.
 */
package com.m3839.sdk.common.http;

import android.os.Handler;
import android.os.Looper;

import com.m3839.sdk.common.http.listener.SimpleHttpRequestListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * GET requests with HttpURLConnection on a worker thread; results are handed to the main thread,
 * since the listeners open dialogs.
 */
public class HttpManager implements IHttpManager {

    /**
     * 15 seconds for both connecting and reading, so a stalled server ends in onError with -1
     * instead of a thread that hangs.
     */
    private static final int TIMEOUT_MILLIS = 15000;

    @Override
    public void requestGet(String url, Map<String, Object> params, final Map<String, String> headers,
                           final SimpleHttpRequestListener listener) {
        final String fullUrl = url + buildQuery(params);
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(fullUrl).openConnection();
                    connection.setConnectTimeout(TIMEOUT_MILLIS);
                    connection.setReadTimeout(TIMEOUT_MILLIS);
                    if (headers != null) {
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            connection.setRequestProperty(header.getKey(), header.getValue());
                        }
                    }
                    // getResponseCode sends the request, so every header must be set before this
                    // line.
                    int status = connection.getResponseCode();
                    if (status != HttpURLConnection.HTTP_OK) {
                        postError(listener, status, connection.getResponseMessage());
                        return;
                    }
                    // The body is read fully on the worker thread; only the finished string
                    // crosses to the main thread.
                    final String body = read(connection.getInputStream());
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResult(body);
                        }
                    });
                } catch (IOException e) {
                    // -1 marks a failure with no HTTP status; a null exception message arrives as
                    // the string "null".
                    postError(listener, -1, String.valueOf(e.getMessage()));
                } finally {
                    // Runs on every path, including the early return for a status other than 200.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    private void postError(final SimpleHttpRequestListener listener, final int code,
                           final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(code, message);
            }
        });
    }

    /**
     * Returns "" when there are no parameters; otherwise it puts ? before the first pair and &
     * before the rest, with keys and values URL-encoded as UTF-8 in the map's iteration order;
     * e.g. {q="a b", n=1} can give ?q=a+b&n=1, and a null value becomes "null".
     */
    private static String buildQuery(Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            query.append(query.length() == 0 ? '?' : '&')
                    .append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8))
                    .append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), StandardCharsets.UTF_8));
        }
        return query.toString();
    }

    private static String read(InputStream in) throws IOException {
        // try-with-resources closes the stream even when a read fails.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded once at the end, so a multi-byte character split across two
            // 4096-byte reads stays intact.
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
