/*
 * Declares the typed binding for the item_details_rpsitem_layout row. It exposes the four views
 * the row writes to, holds the ItemRpsModel variable, and offers static factories that either
 * inflate the layout or wrap a view that is already inflated. ItemDetailsRpsitemLayoutBindingImpl
 * supplies the abstract setter and pushes model values into imIo, imLin, tvState and tvTime.
 * Callers get an instance from inflate or bind, then call setItemRpsModel.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.ItemRpsModel;

public abstract class ItemDetailsRpsitemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imIo;

  @NonNull
  public final ImageView imLin;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected ItemRpsModel mItemRpsModel;

  /**
   * The views arrive already cast from the mapped layout. _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected ItemDetailsRpsitemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imIo, ImageView imLin, TextView tvState, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imIo = imIo;
    this.imLin = imLin;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  public abstract void setItemRpsModel(@Nullable ItemRpsModel itemRpsModel);

  @Nullable
  public ItemRpsModel getItemRpsModel() {
    return mItemRpsModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemDetailsRpsitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsRpsitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsRpsitemLayoutBinding>inflateInternal(inflater, R.layout.item_details_rpsitem_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemDetailsRpsitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsRpsitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsRpsitemLayoutBinding>inflateInternal(inflater, R.layout.item_details_rpsitem_layout, null, false, component);
  }

  public static ItemDetailsRpsitemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_details_rpsitem_layout, since the result is cast to this type.
   */
  @Deprecated
  public static ItemDetailsRpsitemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailsRpsitemLayoutBinding)bind(component, view, R.layout.item_details_rpsitem_layout);
  }
}
