/*
 * Looks up each view by id under a root view, casts it to the type of the matching
 * PersonalActivity field and stores it there. For clickable views, it also keeps the uncast view
 * in a private field and attaches a debounced listener that forwards the click. The constructor
 * binds everything in one pass. unbind reverses it: it nulls the activity's fields, detaches every
 * listener and drops the stored views. All listeners call the same onViewClicked with the clicked
 * view, so the activity tells them apart by that view's id.
 */
package com.dalrorex.gongxiangApp.ui.main;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget_new.ImageTextLayout;
import com.dalrorex.gongxiangApp.widget_new.SquareLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views of PersonalActivity's content to its fields and sends clicks from 23 views to
 * target.onViewClicked. unbind() undoes both.
 */
public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private PersonalActivity target;

  /**
   * Each of these fields keeps a clickable view so unbind can remove its listener. This includes
   * views such as iv_Feedback that have no field in the activity.
   */
  private View ivMerchantView;

  private View ykReportView;

  private View ivSettingView;

  private View ivErweimaView;

  private View ivBackView;

  private View mySetView;

  private View mySafeAccountView;

  private View ivFeedbackView;

  private View myFavoritesRecorderView;

  private View myForwardRecorderView;

  private View myComplaintView;

  private View llMakeMoneyPersonalView;

  private View uploadCodeView;

  private View myReportView;

  private View itlPaymentPersonalView;

  private View itlDeliveredPersonalView;

  private View itlReceivedPersonalView;

  private View itlCompletedPersonalView;

  private View lyInfoView;

  private View ryStoreInfoView;

  private View merchantSafeAccountView;

  private View visitorView;

  private View historyView;

  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // With no explicit root, the search starts at the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Used when the views live under a given root; every lookup below searches that tree.
   */
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from the tree or
    // the view has another type. The quoted text names the field in that message.
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.last = Utils.findRequiredViewAsType(source, R.id.last, "field 'last'", RelativeLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.ll_merchant = Utils.findRequiredViewAsType(source, R.id.ll_merchant, "field 'll_merchant'", LinearLayout.class);
    // Clickable views are found and cast in two steps so the uncast view can be kept in
    // ivMerchantView for unbind. castView throws if the type is wrong.
    view = Utils.findRequiredView(source, R.id.ivMerchant, "field 'ivMerchant' and method 'onViewClicked'");
    target.ivMerchant = Utils.castView(view, R.id.ivMerchant, "field 'ivMerchant'", ImageView.class);
    ivMerchantView = view;
    // All DebouncingOnClickListener instances share one enabled flag. A click clears it and a post
    // to the main thread sets it again, so a second click before that post runs is dropped,
    // whether on this view or any other debounced one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor passes the clicked view to the same onViewClicked, so
        // the activity tells them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yk_report, "field 'yk_report' and method 'onViewClicked'");
    target.yk_report = Utils.castView(view, R.id.yk_report, "field 'yk_report'", ImageTextLayout.class);
    ykReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id name iv_setting differs from the field name ivSetting. The id is what is looked up;
    // the quoted field name only appears in error text.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_erweima, "field 'ivErweima' and method 'onViewClicked'");
    target.ivErweima = Utils.castView(view, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    ivErweimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound to fields only and get no click listener, so unbind has nothing
    // to detach for them.
    target.cvUserHead = Utils.findRequiredViewAsType(source, R.id.cvUserHead, "field 'cvUserHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    // my_set is both a field and a click source, so it is cleared in both parts of unbind.
    view = Utils.findRequiredView(source, R.id.my_set, "field 'my_set' and method 'onViewClicked'");
    target.my_set = Utils.castView(view, R.id.my_set, "field 'my_set'", ImageTextLayout.class);
    mySetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three count labels and three SquareLayout views are bound only for reading and updating;
    // none of them forwards clicks.
    target.tvReceivedNum = Utils.findRequiredViewAsType(source, R.id.tvReceivedNum, "field 'tvReceivedNum'", TextView.class);
    target.tvDeliveredNum = Utils.findRequiredViewAsType(source, R.id.tvDeliveredNum, "field 'tvDeliveredNum'", TextView.class);
    target.tvPaymentNum = Utils.findRequiredViewAsType(source, R.id.tvPaymentNum, "field 'tvPaymentNum'", TextView.class);
    target.slPaymentNum = Utils.findRequiredViewAsType(source, R.id.slPaymentNum, "field 'slPaymentNum'", SquareLayout.class);
    target.slDeliveredNum = Utils.findRequiredViewAsType(source, R.id.slDeliveredNum, "field 'slDeliveredNum'", SquareLayout.class);
    target.slReceivedNum = Utils.findRequiredViewAsType(source, R.id.slReceivedNum, "field 'slReceivedNum'", SquareLayout.class);
    target.GtvUrl = Utils.findRequiredViewAsType(source, R.id.GtvUrl, "field 'GtvUrl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_safe_account, "field 'my_safe_account' and method 'onViewClicked'");
    target.my_safe_account = Utils.castView(view, R.id.my_safe_account, "field 'my_safe_account'", ImageTextLayout.class);
    mySafeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.complaintDian = Utils.findRequiredViewAsType(source, R.id.complaintDian, "field 'complaintDian'", SquareLayout.class);
    // From here on, views are bound for clicks only. findRequiredView still throws if the id is
    // missing, but the activity gets no field for these views.
    view = Utils.findRequiredView(source, R.id.iv_Feedback, "method 'onViewClicked'");
    ivFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_favorites_recorder, "method 'onViewClicked'");
    myFavoritesRecorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_forward_recorder, "method 'onViewClicked'");
    myForwardRecorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_complaint, "method 'onViewClicked'");
    myComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_make_money_personal, "method 'onViewClicked'");
    llMakeMoneyPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.UploadCode, "method 'onViewClicked'");
    uploadCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_report, "method 'onViewClicked'");
    myReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four order-state rows are click-only here, while their counters and badges were bound to
    // fields above.
    view = Utils.findRequiredView(source, R.id.itlPaymentPersonal, "method 'onViewClicked'");
    itlPaymentPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itlDeliveredPersonal, "method 'onViewClicked'");
    itlDeliveredPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itlReceivedPersonal, "method 'onViewClicked'");
    itlReceivedPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itlCompletedPersonal, "method 'onViewClicked'");
    itlCompletedPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_info, "method 'onViewClicked'");
    lyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ryStoreInfo, "method 'onViewClicked'");
    ryStoreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_safe_account, "method 'onViewClicked'");
    merchantSafeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // visitor and history are the last two click-only views. Their ids must exist in the layout,
    // or construction throws.
    view = Utils.findRequiredView(source, R.id.visitor, "method 'onViewClicked'");
    visitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If a lookup throws partway, the earlier activity fields stay set and their listeners stay
    // attached, because nothing here rolls them back.
    view = Utils.findRequiredView(source, R.id.history, "method 'onViewClicked'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local so the field can be nulled while the local still clears the
    // activity's fields below.
    PersonalActivity target = this.target;
    // A second unbind throws instead of acting, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so the binding is already marked unbound if anything below
    // fails.
    this.target = null;

    // Clears the same 22 activity fields the constructor set, so the activity holds no views after
    // unbinding.
    target.ivMore = null;
    target.last = null;
    target.nestedScrollView = null;
    target.ll_merchant = null;
    target.ivMerchant = null;
    target.yk_report = null;
    target.ivSetting = null;
    target.ivErweima = null;
    target.iv_back = null;
    target.cvUserHead = null;
    target.tvUserName = null;
    target.tvNickName = null;
    target.my_set = null;
    target.tvReceivedNum = null;
    target.tvDeliveredNum = null;
    target.tvPaymentNum = null;
    target.slPaymentNum = null;
    target.slDeliveredNum = null;
    target.slReceivedNum = null;
    target.GtvUrl = null;
    target.my_safe_account = null;
    target.complaintDian = null;

    // Removing each listener drops its reference to the activity through the captured target, so a
    // view that outlives the activity no longer holds it. The stored view is then released.
    ivMerchantView.setOnClickListener(null);
    ivMerchantView = null;
    ykReportView.setOnClickListener(null);
    ykReportView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivErweimaView.setOnClickListener(null);
    ivErweimaView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    mySetView.setOnClickListener(null);
    mySetView = null;
    mySafeAccountView.setOnClickListener(null);
    mySafeAccountView = null;
    ivFeedbackView.setOnClickListener(null);
    ivFeedbackView = null;
    myFavoritesRecorderView.setOnClickListener(null);
    myFavoritesRecorderView = null;
    myForwardRecorderView.setOnClickListener(null);
    myForwardRecorderView = null;
    myComplaintView.setOnClickListener(null);
    myComplaintView = null;
    llMakeMoneyPersonalView.setOnClickListener(null);
    llMakeMoneyPersonalView = null;
    uploadCodeView.setOnClickListener(null);
    uploadCodeView = null;
    myReportView.setOnClickListener(null);
    myReportView = null;
    itlPaymentPersonalView.setOnClickListener(null);
    itlPaymentPersonalView = null;
    itlDeliveredPersonalView.setOnClickListener(null);
    itlDeliveredPersonalView = null;
    itlReceivedPersonalView.setOnClickListener(null);
    itlReceivedPersonalView = null;
    itlCompletedPersonalView.setOnClickListener(null);
    itlCompletedPersonalView = null;
    lyInfoView.setOnClickListener(null);
    lyInfoView = null;
    ryStoreInfoView.setOnClickListener(null);
    ryStoreInfoView = null;
    merchantSafeAccountView.setOnClickListener(null);
    merchantSafeAccountView = null;
    visitorView.setOnClickListener(null);
    visitorView = null;
    // history is the last of the clickable views bound in the constructor, and all of them are
    // detached above.
    historyView.setOnClickListener(null);
    historyView = null;
  }
}
