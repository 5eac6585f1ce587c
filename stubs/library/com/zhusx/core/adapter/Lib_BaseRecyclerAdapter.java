/*
 * Stand-in for the RecyclerView adapter of the com.zhusx.core library, which no registry serves:
 * only the members that the app calls, written from its callers.
 */
package com.zhusx.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One row of the layout that __getLayoutResource names an item, filled by __bindViewHolder.
 */
public abstract class Lib_BaseRecyclerAdapter<T> extends RecyclerView.Adapter<Lib_BaseRecyclerAdapter._ViewHolder> {
    private final List<T> list;

    public Lib_BaseRecyclerAdapter(List<T> list) {
        this.list = list;
    }

    protected abstract int __getLayoutResource(int viewType);

    protected abstract void __bindViewHolder(_ViewHolder holder, int position, T t);

    @Override
    public _ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new _ViewHolder(LayoutInflater.from(parent.getContext()).inflate(__getLayoutResource(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(_ViewHolder holder, int position) {
        __bindViewHolder(holder, position, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class _ViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;

        public _ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
        }

        public View getView(int id) {
            return rootView.findViewById(id);
        }
    }
}
