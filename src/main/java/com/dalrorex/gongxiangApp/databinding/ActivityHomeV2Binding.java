/*
 * Gives typed access to the activity_home_v2 layout: a RadioGroup with five RadioButtons, a
 * ViewPager, cart and personal images, a conversation indicator, and a nested
 * LayoutNoNetworkBinding for an included layout. It holds one bindable HomeViewModel, set by a
 * subclass through setViewModel. Static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to those that take one, which pass
 * activity_home_v2 to the ViewDataBinding base.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.main.viewModel.HomeViewModel;

public abstract class ActivityHomeV2Binding extends ViewDataBinding {
  public final TextView ivConversationRed;

  public final ImageView ivShoppingCart;

  public final RadioGroup radioGroup;

  public final RadioButton rbConversation;

  public final RadioButton rbDynamic;

  public final RadioButton rbFocus;

  public final RadioButton rbInterest;

  public final RadioButton rbList;

  public final RelativeLayout rlCartHome;

  /**
   * A binding object rather than a view, so the included layout's own views are reached through
   * its fields.
   */
  public final LayoutNoNetworkBinding rlNetwork;

  public final ImageView tvPersonal;

  public final ViewPager vpHome;

  /**
   * Read through getViewModel, which returns null until the subclass's setViewModel has stored a
   * model.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Stores each argument once; none of these final references can be replaced later.
   */
  protected ActivityHomeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivConversationRed, ImageView ivShoppingCart, RadioGroup radioGroup,
      RadioButton rbConversation, RadioButton rbDynamic, RadioButton rbFocus,
      RadioButton rbInterest, RadioButton rbList, RelativeLayout rlCartHome,
      LayoutNoNetworkBinding rlNetwork, ImageView tvPersonal, ViewPager vpHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConversationRed = ivConversationRed;
    this.ivShoppingCart = ivShoppingCart;
    this.radioGroup = radioGroup;
    this.rbConversation = rbConversation;
    this.rbDynamic = rbDynamic;
    this.rbFocus = rbFocus;
    this.rbInterest = rbInterest;
    this.rbList = rbList;
    this.rlCartHome = rlCartHome;
    this.rlNetwork = rlNetwork;
    this.tvPersonal = tvPersonal;
    this.vpHome = vpHome;
  }

  public abstract void setViewModel(HomeViewModel viewModel);

  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A parent supplies layout parameters; attachToRoot decides whether the root is also added to
   * it.
   */
  public static ActivityHomeV2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeV2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityHomeV2Binding>inflateInternal(inflater, R.layout.activity_home_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller places the root view.
   */
  public static ActivityHomeV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeV2Binding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityHomeV2Binding>inflateInternal(inflater, R.layout.activity_home_v2, null, false, component);
  }

  /**
   * Uses the default component; the view should be the root of an activity_home_v2 inflation,
   * because the base result is cast to this type.
   */
  public static ActivityHomeV2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeV2Binding bind(View view, Object component) {
    return (ActivityHomeV2Binding)bind(component, view, R.layout.activity_home_v2);
  }
}
