/*
 * ButterKnife.bind finds this class by the target's name plus _ViewBinding. Its constructor fills
 * the two fields, and unbind clears them once.
 */
package com.lordenor.qwapp.ui.bbs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordenor.qwapp.R;
import com.lordenor.qwapp.widget.TitleBarView;

/**
 * Assigns MyFanOrFollowFragment's two view fields from the given root view.
 */
public class MyFanOrFollowFragment_ViewBinding implements Unbinder {
  private MyFanOrFollowFragment target;

  @UiThread
  public MyFanOrFollowFragment_ViewBinding(MyFanOrFollowFragment target, View source) {
    this.target = target;

    // This throws if the id is missing or the view is of another type, naming the field from the
    // quoted text.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBarView'", TitleBarView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFanOrFollowFragment target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mListView = null;
  }
}
