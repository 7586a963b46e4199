/*
 * Implements the update tip dialog callback and only stores the manager reference given at
 * construction.
 */
package com.m3839.sdk.auxs;

import com.m3839.sdk.auxs.ui.UpdateTipDialog;

public class UpdateTipHandler implements UpdateTipDialog.UpdateTipCallback {
    public final AuxsManager controller;

    public UpdateTipHandler(AuxsManager auxForceSdkManager) {
        controller = auxForceSdkManager;
    }

}
