/*
 * Holds direct references to the views of the image_detail_pager layout and to the ImagePagerModel
 * bound to it. Screens reach the pager, indicator, description, back area and menu icon through
 * these references without lookups. Callers get an instance through inflate, which builds a new
 * view tree, or through bind, which wraps a tree already inflated from the same layout. Both paths
 * resolve the concrete subclass through the library and use the default binding component when
 * none is given. The model is read through getModel and written through the subclass's setModel.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.main.viewModel.ImagePagerModel;
import com.dalrorex.gongxiangApp.widget.HackyViewPager;

public abstract class ImageDetailPagerBinding extends ViewDataBinding {
  public final TextView description;

  public final TextView indicator;

  public final RelativeLayout mBack;

  public final HackyViewPager mPager;

  public final ImageView rightMenu;

  public final RelativeLayout rl1;

  @Bindable
  protected ImagePagerModel mModel;

  protected ImageDetailPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView indicator, RelativeLayout mBack, HackyViewPager mPager,
      ImageView rightMenu, RelativeLayout rl1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.indicator = indicator;
    this.mBack = mBack;
    this.mPager = mPager;
    this.rightMenu = rightMenu;
    this.rl1 = rl1;
  }

  public abstract void setModel(ImagePagerModel model);

  public ImagePagerModel getModel() {
    return mModel;
  }

  /**
   * Delegates with the default component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  public static ImageDetailPagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageDetailPagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ImageDetailPagerBinding>inflateInternal(inflater, R.layout.image_detail_pager, root, attachToRoot, component);
  }

  public static ImageDetailPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageDetailPagerBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ImageDetailPagerBinding>inflateInternal(inflater, R.layout.image_detail_pager, null, false, component);
  }

  public static ImageDetailPagerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageDetailPagerBinding bind(View view, Object component) {
    return (ImageDetailPagerBinding)bind(component, view, R.layout.image_detail_pager);
  }
}
