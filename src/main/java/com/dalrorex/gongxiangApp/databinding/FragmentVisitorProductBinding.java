/*
 * Gives typed access to the views of the fragment_visitor_product layout and holds the
 * VisitorListModel variable that layout binds to. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, so the caller gets
 * back a concrete subclass. That subclass fills the view fields through the protected constructor.
 * The setter is abstract: the subclass stores the model and schedules a rebind, and the getter
 * here only reads the stored field.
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
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.visitor.model.VisitorListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentVisitorProductBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civFirstVisitorProduct;

  @NonNull
  public final CircleImageView civSecondVisitorProduct;

  @NonNull
  public final CircleImageView civThirdVisitorProduct;

  @NonNull
  public final MagicIndicator mDatIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVisitor;

  @NonNull
  public final TextView tvFirstCountVisitorProduct;

  @NonNull
  public final TextView tvFirstVisitorProduct;

  @NonNull
  public final TextView tvSecondCountVisitorProduct;

  @NonNull
  public final TextView tvSecondVisitorProduct;

  @NonNull
  public final TextView tvThirdCountVisitorProduct;

  @NonNull
  public final TextView tvThirdVisitorProduct;

  /**
   * Read by the subclass at the start of each rebind; it stays null until setVisitorListModel is
   * called, and with a null model the subclass clears the count texts and passes a null row list.
   */
  @Bindable
  protected VisitorListModel mVisitorListModel;


  /**
   * Receives views that have already been located, in the fixed order the subclass passes them,
   * and keeps them in final fields; _localFieldCount tells the base class how many observable
   * slots the subclass may register.
   */
  protected FragmentVisitorProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civFirstVisitorProduct,
      CircleImageView civSecondVisitorProduct,
      CircleImageView civThirdVisitorProduct,
      MagicIndicator mDatIndicator,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvVisitor,
      TextView tvFirstCountVisitorProduct,
      TextView tvFirstVisitorProduct,
      TextView tvSecondCountVisitorProduct,
      TextView tvSecondVisitorProduct,
      TextView tvThirdCountVisitorProduct,
      TextView tvThirdVisitorProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civFirstVisitorProduct = civFirstVisitorProduct;
    this.civSecondVisitorProduct = civSecondVisitorProduct;
    this.civThirdVisitorProduct = civThirdVisitorProduct;
    this.mDatIndicator = mDatIndicator;
    this.refreshLayout = refreshLayout;
    this.rvVisitor = rvVisitor;
    this.tvFirstCountVisitorProduct = tvFirstCountVisitorProduct;
    this.tvFirstVisitorProduct = tvFirstVisitorProduct;
    this.tvSecondCountVisitorProduct = tvSecondCountVisitorProduct;
    this.tvSecondVisitorProduct = tvSecondVisitorProduct;
    this.tvThirdCountVisitorProduct = tvThirdCountVisitorProduct;
    this.tvThirdVisitorProduct = tvThirdVisitorProduct;
  }

  public abstract void setVisitorListModel(@Nullable VisitorListModel visitorListModel);

  @Nullable
  public VisitorListModel getVisitorListModel() {
    return mVisitorListModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentVisitorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorProductBinding>inflateInternal(inflater, R.layout.fragment_visitor_product, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: through the overload below the root is null and attachToRoot is
   * false, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentVisitorProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorProductBinding>inflateInternal(inflater, R.layout.fragment_visitor_product, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_visitor_product; the cast relies on the base
   * bind returning the binding for that layout id.
   */
  public static FragmentVisitorProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitorProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVisitorProductBinding)bind(component, view, R.layout.fragment_visitor_product);
  }
}
