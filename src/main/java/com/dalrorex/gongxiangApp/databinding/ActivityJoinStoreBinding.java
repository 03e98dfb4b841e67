/*
 * Exposes the join-store layout's two edit fields, draggable photo grid, three selector rows with
 * their labels, the save and add-photo texts, and an included title binding as typed fields, and
 * holds a CommonViewModel. The static inflate and bind methods produce a binding for
 * R.layout.activity_join_store. Each short form passes DataBindingUtil.getDefaultComponent() to
 * its deprecated overload, and the subclass implements setViewModel and the binding passes.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.dalrorex.gongxiangApp.widget.DragSortGridView;

public abstract class ActivityJoinStoreBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDes;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final DragSortGridView gvPic;

  @NonNull
  public final LinearLayout llClassifyLabel;

  @NonNull
  public final LinearLayout llMerchantType;

  @NonNull
  public final LinearLayout llPublic;

  /**
   * This is the binding of the included common title layout rather than a plain view; the subclass
   * forwards invalidation, pending checks, lifecycle owner and binding passes to it.
   */
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveShare;

  @NonNull
  public final TextView tvSelectLabel;

  @NonNull
  public final TextView tvSelectPublic;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvTitleType;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; nothing in the binding
   * passes reads it.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  protected ActivityJoinStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDes, EditText etPrice, DragSortGridView gvPic, LinearLayout llClassifyLabel,
      LinearLayout llMerchantType, LinearLayout llPublic, CommonTitleBinding title,
      TextView tvAddPhoto, TextView tvSave, TextView tvSaveShare, TextView tvSelectLabel,
      TextView tvSelectPublic, TextView tvSelectType, TextView tvTitleType) {
    // The local field count sizes the subclass's observer slots; slot 0 watches the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDes = etDes;
    this.etPrice = etPrice;
    this.gvPic = gvPic;
    this.llClassifyLabel = llClassifyLabel;
    this.llMerchantType = llMerchantType;
    this.llPublic = llPublic;
    this.title = title;
    this.tvAddPhoto = tvAddPhoto;
    this.tvSave = tvSave;
    this.tvSaveShare = tvSaveShare;
    this.tvSelectLabel = tvSelectLabel;
    this.tvSelectPublic = tvSelectPublic;
    this.tvSelectType = tvSelectType;
    this.tvTitleType = tvTitleType;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityJoinStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied so the caller gives only the inflater, the parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_join_store into root when attachToRoot is true; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityJoinStoreBinding>inflateInternal(inflater, R.layout.activity_join_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root belongs to no view group yet.
    return ViewDataBinding.<ActivityJoinStoreBinding>inflateInternal(inflater, R.layout.activity_join_store, null, false, component);
  }

  public static ActivityJoinStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (ActivityJoinStoreBinding)bind(component, view, R.layout.activity_join_store);
  }
}
