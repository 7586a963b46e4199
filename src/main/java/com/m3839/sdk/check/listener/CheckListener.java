/*
 * Receives the end of the companion-app check: success, or failure with a code and message.
 */
package com.m3839.sdk.check.listener;

public interface CheckListener {

    void onCheckFailureListener(int code, String msg);

    void onCheckSuccessListener();
}
