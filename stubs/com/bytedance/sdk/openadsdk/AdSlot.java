/*
 * Stand-in for an ad SDK (an ad service, not rebuilt here): only what the adapters call.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Keeps only code ID and express size; deep-link and ad-count settings are dropped, unlike the
 * real SDK.
 */
public class AdSlot {

    public final String codeId;
    public final float expressViewWidth;
    public final float expressViewHeight;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        expressViewWidth = builder.width;
        expressViewHeight = builder.height;
    }

    public static class Builder {
        private String codeId;
        private float width;
        private float height;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
