/*
 * Binds the views of a RecommendActivity's layout to the activity's fields, and later clears them
 * again. The two-argument constructor looks up each view by resource id under a root view, checks
 * it against the field's declared class and stores it in the matching field. unbind() drops the
 * held activity and sets each of those forty-three fields back to null. The views must already
 * exist when the binder is built, and unbind() succeeds only once per instance.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.autolayout.widget.DrawableTextView;
import com.dalrorex.gongxiangApp.widget_new.ImageTextLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class RecommendActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written; it stays non-null from construction until unbind(), and
   * null afterwards marks the binder as already unbound.
   */
  private RecommendActivity target;

  /**
   * Searches the window's decor view, so the activity's content must already be set into its
   * window; if an id is absent there, the lookups in the other constructor throw.
   */
  public RecommendActivity_ViewBinding(RecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches below source by id. A missing view, or one that is not an instance of the
   * given class, makes Butter Knife throw IllegalStateException. Its message uses the quoted field
   * text, so a failed bind names the field at fault, and the fields after it stay unassigned.
   */
  public RecommendActivity_ViewBinding(RecommendActivity target, View source) {
    this.target = target;

    // Many of these ids carry the ShoppingDetail suffix, so this activity's layout must define
    // them too; renaming one in the layout breaks only at runtime, here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBackShoppingDetail, "field 'ivBack'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.ivCollectShoppingDetail, "field 'ivCollect'", ImageView.class);
    target.rlShoppingCart = Utils.findRequiredViewAsType(source, R.id.rlCartShoppingDetail, "field 'rlShoppingCart'", RelativeLayout.class);
    // viewCart and vi_view are bound with findRequiredView and no class, so any View type under
    // those ids is accepted without a cast check.
    target.viewCart = Utils.findRequiredView(source, R.id.viewCartShoppingDetail, "field 'viewCart'");
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShareShoppingDetail, "field 'ivShare'", ImageView.class);
    target.ly_to_store = Utils.findRequiredViewAsType(source, R.id.ly_to_store, "field 'ly_to_store'", LinearLayout.class);
    // The banner and the video player are third-party widgets; the layout must declare these
    // classes, or subclasses of them, under these ids for the type check to pass.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_shopping_detail, "field 'banner'", Banner.class);
    target.jcVideo = Utils.findRequiredViewAsType(source, R.id.jcVideo, "field 'jcVideo'", JCVideoPlayerStandard.class);
    target.ly_price = Utils.findRequiredViewAsType(source, R.id.ly_price, "field 'ly_price'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_details = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tv_details'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_circle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'iv_circle'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_shop_code = Utils.findRequiredViewAsType(source, R.id.tv_shop_code, "field 'tv_shop_code'", TextView.class);
    target.tvMouthSale = Utils.findRequiredViewAsType(source, R.id.tvMouthSaleShoppingDetail, "field 'tvMouthSale'", TextView.class);
    target.rvSpec = Utils.findRequiredViewAsType(source, R.id.rvSpecShoppingDetail, "field 'rvSpec'", RecyclerView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.llCountShoppingDetail, "field 'llCount'", LinearLayout.class);
    target.ivLessCount = Utils.findRequiredViewAsType(source, R.id.ivLessCountShoppingDetail, "field 'ivLessCount'", ImageView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.etCountShoppingDetail, "field 'etCount'", EditText.class);
    target.ivAddCount = Utils.findRequiredViewAsType(source, R.id.ivAddCountShoppingDetail, "field 'ivAddCount'", ImageView.class);
    target.llBuyList = Utils.findRequiredViewAsType(source, R.id.llBuyListShoppingDetail, "field 'llBuyList'", LinearLayout.class);
    target.llBuyCount = Utils.findRequiredViewAsType(source, R.id.llBuyListCountShoppingDetail, "field 'llBuyCount'", LinearLayout.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tvBuyCountShoppingDetail, "field 'tvBuyCount'", TextView.class);
    target.rvBuyList = Utils.findRequiredViewAsType(source, R.id.rvBuyListShoppingDetail, "field 'rvBuyList'", RecyclerView.class);
    target.llNoBuyBottom = Utils.findRequiredViewAsType(source, R.id.llNoBuyBottomShoppingDetail, "field 'llNoBuyBottom'", LinearLayout.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShareShoppingDetail, "field 'tvShare'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tvChatShoppingDetail, "field 'tvChat'", TextView.class);
    target.llBuyBottom = Utils.findRequiredViewAsType(source, R.id.llBuyBottomShoppingDetail, "field 'llBuyBottom'", LinearLayout.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.llContactShoppingDetail, "field 'llContact'", LinearLayout.class);
    target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.tvAddCartShoppingDetail, "field 'tvAddCart'", TextView.class);
    target.tvBuyNow = Utils.findRequiredViewAsType(source, R.id.tvBuyNowShoppingDetail, "field 'tvBuyNow'", TextView.class);
    target.tvAttrs = Utils.findRequiredViewAsType(source, R.id.tv_attrs, "field 'tvAttrs'", TextView.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.llServiceShoppingDetail, "field 'llService'", LinearLayout.class);
    target.itlGuarantee = Utils.findRequiredViewAsType(source, R.id.itlGuaranteeShoppingDetail, "field 'itlGuarantee'", ImageTextLayout.class);
    target.itlReturn = Utils.findRequiredViewAsType(source, R.id.itlReturnShoppingDetail, "field 'itlReturn'", ImageTextLayout.class);
    // The field name and the id differ here: rl_tag_Consult is found by rl_tag_classification, and
    // the id alone decides which view is bound.
    target.rl_tag_Consult = Utils.findRequiredViewAsType(source, R.id.rl_tag_classification, "field 'rl_tag_Consult'", DrawableTextView.class);
    // recycler_view and recyclerView are separate fields bound to different ids (id_recycler_view
    // and recyclerView), so edits to one must not be applied to the other.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_recommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    target.vi_view = Utils.findRequiredView(source, R.id.vi_view, "field 'vi_view'");
    target.img_layout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'img_layout'", LinearLayout.class);
  }

  /**
   * Copies the target into a local and clears this.target before touching any field, so a repeated
   * call hits the null check and throws instead of silently succeeding.
   */
  @Override
  public void unbind() {
    RecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer refers to its views after unbinding; the
    // list mirrors the constructor's, and any field added there needs a matching line here.
    target.ivBack = null;
    target.ivCollect = null;
    target.rlShoppingCart = null;
    target.viewCart = null;
    target.ivShare = null;
    target.ly_to_store = null;
    target.banner = null;
    target.jcVideo = null;
    target.ly_price = null;
    target.tv_price = null;
    target.tv_details = null;
    target.tv_time = null;
    target.iv_circle = null;
    target.tv_name = null;
    target.tv_des = null;
    target.recyclerView = null;
    target.tv_shop_code = null;
    target.tvMouthSale = null;
    target.rvSpec = null;
    target.llCount = null;
    target.ivLessCount = null;
    target.etCount = null;
    target.ivAddCount = null;
    target.llBuyList = null;
    target.llBuyCount = null;
    target.tvBuyCount = null;
    target.rvBuyList = null;
    target.llNoBuyBottom = null;
    target.tvShare = null;
    target.tvChat = null;
    target.llBuyBottom = null;
    target.llContact = null;
    target.tvAddCart = null;
    target.tvBuyNow = null;
    target.tvAttrs = null;
    target.llService = null;
    target.itlGuarantee = null;
    target.itlReturn = null;
    target.rl_tag_Consult = null;
    target.recycler_view = null;
    target.tv_recommend = null;
    target.vi_view = null;
    target.img_layout = null;
  }
}
