/*
 * Holds the process-wide state of the auxiliary SDK in one singleton: the host activity, the
 * caller's listeners, the activation and gift code configs and a single code-entry dialog.
 * requestUpdateInfo fetches the remote config through the shared HTTP manager, showing a retry tip
 * while offline. Codes submitted from the dialog go to the model, and the replies come back
 * through handleResponse. handleVerifyResult decides whether to report an allowed device or open
 * the activation dialog. Outcomes end in notifyInitResult or notifyResult, which call the listener
 * for the check type: 1 for activation, 2 for gift codes.
 */
package com.m3839.sdk.auxs;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.m3839.sdk.auxs.data.HykbActivationUiInfo;
import com.m3839.sdk.auxs.data.HykbGiftUiInfo;
import com.m3839.sdk.auxs.listener.HykbAuxActivationCheckListener;
import com.m3839.sdk.auxs.listener.HykbAuxActivationListener;
import com.m3839.sdk.auxs.listener.HykbAuxGiftListener;
import com.m3839.sdk.auxs.listener.HykbAuxInitListener;
import com.m3839.sdk.auxs.ui.CheckCodeDialog;
import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.GlobalManager;
import com.m3839.sdk.common.dialog.TipDialog;
import com.m3839.sdk.common.http.IHttpManager;
import com.m3839.sdk.common.util.AppUtils;
import com.m3839.sdk.common.util.NetworkUtils;

import java.util.HashMap;

public class AuxsManager implements AuxsView {

    /**
     * Lazy holder: the instance is built when this nested class is first touched, and JVM class
     * initialisation guards the creation.
     */
    public static class SingletonHolder {
        public static final AuxsManager instance = new AuxsManager();
    }

    /**
     * HykbAuxSDK reads this before the code flows that need config; while it is false, those calls
     * report code 2.
     */
    public boolean initialized = false;
    /**
     * The presenter gets this manager as its view; callers cast it to AuxPresenter to reach its
     * model.
     */
    public final AuxsPresenter presenter = new AuxPresenter(this);
    public Activity activity;
    public HykbAuxInitListener initListener;
    public HykbAuxGiftListener giftListener;
    public HykbAuxActivationListener activationListener;
    public HykbAuxActivationCheckListener activationCheckListener;
    public CodeInfo giftCodeInfo;
    public CodeInfo activationCodeInfo;
    public HykbGiftUiInfo giftUiInfo;
    public HykbActivationUiInfo activationUiInfo;
    /**
     * Created on first use and then reused, so every show overwrites its codeInfo, checkType and
     * submit listener.
     */
    public CheckCodeDialog checkCodeDialog;

    /**
     * Maps a code-check reply to UI and callbacks. Code 100 hides the tip, reports success and
     * closes only an activation dialog. Code 117 shows the message and, for activation only,
     * closes the dialog and reports. Any other code only shows the message in the dialog, so no
     * listener is called. Example: a gift reply with 117 shows the tip and notifies nobody.
     */
    public void handleResponse(GiftBagResult result) {
        int type = result.type;
        int code = result.code;
        String msg = result.msg;
        String content = result.giftbagName;

        // 校验成功
        if (code == 100) {
            setCheckCodeTip("", View.INVISIBLE);
            notifyResult(type, code, msg, content);
            if (type == 1 && checkCodeDialog != null) {
                checkCodeDialog.dismiss();
            }
        }

        else if (code == 117) {
            setCheckCodeTip(msg, View.VISIBLE);
            if (type == 1 && checkCodeDialog != null) {
                checkCodeDialog.dismiss();
                notifyResult(type, code, msg, "");
            }
        } else {
            setCheckCodeTip(msg, View.VISIBLE);
        }
    }

