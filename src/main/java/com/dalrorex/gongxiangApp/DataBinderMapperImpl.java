package com.dalrorex.gongxiangApp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dalrorex.gongxiangApp.databinding.ActivityApplyCustomerServiceBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityBindAliPayBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityBuyerCenterBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityChooseRegionBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityConfirmOrderBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityDeliveryAddressListBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityEditAddressBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityFundManagementBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityLogisticsDetailsBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityLotteryBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityLotteryInviteBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityLotteryPrizeBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityLotteryRuleBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityNewJoinUserBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityOrderDetailsBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityOrderListBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityOrderNoticeBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityPaymentBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityPhoneLoginBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityPostersShareBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityPublishSourceSupplyBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityRecordBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityRefundOrderBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityRefundProductBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityRefusedToRefundBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityRequestRefundBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityRequestRefundResultBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityRewardBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityRewardListBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivitySearchFilterBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivitySearchOrderBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivitySellerCenterBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivitySetFreightBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivitySettlementDetailBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivitySettlementListBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityShippingAddressBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityShoppingCartBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivitySourceSupplyBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityUploadCodeBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityUserLoginBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityVisitorBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityVisitorDetialBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityVisitorProductBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityWithdrawBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityWithdrawDetailBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityWithdrawalsListBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityWithdrawalsRecordBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActvityMeinforBindingImpl;
import com.dalrorex.gongxiangApp.databinding.FragmentOrderListBindingImpl;
import com.dalrorex.gongxiangApp.databinding.FragmentRecordBindingImpl;
import com.dalrorex.gongxiangApp.databinding.FragmentSettlementBindingImpl;
import com.dalrorex.gongxiangApp.databinding.FragmentSourceSupplyBindingImpl;
import com.dalrorex.gongxiangApp.databinding.FragmentVisitorClientBindingImpl;
import com.dalrorex.gongxiangApp.databinding.FragmentVisitorProductBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemChooseProBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemChooseRegionBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemConfirmOrderChildLayoutBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemConfirmOrderLayoutBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemDeliveryAddressBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemDetailsCommodityLayoutBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemDetailsRpsitemLayoutBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemGridSelectBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemImageLayoutBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemLogisticsDetailsBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemNewAttrBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemNewJoinUserBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemOrderDetailsGridRvBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemOrderListLayoutBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemOrderNoticeLayoutBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemRecordLayoutBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemRefundProductLayoutBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemReportListLayoutBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemServerSelectBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemServerSelectNewBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemSetFreihgtBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemSettlementLayoutBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemShippingAdressBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemShoppingCartChildLayoutBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemShoppingCartLayoutBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemSourceSupplyLayoutBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemTypeSelectBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemVisitorDetailBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemVisitorListBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemVisitorProductDetailBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemWithdrawalsBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemWithdrawalsRecordBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ReportListFragmnetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes through a private dense
 * numbering from 1 to 87. The same layout appears in four places: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Adding, renaming or removing a layout means touching all four, or lookups
 * fail at runtime.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key. A local id of 0
   * therefore always means "not a layout of this mapper" and must never be assigned.
   */
  private static final int LAYOUT_ACTIVITYAPPLYCUSTOMERSERVICE = 1;

  private static final int LAYOUT_ACTIVITYBINDALIPAY = 2;

  private static final int LAYOUT_ACTIVITYBUYERCENTER = 3;

  private static final int LAYOUT_ACTIVITYCHOOSEREGION = 4;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 5;

  private static final int LAYOUT_ACTIVITYDELIVERYADDRESSLIST = 6;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 7;

  private static final int LAYOUT_ACTIVITYFUNDMANAGEMENT = 8;

  private static final int LAYOUT_ACTIVITYLOGISTICSDETAILS = 9;

  private static final int LAYOUT_ACTIVITYLOTTERY = 10;

  private static final int LAYOUT_ACTIVITYLOTTERYINVITE = 11;

  private static final int LAYOUT_ACTIVITYLOTTERYPRIZE = 12;

  private static final int LAYOUT_ACTIVITYLOTTERYRULE = 13;

  private static final int LAYOUT_ACTIVITYNEWJOINUSER = 14;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 15;

  private static final int LAYOUT_ACTIVITYORDERLIST = 16;

  private static final int LAYOUT_ACTIVITYORDERNOTICE = 17;

  private static final int LAYOUT_ACTIVITYPAYMENT = 18;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 19;

  private static final int LAYOUT_ACTIVITYPOSTERSSHARE = 20;

  private static final int LAYOUT_ACTIVITYPUBLISHSOURCESUPPLY = 21;

  private static final int LAYOUT_ACTIVITYRECORD = 22;

  private static final int LAYOUT_ACTIVITYREFUNDORDER = 23;

  private static final int LAYOUT_ACTIVITYREFUNDPRODUCT = 24;

  private static final int LAYOUT_ACTIVITYREFUSEDTOREFUND = 25;

  private static final int LAYOUT_ACTIVITYREQUESTREFUND = 26;

  private static final int LAYOUT_ACTIVITYREQUESTREFUNDRESULT = 27;

  private static final int LAYOUT_ACTIVITYREWARD = 28;

  private static final int LAYOUT_ACTIVITYREWARDLIST = 29;

  private static final int LAYOUT_ACTIVITYSEARCHFILTER = 30;

  private static final int LAYOUT_ACTIVITYSEARCHORDER = 31;

  private static final int LAYOUT_ACTIVITYSELLERCENTER = 32;

  private static final int LAYOUT_ACTIVITYSETFREIGHT = 33;

  private static final int LAYOUT_ACTIVITYSETTLEMENTDETAIL = 34;

  private static final int LAYOUT_ACTIVITYSETTLEMENTLIST = 35;

  private static final int LAYOUT_ACTIVITYSHIPPINGADDRESS = 36;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 37;

  private static final int LAYOUT_ACTIVITYSOURCESUPPLY = 38;

  private static final int LAYOUT_ACTIVITYUPLOADCODE = 39;

  private static final int LAYOUT_ACTIVITYUSERLOGIN = 40;

  private static final int LAYOUT_ACTIVITYVISITOR = 41;

  private static final int LAYOUT_ACTIVITYVISITORDETIAL = 42;

  private static final int LAYOUT_ACTIVITYVISITORPRODUCT = 43;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 44;

  private static final int LAYOUT_ACTIVITYWITHDRAWDETAIL = 45;

  private static final int LAYOUT_ACTIVITYWITHDRAWALSLIST = 46;

  private static final int LAYOUT_ACTIVITYWITHDRAWALSRECORD = 47;

  /**
   * The constant, layout resource, tag string and binding class all use the spelling
   * actvity_meinfor. Correcting the spelling in one place without the others breaks the match
   * between tag and layout.
   */
  private static final int LAYOUT_ACTVITYMEINFOR = 48;

  /**
   * These ids are private and only used inside this class, so renumbering them affects nothing
   * outside it. Each value must still be unique, or two switch cases collide and the class fails
   * to compile.
   */
  private static final int LAYOUT_FRAGMENTORDERLIST = 49;

  private static final int LAYOUT_FRAGMENTRECORD = 50;

  private static final int LAYOUT_FRAGMENTSETTLEMENT = 51;

  private static final int LAYOUT_FRAGMENTSOURCESUPPLY = 52;

  private static final int LAYOUT_FRAGMENTVISITORCLIENT = 53;

  private static final int LAYOUT_FRAGMENTVISITORPRODUCT = 54;

  private static final int LAYOUT_ITEMCHOOSEPRO = 55;

  private static final int LAYOUT_ITEMCHOOSEREGION = 56;

  private static final int LAYOUT_ITEMCONFIRMORDERCHILDLAYOUT = 57;

  private static final int LAYOUT_ITEMCONFIRMORDERLAYOUT = 58;

  private static final int LAYOUT_ITEMDELIVERYADDRESS = 59;

  private static final int LAYOUT_ITEMDETAILSCOMMODITYLAYOUT = 60;

  private static final int LAYOUT_ITEMDETAILSRPSITEMLAYOUT = 61;

  private static final int LAYOUT_ITEMGRIDSELECT = 62;

  private static final int LAYOUT_ITEMIMAGELAYOUT = 63;

  private static final int LAYOUT_ITEMLOGISTICSDETAILS = 64;

  private static final int LAYOUT_ITEMNEWATTR = 65;

  private static final int LAYOUT_ITEMNEWJOINUSER = 66;

  private static final int LAYOUT_ITEMORDERDETAILSGRIDRV = 67;

  private static final int LAYOUT_ITEMORDERLISTLAYOUT = 68;

  private static final int LAYOUT_ITEMORDERNOTICELAYOUT = 69;

  private static final int LAYOUT_ITEMRECORDLAYOUT = 70;

  private static final int LAYOUT_ITEMREFUNDPRODUCTLAYOUT = 71;

  private static final int LAYOUT_ITEMREPORTLISTLAYOUT = 72;

  private static final int LAYOUT_ITEMSERVERSELECT = 73;

  private static final int LAYOUT_ITEMSERVERSELECTNEW = 74;

  private static final int LAYOUT_ITEMSETFREIHGT = 75;

  private static final int LAYOUT_ITEMSETTLEMENTLAYOUT = 76;

  private static final int LAYOUT_ITEMSHIPPINGADRESS = 77;

  private static final int LAYOUT_ITEMSHOPPINGCARTCHILDLAYOUT = 78;

  private static final int LAYOUT_ITEMSHOPPINGCARTLAYOUT = 79;

  private static final int LAYOUT_ITEMSOURCESUPPLYLAYOUT = 80;

  private static final int LAYOUT_ITEMTYPESELECT = 81;

  private static final int LAYOUT_ITEMVISITORDETAIL = 82;

  private static final int LAYOUT_ITEMVISITORLIST = 83;

  private static final int LAYOUT_ITEMVISITORPRODUCTDETAIL = 84;

  private static final int LAYOUT_ITEMWITHDRAWALS = 85;

  private static final int LAYOUT_ITEMWITHDRAWALSRECORD = 86;

  /**
   * This is the highest id. It equals the number of layouts, which is also the capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_REPORTLISTFRAGMNET = 87;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity of 87 holds
   * every entry, so the static block never makes the sparse array grow. More layouts would still
   * work, at the cost of a reallocation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // The table is filled once, when the class is initialised, and is only read afterwards. A
    // layout missing here is treated as unknown, even if a switch case for it exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_customer_service, LAYOUT_ACTIVITYAPPLYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_ali_pay, LAYOUT_ACTIVITYBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buyer_center, LAYOUT_ACTIVITYBUYERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_region, LAYOUT_ACTIVITYCHOOSEREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_address_list, LAYOUT_ACTIVITYDELIVERYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fund_management, LAYOUT_ACTIVITYFUNDMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_details, LAYOUT_ACTIVITYLOGISTICSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery, LAYOUT_ACTIVITYLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_invite, LAYOUT_ACTIVITYLOTTERYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_prize, LAYOUT_ACTIVITYLOTTERYPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_rule, LAYOUT_ACTIVITYLOTTERYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_join_user, LAYOUT_ACTIVITYNEWJOINUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_notice, LAYOUT_ACTIVITYORDERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_posters_share, LAYOUT_ACTIVITYPOSTERSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_source_supply, LAYOUT_ACTIVITYPUBLISHSOURCESUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_order, LAYOUT_ACTIVITYREFUNDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_product, LAYOUT_ACTIVITYREFUNDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refused_to_refund, LAYOUT_ACTIVITYREFUSEDTOREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_refund, LAYOUT_ACTIVITYREQUESTREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_refund_result, LAYOUT_ACTIVITYREQUESTREFUNDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward, LAYOUT_ACTIVITYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_list, LAYOUT_ACTIVITYREWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_filter, LAYOUT_ACTIVITYSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_order, LAYOUT_ACTIVITYSEARCHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_center, LAYOUT_ACTIVITYSELLERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_freight, LAYOUT_ACTIVITYSETFREIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement_detail, LAYOUT_ACTIVITYSETTLEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement_list, LAYOUT_ACTIVITYSETTLEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipping_address, LAYOUT_ACTIVITYSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_source_supply, LAYOUT_ACTIVITYSOURCESUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_code, LAYOUT_ACTIVITYUPLOADCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_login, LAYOUT_ACTIVITYUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor, LAYOUT_ACTIVITYVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor_detial, LAYOUT_ACTIVITYVISITORDETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor_product, LAYOUT_ACTIVITYVISITORPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_detail, LAYOUT_ACTIVITYWITHDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawals_list, LAYOUT_ACTIVITYWITHDRAWALSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawals_record, LAYOUT_ACTIVITYWITHDRAWALSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actvity_meinfor, LAYOUT_ACTVITYMEINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settlement, LAYOUT_FRAGMENTSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_source_supply, LAYOUT_FRAGMENTSOURCESUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_client, LAYOUT_FRAGMENTVISITORCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_product, LAYOUT_FRAGMENTVISITORPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_pro, LAYOUT_ITEMCHOOSEPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_region, LAYOUT_ITEMCHOOSEREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_child_layout, LAYOUT_ITEMCONFIRMORDERCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_layout, LAYOUT_ITEMCONFIRMORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_address, LAYOUT_ITEMDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_commodity_layout, LAYOUT_ITEMDETAILSCOMMODITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_rpsitem_layout, LAYOUT_ITEMDETAILSRPSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_select, LAYOUT_ITEMGRIDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_layout, LAYOUT_ITEMIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_details, LAYOUT_ITEMLOGISTICSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_attr, LAYOUT_ITEMNEWATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_join_user, LAYOUT_ITEMNEWJOINUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_details_grid_rv, LAYOUT_ITEMORDERDETAILSGRIDRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_layout, LAYOUT_ITEMORDERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_notice_layout, LAYOUT_ITEMORDERNOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_layout, LAYOUT_ITEMRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_product_layout, LAYOUT_ITEMREFUNDPRODUCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_list_layout, LAYOUT_ITEMREPORTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_server_select, LAYOUT_ITEMSERVERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_server_select_new, LAYOUT_ITEMSERVERSELECTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set_freihgt, LAYOUT_ITEMSETFREIHGT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settlement_layout, LAYOUT_ITEMSETTLEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipping_adress, LAYOUT_ITEMSHIPPINGADRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_child_layout, LAYOUT_ITEMSHOPPINGCARTCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_layout, LAYOUT_ITEMSHOPPINGCARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source_supply_layout, LAYOUT_ITEMSOURCESUPPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_select, LAYOUT_ITEMTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visitor_detail, LAYOUT_ITEMVISITORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visitor_list, LAYOUT_ITEMVISITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visitor_product_detail, LAYOUT_ITEMVISITORPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawals, LAYOUT_ITEMWITHDRAWALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawals_record, LAYOUT_ITEMWITHDRAWALSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_list_fragmnet, LAYOUT_REPORTLISTFRAGMNET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, including 0, yields 0 here and falls through to the null return below.
    // No tag check happens in that case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout file produced the view. For example, a view
      // from activity_lottery must carry the tag "layout/activity_lottery_0".
      final Object tag = view.getTag();
      // A known layout with an untagged root is an error, not a miss. Returning null here would
      // let the caller continue as if no binding existed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one rule: only the exact tag string with the "_0" suffix is accepted.
      // Any other value throws, so a view whose tag was overwritten after inflation cannot be
      // bound.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYAPPLYCUSTOMERSERVICE: {
          // equals is called on the literal, so a tag that is not a String, or a String with
          // different text, simply fails the match and reaches the throw. No ClassCastException
          // occurs.
          if("layout/activity_apply_customer_service_0".equals(tag)) {
            return new ActivityApplyCustomerServiceBindingImpl(component, view);
          }
          // The received tag is included in the message so a wrong or overwritten tag can be seen
          // in the stack trace.
          throw new IllegalArgumentException("The tag for activity_apply_customer_service is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYBINDALIPAY: {
          if("layout/activity_bind_ali_pay_0".equals(tag)) {
            return new ActivityBindAliPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_ali_pay is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYBUYERCENTER: {
          if("layout/activity_buyer_center_0".equals(tag)) {
            return new ActivityBuyerCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buyer_center is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCHOOSEREGION: {
          if("layout/activity_choose_region_0".equals(tag)) {
            return new ActivityChooseRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_region is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCONFIRMORDER: {
          if("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDELIVERYADDRESSLIST: {
          if("layout/activity_delivery_address_list_0".equals(tag)) {
            return new ActivityDeliveryAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_address_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEDITADDRESS: {
          if("layout/activity_edit_address_0".equals(tag)) {
            return new ActivityEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFUNDMANAGEMENT: {
          if("layout/activity_fund_management_0".equals(tag)) {
            return new ActivityFundManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_management is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOGISTICSDETAILS: {
          if("layout/activity_logistics_details_0".equals(tag)) {
            return new ActivityLogisticsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics_details is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOTTERY: {
          if("layout/activity_lottery_0".equals(tag)) {
            return new ActivityLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOTTERYINVITE: {
          if("layout/activity_lottery_invite_0".equals(tag)) {
            return new ActivityLotteryInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_invite is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOTTERYPRIZE: {
          if("layout/activity_lottery_prize_0".equals(tag)) {
            return new ActivityLotteryPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_prize is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOTTERYRULE: {
          if("layout/activity_lottery_rule_0".equals(tag)) {
            return new ActivityLotteryRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_rule is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNEWJOINUSER: {
          if("layout/activity_new_join_user_0".equals(tag)) {
            return new ActivityNewJoinUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_join_user is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERDETAILS: {
          if("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERLIST: {
          if("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERNOTICE: {
          if("layout/activity_order_notice_0".equals(tag)) {
            return new ActivityOrderNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_notice is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPAYMENT: {
          if("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPHONELOGIN: {
          if("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPOSTERSSHARE: {
          if("layout/activity_posters_share_0".equals(tag)) {
            return new ActivityPostersShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_posters_share is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPUBLISHSOURCESUPPLY: {
          if("layout/activity_publish_source_supply_0".equals(tag)) {
            return new ActivityPublishSourceSupplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_source_supply is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYRECORD: {
          if("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREFUNDORDER: {
          if("layout/activity_refund_order_0".equals(tag)) {
            return new ActivityRefundOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_order is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREFUNDPRODUCT: {
          if("layout/activity_refund_product_0".equals(tag)) {
            return new ActivityRefundProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_product is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREFUSEDTOREFUND: {
          if("layout/activity_refused_to_refund_0".equals(tag)) {
            return new ActivityRefusedToRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refused_to_refund is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREQUESTREFUND: {
          if("layout/activity_request_refund_0".equals(tag)) {
            return new ActivityRequestRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_refund is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREQUESTREFUNDRESULT: {
          if("layout/activity_request_refund_result_0".equals(tag)) {
            return new ActivityRequestRefundResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_refund_result is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREWARD: {
          if("layout/activity_reward_0".equals(tag)) {
            return new ActivityRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREWARDLIST: {
          if("layout/activity_reward_list_0".equals(tag)) {
            return new ActivityRewardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSEARCHFILTER: {
          if("layout/activity_search_filter_0".equals(tag)) {
            return new ActivitySearchFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_filter is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSEARCHORDER: {
          if("layout/activity_search_order_0".equals(tag)) {
            return new ActivitySearchOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_order is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSELLERCENTER: {
          if("layout/activity_seller_center_0".equals(tag)) {
            return new ActivitySellerCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_center is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETFREIGHT: {
          if("layout/activity_set_freight_0".equals(tag)) {
            return new ActivitySetFreightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_freight is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETTLEMENTDETAIL: {
          if("layout/activity_settlement_detail_0".equals(tag)) {
            return new ActivitySettlementDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settlement_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETTLEMENTLIST: {
          if("layout/activity_settlement_list_0".equals(tag)) {
            return new ActivitySettlementListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settlement_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSHIPPINGADDRESS: {
          if("layout/activity_shipping_address_0".equals(tag)) {
            return new ActivityShippingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipping_address is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSHOPPINGCART: {
          if("layout/activity_shopping_cart_0".equals(tag)) {
            return new ActivityShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSOURCESUPPLY: {
          if("layout/activity_source_supply_0".equals(tag)) {
            return new ActivitySourceSupplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_source_supply is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYUPLOADCODE: {
          if("layout/activity_upload_code_0".equals(tag)) {
            return new ActivityUploadCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_code is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYUSERLOGIN: {
          if("layout/activity_user_login_0".equals(tag)) {
            return new ActivityUserLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVISITOR: {
          if("layout/activity_visitor_0".equals(tag)) {
            return new ActivityVisitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVISITORDETIAL: {
          if("layout/activity_visitor_detial_0".equals(tag)) {
            return new ActivityVisitorDetialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor_detial is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVISITORPRODUCT: {
          if("layout/activity_visitor_product_0".equals(tag)) {
            return new ActivityVisitorProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor_product is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWITHDRAW: {
          if("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWITHDRAWDETAIL: {
          if("layout/activity_withdraw_detail_0".equals(tag)) {
            return new ActivityWithdrawDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWITHDRAWALSLIST: {
          if("layout/activity_withdrawals_list_0".equals(tag)) {
            return new ActivityWithdrawalsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawals_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWITHDRAWALSRECORD: {
          if("layout/activity_withdrawals_record_0".equals(tag)) {
            return new ActivityWithdrawalsRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawals_record is invalid. Received: " + tag);
        }
        // Same pattern as the other cases. The tag must keep the actvity_meinfor spelling exactly.
        case LAYOUT_ACTVITYMEINFOR: {
          if("layout/actvity_meinfor_0".equals(tag)) {
            return new ActvityMeinforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actvity_meinfor is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTORDERLIST: {
          if("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTRECORD: {
          if("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSETTLEMENT: {
          if("layout/fragment_settlement_0".equals(tag)) {
            return new FragmentSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settlement is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSOURCESUPPLY: {
          if("layout/fragment_source_supply_0".equals(tag)) {
            return new FragmentSourceSupplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_source_supply is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVISITORCLIENT: {
          if("layout/fragment_visitor_client_0".equals(tag)) {
            return new FragmentVisitorClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visitor_client is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVISITORPRODUCT: {
          if("layout/fragment_visitor_product_0".equals(tag)) {
            return new FragmentVisitorProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visitor_product is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCHOOSEPRO: {
          if("layout/item_choose_pro_0".equals(tag)) {
            return new ItemChooseProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_pro is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCHOOSEREGION: {
          if("layout/item_choose_region_0".equals(tag)) {
            return new ItemChooseRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_region is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCONFIRMORDERCHILDLAYOUT: {
          if("layout/item_confirm_order_child_layout_0".equals(tag)) {
            return new ItemConfirmOrderChildLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_order_child_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCONFIRMORDERLAYOUT: {
          if("layout/item_confirm_order_layout_0".equals(tag)) {
            return new ItemConfirmOrderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_order_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDELIVERYADDRESS: {
          if("layout/item_delivery_address_0".equals(tag)) {
            return new ItemDeliveryAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_address is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDETAILSCOMMODITYLAYOUT: {
          if("layout/item_details_commodity_layout_0".equals(tag)) {
            return new ItemDetailsCommodityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_commodity_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDETAILSRPSITEMLAYOUT: {
          if("layout/item_details_rpsitem_layout_0".equals(tag)) {
            return new ItemDetailsRpsitemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_rpsitem_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMGRIDSELECT: {
          if("layout/item_grid_select_0".equals(tag)) {
            return new ItemGridSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_select is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMIMAGELAYOUT: {
          if("layout/item_image_layout_0".equals(tag)) {
            return new ItemImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLOGISTICSDETAILS: {
          if("layout/item_logistics_details_0".equals(tag)) {
            return new ItemLogisticsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logistics_details is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMNEWATTR: {
          if("layout/item_new_attr_0".equals(tag)) {
            return new ItemNewAttrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_attr is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMNEWJOINUSER: {
          if("layout/item_new_join_user_0".equals(tag)) {
            return new ItemNewJoinUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_join_user is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMORDERDETAILSGRIDRV: {
          if("layout/item_order_details_grid_rv_0".equals(tag)) {
            return new ItemOrderDetailsGridRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_details_grid_rv is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMORDERLISTLAYOUT: {
          if("layout/item_order_list_layout_0".equals(tag)) {
            return new ItemOrderListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMORDERNOTICELAYOUT: {
          if("layout/item_order_notice_layout_0".equals(tag)) {
            return new ItemOrderNoticeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_notice_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECORDLAYOUT: {
          if("layout/item_record_layout_0".equals(tag)) {
            return new ItemRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMREFUNDPRODUCTLAYOUT: {
          if("layout/item_refund_product_layout_0".equals(tag)) {
            return new ItemRefundProductLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_product_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMREPORTLISTLAYOUT: {
          if("layout/item_report_list_layout_0".equals(tag)) {
            return new ItemReportListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_list_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSERVERSELECT: {
          if("layout/item_server_select_0".equals(tag)) {
            return new ItemServerSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_server_select is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSERVERSELECTNEW: {
          if("layout/item_server_select_new_0".equals(tag)) {
            return new ItemServerSelectNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_server_select_new is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSETFREIHGT: {
          if("layout/item_set_freihgt_0".equals(tag)) {
            return new ItemSetFreihgtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_freihgt is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSETTLEMENTLAYOUT: {
          if("layout/item_settlement_layout_0".equals(tag)) {
            return new ItemSettlementLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settlement_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSHIPPINGADRESS: {
          if("layout/item_shipping_adress_0".equals(tag)) {
            return new ItemShippingAdressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shipping_adress is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSHOPPINGCARTCHILDLAYOUT: {
          if("layout/item_shopping_cart_child_layout_0".equals(tag)) {
            return new ItemShoppingCartChildLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_cart_child_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSHOPPINGCARTLAYOUT: {
          if("layout/item_shopping_cart_layout_0".equals(tag)) {
            return new ItemShoppingCartLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_cart_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSOURCESUPPLYLAYOUT: {
          if("layout/item_source_supply_layout_0".equals(tag)) {
            return new ItemSourceSupplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_source_supply_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTYPESELECT: {
          if("layout/item_type_select_0".equals(tag)) {
            return new ItemTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_select is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMVISITORDETAIL: {
          if("layout/item_visitor_detail_0".equals(tag)) {
            return new ItemVisitorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visitor_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMVISITORLIST: {
          if("layout/item_visitor_list_0".equals(tag)) {
            return new ItemVisitorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visitor_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMVISITORPRODUCTDETAIL: {
          if("layout/item_visitor_product_detail_0".equals(tag)) {
            return new ItemVisitorProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visitor_product_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMWITHDRAWALS: {
          if("layout/item_withdrawals_0".equals(tag)) {
            return new ItemWithdrawalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawals is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMWITHDRAWALSRECORD: {
          if("layout/item_withdrawals_record_0".equals(tag)) {
            return new ItemWithdrawalsRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawals_record is invalid. Received: " + tag);
        }
        // This last case must stay in step with LAYOUT_REPORTLISTFRAGMNET. The switch has no
        // default, so a local id without a case falls through to the null return.
        case LAYOUT_REPORTLISTFRAGMNET: {
          if("layout/report_list_fragmnet_0".equals(tag)) {
            return new ReportListFragmnetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_list_fragmnet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this mapper's 87 layouts. null signals "not handled
    // here" rather than an error.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: 0 means the layout is unknown to this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null. The only outcome other than null is the
    // RuntimeException for a known layout whose first view carries no tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so InnerLayoutIdLookup is not initialised
    // for it.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup triggers its static initialiser, so that map is only
    // built the first time this method is called with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException. Unknown tags therefore map to 0,
    // the same "not found" value the layout table uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // First use of InnerBrLookup builds its table. Before this call, that table does not exist.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Nothing in this method removes duplicates, so the same mapper class added twice here would
    // appear twice in the list.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quaderia.base.lib.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested holder class so its 77 strings are only created when convertBrIdToString
   * first reads sKeys. The outer class can load without building this table.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 77 covers ids 0 through 76, so the static block never grows the array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(77);

    static {
      // Id 0 is the name "_all". Every other id from 1 to 76 names a single property, and the
      // names appear in alphabetical order.
      sKeys.put(0, "_all");
      // Ids must be contiguous and unique. A repeated id would silently replace the earlier name,
      // because SparseArray.put overwrites.
      sKeys.put(1, "addAddressModel");
      sKeys.put(2, "applyCustomerServiceModel");
      sKeys.put(3, "bindAliPayModel");
      sKeys.put(4, "buyerCenterModel");
      sKeys.put(5, "chooseProItemModel");
      sKeys.put(6, "chooseRegionItemModel");
      sKeys.put(7, "chooseRegionModel");
      sKeys.put(8, "confirmOrderModel");
      sKeys.put(9, "deliveryAddressItemModel");
      sKeys.put(10, "deliveryAddressListModel");
      sKeys.put(11, "fundManagementModel");
      sKeys.put(12, "itemChildModel");
      sKeys.put(13, "itemConfirmOrderModel");
      sKeys.put(14, "itemEventHandler");
      sKeys.put(15, "itemLogisticsDetails");
      sKeys.put(16, "itemMoneryModel");
      sKeys.put(17, "itemOrderDetailsGridRV");
      sKeys.put(18, "itemOrderListModel");
      sKeys.put(19, "itemOrderNoticeModel");
      sKeys.put(20, "itemRecordModel");
      sKeys.put(21, "itemRefundProductModel");
      sKeys.put(22, "itemReportListModel");
      sKeys.put(23, "itemRequestRefundImageModel");
      sKeys.put(24, "itemRpsModel");
      sKeys.put(25, "itemSettlementModel");
      sKeys.put(26, "itemShoppingCartChildModel");
      sKeys.put(27, "itemShoppingCartModel");
      sKeys.put(28, "itemSourceSupplyModel");
      sKeys.put(29, "itemVisitorDetailModel");
      sKeys.put(30, "itemVisitorProductModel");
      sKeys.put(31, "itemWithdrawalsRecord");
      sKeys.put(32, "logisticsDetailsModel");
      sKeys.put(33, "lotteryInviteViewModel");
      sKeys.put(34, "lotteryPrizeViewModel");
      sKeys.put(35, "lotteryRuleViewModel");
      sKeys.put(36, "lotteryViewModel");
      sKeys.put(37, "model");
      sKeys.put(38, "oderDetailsModel");
      sKeys.put(39, "orderListFragmentModel");
      sKeys.put(40, "orderListModel");
      sKeys.put(41, "orderNoticeModel");
      sKeys.put(42, "paymentModel");
      sKeys.put(43, "personInfoModel");
      sKeys.put(44, "phoneLoginModel");
      sKeys.put(45, "publishSourceSupplyModel");
      sKeys.put(46, "recordModel");
      sKeys.put(47, "refundOrderModel");
      sKeys.put(48, "refundProductModel");
      sKeys.put(49, "refusedToRefundModel");
      sKeys.put(50, "reportListModel");
      sKeys.put(51, "requestRefundModel");
      sKeys.put(52, "requestRefundResultModel");
      sKeys.put(53, "rewardListViewModel");
      sKeys.put(54, "rewardViewModel");
      sKeys.put(55, "searchOrderModel");
      sKeys.put(56, "sellerCenterModel");
      sKeys.put(57, "setFreightItemModel");
      sKeys.put(58, "setFreightModel");
      sKeys.put(59, "settlementDetailModel");
      sKeys.put(60, "settlementListModel");
      sKeys.put(61, "settlementModel");
      sKeys.put(62, "shippingAddressItemModel");
      sKeys.put(63, "shippingAddressModel");
      sKeys.put(64, "shoppingCartModel");
      sKeys.put(65, "sourceSupplyModel");
      sKeys.put(66, "uploadCodeModel");
      sKeys.put(67, "userLoginModel");
      sKeys.put(68, "viewHolder");
      sKeys.put(69, "visitorDetailModel");
      sKeys.put(70, "visitorItemModel");
      sKeys.put(71, "visitorListModel");
      sKeys.put(72, "visitorProductModel");
      sKeys.put(73, "withdrawDetailModel");
      sKeys.put(74, "withdrawModel");
      sKeys.put(75, "withdrawalsListModel");
      sKeys.put(76, "withdrawalsRecordModel");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Being a separate nested class, it is
   * only initialised on first access. Its keys must be exactly the tag strings the getDataBinder
   * cases compare against, and its values the same R.layout ids used in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds an initial capacity of 87 up to 128 buckets. With the default load factor of
     * 0.75, the resize threshold is 96, which is above the 87 entries, so filling the map never
     * rehashes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // The key is the view tag string, including the "layout/" prefix and "_0" suffix. The value
      // is the resource id. A duplicate key would overwrite the earlier entry without error.
      sKeys.put("layout/activity_apply_customer_service_0", R.layout.activity_apply_customer_service);
      sKeys.put("layout/activity_bind_ali_pay_0", R.layout.activity_bind_ali_pay);
      sKeys.put("layout/activity_buyer_center_0", R.layout.activity_buyer_center);
      sKeys.put("layout/activity_choose_region_0", R.layout.activity_choose_region);
      sKeys.put("layout/activity_confirm_order_0", R.layout.activity_confirm_order);
      sKeys.put("layout/activity_delivery_address_list_0", R.layout.activity_delivery_address_list);
      sKeys.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      sKeys.put("layout/activity_fund_management_0", R.layout.activity_fund_management);
      sKeys.put("layout/activity_logistics_details_0", R.layout.activity_logistics_details);
      sKeys.put("layout/activity_lottery_0", R.layout.activity_lottery);
      sKeys.put("layout/activity_lottery_invite_0", R.layout.activity_lottery_invite);
      sKeys.put("layout/activity_lottery_prize_0", R.layout.activity_lottery_prize);
      sKeys.put("layout/activity_lottery_rule_0", R.layout.activity_lottery_rule);
      sKeys.put("layout/activity_new_join_user_0", R.layout.activity_new_join_user);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_order_notice_0", R.layout.activity_order_notice);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_posters_share_0", R.layout.activity_posters_share);
      sKeys.put("layout/activity_publish_source_supply_0", R.layout.activity_publish_source_supply);
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/activity_refund_order_0", R.layout.activity_refund_order);
      sKeys.put("layout/activity_refund_product_0", R.layout.activity_refund_product);
      sKeys.put("layout/activity_refused_to_refund_0", R.layout.activity_refused_to_refund);
      sKeys.put("layout/activity_request_refund_0", R.layout.activity_request_refund);
      sKeys.put("layout/activity_request_refund_result_0", R.layout.activity_request_refund_result);
      sKeys.put("layout/activity_reward_0", R.layout.activity_reward);
      sKeys.put("layout/activity_reward_list_0", R.layout.activity_reward_list);
      sKeys.put("layout/activity_search_filter_0", R.layout.activity_search_filter);
      sKeys.put("layout/activity_search_order_0", R.layout.activity_search_order);
      sKeys.put("layout/activity_seller_center_0", R.layout.activity_seller_center);
      sKeys.put("layout/activity_set_freight_0", R.layout.activity_set_freight);
      sKeys.put("layout/activity_settlement_detail_0", R.layout.activity_settlement_detail);
      sKeys.put("layout/activity_settlement_list_0", R.layout.activity_settlement_list);
      sKeys.put("layout/activity_shipping_address_0", R.layout.activity_shipping_address);
      sKeys.put("layout/activity_shopping_cart_0", R.layout.activity_shopping_cart);
      sKeys.put("layout/activity_source_supply_0", R.layout.activity_source_supply);
      sKeys.put("layout/activity_upload_code_0", R.layout.activity_upload_code);
      sKeys.put("layout/activity_user_login_0", R.layout.activity_user_login);
      sKeys.put("layout/activity_visitor_0", R.layout.activity_visitor);
      sKeys.put("layout/activity_visitor_detial_0", R.layout.activity_visitor_detial);
      sKeys.put("layout/activity_visitor_product_0", R.layout.activity_visitor_product);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_detail_0", R.layout.activity_withdraw_detail);
      sKeys.put("layout/activity_withdrawals_list_0", R.layout.activity_withdrawals_list);
      sKeys.put("layout/activity_withdrawals_record_0", R.layout.activity_withdrawals_record);
      // The key keeps the actvity_meinfor spelling so it matches the tag checked in getDataBinder
      // and the resource name.
      sKeys.put("layout/actvity_meinfor_0", R.layout.actvity_meinfor);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/fragment_settlement_0", R.layout.fragment_settlement);
      sKeys.put("layout/fragment_source_supply_0", R.layout.fragment_source_supply);
      sKeys.put("layout/fragment_visitor_client_0", R.layout.fragment_visitor_client);
      sKeys.put("layout/fragment_visitor_product_0", R.layout.fragment_visitor_product);
      sKeys.put("layout/item_choose_pro_0", R.layout.item_choose_pro);
      sKeys.put("layout/item_choose_region_0", R.layout.item_choose_region);
      sKeys.put("layout/item_confirm_order_child_layout_0", R.layout.item_confirm_order_child_layout);
      sKeys.put("layout/item_confirm_order_layout_0", R.layout.item_confirm_order_layout);
      sKeys.put("layout/item_delivery_address_0", R.layout.item_delivery_address);
      sKeys.put("layout/item_details_commodity_layout_0", R.layout.item_details_commodity_layout);
      sKeys.put("layout/item_details_rpsitem_layout_0", R.layout.item_details_rpsitem_layout);
      sKeys.put("layout/item_grid_select_0", R.layout.item_grid_select);
      sKeys.put("layout/item_image_layout_0", R.layout.item_image_layout);
      sKeys.put("layout/item_logistics_details_0", R.layout.item_logistics_details);
      sKeys.put("layout/item_new_attr_0", R.layout.item_new_attr);
      sKeys.put("layout/item_new_join_user_0", R.layout.item_new_join_user);
      sKeys.put("layout/item_order_details_grid_rv_0", R.layout.item_order_details_grid_rv);
      sKeys.put("layout/item_order_list_layout_0", R.layout.item_order_list_layout);
      sKeys.put("layout/item_order_notice_layout_0", R.layout.item_order_notice_layout);
      sKeys.put("layout/item_record_layout_0", R.layout.item_record_layout);
      sKeys.put("layout/item_refund_product_layout_0", R.layout.item_refund_product_layout);
      sKeys.put("layout/item_report_list_layout_0", R.layout.item_report_list_layout);
      sKeys.put("layout/item_server_select_0", R.layout.item_server_select);
      sKeys.put("layout/item_server_select_new_0", R.layout.item_server_select_new);
      sKeys.put("layout/item_set_freihgt_0", R.layout.item_set_freihgt);
      sKeys.put("layout/item_settlement_layout_0", R.layout.item_settlement_layout);
      sKeys.put("layout/item_shipping_adress_0", R.layout.item_shipping_adress);
      sKeys.put("layout/item_shopping_cart_child_layout_0", R.layout.item_shopping_cart_child_layout);
      sKeys.put("layout/item_shopping_cart_layout_0", R.layout.item_shopping_cart_layout);
      sKeys.put("layout/item_source_supply_layout_0", R.layout.item_source_supply_layout);
      sKeys.put("layout/item_type_select_0", R.layout.item_type_select);
      sKeys.put("layout/item_visitor_detail_0", R.layout.item_visitor_detail);
      sKeys.put("layout/item_visitor_list_0", R.layout.item_visitor_list);
      sKeys.put("layout/item_visitor_product_detail_0", R.layout.item_visitor_product_detail);
      sKeys.put("layout/item_withdrawals_0", R.layout.item_withdrawals);
      sKeys.put("layout/item_withdrawals_record_0", R.layout.item_withdrawals_record);
      // The last entry. The map holds 87 keys, one for each local id from 1 to 87.
      sKeys.put("layout/report_list_fragmnet_0", R.layout.report_list_fragmnet);
    }
  }
}
