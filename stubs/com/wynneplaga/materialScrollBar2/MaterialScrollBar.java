/*
 * Stand-in for the MaterialScrollBar2 class of the same name, which no registry here serves: a
 * plain view that holds its place in the layout; the app never drives it.
 */
package com.wynneplaga.materialScrollBar2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MaterialScrollBar extends View {

    public MaterialScrollBar(Context context) {
        super(context);
    }

    public MaterialScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialScrollBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
