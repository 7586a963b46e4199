/*
 * Marker interface for the model role; it adds nothing to IBaseModel.
 */
package com.m3839.sdk.auxs;

import com.m3839.sdk.common.interfaces.IBaseModel;

public interface AuxsModel extends IBaseModel {
}
