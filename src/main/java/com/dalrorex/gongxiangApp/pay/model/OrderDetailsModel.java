/*
 * View-model behind one order or refund detail screen, used by both buyer and seller. It loads
 * either an order by its number or a refund record, turns the server status into a numeric state,
 * and exposes observable text, visibility flags and item lists for data binding. Loading starts in
 * initData, which picks one of four loaders from mType, mIdentity and refundResult. Each loader
 * stores the entity, derives mOrderStatus, calls getState to lay out the screen, and then fills
 * the remaining fields. The three bottom buttons route through gray1ClickState, gray2ClickState
 * and blackClickState, which read the same mOrderStatus and mIdentity and then open another
 * screen, call the server, or raise an event in uc for the view to show a dialog. Server actions
 * post DetailsReturnEvent codes on RxBus, and codes 3 and 7 come back to this model's own
 * subscription and rerun initData.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.manager.GreenDaoManager;
import com.dalrorex.gongxiangApp.pay.ApplyCustomerServiceActivity;
import com.dalrorex.gongxiangApp.pay.ConfirmOrderActivity;
import com.dalrorex.gongxiangApp.pay.LogisticsDetailsActivity;
import com.dalrorex.gongxiangApp.pay.RefundProductActivity;
import com.dalrorex.gongxiangApp.pay.RefusedToRefundActivity;
import com.dalrorex.gongxiangApp.pay.RequestRefundActivity;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import com.dalrorex.gongxiangApp.pay.data.ConfirmOrderDataUtil;
import com.dalrorex.gongxiangApp.pay.entity.AddShoppingCarEntity;
import com.dalrorex.gongxiangApp.pay.entity.LogisticsEntity;
import com.dalrorex.gongxiangApp.pay.entity.ModifyUnitPriceEntity;
import com.dalrorex.gongxiangApp.pay.entity.OrderBySNEntity;
import com.dalrorex.gongxiangApp.pay.entity.OrderEntity;
import com.dalrorex.gongxiangApp.pay.entity.OrderProductEntity;
import com.dalrorex.gongxiangApp.pay.entity.ReFundOrderDetailsEntity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingCarProductEntity;
import com.dalrorex.gongxiangApp.pay.entity.StartShipEntity;
import com.dalrorex.gongxiangApp.pay.event.DetailsReturnEvent;
import com.dalrorex.gongxiangApp.pay.seller.SellerService;
import com.dalrorex.gongxiangApp.pay.seller.entity.ExpressEntity;
import com.dalrorex.gongxiangApp.pay.service.BuyerService;
import com.dalrorex.gongxiangApp.pay.service.RefundService;
import com.dalrorex.gongxiangApp.pay.utils.AppletsUtils;
import com.dalrorex.gongxiangApp.pay.utils.DateUtil;
import com.dalrorex.gongxiangApp.pay.utils.NumberUtil;
import com.dalrorex.gongxiangApp.pay.utils.OrderStatus;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;
import com.dalrorex.gongxiangApp.ui.entity.EaseUser;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.google.gson.Gson;
import com.hyphenate.easeui.EaseConstant;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONArray;

public class OrderDetailsModel extends BaseViewModel {
    /**
     * The caller sets this before initData. A value of -1 selects the refund loaders and makes
     * getState hide the two RV rows. Any other value loads the order through getOrderBySN.
     */
    public int mType;//-1是退款详情
    /**
     * Compared with OrderStatus.IDENTITY_BUYER and IDENTITY_SELLER. A value matching neither makes
     * initData load nothing in refund mode. It also leaves getState and all three click handlers
     * inert, apart from the mType-driven RV visibility.
     */
    public int mIdentity;
    /**
     * Numeric screen state shared by getState and the three click handlers. For orders it is
     * orderEntity.getOrderRealState(). For refunds it is refundResult + 10, so a refund result of
     * 4 gives 14. The exception is an after-sales refund with result 1, which becomes 18 instead
     * of 11.
     */
    public int mOrderStatus;
    public ShoppingCarProductEntity checkItemEntity;
    /**
     * Only getOrderBySN assigns this. onUserCommand, onlyRefund, applyRefund, addShoppingCar, the
     * pay branch, cancelOrder, receipt, modifyFreight, modifyUnitPrice, ship and startShip all
     * dereference it, so those paths need an order load to have finished first.
     */
    public OrderEntity orderEntity;
    /**
     * Assigned by the three refund loaders. The refund states 11, 12, 13, 17 and 18 in getState
     * read its refundOrderVO, so those states need a refund load first.
     */
    public ReFundOrderDetailsEntity reFundOrderDetailsEntity;//退款详情
    /**
     * Server-supplied current time. getState builds each countdown as
     * CommonUtils.dateDiff(systemTime, endTime), so it follows the server clock rather than the
     * device's. The text is built once per getState call from these two values.
     */
    public long systemTime;
    /**
     * Deadline from the server. Each of the four loaders hides the finish-time row through
     * tvFinishedVisibility when this is 0 and shows it otherwise.
     */
    public long endTime;
    /**
     * Completion time from getOrderBySN. getState formats it as the time text for state 3, and the
     * reorder button formats it again.
     */
    public long finshTime;
    /**
     * Plain String written by getState. Each loader copies it into orderStatusText afterwards, so
     * getState has to run before that copy or the label from the previous state would be shown.
     */
    public String itemStateText = "";
    /**
     * When this is non-empty, getOrderBySN renders it as HTML over the time text that getState
     * just built. While it stays empty, getState's text is kept.
     */
    public String timeStateText = "";

    public int mSelectedExpressIndex = -1;//选择的快递索引
    /**
     * Records which flow filled mExpressList before uc.returnEvent is raised. It is set to true
     * after startShip succeeds (seller shipping) and to false when the buyer in state 14 has to
     * fetch couriers for a return.
     */
    public boolean mIsShipping;
    /**
     * Cached courier list. Both the buyer return path and startShip call getExpress only when this
     * is empty and otherwise reuse it. getExpress and startShip refill it with clear followed by
     * addAll, so entries never pile up across fetches.
     */
    public List<ExpressEntity> mExpressList = new ArrayList<>();//快递列表
    /**
     * Key sent by every refund request in this class: the three refund loaders, payBack,
     * agreeRefund, submitTrans and confirmRefund. It is also passed to the refusal screen and to
     * the modify-refund screen.
     */
    public String refundOrderId;//退款单唯一标识
    /**
     * Order number that getOrderBySN queries with. The refund loaders overwrite it with the
     * refund's order number, and getOrderBySN rewrites it from the loaded entity. tousuClick
     * checks whether it is null to choose between an order complaint and a refund complaint.
     */
    public String orderSn;//订单编号

    /**
     * Raw picture list from the last refund load, with empty strings included. observableGridList
     * skips empty entries, so an index in this list can differ from the same picture's position in
     * the grid.
     */
    public List<String> refundPics = new ArrayList<>();//退款凭证

    /**
     * mExNo, mExpressId, mExpressName and mDialogPhoneText are reset to empty before the seller's
     * shipping flow (state 1) and the buyer's return-logistics flow (state 14). This stops a
     * previous entry from carrying over into the next dialog.
     */
    public String mExNo = "";
    public String mExpressId = "";//选择的快递id
    public String mExpressName = "";//选择的快递名
    public String mDialogPhoneText = "";//退货物流联系电话


    /**
     * getOrderBySN copies expCode, expName and expSn from the order's first item. They are
     * forwarded to LogisticsDetailsActivity and used by queryDeliverV2.
     */
    public String expCode;//物流code
    public String expName;//物流名称
    public String expSn;//物流单号
    /**
     * The caller supplies this before initData; the loaders never write it back. For a seller in
     * refund mode, a value of 12, 13 or 15 selects getSellerRefundOrderDetail and any other value
     * selects refundHandle.
     */
    public int refundResult;//商家退款状态

    public ObservableField<String> nameText = new ObservableField<>("");
    public ObservableField<String> phoneText = new ObservableField<>("");
    /**
     * Time of the latest tracking entry. Only queryDeliverV2 writes it, and only when a trace
     * entry exists, so a query that finds no entries keeps the earlier time.
     */
    public ObservableField<String> addressCarTime = new ObservableField<>("");
    /**
     * Shows the newest tracking status from queryDeliverV2. It falls back to this default text
     * when the trace status is not "0" or the trace list is empty.
     */
    public ObservableField<String> logisticsText = new ObservableField<>("当前没有物流信息");
    public ObservableField<String> addressText = new ObservableField<>("");
    public ObservableField<String> orderCode = new ObservableField<>("");
    public ObservableField<String> creadTime = new ObservableField<>("");
    public ObservableField<String> paymentTime = new ObservableField<>("");
    public ObservableField<String> orderStatusText = new ObservableField<>("");
    public ObservableField<String> refundAmountText = new ObservableField<>("");
    public ObservableField<String> refundShippingPriceText = new ObservableField<>("");
    public ObservableField<String> processingMethodText = new ObservableField<>("");
    public ObservableField<String> refundForText = new ObservableField<>("");
    public ObservableField<String> refundRemarkText = new ObservableField<>("");
    public ObservableField<String> refundCodeText = new ObservableField<>("");
    public ObservableField<String> refundCreatTimeText = new ObservableField<>("");
    public ObservableField<String> remarkText = new ObservableField<>("");
    public ObservableField<String> refuseRasonText = new ObservableField<>("");
    /**
     * Every visibility field holds a View constant and starts as GONE. getState switches them per
     * state, and a case that does not mention a field leaves that field's last value in place.
     * Moving from one state to another can therefore keep a panel shown that the new state never
     * sets.
     */
    public ObservableField<Integer> lyLinearBottomVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> rylogisticsVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> tvRefuseRasonVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> ryAddressVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> tvFinishedVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> lyPaymentTimeVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> lyPayVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> lyRefundVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> sellerPhoneVisibility = new ObservableField<>(View.GONE);//退款联系电话
    public ObservableField<Integer> lyRemarkVisibility = new ObservableField<>(View.GONE);
    /**
     * Labels for the three bottom buttons. getState sets them together with the matching
     * visibility flags. The click handlers dispatch on mOrderStatus, not on the label text, so a
     * label and its action must be changed together.
     */
    public ObservableField<String> tvGray1Text = new ObservableField<>("");
    public ObservableField<String> tvGray2Text = new ObservableField<>("");
    public ObservableField<String> tvBlackText = new ObservableField<>("");
    public ObservableField<Integer> tvGray1Visibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> tvGray2Visibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> tvBlackVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> lyRVTopVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> lyRVBttomVisibility = new ObservableField<>(View.GONE);

    /**
     * Return-shipment fields. They are filled by the refund loaders only when the loaded record
     * carries a transportVO.
     */
    public ObservableField<String> sellerRefundTimeText = new ObservableField<>("");//退款时间
    public ObservableField<String> LogisticsCompanyText = new ObservableField<>("");//物流公司
    public ObservableField<String> expressDeliveryText = new ObservableField<>("");//快递单号
    public ObservableField<String> sellerPhoneText = new ObservableField<>("");//退款联系电话
    public ObservableField<Integer> lySellerRefundVisibility = new ObservableField<>(View.GONE);
    /**
     * getState sets this per state, but each refund loader then forces it VISIBLE when transportVO
     * is present. That overrides the GONE most states assign, so the loaders must keep doing this
     * after getState.
     */
    public ObservableField<Integer> lySellerRefundDetailsVisibility = new ObservableField<>(View.GONE);//物流详情

    //发货时间
    public ObservableField<String> fhTime = new ObservableField<>("");
    /**
     * Made visible only when the first order item has an express number. getOrderBySN never sets
     * it back to GONE, so once shown it stays shown for the life of this model.
     */
    public ObservableField<Integer> fhvisib = new ObservableField<>(View.GONE);


    /**
     * For a buyer, storeName and storeImageUrl hold the seller's stall name and icon. For a
     * seller, they hold the buyer's name and icon. getOrderBySN chooses between the two.
     */
    public ObservableField<String> storeImageUrl = new ObservableField<>("");
    public ObservableField<String> storeName = new ObservableField<>("");
    /**
     * Built in getOrderBySN from the shipping price and the total piece count. For example,
     * shipping of 8.0 with items of 2 and 3 pieces gives the formatted freight followed by a count
     * of 5. priceText holds payedPrice plus shippingPrice.
     */
    public ObservableField<String> subtotalFreightText = new ObservableField<>("");
    public ObservableField<String> priceText = new ObservableField<>("");

    /**
     * A Spanned, so the countdown can carry the bold white HTML that getState builds. States that
     * leave it untouched keep the previous text.
     */
    public ObservableField<Spanned> tvFinishedTimeText = new ObservableField<>();//时间文本

    //    商品列表
    public ObservableList<ItemDetailsCommodityModel> observableList = new ObservableArrayList<>();
    /**
     * Binds each ItemDetailsCommodityModel to its layout through BR.itemChildModel. The same list
     * holds either order items or refund items, depending on which loader ran last.
     */
    public ItemBinding<ItemDetailsCommodityModel> itemBinding = ItemBinding.of(BR.itemChildModel, R.layout.item_details_commodity_layout);
    //    凭证图片
    public ObservableList<ItemOrderDetailsGridRV> observableGridList = new ObservableArrayList<>();
    /**
     * Refund evidence pictures, one grid cell per non-empty URL in the refund record.
     */
    public ItemBinding<ItemOrderDetailsGridRV> gridItemBinding = ItemBinding.of(BR.itemOrderDetailsGridRV, R.layout.item_order_details_grid_rv);

    public ObservableList<ItemRpsModel> observablerpsList = new ObservableArrayList<>();
    /**
     * After-sales records. Each record is numbered from 1 and is also given the total record count
     * when its item model is built.
     */
    public ItemBinding<ItemRpsModel> rpsitemBinding = ItemBinding.of(BR.itemRpsModel, R.layout.item_details_rpsitem_layout);

    //    bindingCommand
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * Opens the chat room with the fixed customer-service account. That contact is saved through
     * GreenDaoManager first, and the sender's nickname and icon come from the cached login. With
     * an orderSn present it is an order complaint, with omplaintType 2. Otherwise the refund
     * number is sent with type 3. When neither is present, no screen opens.
     */
    public BindingCommand tousuClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            EaseUser easeUser = new EaseUser();
                easeUser.setId( "kefu");
                easeUser.setUserName("客服");
                easeUser.setUserIcon( "https://img.example/static/imgPath/kefu.jpg");
                GreenDaoManager.getInstance().saveEaseUser(easeUser);

            // Both values are read through CacheUtils.getLoginVO(), so this command needs a
            // logged-in user whose login data is cached.
            String FromUserNick = CacheUtils.getLoginVO().getUser().getNickName();
            String FromUserIconUrl = CacheUtils.getLoginVO().getUser().getIconUrl();
            bundle.putString("FromUserNick", FromUserNick);
            bundle.putString("FromUserIconUrl", FromUserIconUrl);

            bundle.putString("userId", "kefu");
            bundle.putString("ToUserNick", "客服");
            bundle.putInt("intentType", 4);
            // Refund loaders copy the refund's order number into orderSn, so this branch is also
            // taken on a refund screen whenever that number is present.
            if (orderSn != null) {
                bundle.putInt("omplaintType", 2);
                bundle.putString(EaseConstant.ORDER_NUMBER_DESC, orderSn);
                startActivity(ChatRoomActivity.class, bundle);
            }else {
                if (reFundOrderDetailsEntity.refundOrderVO.refundSn!=null){
                    bundle.putInt("omplaintType",3);
                    bundle.putString("refundSn", reFundOrderDetailsEntity.refundOrderVO.refundSn);
                    startActivity(ChatRoomActivity.class, bundle);
                }
            }

        }
    });
    /**
     * Each button command passes the current mOrderStatus at click time. After a reload changes
     * the state, the same button therefore performs a different action.
     */
    public BindingCommand tvGray1Click = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gray1ClickState(mOrderStatus);
        }
    });

    public BindingCommand tvGray2Click = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gray2ClickState(mOrderStatus);
        }
    });

    public BindingCommand tvBlackClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            blackClickState(mOrderStatus);
        }
    });
    /**
     * Sends the tracking fields taken from the first order item. Before getOrderBySN has run,
     * these extras are null.
     */
    public BindingCommand rylogisticsClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("expSn", expSn);
            bundle.putString("expCode", expCode);
            bundle.putString("expName", expName);
            bundle.putString("orderSn", orderSn);
            startActivity(LogisticsDetailsActivity.class, bundle);
        }
    });


    /**
     * Each copy command only hands its text to uc.copyEvent. The copying itself is left to whoever
     * observes that event.
     */
    public BindingCommand copyOrderCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.copyEvent.setValue(orderCode.get());
        }
    });

    public BindingCommand copyTrackingNumberClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.copyEvent.setValue(expressDeliveryText.get());
        }
    });

    public BindingCommand copyAddressTextClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Joins name, phone and address with single spaces, so all three go out as one line of
            // text.
            uc.copyEvent.setValue(nameText.get() + " " + phoneText.get() + " " + addressText.get());
        }
    });
    public BindingCommand copyRefundCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.copyEvent.setValue(refundCodeText.get());
        }
    });

    /**
     * A buyer opens the seller's shop and a seller opens the buyer's, each passed as uid to
     * MerchantShopActivity. It reads orderEntity, so it only works once an order has been loaded.
     */
    public BindingCommand onUserCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            if (mIdentity == OrderStatus.IDENTITY_BUYER) {
                bundle.putString("uid", orderEntity.getSellerId());
            } else {
                bundle.putString("uid", orderEntity.getBuyerId());
            }
            startActivity(MerchantShopActivity.class, bundle);
        }
    });

    /**
     * 根据状态处理第一个灰色按钮的点击
     *
     * @param status
     */
    public void gray1ClickState(int status) {
        // For the buyer, state 0 raises the cancel confirmation, state 2 checks for refundable
        // items through applyRefund, and state 11 opens the customer-service application. For the
        // seller, only state 10 does anything: it opens the refusal screen with refundOrderId.
        // Every other state or identity is ignored.
        if (mIdentity==OrderStatus.IDENTITY_BUYER){//买家
            switch (status) {
                case 0://待支付时，取消订单
                    uc.onDeletShowDialogEvent.call();
                    break;

                case 2://已发货，申请退款
                    applyRefund();
                    break;
                case 11://拒绝退款  申请客服
                    Bundle bundle10 = new Bundle();//申请客服
                    // Passes the id from the loaded refund record instead of the refundOrderId
                    // field, so this needs a refund load to have completed.
                    bundle10.putString("refundOrderId", reFundOrderDetailsEntity.refundOrderVO.id);
                    startActivity(ApplyCustomerServiceActivity.class, bundle10);
                    break;
                default:
                    break;
            }
        }else  if (mIdentity == OrderStatus.IDENTITY_SELLER) {//卖家   10退款订单，拒绝退款
             if (status==10){
                Bundle bundle1 = new Bundle();
                bundle1.putString("refundOrderId", refundOrderId);
                startActivity(RefusedToRefundActivity.class, bundle1);
            }
        }
    }

    /**
     * 根据状态处理第二个灰色按钮的点击
     *
     * @param status
     */
    public void gray2ClickState(int status) {
        // Only the buyer has a second gray button. In state 2 it opens tracking with the same
        // extras as rylogisticsClick. In state 11 it raises confirmPayBackEvent, the same
        // confirmation the black button raises in state 10, which leads to payBack.
        if (mIdentity == OrderStatus.IDENTITY_BUYER) {//买家
            switch (status) {
                case 2://已发货，查看物流
                    Bundle bundle = new Bundle();
                    bundle.putString("expSn", expSn);
                    bundle.putString("expCode", expCode);
                    bundle.putString("expName", expName);
                    bundle.putString("orderSn", orderSn);
                    startActivity(LogisticsDetailsActivity.class, bundle);
                    break;

                case 11://拒绝退款  撤销申请
                    uc.confirmPayBackEvent.call();
                    break;
                default:
                    break;
            }
        }


    }

    /**
     * 根据状态处理黑色按钮的点击
     *
     * @param status
     */
    public void blackClickState(int status) {
        // For the buyer, the black button pays (0), asks for a refund (1), confirms receipt (2),
        // reorders (3), revokes a refund (10), edits a refused refund (11) or fills in return
        // logistics (14). States without a case do nothing.
        if (mIdentity == OrderStatus.IDENTITY_BUYER) {//买家
            switch (status) {

                case 0://待支付 立即付款
                    // Code 2 is posted before the payment jump. This model's own RxBus subscriber
                    // ignores code 2.
                    RxBus.getDefault().post(new DetailsReturnEvent(2));
                    // The amount sent is payedPrice + shippingPrice. For example, 100.0 and 8.0
                    // give 108.0, the same sum that priceText shows.
                    immediatePayment(orderEntity.getId(), orderEntity.getPayedPrice()+orderEntity.getShippingPrice(), orderEntity.getOrderSn());
                    break;
                case 1://仅退款
                    onlyRefund();
                    break;
                case 2://已发货、确认收货
                    uc.onReceiptShowDialogEvent.call();
                    break;
                case 3://交易成功 再下一单
                    // Reformats the completion time and then starts the reorder. addShoppingCar
                    // copies every item of orderEntity into the cart request.
                    tvFinishedTimeText.set(Html.fromHtml(DateUtil.convertToString(finshTime, "yyyy年MM月dd日 HH:mm:ss")));
                    addShoppingCar();
                    break;


                case 10://退款申请，撤销退款申请
                    uc.confirmPayBackEvent.call();
                    break;
                case 11://拒绝退款  修改申请
                    Bundle bundle12 = new Bundle();
                    bundle12.putBoolean("isModify", true);
                    bundle12.putString("refundOrderId", refundOrderId);
                    // Sums payPrice × goodsNum over the refund record's items. For example, 10.5 ×
                    // 2 plus 3.0 × 1 gives 24.0. With no record or no list loaded, the total sent
                    // is 0.
                    double totalPrice1 = 0;
                    if (reFundOrderDetailsEntity!=null){
                        if (reFundOrderDetailsEntity.list!=null){
                            for (int i = 0; i < reFundOrderDetailsEntity.list.size(); i++) {
                                totalPrice1 += reFundOrderDetailsEntity.list.get(i).getPayPrice() * reFundOrderDetailsEntity.list.get(i).getGoodsNum();
                            }
                        }
                    }

                    bundle12.putDouble("totalPrice", totalPrice1);
                    startActivity(RequestRefundActivity.class, bundle12);
                    break;

                case 14://退款商品，填写物流信息快递公司Id、联系方式、物流单号
                    mExNo = "";
                    mExpressId = "";
                    mExpressName = "";
                    mDialogPhoneText = "";

                    // When couriers are already cached, the dialog opens at once. Otherwise
                    // getExpress fetches them and raises returnEvent itself on success.
                    // mIsShipping is cleared only on the fetching branch, so on the cached branch
                    // it keeps its last value.
                    if (mExpressList.isEmpty()) {
                        mIsShipping = false;
                        getExpress();
                    } else {
                        uc.returnEvent.call();
                    }

                    break;

                default:
                    break;
            }
        } else if (mIdentity == OrderStatus.IDENTITY_SELLER) {//卖家
            // For the seller, the black button edits freight (0), starts shipping (1), opens
            // tracking (2), accepts a refund (10) or confirms a refund after the goods come back
            // (16).
            Bundle bundle = new Bundle();
            switch (status) {
                case 0://修改运费
                    // Only raises the freight dialog; modifyFreight is the matching server call.
                    uc.onShippingPriceDialogEvent.call();
                    break;
                case 1://发货
                    mExNo = "";
                    mExpressId = "";
                    mExpressName = "";
                    mDialogPhoneText = "";
                    // The server call decides whether a separate courier fetch is needed before
                    // the shipping dialog can open.
                    startShip();
                    break;

                case 2://物流详情
                    bundle.putString("expSn", expSn);
                    bundle.putString("expCode", expCode);
                    bundle.putString("expName", expName);
                    bundle.putString("orderSn", orderSn);
                    startActivity(LogisticsDetailsActivity.class, bundle);
                    break;
                case 10://处理退款 同意退款
                    // A processMode of 0 (refund only) goes straight to the refund confirmation. A
                    // value of 1 (return and refund) first asks the view for a return address. Any
                    // other mode does nothing.
                    if (reFundOrderDetailsEntity.refundOrderVO.processMode == 0) {//仅退款
                        uc.confirmRefundEvent.call();
                    } else if (reFundOrderDetailsEntity.refundOrderVO.processMode == 1) {//退货退款
                        uc.startDeliveryAddressResultEvent.call();
                    }


                    break;
                case 16://退款申请，确认退款
                    uc.confirmRefundEvent.call();
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * 仅退款
     */
    private void onlyRefund() {
        // Allowed only in states 1 and 2. The request goes ahead if at least one item's
        // canApplyRefund is true. It then sends every item's id, refundable or not, and a total of
        // payPrice × goodsNum over all items, with type 0. For example, 20.0 × 1 plus 5.0 × 4
        // gives 40.0.
        if (mOrderStatus == 1 || mOrderStatus == 2) {
            double totalPrice = 0;
            boolean canApplyRefund = false;
            for (int i = 0; i < orderEntity.getoVos().size(); i++) {
                if (orderEntity.getoVos().get(i).canApplyRefund()) {
                    canApplyRefund = true;
                    break;
                }
            }
            if (canApplyRefund) {
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < orderEntity.getoVos().size(); i++) {
                    ids.add(orderEntity.getoVos().get(i).getId());
                    totalPrice += orderEntity.getoVos().get(i).getPayPrice() * orderEntity.getoVos().get(i).getGoodsNum();
                }

                Bundle bundle0 = new Bundle();
                bundle0.putInt("type", 0);//0代表仅退款
                bundle0.putString("orderSn", orderSn);
                bundle0.putDouble("totalPrice", totalPrice);
                // ids is created as an ArrayList just above, which is what lets this cast succeed.
                bundle0.putStringArrayList("ids", (ArrayList<String>) ids);
                startActivity(RequestRefundActivity.class, bundle0);
            } else {
                ToastUtils.showShortSafe("暂无可退款的商品");
            }


        } else {
            ToastUtils.showShortSafe("仅待发货订单或者待收货订单可申请退款");
        }
    }

    /**
     * 申请退款
     */
    private void applyRefund() {
        // Uses the same state rule and per-item check as onlyRefund. It passes only the order
        // number and a type to RefundProductActivity: type 1 when the order has shipped (state 2)
        // and type 0 while it awaits shipment (state 1).
        if (mOrderStatus == 1 || mOrderStatus == 2) {
            boolean canApplyRefund = false;
            for (int i = 0; i < orderEntity.getoVos().size(); i++) {
                if (orderEntity.getoVos().get(i).canApplyRefund()) {
                    canApplyRefund = true;
                    break;
                }
            }

            // The state check above leaves only 1 or 2 possible here, so type is 1 for state 2 and
            // 0 for state 1.
            int type = mOrderStatus == 2 ? 1 : 0;
            if (canApplyRefund) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderSn", orderEntity.getOrderSn());
                bundle.putSerializable("type", type);
                startActivity(RefundProductActivity.class, bundle);
            } else {
                ToastUtils.showShortSafe("暂无可退款的商品");
            }
        } else {
            ToastUtils.showShortSafe("仅待发货订单或者待收货订单可申请退款");
        }
    }

    /**
     * Lays out the screen for a numeric state and the current identity. It sets itemStateText, the
     * time text, the panel visibilities and the button labels. Codes below 10 are order states
     * from getOrderRealState; 10 and above are refund results plus 10, with 18 for after-sales.
     * Countdown states wrap dateDiff(systemTime, endTime) in bold white HTML, while finished
     * refund states format agreeDate. A code with no case changes only the RV rows.
     */
    public void getState(int status) {
        // Refund screens hide both RV rows; order screens show them. This is decided by mType
        // alone, before any identity check.
        if (mType == -1) {
            lyRVTopVisibility.set(View.GONE);
            lyRVBttomVisibility.set(View.GONE);
        } else {
            lyRVTopVisibility.set(View.VISIBLE);
            lyRVBttomVisibility.set(View.VISIBLE);
        }


        // The buyer's labels here must agree with the buyer branches in gray1ClickState,
        // gray2ClickState and blackClickState for the same code.
        if (mIdentity == OrderStatus.IDENTITY_BUYER) {//买家
            switch (status) {
                case 0://待支付时，取消订单
                    itemStateText = "等待付款";
                    // The countdown runs to endTime, the automatic close. The gray button offers
                    // cancel and the black button offers pay.
                    tvFinishedTimeText.set(Html.fromHtml("请尽快付款，订单将在  " + "<strong><font color=#ffffff>" + CommonUtils.dateDiff(systemTime, endTime) + "</font></strong>  后自动关闭"));

                    lyPayVisibility.set(View.VISIBLE);
                    lyLinearBottomVisibility.set(View.VISIBLE);
                    rylogisticsVisibility.set(View.GONE);
                    lyRefundVisibility.set(View.GONE);
                    ryAddressVisibility.set(View.VISIBLE);
                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情
                    tvRefuseRasonVisibility.set(View.GONE);
                    lySellerRefundVisibility.set(View.GONE);
                    tvBlackText.set("立即付款");
                    tvGray1Text.set("取消订单");
                    tvGray1Visibility.set(View.VISIBLE);
                    tvGray2Visibility.set(View.GONE);
                    tvBlackVisibility.set(View.VISIBLE);
                    break;

                // The black label reads apply refund, and blackClickState sends state 1 to
                // onlyRefund. gray1Text is not reset here, only hidden.
                case 1://已付款，申请退款
                    itemStateText = "等待卖家发货";
                    tvFinishedTimeText.set(Html.fromHtml("订单已付款，请等待卖家发货"));
                    lyPaymentTimeVisibility.set(View.VISIBLE);
                    lyPayVisibility.set(View.VISIBLE);
                    lyLinearBottomVisibility.set(View.VISIBLE);
                    rylogisticsVisibility.set(View.GONE);
                    lyRefundVisibility.set(View.GONE);
                    tvRefuseRasonVisibility.set(View.GONE);
                    ryAddressVisibility.set(View.VISIBLE);
                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情
                    lySellerRefundVisibility.set(View.GONE);//退货详情
                    tvBlackText.set("申请退款");
                    tvGray1Visibility.set(View.GONE);
                    tvGray2Visibility.set(View.GONE);
                    tvBlackVisibility.set(View.VISIBLE);
                    break;

                case 2://已发货、确认收货
                    itemStateText = "等待收货";
                    // State 2 shows all three buttons: confirm receipt on black, refund on gray 1
                    // and tracking on gray 2. It is the only buyer order state that shows the
                    // logistics row next to a live countdown.
                    tvFinishedTimeText.set(Html.fromHtml("还剩  " + "<strong><font color=#ffffff>" + CommonUtils.dateDiff(systemTime, endTime) + "</font></strong>  自动确认"));


                    lyPaymentTimeVisibility.set(View.VISIBLE);
                    lyPayVisibility.set(View.VISIBLE);
                    lyLinearBottomVisibility.set(View.VISIBLE);
                    rylogisticsVisibility.set(View.VISIBLE);
                    lyRefundVisibility.set(View.GONE);
                    tvRefuseRasonVisibility.set(View.GONE);
                    ryAddressVisibility.set(View.VISIBLE);
                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情
                    lySellerRefundVisibility.set(View.GONE);//退货详情
                    tvBlackText.set("确认收货");
                    tvGray1Text.set("申请退款");
                    tvGray2Text.set("查看物流");
                    tvGray1Visibility.set(View.VISIBLE);
                    tvGray2Visibility.set(View.VISIBLE);
                    tvBlackVisibility.set(View.VISIBLE);
                    break;
                case 3://交易成功
                    itemStateText = "交易成功";
                    // Trade success shows the completion time instead of a countdown and offers
                    // only the reorder button.
                    tvFinishedTimeText.set(Html.fromHtml(DateUtil.convertToString(finshTime, "yyyy年MM月dd日 HH:mm:ss")));

                    lyPaymentTimeVisibility.set(View.VISIBLE);
                    lyPayVisibility.set(View.VISIBLE);
                    lyLinearBottomVisibility.set(View.VISIBLE);
                    rylogisticsVisibility.set(View.VISIBLE);
                    lyRefundVisibility.set(View.GONE);
                    tvRefuseRasonVisibility.set(View.GONE);
                    ryAddressVisibility.set(View.VISIBLE);
                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情
                    lySellerRefundVisibility.set(View.GONE);//退货详情
                    tvBlackText.set("再下一单");
                    tvGray1Visibility.set(View.GONE);
                    tvGray2Visibility.set(View.GONE);
                    tvBlackVisibility.set(View.VISIBLE);
                    break;
                // Closed orders hide the bottom bar and do not touch the time text, so whatever an
                // earlier state set remains.
                case 4://交易关闭
                    itemStateText = "交易已关闭";
                    lyPayVisibility.set(View.VISIBLE);
                    lyPaymentTimeVisibility.set(View.VISIBLE);
                    lyLinearBottomVisibility.set(View.GONE);
                    rylogisticsVisibility.set(View.VISIBLE);
                    lyRefundVisibility.set(View.GONE);
                    tvRefuseRasonVisibility.set(View.GONE);
                    ryAddressVisibility.set(View.VISIBLE);
                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情
                    lySellerRefundVisibility.set(View.GONE);//退货详情
                    break;

                // Refund-completed orders keep payment, address and logistics visible, hide the
                // bottom bar and leave the time text as it was.
                case 5://退款成功,已完成
                    itemStateText = "退款完成";
                    lyPaymentTimeVisibility.set(View.VISIBLE);
                    lyPayVisibility.set(View.VISIBLE);
                    ryAddressVisibility.set(View.VISIBLE);
                    lyLinearBottomVisibility.set(View.GONE);
                    rylogisticsVisibility.set(View.VISIBLE);
                    lyRefundVisibility.set(View.GONE);
                    tvRefuseRasonVisibility.set(View.GONE);

                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情
                    lySellerRefundVisibility.set(View.GONE);//退货详情
                    break;

                case 10://待商家处理退款，撤销退款申请
                    itemStateText = "退款审核中";
                    // A refund awaiting the seller counts down to the automatic refund. The only
                    // action offered is revoking it, through confirmPayBackEvent.
                    tvFinishedTimeText.set(Html.fromHtml("若商家未处理，则在 " + "<strong><font color=#ffffff>" + CommonUtils.dateDiff(systemTime, endTime) + "</font></strong>" + " 后自动退款"));


                    tvBlackText.set("撤销退款申请");
                    tvGray1Visibility.set(View.GONE);
                    tvGray2Visibility.set(View.GONE);
                    tvBlackVisibility.set(View.VISIBLE);
                    lyPayVisibility.set(View.GONE);
                    tvRefuseRasonVisibility.set(View.GONE);
                    rylogisticsVisibility.set(View.GONE);
                    ryAddressVisibility.set(View.GONE);
                    sellerPhoneVisibility.set(View.GONE);
                    lyRefundVisibility.set(View.VISIBLE);
                    lyLinearBottomVisibility.set(View.VISIBLE);
                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情
                    lySellerRefundVisibility.set(View.GONE);//退货详情
                    break;

                // Needs reFundOrderDetailsEntity, which only the refund loaders set. The refusal
                // reason is joined with string concatenation, so a null reason shows as the text
                // null.
                case 11://商家拒绝退款，修改申请，申请客服，撤销申请
                    itemStateText = "卖家拒绝退款";
                    // Finished refund states show the record's agreeDate formatted in the same
                    // pattern used for other dates.
                    tvFinishedTimeText.set(Html.fromHtml(DateUtil.convertToString(reFundOrderDetailsEntity.refundOrderVO.agreeDate, "yyyy年MM月dd日 HH:mm:ss")));
                    tvGray1Text.set("申请客服");
                    tvGray2Text.set("撤销申请   ");
                    tvBlackText.set("修改申请");
                    refuseRasonText.set("拒绝理由： " + reFundOrderDetailsEntity.refundOrderVO.refuseReason);
                    tvGray1Visibility.set(View.VISIBLE);
                    tvGray2Visibility.set(View.VISIBLE);
                    tvBlackVisibility.set(View.VISIBLE);
                    lyPayVisibility.set(View.GONE);
                    rylogisticsVisibility.set(View.GONE);
                    ryAddressVisibility.set(View.GONE);
                    sellerPhoneVisibility.set(View.GONE);
                    lyRefundVisibility.set(View.VISIBLE);
                    lyLinearBottomVisibility.set(View.VISIBLE);
                    tvRefuseRasonVisibility.set(View.VISIBLE);
                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情
                    lySellerRefundVisibility.set(View.GONE);//退货详情
                    break;

                // A successful refund shows only the refund panel and hides the bottom bar.
                // sellerPhoneVisibility and tvRefuseRasonVisibility are not set here, so they keep
                // their previous values.
                case 12://退款成功
                    itemStateText = "退款成功";
                    tvFinishedTimeText.set(Html.fromHtml(DateUtil.convertToString(reFundOrderDetailsEntity.refundOrderVO.agreeDate, "yyyy年MM月dd日 HH:mm:ss")));
                    lyPayVisibility.set(View.GONE);
                    rylogisticsVisibility.set(View.GONE);
                    ryAddressVisibility.set(View.GONE);
                    lyLinearBottomVisibility.set(View.GONE);
                    lyRefundVisibility.set(View.VISIBLE);

                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情
                    lySellerRefundVisibility.set(View.GONE);//退货详情
                    break;
                // A revoked refund shows the refund panel only, with the record's agreeDate as its
                // time.
                case 13://用户撤销退款申请
                    itemStateText = "已撤销退款";
                    tvFinishedTimeText.set(Html.fromHtml(DateUtil.convertToString(reFundOrderDetailsEntity.refundOrderVO.agreeDate, "yyyy年MM月dd日 HH:mm:ss")));
                    lyPayVisibility.set(View.GONE);
                    rylogisticsVisibility.set(View.GONE);
                    ryAddressVisibility.set(View.GONE);
                    lyLinearBottomVisibility.set(View.GONE);
                    sellerPhoneVisibility.set(View.GONE);
                    tvRefuseRasonVisibility.set(View.GONE);
                    lyRefundVisibility.set(View.VISIBLE);
                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情
                    lySellerRefundVisibility.set(View.GONE);//退货详情
                    break;

                case 14://卖家同意退款，填写退货物流信息
                    itemStateText = "卖家同意退款，请您退货";
                    // The seller accepted a return, so the buyer gets a countdown to send the
                    // goods and a single button that opens the return-logistics dialog. The
                    // address row stays visible here.
                    tvFinishedTimeText.set(Html.fromHtml("请在 " + "<strong><font color=#ffffff>" + CommonUtils.dateDiff(systemTime, endTime)  + "</font></strong>" + " 内退货给商家，否则将自动关闭退款申请"));

                    lyPayVisibility.set(View.GONE);
                    rylogisticsVisibility.set(View.GONE);
                    ryAddressVisibility.set(View.VISIBLE);
                    sellerPhoneVisibility.set(View.GONE);
                    lyRefundVisibility.set(View.VISIBLE);
                    lyLinearBottomVisibility.set(View.VISIBLE);
                    tvRefuseRasonVisibility.set(View.GONE);
                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情
                    lySellerRefundVisibility.set(View.GONE);//退货详情
                    tvBlackText.set("填写退货物流信息");
                    tvGray1Visibility.set(View.GONE);
                    tvGray2Visibility.set(View.GONE);
                    tvBlackVisibility.set(View.VISIBLE);
                    break;
                case 16://等待卖家确认退款
                    itemStateText = "等待卖家确认退款";
                    // After the buyer has shipped the return, the countdown runs to the automatic
                    // refund and no buttons are offered.
                    tvFinishedTimeText.set(Html.fromHtml("若卖家在 " + "<strong><font color=#ffffff>" + CommonUtils.dateDiff(systemTime, endTime)  + "</font></strong>" + " 内未处理，则自动退款给您"));

                    lyPayVisibility.set(View.GONE);
                    rylogisticsVisibility.set(View.GONE);
                    ryAddressVisibility.set(View.VISIBLE);
                    sellerPhoneVisibility.set(View.GONE);
                    lyRefundVisibility.set(View.VISIBLE);
                    lyLinearBottomVisibility.set(View.GONE);
                    tvRefuseRasonVisibility.set(View.GONE);
                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情
                    lySellerRefundVisibility.set(View.GONE);//退货详情
                    break;

                case 17://客服拒绝退款
                    itemStateText = "客服拒绝退款";
                    // The refusal reason row is shown next to the agreeDate time, and the bottom
                    // bar is hidden.
                    tvFinishedTimeText.set(Html.fromHtml(DateUtil.convertToString(reFundOrderDetailsEntity.refundOrderVO.agreeDate, "yyyy年MM月dd日 HH:mm:ss")));
//                    拒绝理由
                    refuseRasonText.set("拒绝理由： " + reFundOrderDetailsEntity.refundOrderVO.refuseReason);
                    lyPayVisibility.set(View.GONE);
                    rylogisticsVisibility.set(View.GONE);
                    ryAddressVisibility.set(View.GONE);
                    sellerPhoneVisibility.set(View.GONE);
                    lyRefundVisibility.set(View.VISIBLE);
                    lyLinearBottomVisibility.set(View.GONE);
                    tvRefuseRasonVisibility.set(View.VISIBLE);
                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情
                    lySellerRefundVisibility.set(View.GONE);//退货详情
                    break;
                case 18://客服已介入
                    itemStateText = "客服已介入";
                    // State 18 comes from refundResult 1 (refused) with isAfterService set, so the
                    // refusal reason is still shown beside the intervention label.
                    tvFinishedTimeText.set(Html.fromHtml(DateUtil.convertToString(reFundOrderDetailsEntity.refundOrderVO.agreeDate, "yyyy年MM月dd日 HH:mm:ss")));
                    refuseRasonText.set("拒绝理由： " + reFundOrderDetailsEntity.refundOrderVO.refuseReason);
                    lyPayVisibility.set(View.GONE);
                    rylogisticsVisibility.set(View.GONE);
                    ryAddressVisibility.set(View.GONE);
                    sellerPhoneVisibility.set(View.GONE);
                    lyRefundVisibility.set(View.VISIBLE);
                    lyLinearBottomVisibility.set(View.GONE);
                    tvRefuseRasonVisibility.set(View.VISIBLE);
                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情
                    lySellerRefundVisibility.set(View.GONE);//退货详情
                    break;
                default:
                    break;
            }
        } else if (mIdentity == OrderStatus.IDENTITY_SELLER) {//卖家

            // The seller's labels here must agree with the seller branches in gray1ClickState and
            // blackClickState for the same code.
            switch (status) {
                case 0://买家待付款，修改运费
                    itemStateText = "等待买家付款";
                    // While the buyer has not paid, the seller sees the close countdown and a
                    // single button that raises the freight dialog.
                    tvFinishedTimeText.set(Html.fromHtml("若买家未付款，订单将在 " + "<strong><font color=#ffffff>" + CommonUtils.dateDiff(systemTime, endTime)  + "</font></strong>" + " 后自动关闭"));


                    lyPayVisibility.set(View.VISIBLE);
                    lyLinearBottomVisibility.set(View.VISIBLE);
                    ryAddressVisibility.set(View.VISIBLE);
                    rylogisticsVisibility.set(View.GONE);//物流

                    lyRefundVisibility.set(View.GONE);
                    tvRefuseRasonVisibility.set(View.GONE);
                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情
                    lySellerRefundVisibility.set(View.GONE);//退货详情
                    tvBlackText.set("修改运费");
                    tvGray1Visibility.set(View.GONE);
                    tvGray2Visibility.set(View.GONE);
                    tvBlackVisibility.set(View.VISIBLE);
                    break;

                case 1://买家已付款，开始发货
                    itemStateText = "待发货";
                    // A paid order awaiting shipment shows the receiver block and a ship button
                    // that leads to startShip.
                    tvFinishedTimeText.set(Html.fromHtml("买家已付款，请尽快发货"));


                    lyPaymentTimeVisibility.set(View.VISIBLE);
                    lyPayVisibility.set(View.VISIBLE);
                    ryAddressVisibility.set(View.VISIBLE);//收货人信息
                    lyLinearBottomVisibility.set(View.VISIBLE);
                    rylogisticsVisibility.set(View.GONE);//物流
                    lyRefundVisibility.set(View.GONE);
                    tvRefuseRasonVisibility.set(View.GONE);
                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情
                    lySellerRefundVisibility.set(View.GONE);//退货详情
                    tvBlackText.set("开始发货");
                    tvGray1Visibility.set(View.GONE);
                    tvGray2Visibility.set(View.GONE);
                    tvBlackVisibility.set(View.VISIBLE);
                    break;

                case 2://已发货，查看物流
                    itemStateText = "等待买家收货";

                    // Counts down to automatic receipt. The black button opens tracking, the same
                    // destination as the logistics row.
                    tvFinishedTimeText.set(Html.fromHtml("还剩 <strong><font color=#ffffff>" +CommonUtils.dateDiff(systemTime, endTime)  + "</font></strong>  自动确认"));



                    lyPaymentTimeVisibility.set(View.VISIBLE);
                    lyPayVisibility.set(View.VISIBLE);
                    ryAddressVisibility.set(View.VISIBLE);//收货人信息
                    lyLinearBottomVisibility.set(View.VISIBLE);
                    rylogisticsVisibility.set(View.VISIBLE);//物流

                    lyRefundVisibility.set(View.GONE);
                    tvRefuseRasonVisibility.set(View.GONE);
                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情
                    lySellerRefundVisibility.set(View.GONE);//退货详情
                    tvBlackText.set("查看物流");
                    tvGray1Visibility.set(View.GONE);
                    tvGray2Visibility.set(View.GONE);
                    tvBlackVisibility.set(View.VISIBLE);
                    break;


                case 3://交易成功
                    itemStateText = "交易成功";
                    // Trade success shows the completion time and hides the bottom bar.
                    tvFinishedTimeText.set(Html.fromHtml(DateUtil.convertToString(finshTime, "yyyy年MM月dd日 HH:mm:ss")));

                    lyPaymentTimeVisibility.set(View.VISIBLE);
                    lyPayVisibility.set(View.VISIBLE);
                    ryAddressVisibility.set(View.VISIBLE);//收货人信息
                    lyLinearBottomVisibility.set(View.GONE);
                    rylogisticsVisibility.set(View.VISIBLE);//物流

                    lyRefundVisibility.set(View.GONE);
                    tvRefuseRasonVisibility.set(View.GONE);
                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情
                    lySellerRefundVisibility.set(View.GONE);//退货详情
                    break;

                case 5://退款完成
                    // Refund-completed orders leave the time text untouched and hide the bottom
                    // bar.
                    itemStateText = "退款完成";

                    lyPaymentTimeVisibility.set(View.VISIBLE);
                    lyPayVisibility.set(View.VISIBLE);
                    ryAddressVisibility.set(View.VISIBLE);//收货人信息
                    lyLinearBottomVisibility.set(View.GONE);
                    rylogisticsVisibility.set(View.VISIBLE);//物流

                    lyRefundVisibility.set(View.GONE);
                    tvRefuseRasonVisibility.set(View.GONE);
                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情
                    lySellerRefundVisibility.set(View.GONE);//退货详情
                    break;

                case 4://交易关闭
                    // Closed orders hide the bottom bar and keep the payment, address and
                    // logistics rows.
                    itemStateText = "交易已关闭";
                    lyPayVisibility.set(View.VISIBLE);
                    ryAddressVisibility.set(View.VISIBLE);
                    lyPaymentTimeVisibility.set(View.VISIBLE);
                    lyLinearBottomVisibility.set(View.GONE);
                    rylogisticsVisibility.set(View.VISIBLE);
                    lyRefundVisibility.set(View.GONE);
                    tvRefuseRasonVisibility.set(View.GONE);
                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情
                    lySellerRefundVisibility.set(View.GONE);//退货详情
                    break;


                // A refund awaiting review offers refuse on gray 1 and accept on black, with a
                // countdown to the automatic refund and the buyer's phone shown.
                case 10://处理退款 同意退款、拒绝退款
                    itemStateText = "退款审核中";
                    tvGray1Text.set("拒绝退款");
                    tvBlackText.set("同意退款");
                    tvFinishedTimeText.set(Html.fromHtml("若您未处理，则在 " + "<strong><font color=#ffffff>" + CommonUtils.dateDiff(systemTime, endTime) + "</font></strong>" + "  后自动退款"));

                    tvGray1Visibility.set(View.VISIBLE);
                    tvGray2Visibility.set(View.GONE);
                    tvBlackVisibility.set(View.VISIBLE);
                    lyPayVisibility.set(View.GONE);
                    rylogisticsVisibility.set(View.GONE);//物流
                    ryAddressVisibility.set(View.GONE);
                    tvRefuseRasonVisibility.set(View.GONE);
                    lyRefundVisibility.set(View.VISIBLE);
                    sellerPhoneVisibility.set(View.VISIBLE);
                    lyLinearBottomVisibility.set(View.VISIBLE);

                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情 物流
                    lySellerRefundVisibility.set(View.GONE);//退货物流 地址
                    break;
                case 11://拒绝退款 查看详情:退款信息
                    itemStateText = "拒绝退款";
                    // Reads the loaded refund record. As in the buyer branch, a null reason is
                    // shown as the text null.
                    refuseRasonText.set("拒绝理由： " + reFundOrderDetailsEntity.refundOrderVO.refuseReason);

                    tvFinishedTimeText.set(Html.fromHtml(DateUtil.convertToString(reFundOrderDetailsEntity.refundOrderVO.agreeDate, "yyyy年MM月dd日 HH:mm:ss")));

                    lyPayVisibility.set(View.GONE);
                    rylogisticsVisibility.set(View.GONE);//物流
                    ryAddressVisibility.set(View.GONE);
                    lyRefundVisibility.set(View.VISIBLE);//退款信息
                    sellerPhoneVisibility.set(View.VISIBLE);
                    tvRefuseRasonVisibility.set(View.VISIBLE);
                    lyLinearBottomVisibility.set(View.GONE);
                    // ryAddressVisibility is set to GONE a second time in this case; the earlier
                    // assignment already produced the same value.
                    ryAddressVisibility.set(View.GONE);

                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情 物流
                    lySellerRefundVisibility.set(View.GONE);//退货物流 地址
                    break;

                case 12://退款成功: 电话、查看详情：退款信息
                    itemStateText = "退款成功";
                    // A successful refund shows the agreeDate, the refund panel and the buyer's
                    // phone, with no buttons.
                    tvFinishedTimeText.set(Html.fromHtml(DateUtil.convertToString(reFundOrderDetailsEntity.refundOrderVO.agreeDate, "yyyy年MM月dd日 HH:mm:ss")));
                    lyPayVisibility.set(View.GONE);
                    rylogisticsVisibility.set(View.GONE);//物流
                    ryAddressVisibility.set(View.GONE);
                    lyLinearBottomVisibility.set(View.GONE);
                    lyRefundVisibility.set(View.VISIBLE);//退款信息
                    sellerPhoneVisibility.set(View.VISIBLE);
                    tvRefuseRasonVisibility.set(View.GONE);

                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情 物流
                    lySellerRefundVisibility.set(View.GONE);//退货物流 地址
                    break;

                case 13://撤销退款 查看详情:退款信息
                    itemStateText = "已撤销退款";
                    // A revoked refund shows the record's agreeDate and the buyer's phone.
                    tvFinishedTimeText.set(Html.fromHtml(DateUtil.convertToString(reFundOrderDetailsEntity.refundOrderVO.agreeDate, "yyyy年MM月dd日 HH:mm:ss")));

                    lyPayVisibility.set(View.GONE);
                    rylogisticsVisibility.set(View.GONE);//物流
                    ryAddressVisibility.set(View.GONE);
                    lyLinearBottomVisibility.set(View.GONE);
                    lyRefundVisibility.set(View.VISIBLE);
                    sellerPhoneVisibility.set(View.VISIBLE);
                    tvRefuseRasonVisibility.set(View.GONE);

                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情 物流
                    lySellerRefundVisibility.set(View.GONE);//退货物流 地址
                    break;


                case 14://同意退款，等待退货 查看详情：退款信息
                    itemStateText = "已同意退款，等待买家退货";
                    // While waiting for the buyer's return, the seller sees a countdown to the
                    // automatic close of the request and no buttons.
                    tvFinishedTimeText.set(Html.fromHtml("若买家未填写运货单号，则在 " + "<strong><font color=#ffffff>" + CommonUtils.dateDiff(systemTime, endTime) + "</font></strong>" + "  后自动关闭退款申请"));

                    lyPayVisibility.set(View.GONE);
                    rylogisticsVisibility.set(View.GONE);//物流
                    ryAddressVisibility.set(View.GONE);
                    lyRefundVisibility.set(View.VISIBLE);//退款信息
                    sellerPhoneVisibility.set(View.VISIBLE);
                    lyLinearBottomVisibility.set(View.GONE);
                    tvRefuseRasonVisibility.set(View.GONE);
                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情 物流
                    lySellerRefundVisibility.set(View.GONE);//退货物流 地址
                    break;

                // This is the only seller state where getState itself opens the return-details
                // panel. The loaders also open that panel whenever transportVO exists.
                case 16://买家已退货，请核实后退款
                    itemStateText = "买家已退货，请核实后退款";
                    tvFinishedTimeText.set(Html.fromHtml("若您未处理，则在 " + "<strong><font color=#ffffff>" + CommonUtils.dateDiff(systemTime, endTime) + "</font></strong>" + "  后自动退款"));


                    lyPayVisibility.set(View.GONE);
                    rylogisticsVisibility.set(View.GONE);//物流
                    ryAddressVisibility.set(View.GONE);
                    lyRefundVisibility.set(View.VISIBLE);
                    sellerPhoneVisibility.set(View.VISIBLE);
                    lyLinearBottomVisibility.set(View.VISIBLE);
                    tvRefuseRasonVisibility.set(View.GONE);
                    lySellerRefundDetailsVisibility.set(View.VISIBLE);//退货详情 物流
                    lySellerRefundVisibility.set(View.GONE);//退货物流 地址
                    // The confirm-refund label goes to blackClickState state 16, which raises
                    // confirmRefundEvent.
                    tvBlackText.set("确认退款");

                    tvGray1Visibility.set(View.GONE);
                    tvGray2Visibility.set(View.GONE);
                    tvBlackVisibility.set(View.VISIBLE);
                    break;

                case 17://客服拒绝退款
                    itemStateText = "客服拒绝退款";
                    // A refusal upheld by customer service shows the reason, the agreeDate and the
                    // buyer's phone, with no buttons.
                    refuseRasonText.set("拒绝理由： " + reFundOrderDetailsEntity.refundOrderVO.refuseReason);
                    tvFinishedTimeText.set(Html.fromHtml(DateUtil.convertToString(reFundOrderDetailsEntity.refundOrderVO.agreeDate, "yyyy年MM月dd日 HH:mm:ss")));
                    lyPayVisibility.set(View.GONE);
                    rylogisticsVisibility.set(View.GONE);//物流
                    ryAddressVisibility.set(View.GONE);
                    lyRefundVisibility.set(View.VISIBLE);//退款信息
                    tvRefuseRasonVisibility.set(View.VISIBLE);
                    sellerPhoneVisibility.set(View.VISIBLE);
                    lyLinearBottomVisibility.set(View.GONE);
                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情 物流
                    lySellerRefundVisibility.set(View.GONE);//退货物流 地址
                    break;
                case 18://客服已介入
                    itemStateText = "客服介入";
                    // After-sales intervention shows the recorded refusal reason alongside the
                    // intervention label.
                    refuseRasonText.set("拒绝理由： " + reFundOrderDetailsEntity.refundOrderVO.refuseReason);
                    tvFinishedTimeText.set(Html.fromHtml(DateUtil.convertToString(reFundOrderDetailsEntity.refundOrderVO.agreeDate, "yyyy年MM月dd日 HH:mm:ss")));
                    lyPayVisibility.set(View.GONE);
                    rylogisticsVisibility.set(View.GONE);
                    ryAddressVisibility.set(View.GONE);
                    lyRefundVisibility.set(View.VISIBLE);
                    tvRefuseRasonVisibility.set(View.VISIBLE);
                    sellerPhoneVisibility.set(View.VISIBLE);
                    lyLinearBottomVisibility.set(View.GONE);

                    lySellerRefundDetailsVisibility.set(View.GONE);//退货详情 物流
                    lySellerRefundVisibility.set(View.GONE);//退货物流 地址
                    break;
                default:
                    break;
            }
        }


    }

    /**
     * Single-shot events the view observes to open dialogs, copy text or close the screen.
     * SingleLiveEvent delivers each call once, so a configuration change does not replay a dialog.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //复制
        public SingleLiveEvent<String> copyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent returnEvent = new SingleLiveEvent();//填写物流信息
        public SingleLiveEvent onDeletShowDialogEvent = new SingleLiveEvent();//取消订单
        public SingleLiveEvent onReceiptShowDialogEvent = new SingleLiveEvent();//确认收货
        public SingleLiveEvent onShippingPriceDialogEvent = new SingleLiveEvent();//修改运费
        public SingleLiveEvent showUnitPriceDialogEvent = new SingleLiveEvent();//修改单价
        public SingleLiveEvent confirmPayBackEvent = new SingleLiveEvent();//撤销退款
        public SingleLiveEvent confirmRefundEvent = new SingleLiveEvent();//确认退款

        public SingleLiveEvent startDetailsResultEvent = new SingleLiveEvent();
        public SingleLiveEvent finishResultEvent = new SingleLiveEvent();//结束页面
        public SingleLiveEvent confirmRefundsSuccessEvent = new SingleLiveEvent();
        public SingleLiveEvent startDeliveryAddressResultEvent = new SingleLiveEvent();
    }

    public OrderDetailsModel(Application application) {
        super(application);
    }

    /**
     * Picks the loader. Refund screens go to the buyer loader or to one of two seller loaders;
     * order screens go to getOrderBySN, whichever the identity. It is also the reload entry point
     * for RxBus codes 3 and 7, so the same fields must still be valid at that point.
     */
    public void initData() {
        if (mType == -1) {//退款订单列表进入
            if (mIdentity == OrderStatus.IDENTITY_BUYER) {//买家
                getRefundOrderDetail();
            } else if (mIdentity == OrderStatus.IDENTITY_SELLER) {//卖家
                // These three values of the caller-supplied refundResult route the seller to the
                // finished-refund endpoint; any other value goes to the handling endpoint.
                if (refundResult == 13 || refundResult == 15 || refundResult == 12) {
                    getSellerRefundOrderDetail();
                } else {
                    refundHandle();
                }
            }


        } else {//订单详情
            getOrderBySN();
        }
    }

    /**
     * Subscribes to DetailsReturnEvent on RxBus and reruns initData for codes 3 and 7. The other
     * codes this class posts (1, 2, 4, 5 and 6) are ignored here. Because payBack, agreeRefund and
     * submitTrans post 7, this model also reloads itself after those actions.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(DetailsReturnEvent.class).subscribe(new Consumer<DetailsReturnEvent>() {
            @Override
            public void accept(DetailsReturnEvent loginEvent) throws Exception {
                switch (loginEvent.status) {
                    case 3:
                        initData();
                        break;
                    case 7://退款更新数据
                        initData();
                        break;

                }
            }
        });
        // Registered with RxSubscriptions so that removeRxBus can remove the same subscription
        // again.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * Holds the subscription that registerRxBus creates, so that removeRxBus can unregister it.
     */
    private Disposable mSubscription;


    /**
     * Reorder path. Copies the code, name, image, quantity and spec of each order item into a cart
     * entry, then posts all entries in a single batch request.
     */
    private void addShoppingCar() {
        List<AddShoppingCarEntity> list = new ArrayList<>();
        for (int i = 0; i < orderEntity.getoVos().size(); i++) {
            AddShoppingCarEntity entity = new AddShoppingCarEntity();
            entity.setGoodsCode(orderEntity.getoVos().get(i).getGoodsCode());
            entity.setGoodsName(orderEntity.getoVos().get(i).getGoodsName());
            entity.setGoodsImages(orderEntity.getoVos().get(i).getGoodsImage());
            entity.setGoodsNum(orderEntity.getoVos().get(i).getGoodsNum());
            entity.setSpecId(orderEntity.getoVos().get(i).getSpecId());
            list.add(entity);
        }
        addShoppingCar(list);
    }

    /**
     * 买家查看退款详情
     */
    public void getRefundOrderDetail() {
        // Buyer's refund loader. It fetches the record by refundOrderId and clears the three lists
        // and refundPics. It then derives mOrderStatus and the times, runs getState, and fills the
        // address, return shipment, items, pictures, records and refund text. A failed response
        // only shows the server message.
        HashMap<String, Object> map = new HashMap<>();
        map.put("refundOrderId", refundOrderId);
        RetrofitClient.create(RefundService.class).getRefundOrderDetail(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ReFundOrderDetailsEntity>>() {
                    @Override
                    public void onResult(BaseResponse<ReFundOrderDetailsEntity> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // The lists are cleared before refilling, so a reload triggered by
                            // event 3 or 7 does not duplicate rows.
                            observableList.clear();
                            observableGridList.clear();
                            observablerpsList.clear();
                            refundPics.clear();
                            reFundOrderDetailsEntity = response.getResult();
                            // From here on orderSn holds the refund's order number, which
                            // tousuClick and the tracking extras use.
                            orderSn = reFundOrderDetailsEntity.refundOrderVO.orderSn;

                            // After-sales intervention overrides the usual mapping. For example,
                            // refundResult 1 gives 18 with isAfterService equal to 1 and 11
                            // without it, while refundResult 2 gives 12 either way.
                            if (reFundOrderDetailsEntity.refundOrderVO.isAfterService == 1 && reFundOrderDetailsEntity.refundOrderVO.refundResult == 1) {//售后介入：18
                                mOrderStatus = 18;
                            } else {
                                mOrderStatus = reFundOrderDetailsEntity.refundOrderVO.refundResult + 10;
                            }
                            endTime=reFundOrderDetailsEntity.endTime;
                            if (endTime != 0) {
                                tvFinishedVisibility.set(View.VISIBLE);
                            } else {
                                tvFinishedVisibility.set(View.GONE);
                            }

                            // endTime and systemTime are both stored before getState, because the
                            // countdown text is built from them during that call.
                            systemTime=reFundOrderDetailsEntity.systemTime;
                            // getState has to run before the transportVO block, which would
                            // otherwise be hidden again, and before orderStatusText is set, which
                            // would otherwise show the old label.
                            getState(mOrderStatus);
                            //姓名电话
                            if (reFundOrderDetailsEntity.adressVO != null) {
                                // Only the buyer's loader fills the receiver from adressVO. When
                                // adressVO is null, the name, phone and address keep their earlier
                                // values.
                                nameText.set(reFundOrderDetailsEntity.adressVO.trueName);
                                phoneText.set(reFundOrderDetailsEntity.adressVO.telPhone);
                                addressText.set(reFundOrderDetailsEntity.adressVO.getAddressDetail());
                            }

                            //退货物流
                            if (reFundOrderDetailsEntity.transportVO != null) {
                                // Overrides the GONE that getState set, so the return shipment is
                                // shown whenever the record has one.
                                lySellerRefundDetailsVisibility.set(View.VISIBLE);//退货详情
                                sellerRefundTimeText.set(DateUtil.convertToString(reFundOrderDetailsEntity.transportVO.createTime, "yyyy年MM月dd日 HH:mm:ss"));
                                LogisticsCompanyText.set(reFundOrderDetailsEntity.transportVO.companyName);
                                expressDeliveryText.set(reFundOrderDetailsEntity.transportVO.expressSn);
                            }

                            //商品
                            for (int i = 0; i < reFundOrderDetailsEntity.list.size(); i++) {
                                // Refund items are converted to the same product entity that order
                                // items use, so one item model serves both screens. The list
                                // itself is not null-checked, unlike refundPics and rPs.
                                ShoppingCarProductEntity productEntity = reFundOrderDetailsEntity.list.get(i).toShoppingCarProductEntity();
                                ItemDetailsCommodityModel viewModel = new ItemDetailsCommodityModel(OrderDetailsModel.this, productEntity);
                                observableList.add(viewModel);
                            }
                            //凭证图片
                            if (reFundOrderDetailsEntity.refundOrderVO.refundPics != null) {
                                for (int j = 0; j < reFundOrderDetailsEntity.refundOrderVO.refundPics.size(); j++) {
                                    //跳过空图片
                                    if (!TextUtils.isEmpty(reFundOrderDetailsEntity.refundOrderVO.refundPics.get(j))) {
                                        ItemOrderDetailsGridRV viewModel = new ItemOrderDetailsGridRV(OrderDetailsModel.this, reFundOrderDetailsEntity.refundOrderVO.refundPics.get(j));
                                        observableGridList.add(viewModel);
                                    }

                                }
                                // The raw list is kept with empty entries included, unlike the
                                // grid filled just above.
                                refundPics.addAll(reFundOrderDetailsEntity.refundOrderVO.refundPics);
                            }


                            //售后记录
                            if (reFundOrderDetailsEntity.rPs != null&&reFundOrderDetailsEntity.rPs.size()>0 ) {
                                for (int k = 0; k < reFundOrderDetailsEntity.rPs.size(); k++) {
                                    // Positions are 1-based. For example, three records get 1, 2
                                    // and 3, and each is also given the total of 3.
                                    reFundOrderDetailsEntity.rPs.get(k).position=k+1;
                                    ItemRpsModel viewModel = new ItemRpsModel(OrderDetailsModel.this, reFundOrderDetailsEntity.rPs.get(k),reFundOrderDetailsEntity.rPs.size());
                                    observablerpsList.add(viewModel);
                                }
                            }
                            //订单状态
                            orderStatusText.set(itemStateText);

                            //处理方式
                            if (reFundOrderDetailsEntity.refundOrderVO.processMode == 0) {
                                processingMethodText.set("仅退款");
                            } else if (reFundOrderDetailsEntity.refundOrderVO.processMode == 1) {
                                processingMethodText.set("退货退款");
                            }
                            // The amount shown is refundPrice plus shippingPrice. For example,
                            // 50.0 and 6.0 show 56.0, and the next line shows the 6.0 shipping
                            // part on its own.
                            refundAmountText.set("￥" + CommonUtils.doubleToString(reFundOrderDetailsEntity.refundOrderVO.refundPrice + reFundOrderDetailsEntity.refundOrderVO.shippingPrice));
                            refundShippingPriceText.set("(含运费￥" + CommonUtils.doubleToString(reFundOrderDetailsEntity.refundOrderVO.shippingPrice) + "元)");
                            refundForText.set(reFundOrderDetailsEntity.refundOrderVO.refundReason);
                            refundRemarkText.set(reFundOrderDetailsEntity.refundOrderVO.remark);
                            refundCodeText.set(reFundOrderDetailsEntity.refundOrderVO.refundSn);
                            refundCreatTimeText.set(DateUtil.convertToString(reFundOrderDetailsEntity.refundOrderVO.createDate, "yyyy年MM月dd日 HH:mm:ss"));
                            // The order remark row belongs only to order screens, so refund loads
                            // hide it.
                            lyRemarkVisibility.set(View.GONE);

                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        // dismissDialog runs in both onResult and onFinish, so the loading dialog
                        // is closed from either callback.
                        dismissDialog();
                    }
                });

    }

    /**
     * 卖家处理退款详情
     */
    public void refundHandle() {
        // Seller's loader for refunds still being handled. It follows the same steps as
        // getRefundOrderDetail but uses SellerService.refundHandle, skips the address block, and
        // also fills sellerPhoneText.
        HashMap<String, Object> map = new HashMap<>();
        map.put("refundOrderId", refundOrderId);
        RetrofitClient.create(SellerService.class).refundHandle(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ReFundOrderDetailsEntity>>() {
                    @Override
                    public void onResult(BaseResponse<ReFundOrderDetailsEntity> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            observableList.clear();
                            observableGridList.clear();
                            observablerpsList.clear();
                            refundPics.clear();
                            reFundOrderDetailsEntity = response.getResult();
                            orderSn = reFundOrderDetailsEntity.refundOrderVO.orderSn;
                            if (reFundOrderDetailsEntity.refundOrderVO.isAfterService == 1 && reFundOrderDetailsEntity.refundOrderVO.refundResult == 1) {//售后介入：18
                                mOrderStatus = 18;
                            } else {
                                mOrderStatus = reFundOrderDetailsEntity.refundOrderVO.refundResult + 10;
                            }
                            endTime = reFundOrderDetailsEntity.endTime;
                            if (endTime != 0) {
                                tvFinishedVisibility.set(View.VISIBLE);
                            } else {
                                tvFinishedVisibility.set(View.GONE);
                            }

                            systemTime=reFundOrderDetailsEntity.systemTime;
                            // Same ordering rule as in the buyer loader: getState comes after the
                            // times are stored and before the transportVO override and the status
                            // label.
                            getState(mOrderStatus);
                            //退货物流
                            if (reFundOrderDetailsEntity.transportVO != null) {
                                lySellerRefundDetailsVisibility.set(View.VISIBLE);//退货详情
                                sellerRefundTimeText.set(DateUtil.convertToString(reFundOrderDetailsEntity.transportVO.createTime, "yyyy年MM月dd日 HH:mm:ss"));
                                LogisticsCompanyText.set(reFundOrderDetailsEntity.transportVO.companyName);
                                expressDeliveryText.set(reFundOrderDetailsEntity.transportVO.expressSn);
                            }


                            //商品
                            for (int i = 0; i < reFundOrderDetailsEntity.list.size(); i++) {
                                ShoppingCarProductEntity productEntity = reFundOrderDetailsEntity.list.get(i).toShoppingCarProductEntity();
                                ItemDetailsCommodityModel viewModel = new ItemDetailsCommodityModel(OrderDetailsModel.this, productEntity);
                                observableList.add(viewModel);
                            }

                            //售后记录
                            if (reFundOrderDetailsEntity.rPs != null && reFundOrderDetailsEntity.rPs.size() > 0) {
                                for (int k = 0; k < reFundOrderDetailsEntity.rPs.size(); k++) {
                                    reFundOrderDetailsEntity.rPs.get(k).position = k+1;
                                    ItemRpsModel viewModel = new ItemRpsModel(OrderDetailsModel.this, reFundOrderDetailsEntity.rPs.get(k), reFundOrderDetailsEntity.rPs.size());
                                    observablerpsList.add(viewModel);
                                }
                            }
                            //订单状态
                            orderStatusText.set(itemStateText);

                            //凭证图片
                            if (reFundOrderDetailsEntity.refundOrderVO.refundPics != null) {
                                for (int j = 0; j < reFundOrderDetailsEntity.refundOrderVO.refundPics.size(); j++) {
                                    //跳过空图片
                                    if (!TextUtils.isEmpty(reFundOrderDetailsEntity.refundOrderVO.refundPics.get(j))) {
                                        ItemOrderDetailsGridRV viewModel = new ItemOrderDetailsGridRV(OrderDetailsModel.this, reFundOrderDetailsEntity.refundOrderVO.refundPics.get(j));
                                        observableGridList.add(viewModel);
                                    }
                                }
                                // As in the buyer loader, refundPics keeps empty entries that the
                                // grid skips.
                                refundPics.addAll(reFundOrderDetailsEntity.refundOrderVO.refundPics);
                            }

                            //处理方式
                            if (reFundOrderDetailsEntity.refundOrderVO.processMode == 0) {
                                processingMethodText.set("仅退款");
                            } else if (reFundOrderDetailsEntity.refundOrderVO.processMode == 1) {
                                processingMethodText.set("退货退款");
                            }
                            refundAmountText.set("￥" + CommonUtils.doubleToString(reFundOrderDetailsEntity.refundOrderVO.refundPrice + reFundOrderDetailsEntity.refundOrderVO.shippingPrice));
                            refundShippingPriceText.set("(含运费￥" + CommonUtils.doubleToString(reFundOrderDetailsEntity.refundOrderVO.shippingPrice) + "元)");
                            refundForText.set(reFundOrderDetailsEntity.refundOrderVO.refundReason);
                            refundRemarkText.set(reFundOrderDetailsEntity.refundOrderVO.remark);
                            refundCodeText.set(reFundOrderDetailsEntity.refundOrderVO.refundSn);
                            // The seller's refund panel shows the buyer's phone from the refund
                            // record through sellerPhoneText.
                            sellerPhoneText.set(reFundOrderDetailsEntity.refundOrderVO.buyerPhone);
                            refundCreatTimeText.set(DateUtil.convertToString(reFundOrderDetailsEntity.refundOrderVO.createDate, "yyyy年MM月dd日 HH:mm:ss"));
                            lyRemarkVisibility.set(View.GONE);
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 查看卖家退货详情
     */
    public void getSellerRefundOrderDetail() {
        // Seller's loader for finished refunds, reached when the incoming refundResult is 12, 13
        // or 15. It fills the same fields as refundHandle from a different endpoint.
        HashMap<String, Object> map = new HashMap<>();
        map.put("refundOrderId", refundOrderId);
        RetrofitClient.create(SellerService.class).getSellerRefundOrderDetail(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ReFundOrderDetailsEntity>>() {
                    @Override
                    public void onResult(BaseResponse<ReFundOrderDetailsEntity> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            observableList.clear();
                            observableGridList.clear();
                            observablerpsList.clear();
                            refundPics.clear();
                            reFundOrderDetailsEntity = response.getResult();
                            orderSn = reFundOrderDetailsEntity.refundOrderVO.orderSn;
                            if (reFundOrderDetailsEntity.refundOrderVO.isAfterService == 1 && reFundOrderDetailsEntity.refundOrderVO.refundResult == 1) {//售后介入：18
                                mOrderStatus = 18;

                            } else {
                                // Same +10 mapping as the other refund loaders, so the seller
                                // switch in getState receives the same codes for the same record.
                                mOrderStatus = reFundOrderDetailsEntity.refundOrderVO.refundResult + 10;
                            }
                            endTime = reFundOrderDetailsEntity.endTime;
                            if (endTime != 0) {
                                tvFinishedVisibility.set(View.VISIBLE);
                            } else {
                                tvFinishedVisibility.set(View.GONE);
                            }

                            systemTime=reFundOrderDetailsEntity.systemTime;
                            getState(mOrderStatus);
                            //退货物流
                            if (reFundOrderDetailsEntity.transportVO != null) {
                                lySellerRefundDetailsVisibility.set(View.VISIBLE);//退货详情
                                sellerRefundTimeText.set(DateUtil.convertToString(reFundOrderDetailsEntity.transportVO.createTime, "yyyy年MM月dd日 HH:mm:ss"));
                                LogisticsCompanyText.set(reFundOrderDetailsEntity.transportVO.companyName);
                                expressDeliveryText.set(reFundOrderDetailsEntity.transportVO.expressSn);
                            }



                            //商品
                            for (int i = 0; i < reFundOrderDetailsEntity.list.size(); i++) {
                                ShoppingCarProductEntity productEntity = reFundOrderDetailsEntity.list.get(i).toShoppingCarProductEntity();
                                ItemDetailsCommodityModel viewModel = new ItemDetailsCommodityModel(OrderDetailsModel.this, productEntity);
                                observableList.add(viewModel);
                            }

                            //售后记录
                            if (reFundOrderDetailsEntity.rPs != null && reFundOrderDetailsEntity.rPs.size() > 0) {
                                for (int k = 0; k < reFundOrderDetailsEntity.rPs.size(); k++) {
                                    reFundOrderDetailsEntity.rPs.get(k).position = k+1;
                                    ItemRpsModel viewModel = new ItemRpsModel(OrderDetailsModel.this, reFundOrderDetailsEntity.rPs.get(k), reFundOrderDetailsEntity.rPs.size());
                                    observablerpsList.add(viewModel);
                                }
                            }
                            //订单状态
                            orderStatusText.set(itemStateText);

                            //凭证图片
                            if (reFundOrderDetailsEntity.refundOrderVO.refundPics != null) {
                                for (int j = 0; j < reFundOrderDetailsEntity.refundOrderVO.refundPics.size(); j++) {
                                    //跳过空图片
                                    if (!TextUtils.isEmpty(reFundOrderDetailsEntity.refundOrderVO.refundPics.get(j))) {
                                        ItemOrderDetailsGridRV viewModel = new ItemOrderDetailsGridRV(OrderDetailsModel.this, reFundOrderDetailsEntity.refundOrderVO.refundPics.get(j));
                                        observableGridList.add(viewModel);
                                    }
                                }
                                refundPics.addAll(reFundOrderDetailsEntity.refundOrderVO.refundPics);
                            }

                            //处理方式
                            if (reFundOrderDetailsEntity.refundOrderVO.processMode == 0) {
                                processingMethodText.set("仅退款");
                            } else if (reFundOrderDetailsEntity.refundOrderVO.processMode == 1) {
                                processingMethodText.set("退货退款");
                            }
                            refundAmountText.set("￥" + CommonUtils.doubleToString(reFundOrderDetailsEntity.refundOrderVO.refundPrice + reFundOrderDetailsEntity.refundOrderVO.shippingPrice));
                            refundShippingPriceText.set("(含运费￥" + CommonUtils.doubleToString(reFundOrderDetailsEntity.refundOrderVO.shippingPrice) + "元)");
                            refundForText.set(reFundOrderDetailsEntity.refundOrderVO.refundReason);
                            refundRemarkText.set(reFundOrderDetailsEntity.refundOrderVO.remark);
                            refundCodeText.set(reFundOrderDetailsEntity.refundOrderVO.refundSn);
                            // As in refundHandle, the buyer's phone from the record is what
                            // sellerPhoneText shows.
                            sellerPhoneText.set(reFundOrderDetailsEntity.refundOrderVO.buyerPhone);
                            refundCreatTimeText.set(DateUtil.convertToString(reFundOrderDetailsEntity.refundOrderVO.createDate, "yyyy年MM月dd日 HH:mm:ss"));
                            lyRemarkVisibility.set(View.GONE);
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 添加购物车
     */
    public void addShoppingCar(final List<AddShoppingCarEntity> list) {
        // Posts the entries in a single batch. On success, the returned strings are stored in
        // ConfirmOrderDataUtil before ConfirmOrderActivity starts, so that screen finds them
        // already in place.
        RetrofitClient.create(BuyerService.class).batchAddProductToShoppingCar(list)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<String>>>() {
                    @Override
                    public void onResult(BaseResponse<List<String>> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            ConfirmOrderDataUtil.getInstance().setList(response.getResult());
                            startActivity(ConfirmOrderActivity.class);
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 取消订单
     */
    public void cancelOrder() {
        // Buyer's cancel for the loaded order. On success it closes the screen and posts code 1,
        // which this model's own subscriber does not handle.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderEntity.getId());
        RetrofitClient.create(BuyerService.class).postBuyerCancelOrder(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<OrderEntity>> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            ToastUtils.showShortSafe("取消订单成功");
                            finish();
                            RxBus.getDefault().post(new DetailsReturnEvent(1));
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 确认收货
     */
    public void receipt() {
        // Confirms receipt for the whole order. It sends an empty refundId list alongside the
        // order id. On success it posts code 4 and closes the screen.
        List<String> refundId = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderEntity.getId());
        map.put("refundId", refundId);
        RetrofitClient.create(BuyerService.class).postBuyerReceipt(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            ToastUtils.showShortSafe("确认收货成功");
                            RxBus.getDefault().post(new DetailsReturnEvent(4));
                            finish();

                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 修改运费
     */
    public void modifyFreight(double money) {

        // Sends the new freight for the loaded order as a string formatted by
        // CommonUtils.doubleToString. On success it posts code 5 for other listeners and reloads
        // through getOrderBySN directly, since its own subscriber ignores code 5.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderEntity.getId());
        map.put("price", CommonUtils.doubleToString(money));
        RetrofitClient.create(SellerService.class).modifyShippingPrice(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            RxBus.getDefault().post(new DetailsReturnEvent(5));
                            ToastUtils.showShortSafe("修改运费成功");
                            getOrderBySN();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 修改单价
     */
    public void modifyUnitPrice(String price, ShoppingCarProductEntity entity) {
        // Wraps one item into a single-entry list holding that item's id, its current goodsNum and
        // the new price string. The list is sent under the oVos key with the order id under id. On
        // success it posts code 5 and reloads, like modifyFreight.
        List<ModifyUnitPriceEntity> list = new ArrayList<>();
        ModifyUnitPriceEntity modifyUnitPriceEntity = new ModifyUnitPriceEntity();
        modifyUnitPriceEntity.setGoodsNum(entity.getGoodsNum());
        modifyUnitPriceEntity.setPayPrice(price);
        modifyUnitPriceEntity.setId(entity.getId());
        list.add(modifyUnitPriceEntity);


        HashMap<String, Object> map = new HashMap<>();
        map.put("id", orderEntity.getId());
        map.put("oVos", list);
        RetrofitClient.create(SellerService.class).editLastMoney(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            RxBus.getDefault().post(new DetailsReturnEvent(5));
                            ToastUtils.showShortSafe("修改单价成功");
                            getOrderBySN();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 根据编号查订单详情
     */
    public void getOrderBySN() {
        // Order loader. It fetches by orderSn, stores the entity and the server times, derives
        // mOrderStatus, picks the counterpart's name and icon, and runs getState. It then rebuilds
        // the item list, the totals, the remark, the receiver, the dates and the tracking fields,
        // and starts a tracking query when the fields allow it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderSN", orderSn);
        RetrofitClient.create(SellerService.class).getOrderBySN(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderBySNEntity>>() {
                    @Override
                    public void onResult(BaseResponse<OrderBySNEntity> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // Only the item list is cleared here. The refund grid and record lists
                            // keep whatever an earlier refund load put in them.
                            observableList.clear();
                            OrderBySNEntity orderBySNEntity = response.getResult();
                            orderEntity = orderBySNEntity.getoDetailVO().getOrderVO();

                            systemTime=orderBySNEntity.getSystemTime();
                            endTime= orderBySNEntity.getEndTime();
                            if (endTime != 0) {
                                tvFinishedVisibility.set(View.VISIBLE);
                            } else {
                                tvFinishedVisibility.set(View.GONE);
                            }

                            finshTime=orderBySNEntity.getFinishTime();
                            // Order screens take the state straight from getOrderRealState, with
                            // no offset, so these codes stay below 10 in getState's order cases.
                            mOrderStatus = orderEntity.getOrderRealState();
                            if (mIdentity == OrderStatus.IDENTITY_BUYER) {
                                storeName.set(orderEntity.getStallName());
                                storeImageUrl.set(orderEntity.getSellerIconUrl());
                            } else {
                                storeName.set(orderEntity.getBuyerName());
                                storeImageUrl.set(orderEntity.getBuyerIconUrl());
                            }

                            // getState runs before orderStatusText is copied below, so the label
                            // matches the new state.
                            getState(mOrderStatus);
                            // Counts pieces across all items. For example, items of 2 and 3 pieces
                            // give 5 for the summary text.
                            int sum = 0;
                            for (int i = 0; i < orderEntity.getoVos().size(); i++) {
                                ShoppingCarProductEntity productEntity = orderEntity.getoVos().get(i).toShoppingCarProductEntity();
                                ItemDetailsCommodityModel viewModel = new ItemDetailsCommodityModel(OrderDetailsModel.this, productEntity);
                                sum += productEntity.getGoodsNum();
                                NumberUtil.mul(productEntity.getGoodsStorePrice(), productEntity.getGoodsNum());
                                //发货时间
                                if (i == 0) {
                                    // Only the first item decides the shipping-time row. It shows
                                    // that item's deliverTime, formatted, when it has an express
                                    // number.
                                    if (orderEntity.getoVos().get(i).getExpSN() != null) {
                                        fhvisib.set(View.VISIBLE);
                                        fhTime.set(DateUtil.convertToString(orderEntity.getoVos().get(i).getDeliverTime(), "yyyy年MM月dd日 HH:mm:ss"));
                                    }
                                }


                                observableList.add(viewModel);
                            }
                            // Shipping comes first, then the piece count and the paid label.
                            // priceText on the next line carries the amount.
                            String actuallyPaid = "运费￥" + CommonUtils.doubleToString(orderEntity.getShippingPrice()) + "，共" + sum + "件，实付款";
                            subtotalFreightText.set(actuallyPaid);
                            // The paid amount is payedPrice plus shippingPrice, the same sum the
                            // pay button sends.
                            priceText.set(CommonUtils.doubleToString(orderEntity.getPayedPrice() + orderEntity.getShippingPrice()));

                            orderSn = orderEntity.getOrderSn();

                            // A non-empty timeStateText replaces the time text that getState just
                            // set.
                            if (!TextUtils.isEmpty(timeStateText)) {
                                tvFinishedTimeText.set(Html.fromHtml(timeStateText));
                            }
                            orderStatusText.set(itemStateText);
                            //备注
                            if (!TextUtils.isEmpty(orderEntity.getOrderMessage())) {
                                remarkText.set(orderEntity.getOrderMessage());
                                lyRemarkVisibility.set(View.VISIBLE);
                            } else {
                                lyRemarkVisibility.set(View.GONE);
                            }
                            //收货人信息地址
                            AddressEntity addressEntity = orderBySNEntity.getoDetailVO().getAdressVO();
                            // The order loader reads the phone through getPhone, while the buyer's
                            // refund loader reads adressVO.telPhone. The address entity here is
                            // not null-checked.
                            nameText.set(addressEntity.trueName);
                            phoneText.set(addressEntity.getPhone());
                            // When area_attribute is present, the composed detail string is used;
                            // otherwise the plain address field is shown.
                            if (addressEntity.area_attribute != null) {
                                addressText.set(addressEntity.getAddressDetail());
                            } else {
                                addressText.set(addressEntity.address);
                            }

                            orderCode.set(orderEntity.getOrderSn());
                            creadTime.set(DateUtil.convertToString(orderEntity.getCreateTime(), "yyyy年MM月dd日 HH:mm:ss"));
                            paymentTime.set(DateUtil.convertToString(orderEntity.getPayTime(), "yyyy年MM月dd日 HH:mm:ss"));

                            // The tracking fields come from the first item, so this part needs at
                            // least one item in the order.
                            expCode = orderEntity.getoVos().get(0).getExpCode();
                            expName = orderEntity.getoVos().get(0).getExpName();
                            expSn = orderEntity.getoVos().get(0).getExpSN();
                            // The tracking query runs only when the courier code, the order number
                            // and the express number are all non-empty. Otherwise logisticsText
                            // keeps its previous value.
                            if (!TextUtils.isEmpty(expCode) && !TextUtils.isEmpty(orderSn) && !TextUtils.isEmpty(expSn)) {
                                queryDeliverV2();
                            }

                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });

    }

    /**
     * Fetches couriers. On success with a non-null list, it replaces the cache and raises
     * returnEvent, so the dialog opens with fresh data. Otherwise it shows the server message.
     */
    private void getExpress() {
        RetrofitClient.create(SellerService.class).getExpress()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ExpressEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ExpressEntity>> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess() && response.getResult() != null) {
                            mExpressList.clear();
                            mExpressList.addAll(response.getResult());
                            uc.returnEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Seller's shipment. Going by the map keys, s is the express number and s1 is the courier id.
     * Each item id goes under goodsCode, and tpye is fixed at 0. On success it posts code 6 and
     * closes the screen.
     */
    public void ship(String s, String s1) {
        //卖家发货
        List<String> code = new ArrayList<>();
        for (OrderProductEntity vosBean : orderEntity.getoVos()) {
            code.add(vosBean.getId());
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderEntity.getId());
        map.put("expId", s1);
        map.put("tpye", 0);
        map.put("goodsCode", code);
        map.put("expSN", s);
        RetrofitClient.create(SellerService.class).ship(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            RxBus.getDefault().post(new DetailsReturnEvent(6));
                            ToastUtils.showShortSafe("发货成功");
                            finish();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 撤销申请
     */
    public void payBack() {
        // Revokes the refund. On success it posts code 7, which also reloads this model through
        // initData, and raises finishResultEvent for the view.
        HashMap<String, Object> map = new HashMap<>();
        map.put("refundOrderId", refundOrderId);
        RetrofitClient.create(RefundService.class).revokeRefund(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            ToastUtils.showShortSafe("撤销退款申请成功");
                            RxBus.getDefault().post(new DetailsReturnEvent(7));
                            uc.finishResultEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 同意退款
     */
    public void agreeRefund() {
        // Accepts the refund. On success it posts code 7, which triggers a reload here as well,
        // and raises confirmRefundsSuccessEvent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("refundOrderId", refundOrderId);
        RetrofitClient.create(RefundService.class).agreeRefund(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            ToastUtils.showShortSafe("已同意退款");
                            RxBus.getDefault().post(new DetailsReturnEvent(7));
                            uc.confirmRefundsSuccessEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 填写退货物流信息
     *
     * @param exId
     * @param exPhone
     * @param exNo
     */
    public void submitTrans(String exId, String exPhone, String exNo) {
        // Submits the buyer's return shipment. exId goes out as companyId, exPhone as buyerPhone
        // and exNo as expressSn, while picNum and remark are fixed at "1" and "0". On success it
        // posts code 7 and raises finishResultEvent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("refundOrderId", refundOrderId);
        map.put("companyId", exId);
        map.put("buyerPhone", exPhone);
        map.put("expressSn", exNo);
        map.put("picNum", "1");
        map.put("remark", "0");

        RetrofitClient.create(RefundService.class).fillRefundsLogisticsInfo(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            RxBus.getDefault().post(new DetailsReturnEvent(7));
                            ToastUtils.showShortSafe("提交成功");
                            uc.finishResultEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 商家确认退款
     */
    public void confirmRefund() {
        // Seller's final refund confirmation. Unlike the other calls, it also applies
        // RxUtils.exceptionTransformer, and on success it only raises confirmRefundsSuccessEvent
        // without posting code 7.
        HashMap<String, Object> map = new HashMap<>();
        map.put("refundOrderId", refundOrderId);
        RetrofitClient.create(RefundService.class).confirmRefund(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            uc.confirmRefundsSuccessEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 立即支付，小程序支付
     */
    private void immediatePayment(String orderId, double price, String orderNo) {
        // Puts the single order id in a JSONArray, so the id travels as a one-element JSON array
        // string. The price goes through doubleToString before both are passed as key/value pairs
        // to the payment page opened by AppletsUtils.
        JSONArray array = new JSONArray();
        array.put(orderId);
        //检测微信是否安装
        if (!CommonShareUtils.checkPackInfo(getApplication(), "com.tencent.mm")) {
            ToastUtils.showShortSafe("请先安装微信");
        } else {
            String priceTitle = CommonUtils.doubleToString(price);
            AppletsUtils.turnToApplets("pages/payment/payment", "orderId", array.toString(), "payprice", priceTitle, "orderSn", orderNo);
        }
    }

    /**
     * Queries the trace for the current orderSn, expCode and expSn. getOrderBySN calls it only
     * after checking that all three are non-empty.
     */
    public void queryDeliverV2() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderSn", orderSn);
        map.put("expCode", expCode);
        map.put("expSn", expSn);
        RetrofitClient.create(BuyerService.class).queryDeliverV2(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LogisticsEntity>>() {
                    @Override
                    public void onResult(BaseResponse<LogisticsEntity> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            //请求物流异常问题
                            LogisticsEntity.NewTraceInfo newTraceInfo1 = new Gson().fromJson(response.getResult().newTraceInfo, LogisticsEntity.NewTraceInfo.class);
                            // Only a status of "0" with at least one entry updates the row: the
                            // first entry's status and time are shown. Any other result restores
                            // the default text and leaves addressCarTime unchanged.
                            if (newTraceInfo1.status.equals("0")) {
                                if (newTraceInfo1.result.list != null && newTraceInfo1.result.list.size() > 0) {
                                    logisticsText.set(newTraceInfo1.result.list.get(0).status);
                                    addressCarTime.set(newTraceInfo1.result.list.get(0).time);
                                } else {
                                    logisticsText.set("当前没有物流信息");
                                }
                            } else {
                                logisticsText.set("当前没有物流信息");
                            }
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 发起发货
     */
    public void startShip() {
        // Starts the seller's shipment for the loaded order. On success it marks the flow as
        // shipping and makes sure couriers are available before raising returnEvent, either
        // directly or through getExpress.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderEntity.getId());
        RetrofitClient.create(SellerService.class).startShip(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StartShipEntity>>() {
                    @Override
                    public void onResult(BaseResponse<StartShipEntity> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // Set before any branch below, so every successful response leaves
                            // mIsShipping true, including the case where getExpress opens the
                            // dialog afterwards.
                            mIsShipping = true;
                            if (response.getResult() != null) {
                                // A courier list in the response replaces the cache. Without one,
                                // an empty cache triggers getExpress, which raises returnEvent
                                // itself on success; that is why this branch returns without
                                // raising it.
                                if (response.getResult().getExpress() != null) {
                                    mExpressList.clear();
                                    mExpressList.addAll(response.getResult().getExpress());
                                } else if (mExpressList.isEmpty()) {
                                    getExpress();
                                    return;
                                }

                                uc.returnEvent.call();
                            } else if (mExpressList.isEmpty()) {
                                getExpress();
                            } else {
                                uc.returnEvent.call();
                            }
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });

    }


}
