/*
 * Builds a home page entirely from one list of HomeItem records fetched through LoadData.Api.广告位.
 * After the view is created, onViewCreated binds the header views and registers a load listener,
 * then starts the request. The page is filled only when the response holds at least 16 items. It
 * then gets a carousel, a four-column icon grid and a two-column staggered list, each taken from a
 * fixed index range of that list. A shorter response produces only a toast and leaves the page
 * empty. onDestroyView unbinds and drops the view references and the loader, so the next
 * onViewCreated starts fresh.
 */
package com.lordenor.qwapp.ui.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lordenor.qwapp.R;
import com.lordenor.qwapp.base._BaseFragment;
import com.lordenor.qwapp.entity.HomeEntity;
import com.lordenor.qwapp.entity.HomeEntity.HomeItem;
import com.lordenor.qwapp.manager.TemplateManage;
import com.lordenor.qwapp.network.LoadData;
import com.lordenor.qwapp.network.SimpleLoadListener;
import com.lordenor.qwapp.ui.categorys.fragment.SearchHomeFragment;
import com.lordenor.qwapp.widget.CircleBarView;
import com.lordenor.qwapp.widget.SimpleImageView;
import com.zhusx.core.adapter.Lib_BasePagerAdapter;
import com.zhusx.core.adapter.Lib_BaseRecyclerAdapter;
import com.zhusx.core.network.HttpRequest;
import com.zhusx.core.network.HttpResult;

import java.util.List;

public class HomePageFragment7 extends _BaseFragment {
    /**
     * These fields are filled by HomePageFragment7_ViewBinding, reassigned from the same root in
     * onLoadComplete, and set back to null by unbind.
     */
    @BindView(R.id.layout_top)
    public View topView;

    @BindView(R.id.viewPager1)
    public ViewPager mViewPager;

    @BindView(R.id.cn_home_circle)
    public CircleBarView mCircleBarView;

    /**
     * Both are assigned only when a load succeeds with 16 or more items, so they stay null after a
     * short response or before any response.
     */
    RecyclerView recyclerView;
    RecyclerView f3RV;

    /**
     * A new loader is created on each onViewCreated, and its listener captures that call's root
     * view.
     */
    LoadData<List<HomeItem>> tjAdList;

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homepage7, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds topView, mViewPager, mCircleBarView and the tv_search click. The generated binding
        // throws if any of these ids is absent from fragment_homepage7. onDestroyView unbinds it.
        unbinder = ButterKnife.bind(this, view);

