/*
 * Holds the activation or gift code settings from the remote config and carries them between
 * components as a Parcelable. parseFromJson fills each field with optString or optInt, so absent
 * keys give empty strings and 0 instead of errors. The parcel constructor reads fields in the
 * exact order writeToParcel writes them, which differs from the declaration order, so the two must
 * change together.
 */
package com.m3839.sdk.auxs;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 激活码/礼包码UI配置
 */
public class CodeInfo implements Parcelable {
    public String gameId;           // 游戏id
    public int state;               // 开关 1开启
    public String btnDesc;          // 按钮文字
    public String giftCodeLink;     // 礼包链接
    public int btnStatus;           // 按钮状态
    public String btnKbLink;        // 跳转链接
    public String popContent;       // 弹窗内容

    public CodeInfo() {

    }

    /**
     * Only the four text fields count. Example: state 1 with every text empty is empty, so
     * HykbAuxSDK reports the feature as off; state 0 with text present is not empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(popContent) && TextUtils.isEmpty(btnDesc) && TextUtils.isEmpty(giftCodeLink) && TextUtils.isEmpty(btnKbLink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gameId);
        dest.writeInt(state);
        dest.writeString(giftCodeLink);
        dest.writeInt(btnStatus);
        dest.writeString(btnKbLink);
        dest.writeString(popContent);
        dest.writeString(btnDesc);
    }

    public CodeInfo(Parcel in) {
        gameId = in.readString();
        state = in.readInt();
        giftCodeLink = in.readString();
        btnStatus = in.readInt();
        btnKbLink = in.readString();
        popContent = in.readString();
        btnDesc = in.readString();
    }

    /**
     * Requires a non-null object; optString and optInt then cover any missing keys.
     */
    public void parseFromJson(JSONObject object) {
        gameId = object.optString("gameId");
        state = object.optInt("state");
        giftCodeLink = object.optString("giftCodeLink");
        btnKbLink = object.optString("btnKbLink");
        btnDesc = object.optString("btnDesc");
        btnStatus = object.optInt("btnStatus");
        popContent = object.optString("popContent");
    }

    public static final Creator<CodeInfo> CREATOR = new Creator<CodeInfo>() {
        @Override
        public CodeInfo createFromParcel(Parcel in) {
            return new CodeInfo(in);
        }

        @Override
        public CodeInfo[] newArray(int size) {
            return new CodeInfo[size];
        }
    };
}
