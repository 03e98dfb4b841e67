/*
 * Gives each name a distinct int constant, numbered consecutively from 0 to 76 in alphabetical
 * order of the names, so the class holds 77 values and no two names share a number. The class has
 * no methods and no state beyond these compile-time constants.
 */
package com.dalrorex.gongxiangApp;

public class BR {
  /**
   * The leading underscore sorts this name before every lowercase name, so it takes 0 and the
   * first letter-named constant takes 1.
   */
  public static final int _all = 0;
  public static final int addAddressModel = 1;
  public static final int applyCustomerServiceModel = 2;
  public static final int bindAliPayModel = 3;
  public static final int buyerCenterModel = 4;
  public static final int chooseProItemModel = 5;
  public static final int chooseRegionItemModel = 6;
  public static final int chooseRegionModel = 7;
  public static final int confirmOrderModel = 8;
  public static final int deliveryAddressItemModel = 9;
  public static final int deliveryAddressListModel = 10;
  public static final int fundManagementModel = 11;
  public static final int itemChildModel = 12;
  public static final int itemConfirmOrderModel = 13;
  public static final int itemEventHandler = 14;
  public static final int itemLogisticsDetails = 15;
  public static final int itemMoneryModel = 16;
  public static final int itemOrderDetailsGridRV = 17;
  public static final int itemOrderListModel = 18;
  public static final int itemOrderNoticeModel = 19;
  public static final int itemRecordModel = 20;
  public static final int itemRefundProductModel = 21;
  public static final int itemReportListModel = 22;
  public static final int itemRequestRefundImageModel = 23;
  public static final int itemRpsModel = 24;
  public static final int itemSettlementModel = 25;
  public static final int itemShoppingCartChildModel = 26;
  public static final int itemShoppingCartModel = 27;
  public static final int itemSourceSupplyModel = 28;
  public static final int itemVisitorDetailModel = 29;
  public static final int itemVisitorProductModel = 30;
  public static final int itemWithdrawalsRecord = 31;
  public static final int logisticsDetailsModel = 32;
  public static final int lotteryInviteViewModel = 33;
  public static final int lotteryPrizeViewModel = 34;
  public static final int lotteryRuleViewModel = 35;
  public static final int lotteryViewModel = 36;
  /**
   * Numbering is purely alphabetical, so a generic name such as this one sits between the lottery
   * names and the order names and gets 37.
   */
  public static final int model = 37;
  public static final int oderDetailsModel = 38;
  public static final int orderListFragmentModel = 39;
  public static final int orderListModel = 40;
  public static final int orderNoticeModel = 41;
  public static final int paymentModel = 42;
  public static final int personInfoModel = 43;
  public static final int phoneLoginModel = 44;
  public static final int publishSourceSupplyModel = 45;
  public static final int recordModel = 46;
  public static final int refundOrderModel = 47;
  public static final int refundProductModel = 48;
  public static final int refusedToRefundModel = 49;
  public static final int reportListModel = 50;
  public static final int requestRefundModel = 51;
  public static final int requestRefundResultModel = 52;
  public static final int rewardListViewModel = 53;
  public static final int rewardViewModel = 54;
  public static final int searchOrderModel = 55;
  public static final int sellerCenterModel = 56;
  public static final int setFreightItemModel = 57;
  public static final int setFreightModel = 58;
  public static final int settlementDetailModel = 59;
  public static final int settlementListModel = 60;
  public static final int settlementModel = 61;
  public static final int shippingAddressItemModel = 62;
  public static final int shippingAddressModel = 63;
  public static final int shoppingCartModel = 64;
  public static final int sourceSupplyModel = 65;
  public static final int uploadCodeModel = 66;
  public static final int userLoginModel = 67;
  /**
   * Names that do not end in Model, such as itemEventHandler at 14 and this one at 68, are sorted
   * in with the rest, not grouped apart.
   */
  public static final int viewHolder = 68;
  public static final int visitorDetailModel = 69;
  public static final int visitorItemModel = 70;
  public static final int visitorListModel = 71;
  public static final int visitorProductModel = 72;
  public static final int withdrawDetailModel = 73;
  public static final int withdrawModel = 74;
  public static final int withdrawalsListModel = 75;
  /**
   * Because the values are dense and follow name order, adding a name in the middle renumbers
   * every constant after it, and code that holds these numbers as literals would then be out of
   * step.
   */
  public static final int withdrawalsRecordModel = 76;
}
