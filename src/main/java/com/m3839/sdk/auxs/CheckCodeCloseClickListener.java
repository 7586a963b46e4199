/*
 * Click handler that only dismisses the check-code dialog it was built with, with no other
 * callback or state change.
 */
package com.m3839.sdk.auxs;

import android.view.View;

import com.m3839.sdk.auxs.ui.CheckCodeDialog;

public class CheckCodeCloseClickListener implements View.OnClickListener {
    public final CheckCodeDialog dialog;

    public CheckCodeCloseClickListener(CheckCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
