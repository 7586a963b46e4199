/*
 * Receives a typed result on success, or a code and message on failure.
 */
package com.m3839.sdk.common.interfaces;

public interface OnRequestListener<T> {

    void loadSuccess(T result);

    void loadFailure(int code, String msg);
}
