/*
 * Marker interface for the view role; it adds nothing to IBaseView.
 */
package com.m3839.sdk.auxs;

import com.m3839.sdk.common.interfaces.IBaseView;

public interface AuxsView extends IBaseView {
}
