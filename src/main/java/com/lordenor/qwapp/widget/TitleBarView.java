/*
 * Inflates layout_title_bar into itself and then finds the title text, so setTitle works as soon
 * as the view is constructed; the right text is left to the layout.
 */
package com.lordenor.qwapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordenor.qwapp.R;

/**
 * The app's title bar: a title in the middle and the text tv_titleBar_right on the right.
 */
public class TitleBarView extends RelativeLayout {
    private final TextView titleTv;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_title_bar, this);
        titleTv = (TextView) findViewById(R.id.tv_titleBar_title);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }
}
