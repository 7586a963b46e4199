/*
 * Holds a gift code check's result as final fields: the gift bag's name with the server's type,
 * code and message.
 */
package com.m3839.sdk.auxs;

/**
 * A code check that the server accepted.
 */
public class GiftBagResult {
    public final String giftbagName;
    public final int type;
    public final int code;
    public final String msg;

    public GiftBagResult(String giftbagName, int type, int code, String msg) {
        this.giftbagName = giftbagName;
        this.type = type;
        this.code = code;
        this.msg = msg;
    }
}
