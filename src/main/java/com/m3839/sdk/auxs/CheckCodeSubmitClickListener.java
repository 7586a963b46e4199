/*
 * Validates a check-code submission before handing it to the dialog's submit listener. The checks
 * run in order: no network first, then an empty code with checkType 2, then an empty code with
 * checkType 1, and each shows its own tip. Only a non-empty code, or an empty one with any other
 * checkType, reaches onSubmitListener, and only when that listener is set.
 */
package com.m3839.sdk.auxs;

import android.text.TextUtils;
import android.view.View;

import com.m3839.sdk.auxs.ui.CheckCodeDialog;
import com.m3839.sdk.common.util.NetworkUtils;

public class CheckCodeSubmitClickListener implements View.OnClickListener {
    public final CheckCodeDialog dialog;

    public CheckCodeSubmitClickListener(CheckCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String code = dialog.codeInput.getText().toString();
        if (!NetworkUtils.isConnected(dialog.getActivity())) {
            dialog.tipView.setVisibility(View.VISIBLE);
            dialog.tipView.setText("网络异常，请检查网络");
        } else if (TextUtils.isEmpty(code) && dialog.checkType == 2) {
            dialog.tipView.setVisibility(View.VISIBLE);
            dialog.tipView.setText("礼包码不能为空");
        } else if (TextUtils.isEmpty(code) && dialog.checkType == 1) {
            dialog.tipView.setVisibility(View.VISIBLE);
            dialog.tipView.setText("激活码不能为空");
        } else {
            if (dialog.submitListener != null) {
                dialog.submitListener.onSubmitListener(dialog.checkType, code);
            }
        }
    }
}
