/*
 * It only handles success: the data must be a List, and the ListView must already hold a
 * Lib_BaseAdapter, which receives the rows through _setItemToUpdate. Errors keep the inherited
 * toast.
 */
package com.lordenor.qwapp.network;

import android.widget.ListView;

import com.zhusx.core.adapter.Lib_BaseAdapter;
import com.zhusx.core.network.HttpRequest;
import com.zhusx.core.network.HttpResult;

import java.util.List;

/**
 * Puts the rows that a LoadData brings, a list, into the ListView's adapter.
 */
public class ListViewHelper<T> extends SimpleLoadListener<T> {
    private final ListView listView;

    public ListViewHelper(ListView listView, LoadData<T> loadData) {
        this.listView = listView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onLoadComplete(LoadData.Api api, HttpRequest<Object> request, HttpResult<T> t) {
        ((Lib_BaseAdapter<Object>) listView.getAdapter())._setItemToUpdate((List<Object>) t.getData());
    }
}
