/*
 * A stateless single instance that maps the template to fragment classes; _ContainerActivity asks
 * it for the home page when started without a fragment name.
 */
package com.lordenor.qwapp.manager;

import android.content.Context;

import com.lordenor.qwapp.R;
import com.lordenor.qwapp.ui.categorys.fragment.SearchHomeFragment;
import com.lordenor.qwapp.ui.home.HomePageFragment6;
import com.lordenor.qwapp.ui.home.HomePageFragment7;
import com.lordenor.qwapp.ui.home.HomePageFragment8;

/**
 * Names the pages of the app's template: the home page style set by R.integer.home_template, and
 * the category page.
 */
public class TemplateManage {
    private static final TemplateManage instance = new TemplateManage();

    public static TemplateManage getInstance() {
        return instance;
    }

    public Class<?> getCategoryFragmentClass() {
        return SearchHomeFragment.class;
    }

    /** Style 6 or 8 where the setting says so, else style 7. */
    public Class<?> getHomeFragmentClass(Context context) {
        // The value is read from resources on every call, so a qualified value applies. Example: 6
        // gives HomePageFragment6, and 7 or any other value gives HomePageFragment7.
        switch (context.getResources().getInteger(R.integer.home_template)) {
            case 6:
                return HomePageFragment6.class;
            case 8:
                return HomePageFragment8.class;
            default:
                return HomePageFragment7.class;
        }
    }
}
