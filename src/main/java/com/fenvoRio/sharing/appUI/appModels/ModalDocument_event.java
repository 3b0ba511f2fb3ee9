package com.fenvoRio.sharing.appUI.appModels;

import java.util.ArrayList;

/**
 * Posted on the EventBus when the document list has been loaded.
 */
public class ModalDocument_event {
    ArrayList<ModalDocument> documents;

    public ModalDocument_event(ArrayList<ModalDocument> documents) {
        this.documents = documents;
    }
}
