/*
 * Parses the remote config response and hands the result to an OnRequestListener. A body with code
 * 1000 yields an UpdateConfig built from its forceUpdate, activationCode and giftBagCode objects.
 * Any other code is routed through onError, so the listener receives either loadSuccess or
 * loadFailure. Parse errors from getInt or getString are rethrown unchecked by SneakyThrows rather
 * than reported as failures.
 */
package com.m3839.sdk.auxs;

import com.m3839.sdk.common.http.listener.SimpleHttpRequestListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;

import org.json.JSONObject;

import lombok.SneakyThrows;

public class ConfigRequestListener extends SimpleHttpRequestListener {

    public final OnRequestListener listener;

    public ConfigRequestListener(ForceSdkApi api, OnRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(int code, String errorMsg) {
        if (listener != null) {
            listener.loadFailure(code, errorMsg);
        }
    }

    @SneakyThrows
    @Override
    public void onResult(String str) {
        JSONObject jsonObject = new JSONObject(str);
        // code and msg must be present; data is read optionally here.
        int code = jsonObject.getInt("code");
        String msg = jsonObject.getString("msg");
        JSONObject dataObj = jsonObject.optJSONObject("data");
        // Example: code 1000 builds the config; code 2001 with msg "x" calls loadFailure(2001,
        // "x").
        if (code == 1000) {
            // 强更信息
            JSONObject forceUpdateObj = dataObj.optJSONObject("forceUpdate");
            UpdateInfo updateInfo = new UpdateInfo();
            updateInfo.gameId = forceUpdateObj.optString("gameId");
            updateInfo.state = forceUpdateObj.optInt("state");
            updateInfo.status = forceUpdateObj.optInt("status");
            updateInfo.btnLeftDesc = forceUpdateObj.optString("btnLeftDesc");
            updateInfo.btnRightDesc = forceUpdateObj.optString("btnRightDesc");
            updateInfo.btnRightKbLink = forceUpdateObj.optString("btnRightKbLink");
            updateInfo.btnRightLink = forceUpdateObj.optString("btnRightLink");
            updateInfo.popContent = forceUpdateObj.optString("popContent");

            // 激活码信息
            JSONObject activationObj = dataObj.optJSONObject("activationCode");
            CodeInfo activationInfo = new CodeInfo();
            activationInfo.parseFromJson(activationObj);

            // 礼包码信息
            JSONObject giftObj = dataObj.optJSONObject("giftBagCode");
            CodeInfo giftInfo = new CodeInfo();
            giftInfo.parseFromJson(giftObj);

            // Argument order is update, activation, gift, matching the UpdateConfig constructor.
            UpdateConfig updateConfig = new UpdateConfig(updateInfo, activationInfo, giftInfo);

            // 请求成功
            if (listener != null) {
                listener.loadSuccess(updateConfig);
            }
        } else {
            onError(code, msg);
        }
    }
}
