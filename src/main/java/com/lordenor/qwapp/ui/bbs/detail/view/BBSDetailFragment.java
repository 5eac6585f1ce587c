/*
 * Shows one forum post. On view creation it binds the view fields and asks LoadData for the post
 * named by the "extra_id" argument; when the answer arrives on the main thread, it fills the
 * header, author, counts, HTML body and goods, then builds the comment list. The loaded entity and
 * the reverseOrder and onlyLandlord flags are the state shared by onclick and showComments.
 * onclick ignores clicks until entity is set, and each toggle rebuilds the list from
 * entity.comments.
 */
package com.lordenor.qwapp.ui.bbs.detail.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lordenor.qwapp.R;
import com.lordenor.qwapp.base._BaseFragment;
import com.lordenor.qwapp.entity.BBSDetailEntity;
import com.lordenor.qwapp.entity.BBSDetailEntity.Comment;
import com.lordenor.qwapp.entity.HomeEntity;
import com.lordenor.qwapp.network.LoadData;
import com.lordenor.qwapp.network.SimpleLoadListener;
import com.lordenor.qwapp.ui.bbs.BBSUserCenterFragment;
import com.lordenor.qwapp.widget.MultiListenerNestedScrollView;
import com.lordenor.qwapp.widget.NestScrollRecyclerView;
import com.lordenor.qwapp.widget.SimpleImageView;
import com.tencent.smtt.sdk.WebView;
import com.zhusx.core.adapter.Lib_BaseRecyclerAdapter;
import com.zhusx.core.network.HttpRequest;
import com.zhusx.core.network.HttpResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The forum post whose id is the argument "extra_id": the post, its author, its goods and its
 * comments.
 */
public class BBSDetailFragment extends _BaseFragment {
    /**
     * These view fields are assigned through ButterKnife.bind in onViewCreated, and
     * unbinder.unbind in onDestroyView ends their use.
     */
    NestScrollRecyclerView recyclerView;
    MultiListenerNestedScrollView scrollView;
    WebView webView;
    View header;
    View bottomView;
    TextView bbsTitleTv;
    TextView userNameTv;
    SimpleImageView userIv;
    TextView timeTv;
    TextView readCountTv;
    TextView likeCountTv;
    TextView rewardCountTv;
    LinearLayout rewardLst;
    TextView commentCountTv;
    TextView likeIv;
    TextView favoriteIv;
    TextView commentOrderTv;
    TextView followTv;
    SimpleImageView goodsIv;
    TextView goodsTitleTv;
    TextView priceTv;
    TextView originPriceTv;
    View goodsLayout;
    TextView commentTv;
    TextView landlordTv;
    View rootView;
    View emptyView;
    ImageView levelIv;
    View contentView;

    LoadData<BBSDetailEntity> loadData;
    /**
     * entity is null until the first answer arrives, and onclick returns early while it is null.
     */
    BBSDetailEntity entity;
    /**
     * Both flags start false, so the list first shows every comment in the server's order.
     */
    boolean reverseOrder;
    boolean onlyLandlord;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bbs_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because every later line here and the load's callbacks use the
        // view fields.
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Scrolling is handed to the enclosing scroll view, so the comments move together with the
        // post above them.
        recyclerView.setNestedScrollingEnabled(false);

