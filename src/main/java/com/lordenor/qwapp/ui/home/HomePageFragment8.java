/*
 * Fills a home page from a single LoadData.Api.広告位 response requested with "846". When at least 8
 * items arrive, it sizes the header and puts items 0 and 1 in a carousel. Items 2 to 7 go one each
 * into fixed views of fragment_homepage8. Items 2, 3, 5 and 6 show an image, a title and a
 * subtitle and are clicked through their container, while items 4 and 7 are full-width image
 * banners clicked on the image. Every click opens its item through HomeEntity.gotoActivity, and
 * onDestroyView drops the view fields and the loader.
 */
package com.lordenor.qwapp.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lordenor.qwapp.R;
import com.lordenor.qwapp.base._BaseFragment;
import com.lordenor.qwapp.entity.HomeEntity;
import com.lordenor.qwapp.entity.HomeEntity.HomeItem;
import com.lordenor.qwapp.network.LoadData;
import com.lordenor.qwapp.network.SimpleLoadListener;
import com.lordenor.qwapp.widget.CircleBarView;
import com.lordenor.qwapp.widget.SimpleImageView;
import com.zhusx.core.adapter.Lib_BasePagerAdapter;
import com.zhusx.core.network.HttpRequest;
import com.zhusx.core.network.HttpResult;

import java.util.List;

/**
 * 首页样式：广告填充
 */
public class HomePageFragment8 extends _BaseFragment {
    /**
     * Assigned with findViewById in onLoadComplete and set back to null in onDestroyView.
     */
    @BindView(R.id.layout_top)
    public View topView;

    @BindView(R.id.viewPager1)
    public ViewPager mViewPager;

    @BindView(R.id.cn_home_circle)
    public CircleBarView mCircleBarView;

