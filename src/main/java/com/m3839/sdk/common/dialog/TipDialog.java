package com.m3839.sdk.common.dialog;

import android.view.View;
import android.widget.TextView;

import com.m3839.sdk.auxs.R;

/**
 * A tip with a title, a text and two buttons; a click on a button closes the tip, then calls that
 * button's listener.
 */
public class TipDialog extends AbstractBlankDialog {

    /**
     * Text left unset shows as empty, and a button with no listener only closes the tip.
     */
    private String title;
    private String content;
    private String confirm;
    private String cancel;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public TipDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public TipDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public TipDialog setConfirm(String confirm) {
        this.confirm = confirm;
        return this;
    }

    public TipDialog setCancel(String cancel) {
        this.cancel = cancel;
        return this;
    }

    public TipDialog setOnConfirmClickListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public TipDialog setOnCancelClickListener(View.OnClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    /** Whether a click on a button closes the tip before its listener runs. */
    protected boolean closesOnClick() {
        // Subclasses return false to keep the tip open after a click.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hykb_common_dialog_tip;
    }

    @Override
    protected void initView(View root) {
        // Only the buttons answer, so the back key leaves the choice open.
        dialog.setCancelable(false);
        ((TextView) root.findViewById(R.id.title_txt)).setText(title);
        ((TextView) root.findViewById(R.id.content_txt)).setText(content);
        bindButton((TextView) root.findViewById(R.id.confirm_txt), confirm, confirmListener);
        bindButton((TextView) root.findViewById(R.id.cancel_txt), cancel, cancelListener);
    }

    /**
     * Text and listener are captured at initView, so setters called after show take effect only at
     * the next show.
     */
    private void bindButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes before the listener runs, so a listener that shows this tip again keeps
                // the new dialog open.
                if (closesOnClick()) {
                    dismiss();
                }
                // Without a listener, the click still closes the tip when closesOnClick is true.
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
}
