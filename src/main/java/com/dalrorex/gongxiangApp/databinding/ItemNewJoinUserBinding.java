/*
 * Declares the row binding for the item_new_join_user layout, exposing a circular avatar, a
 * container layout, and name, join-time and remark texts, plus a bindable ItemNewJoinUserModel.
 * The concrete subclass implements setModel and pushes model values into these views, while
 * getModel only returns the stored reference. The static inflate and bind methods build a binding
 * for that layout, and the overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.merchant.newJoin.ItemNewJoinUserModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemNewJoinUserBinding extends ViewDataBinding {

  public final CircleImageView cvNickHead;

  public final TextView name;

  public final RelativeLayout rlUser;

  public final TextView tvJoinTime;

  public final TextView tvRemark;

  /**
   * Assigned only through the subclass's setModel. It stays null until a model is supplied, and
   * getModel returns it unchanged.
   */
  @Bindable
  protected ItemNewJoinUserModel mModel;

  protected ItemNewJoinUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cvNickHead, TextView name, RelativeLayout rlUser, TextView tvJoinTime,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNickHead = cvNickHead;
    this.name = name;
    this.rlUser = rlUser;
    this.tvJoinTime = tvJoinTime;
    this.tvRemark = tvRemark;
  }

  /**
   * ItemNewJoinUserBindingImpl implements this by storing the model, setting its dirty bit,
   * notifying observers and requesting a rebind.
   */
  public abstract void setModel(ItemNewJoinUserModel model);

  public ItemNewJoinUserModel getModel() {
    return mModel;
  }

  public static ItemNewJoinUserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewJoinUserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates item_new_join_user under the given parent; attachToRoot decides whether the row is
    // added to it at once.
    return ViewDataBinding.<ItemNewJoinUserBinding>inflateInternal(inflater, R.layout.item_new_join_user, root, attachToRoot, component);
  }

  public static ItemNewJoinUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewJoinUserBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and no attach, the root comes back detached for the caller to add.
    return ViewDataBinding.<ItemNewJoinUserBinding>inflateInternal(inflater, R.layout.item_new_join_user, null, false, component);
  }

  public static ItemNewJoinUserBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewJoinUserBinding bind(View view, Object component) {
    // Binds a view already inflated from item_new_join_user.
    return (ItemNewJoinUserBinding)bind(component, view, R.layout.item_new_join_user);
  }
}
