/*
 * Holds the given view and creates a new ForceSdkApi model for each presenter.
 */
package com.m3839.sdk.auxs;

public class AuxPresenter implements AuxsPresenter {
    public AuxsModel model;
    public AuxsView view;

    public AuxPresenter(AuxsView view) {
        this.view = view;
        this.model = new ForceSdkApi();
    }
}
