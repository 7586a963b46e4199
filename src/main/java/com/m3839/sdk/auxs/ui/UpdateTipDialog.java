package com.m3839.sdk.auxs.ui;

import com.m3839.sdk.auxs.UpdateInfo;
import com.m3839.sdk.common.dialog.TipDialog;

/**
 * The update tip; its button listeners decide when it closes.
 */
public class UpdateTipDialog extends TipDialog {

    public interface UpdateTipCallback {
    }

    public UpdateInfo updateInfo;
    public UpdateTipCallback callback;

    /**
     * False, so a click runs the listener with the tip still open; that listener has to close it.
     */
    @Override
    protected boolean closesOnClick() {
        return false;
    }
}
