/*
 * Sends the force-SDK requests to the SDK API host and turns their JSON replies into
 * OnRequestListener callbacks. Each request sends the game id and device from CommonMananger, adds
 * headers from RequestHelper, and issues a GET through the shared IHttpManager. The outcome
 * arrives later in the listener, not as a return value, and a null listener simply drops it. A
 * body that is not valid JSON, or that lacks code or msg, is rethrown out of the HTTP callback as
 * a JSONException.
 */
package com.m3839.sdk.auxs;

import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.GlobalManager;
import com.m3839.sdk.common.http.IHttpManager;
import com.m3839.sdk.common.http.listener.SimpleHttpRequestListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForceSdkApi implements AuxsModel {
    /**
     * This is read once at class initialization, so GlobalManager's API config must be ready
     * before ForceSdkApi is first used, and later host changes are not seen.
     */
    public static final String apiHost = GlobalManager.getInstance().getApiConfig()
            .apiSDK3839Host().url;
    public static final String forceConfigUrl = apiHost + "game/forceSdk/config";
    public static final String forceCheckUrl = apiHost + "game/forceSdk/check";
    public static final String forceCheckCodeUrl = apiHost + "game/forceSdk/checkCode";

    public void checkForceSdk(final OnRequestListener<Boolean> listener) {
        IHttpManager httpManager = GlobalManager.getInstance().getHttpManager();
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", CommonMananger.getInstance().getGameId());
        params.put("device", CommonMananger.getInstance().getDevice());
        Map<String, String> headers = RequestHelper.getHeaders();

        httpManager.requestGet(forceCheckUrl, params, headers, new SimpleHttpRequestListener() {
            @Override
            public void onResult(String result) {
                try {
                    JSONObject resultObj = new JSONObject(result);
                    final int code = resultObj.getInt("code");
                    String msg = resultObj.getString("msg");
                    // Only code 113 counts as forced. Every other code in a parsed body, including
                    // error codes, is delivered as a successful request with false.
                    boolean isForceOpen = code == 113;
                    if (listener != null) {
                        listener.loadSuccess(isForceOpen);
                    }
                } catch (JSONException e) {
                    throw rethrow(e);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (listener != null) {
                    listener.loadFailure(errorCode, errorMsg);
                }
            }
        });
    }

    public void checkCode(final String code, final int type, final OnRequestListener<GiftBagResult> listener) {
        IHttpManager httpManager = GlobalManager.getInstance().getHttpManager();
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", CommonMananger.getInstance().getGameId());
        params.put("code", code);
        params.put("type", type);
        params.put("device", CommonMananger.getInstance().getDevice());
        Map<String, String> headers = RequestHelper.getHeaders();

        httpManager.requestGet(forceCheckCodeUrl, params, headers, new SimpleHttpRequestListener() {
            @Override
            public void onResult(String result) {
                try {
                    JSONObject response = new JSONObject(result);
                    int code = response.getInt("code");
                    String msg = response.getString("msg");
                    JSONObject data = response.optJSONObject("data");
                    // Success needs both code 100 and a data object. A code of 100 without data
                    // goes to onError with code 100, which VerifyCodeRequestListener handles by
                    // reporting the result.
                    if (code == 100 && data != null) {
                        // A missing giftbag_name yields an empty string from optString.
                        String giftbagName = data.optString("giftbag_name");
                        GiftBagResult giftBagResult = new GiftBagResult(giftbagName, type,
                                code, msg);
                        if (listener != null) {
                            listener.loadSuccess(giftBagResult);
                        }
                    } else {
                        // This calls the anonymous listener's own onError, so server-side failures
                        // reach loadFailure with the server's code and msg; for example, a reply
                        // with code 117 yields loadFailure(117, msg).
                        onError(code, msg);
                    }
                } catch (JSONException e) {
                    throw rethrow(e);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (listener != null) {
                    listener.loadFailure(errorCode, errorMsg);
                }
            }
        });
    }

    // Rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(e) so the compiler sees the branch end; the method itself
        // never returns normally.
        throw (T) thrown;
    }
}
