package com.m3839.sdk.common;

import com.m3839.sdk.common.http.HttpManager;
import com.m3839.sdk.common.http.IHttpManager;

/**
 * Gives the SDK its HTTP client and the API's base URL.
 */
public class GlobalManager {

    /** The setting (a system property) that names the API's base URL. */
    public static final String API_HOST_PROPERTY = "hykb.api.host";
    public static final String DEFAULT_API_HOST = "http://localhost:8839/";

    private static final GlobalManager instance = new GlobalManager();

    /**
     * One HTTP client for the whole SDK, made with this singleton.
     */
    private final IHttpManager httpManager = new HttpManager();
    private final ApiConfig apiConfig = new ApiConfig();

    public static GlobalManager getInstance() {
        return instance;
    }

    public IHttpManager getHttpManager() {
        return httpManager;
    }

    public ApiConfig getApiConfig() {
        return apiConfig;
    }

    public static class ApiConfig {
        /** The API host, read from the setting at each call, ending in a slash. */
        public ApiHost apiSDK3839Host() {
            // Read on each call, so a changed property takes effect on the next request; the
            // default applies only while the property is unset.
            String url = System.getProperty(API_HOST_PROPERTY, DEFAULT_API_HOST);
            // A value without a trailing slash gets one, so a path can be appended directly.
            return new ApiHost(url.endsWith("/") ? url : url + "/");
        }
    }

    public static class ApiHost {
        public final String url;

        public ApiHost(String url) {
            this.url = url;
        }
    }
}
