/*
 * Subclasses override onLoadComplete, which does nothing here, and may keep the toast by calling
 * super.onLoadError. The toast needs context, so the listener must go through
 * _setOnLoadingListener first.
 */
package com.lordenor.qwapp.network;

import android.content.Context;
import android.widget.Toast;

import com.zhusx.core.network.HttpRequest;
import com.zhusx.core.network.HttpResult;

/**
 * Receives a LoadData's answer on the main thread. The base handling of an error shows its
 * message as a toast.
 */
public class SimpleLoadListener<T> {
    /** The owner's context, set by LoadData._setOnLoadingListener. */
    Context context;

    public void onLoadComplete(LoadData.Api api, HttpRequest<Object> request, HttpResult<T> t) {
    }

    /** isApiError: the server answered with a code other than 0; else the request failed. */
    public void onLoadError(LoadData.Api api, HttpRequest<Object> request, HttpResult<T> t, boolean isApiError, String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
