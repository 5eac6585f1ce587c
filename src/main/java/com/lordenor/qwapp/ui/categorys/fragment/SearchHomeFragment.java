/*
 * Inflates fragment_search_home and titles its bar. TemplateManage returns this class as the
 * category page, and HomePageFragment6's search field opens it.
 */
package com.lordenor.qwapp.ui.categorys.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordenor.qwapp.R;
import com.lordenor.qwapp.base._BaseFragment;
import com.lordenor.qwapp.widget.TitleBarView;

/**
 * The search page, also the one page of the categorys module.
 */
public class SearchHomeFragment extends _BaseFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_home, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // TitleBarView reads no title from its attributes, so the title is set here in code.
        super.onViewCreated(view, savedInstanceState);
        ((TitleBarView) view.findViewById(R.id.titlebar)).setTitle("搜索");
    }
}
