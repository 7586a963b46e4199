/*
 * Shows the youth-mode notice as a full activity. onCreate picks a landscape or portrait layout
 * from ScreenConfig.orientation, finds three text views by resource name, fills them with fixed
 * texts and attaches two click listeners that receive this activity. On Android 8.0 with a
 * translucent or floating theme, the orientation stored in the activity info is cleared before
 * super.onCreate, and later orientation requests are dropped, because that release rejects fixed
 * orientations for such windows. Key presses never reach the base class, so the back key does not
 * close the notice.
 */
package com.m3839.fcm.sdk.internal.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.TextView;

import fcm.common.util.view.ViewFinder;
import fcm.internal.config.screen.ScreenConfig;
import fcm.internal.ui.dialog.activity.listener.FcmClickListener;
import fcm.internal.ui.dialog.activity.listener.KnowClickListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Description: 防沉迷弹窗Activity
 */
public class HykbFcmDialogActivity extends HykbBaseActivity {

    public TextView tvContent;
    public TextView tvFcm;
    public TextView tvKnow;

    /**
     * Reads the platform's hidden Window styleable through reflection and resolves it against this
     * activity's theme. It then asks the hidden static ActivityInfo.isTranslucentOrFloating
     * whether the theme is translucent or floating. Any reflection failure is printed and yields
     * false, which leaves both Android 8.0 workarounds off.
     */
    public final boolean isTranslucentWindow() {
        boolean result = false;
        try {
            int[] styleable = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            TypedArray attrs = obtainStyledAttributes(styleable);
            Method isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloatingMethod.setAccessible(true);
            result = (boolean) isTranslucentOrFloatingMethod.invoke(null, attrs);
            attrs.recycle();
            isTranslucentOrFloatingMethod.setAccessible(false); // 恢复现场
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 仅 Android 8.0 且透明主题时，清除 mActivityInfo 中的方向设置
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run before super.onCreate, where Android 8.0 checks the stored orientation of
        // translucent activities.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentWindow()) {
                try {
                    Field field = Activity.class.getDeclaredField("mActivityInfo");
                    field.setAccessible(true);
                    ActivityInfo activityInfo = (ActivityInfo) field.get(this);
                    // UNSPECIFIED is not a fixed orientation, so that platform check passes.
                    activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                    field.setAccessible(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        super.onCreate(savedInstanceState);

        // init layout
        if (ScreenConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            // Layouts are looked up by name in the host app's package at run time. Any orientation
            // other than landscape, including an unset value, gets the portrait layout.
            setContentView(getResources().getIdentifier("hykb_activity_fcm_dialog_land", "layout", getPackageName()));
        } else {
            setContentView(getResources().getIdentifier("hykb_activity_fcm_dialog", "layout", getPackageName()));
        }

        // init resource
        tvContent = (TextView) ViewFinder.find(this, getResources(), "tv_content", "id");
        tvFcm = (TextView) ViewFinder.find(this, getResources(), "tv_fcm", "id");
        tvKnow = (TextView) ViewFinder.find(this, getResources(), "tv_know", "id");

        // init text
        tvContent.setText("为呵护未成年人健康成长，游戏内特别推出青少年模式，该模式下仅周五、周六、周日及法定节假日20:00-21:00可以进入游戏，请监护人主动选择，并设置监护密码。");
        tvFcm.setText("进入青少年模式（监护人选择）>");
        tvKnow.setText("我知道了");

        // init event
        tvFcm.setOnClickListener(new FcmClickListener(this));
        tvKnow.setOnClickListener(new KnowClickListener(this));
    }

    /**
     * 仅 Android 8.0 且是透明Theme时忽略方向请求，其他不受影响
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Runs on every request, so the theme is read through reflection again each time.
            if (isTranslucentWindow()) {
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 不交给 super 处理，按键（包括返回键）不生效
        return false;
    }
}
