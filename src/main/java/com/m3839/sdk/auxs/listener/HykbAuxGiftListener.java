/*
 * Receives a gift code's result code, message and gift bag name.
 */
package com.m3839.sdk.auxs.listener;

public interface HykbAuxGiftListener {

    void onResult(int code, String msg, String giftbagName);
}
