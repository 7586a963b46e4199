/*
 * Stand-in for an ad SDK (an ad service, not rebuilt here): only what the adapters call; the
 * stand-in plays no video, so the settings are not kept.
 */
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {

    public static class Builder {
        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        public Builder dataFlowAutoStart(boolean autoStart) {
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig();
        }
    }
}
