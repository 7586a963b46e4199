/*
 * Stand-in for an ad SDK (an ad service, not rebuilt here): only what the adapters call; the
 * stand-in plays no sound, so the setting is not kept.
 */
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    public static class Builder {
        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
