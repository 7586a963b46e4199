/*
 * Receives the code and message that end the SDK's initialisation.
 */
package com.m3839.sdk.auxs.listener;

public interface HykbAuxInitListener {

    void onInitFinish(int code, String msg);
}
