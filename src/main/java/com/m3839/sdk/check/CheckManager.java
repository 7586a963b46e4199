package com.m3839.sdk.check;

import android.app.Activity;
import android.view.View;

import com.m3839.sdk.check.listener.CheckListener;
import com.m3839.sdk.common.dialog.TipDialog;
import com.m3839.sdk.common.util.AppUtils;
import com.m3839.sdk.common.util.WebUtils;

/**
 * The companion-app check: the game goes on only with the companion app installed at its lowest
 * accepted version or later; otherwise a tip sends the player to its download page.
 */
public class CheckManager {

    public static final int CODE_COMPANION_MISSING = 1;
    /**
     * The confirm button opens this as both the page and its fallback.
     */
    public static final String DOWNLOAD_URL = "http://www.game-portal.example";

    private static final CheckManager instance = new CheckManager();

    public static CheckManager getInstance() {
        return instance;
    }

    public void startCheck(final Activity activity, CheckListener listener) {
        // On success it returns at once and shows no tip.
        if (AppUtils.checkHykbVersionCode(activity)) {
            listener.onCheckSuccessListener();
            return;
        }
        // Cancel has no listener, so it only closes the tip.
        new TipDialog()
                .setTitle("温馨提示")
                .setContent("需要安装最新版本的游戏伴侣应用才能进入游戏。")
                .setConfirm("去下载")
                .setCancel("取消")
                .setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebUtils.openWeb(activity, DOWNLOAD_URL, DOWNLOAD_URL);
                    }
                })
                .show(activity);
        // The failure is reported at once, while the tip is still showing; the listener does not
        // wait for the player's choice.
        listener.onCheckFailureListener(CODE_COMPANION_MISSING, "companion app missing or too old");
    }
}
