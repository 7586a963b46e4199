package com.m3839.sdk.auxs.data;

/**
 * What the game needs to show its own entry to the gift code: the web page, the companion
 * app's link, the text and the button's text.
 */
public class HykbGiftUiInfo {
    /**
     * All four are set once here and never change; nothing checks them for null.
     */
    public final String webUrl;
    public final String schemeUrl;
    public final String content;
    public final String buttonText;

    public HykbGiftUiInfo(String webUrl, String schemeUrl, String content, String buttonText) {
        this.webUrl = webUrl;
        this.schemeUrl = schemeUrl;
        this.content = content;
        this.buttonText = buttonText;
    }
}
