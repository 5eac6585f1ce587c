/*
 * Shows a list of users that someone follows or is followed by, with each row leading to that
 * user's profile. The fragment arguments pick the list kind and, optionally, whose list it is.
 * `onViewCreated` sets the title, builds a row adapter and hands the `ListView` to a
 * `ListViewHelper` attached to a `LoadData` request. It then starts the first load with the same
 * two arguments. `onDestroyView` releases the view bindings and drops the loader, so each new view
 * gets a fresh loader and adapter.
 */
package com.lordenor.qwapp.ui.bbs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lordenor.qwapp.R;
import com.lordenor.qwapp.base._BaseAdapter;
import com.lordenor.qwapp.base._BaseFragment;
import com.lordenor.qwapp.entity.FollowFansEntity;
import com.lordenor.qwapp.network.ListViewHelper;
import com.lordenor.qwapp.network.LoadData;
import com.lordenor.qwapp.widget.SimpleImageView;
import com.lordenor.qwapp.widget.TitleBarView;
import com.zhusx.core.adapter.Lib_BaseAdapter;

public class MyFanOrFollowFragment extends _BaseFragment {
    @BindView(R.id.titlebar)
    TitleBarView      titleBarView;

    @BindView(R.id.listView)
    ListView          mListView;

    LoadData<FollowFansEntity> loadData;

    _BaseAdapter<FollowFansEntity.Item> adapter;

    String            key;
    String userId;

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment must be created with arguments, or this call fails; `key` is expected to be
        // "fans" or "follow".
        key = getArguments().getString("extra_String");
        // A null id means the list belongs to the current user; any value means another user's
        // list. The same null check picks the title below.
        userId = getArguments().getString("extra_id", null);
        return inflater.inflate(R.layout.fragment_bbs_my_fan, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // A key other than "fans" or "follow" leaves the title untouched, but the list still loads
        // with that key.
        if ("fans".equals(key)) {
            if (userId != null)
                titleBarView.setTitle("Ta的粉丝");
            else
                titleBarView.setTitle("我的粉丝");
        } else if ("follow".equals(key)) {
            if (userId != null)
                titleBarView.setTitle("Ta的关注");
            else
                titleBarView.setTitle("我的关注");
        }

        loadData = new LoadData<>(LoadData.Api.我的关注粉丝, this);
        mListView.setAdapter(adapter = new _BaseAdapter<FollowFansEntity.Item>() {
            @Override
            public View getView(LayoutInflater layoutInflater, final FollowFansEntity.Item item, final int position, View convertView, ViewGroup parent) {
                // Reuses `convertView` when the list recycles a row, so every view state below
                // must be set on each call.
                Lib_BaseAdapter.ViewHolder holder = _getViewHolder(convertView, parent, R.layout.item_list_bbs_user);
                _displayFrescoImage(item.avatar, (SimpleImageView) holder.getView(R.id.iv_image));
                holder.setText(R.id.tv_name, item.other_name);
                holder.setText(R.id.tv_message,"发帖数:"+item.topic_count+"   ,   粉丝:"+item.fans_count);
                holder.setText(R.id.tv_level, item.rank_name);
                // An empty or null label hides the badge, since `TextUtils.isEmpty` covers both.
                if (TextUtils.isEmpty(item.user_label))
                    holder.getView(R.id.iv_level).setVisibility(View.GONE);
                else {
                    holder.getView(R.id.iv_level).setVisibility(View.VISIBLE);
                    // The digits are tested as substrings in order, so the first match wins. A
                    // label "13" shows the level-1 badge; only a label with 3 but no 1 or 2
                    // reaches the sex check.
                    if (item.user_label.contains("1"))
                        ((ImageView) holder.getView(R.id.iv_level)).setImageResource(R.drawable.iv_level_1);
                    else if (item.user_label.contains("2"))
                        ((ImageView) holder.getView(R.id.iv_level)).setImageResource(R.drawable.iv_level_2);
                    else if (item.user_label.contains("3")){
                        // With a "3" label, sex 1 gets `iv_level_4`, sex 2 gets `iv_level_3`, and
                        // any other value hides the badge.
                        if (item.community_sex==1)
                            ((ImageView) holder.getView(R.id.iv_level)).setImageResource(R.drawable.iv_level_4);
                        else if (item.community_sex==2)
                            ((ImageView) holder.getView(R.id.iv_level)).setImageResource(R.drawable.iv_level_3);
                        else holder.getView(R.id.iv_level).setVisibility(View.GONE);
                    }
                        else
                        holder.getView(R.id.iv_level).setVisibility(View.GONE);
                }
                // The listener is set again on every bind because recycled rows would otherwise
                // open the user from their previous position.
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The id goes under the same "extra_id" key this fragment reads in
                        // `onCreateView`.
                        bundle.putString("extra_id", item.user_id+"");
                        startActivityForFragment(BBSUserCenterFragment.class, bundle);
                    }
                });
                return holder.rootView;
            }
        });

        // The helper is attached before the first refresh so that the first response already
        // reaches `mListView`.
        loadData._setOnLoadingListener(new ListViewHelper<>(mListView, loadData));
        // Passes `userId` through even when null, which is the case for the current user's own
        // list.
        loadData._refreshData(key,userId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Its list helper holds the destroyed ListView; onViewCreated makes a new one.
        loadData = null;
    }
}