    /**
     * Cancel reports 2001 to the init listener. Confirm calls requestUpdateInfo again, which shows
     * this tip once more while still offline, so the user can retry until connected.
     */
    public final void showNetworkTip() {
        new TipDialog()
                .setTitle("网络提示")
                .setContent("当前网络不可用，请检查设备联网状态后重试。")
                .setConfirm("确定")
                .setCancel("取消")
                .setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        notifyInitResult(2001, "Exit Game");
                    }
                })
                .setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestUpdateInfo();
                    }
                })
                .show(activity);
    }

    // 请求更新配置
    public final void requestUpdateInfo() {
        // 检查网络状态
        if (!NetworkUtils.isConnected(activity)) {
            showNetworkTip();
            return;
        }

        // These casts tie the manager to AuxPresenter and its model to ForceSdkApi; any other type
        // throws ClassCastException.
        AuxPresenter auxPresenter = (AuxPresenter) this.presenter;
        InitRequestListener updateInfoListener = new InitRequestListener(auxPresenter);
        ForceSdkApi api = (ForceSdkApi) auxPresenter.model;
        IHttpManager httpManager = GlobalManager.getInstance().getHttpManager();
        HashMap<String, Object> params = new HashMap<>();
        Context context = CommonMananger.getInstance().getContext();
        params.put("gameId", CommonMananger.getInstance().getGameId());
        params.put("versionId", AppUtils.getAppVersionCode(context));
        // Sends the game id and the app version code as parameters. ConfigRequestListener parses
        // the reply and hands it to InitRequestListener.
        httpManager.requestGet(ForceSdkApi.forceConfigUrl, params, RequestHelper.getHeaders(), new ConfigRequestListener(api, updateInfoListener));
    }

    /**
     * Submit sends the entered code to the model with a VerifyCodeRequestListener for the same
     * type. Ignoring an activation dialog (type 1) reports 2001 to the init listener, while
     * ignoring a gift dialog reports nothing.
     */
    public final void showCheckCodeDialog(CodeInfo codeInfo, int checkType) {
        if (checkCodeDialog == null) {
            checkCodeDialog = new CheckCodeDialog();
        }
        checkCodeDialog.codeInfo = codeInfo;
        checkCodeDialog.checkType = checkType;
        checkCodeDialog.submitListener = new CheckCodeDialog.SubmitListener() {
            @Override
            public void onSubmitListener(int type, String code) {
                AuxPresenter auxPresenter = (AuxPresenter) presenter;
                ((ForceSdkApi) auxPresenter.model).checkCode(code, type, new VerifyCodeRequestListener(auxPresenter, type));
            }

            @Override
            public void onIgnoreListener(int type) {
                if (type == 1) {
                    notifyInitResult(2001, "Exit Game");
                }
            }
        };
        checkCodeDialog.show(activity);
    }

    /**
     * Does nothing until the dialog has a tip view. An empty message changes only the visibility,
     * so the previous text stays.
     */
    public final void setCheckCodeTip(String msg, int visibility) {
        if (checkCodeDialog != null && checkCodeDialog.tipView != null) {
            checkCodeDialog.tipView.setVisibility(visibility);
            if (!TextUtils.isEmpty(msg)) {
                checkCodeDialog.tipView.setText(msg);
            }
        }
    }

    /**
     * Example: with allow false and activationCodeInfo.state 1, the activation dialog opens; with
     * state 0 or no config, 1001 is reported.
     */
    public void handleVerifyResult(boolean allow) {
        if (allow) {
            notifyResult(1, 100, "验证成功", "");
        } else {
            CodeInfo codeInfo = activationCodeInfo;
            if (codeInfo == null || codeInfo.state != 1) {
                notifyResult(1, 1001, "激活码功能未开启", "");
            } else {
                showCheckCodeDialog(codeInfo, 1);
            }
        }
    }

    public void notifyInitResult(int resultCode, String resultMsg) {
        if (initListener != null) {
            initListener.onInitFinish(resultCode, resultMsg);
        }
    }

    /**
     * Type 1 goes only to the activation listener and type 2 only to the gift listener; any other
     * type, or a missing listener, is dropped.
     */
    public void notifyResult(int checkType, int resultCode, String resultMsg, String code) {
        // 激活回调
        if (checkType == 1 && activationListener != null) {
            activationListener.onResult(resultCode, resultMsg);
            return;
        }

        // 礼包码回调
        if (checkType == 2 && giftListener != null) {
            giftListener.onResult(resultCode, resultMsg, code);
        }
    }

    /**
     * Reports false whatever the state of the stored activity.
     */
    @Override
    public boolean isFinishing() {
        return false;
    }

    @Override
    public void showNetworkBadDialog() {

    }
}
