/*
 * Stand-in for the pager adapter of the com.zhusx.core library, which no registry serves: only the
 * members that the app calls, written from its callers.
 */
package com.zhusx.core.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * One page an item; a page removed from the pager is handed back to getView for reuse.
 */
public abstract class Lib_BasePagerAdapter<T> extends PagerAdapter {
    private final List<T> list;
    private final List<View> recycled = new ArrayList<>();

    public Lib_BasePagerAdapter(List<T> list) {
        this.list = list;
    }

    public abstract View getView(LayoutInflater layoutInflater, int position, T item, View view, ViewGroup viewGroup);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View convertView = recycled.isEmpty() ? null : recycled.remove(0);
        View view = getView(LayoutInflater.from(container.getContext()), position, list.get(position), convertView, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        recycled.add((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
