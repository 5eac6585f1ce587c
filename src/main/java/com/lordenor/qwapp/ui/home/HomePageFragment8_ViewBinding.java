/*
 * Ties a HomePageFragment8 to its root view by looking up viewPager1, cn_home_circle and
 * layout_top and writing them into the fragment's fields. No click handlers are set here. unbind
 * nulls the three fields and throws IllegalStateException on a second call.
 */
package com.lordenor.qwapp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordenor.qwapp.R;
import com.lordenor.qwapp.widget.CircleBarView;

public class HomePageFragment8_ViewBinding implements Unbinder {
  private HomePageFragment8 target;

  @UiThread
  public HomePageFragment8_ViewBinding(HomePageFragment8 target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager1, "field 'mViewPager'", ViewPager.class);
    target.mCircleBarView = Utils.findRequiredViewAsType(source, R.id.cn_home_circle, "field 'mCircleBarView'", CircleBarView.class);
    target.topView = Utils.findRequiredView(source, R.id.layout_top, "field 'topView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment8 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind stops at the guard above.
    this.target = null;

    target.mViewPager = null;
    target.mCircleBarView = null;
    target.topView = null;
  }
}
