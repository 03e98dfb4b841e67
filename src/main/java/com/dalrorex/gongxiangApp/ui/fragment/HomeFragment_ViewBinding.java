/*
 * Binds HomeFragment's view fields to the views with matching ids in the layout, and clears them
 * again on unbind.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.util.CRoundView;
import com.dalrorex.gongxiangApp.widget.NoScrollViewPager;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each lookup fails with an exception that names the field if its id is missing from the source
   * view or has another type. A successful constructor therefore leaves every field set.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top_home, "field 'll_top'", LinearLayout.class);
    target.rl_bar = Utils.findRequiredViewAsType(source, R.id.rl_bar_home, "field 'rl_bar'", RelativeLayout.class);
    target.ll_search_home = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'll_search_home'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_home, "field 'magicIndicator'", MagicIndicator.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type_home, "field 'iv_type'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'viewPager'", NoScrollViewPager.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_merchant, "field 'banner'", Banner.class);
    target.im_post = Utils.findRequiredViewAsType(source, R.id.im_post, "field 'im_post'", CRoundView.class);
    target.im_fankui = Utils.findRequiredViewAsType(source, R.id.im_fankui, "field 'im_fankui'", CRoundView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Unbinding is allowed once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the fragment keeps no references to views from the discarded
    // layout.
    target.ll_top = null;
    target.rl_bar = null;
    target.ll_search_home = null;
    target.magicIndicator = null;
    target.iv_type = null;
    target.viewPager = null;
    target.banner = null;
    target.im_post = null;
    target.im_fankui = null;
    target.appBarLayout = null;
  }
}
