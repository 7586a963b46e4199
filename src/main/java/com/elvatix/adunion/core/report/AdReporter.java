package com.elvatix.adunion.core.report;

import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.library.util.LogUtils;

/**
 * Ad events for the union's report server; that server is an ad service that is not rebuilt
 * here, so each report is written to the log.
 */
public class AdReporter {

    private static final String TAG = "AdReporter";

    /**
     * Logs a show; position must not be null, since its id is read.
     */
    public static void reportShow(AdPosition position, String type) {
        LogUtils.log(TAG, "show position=" + position.positionId + " type=" + type);
    }

    /**
     * Logs a request in the same form as a show.
     */
    public static void reportRequest(AdPosition position, String type) {
        LogUtils.log(TAG, "request position=" + position.positionId + " type=" + type);
    }
}
