/*
 * Marker interface for the presenter role; it adds nothing to IBasePresenter.
 */
package com.m3839.sdk.auxs;

import com.m3839.sdk.common.interfaces.IBasePresenter;

public interface AuxsPresenter extends IBasePresenter {
}
