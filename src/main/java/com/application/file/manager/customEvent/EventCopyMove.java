package com.application.file.manager.customEvent;

import java.io.File;
import java.util.ArrayList;

/**
 * Files copied (type 1) or moved (type 2), with the source paths a move removed. A new archive
 * from a compress is type 3: its one file is listed, and screens that add copied files skip it.
 */
public class EventCopyMove {

    ArrayList<File> copyMoveList = new ArrayList<>();
    int type;
    ArrayList<String> deleteList = new ArrayList<>();

    public EventCopyMove(ArrayList<File> copyMoveList, int type, ArrayList<String> deleteList) {
        this.copyMoveList = copyMoveList;
        this.type = type;
        this.deleteList = deleteList;
    }

    public EventCopyMove(String compressedFilePath) {
        this.copyMoveList.add(new File(compressedFilePath));
        this.type = 3;
    }

    public ArrayList<File> getCopyMoveList() {
        return copyMoveList;
    }

    public int getType() {
        return type;
    }

    public ArrayList<String> getDeleteList() {
        return deleteList;
    }
}
