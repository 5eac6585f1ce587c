/*
 * Adds nothing to Lib_BaseAdapter and stays abstract, keeping its type parameter.
 */
package com.lordenor.qwapp.base;

import com.zhusx.core.adapter.Lib_BaseAdapter;

public abstract class _BaseAdapter<T> extends Lib_BaseAdapter<T> {
}
