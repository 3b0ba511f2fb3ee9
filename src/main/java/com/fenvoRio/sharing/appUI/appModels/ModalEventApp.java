package com.fenvoRio.sharing.appUI.appModels;

import java.util.ArrayList;

/**
 * Posted on the EventBus when the app list has been loaded.
 */
public class ModalEventApp {
    ArrayList<ModalApp> apps;

    public ModalEventApp(ArrayList<ModalApp> apps) {
        this.apps = apps;
    }
}
