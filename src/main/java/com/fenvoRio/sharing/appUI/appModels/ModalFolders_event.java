package com.fenvoRio.sharing.appUI.appModels;

import java.util.ArrayList;

/**
 * Posted on the EventBus when the folder list has been loaded.
 */
public class ModalFolders_event {
    ArrayList<ModalInternalStorageFiles> folders;

    public ModalFolders_event(ArrayList<ModalInternalStorageFiles> folders) {
        this.folders = folders;
    }
}
