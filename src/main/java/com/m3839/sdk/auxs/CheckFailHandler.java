/*
 * A failed check reports 3002 to the manager's init listener, whatever code and message arrived,
 * and a successful check does nothing.
 */
package com.m3839.sdk.auxs;

import com.m3839.sdk.check.listener.CheckListener;

public class CheckFailHandler implements CheckListener {
    public final AuxsManager controller;

    public CheckFailHandler(AuxsManager auxForceSdkManager) {
        controller = auxForceSdkManager;
    }

    @Override
    public void onCheckFailureListener(int code, String msg) {
        // 快爆检测不过返回3002
        controller.notifyInitResult(3002, "快爆判断检测弹窗弹出");
    }

    @Override
    public void onCheckSuccessListener() {
    }
}
