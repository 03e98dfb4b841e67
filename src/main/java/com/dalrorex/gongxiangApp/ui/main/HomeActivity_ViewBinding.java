/*
 * Connects HomeActivity to its layout. The constructor looks up each required view by id in the
 * source view, casts it and stores it in an activity field. For thirteen clickable views it also
 * installs a debouncing listener that forwards the click to target.onClick, and keeps a reference
 * to each of those views here. unbind reverses this: it clears all 29 view fields on the activity
 * and detaches the thirteen listeners, and it may be called only once per binding instance.
 */
package com.dalrorex.gongxiangApp.ui.main;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget_new.NavigationBarHeightView;
import com.dalrorex.gongxiangApp.widget_new.VoiceView;
import com.stx.xmarqueeview.XMarqueeView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null from construction until unbind, and its null state is how
   * a repeated unbind is detected.
   */
  private HomeActivity target;

  /**
   * This and the following View fields hold the raw clickable views so unbind can remove their
   * listeners. Three of them, for the llSearch, rlSearchPic and rlSearchPicType ids, are stored
   * only here and never on the activity.
   */
  private View rlSearchView;

  private View ivSearchView;

  private View ivCateTypeView;

  private View rlCartHomeView;

  private View ivTypeUserView;

  private View rlShopView;

  private View ivCollectView;

  private View tvSearchView;

  private View imPicView;

  private View ivPeopleView;

  private View llSearchIdView;

  private View rlSearchPicView;

  private View rlSearchPicTypeView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below throw.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException when the id is absent
   * from source, and castView throws when the view is not of the requested class. The quoted
   * description names the field and method in that error message.
   */
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // The rl_search id feeds the activity field llSearch, while the separate llSearch id further
    // down is bound only as a click target, so edits to either must keep this pairing straight.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.rl_search, "field 'llSearch'", LinearLayout.class);
    rlSearchView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run on the main thread, so a double tap reaches target.onClick once. The activity tells the
    // views apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", TextView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCateType, "field 'ivCateType' and method 'onClick'");
    target.ivCateType = Utils.castView(view, R.id.ivCateType, "field 'ivCateType'", ImageView.class);
    ivCateTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Id rlCartHome is stored in the activity field rlCart, not in a field named after the id.
    view = Utils.findRequiredView(source, R.id.rlCartHome, "field 'rlCart' and method 'onClick'");
    target.rlCart = Utils.castView(view, R.id.rlCartHome, "field 'rlCart'", RelativeLayout.class);
    rlCartHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views assigned without a listener are not kept in a View field, because unbind has nothing
    // to detach from them.
    target.ivShoppingCart = Utils.findRequiredViewAsType(source, R.id.ivShoppingCart, "field 'ivShoppingCart'", ImageView.class);
    target.mVpFocus = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mVpFocus'", ViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbFocus = Utils.findRequiredViewAsType(source, R.id.rbFocus, "field 'rbFocus'", RadioButton.class);
    target.rbDynamic = Utils.findRequiredViewAsType(source, R.id.rbDynamic, "field 'rbDynamic'", RadioButton.class);
    target.rbConversation = Utils.findRequiredViewAsType(source, R.id.rbConversation, "field 'rbConversation'", RadioButton.class);
    target.rbInterest = Utils.findRequiredViewAsType(source, R.id.rbInterest, "field 'rbInterest'", RadioButton.class);
    target.rbList = Utils.findRequiredViewAsType(source, R.id.rbList, "field 'rbList'", RadioButton.class);
    target.ivConversationRed = Utils.findRequiredViewAsType(source, R.id.ivConversationRed, "field 'ivConversationRed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_type_user, "field 'iv_type_user' and method 'onClick'");
    target.iv_type_user = Utils.castView(view, R.id.iv_type_user, "field 'iv_type_user'", ImageView.class);
    ivTypeUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'onClick'");
    target.rlShop = Utils.castView(view, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    rlShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'onClick'");
    target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", XMarqueeView.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_bar_home = Utils.findRequiredViewAsType(source, R.id.rl_bar_home, "field 'rl_bar_home'", RelativeLayout.class);
    target.slVoiceMain = Utils.findRequiredViewAsType(source, R.id.slVoiceMain, "field 'slVoiceMain'", NavigationBarHeightView.class);
    target.tvVoiceMain = Utils.findRequiredViewAsType(source, R.id.tvVoiceMain, "field 'tvVoiceMain'", TextView.class);
    target.ivVoiceMain = Utils.findRequiredViewAsType(source, R.id.ivVoiceMain, "field 'ivVoiceMain'", ImageView.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.voiceType, "field 'llVoice'", VoiceView.class);
    view = Utils.findRequiredView(source, R.id.im_pic, "field 'Im_pic' and method 'onClick'");
    target.Im_pic = Utils.castView(view, R.id.im_pic, "field 'Im_pic'", ImageView.class);
    imPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_search_gif = Utils.findRequiredViewAsType(source, R.id.iv_search_gif, "field 'iv_search_gif'", ImageView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_People, "field 'iv_People' and method 'onClick'");
    target.iv_People = Utils.castView(view, R.id.iv_People, "field 'iv_People'", ImageView.class);
    ivPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.void_commt = Utils.findRequiredViewAsType(source, R.id.void_commt, "field 'void_commt'", RelativeLayout.class);
    // The last three ids are click-only. They are found as plain View with no cast, since no
    // activity field stores them.
    view = Utils.findRequiredView(source, R.id.llSearch, "method 'onClick'");
    llSearchIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSearchPic, "method 'onClick'");
    rlSearchPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSearchPicType, "method 'onClick'");
    rlSearchPicTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the target reference first so a second call fails the null check with
   * IllegalStateException. It then nulls every activity field and removes each listener, so the
   * activity and the views no longer point at each other after teardown.
   */
  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.iv_search = null;
    target.ivCateType = null;
    target.rlCart = null;
    target.ivShoppingCart = null;
    target.mVpFocus = null;
    target.radioGroup = null;
    target.rbFocus = null;
    target.rbDynamic = null;
    target.rbConversation = null;
    target.rbInterest = null;
    target.rbList = null;
    target.ivConversationRed = null;
    target.iv_type_user = null;
    target.rlShop = null;
    target.iv_shop = null;
    target.iv_collect = null;
    target.marqueeView = null;
    target.tvSearch = null;
    target.rl_bar_home = null;
    target.slVoiceMain = null;
    target.tvVoiceMain = null;
    target.ivVoiceMain = null;
    target.llVoice = null;
    target.Im_pic = null;
    target.iv_search_gif = null;
    target.rvType = null;
    target.iv_People = null;
    target.void_commt = null;

    // Listener removal uses the View fields saved in the constructor. They are non-null here
    // because the constructor either assigned all thirteen or threw before the binding existed.
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivCateTypeView.setOnClickListener(null);
    ivCateTypeView = null;
    rlCartHomeView.setOnClickListener(null);
    rlCartHomeView = null;
    ivTypeUserView.setOnClickListener(null);
    ivTypeUserView = null;
    rlShopView.setOnClickListener(null);
    rlShopView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    imPicView.setOnClickListener(null);
    imPicView = null;
    ivPeopleView.setOnClickListener(null);
    ivPeopleView = null;
    llSearchIdView.setOnClickListener(null);
    llSearchIdView = null;
    rlSearchPicView.setOnClickListener(null);
    rlSearchPicView = null;
    rlSearchPicTypeView.setOnClickListener(null);
    rlSearchPicTypeView = null;
  }
}
