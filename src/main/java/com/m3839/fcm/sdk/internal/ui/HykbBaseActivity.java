package com.m3839.fcm.sdk.internal.ui;

import android.app.Activity;
import android.os.Bundle;

import fcm.internal.config.screen.ScreenConfig;

/**
 * The base of the SDK's activities: each shows in the orientation that the game set.
 */
public class HykbBaseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, from ScreenConfig.orientation as it stands when this activity
        // is created.
        setRequestedOrientation(ScreenConfig.orientation);
    }
}
