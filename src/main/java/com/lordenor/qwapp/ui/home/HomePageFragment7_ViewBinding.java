/*
 * Ties a HomePageFragment7 to its root view. The constructor writes viewPager1, cn_home_circle and
 * layout_top into the fragment's public fields and sets a debounced listener on tv_search that
 * forwards clicks to goSearch. unbind nulls those fields, removes the listener, and throws
 * IllegalStateException if called a second time.
 */
package com.lordenor.qwapp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordenor.qwapp.R;
import com.lordenor.qwapp.widget.CircleBarView;

public class HomePageFragment7_ViewBinding implements Unbinder {
  private HomePageFragment7 target;

  private View tvSearchView;

  @UiThread
  public HomePageFragment7_ViewBinding(final HomePageFragment7 target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager1, "field 'mViewPager'", ViewPager.class);
    target.mCircleBarView = Utils.findRequiredViewAsType(source, R.id.cn_home_circle, "field 'mCircleBarView'", CircleBarView.class);
    target.topView = Utils.findRequiredView(source, R.id.layout_top, "field 'topView'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'goSearch'");
    // Held so unbind can detach the listener, which would otherwise keep the fragment reachable
    // from this view.
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment7 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the guard instead of running again.
    this.target = null;

    target.mViewPager = null;
    target.mCircleBarView = null;
    target.topView = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