        // The fragment is passed as the loader's owner. The request is only sent by _loadData at
        // the end, after the listener below is registered.
        tjAdList = new LoadData<>(LoadData.Api.广告位, this);
        tjAdList._setOnLoadingListener(new SimpleLoadListener<List<HomeItem>>() {
            @Override
            public void onLoadComplete(LoadData.Api api, HttpRequest<Object> request, HttpResult<List<HomeItem>> t) {
                super.onLoadComplete(api, request, t);
                final List<HomeItem> tjList = t.getData();
                // Indices 0 to 14 are read below: 3 for the carousel, 4 for the grid and 8 for the
                // list. With 16 or more items, index 15 and anything after it is never shown.
                if (tjList.size() < 16) {
                    _showToast("广告位数不能小于16个");
                } else {
                    // These are read again from the root view captured by this callback rather
                    // than from the values the binding wrote.
                    topView=view.findViewById(R.id.layout_top);
                    mViewPager=(ViewPager)view.findViewById(R.id.viewPager1);
                    mCircleBarView=(CircleBarView)view.findViewById(R.id.cn_home_circle);

                    final ViewGroup.LayoutParams lp = topView.getLayoutParams();
                    // Multiplying by 1 makes the header square; a 1080 px wide screen gives a
                    // header 1080 px tall.
                    lp.height = HomePageFragment7.this._getFullScreenWidth()*1;
                    topView.setLayoutParams(lp);

                    //滚动轮播图
                    mViewPager.setAdapter(new Lib_BasePagerAdapter<HomeItem>(tjList.subList(0, 3)) {
                        @Override
                        public View getView(LayoutInflater layoutInflater, int position, final HomeItem item, View view, ViewGroup viewGroup) {
                            // A recycled page view is reused as is, but its click listener is
                            // replaced on every call, so a click always opens the item now at this
                            // position.
                            if (view == null) {
                                view = new SimpleImageView(layoutInflater.getContext());
                            }
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    HomeEntity.gotoActivity(item, view.getContext());
                                }
                            });
                            _displayFrescoImage(item.img_url, (SimpleImageView) view);
                            return view;
                        }
                    });
                    // Links the indicator bar to the pager once the pager has its adapter.
                    mCircleBarView._setViewPager(mViewPager);

                    f3RV=(RecyclerView)view.findViewById(R.id.rv_f3);
                    // Items 3 to 6 fill exactly one row of this four-column grid, and nested
                    // scrolling is switched off for it.
                    f3RV.setLayoutManager(new GridLayoutManager(getContext(),4));
                    f3RV.setNestedScrollingEnabled(false);
                    f3RV.setHasFixedSize(true);
                    f3RV.setAdapter(new Lib_BaseRecyclerAdapter<HomeItem>(tjList.subList(3, 7)) {
                        @Override
                        protected int __getLayoutResource(int viewType) {
                            return R.layout.item_img_text;
                        }

                        @Override
                        protected void __bindViewHolder(_ViewHolder holder, int position, HomeItem homeItem) {
                            final TextView titlev=(TextView)holder.getView(R.id.iv_title);
                            titlev.setLines(1);
                            titlev.setText(homeItem.main_title);

                            SimpleImageView topView=(SimpleImageView)holder.getView(R.id.iv_top_img);

                            _displaySimpleFrescoImage(homeItem.img_url,topView);
                            LinearLayout.LayoutParams line_params = (LinearLayout.LayoutParams)topView.getLayoutParams();
                            // Each icon is square, with a side of a quarter of the screen width
                            // minus 100 px. For example, 1080 / 4 - 100 = 170. The side is
                            // positive only on screens wider than 400 px.
                            final int w = HomePageFragment7.this._getFullScreenWidth()/4-100;
                            line_params.width = w;
                            line_params.height = w;

                            topView.setLayoutParams(line_params);
                            // A cell whose title matches "全部分类" exactly opens the category page
                            // through gocat instead of the item's own target.
                            if(homeItem.main_title.equals("全部分类")){
                                holder.rootView.setOnClickListener(v -> gocat());
                            }else{
                                holder.rootView.setOnClickListener(v -> HomeEntity.gotoActivity(homeItem, HomePageFragment7.this.getContext()));
                            }


                        }
                    });
                    recyclerView=(RecyclerView)view.findViewById(R.id.recylerview);


                    recyclerView.setHasFixedSize(true);

                    // Items 7 to 14 are laid out in two vertical columns whose cells can differ in
                    // height.
                    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

                    recyclerView.setAdapter(new Lib_BaseRecyclerAdapter<HomeItem>(tjList.subList(7, 15)) {
                        @Override
                        protected int __getLayoutResource(int viewType) {
                            return R.layout.item_img_text1_text2;

                        }

                        @Override
                        @SuppressLint("ResourceType")
                        protected void __bindViewHolder(_ViewHolder holder, int position, HomeItem homeItem) {

                            View bjv=holder.getView(R.id.item_bjview);
                            bjv.setBackgroundColor(Color.WHITE);
                            bjv.setPadding(5,0,5,5);

                            TextView titlev=(TextView)holder.getView(R.id.iv_title);
                            titlev.setText(homeItem.main_title);
                            titlev.setTextColor(Color.BLACK);

                            TextView subTitleV=(TextView)holder.getView(R.id.iv_title2);
                            subTitleV.setText(homeItem.subtitle);
                            subTitleV.setTextSize(12);
                            subTitleV.setTextColor(Color.GRAY);

                            SimpleImageView topView=(SimpleImageView)holder.getView(R.id.iv_top_img);

                            _displaySimpleFrescoImage(homeItem.img_url,topView);
                            final LinearLayout.LayoutParams line_params = (LinearLayout.LayoutParams)topView.getLayoutParams();
                            // Cell width is half the screen minus 100 px, and only position 1 is
                            // one and a half times as tall. On a 1080 px screen w is 440, so
                            // position 1 is 660 px tall and every other cell 440 px, which offsets
                            // the two columns.
                            final int w = HomePageFragment7.this._getFullScreenWidth()/2 - 100;
                            line_params.width = w;
                            line_params.height = position==1?w + w /2:w;
                            line_params.gravity=Gravity.CENTER;

                            topView.setLayoutParams(line_params);
                            if(homeItem.main_title.equals("全部分类")){
                                holder.rootView.setOnClickListener(v -> gocat());
                            }else{
                                holder.rootView.setOnClickListener(v -> HomeEntity.gotoActivity(homeItem, HomePageFragment7.this.getContext()));
                            }

                        }
                    });
                }
            }

            @Override
            public void onLoadError(LoadData.Api api, HttpRequest<Object> request, HttpResult<List<HomeItem>> t, boolean isApiError, String errorMessage) {
                super.onLoadError(api, request, t, isApiError, errorMessage);
            }
        });
        // Sends the request with the argument "616". The page is drawn only from the completion
        // callback above.
        tjAdList._loadData("616");


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and the tv_search listener. Because a second unbind on the same
        // binder throws, this must pair with the single bind made in each onViewCreated.
        unbinder.unbind();
        recyclerView = null;
        f3RV = null;
        // Its listener holds the destroyed root view; onViewCreated makes a new one.
        tjAdList = null;
    }

    /**
     * Runs through the debounced tv_search listener that the binding installs, and opens
     * SearchHomeFragment with no arguments.
     */
    @OnClick(R.id.tv_search)
    public void goSearch() {
        startActivityForFragment(SearchHomeFragment.class, null);
    }

    /**
     * The category page class is read from the TemplateManage singleton each time this runs.
     */
    public  void gocat(){
        startActivityForFragment(TemplateManage.getInstance().getCategoryFragmentClass(), null);
    }
}
