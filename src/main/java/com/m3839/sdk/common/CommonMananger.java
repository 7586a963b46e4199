/*
 * One process-wide instance holds the values the game hands over. Each field stays null or zero
 * until its setter runs, so a reader such as RequestHelper must handle a null context.
 */
package com.m3839.sdk.common;

import android.content.Context;

/**
 * Holds what the game handed to the SDK: its context, game id, orientation and device.
 */
public class CommonMananger {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final CommonMananger instance = new CommonMananger();

    private Context context;
    private String gameId;
    private int orientation;
    private String device;

    public static CommonMananger getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }
}
