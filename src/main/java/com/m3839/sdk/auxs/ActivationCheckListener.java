/*
 * Relays the outcome of an activation check request to the activation callback on the AuxsManager
 * that serves as the presenter's view. A successful result is unboxed to a boolean and passed on.
 * Any failure is reported as not activated, and its error code and message are dropped.
 */
package com.m3839.sdk.auxs;

import com.m3839.sdk.auxs.listener.HykbAuxActivationCheckListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;

public class ActivationCheckListener implements OnRequestListener {
    public final AuxPresenter presenter;

    public ActivationCheckListener(AuxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadSuccess(Object result) {
        // A null result throws NullPointerException when unboxed, and a view that is not an
        // AuxsManager throws ClassCastException on the next line.
        boolean isActivated = (Boolean) result;
        AuxsManager auxsManager = (AuxsManager) presenter.view;
        HykbAuxActivationCheckListener activationCheckListener
                = auxsManager.activationCheckListener;
        if (activationCheckListener != null) {
            activationCheckListener.onActivationCheck(isActivated);
        }
    }

    @Override
    public void loadFailure(int errCode, String errMsg) {
        AuxsManager auxsManager = (AuxsManager) presenter.view;
        HykbAuxActivationCheckListener activationCheckListener
                = auxsManager.activationCheckListener;
        if (activationCheckListener != null) {
            activationCheckListener.onActivationCheck(false);
        }
    }
}