        // The listener is set before _loadData, because the answer's callbacks read both the
        // listener and its context.
        loadData = new LoadData<>(LoadData.Api.帖子详情, this);
        loadData._setOnLoadingListener(new SimpleLoadListener<BBSDetailEntity>() {
            @Override
            public void onLoadComplete(LoadData.Api api, HttpRequest<Object> request, HttpResult<BBSDetailEntity> t) {
                super.onLoadComplete(api, request, t);
                // The entity is stored for onclick and showComments, which read the author id,
                // goods and comments from it.
                entity = t.getData();
                bbsTitleTv.setText(entity.title);
                userNameTv.setText(entity.user_name);
                _displaySimpleFrescoImage(entity.avatar, userIv);
                // The same level icon rules as the fans and follows list.
                String label = entity.user_label;
                // Labels are tried in order, so "12" gives iv_level_1. A label with "3" but
                // neither "1" nor "2" picks by community_sex: 1 gives iv_level_4, 2 gives
                // iv_level_3, and anything else gives no icon. Example: label "3" with sex 2 gives
                // iv_level_3.
                int level = TextUtils.isEmpty(label) ? 0 : label.contains("1") ? R.drawable.iv_level_1
                        : label.contains("2") ? R.drawable.iv_level_2 : !label.contains("3") ? 0
                        : entity.community_sex == 1 ? R.drawable.iv_level_4 : entity.community_sex == 2 ? R.drawable.iv_level_3 : 0;
                // Zero means no icon, so the view is hidden and no resource is set.
                levelIv.setVisibility(level == 0 ? View.GONE : View.VISIBLE);
                if (level != 0) levelIv.setImageResource(level);
                timeTv.setText(entity.create_time);
                readCountTv.setText("阅读 " + entity.read_count);
                likeCountTv.setText("点赞 " + entity.like_count);
                rewardCountTv.setText("打赏 " + entity.reward_count);
                commentCountTv.setText("评论 " + entity.comment_count);
                // The base URL is null, so the body is shown as an HTML string on its own.
                webView.loadDataWithBaseURL(null, entity.content, "text/html", "utf-8", null);
                // goods is null when the post has none, which hides the whole goods block.
                goodsLayout.setVisibility(entity.goods == null ? View.GONE : View.VISIBLE);
                if (entity.goods != null) {
                    _displaySimpleFrescoImage(entity.goods.img_url, goodsIv);
                    goodsTitleTv.setText(entity.goods.main_title);
                    priceTv.setText(entity.goods.price);
                    originPriceTv.setText(entity.goods.origin_price);
                }
                showComments();
            }

            @Override
            public void onLoadError(LoadData.Api api, HttpRequest<Object> request, HttpResult<BBSDetailEntity> t, boolean isApiError, String errorMessage) {
                super.onLoadError(api, request, t, isApiError, errorMessage);
                // The page is swapped for the empty view, after the base call above has shown the
                // toast.
                contentView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        });
        // The id travels as the api's single "id" parameter; a missing argument becomes null and
        // is left out of the URL.
        loadData._loadData(getArguments().getString("extra_id"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the view fields bound in onViewCreated.
        unbinder.unbind();
    }

    /** The comments, only the author's where tv_landlord says so, newest first where reversed. */
    void showComments() {
        // A fresh list is built, so filtering and reversing never change entity.comments.
        List<Comment> comments = new ArrayList<>();
        for (Comment comment : entity.comments) {
            // Example: with author 5 and comments by 5, 9 and 5, onlyLandlord keeps both comments
            // by 5, and reverseOrder then puts the later one first.
            if (!onlyLandlord || comment.user_id == entity.user_id) comments.add(comment);
        }
        if (reverseOrder) Collections.reverse(comments);
        // A new adapter is made each time, so every toggle redraws the whole list.
        recyclerView.setAdapter(new Lib_BaseRecyclerAdapter<Comment>(comments) {
            @Override
            protected int __getLayoutResource(int viewType) {
                return R.layout.item_bbs_comment;
            }

            @Override
            protected void __bindViewHolder(_ViewHolder holder, int position, Comment comment) {
                ((TextView) holder.getView(R.id.tv_name)).setText(comment.user_name);
                ((TextView) holder.getView(R.id.tv_content)).setText(comment.content);
            }
        });
    }

    /**
     * The clicks that BBSDetailFragment_ViewBinding sends here. Like, favourite, follow, the
     * reward list, reward, report, send comment and the title bar's right text lead nowhere yet.
     */
    public void onclick(View view) {
        if (entity == null) return;
        switch (view.getId()) {
            case R.id.tv_user_name:
            case R.id.iv_user_img:
                Bundle bundle = new Bundle();
                // The id is passed as a string, because BBSUserCenterFragment reads "extra_id"
                // with getString.
                bundle.putString("extra_id", entity.user_id + "");
                startActivityForFragment(BBSUserCenterFragment.class, bundle);
                break;
            case R.id.tv_comment_count:
            case R.id.tv_comment:
                // Sets the outer view's scroll position to header's top offset.
                scrollView.scrollTo(0, header.getTop());
                break;
            case R.id.tv_comment_order:
                // Each toggle flips its flag and rebuilds the list from the stored entity; no new
                // load is made.
                reverseOrder = !reverseOrder;
                showComments();
                break;
            case R.id.tv_landlord:
                onlyLandlord = !onlyLandlord;
                showComments();
                break;
            case R.id.rlayout_goods:
                // The goods' link_url is opened this way, since Goods is a HomeItem.
                HomeEntity.gotoActivity(entity.goods, getContext());
                break;
        }
    }
}
