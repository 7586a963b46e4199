/*
 * Static entry points for the host game, all working on the shared AuxsManager. init records the
 * activity, game id, orientation and init listener, then starts the config request. Each check
 * stores the caller's listener and device id first. It then either sends a code straight to the
 * model with a listener for its type, or, in the variants without a code, checks initialization
 * and config before running a remote check or opening the entry dialog. Type 1 means activation
 * and type 2 gift codes.
 */
package com.m3839.sdk.auxs;

import android.app.Activity;

import com.m3839.sdk.auxs.data.HykbActivationUiInfo;
import com.m3839.sdk.auxs.data.HykbGiftUiInfo;
import com.m3839.sdk.auxs.listener.HykbAuxActivationCheckListener;
import com.m3839.sdk.auxs.listener.HykbAuxActivationListener;
import com.m3839.sdk.auxs.listener.HykbAuxGiftListener;
import com.m3839.sdk.auxs.listener.HykbAuxInitListener;
import com.m3839.sdk.auxs.ui.CheckCodeDialog;
import com.m3839.sdk.common.CommonMananger;

public class HykbAuxSDK {

    /**
     * 初始化
     *
     * @param activity      Activity
     * @param gameId        gameId
     * @param orientationId 方向id
     * @param listener      监听器
     */
    public static void init(Activity activity, String gameId, int orientationId,
                            HykbAuxInitListener listener) {
        // A later init call overwrites the stored activity and listener.
        AuxsManager manager = AuxsManager.SingletonHolder.instance;
        manager.activity = activity;
        manager.initListener = listener;
        CommonMananger.getInstance().setContext(activity);
        CommonMananger.getInstance().setGameId(gameId);
        CommonMananger.getInstance().setOrientation(orientationId);
        // Runs last, so the context and game id it reads are already set.
        manager.requestUpdateInfo();
    }

    /**
     * Returns the manager's current value, which is null until assigned.
     */
    public static HykbGiftUiInfo getGiftUiInfo() {
        return AuxsManager.SingletonHolder.instance.giftUiInfo;
    }

    public static HykbActivationUiInfo getActivationUiInfo() {
        return AuxsManager.SingletonHolder.instance.activationUiInfo;
    }

    /**
     * 检测预激活状态
     *
     * @param device   设备id
     * @param listener 检测预激活状态结果回调接口
     */
    public static void getActivationStatusByDevice(String device, HykbAuxActivationCheckListener listener) {
        // The listener is kept on the manager rather than passed with the request, so a second
        // call replaces the first caller's listener.
        AuxsManager manager = AuxsManager.SingletonHolder.instance;
        manager.activationCheckListener = listener;
        CommonMananger.getInstance().setDevice(device);
        AuxPresenter presenter = (AuxPresenter) manager.presenter;
        ActivationCheckListener statusListener = new ActivationCheckListener(presenter);
        ((ForceSdkApi) presenter.model).checkForceSdk(statusListener);
    }

    /**
     * 核对激活码
     *
     * @param device            设备id
     * @param activationCodeStr 激活码
     * @param listener          激活回调
     */
    public static void checkActivationCode(String device, String activationCodeStr, HykbAuxActivationListener listener) {
        // Sends the code to the model without checking initialized.
        AuxsManager manager = AuxsManager.SingletonHolder.instance;
        manager.activationListener = listener;
        CommonMananger.getInstance().setDevice(device);
        AuxPresenter presenter = (AuxPresenter) manager.presenter;
        CheckCodeListener checkCodeListener = new CheckCodeListener(presenter, 1);
        ((ForceSdkApi) presenter.model).checkCode(activationCodeStr, 1, checkCodeListener);
    }

    /**
     * 检查激活状态
     *
     * @param device   设备id
     * @param listener 激活回调
     */
    public static void checkActivationCode(String device, HykbAuxActivationListener listener) {
        AuxsManager manager = AuxsManager.SingletonHolder.instance;
        CommonMananger.getInstance().setDevice(device);
        manager.activationListener = listener;
        // Example: before initialized is true, this reports code 2; after init with an empty
        // activation config, 1001; otherwise a remote check runs.
        if (!manager.initialized) {
            manager.notifyResult(1, 2, "Please make sure sdk init success first.", "");
        } else if (manager.activationCodeInfo.isEmpty()) {
            manager.notifyResult(1, 1001, "激活码功能未开启", "");
        } else {
            AuxPresenter presenter = (AuxPresenter) manager.presenter;
            CheckResultListener verifyListener = new CheckResultListener(presenter);
            ((ForceSdkApi) presenter.model).checkForceSdk(verifyListener);
        }
    }

    /**
     * 核对礼包码
     *
     * @param device       设备id
     * @param giftCodeStr  礼包码
     * @param listener     回调
     */
    public static void checkGiftCode(String device, String giftCodeStr, HykbAuxGiftListener listener) {
        AuxsManager manager = AuxsManager.SingletonHolder.instance;
        manager.giftListener = listener;
        CommonMananger.getInstance().setDevice(device);
        AuxPresenter presenter = (AuxPresenter) manager.presenter;
        CheckCodeListener checkCodeListener = new CheckCodeListener(presenter, 2);
        ((ForceSdkApi) presenter.model).checkCode(giftCodeStr, 2, checkCodeListener);
    }

    /**
     * 检查礼包码配置，弹出礼包码输入框
     *
     * @param device       设备id
     * @param listener     回调
     */
    public static void checkGiftCode(String device, HykbAuxGiftListener listener) {
        AuxsManager manager = AuxsManager.SingletonHolder.instance;
        CommonMananger.getInstance().setDevice(device);
        manager.giftListener = listener;
        // Example: before init this reports code 2; with an empty gift config, 1002; otherwise the
        // entry dialog opens with type 2.
        if (!manager.initialized) {
            manager.notifyResult(2, 2, "Please make sure sdk init success first.", "");
        } else if (manager.giftCodeInfo.isEmpty()) {
            manager.notifyResult(2, 1002, "礼包码功能未开启", "");
        } else {
            manager.showCheckCodeDialog(manager.giftCodeInfo, 2);
        }
    }

    /**
     * 关闭礼包码弹窗
     */
    public static void closeGiftUI() {
        // Closes the shared dialog only when it was last set up for gift codes, so an open
        // activation dialog stays.
        CheckCodeDialog codeDialog = AuxsManager.SingletonHolder.instance.checkCodeDialog;
        if (codeDialog != null && codeDialog.checkType == 2) {
            codeDialog.dismiss();
        }
    }
}
