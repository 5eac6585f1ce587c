/*
 * Every page runs in this one activity class, and each launch holds a single fragment.
 */
package com.lordenor.qwapp.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.lordenor.qwapp.manager.TemplateManage;

/**
 * Shows the fragment whose class name the intent holds under EXTRA_FRAGMENT, with the intent's
 * extras as its arguments. Started with none, as the launcher, it shows the home page that
 * TemplateManage names.
 */
public class _ContainerActivity extends FragmentActivity {
    public static final String EXTRA_FRAGMENT = "extra_fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restart the fragment manager brings the fragment back by itself.
        if (savedInstanceState != null) return;
        String name = getIntent().getStringExtra(EXTRA_FRAGMENT);
        // When launched with no fragment name, as from the launcher, it opens the template's home
        // page class.
        if (name == null) name = TemplateManage.getInstance().getHomeFragmentClass(this).getName();
        // Example: BBSUserCenterFragment's list entry arrives with extra_String, extra_id and
        // extra_fragment, and all three reach MyFanOrFollowFragment's arguments.
        Fragment fragment = Fragment.instantiate(this, name, getIntent().getExtras());
        // The fragment is added to the window's content frame, so this activity needs no layout of
        // its own.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }
}
