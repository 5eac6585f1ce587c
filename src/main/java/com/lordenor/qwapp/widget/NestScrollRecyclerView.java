/*
 * A plain RecyclerView whose one constructor takes attributes, which suits inflation from layout
 * XML.
 */
package com.lordenor.qwapp.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class NestScrollRecyclerView extends RecyclerView {
    public NestScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
