/*
 * Passes the force-SDK check result to AuxsManager.handleVerifyResult. A successful request passes
 * its Boolean unchanged, and any failure passes false, so a failed request is handled as if the
 * check were off.
 */
package com.m3839.sdk.auxs;

import com.m3839.sdk.common.interfaces.OnRequestListener;

public class CheckResultListener implements OnRequestListener {
    public final AuxPresenter presenter;

    public CheckResultListener(AuxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadSuccess(Object result) {
        boolean forceSdk = (Boolean) result;
        AuxsManager auxsManager = (AuxsManager) presenter.view;
        auxsManager.handleVerifyResult(forceSdk);
    }

    @Override
    public void loadFailure(int code, String msg) {
        AuxsManager auxsManager = (AuxsManager) presenter.view;
        auxsManager.handleVerifyResult(false);
    }

}
