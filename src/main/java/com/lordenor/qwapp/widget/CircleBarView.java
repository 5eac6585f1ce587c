/*
 * Sizes and draws itself from the page count of the ViewPager given to _setViewPager. Until then
 * the count is 0, so it measures zero wide and draws nothing. A page change only redraws, because
 * the current item is read in onDraw.
 */
package com.lordenor.qwapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * The page indicator of a ViewPager: one circle a page, side by side, the current page's filled.
 */
public class CircleBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private ViewPager viewPager;

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // size is 8 dp in pixels, the diameter of each circle's cell. Example: density 2 gives 16,
        // a 2 px stroke, and three pages measure 96 by 32.
        size = (int) (8 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(size / 8f);
    }

    /** Draws a circle for each page of the pager's adapter and follows the pager's page changes. */
    public void _setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        // The width depends on the page count, so a new pager needs a new measure as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    private int count() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    /** Each circle takes twice its diameter, so the circles stand one diameter apart. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(count() * size * 2, widthMeasureSpec), resolveSize(size * 2, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Subtracting the whole stroke keeps the ring inside its cell. With size 16 the radius is
        // 6, and the centres fall at x 16, 48 and 80, y 16.
        float radius = size / 2f - paint.getStrokeWidth();
        for (int i = 0; i < count(); i++) {
            paint.setStyle(i == viewPager.getCurrentItem() ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(size * (2 * i + 1), size, radius, paint);
        }
    }
}
