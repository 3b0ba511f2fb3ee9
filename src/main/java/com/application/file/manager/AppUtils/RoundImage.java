/*
 * A compound view that inflates its item layout into itself and exposes setText for the text view
 * inside; when created from XML, it takes its initial text from the first attribute of the
 * CustomImage styleable.
 */
package com.application.file.manager.AppUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.application.file.manager.R;

public class RoundImage  extends LinearLayoutCompat {

    private Context mContext;
    private LayoutInflater mInflater;
    private View mView;
    private AppCompatTextView textView;

    /**
     * Instances created in code read no attributes, so the text view keeps whatever text its
     * layout gives it.
     */
    public RoundImage(Context context) {
        super(context);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        init(context);
    }

    public RoundImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        init(context,attrs);
    }

    /**
     * This constructor inflates the layout and reads the attributes, as the two-argument one does.
     */
    public RoundImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        init(context,attrs);
    }

    public void init(Context context){
        // With attachToRoot true, the inflated children are added to this view and inflate returns
        // this view, so the lookup searches its new children.
        mView = mInflater.inflate(R.layout.imageview_item, this,true);
        textView=(AppCompatTextView) mView.findViewById(R.id.textview);
    }
    public void init(Context context, AttributeSet attrs){
        mView = mInflater.inflate(R.layout.imageview_item, this,true);
        textView=(AppCompatTextView) mView.findViewById(R.id.textview);
        TypedArray atr = getContext().obtainStyledAttributes(attrs, R.styleable.CustomImage);
        // When this attribute is not set, getString returns null and the text view shows empty
        // text.
        String text = atr.getString(0);
        setText(text);
        atr.recycle();
    }

    public void setText(String text){
        textView.setText(text);
    }
}
