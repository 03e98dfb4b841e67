/*
 * Holds a typed reference to each id'd view of the shopping details layout, plus one bindable
 * CommonViewModel slot, so callers reach views without looking them up by id. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_shopping_details. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads that take one. A
 * concrete subclass such as ActivityShoppingDetailsBindingImpl locates the views and hands them to
 * the protected constructor. The view model is read through getViewModel and written only through
 * the abstract setViewModel, so the subclass decides what assigning a model triggers.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.autolayout.widget.DrawableTextView;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.dalrorex.gongxiangApp.widget.banner.Banner;
import com.dalrorex.gongxiangApp.widget_new.ImageTextLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public abstract class ActivityShoppingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerShoppingDetail;

  @NonNull
  public final DrawableTextView dtvError;

  @NonNull
  public final EditText etCountShoppingDetail;

  @NonNull
  public final HorizontalScrollView hlscro;

  @NonNull
  public final RecyclerView idRecyclerView;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final ImageTextLayout itlGuaranteeShoppingDetail;

  @NonNull
  public final ImageTextLayout itlReturnShoppingDetail;

  @NonNull
  public final ImageView ivAddCountShoppingDetail;

  @NonNull
  public final ImageView ivBackShoppingDetail;

  @NonNull
  public final ImageView ivBuyFree;

  @NonNull
  public final ImageView ivCartShoppingDetail;

  @NonNull
  public final CircleImageView ivCircle;

  @NonNull
  public final ImageView ivCollectShoppingDetail;

  @NonNull
  public final ImageView ivLessCountShoppingDetail;

  @NonNull
  public final ImageView ivShareShoppingDetail;

  @NonNull
  public final JCVideoPlayerStandard jcVideo;

  @NonNull
  public final LinearLayout llBuyBottomShoppingDetail;

  @NonNull
  public final LinearLayout llBuyListCountShoppingDetail;

  @NonNull
  public final LinearLayout llBuyListShoppingDetail;

  @NonNull
  public final LinearLayout llContactShoppingDetail;

  @NonNull
  public final LinearLayout llCountShoppingDetail;

  @NonNull
  public final LinearLayout llNoBuyBottomShoppingDetail;

  @NonNull
  public final LinearLayout llServiceShoppingDetail;

  @NonNull
  public final LinearLayout llTranslate;

  @NonNull
  public final LinearLayout lyPrice;

  @NonNull
  public final LinearLayout lyToStore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCartShoppingDetail;

  /**
   * Typed as LinearLayout despite its name, and the subclass casts its view to LinearLayout, so
   * the layout element must stay a LinearLayout or construction fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlTagClassification;

  /**
   * This is a LinearLayout inside the layout, taken from slot 7 of the bindings array. It is not
   * the binding's root, which is slot 0 and is returned by getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBuyListShoppingDetail;

  @NonNull
  public final RecyclerView rvSpecShoppingDetail;

  @NonNull
  public final TextView tvAddCartShoppingDetail;

  @NonNull
  public final TextView tvAttrs;

  @NonNull
  public final TextView tvBuyCountShoppingDetail;

  @NonNull
  public final TextView tvBuyNowShoppingDetail;

  @NonNull
  public final TextView tvChatShoppingDetail;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvFahuo;

  @NonNull
  public final TextView tvMouthSaleShoppingDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvShareShoppingDetail;

  @NonNull
  public final TextView tvShopCode;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viView;

  @NonNull
  public final View viewCartShoppingDetail;

  /**
   * Protected so the subclass's setViewModel can assign it. It stays null until a model is set.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * Copies each located view into its final field in a single pass and passes _localFieldCount to
   * ViewDataBinding, which counts the observable fields the binding tracks (the subclass passes
   * 0). Many parameters share a type, so the subclass must pass them in exactly this order.
   * Swapping two TextView arguments still compiles but wires, for example, tvName to the price
   * view.
   */
  protected ActivityShoppingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerShoppingDetail, DrawableTextView dtvError, EditText etCountShoppingDetail,
      HorizontalScrollView hlscro, RecyclerView idRecyclerView, LinearLayout imgLayout,
      ImageTextLayout itlGuaranteeShoppingDetail, ImageTextLayout itlReturnShoppingDetail,
      ImageView ivAddCountShoppingDetail, ImageView ivBackShoppingDetail, ImageView ivBuyFree,
      ImageView ivCartShoppingDetail, CircleImageView ivCircle, ImageView ivCollectShoppingDetail,
      ImageView ivLessCountShoppingDetail, ImageView ivShareShoppingDetail,
      JCVideoPlayerStandard jcVideo, LinearLayout llBuyBottomShoppingDetail,
      LinearLayout llBuyListCountShoppingDetail, LinearLayout llBuyListShoppingDetail,
      LinearLayout llContactShoppingDetail, LinearLayout llCountShoppingDetail,
      LinearLayout llNoBuyBottomShoppingDetail, LinearLayout llServiceShoppingDetail,
      LinearLayout llTranslate, LinearLayout lyPrice, LinearLayout lyToStore,
      RecyclerView recyclerView, RelativeLayout rlCartShoppingDetail,
      LinearLayout rlTagClassification, LinearLayout rootView,
      RecyclerView rvBuyListShoppingDetail, RecyclerView rvSpecShoppingDetail,
      TextView tvAddCartShoppingDetail, TextView tvAttrs, TextView tvBuyCountShoppingDetail,
      TextView tvBuyNowShoppingDetail, TextView tvChatShoppingDetail, TextView tvDes,
      TextView tvDetails, TextView tvFahuo, TextView tvMouthSaleShoppingDetail, TextView tvName,
      TextView tvPrice, TextView tvRecommend, TextView tvShareShoppingDetail, TextView tvShopCode,
      TextView tvState, TextView tvTime, View viView, View viewCartShoppingDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerShoppingDetail = bannerShoppingDetail;
    this.dtvError = dtvError;
    this.etCountShoppingDetail = etCountShoppingDetail;
    this.hlscro = hlscro;
    this.idRecyclerView = idRecyclerView;
    this.imgLayout = imgLayout;
    this.itlGuaranteeShoppingDetail = itlGuaranteeShoppingDetail;
    this.itlReturnShoppingDetail = itlReturnShoppingDetail;
    this.ivAddCountShoppingDetail = ivAddCountShoppingDetail;
    this.ivBackShoppingDetail = ivBackShoppingDetail;
    this.ivBuyFree = ivBuyFree;
    this.ivCartShoppingDetail = ivCartShoppingDetail;
    this.ivCircle = ivCircle;
    this.ivCollectShoppingDetail = ivCollectShoppingDetail;
    this.ivLessCountShoppingDetail = ivLessCountShoppingDetail;
    this.ivShareShoppingDetail = ivShareShoppingDetail;
    this.jcVideo = jcVideo;
    this.llBuyBottomShoppingDetail = llBuyBottomShoppingDetail;
    this.llBuyListCountShoppingDetail = llBuyListCountShoppingDetail;
    this.llBuyListShoppingDetail = llBuyListShoppingDetail;
    this.llContactShoppingDetail = llContactShoppingDetail;
    this.llCountShoppingDetail = llCountShoppingDetail;
    this.llNoBuyBottomShoppingDetail = llNoBuyBottomShoppingDetail;
    this.llServiceShoppingDetail = llServiceShoppingDetail;
    this.llTranslate = llTranslate;
    this.lyPrice = lyPrice;
    this.lyToStore = lyToStore;
    this.recyclerView = recyclerView;
    this.rlCartShoppingDetail = rlCartShoppingDetail;
    this.rlTagClassification = rlTagClassification;
    this.rootView = rootView;
    this.rvBuyListShoppingDetail = rvBuyListShoppingDetail;
    this.rvSpecShoppingDetail = rvSpecShoppingDetail;
    this.tvAddCartShoppingDetail = tvAddCartShoppingDetail;
    this.tvAttrs = tvAttrs;
    this.tvBuyCountShoppingDetail = tvBuyCountShoppingDetail;
    this.tvBuyNowShoppingDetail = tvBuyNowShoppingDetail;
    this.tvChatShoppingDetail = tvChatShoppingDetail;
    this.tvDes = tvDes;
    this.tvDetails = tvDetails;
    this.tvFahuo = tvFahuo;
    this.tvMouthSaleShoppingDetail = tvMouthSaleShoppingDetail;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
    this.tvShareShoppingDetail = tvShareShoppingDetail;
    this.tvShopCode = tvShopCode;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.viView = viView;
    this.viewCartShoppingDetail = viewCartShoppingDetail;
  }

  /**
   * Returns the model last given to setViewModel, or null if none has been set.
   */
  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass. ActivityShoppingDetailsBindingImpl only stores the reference, so
   * setting a model does not refresh any view.
   */
  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  /**
   * root supplies the layout parameters for the inflated view, and attachToRoot true also adds the
   * view to root. Delegates with the default binding component.
   */
  @NonNull
  public static ActivityShoppingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_shopping_details and returns its binding through
   * ViewDataBinding.inflateInternal. component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityShoppingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingDetailsBinding>inflateInternal(inflater, R.layout.activity_shopping_details, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent. The view is built detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityShoppingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityShoppingDetailsBinding>inflateInternal(inflater, R.layout.activity_shopping_details, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from activity_shopping_details, such as a view set
   * through setContentView. Uses the default component.
   */
  public static ActivityShoppingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the lookup for R.layout.activity_shopping_details yields this type.
    return (ActivityShoppingDetailsBinding)bind(component, view, R.layout.activity_shopping_details);
  }
}
