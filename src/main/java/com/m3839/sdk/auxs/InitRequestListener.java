/*
 * Handles the reply to the SDK init request and drives what follows it. On success, it stores the
 * activation and gift code configs on AuxsManager and builds UI info for each one that is open. It
 * then either shows the update dialog or starts CheckManager's check, and finally marks init as
 * finished. On failure, it reports the error to the init listener, shows a network tip when
 * offline, and marks the manager as not initialized.
 */
package com.m3839.sdk.auxs;

import com.m3839.sdk.auxs.data.HykbActivationUiInfo;
import com.m3839.sdk.auxs.data.HykbGiftUiInfo;
import com.m3839.sdk.auxs.listener.HykbAuxInitListener;
import com.m3839.sdk.auxs.ui.UpdateTipDialog;
import com.m3839.sdk.check.CheckManager;
import com.m3839.sdk.common.interfaces.OnRequestListener;
import com.m3839.sdk.common.util.NetworkUtils;

public class InitRequestListener implements OnRequestListener {
    public final AuxPresenter presenter;

    public InitRequestListener(AuxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadSuccess(Object result) {
        UpdateConfig updateConfig = (UpdateConfig) result;
        AuxsManager auxsManager = (AuxsManager) presenter.view;
        CodeInfo activationConfig = updateConfig.activationInfo;
        CodeInfo giftConfig = updateConfig.giftInfo;
        // The two configs are stored only as a pair; if either one is null, these fields and both
        // UI infos are left as they were.
        if (activationConfig != null && giftConfig != null) {
            auxsManager.activationCodeInfo = activationConfig;
            auxsManager.giftCodeInfo = giftConfig;
            // Activation UI needs btnStatus 1 as well as state 1 (open); the gift UI only needs
            // state 1.
            if (activationConfig.btnStatus == 1 && activationConfig.state == 1) {
                auxsManager.activationUiInfo = new HykbActivationUiInfo(
                        activationConfig.giftCodeLink, activationConfig.btnKbLink,
                        activationConfig.popContent, activationConfig.btnDesc);
            }
            if (giftConfig.state == 1) {
                auxsManager.giftUiInfo = new HykbGiftUiInfo(
                        giftConfig.giftCodeLink, giftConfig.btnKbLink,
                        giftConfig.popContent, giftConfig.btnDesc);
            }
        }

        UpdateInfo configInfo = updateConfig.updateInfo;
        // A status above 0 means an update dialog; the check is then started from the
        // dialog's close path instead of here.
        if (configInfo != null && configInfo.status > 0) {
            // Code 3001 is reported before the dialog is shown, and init still completes below
            // while the dialog stays open.
            auxsManager.notifyInitResult(3001, "更新弹窗弹出");
            showUpdateDialog(auxsManager, configInfo);
        } else {
                // With no update pending, the check starts at once, using a CheckFailHandler bound
                // to this manager.
                CheckManager.getInstance().startCheck(auxsManager.activity,
                        new CheckFailHandler(auxsManager));
        }

        // This is reached on both branches, so after an update dialog, code 3001 is reported first
        // and then code 1.
        auxsManager.notifyInitResult(1, "Init Finish");
        auxsManager.initialized = true;
    }

    /**
     * Confirm opens the update links, and cancel closes the dialog or, for status 2, kills the
     * app. The UpdateTipHandler callback carries the manager that the close path needs to start
     * the deferred check.
     */
    private void showUpdateDialog(AuxsManager auxsManager, UpdateInfo configInfo) {
        UpdateTipDialog dialog = new UpdateTipDialog();
        dialog.updateInfo = configInfo;
        dialog.setContent(configInfo.popContent);
        dialog.setCancel(dialog.updateInfo.btnLeftDesc);
        dialog.setConfirm(dialog.updateInfo.btnRightDesc);
        dialog.setOnConfirmClickListener(new UpdateDownloadClickListener(dialog));
        dialog.setOnCancelClickListener(new UpdateCloseClickListener(dialog));
        dialog.callback = new UpdateTipHandler(auxsManager);
        dialog.show(auxsManager.activity);
    }

    @Override
    public void loadFailure(int code, String msg) {
        AuxsManager auxsManager = (AuxsManager) presenter.view;
        HykbAuxInitListener initListener = auxsManager.initListener;
        if (initListener != null) {
            initListener.onInitFinish(code, msg);
        }
        if (!NetworkUtils.isConnected(auxsManager.activity)) {
            auxsManager.showNetworkTip();
        }
        auxsManager.initialized = false;
    }
}
