/*
 * Reports whether the activation check found the game activated.
 */
package com.m3839.sdk.auxs.listener;

public interface HykbAuxActivationCheckListener {

    void onActivationCheck(boolean activated);
}
