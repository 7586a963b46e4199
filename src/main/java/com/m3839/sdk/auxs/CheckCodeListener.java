/*
 * Forwards a code check outcome to AuxsManager.notifyResult. On success, the type, code, message
 * and gift bag name all come from the GiftBagResult. On failure, the type fixed at construction is
 * used with the request's code and message and an empty name.
 */
package com.m3839.sdk.auxs;

import com.m3839.sdk.common.interfaces.OnRequestListener;

public class CheckCodeListener implements OnRequestListener {
    public final AuxPresenter presenter;
    public final int type;

    public CheckCodeListener(AuxPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void loadSuccess(Object result) {
        GiftBagResult giftBagResult = (GiftBagResult) result;
        AuxsManager auxsManager = (AuxsManager) presenter.view;
        auxsManager.notifyResult(giftBagResult.type, giftBagResult.code, giftBagResult.msg,
                giftBagResult.giftbagName);
    }

    @Override
    public void loadFailure(int code, String msg) {
        AuxsManager auxsManager = (AuxsManager) presenter.view;
        auxsManager.notifyResult(type, code, msg, "");
    }
}
