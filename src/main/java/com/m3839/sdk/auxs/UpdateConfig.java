/*
 * Groups the three config parts parsed from one response; the constructor takes activation before
 * gift, unlike the field order.
 */
package com.m3839.sdk.auxs;

/**
 * 弹窗配置
 */
public class UpdateConfig {
    public UpdateInfo updateInfo;
    public CodeInfo giftInfo;
    public CodeInfo activationInfo;

    public UpdateConfig(UpdateInfo updateInfo, CodeInfo activationInfo, CodeInfo giftInfo) {
        this.updateInfo = updateInfo;
        this.activationInfo = activationInfo;
        this.giftInfo = giftInfo;
    }
}
