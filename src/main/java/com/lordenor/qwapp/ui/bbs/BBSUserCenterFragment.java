/*
 * Inflates the user centre layout and wires its fans and follow entries to openList. openList
 * starts MyFanOrFollowFragment in a new container, passing the list kind and this page's user id.
 */
package com.lordenor.qwapp.ui.bbs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordenor.qwapp.R;
import com.lordenor.qwapp.base._BaseFragment;

/**
 * A user's centre: its 粉丝 and 关注 entries open that user's lists. No "extra_id" means the
 * signed-in user.
 */
public class BBSUserCenterFragment extends _BaseFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bbs_user_center, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_fans).setOnClickListener(v -> openList("fans"));
        view.findViewById(R.id.tv_follow).setOnClickListener(v -> openList("follow"));
    }

    private void openList(String key) {
        Bundle bundle = new Bundle();
        // The list kind, "fans" or "follow", goes under the key extra_String.
        bundle.putString("extra_String", key);
        // The id is copied as given, so a missing id stays missing. Arguments are non-null when
        // the page is started through _ContainerActivity, whose extras always hold the class name.
        bundle.putString("extra_id", getArguments().getString("extra_id"));
        startActivityForFragment(MyFanOrFollowFragment.class, bundle);
    }
}
