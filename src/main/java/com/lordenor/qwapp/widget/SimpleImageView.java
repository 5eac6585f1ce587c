/*
 * Both constructors pass straight through, so the view works from code and from layout XML, once
 * Fresco has been initialized at process start.
 */
package com.lordenor.qwapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The app's image view: Fresco loads the URI handed to setImageURI.
 */
public class SimpleImageView extends SimpleDraweeView {
    public SimpleImageView(Context context) {
        super(context);
    }

    public SimpleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
