/*
 * Callback that receives the position of a tapped list item.
 */
package com.application.file.manager.paintEdit;

public interface OnItemClickListner {
    void onItemClickListner(int position);
}
