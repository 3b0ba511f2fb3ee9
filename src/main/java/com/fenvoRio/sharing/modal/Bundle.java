/*
 * A list of Item objects that keeps a running byte total as items are added through addItem.
 */
package com.fenvoRio.sharing.modal;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

public class Bundle extends ArrayList<Item> implements Serializable {
    private long mTotalSize;

    public Bundle() {
        mTotalSize = 0;
    }

    public void addItem(Item item) throws IOException {
        add(item);
        // Only addItem updates the total. The item is added before its size is read, so if reading
        // the size fails, the item stays in the list uncounted.
        mTotalSize += item.getLongProperty("size", true);
    }



    public long getTotalSize() {
        return mTotalSize;
    }
}
