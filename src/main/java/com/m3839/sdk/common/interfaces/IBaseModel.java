package com.m3839.sdk.common.interfaces;

/**
 * Marker type for a model of the SDK's model-view-presenter parts.
 */
public interface IBaseModel {
}
