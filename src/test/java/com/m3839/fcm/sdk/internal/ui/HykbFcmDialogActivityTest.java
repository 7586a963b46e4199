package com.m3839.fcm.sdk.internal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HykbFcmDialogActivityTest {

    private HykbFcmDialogActivity start() {
        return Robolectric.buildActivity(HykbFcmDialogActivity.class).setup().get();
    }

    @Test
    public void showsTheNoticeAndKnowCloses() {
        HykbFcmDialogActivity activity = start();
        assertTrue(activity.tvContent.getText().toString().startsWith("为呵护未成年人健康成长"));
        assertEquals("进入青少年模式（监护人选择）>", activity.tvFcm.getText().toString());
        assertEquals("我知道了", activity.tvKnow.getText().toString());

        activity.tvKnow.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void youthModeHandsTheChoiceBack() {
        HykbFcmDialogActivity activity = start();
        activity.tvFcm.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void backKeyLeavesItOpen() {
        HykbFcmDialogActivity activity = start();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
    }
}
