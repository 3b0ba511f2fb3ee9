/*
 * Cubic easing curves. In each method, end is the change added to start, not the final value. At
 * time equal to duration, every curve returns start plus end.
 */
package com.application.file.manager.paintEdit.zoomable.erasing;

public class Cubic implements ListnerEasing {

    @Override
    public double easeIn(double time, double start, double end, double duration) {
        // Time is normalized to t = time/duration. For example, time 1, duration 2, start 0 and
        // end 10 give t 0.5 and 10 × 0.125 = 1.25.
        return end * (time /= duration) * time * time + start;
    }

    @Override
    public double easeOut(double time, double start, double end, double duration) {
        // t runs from -1 to 0, so the curve starts fast and flattens. Time 1 of 2 gives t -0.5 and
        // 10 × (−0.125 + 1) = 8.75.
        return end * ((time = time / duration - 1.0D) * time * time + 1.0D) + start;
    }

    @Override
    public double easeInOut(double time, double start, double end, double duration) {
        // The first half uses the ease-in curve scaled to end/2. The second half shifts t by 2, so
        // at time = duration, t becomes 0 and the result is start + end/2 × 2.
        return (time /= duration / 2.0D) < 1.0D ? end / 2.0D * time * time * time + start : end / 2.0D * ((time -= 2.0D) * time * time + 2.0D) + start;
    }
}
