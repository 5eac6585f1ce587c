/*
 * Connects `BBSDetailFragment` to its layout using ButterKnife: each view is looked up by id in
 * `source` and stored in a field of `target`. Clickable views also get a
 * `DebouncingOnClickListener` that forwards the tapped view to `target.onclick`. Required views
 * that are missing or of the wrong class make the constructor throw. `unbind` reverses all of it:
 * it clears the fragment's view fields, detaches every listener and forgets the target. It may be
 * called only once per binding.
 */
package com.lordenor.qwapp.ui.bbs.detail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.lordenor.qwapp.R;
import com.lordenor.qwapp.widget.MultiListenerNestedScrollView;
import com.lordenor.qwapp.widget.NestScrollRecyclerView;
import com.lordenor.qwapp.widget.SimpleImageView;

public class BBSDetailFragment_ViewBinding implements Unbinder {
  private BBSDetailFragment target;

  /**
   * Each of these fields holds a view that received a click listener, so `unbind` can detach it
   * later; views bound only to fields are not kept here.
   */
  private View userNameTvView;

  private View userIvView;

  private View rewardLstView;

  private View commentCountTvView;

  private View likeIvView;

  private View favoriteIvView;

  private View commentOrderTvView;

  private View followTvView;

  private View goodsLayoutView;

  private View commentTvView;

  private View landlordTvView;

  private View sendCommentView;

  private View titleBarRightView;

  private View rewardView;

  private View reportView;

