/*
 * Builds the code dialog from its layout: the title and link text come from codeInfo, and the
 * link, input, submit and close views each get a listener that holds this dialog. The fields are
 * public so those listeners and the caller share them; the caller must set codeInfo and checkType,
 * and may set submitListener, before show, since initView reads them. Cancelling the dialog
 * reports the check type through onIgnoreListener.
 */
package com.m3839.sdk.auxs.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.m3839.sdk.auxs.CheckCodeCloseClickListener;
import com.m3839.sdk.auxs.CheckCodeDownloadClickListener;
import com.m3839.sdk.auxs.CheckCodeInputClickListener;
import com.m3839.sdk.auxs.CheckCodeSubmitClickListener;
import com.m3839.sdk.auxs.CodeInfo;
import com.m3839.sdk.auxs.R;
import com.m3839.sdk.common.dialog.AbstractBlankDialog;
import com.m3839.sdk.common.widget.FloatInputPop;

/**
 * The dialog where the player enters an activation code (check type 1) or a gift code (type 2).
 */
public class CheckCodeDialog extends AbstractBlankDialog {

    /**
     * Lets the caller receive the submitted code or the player's dismissal, each with the check
     * type.
     */
    public interface SubmitListener {
        void onSubmitListener(int type, String code);

        void onIgnoreListener(int type);
    }

    public CodeInfo codeInfo;
    public int checkType;
    public SubmitListener submitListener;
    public TextView tipView;
    public EditText codeInput;
    public final FloatInputPop floatInput = new FloatInputPop();
    public String inputHint;

    @Override
    protected int getLayoutId() {
        return R.layout.check_code_dialog;
    }

    @Override
    protected void initView(View root) {
        // Any type other than 1 gets the gift code hint, for example type 2.
        inputHint = checkType == 1 ? "请输入激活码" : "请输入礼包码";
        ((TextView) root.findViewById(R.id.hykb_tv_title)).setText(codeInfo.popContent);
        TextView link = root.findViewById(R.id.hykb_tv_link);
        link.setText(codeInfo.btnDesc);
        link.setOnClickListener(new CheckCodeDownloadClickListener(this));
        codeInput = root.findViewById(R.id.hykb_edit_code);
        codeInput.setHint(inputHint);
        codeInput.setOnClickListener(new CheckCodeInputClickListener(this));
        root.findViewById(R.id.hykb_btn_submit)
                .setOnClickListener(new CheckCodeSubmitClickListener(this));
        root.findViewById(R.id.hykb_iv_close)
                .setOnClickListener(new CheckCodeCloseClickListener(this));
        tipView = root.findViewById(R.id.hykb_tv_tip);
        // INVISIBLE, not GONE, keeps the tip's space, so the layout does not shift when the tip
        // appears.
        tipView.setVisibility(View.INVISIBLE);
        // A touch outside does not close it, but the back key still cancels it, which reaches
        // onIgnoreListener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (submitListener != null) {
                    submitListener.onIgnoreListener(checkType);
                }
            }
        });
    }
}