    /**
     * Recreated on every onViewCreated, and its listener keeps that call's root view.
     */
    LoadData<List<HomeItem>> tjAdList;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homepage8, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tjAdList = new LoadData<>(LoadData.Api.广告位, this);
        tjAdList._setOnLoadingListener(new SimpleLoadListener<List<HomeItem>>() {
            @Override
            public void onLoadComplete(LoadData.Api api, HttpRequest<Object> request, HttpResult<List<HomeItem>> t) {
                super.onLoadComplete(api, request, t);
                final List<HomeItem> tjList = t.getData();
                // Indices 0 to 7 are read below, so 8 is exactly the number the layout uses, and
                // any further items are ignored.
                if (tjList.size() < 8) {
                    _showToast("广告位数不能小于8个");
                } else {
                    topView=view.findViewById(R.id.layout_top);
                    mViewPager=(ViewPager)view.findViewById(R.id.viewPager1);
                    mCircleBarView=(CircleBarView)view.findViewById(R.id.cn_home_circle);

                    final ViewGroup.LayoutParams lp = topView.getLayoutParams();
                    // The header is half as tall as the screen is wide; 1080 px wide gives 540 px.
                    lp.height = (int) (HomePageFragment8.this._getFullScreenWidth()*0.5f);
                    topView.setLayoutParams(lp);

                    //滚动轮播图
                    mViewPager.setAdapter(new Lib_BasePagerAdapter<HomeItem>(tjList.subList(0, 2)) {
                        @Override
                        public View getView(LayoutInflater layoutInflater, int position, final HomeItem item, View view, ViewGroup viewGroup) {
                            // A recycled page view is reused, but its listener is replaced on each
                            // call, so the click follows this position's item.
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
                    mCircleBarView._setViewPager(mViewPager);


                    //第二块，第一个广告
                    final HomeItem itemM=tjList.get(2);
                    // Item 2 gets an image, a title and a subtitle, and the whole llayout_ad1
                    // block opens it.
                    final SimpleImageView imageView1= (SimpleImageView)view.findViewById(R.id.iv_img1);
                    _displaySimpleFrescoImage(itemM.img_url,imageView1);

                    final TextView textView1_1=(TextView)view.findViewById(R.id.tv_title1_1);
                    textView1_1.setText(itemM.main_title);

                    final TextView textView1_2=(TextView)view.findViewById(R.id.tv_title1_2);
                    textView1_2.setText(itemM.subtitle);

                    final LinearLayout linearLayout1=(LinearLayout)view.findViewById(R.id.llayout_ad1);
                    // The lambda reads tjList.get(2) again at click time, which is the same item
                    // as itemM because the list is not changed here.
                    linearLayout1.setOnClickListener(v -> HomeEntity.gotoActivity(tjList.get(2), getContext()));


                    //第三块，第二个广告
                    final HomeItem itemM1=tjList.get(3);
                    // Item 3 uses the same three views, but its click sits on the rl_ad2
                    // RelativeLayout.
                    final SimpleImageView imageView2= (SimpleImageView)view.findViewById(R.id.iv_img2);
                    _displaySimpleFrescoImage(itemM1.img_url,imageView2);

                    final TextView textView2_1=(TextView)view.findViewById(R.id.tv_title2_1);
                    textView2_1.setText(itemM1.main_title);

                    final TextView textView2_2=(TextView)view.findViewById(R.id.tv_title2_2);
                    textView2_2.setText(itemM1.subtitle);

                    final RelativeLayout relativeLayout1=(RelativeLayout)view.findViewById(R.id.rl_ad2);
                    relativeLayout1.setOnClickListener(v -> HomeEntity.gotoActivity(tjList.get(3), getContext()));

                    //第四块


                    final HomeItem itemM2=tjList.get(4);
                    final SimpleImageView imageView3= (SimpleImageView)view.findViewById(R.id.iv_img3);
                    _displaySimpleFrescoImage(itemM2.img_url,imageView3);
                    imageView3.setOnClickListener(v -> HomeEntity.gotoActivity(tjList.get(4), getContext()));

                    final LinearLayout.LayoutParams line_params = (LinearLayout.LayoutParams)imageView3.getLayoutParams();
                    // The banner is the screen width minus 40 px, at a 3:1 ratio. A 1080 px screen
                    // gives 1040 by 346, because integer division drops the remainder.
                    final int w = HomePageFragment8.this._getFullScreenWidth() - 40;
                    line_params.width = w;
                    line_params.height =  w /3;
                    imageView3.setLayoutParams(line_params);
                    //第五块，第3个广告


                    final HomeItem itemM3=tjList.get(5);
                    // Item 5 is laid out like item 2, with its click on llayout_ad2.
                    final SimpleImageView imageView4= (SimpleImageView)view.findViewById(R.id.iv_img4);
                    _displaySimpleFrescoImage(itemM3.img_url,imageView4);


                    final TextView textView4_1=(TextView)view.findViewById(R.id.tv_title4_1);
                    textView4_1.setText(itemM3.main_title);

                    final TextView textView4_2=(TextView)view.findViewById(R.id.tv_title4_2);
                    textView4_2.setText(itemM3.subtitle);

                    final LinearLayout linearLayout11=(LinearLayout)view.findViewById(R.id.llayout_ad2);
                    linearLayout11.setOnClickListener(v -> HomeEntity.gotoActivity(tjList.get(5), getContext()));


                    //第六块，第四个广告


                    final HomeItem itemM4=tjList.get(6);
                    // Item 6 is laid out like item 3, with its click on rl_ad3.
                    final SimpleImageView imageView5= (SimpleImageView)view.findViewById(R.id.iv_img5);
                    _displaySimpleFrescoImage(itemM4.img_url,imageView5);

                    final TextView textView5_1=(TextView)view.findViewById(R.id.tv_title5_1);
                    textView5_1.setText(itemM4.main_title);

                    final TextView textView5_2=(TextView)view.findViewById(R.id.tv_title5_2);
                    textView5_2.setText(itemM4.subtitle);

                    final RelativeLayout relativeLayout11=(RelativeLayout)view.findViewById(R.id.rl_ad3);
                    relativeLayout11.setOnClickListener(v -> HomeEntity.gotoActivity(tjList.get(6), getContext()));



                    //第七块，第5个广告


                    final HomeItem itemM5=tjList.get(7);
                    // Item 7 is a second banner sized by the same width minus 40, divided by 3
                    // rule as item 4.
                    final SimpleImageView imageView6= (SimpleImageView)view.findViewById(R.id.iv_img6);
                    _displaySimpleFrescoImage(itemM5.img_url,imageView6);
                    imageView6.setOnClickListener(v -> HomeEntity.gotoActivity(tjList.get(7), getContext()));

                    final LinearLayout.LayoutParams line_params1 = (LinearLayout.LayoutParams)imageView6.getLayoutParams();
                    final int w1 = HomePageFragment8.this._getFullScreenWidth() - 40;
                    line_params1.width = w1;
                    line_params1.height =  w1 /3;
                    imageView6.setLayoutParams(line_params1);





                }
            }

            @Override
            public void onLoadError(LoadData.Api api, HttpRequest<Object> request, HttpResult<List<HomeItem>> t, boolean isApiError, String errorMessage) {
                super.onLoadError(api, request, t, isApiError, errorMessage);
            }
        });
        // Sends the request with "846"; nothing is drawn until the listener above receives the
        // result.
        tjAdList._loadData("846");


    }

    /** Lets the destroyed view go: the fields and the listener that holds its root. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        topView = null;
        mViewPager = null;
        mCircleBarView = null;
        tjAdList = null;
    }

}