  /**
   * Runs on the UI thread against a fully inflated `source`, so every id looked up below must
   * exist in that layout.
   */
  @UiThread
  public BBSDetailFragment_ViewBinding(final BBSDetailFragment target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view: it is looked up, cast into the fragment field,
    // remembered here and given its listener.
    View view;
    // `findRequiredViewAsType` finds and casts in one step. The quoted text only names the field
    // in the exception raised when the view is absent or has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lst_comments, "field 'recyclerView'", NestScrollRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MultiListenerNestedScrollView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.header = Utils.findRequiredView(source, R.id.layout_comment_header, "field 'header'");
    target.bottomView = Utils.findRequiredView(source, R.id.layout_bottom, "field 'bottomView'");
    target.bbsTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_bbs_title, "field 'bbsTitleTv'", TextView.class);
    // Views that also handle clicks are found first and cast separately, so the same instance
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'userNameTv' and method 'onclick'");
    target.userNameTv = Utils.castView(view, R.id.tv_user_name, "field 'userNameTv'", TextView.class);
    userNameTvView = view;
    // The debouncing listener drops a tap that arrives while an earlier tap is still being
    // handled, so rapid double taps reach `onclick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one callback, so `onclick` must tell them apart by the
        // passed view, typically by its id.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_img, "field 'userIv' and method 'onclick'");
    target.userIv = Utils.castView(view, R.id.iv_user_img, "field 'userIv'", SimpleImageView.class);
    userIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.readCountTv = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'readCountTv'", TextView.class);
    target.likeCountTv = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'likeCountTv'", TextView.class);
    target.rewardCountTv = Utils.findRequiredViewAsType(source, R.id.tv_reward_count, "field 'rewardCountTv'", TextView.class);
    // The `LinearLayout` container itself takes the click, not its children.
    view = Utils.findRequiredView(source, R.id.llayout_reward, "field 'rewardLst' and method 'onclick'");
    target.rewardLst = Utils.castView(view, R.id.llayout_reward, "field 'rewardLst'", LinearLayout.class);
    rewardLstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'commentCountTv' and method 'onclick'");
    target.commentCountTv = Utils.castView(view, R.id.tv_comment_count, "field 'commentCountTv'", TextView.class);
    commentCountTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'likeIv' and method 'onclick'");
    // This view is bound as a `TextView`, so the layout must hold a `TextView` or a subclass under
    // this id, or `castView` throws.
    target.likeIv = Utils.castView(view, R.id.iv_like, "field 'likeIv'", TextView.class);
    likeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Bound the same way as the like view: a `TextView` field plus a listener routed to `onclick`.
    view = Utils.findRequiredView(source, R.id.iv_favorite, "field 'favoriteIv' and method 'onclick'");
    target.favoriteIv = Utils.castView(view, R.id.iv_favorite, "field 'favoriteIv'", TextView.class);
    favoriteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_order, "field 'commentOrderTv' and method 'onclick'");
    target.commentOrderTv = Utils.castView(view, R.id.tv_comment_order, "field 'commentOrderTv'", TextView.class);
    commentOrderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The follow control shares the same `onclick` entry point as the other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'followTv' and method 'onclick'");
    target.followTv = Utils.castView(view, R.id.tv_follow, "field 'followTv'", TextView.class);
    followTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.goodsIv = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'goodsIv'", SimpleImageView.class);
    target.goodsTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'goodsTitleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    target.originPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'originPriceTv'", TextView.class);
    // `goodsLayout` is stored as a plain `View` with no cast, so any layout type under this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.rlayout_goods, "field 'goodsLayout' and method 'onclick'");
    target.goodsLayout = view;
    goodsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'commentTv' and method 'onclick'");
    target.commentTv = Utils.castView(view, R.id.tv_comment, "field 'commentTv'", TextView.class);
    commentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_landlord, "field 'landlordTv' and method 'onclick'");
    target.landlordTv = Utils.castView(view, R.id.tv_landlord, "field 'landlordTv'", TextView.class);
    landlordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The root, empty and content views are bound only as fields and get no click handling.
    target.rootView = Utils.findRequiredView(source, R.id.llayout_root, "field 'rootView'");
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
    target.levelIv = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'levelIv'", ImageView.class);
    target.contentView = Utils.findRequiredView(source, R.id.content, "field 'contentView'");
    // These four views get only a listener, with no fragment field; the references kept here are
    // the only hold on them.
    view = Utils.findRequiredView(source, R.id.tv_send_comment, "method 'onclick'");
    sendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titleBar_right, "method 'onclick'");
    titleBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward, "method 'onclick'");
    rewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The report control is the last listener attached; the same `onclick` handles it.
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onclick'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BBSDetailFragment target = this.target;
    // A second call finds `this.target` already null and throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding forgets the fragment even if a later step fails.
    this.target = null;

    // Nulling the fields stops the fragment from keeping destroyed views alive after its view is
    // gone.
    target.recyclerView = null;
    target.scrollView = null;
    target.webView = null;
    target.header = null;
    target.bottomView = null;
    target.bbsTitleTv = null;
    target.userNameTv = null;
    target.userIv = null;
    target.timeTv = null;
    target.readCountTv = null;
    target.likeCountTv = null;
    target.rewardCountTv = null;
    target.rewardLst = null;
    target.commentCountTv = null;
    target.likeIv = null;
    target.favoriteIv = null;
    target.commentOrderTv = null;
    target.followTv = null;
    target.goodsIv = null;
    target.goodsTitleTv = null;
    target.priceTv = null;
    target.originPriceTv = null;
    target.goodsLayout = null;
    target.commentTv = null;
    target.landlordTv = null;
    target.rootView = null;
    target.emptyView = null;
    target.levelIv = null;
    target.contentView = null;

    // Removing each listener breaks the path from these views back to the fragment through the
    // anonymous listener classes.
    userNameTvView.setOnClickListener(null);
    userNameTvView = null;
    userIvView.setOnClickListener(null);
    userIvView = null;
    rewardLstView.setOnClickListener(null);
    rewardLstView = null;
    commentCountTvView.setOnClickListener(null);
    commentCountTvView = null;
    likeIvView.setOnClickListener(null);
    likeIvView = null;
    favoriteIvView.setOnClickListener(null);
    favoriteIvView = null;
    commentOrderTvView.setOnClickListener(null);
    commentOrderTvView = null;
    followTvView.setOnClickListener(null);
    followTvView = null;
    goodsLayoutView.setOnClickListener(null);
    goodsLayoutView = null;
    commentTvView.setOnClickListener(null);
    commentTvView = null;
    landlordTvView.setOnClickListener(null);
    landlordTvView = null;
    // The method-only views are detached here too, which is why their references were kept.
    sendCommentView.setOnClickListener(null);
    sendCommentView = null;
    titleBarRightView.setOnClickListener(null);
    titleBarRightView = null;
    rewardView.setOnClickListener(null);
    rewardView = null;
    // After this point the binding holds no views and no target; it cannot be reused.
    reportView.setOnClickListener(null);
    reportView = null;
  }
}
