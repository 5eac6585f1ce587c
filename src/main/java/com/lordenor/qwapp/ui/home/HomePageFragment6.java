/*
 * A home page bound with ButterKnife: onCreateView inflates fragment_homepage6, onViewCreated
 * binds the three annotated fields and the search click, and onDestroyView unbinds them, so the
 * fields are only usable in between. Tapping tv_search opens the search page in its own container
 * activity.
 */
package com.lordenor.qwapp.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lordenor.qwapp.R;
import com.lordenor.qwapp.base._BaseFragment;
import com.lordenor.qwapp.ui.categorys.fragment.SearchHomeFragment;
import com.lordenor.qwapp.widget.CircleBarView;

/**
 * Home page style with a top banner and a search field.
 */
public class HomePageFragment6 extends _BaseFragment {
    @BindView(R.id.layout_top)
    public View topView;

    @BindView(R.id.viewPager1)
    public ViewPager mViewPager;

    @BindView(R.id.cn_home_circle)
    public CircleBarView mCircleBarView;

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homepage6, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This also wires tv_search to goSearch through @OnClick, and the unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tv_search)
    public void goSearch() {
        // No arguments are passed, so the new activity's extras hold only the class name.
        startActivityForFragment(SearchHomeFragment.class, null);
    }
}
