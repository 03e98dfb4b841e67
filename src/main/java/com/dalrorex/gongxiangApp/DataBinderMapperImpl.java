/*
 * Maps Android layout resource ids and root-view tag strings to binding objects for this module's
 * layouts, and maps binding-variable ids to their names. getDataBinder turns an R.layout id into a
 * local number from 1 to 169 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against
 * the one string that layout expects, and constructs the matching binding class. getLayoutId goes
 * the other way, from a tag string back to an R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. All tables are static, filled once during
 * class initialization and only read afterwards. The LAYOUT_ constants, the lookup puts, the
 * switch cases and the tag strings therefore have to be kept in step by hand whenever a layout is
 * added or renamed.
 */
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
import com.dalrorex.gongxiangApp.databinding.ActivityAddmarketapplyBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityAutoSharingBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityBuyListBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityCanWithdrawListBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityCurrentMobileBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityCustomerServiceBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityDerogationyBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityEvaluateRankBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityEvaluateSubmitSucBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityExpireBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityFaceStartBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityFeedbackBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityFeedbackSuccessBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityFindUserBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityFindhotkeywordBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityHistorylistBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityHomeV2BindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityImageSearchResultBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityInviteListBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityInviteListTaBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityInviteProcessBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityJoinStoreBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityLoginWechatBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityMecharBrankBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityMerchantAutomaticforwordBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityMerchantHomeBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityMerchantHomeSearchBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityMerchantHomeSearchTypeBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityMineEvaluateListBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityMycomplaintBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityOldmecharBrankBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityPeportDetailBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityPublishAdsBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityRankingBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityRecentDealBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityScreenBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivitySelectLabelBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivitySessionlistBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityShoppingDetailsBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityStoreEvaluateListBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityStoreEvaluateSubmitBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityStoreInfoBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityStoreListBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivitySuccessWithBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivitySystemNotificationBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityTousuListBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityTousuStateBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityVoiceListBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityWithdrawalRecordBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ActivityWithdrawalsdelBindingImpl;
import com.dalrorex.gongxiangApp.databinding.CommonTitleBindingImpl;
import com.dalrorex.gongxiangApp.databinding.DialogLanguageBindingImpl;
import com.dalrorex.gongxiangApp.databinding.FragmentCustomerDynamicV2BindingImpl;
import com.dalrorex.gongxiangApp.databinding.FragmentEvaluateRankBindingImpl;
import com.dalrorex.gongxiangApp.databinding.FragmentFocusMineBindingImpl;
import com.dalrorex.gongxiangApp.databinding.FragmentFocusV2BindingImpl;
import com.dalrorex.gongxiangApp.databinding.FragmentHomeBindingImpl;
import com.dalrorex.gongxiangApp.databinding.FragmentImageGridBindingImpl;
import com.dalrorex.gongxiangApp.databinding.FragmentInviteListBindingImpl;
import com.dalrorex.gongxiangApp.databinding.FragmentMerchantBindingImpl;
import com.dalrorex.gongxiangApp.databinding.FragmentMerchantSearchBindingImpl;
import com.dalrorex.gongxiangApp.databinding.FragmentRankmerchantBindingImpl;
import com.dalrorex.gongxiangApp.databinding.FragmentRecyclerBindingImpl;
import com.dalrorex.gongxiangApp.databinding.FragmentSearchImageListBindingImpl;
import com.dalrorex.gongxiangApp.databinding.FragmentSearchUserProductBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ImageDetailPagerBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemCanWithdrawListBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemFaceCompleteBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemFaceProgressBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemServiceDescSelectorBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemServiceSelectorBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemWithdrawalRecordBindingImpl;
import com.dalrorex.gongxiangApp.databinding.ItemWithdrawalRecordDetailsBindingImpl;
import com.dalrorex.gongxiangApp.databinding.LayoutMerchantShopTypeBindingImpl;
import com.dalrorex.gongxiangApp.databinding.LayoutMerchantTitleBindingImpl;
import com.dalrorex.gongxiangApp.databinding.LayoutMerchantTitleSearchBindingImpl;
import com.dalrorex.gongxiangApp.databinding.LayoutNoDataBindingImpl;
import com.dalrorex.gongxiangApp.databinding.LayoutNoNetworkBindingImpl;
import com.dalrorex.gongxiangApp.databinding.MerchantShopHeardBindingImpl;
import com.dalrorex.gongxiangApp.databinding.MerchartClassifyBindingImpl;
import com.dalrorex.gongxiangApp.databinding.MyReportActivityBindingImpl;
import com.dalrorex.gongxiangApp.databinding.VoiceBaseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper whose overrides all answer from static tables or build new objects. It holds
 * no instance fields, so any two instances give the same answers for the same input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 169 with no gaps and no repeats. They must stay compile-time constants
   * because the switch in getDataBinder uses them as case labels. None may be 0:
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as meaning the
   * layout is not in this table.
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

  /**
   * Ids 10 to 13 cover the four lottery layouts. They follow the alphabetical order of the layout
   * names, so activity_lottery, whose name is a prefix of the other three, gets the lowest number.
   */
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
   * Number 48 follows activity_withdrawals_record at 47 because, compared character by character,
   * the fourth letter 'v' of actvity sorts after 'i' of activity. The constant keeps the
   * resource's own spelling.
   */
  private static final int LAYOUT_ACTVITYMEINFOR = 48;

  /**
   * Ids 49 to 54 are the fragment_ layouts of the first run. The item_ layouts follow from 55 and
   * report_list_fragmnet closes the run at 87, so numbers 1 to 87 follow the alphabetical order of
   * the layout names.
   */
  private static final int LAYOUT_FRAGMENTORDERLIST = 49;

  private static final int LAYOUT_FRAGMENTRECORD = 50;

  private static final int LAYOUT_FRAGMENTSETTLEMENT = 51;

  private static final int LAYOUT_FRAGMENTSOURCESUPPLY = 52;

  private static final int LAYOUT_FRAGMENTVISITORCLIENT = 53;

  private static final int LAYOUT_FRAGMENTVISITORPRODUCT = 54;

  /**
   * Item layouts start here and run to 86. In getDataBinder they go through exactly the same
   * lookup and tag check as the screen layouts above them.
   */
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
   * Id 87 ends the first alphabetical run. From 88 the names start again at activity_, so the
   * numbers are sorted only within 1 to 87 and within 88 to 169, not across the whole list.
   */
  private static final int LAYOUT_REPORTLISTFRAGMNET = 87;

  /**
   * First constant of the second run. Because both runs land in one SparseIntArray keyed by
   * R.layout value, the split has no effect on lookups. Each number only has to be unique and
   * nonzero.
   */
  private static final int LAYOUT_ACTIVITYADDMARKETAPPLY = 88;

  private static final int LAYOUT_ACTIVITYAUTOSHARING = 89;

  private static final int LAYOUT_ACTIVITYBUYLIST = 90;

  private static final int LAYOUT_ACTIVITYCANWITHDRAWLIST = 91;

  private static final int LAYOUT_ACTIVITYCURRENTMOBILE = 92;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 93;

  private static final int LAYOUT_ACTIVITYDEROGATIONY = 94;

  private static final int LAYOUT_ACTIVITYEVALUATERANK = 95;

  private static final int LAYOUT_ACTIVITYEVALUATESUBMITSUC = 96;

  private static final int LAYOUT_ACTIVITYEXPIRE = 97;

  private static final int LAYOUT_ACTIVITYFACESTART = 98;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 99;

  private static final int LAYOUT_ACTIVITYFEEDBACKSUCCESS = 100;

  private static final int LAYOUT_ACTIVITYFINDUSER = 101;

  private static final int LAYOUT_ACTIVITYFINDHOTKEYWORD = 102;

  private static final int LAYOUT_ACTIVITYHISTORYLIST = 103;

  private static final int LAYOUT_ACTIVITYHOMEV2 = 104;

  private static final int LAYOUT_ACTIVITYIMAGESEARCHRESULT = 105;

  private static final int LAYOUT_ACTIVITYINVITELIST = 106;

  private static final int LAYOUT_ACTIVITYINVITELISTTA = 107;

  private static final int LAYOUT_ACTIVITYINVITEPROCESS = 108;

  private static final int LAYOUT_ACTIVITYJOINSTORE = 109;

  private static final int LAYOUT_ACTIVITYLOGINWECHAT = 110;

  private static final int LAYOUT_ACTIVITYMECHARBRANK = 111;

  private static final int LAYOUT_ACTIVITYMERCHANTAUTOMATICFORWORD = 112;

  private static final int LAYOUT_ACTIVITYMERCHANTHOME = 113;

  private static final int LAYOUT_ACTIVITYMERCHANTHOMESEARCH = 114;

  private static final int LAYOUT_ACTIVITYMERCHANTHOMESEARCHTYPE = 115;

  private static final int LAYOUT_ACTIVITYMINEEVALUATELIST = 116;

  private static final int LAYOUT_ACTIVITYMYCOMPLAINT = 117;

  private static final int LAYOUT_ACTIVITYOLDMECHARBRANK = 118;

  private static final int LAYOUT_ACTIVITYPEPORTDETAIL = 119;

  private static final int LAYOUT_ACTIVITYPUBLISHADS = 120;

  private static final int LAYOUT_ACTIVITYRANKING = 121;

  private static final int LAYOUT_ACTIVITYRECENTDEAL = 122;

  private static final int LAYOUT_ACTIVITYSCREEN = 123;

  private static final int LAYOUT_ACTIVITYSELECTLABEL = 124;

  private static final int LAYOUT_ACTIVITYSESSIONLIST = 125;

  private static final int LAYOUT_ACTIVITYSHOPPINGDETAILS = 126;

  private static final int LAYOUT_ACTIVITYSTOREEVALUATELIST = 127;

  private static final int LAYOUT_ACTIVITYSTOREEVALUATESUBMIT = 128;

  private static final int LAYOUT_ACTIVITYSTOREINFO = 129;

  private static final int LAYOUT_ACTIVITYSTORELIST = 130;

  private static final int LAYOUT_ACTIVITYSUCCESSWITH = 131;

  private static final int LAYOUT_ACTIVITYSYSTEMNOTIFICATION = 132;

  private static final int LAYOUT_ACTIVITYTOUSULIST = 133;

  private static final int LAYOUT_ACTIVITYTOUSUSTATE = 134;

  private static final int LAYOUT_ACTIVITYVOICELIST = 135;

  private static final int LAYOUT_ACTIVITYWITHDRAWALRECORD = 136;

  private static final int LAYOUT_ACTIVITYWITHDRAWALSDEL = 137;

  /**
   * Ids 138 and 139 are the first second-run names without the activity_ prefix. Fragments follow
   * at 140 to 152, items at 154 to 160 and layout_ names at 161 to 165.
   */
  private static final int LAYOUT_COMMONTITLE = 138;

  private static final int LAYOUT_DIALOGLANGUAGE = 139;

  private static final int LAYOUT_FRAGMENTCUSTOMERDYNAMICV2 = 140;

  private static final int LAYOUT_FRAGMENTEVALUATERANK = 141;

  private static final int LAYOUT_FRAGMENTFOCUSMINE = 142;

  private static final int LAYOUT_FRAGMENTFOCUSV2 = 143;

  private static final int LAYOUT_FRAGMENTHOME = 144;

  private static final int LAYOUT_FRAGMENTIMAGEGRID = 145;

  private static final int LAYOUT_FRAGMENTINVITELIST = 146;

  private static final int LAYOUT_FRAGMENTMERCHANT = 147;

  private static final int LAYOUT_FRAGMENTMERCHANTSEARCH = 148;

  private static final int LAYOUT_FRAGMENTRANKMERCHANT = 149;

  private static final int LAYOUT_FRAGMENTRECYCLER = 150;

  private static final int LAYOUT_FRAGMENTSEARCHIMAGELIST = 151;

  private static final int LAYOUT_FRAGMENTSEARCHUSERPRODUCT = 152;

  private static final int LAYOUT_IMAGEDETAILPAGER = 153;

  private static final int LAYOUT_ITEMCANWITHDRAWLIST = 154;

  private static final int LAYOUT_ITEMFACECOMPLETE = 155;

  private static final int LAYOUT_ITEMFACEPROGRESS = 156;

  private static final int LAYOUT_ITEMSERVICEDESCSELECTOR = 157;

  private static final int LAYOUT_ITEMSERVICESELECTOR = 158;

  private static final int LAYOUT_ITEMWITHDRAWALRECORD = 159;

  private static final int LAYOUT_ITEMWITHDRAWALRECORDDETAILS = 160;

  private static final int LAYOUT_LAYOUTMERCHANTSHOPTYPE = 161;

  private static final int LAYOUT_LAYOUTMERCHANTTITLE = 162;

  private static final int LAYOUT_LAYOUTMERCHANTTITLESEARCH = 163;

  private static final int LAYOUT_LAYOUTNODATA = 164;

  private static final int LAYOUT_LAYOUTNONETWORK = 165;

  private static final int LAYOUT_MERCHANTSHOPHEARD = 166;

  private static final int LAYOUT_MERCHARTCLASSIFY = 167;

  private static final int LAYOUT_MYREPORTACTIVITY = 168;

  /**
   * 169 is the highest local id. It equals the initial capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. Adding a layout means a new
   * constant 170, a put here, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VOICEBASE = 169;

  /**
   * Keyed by R.layout value and valued by local id. SparseIntArray keeps its keys in a sorted
   * array and looks them up by binary search, so with 169 keys a lookup needs at most about eight
   * comparisons (2^8 = 256 ≥ 169). A capacity of 169 holds every put without the arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(169);

  static {
    // Runs once, when the class is initialized, before any method can read the table. The order of
    // the puts does not affect results because SparseIntArray.put inserts each key at its sorted
    // position. A second put with the same R.layout key would replace the earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_customer_service, LAYOUT_ACTIVITYAPPLYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_ali_pay, LAYOUT_ACTIVITYBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buyer_center, LAYOUT_ACTIVITYBUYERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_region, LAYOUT_ACTIVITYCHOOSEREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_address_list, LAYOUT_ACTIVITYDELIVERYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fund_management, LAYOUT_ACTIVITYFUNDMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_details, LAYOUT_ACTIVITYLOGISTICSDETAILS);
    // R.layout.activity_lottery maps to 10. A caller passing this id with a view inflated from
    // activity_lottery_rule still reaches case 10 and throws, because the layout id alone picks
    // the case.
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
    // The put pairs R.layout.actvity_meinfor with LAYOUT_ACTVITYMEINFOR by that exact spelling.
    // The resource field and the constant must both exist under this name for the class to
    // compile.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actvity_meinfor, LAYOUT_ACTVITYMEINFOR);
    // First fragment entry. From here, R.layout.fragment_order_list maps to 49, distinct from
    // activity_order_list at 16 and item_order_list_layout at 68.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settlement, LAYOUT_FRAGMENTSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_source_supply, LAYOUT_FRAGMENTSOURCESUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_client, LAYOUT_FRAGMENTVISITORCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_product, LAYOUT_FRAGMENTVISITORPRODUCT);
    // Item rows start at 55. A list adapter that asks for bindings with R.layout.item_choose_pro
    // reaches case 55 on every row.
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
    // Last put of the first run, value 87. The next line continues with 88 for
    // activity_addmarketapply.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_list_fragmnet, LAYOUT_REPORTLISTFRAGMNET);
    // Second run begins. Its entries land in the same table, so after this block a single get call
    // covers both runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addmarketapply, LAYOUT_ACTIVITYADDMARKETAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_sharing, LAYOUT_ACTIVITYAUTOSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_list, LAYOUT_ACTIVITYBUYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_can_withdraw_list, LAYOUT_ACTIVITYCANWITHDRAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_current_mobile, LAYOUT_ACTIVITYCURRENTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_derogationy, LAYOUT_ACTIVITYDEROGATIONY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate_rank, LAYOUT_ACTIVITYEVALUATERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate_submit_suc, LAYOUT_ACTIVITYEVALUATESUBMITSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expire, LAYOUT_ACTIVITYEXPIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_start, LAYOUT_ACTIVITYFACESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_success, LAYOUT_ACTIVITYFEEDBACKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_user, LAYOUT_ACTIVITYFINDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_findhotkeyword, LAYOUT_ACTIVITYFINDHOTKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_historylist, LAYOUT_ACTIVITYHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_v2, LAYOUT_ACTIVITYHOMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_search_result, LAYOUT_ACTIVITYIMAGESEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_list, LAYOUT_ACTIVITYINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_list_ta, LAYOUT_ACTIVITYINVITELISTTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_process, LAYOUT_ACTIVITYINVITEPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_store, LAYOUT_ACTIVITYJOINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_wechat, LAYOUT_ACTIVITYLOGINWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mechar_brank, LAYOUT_ACTIVITYMECHARBRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_automaticforword, LAYOUT_ACTIVITYMERCHANTAUTOMATICFORWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_home, LAYOUT_ACTIVITYMERCHANTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_home_search, LAYOUT_ACTIVITYMERCHANTHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_home_search_type, LAYOUT_ACTIVITYMERCHANTHOMESEARCHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_evaluate_list, LAYOUT_ACTIVITYMINEEVALUATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mycomplaint, LAYOUT_ACTIVITYMYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oldmechar_brank, LAYOUT_ACTIVITYOLDMECHARBRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_peport_detail, LAYOUT_ACTIVITYPEPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_ads, LAYOUT_ACTIVITYPUBLISHADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_deal, LAYOUT_ACTIVITYRECENTDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen, LAYOUT_ACTIVITYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_label, LAYOUT_ACTIVITYSELECTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sessionlist, LAYOUT_ACTIVITYSESSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_details, LAYOUT_ACTIVITYSHOPPINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_evaluate_list, LAYOUT_ACTIVITYSTOREEVALUATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_evaluate_submit, LAYOUT_ACTIVITYSTOREEVALUATESUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_info, LAYOUT_ACTIVITYSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_list, LAYOUT_ACTIVITYSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_with, LAYOUT_ACTIVITYSUCCESSWITH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_notification, LAYOUT_ACTIVITYSYSTEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tousu_list, LAYOUT_ACTIVITYTOUSULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tousu_state, LAYOUT_ACTIVITYTOUSUSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_list, LAYOUT_ACTIVITYVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_record, LAYOUT_ACTIVITYWITHDRAWALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawalsdel, LAYOUT_ACTIVITYWITHDRAWALSDEL);
    // R.layout.common_title maps to 138. Like every other entry it needs its own case below, or a
    // lookup hit would leave the switch without a result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title, LAYOUT_COMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language, LAYOUT_DIALOGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_dynamic_v2, LAYOUT_FRAGMENTCUSTOMERDYNAMICV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluate_rank, LAYOUT_FRAGMENTEVALUATERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_focus_mine, LAYOUT_FRAGMENTFOCUSMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_focus_v2, LAYOUT_FRAGMENTFOCUSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_grid, LAYOUT_FRAGMENTIMAGEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_list, LAYOUT_FRAGMENTINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant, LAYOUT_FRAGMENTMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_search, LAYOUT_FRAGMENTMERCHANTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rankmerchant, LAYOUT_FRAGMENTRANKMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler, LAYOUT_FRAGMENTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_image_list, LAYOUT_FRAGMENTSEARCHIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_user_product, LAYOUT_FRAGMENTSEARCHUSERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_detail_pager, LAYOUT_IMAGEDETAILPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_can_withdraw_list, LAYOUT_ITEMCANWITHDRAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_face_complete, LAYOUT_ITEMFACECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_face_progress, LAYOUT_ITEMFACEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_desc_selector, LAYOUT_ITEMSERVICEDESCSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_selector, LAYOUT_ITEMSERVICESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawal_record, LAYOUT_ITEMWITHDRAWALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawal_record_details, LAYOUT_ITEMWITHDRAWALRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_merchant_shop_type, LAYOUT_LAYOUTMERCHANTSHOPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_merchant_title, LAYOUT_LAYOUTMERCHANTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_merchant_title_search, LAYOUT_LAYOUTMERCHANTTITLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_network, LAYOUT_LAYOUTNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchant_shop_heard, LAYOUT_MERCHANTSHOPHEARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchart_classify, LAYOUT_MERCHARTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_report_activity, LAYOUT_MYREPORTACTIVITY);
    // Last entry. The table now holds 169 keys, one per local id, and no code writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_base, LAYOUT_VOICEBASE);
  }

  /**
   * Builds the binding for one inflated root view. The R.layout id is translated to a local id
   * first, and the view's tag is read only for a known layout, so a view of an unknown layout gets
   * null without its tag being checked. A known layout needs the tag to equal one fixed string, or
   * an exception is thrown. On a match a new binding object is constructed from component and view
   * on every call; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: if layoutId is R.layout.activity_payment, get returns 18 and the switch reaches
    // case LAYOUT_ACTIVITYPAYMENT. For any R.layout value not put in the static block, get returns
    // its default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero sends control straight to the final return null. A negative value cannot come back,
    // since every stored local id lies between 1 and 169.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is consulted here; this method does not read child views.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException before any layout-specific check.
      // That keeps it apart from the IllegalArgumentException thrown when a tag is present but
      // wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the tag with the literal "layout/" + layout
      // name + "_0" using equals, returns a new binding on a match, and throws otherwise. Because
      // the string literal is the receiver of equals, a tag object that is not a String simply
      // fails the comparison instead of raising a ClassCastException.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYAPPLYCUSTOMERSERVICE: {
          // A root view tagged "layout/activity_apply_customer_service_0" passes. A tag of
          // "layout/activity_customer_service_0" fails here, even though that exact string is
          // accepted under case 93; each case knows only its own string.
          if("layout/activity_apply_customer_service_0".equals(tag)) {
            return new ActivityApplyCustomerServiceBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which uses its
          // toString. The tag cannot be null at this point because of the check above.
          throw new IllegalArgumentException("The tag for activity_apply_customer_service is invalid. Received: " + tag);
        }
        // Local id 2 comes from R.layout.activity_bind_ali_pay. As in every case, the binding
        // class name is the CamelCase form of the layout name plus BindingImpl, and the class, the
        // tag literal and the message must all name the same layout.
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
        // Local id 10. The match is exact, not a prefix test. "layout/activity_lottery_invite_0"
        // begins with "layout/activity_lottery" but fails here and throws, because that tag
        // belongs to case 11.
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
        // Three layouts share the order_list words: activity_order_list at 16, fragment_order_list
        // at 49 and item_order_list_layout at 68. A view tagged for the fragment reaches this case
        // only if the caller passed this activity's layout id, and then it throws.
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
        // activity_record (22) and fragment_record (50) differ only in their prefix. The tag
        // literal includes the prefix, so "layout/fragment_record_0" is rejected here with a
        // message naming activity_record.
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
        // Id 26. The tag "layout/activity_request_refund_result_0" of id 27 contains this case's
        // name yet is rejected, since equals compares the whole string including the "_0" ending.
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
        // Id 33 sits beside item_set_freihgt at 75, whose resource name is spelled differently.
        // For equals the two tags are unrelated strings, so neither layout's view can satisfy the
        // other's case.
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
        // The tag repeats the resource's spelling activity_visitor_detial exactly. equals is exact
        // to the character and to letter case, so the tag, the constant and
        // ActivityVisitorDetialBindingImpl must all keep the resource name as it stands.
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
        // Id 44 is the shortest name of the withdraw family, which also takes 45 to 47 here and
        // 136 and 137 later. A view tagged "layout/activity_withdraw_detail_0" throws if it
        // arrives with this layout id. With R.layout.activity_withdraw_detail as its id it is
        // mapped to 45 and succeeds.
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
        // The tag, constant and binding class keep the resource's own spelling actvity_meinfor. A
        // tag spelled any other way throws here.
        case LAYOUT_ACTVITYMEINFOR: {
          if("layout/actvity_meinfor_0".equals(tag)) {
            return new ActvityMeinforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actvity_meinfor is invalid. Received: " + tag);
        }
        // First fragment case, id 49. Fragments pass the same root-tag check as activities; this
        // mapper tells layouts apart only by R.layout id and tag.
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
        // One of three source-supply layouts: activity_source_supply (38), fragment_source_supply
        // (52) and item_source_supply_layout (80). Each returns a different binding class. Code
        // that casts the result to ItemSourceSupplyLayoutBindingImpl must pass
        // R.layout.item_source_supply_layout, not this fragment's id.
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
        // Item rows from 55 onward are handled like screens. Each call with a correctly tagged row
        // view builds a new ItemChooseProBindingImpl, so binding many rows produces one binding
        // object per call.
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
        // Id 57 is the child row and 58 is item_confirm_order_layout. The names share
        // item_confirm_order_ and differ only after it, so their R.layout keys and tags must stay
        // separate or a row would receive the other's binding class.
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
        // Id 73 against 74 for item_server_select_new. The longer tag
        // "layout/item_server_select_new_0" fails this comparison and the shorter one fails under
        // case 74, so each view binds only through its own id.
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
        // Resource name, tag, constant and class all use the spelling freihgt. equals demands that
        // exact sequence, so a view tagged with any other spelling throws here.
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
        // Id 85. Id 86 is item_withdrawals_record and 159 is item_withdrawal_record from the
        // second run. The last two differ by one letter s, so "layout/item_withdrawal_record_0" is
        // rejected at 86 and accepted only at 159.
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
        // Id 87, the last case of the first run. The cases keep the constants' numeric order,
        // though switch dispatch does not depend on the order of case labels.
        case LAYOUT_REPORTLISTFRAGMNET: {
          if("layout/report_list_fragmnet_0".equals(tag)) {
            return new ReportListFragmnetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_list_fragmnet is invalid. Received: " + tag);
        }
        // First layout of the second run, id 88. It is looked up, checked and constructed exactly
        // like ids 1 to 87, so a caller cannot tell which run a layout belongs to.
        case LAYOUT_ACTIVITYADDMARKETAPPLY: {
          if("layout/activity_addmarketapply_0".equals(tag)) {
            return new ActivityAddmarketapplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addmarketapply is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYAUTOSHARING: {
          if("layout/activity_auto_sharing_0".equals(tag)) {
            return new ActivityAutoSharingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_sharing is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYBUYLIST: {
          if("layout/activity_buy_list_0".equals(tag)) {
            return new ActivityBuyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCANWITHDRAWLIST: {
          if("layout/activity_can_withdraw_list_0".equals(tag)) {
            return new ActivityCanWithdrawListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_can_withdraw_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCURRENTMOBILE: {
          if("layout/activity_current_mobile_0".equals(tag)) {
            return new ActivityCurrentMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_current_mobile is invalid. Received: " + tag);
        }
        // Id 93, separate from activity_apply_customer_service at 1. The two tags share the ending
        // customer_service_0 but not the whole string, so each case rejects the other's view.
        case LAYOUT_ACTIVITYCUSTOMERSERVICE: {
          if("layout/activity_customer_service_0".equals(tag)) {
            return new ActivityCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDEROGATIONY: {
          if("layout/activity_derogationy_0".equals(tag)) {
            return new ActivityDerogationyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_derogationy is invalid. Received: " + tag);
        }
        // Both activity_evaluate_rank (95) and fragment_evaluate_rank (141) exist. Passing the
        // fragment's R.layout id with a view inflated from this activity layout ends in the
        // exception under case 141, not here.
        case LAYOUT_ACTIVITYEVALUATERANK: {
          if("layout/activity_evaluate_rank_0".equals(tag)) {
            return new ActivityEvaluateRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate_rank is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEVALUATESUBMITSUC: {
          if("layout/activity_evaluate_submit_suc_0".equals(tag)) {
            return new ActivityEvaluateSubmitSucBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate_submit_suc is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEXPIRE: {
          if("layout/activity_expire_0".equals(tag)) {
            return new ActivityExpireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expire is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFACESTART: {
          if("layout/activity_face_start_0".equals(tag)) {
            return new ActivityFaceStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_start is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // Id 100 follows activity_feedback at 99. In the sort the shorter name comes first because
        // it is a prefix of the longer one.
        case LAYOUT_ACTIVITYFEEDBACKSUCCESS: {
          if("layout/activity_feedback_success_0".equals(tag)) {
            return new ActivityFeedbackSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_success is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFINDUSER: {
          if("layout/activity_find_user_0".equals(tag)) {
            return new ActivityFindUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_user is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFINDHOTKEYWORD: {
          if("layout/activity_findhotkeyword_0".equals(tag)) {
            return new ActivityFindhotkeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_findhotkeyword is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYHISTORYLIST: {
          if("layout/activity_historylist_0".equals(tag)) {
            return new ActivityHistorylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_historylist is invalid. Received: " + tag);
        }
        // The tag keeps the digit in home_v2 as the resource name has it;
        // "layout/activity_home_v2_0" is the only string accepted.
        case LAYOUT_ACTIVITYHOMEV2: {
          if("layout/activity_home_v2_0".equals(tag)) {
            return new ActivityHomeV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_v2 is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYIMAGESEARCHRESULT: {
          if("layout/activity_image_search_result_0".equals(tag)) {
            return new ActivityImageSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_search_result is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINVITELIST: {
          if("layout/activity_invite_list_0".equals(tag)) {
            return new ActivityInviteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_list is invalid. Received: " + tag);
        }
        // Id 107 sits between activity_invite_list (106) and activity_invite_process (108).
        // fragment_invite_list at 146 is a fourth invite layout, and each binds only through its
        // own case.
        case LAYOUT_ACTIVITYINVITELISTTA: {
          if("layout/activity_invite_list_ta_0".equals(tag)) {
            return new ActivityInviteListTaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_list_ta is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINVITEPROCESS: {
          if("layout/activity_invite_process_0".equals(tag)) {
            return new ActivityInviteProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_process is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYJOINSTORE: {
          if("layout/activity_join_store_0".equals(tag)) {
            return new ActivityJoinStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_store is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOGINWECHAT: {
          if("layout/activity_login_wechat_0".equals(tag)) {
            return new ActivityLoginWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_wechat is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMECHARBRANK: {
          if("layout/activity_mechar_brank_0".equals(tag)) {
            return new ActivityMecharBrankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mechar_brank is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMERCHANTAUTOMATICFORWORD: {
          if("layout/activity_merchant_automaticforword_0".equals(tag)) {
            return new ActivityMerchantAutomaticforwordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_automaticforword is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMERCHANTHOME: {
          if("layout/activity_merchant_home_0".equals(tag)) {
            return new ActivityMerchantHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_home is invalid. Received: " + tag);
        }
        // Ids 113, 114 and 115 form a chain in which each name extends the one before:
        // merchant_home, merchant_home_search, merchant_home_search_type. A view tagged for 115
        // but passed with the id of 114 throws here.
        case LAYOUT_ACTIVITYMERCHANTHOMESEARCH: {
          if("layout/activity_merchant_home_search_0".equals(tag)) {
            return new ActivityMerchantHomeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_home_search is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMERCHANTHOMESEARCHTYPE: {
          if("layout/activity_merchant_home_search_type_0".equals(tag)) {
            return new ActivityMerchantHomeSearchTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_home_search_type is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMINEEVALUATELIST: {
          if("layout/activity_mine_evaluate_list_0".equals(tag)) {
            return new ActivityMineEvaluateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_evaluate_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMYCOMPLAINT: {
          if("layout/activity_mycomplaint_0".equals(tag)) {
            return new ActivityMycomplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mycomplaint is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYOLDMECHARBRANK: {
          if("layout/activity_oldmechar_brank_0".equals(tag)) {
            return new ActivityOldmecharBrankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oldmechar_brank is invalid. Received: " + tag);
        }
        // The tag must read activity_peport_detail exactly as the resource is named. Its message
        // names the same layout, so an error points straight at this entry.
        case LAYOUT_ACTIVITYPEPORTDETAIL: {
          if("layout/activity_peport_detail_0".equals(tag)) {
            return new ActivityPeportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_peport_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPUBLISHADS: {
          if("layout/activity_publish_ads_0".equals(tag)) {
            return new ActivityPublishAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_ads is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYRANKING: {
          if("layout/activity_ranking_0".equals(tag)) {
            return new ActivityRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYRECENTDEAL: {
          if("layout/activity_recent_deal_0".equals(tag)) {
            return new ActivityRecentDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_deal is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSCREEN: {
          if("layout/activity_screen_0".equals(tag)) {
            return new ActivityScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSELECTLABEL: {
          if("layout/activity_select_label_0".equals(tag)) {
            return new ActivitySelectLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_label is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSESSIONLIST: {
          if("layout/activity_sessionlist_0".equals(tag)) {
            return new ActivitySessionlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sessionlist is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSHOPPINGDETAILS: {
          if("layout/activity_shopping_details_0".equals(tag)) {
            return new ActivityShoppingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_details is invalid. Received: " + tag);
        }
        // Id 127. activity_store_evaluate_submit is 128 and activity_mine_evaluate_list is 116.
        // Only the R.layout id chooses between them; the tag then confirms that choice.
        case LAYOUT_ACTIVITYSTOREEVALUATELIST: {
          if("layout/activity_store_evaluate_list_0".equals(tag)) {
            return new ActivityStoreEvaluateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_evaluate_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSTOREEVALUATESUBMIT: {
          if("layout/activity_store_evaluate_submit_0".equals(tag)) {
            return new ActivityStoreEvaluateSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_evaluate_submit is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSTOREINFO: {
          if("layout/activity_store_info_0".equals(tag)) {
            return new ActivityStoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_info is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSTORELIST: {
          if("layout/activity_store_list_0".equals(tag)) {
            return new ActivityStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSUCCESSWITH: {
          if("layout/activity_success_with_0".equals(tag)) {
            return new ActivitySuccessWithBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success_with is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSYSTEMNOTIFICATION: {
          if("layout/activity_system_notification_0".equals(tag)) {
            return new ActivitySystemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_notification is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTOUSULIST: {
          if("layout/activity_tousu_list_0".equals(tag)) {
            return new ActivityTousuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tousu_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTOUSUSTATE: {
          if("layout/activity_tousu_state_0".equals(tag)) {
            return new ActivityTousuStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tousu_state is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVOICELIST: {
          if("layout/activity_voice_list_0".equals(tag)) {
            return new ActivityVoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_list is invalid. Received: " + tag);
        }
        // Id 136 and its neighbour 137, activity_withdrawalsdel, both begin with withdrawal. '_'
        // sorts before 's', which is why withdrawal_record takes the smaller number.
        case LAYOUT_ACTIVITYWITHDRAWALRECORD: {
          if("layout/activity_withdrawal_record_0".equals(tag)) {
            return new ActivityWithdrawalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_record is invalid. Received: " + tag);
        }
        // Id 137 ends the activity_ names of the second run. Its tag,
        // "layout/activity_withdrawalsdel_0", has no underscore between withdrawals and del,
        // matching the resource.
        case LAYOUT_ACTIVITYWITHDRAWALSDEL: {
          if("layout/activity_withdrawalsdel_0".equals(tag)) {
            return new ActivityWithdrawalsdelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawalsdel is invalid. Received: " + tag);
        }
        // Id 138 is the first second-run layout without the activity_ prefix. Shared pieces such
        // as this title and layout_no_data at 164 follow the same one-tag rule as full screens.
        case LAYOUT_COMMONTITLE: {
          if("layout/common_title_0".equals(tag)) {
            return new CommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_title is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGLANGUAGE: {
          if("layout/dialog_language_0".equals(tag)) {
            return new DialogLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCUSTOMERDYNAMICV2: {
          if("layout/fragment_customer_dynamic_v2_0".equals(tag)) {
            return new FragmentCustomerDynamicV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_dynamic_v2 is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTEVALUATERANK: {
          if("layout/fragment_evaluate_rank_0".equals(tag)) {
            return new FragmentEvaluateRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evaluate_rank is invalid. Received: " + tag);
        }
        // fragment_focus_mine (142) sorts before fragment_focus_v2 (143) because 'm' precedes 'v'.
        // The two bindings are distinct classes, and neither case accepts the other's tag.
        case LAYOUT_FRAGMENTFOCUSMINE: {
          if("layout/fragment_focus_mine_0".equals(tag)) {
            return new FragmentFocusMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_focus_mine is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTFOCUSV2: {
          if("layout/fragment_focus_v2_0".equals(tag)) {
            return new FragmentFocusV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_focus_v2 is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTIMAGEGRID: {
          if("layout/fragment_image_grid_0".equals(tag)) {
            return new FragmentImageGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_grid is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTINVITELIST: {
          if("layout/fragment_invite_list_0".equals(tag)) {
            return new FragmentInviteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMERCHANT: {
          if("layout/fragment_merchant_0".equals(tag)) {
            return new FragmentMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMERCHANTSEARCH: {
          if("layout/fragment_merchant_search_0".equals(tag)) {
            return new FragmentMerchantSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_search is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTRANKMERCHANT: {
          if("layout/fragment_rankmerchant_0".equals(tag)) {
            return new FragmentRankmerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rankmerchant is invalid. Received: " + tag);
        }
        // Id 150. The binding is built from the same two arguments as in every other case: the
        // component passed in and the tagged root view, in that order.
        case LAYOUT_FRAGMENTRECYCLER: {
          if("layout/fragment_recycler_0".equals(tag)) {
            return new FragmentRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycler is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSEARCHIMAGELIST: {
          if("layout/fragment_search_image_list_0".equals(tag)) {
            return new FragmentSearchImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_image_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSEARCHUSERPRODUCT: {
          if("layout/fragment_search_user_product_0".equals(tag)) {
            return new FragmentSearchUserProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_user_product is invalid. Received: " + tag);
        }
        // Id 153. Its name has none of the activity_, fragment_ or item_ prefixes, yet its tag
        // follows the same "layout/<name>_0" pattern as every other case.
        case LAYOUT_IMAGEDETAILPAGER: {
          if("layout/image_detail_pager_0".equals(tag)) {
            return new ImageDetailPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_detail_pager is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCANWITHDRAWLIST: {
          if("layout/item_can_withdraw_list_0".equals(tag)) {
            return new ItemCanWithdrawListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_can_withdraw_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFACECOMPLETE: {
          if("layout/item_face_complete_0".equals(tag)) {
            return new ItemFaceCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_face_complete is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFACEPROGRESS: {
          if("layout/item_face_progress_0".equals(tag)) {
            return new ItemFaceProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_face_progress is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSERVICEDESCSELECTOR: {
          if("layout/item_service_desc_selector_0".equals(tag)) {
            return new ItemServiceDescSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_desc_selector is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSERVICESELECTOR: {
          if("layout/item_service_selector_0".equals(tag)) {
            return new ItemServiceSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_selector is invalid. Received: " + tag);
        }
        // Id 159 accepts only the singular withdrawal spelling. Its detail row,
        // item_withdrawal_record_details, is 160, and that longer tag fails here.
        case LAYOUT_ITEMWITHDRAWALRECORD: {
          if("layout/item_withdrawal_record_0".equals(tag)) {
            return new ItemWithdrawalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawal_record is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMWITHDRAWALRECORDDETAILS: {
          if("layout/item_withdrawal_record_details_0".equals(tag)) {
            return new ItemWithdrawalRecordDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawal_record_details is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTMERCHANTSHOPTYPE: {
          if("layout/layout_merchant_shop_type_0".equals(tag)) {
            return new LayoutMerchantShopTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_merchant_shop_type is invalid. Received: " + tag);
        }
        // The resource name itself begins with layout_, so the tag reads
        // "layout/layout_merchant_title_0". The first "layout/" is the fixed tag prefix and the
        // second word belongs to the name.
        case LAYOUT_LAYOUTMERCHANTTITLE: {
          if("layout/layout_merchant_title_0".equals(tag)) {
            return new LayoutMerchantTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_merchant_title is invalid. Received: " + tag);
        }
        // Id 163 extends the name of 162 with _search. As with the other prefix pairs, the longer
        // tag is a different string and fails case 162.
        case LAYOUT_LAYOUTMERCHANTTITLESEARCH: {
          if("layout/layout_merchant_title_search_0".equals(tag)) {
            return new LayoutMerchantTitleSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_merchant_title_search is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTNODATA: {
          if("layout/layout_no_data_0".equals(tag)) {
            return new LayoutNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTNONETWORK: {
          if("layout/layout_no_network_0".equals(tag)) {
            return new LayoutNoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_network is invalid. Received: " + tag);
        }
        // Ids 166 and 167, merchant_shop_heard and merchart_classify, differ at the seventh letter
        // of the name. Their tags are compared whole, so each must match its own spelling.
        case LAYOUT_MERCHANTSHOPHEARD: {
          if("layout/merchant_shop_heard_0".equals(tag)) {
            return new MerchantShopHeardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merchant_shop_heard is invalid. Received: " + tag);
        }
        case LAYOUT_MERCHARTCLASSIFY: {
          if("layout/merchart_classify_0".equals(tag)) {
            return new MerchartClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merchart_classify is invalid. Received: " + tag);
        }
        case LAYOUT_MYREPORTACTIVITY: {
          if("layout/my_report_activity_0".equals(tag)) {
            return new MyReportActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_report_activity is invalid. Received: " + tag);
        }
        // Last case, id 169. A new layout needs its own case with the next free id. Without that
        // case the switch would end without returning, and control would reach the final return
        // null for a layout the lookup table does know.
        case LAYOUT_VOICEBASE: {
          if("layout/voice_base_0".equals(tag)) {
            return new VoiceBaseBindingImpl(component, view);
          }
          // Like every case, this one returns or throws, so it never falls into the statement
          // after the switch. The switch has no default branch.
          throw new IllegalArgumentException("The tag for voice_base is invalid. Received: " + tag);
        }
      }
    }
    // Reached when localizedLayoutId is 0, meaning the layout id is absent from
    // INTERNAL_LAYOUT_ID_LOOKUP. Every case above either returns or throws, so a layout in the
    // table never gets here.
    return null;
  }

  /**
   * Overload that takes several root views. For a known layout it only checks that the first view
   * carries a tag and throws when it does not. On every path, including null or empty arrays and
   * unknown ids, it returns null, so this table produces no multi-view binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before the lookup so views[0] is never read from an empty array, which would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 again means the id is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is examined; tags on views[1] and later are never read. A null element at
      // index 0 would raise NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception and message as the single-view overload. A caller therefore sees
        // identical behaviour for a tagless root, whichever overload it used.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both after a passing tag check and for unknown ids, so the result alone cannot tell
    // those two cases apart.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. Given a tag such as "layout/activity_payment_0" it
   * returns R.layout.activity_payment, and it returns 0 when the tag is null or is not one of the
   * 169 keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also avoids touching InnerLayoutIdLookup, so a null tag does not
    // trigger building that class's map.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup.sKeys runs that nested class's static initializer. The
    // 169-entry map is therefore built on the first non-null call, not when DataBinderMapperImpl
    // loads, and the JVM runs that initializer exactly once even if several threads arrive
    // together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test; returning tmpVal directly on a miss would
    // throw NullPointerException during unboxing. Example: "layout/activity_payment_1" is not a
    // key, get yields null, and 0 is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. SparseArray.get returns null for
   * a missing key, and that null is passed straight back. Example: 37 yields "model", 0 yields
   * "_all", and 77 or -1 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with InnerLayoutIdLookup, the nested class is initialized on first access, so the 77
    // names are loaded only when this method first runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding new instances of three other mappers. The initial
   * capacity 3 matches the three adds, so the list never grows. Nothing caches the list or removes
   * duplicates between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The order of the adds is the order of the returned list, so this mapper is at index 0 and
    // the next two follow at 1 and 2.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quaderia.base.lib.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the 77 binding-variable names indexed by id. The ids run from 0 to 76 without gaps, and
   * the names are in ASCII order, with "_all" first because '_' sorts before lowercase letters. A
   * new entry needs an unused key, since put with an existing key replaces the old name.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 77 equals the number of puts below, so the backing arrays are sized once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(77);

    static {
      // Id 0 holds "_all", the only name here that does not start with a letter.
      sKeys.put(0, "_all");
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
      // "model" at 37 falls between "lotteryViewModel" and "oderDetailsModel" purely by
      // alphabetical position. Outside this table the number carries no meaning in the code shown
      // here.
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
      // "viewHolder" at 68 sorts before "visitorDetailModel" because 'e' precedes 's' at the third
      // character. convertBrIdToString(68) therefore returns "viewHolder".
      sKeys.put(68, "viewHolder");
      sKeys.put(69, "visitorDetailModel");
      sKeys.put(70, "visitorItemModel");
      sKeys.put(71, "visitorListModel");
      sKeys.put(72, "visitorProductModel");
      sKeys.put(73, "withdrawDetailModel");
      sKeys.put(74, "withdrawModel");
      sKeys.put(75, "withdrawalsListModel");
      // Highest key, 76. convertBrIdToString returns null for every id above it.
      sKeys.put(76, "withdrawalsRecordModel");
    }
  }

  /**
   * Maps each tag string accepted by getDataBinder to its R.layout id. The keys must match the
   * literals in the switch character for character, or getLayoutId and getDataBinder would
   * disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With initial capacity 169, HashMap rounds its table up to 256 buckets. At the default load
     * factor of 0.75 the resize threshold is 192, so the 169 puts below finish without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(169);

    static {
      // Each key is "layout/" + resource name + "_0", and each value is the R.layout field of the
      // same name. This key yields R.layout.activity_apply_customer_service, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into local id 1.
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
      // Key and field both use the spelling actvity_meinfor, the same string that case 48 compares
      // against.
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
      // Last key of the first run. Its value goes into INTERNAL_LAYOUT_ID_LOOKUP as local id 87,
      // so getLayoutId and getDataBinder reach the same layout by different roads.
      sKeys.put("layout/report_list_fragmnet_0", R.layout.report_list_fragmnet);
      // From here the second run's 82 tags follow, in the same order as the constants 88 to 169.
      sKeys.put("layout/activity_addmarketapply_0", R.layout.activity_addmarketapply);
      sKeys.put("layout/activity_auto_sharing_0", R.layout.activity_auto_sharing);
      sKeys.put("layout/activity_buy_list_0", R.layout.activity_buy_list);
      sKeys.put("layout/activity_can_withdraw_list_0", R.layout.activity_can_withdraw_list);
      sKeys.put("layout/activity_current_mobile_0", R.layout.activity_current_mobile);
      sKeys.put("layout/activity_customer_service_0", R.layout.activity_customer_service);
      sKeys.put("layout/activity_derogationy_0", R.layout.activity_derogationy);
      sKeys.put("layout/activity_evaluate_rank_0", R.layout.activity_evaluate_rank);
      sKeys.put("layout/activity_evaluate_submit_suc_0", R.layout.activity_evaluate_submit_suc);
      sKeys.put("layout/activity_expire_0", R.layout.activity_expire);
      sKeys.put("layout/activity_face_start_0", R.layout.activity_face_start);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_success_0", R.layout.activity_feedback_success);
      sKeys.put("layout/activity_find_user_0", R.layout.activity_find_user);
      sKeys.put("layout/activity_findhotkeyword_0", R.layout.activity_findhotkeyword);
      sKeys.put("layout/activity_historylist_0", R.layout.activity_historylist);
      sKeys.put("layout/activity_home_v2_0", R.layout.activity_home_v2);
      sKeys.put("layout/activity_image_search_result_0", R.layout.activity_image_search_result);
      sKeys.put("layout/activity_invite_list_0", R.layout.activity_invite_list);
      sKeys.put("layout/activity_invite_list_ta_0", R.layout.activity_invite_list_ta);
      sKeys.put("layout/activity_invite_process_0", R.layout.activity_invite_process);
      sKeys.put("layout/activity_join_store_0", R.layout.activity_join_store);
      sKeys.put("layout/activity_login_wechat_0", R.layout.activity_login_wechat);
      sKeys.put("layout/activity_mechar_brank_0", R.layout.activity_mechar_brank);
      sKeys.put("layout/activity_merchant_automaticforword_0", R.layout.activity_merchant_automaticforword);
      sKeys.put("layout/activity_merchant_home_0", R.layout.activity_merchant_home);
      sKeys.put("layout/activity_merchant_home_search_0", R.layout.activity_merchant_home_search);
      sKeys.put("layout/activity_merchant_home_search_type_0", R.layout.activity_merchant_home_search_type);
      sKeys.put("layout/activity_mine_evaluate_list_0", R.layout.activity_mine_evaluate_list);
      sKeys.put("layout/activity_mycomplaint_0", R.layout.activity_mycomplaint);
      sKeys.put("layout/activity_oldmechar_brank_0", R.layout.activity_oldmechar_brank);
      sKeys.put("layout/activity_peport_detail_0", R.layout.activity_peport_detail);
      sKeys.put("layout/activity_publish_ads_0", R.layout.activity_publish_ads);
      sKeys.put("layout/activity_ranking_0", R.layout.activity_ranking);
      sKeys.put("layout/activity_recent_deal_0", R.layout.activity_recent_deal);
      sKeys.put("layout/activity_screen_0", R.layout.activity_screen);
      sKeys.put("layout/activity_select_label_0", R.layout.activity_select_label);
      sKeys.put("layout/activity_sessionlist_0", R.layout.activity_sessionlist);
      sKeys.put("layout/activity_shopping_details_0", R.layout.activity_shopping_details);
      sKeys.put("layout/activity_store_evaluate_list_0", R.layout.activity_store_evaluate_list);
      sKeys.put("layout/activity_store_evaluate_submit_0", R.layout.activity_store_evaluate_submit);
      sKeys.put("layout/activity_store_info_0", R.layout.activity_store_info);
      sKeys.put("layout/activity_store_list_0", R.layout.activity_store_list);
      sKeys.put("layout/activity_success_with_0", R.layout.activity_success_with);
      sKeys.put("layout/activity_system_notification_0", R.layout.activity_system_notification);
      sKeys.put("layout/activity_tousu_list_0", R.layout.activity_tousu_list);
      sKeys.put("layout/activity_tousu_state_0", R.layout.activity_tousu_state);
      sKeys.put("layout/activity_voice_list_0", R.layout.activity_voice_list);
      sKeys.put("layout/activity_withdrawal_record_0", R.layout.activity_withdrawal_record);
      sKeys.put("layout/activity_withdrawalsdel_0", R.layout.activity_withdrawalsdel);
      // A tag of "layout/common_title_0" maps to R.layout.common_title. Passing that id to
      // getDataBinder leads to local id 138.
      sKeys.put("layout/common_title_0", R.layout.common_title);
      sKeys.put("layout/dialog_language_0", R.layout.dialog_language);
      sKeys.put("layout/fragment_customer_dynamic_v2_0", R.layout.fragment_customer_dynamic_v2);
      sKeys.put("layout/fragment_evaluate_rank_0", R.layout.fragment_evaluate_rank);
      sKeys.put("layout/fragment_focus_mine_0", R.layout.fragment_focus_mine);
      sKeys.put("layout/fragment_focus_v2_0", R.layout.fragment_focus_v2);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_grid_0", R.layout.fragment_image_grid);
      sKeys.put("layout/fragment_invite_list_0", R.layout.fragment_invite_list);
      sKeys.put("layout/fragment_merchant_0", R.layout.fragment_merchant);
      sKeys.put("layout/fragment_merchant_search_0", R.layout.fragment_merchant_search);
      sKeys.put("layout/fragment_rankmerchant_0", R.layout.fragment_rankmerchant);
      sKeys.put("layout/fragment_recycler_0", R.layout.fragment_recycler);
      sKeys.put("layout/fragment_search_image_list_0", R.layout.fragment_search_image_list);
      sKeys.put("layout/fragment_search_user_product_0", R.layout.fragment_search_user_product);
      sKeys.put("layout/image_detail_pager_0", R.layout.image_detail_pager);
      sKeys.put("layout/item_can_withdraw_list_0", R.layout.item_can_withdraw_list);
      sKeys.put("layout/item_face_complete_0", R.layout.item_face_complete);
      sKeys.put("layout/item_face_progress_0", R.layout.item_face_progress);
      sKeys.put("layout/item_service_desc_selector_0", R.layout.item_service_desc_selector);
      sKeys.put("layout/item_service_selector_0", R.layout.item_service_selector);
      sKeys.put("layout/item_withdrawal_record_0", R.layout.item_withdrawal_record);
      sKeys.put("layout/item_withdrawal_record_details_0", R.layout.item_withdrawal_record_details);
      sKeys.put("layout/layout_merchant_shop_type_0", R.layout.layout_merchant_shop_type);
      sKeys.put("layout/layout_merchant_title_0", R.layout.layout_merchant_title);
      sKeys.put("layout/layout_merchant_title_search_0", R.layout.layout_merchant_title_search);
      sKeys.put("layout/layout_no_data_0", R.layout.layout_no_data);
      sKeys.put("layout/layout_no_network_0", R.layout.layout_no_network);
      sKeys.put("layout/merchant_shop_heard_0", R.layout.merchant_shop_heard);
      sKeys.put("layout/merchart_classify_0", R.layout.merchart_classify);
      sKeys.put("layout/my_report_activity_0", R.layout.my_report_activity);
      // Last of the 169 puts. A duplicate key anywhere above would silently replace an earlier
      // value and leave fewer than 169 entries.
      sKeys.put("layout/voice_base_0", R.layout.voice_base);
    }
  }
}
