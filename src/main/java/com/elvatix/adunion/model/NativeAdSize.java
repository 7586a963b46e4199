package com.elvatix.adunion.model;

/**
 * A native ad's size in pixels; -1 fills the parent and -2 wraps the content, as in layout params.
 */
public class NativeAdSize {
    private final int width;
    private final int height;

    /**
     * Values are kept as given; nothing here checks them against -1 or -2.
     */
    public NativeAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
