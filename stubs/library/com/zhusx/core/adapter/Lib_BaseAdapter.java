/*
 * Stand-in for the adapter of the com.zhusx.core library, which no registry serves: only the
 * members that the app calls, written from its callers.
 */
package com.zhusx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView adapter over a list of items; subclasses build each row in getView.
 */
public abstract class Lib_BaseAdapter<T> extends BaseAdapter {
    private List<T> list = new ArrayList<>();

    public abstract View getView(LayoutInflater layoutInflater, T item, int position, View convertView, ViewGroup parent);

    /** Replaces the rows with the given list and redraws the list. */
    public void _setItemToUpdate(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /** The holder kept in convertView, or a new one around the inflated layout. */
    public ViewHolder _getViewHolder(View convertView, ViewGroup parent, int layoutId) {
        if (convertView != null) {
            return (ViewHolder) convertView.getTag();
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getView(LayoutInflater.from(parent.getContext()), getItem(position), position, convertView, parent);
    }

    public static class ViewHolder {
        public final View rootView;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            rootView.setTag(this);
        }

        public View getView(int id) {
            return rootView.findViewById(id);
        }

        public void setText(int id, CharSequence text) {
            ((TextView) getView(id)).setText(text);
        }
    }
}
