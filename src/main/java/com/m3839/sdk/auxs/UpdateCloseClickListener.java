/*
 * Handles the cancel button of the update dialog, and does nothing when no callback is set. For
 * status 2, it dismisses the dialog and kills all app processes. For any other status, it reports
 * 2002 to the init listener, starts the CheckManager check that init deferred while the dialog was
 * shown, and then dismisses the dialog.
 */
package com.m3839.sdk.auxs;

import android.view.View;

import com.m3839.sdk.auxs.listener.HykbAuxInitListener;
import com.m3839.sdk.auxs.ui.UpdateTipDialog;
import com.m3839.sdk.check.CheckManager;
import com.m3839.sdk.common.util.AppUtils;

public class UpdateCloseClickListener implements View.OnClickListener {
    public final UpdateTipDialog dialog;

    public UpdateCloseClickListener(UpdateTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
            if (dialog.callback == null) {
                return;
            }
            // Status 2 is a forced update: closing it kills the app's processes.
            if (dialog.updateInfo.status == 2) {
                dialog.dismiss();
                AppUtils.killAllProcess(dialog.getActivity());
            } else {
                // The callback must be an UpdateTipHandler, as InitRequestListener sets it;
                // otherwise this cast throws. Its controller is the AuxsManager used below.
                UpdateTipHandler handler = (UpdateTipHandler) dialog.callback;
                HykbAuxInitListener initListener = handler.controller.initListener;
                if (initListener != null) {
                    initListener.onInitFinish(2002, "dialog close");
                }
                AuxsManager auxsManager = handler.controller;
                CheckManager.getInstance().startCheck(auxsManager.activity,
                        new CheckFailHandler(auxsManager));
                dialog.dismiss();
            }

    }

}
