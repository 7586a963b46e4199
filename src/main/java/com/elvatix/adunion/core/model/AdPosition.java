package com.elvatix.adunion.core.model;

/**
 * An ad slot, named by the ad network's position id.
 */
public class AdPosition {
    /**
     * The network's id for the slot; the reporter writes it into each log line.
     */
    public final String positionId;

    public AdPosition(String positionId) {
        this.positionId = positionId;
    }
}
