/*
 * Routes a code verification reply to AuxsManager, showing tips in the check-code dialog and
 * closing the dialog for some outcomes. Success goes straight to handleResponse. Failures are
 * split by code: 100 clears the tip and reports the result, 117 shows the message as a tip, and
 * any other code only shows the tip.
 */
package com.m3839.sdk.auxs;

import android.view.View;

import com.m3839.sdk.common.dialog.AbstractBlankDialog;
import com.m3839.sdk.common.interfaces.OnRequestListener;

public class VerifyCodeRequestListener implements OnRequestListener {
    public final AuxPresenter presenter;
    public final int type;

    public VerifyCodeRequestListener(AuxPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void loadSuccess(Object object) {
        GiftBagResult result = (GiftBagResult) object;
        AuxsManager auxsManager = (AuxsManager) presenter.view;
        auxsManager.handleResponse(result);
    }

    @Override
    public void loadFailure(int errCode, String msg) {
        AuxsManager auxsManager = (AuxsManager) presenter.view;
        if (errCode == 100) {
            auxsManager.setCheckCodeTip("", View.INVISIBLE);
            auxsManager.notifyResult(type, errCode, msg, "");
            // On code 100, type 1 also closes the dialog; for other types, the dialog stays open.
            if (type == 1) {
                AbstractBlankDialog dialog = auxsManager.checkCodeDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        } else if (errCode == 117) {
            auxsManager.setCheckCodeTip(msg, View.VISIBLE);
            // On code 117, the result is reported only for type 1 and only when a dialog exists;
            // other types show only the tip.
            if (type == 1) {
                AbstractBlankDialog dialog = auxsManager.checkCodeDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    auxsManager.notifyResult(type, errCode, msg, "");
                }
            }
        } else {
            auxsManager.setCheckCodeTip(msg, View.VISIBLE);
        }
    }
}
