package com.m3839.sdk.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * A dialog built from the subclass's layout; the subclass finds and binds its views in initView.
 */
public abstract class AbstractBlankDialog {

    protected Activity activity;
    protected Dialog dialog;

    protected abstract int getLayoutId();

    protected abstract void initView(View root);

    public void show(Activity activity) {
        // A dialog shown again replaces the one it showed before.
        dismiss();
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's layout params are dropped and the dialog window
        // sizes the view.
        View root = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        dialog.setContentView(root);
        // Runs after setContentView and before show, so activity and dialog are already set inside
        // initView.
        initView(root);
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before the first show or once the dialog is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public Activity getActivity() {
        return activity;
    }
}
