package com.m3839.sdk.auxs;

/**
 * 更新弹窗配置
 */
public class UpdateInfo {
    public String gameId;           // 游戏id
    /**
     * Kept apart from status, which alone says whether the update can be skipped.
     */
    public int state;               // 开关
    public int status;              // 更新类型：0 无，1 可选，2 强制
    public String btnLeftDesc;      // 取消按钮文字
    public String btnRightDesc;     // 更新按钮文字
    public String btnRightKbLink;   // 更新跳转链接
    public String btnRightLink;     // 更新网页链接
    public String popContent;       // 弹窗内容
}
