package com.m3839.sdk.common.widget;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.m3839.sdk.auxs.R;
import com.m3839.sdk.common.dialog.AbstractBlankDialog;

/**
 * A floating input over a field that doesn't take typing itself: send copies the text into that
 * field and closes the input.
 */
public class FloatInputPop extends AbstractBlankDialog {

    private String hint;
    private EditText target;

    /**
     * Hint and target are stored first, since initView reads them during show.
     */
    public void show(Activity activity, String hint, EditText target) {
        this.hint = hint;
        this.target = target;
        show(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hykb_widget_float_pop;
    }

    @Override
    protected void initView(View root) {
        final EditText input = root.findViewById(R.id.edit_input);
        input.setHint(hint);
        // Starts from the field's current text, so the player keeps editing what is already there.
        input.setText(target.getText());
        root.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only send copies the text; closing the input any other way leaves the field as
                // it was.
                target.setText(input.getText());
                dismiss();
            }
        });
    }
}
