package com.elvatix.adunion.error;

/**
 * The messages that the adapters hand to their listeners when an ad fails.
 */
public class AdErrorFactory {

    public static String buildMessage(String adType, String message) {
        return adType + " AD error: " + message;
    }

    public static String sdkMissing(String className) {
        return "ad SDK class missing: " + className;
    }

    /**
     * Puts the network's code between type and text, as in "banner AD error 3: timeout".
     */
    public static String buildErrorMessage(String adType, int code, String message) {
        return adType + " AD error " + code + ": " + message;
    }
}
