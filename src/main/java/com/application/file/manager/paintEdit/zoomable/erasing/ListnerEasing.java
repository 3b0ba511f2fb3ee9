/*
 * Easing contract that maps elapsed time to a value moving from start over a duration.
 */
package com.application.file.manager.paintEdit.zoomable.erasing;

public interface ListnerEasing {
    double easeIn(double time, double start, double end, double duration);

    double easeOut(double time, double start, double end, double duration);

    double easeInOut(double time, double start, double end, double duration);
}
