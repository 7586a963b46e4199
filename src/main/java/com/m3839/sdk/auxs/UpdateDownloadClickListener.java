/*
 * Opens the update download when the update dialog's confirm button is clicked. When
 * btnRightKbLink is set and AppUtils.checkHykbVersionCode passes, it starts an ACTION_VIEW intent
 * on that link. Otherwise, WebUtils opens btnRightLink with a fixed fallback page. The dialog
 * stays open.
 */
package com.m3839.sdk.auxs;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.m3839.sdk.auxs.ui.UpdateTipDialog;
import com.m3839.sdk.common.util.AppUtils;
import com.m3839.sdk.common.util.WebUtils;

public class UpdateDownloadClickListener implements View.OnClickListener {
    public final UpdateTipDialog dialog;

    public UpdateDownloadClickListener(UpdateTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(dialog.updateInfo.btnRightKbLink)
                && AppUtils.checkHykbVersionCode(dialog.getActivity())) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(dialog.updateInfo.btnRightKbLink));
                dialog.getActivity().startActivity(intent);
            } catch (Exception e) {
                WebUtils.openWeb(dialog.getActivity(), dialog.updateInfo.btnRightLink,
                        "http://www.game-portal.example");
            }
        } else {
            WebUtils.openWeb(dialog.getActivity(), dialog.updateInfo.btnRightLink,
                    "http://www.game-portal.example");
        }
    }
}
