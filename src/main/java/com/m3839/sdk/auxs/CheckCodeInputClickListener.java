/*
 * On each click, shows the dialog's floating input using the dialog's activity, its input hint and
 * its code input field.
 */
package com.m3839.sdk.auxs;

import android.view.View;

import com.m3839.sdk.auxs.ui.CheckCodeDialog;

public class CheckCodeInputClickListener implements View.OnClickListener{
    public final CheckCodeDialog dialog;

    public CheckCodeInputClickListener(CheckCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.floatInput.show(dialog.getActivity(),
                dialog.inputHint,
                dialog.codeInput);
    }
}
