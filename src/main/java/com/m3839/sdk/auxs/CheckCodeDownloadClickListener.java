/*
 * Opens the download target for a check-code dialog and then hides the dialog's tip text. It
 * prefers an ACTION_VIEW intent on btnKbLink when that link is set and
 * AppUtils.checkHykbVersionCode passes. Otherwise, or if starting that activity throws, WebUtils
 * opens giftCodeLink with a fixed fallback page.
 */
package com.m3839.sdk.auxs;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.m3839.sdk.auxs.ui.CheckCodeDialog;
import com.m3839.sdk.common.util.AppUtils;
import com.m3839.sdk.common.util.WebUtils;

public class CheckCodeDownloadClickListener implements View.OnClickListener {
    public final CheckCodeDialog dialog;

    public CheckCodeDownloadClickListener(CheckCodeDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        if (!TextUtils.isEmpty(dialog.codeInfo.btnKbLink)
                && AppUtils.checkHykbVersionCode(dialog.getActivity())) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(dialog.codeInfo.btnKbLink));
                dialog.getActivity().startActivity(intent);
            } catch (Exception e) {
                // The second argument is the page used when giftCodeLink cannot be used.
                WebUtils.openWeb(dialog.getActivity(), dialog.codeInfo.giftCodeLink,
                        "http://www.game-portal.example");
            }
        } else {
            WebUtils.openWeb(dialog.getActivity(), dialog.codeInfo.giftCodeLink,
                    "http://www.game-portal.example");
        }
        // This runs after every branch, including the fallback ones, so any earlier error tip is
        // cleared by each click.
        dialog.tipView.setVisibility(View.INVISIBLE);
    }
}
