/*
 * Declares the typed view handles for the dialog_language layout and its factory methods. There
 * are two selectable rows, each a ConstraintLayout with a label and a selection icon, plus a
 * cancel text. The class declares no bindable variable, so callers wire behaviour by using these
 * fields directly. The inflate overloads without a component parameter use the default component.
 * Every path ends in inflateInternal or bind with R.layout.dialog_language.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;

public abstract class DialogLanguageBinding extends ViewDataBinding {
  /**
   * The first selectable row. conLEn is the second row, and each has an icon field (ivSelectCn,
   * ivSelectEn) for showing which row is chosen.
   */
  @NonNull
  public final ConstraintLayout conLCn;

  @NonNull
  public final ConstraintLayout conLEn;

  /**
   * These icons are only exposed here; showing or hiding them is up to the caller.
   */
  @NonNull
  public final ImageView ivSelectCn;

  @NonNull
  public final ImageView ivSelectEn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCancel;

  /**
   * Stores views the subclass has already located, in the order it passes them.
   */
  protected DialogLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conLCn, ConstraintLayout conLEn, ImageView ivSelectCn, ImageView ivSelectEn,
      TextView tv1, TextView tv2, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conLCn = conLCn;
    this.conLEn = conLEn;
    this.ivSelectCn = ivSelectCn;
    this.ivSelectEn = ivSelectEn;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_language under root. Whether the view is attached follows attachToRoot.
    return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, null, false, component);
  }

  public static DialogLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an inflated dialog_language view. The cast assumes the view came from that layout.
    return (DialogLanguageBinding)bind(component, view, R.layout.dialog_language);
  }
}
