/*
 * Drives one paged list of orders for either the buyer or the seller side, and carries out the
 * order actions started from its rows. The mIdentity, mType, search and isSearchRefund fields
 * decide which endpoint load() calls. Each loader clears observableList on page 0, turns the
 * returned orders into ItemOrderListModel rows through dealWithData, and reports the outcome
 * through finishLoad. Row actions take one of three forms: they open another screen with a Bundle,
 * call an endpoint at once, or store orderId or refundOrderId and post a UI event so the view can
 * collect input before a second method sends the stored id. All state changes reach the view
 * through the SingleLiveEvent fields of ui. DetailsReturnEvent messages on RxBus trigger a refresh
 * only when they concern the current identity and tab.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.manager.GreenDaoManager;
import com.dalrorex.gongxiangApp.pay.ApplyCustomerServiceActivity;
import com.dalrorex.gongxiangApp.pay.ConfirmOrderActivity;
import com.dalrorex.gongxiangApp.pay.LogisticsDetailsActivity;
import com.dalrorex.gongxiangApp.pay.RequestRefundActivity;
import com.dalrorex.gongxiangApp.pay.data.ConfirmOrderDataUtil;
import com.dalrorex.gongxiangApp.pay.entity.AddShoppingCarEntity;
import com.dalrorex.gongxiangApp.pay.entity.OrderEntity;
import com.dalrorex.gongxiangApp.pay.entity.StartShipEntity;
import com.dalrorex.gongxiangApp.pay.event.DetailsReturnEvent;
import com.dalrorex.gongxiangApp.pay.seller.SellerService;
import com.dalrorex.gongxiangApp.pay.seller.entity.ExpressEntity;
import com.dalrorex.gongxiangApp.pay.seller.entity.SellerOrderEntity;
import com.dalrorex.gongxiangApp.pay.service.BuyerService;
import com.dalrorex.gongxiangApp.pay.service.RefundService;
import com.dalrorex.gongxiangApp.pay.utils.AppletsUtils;
import com.dalrorex.gongxiangApp.pay.utils.OrderStatus;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;
import com.dalrorex.gongxiangApp.ui.entity.EaseUser;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfoEntity;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;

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
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClientFalseFalse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONArray;

/**
 * The owner sets mIdentity, mType and the search fields before the first refresh, because load()
 * reads them on every call and requests nothing for combinations it does not handle.
 */
public class OrderListFragmentModel extends BaseViewModel {
    /**
     * Compared against OrderStatus.IDENTITY_BUYER and OrderStatus.IDENTITY_SELLER. A value
     * matching neither makes load() request nothing and makes most RxBus statuses ignored; status
     * 7 checks only mType.
     */
    public int mIdentity = 0;
    /**
     * Tab selector read by load(). -1 picks the refund list, and 0 to 3 pick the loaders named
     * pending payment, delivered, received and completed. Any other value loads nothing.
     */
    public int mType = 0;
    /**
     * When true, load() ignores mType and runs one of the four search requests, choosing refund or
     * order search from isSearchRefund and buyer or seller from mIdentity.
     */
    public boolean search = false;
    public boolean isSearchRefund = false;
    /**
     * Sent as searchText. While it is empty, load() in search mode sends no request, so neither a
     * finish event nor an empty or error event is posted for that refresh.
     */
    public String mSearchText = "";

    /**
     * Rows shown by the list. A page-0 load clears it before its request goes out, and later pages
     * append to it, so rows from earlier pages stay in place.
     */
    public ObservableList<ItemOrderListModel> observableList = new ObservableArrayList<>();
    /**
     * Binds each row model to the BR.itemOrderListModel variable of item_order_list_layout.
     */
    public ItemBinding<ItemOrderListModel> itemBinding = ItemBinding.of(BR.itemOrderListModel, R.layout.item_order_list_layout);
    /**
     * Kept so removeRxBus can remove the same subscription that registerRxBus added to
     * RxSubscriptions.
     */
    private Disposable mRefreshSubscription;
    /**
     * Zero-based page index sent as pageIndex. Its value 0 also makes each loader clear the rows
     * first and makes finishLoad post a refresh-finish rather than a load-more-finish.
     */
    private int mPageNum = 0;
    /**
     * Page size sent with every list and search request. dealWithData compares each page's row
     * count with it to decide whether more data may follow.
     */
    private int mPageSize = 30;

    /**
     * Order id stored by confirmCancelOrder, confirmReceipt, confirmModifyFreight and startShip,
     * and read later by cancelOrder, modifyFreight, ship and getExpress. Only the most recent
     * call's id survives.
     */
    private String orderId = "";
    /**
     * Refund order id stored by confirmPayBack, fillRefundsLogisticsInfo and confirmRefunds, and
     * read later by payBack, submitTrans, refunds and getExpress(true).
     */
    private String refundOrderId = "";
    /**
     * Goods codes copied in startShip and sent as goodsCode by ship, so startShip must run for the
     * same order before ship.
     */
    private List<String> orderGoodCodes = new ArrayList<>();
    public int mSelectedExpressIndex = -1;
    /**
     * Courier list cached across actions. A startShip response that carries couriers replaces it;
     * getExpress refills it and is called only while it is empty.
     */
    public List<ExpressEntity> mExpressList = new ArrayList<>();
    /**
     * Set by getStoreInfo from the last successful store lookup and read straight away to build
     * the chat screen's Bundle and the saved contact.
     */
    public StoreInfoEntity storeInfo;
    /**
     * Single holder of every event the view observes. It is created with the model, so each event
     * exists before the view subscribes.
     */
    public UIChangeObservable ui = new UIChangeObservable();

    public OrderListFragmentModel(Application application) {
        super(application);
    }

    /**
     * Listens for DetailsReturnEvent and posts onRefreshEvent only when the event's status
     * concerns this list's identity and tab, so a change made elsewhere reloads only the lists
     * that match.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mRefreshSubscription = RxBus.getDefault().toObservable(DetailsReturnEvent.class)
                .subscribe(new Consumer<DetailsReturnEvent>() {
                    @Override
                    public void accept(DetailsReturnEvent bean) throws Exception {
                        // Worked cases: status 2 refreshes a buyer list with mType 0 or 1, and
                        // status 6 refreshes a seller list with mType 1 or 2. Statuses outside 1
                        // to 8 match no case and do nothing.
                        switch (bean.status) {
                            case 1:
                                if (mIdentity == OrderStatus.IDENTITY_BUYER && mType == 0) {
                                    ui.onRefreshEvent.call();
                                }
                                break;
                            case 2:
                                if (mIdentity == OrderStatus.IDENTITY_BUYER && (mType == 0 || mType == 1)) {
                                    ui.onRefreshEvent.call();
                                }
                                break;
                            case 3:
                                if (mIdentity == OrderStatus.IDENTITY_BUYER && (mType == 1 || mType == 2)) {
                                    ui.onRefreshEvent.call();
                                }
                                break;
                            case 4:
                                if (mIdentity == OrderStatus.IDENTITY_BUYER && (mType == 2 || mType == 3)) {
                                    ui.onRefreshEvent.call();
                                }
                                break;
                            case 5:
                                if (mIdentity == OrderStatus.IDENTITY_SELLER && mType == 0) {
                                    ui.onRefreshEvent.call();
                                }
                                break;
                            case 6:
                                if (mIdentity == OrderStatus.IDENTITY_SELLER && (mType == 1 || mType == 2)) {
                                    ui.onRefreshEvent.call();
                                }
                                break;
                            case 7:
                                // There is no identity check here, so status 7 refreshes the
                                // refund tab of either side. Status 8 limits the same refund-tab
                                // refresh to the seller side.
                                if (mType == -1) {
                                    ui.onRefreshEvent.call();
                                }
                                break;
                            case 8:
                                if (mIdentity == OrderStatus.IDENTITY_SELLER && mType == -1) {
                                    ui.onRefreshEvent.call();
                                }
                                break;
                        }
                    }
                });
        // Registered with RxSubscriptions so it can be removed again through the stored
        // disposable.
        RxSubscriptions.add(mRefreshSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the same subscription that registerRxBus added, so no refresh is posted for bus
        // events after this point.
        RxSubscriptions.remove(mRefreshSubscription);
    }

    /**
     * Pull-to-refresh resets to page 0, so the chosen loader clears observableList and finishLoad
     * reports a refresh rather than a load-more.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPageNum = 0;
            load();
        }
    });

    /**
     * Load-more advances mPageNum before loading, for example from 0 to 1, so the next mPageSize
     * rows are requested with pageIndex 1 and appended to the existing rows.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPageNum++;
            load();
        }
    });

    /**
     * Shared by both commands. It picks exactly one request from search, isSearchRefund, mIdentity
     * and mType, and every request reads mPageNum, mPageSize and mSearchText at the moment it is
     * built.
     */
    private void load() {
        // Search mode bypasses the mType switch entirely, so the tab value plays no part while
        // searching.
        if (search) {
            if (!TextUtils.isEmpty(mSearchText)) {
                if (mIdentity == OrderStatus.IDENTITY_BUYER) {
                    if (isSearchRefund) {
                        searchBuyerRefundOrder();
                    } else {
                        searchBuyerOrder();
                    }
                } else if (mIdentity == OrderStatus.IDENTITY_SELLER) {
                    if (isSearchRefund) {
                        searchSellerRefundOrder();
                    } else {
                        searchSellerOrder();
                    }
                }
            }
        } else {
            if (mIdentity == OrderStatus.IDENTITY_BUYER) {
                switch (mType) {
                    case -1:
                        getBuyerRefundOrderList();
                        break;
                    case 0:
                        getBuyerPendingPaymentOrderList();
                        break;
                    case 1:
                        getBuyerDeliveredOrderList();
                        break;
                    case 2:
                        getBuyerReceivedOrderList();
                        break;
                    case 3:
                        getBuyerCompletedOrderList();
                        break;
                }
            } else if (mIdentity == OrderStatus.IDENTITY_SELLER) {
                switch (mType) {
                    case -1:
                        getSellerRefundOrderList();
                        break;
                    case 0:
                        getSellerPendingPaymentOrderList();
                        break;
                    case 1:
                        getSellerDeliveredOrderList();
                        break;
                    case 2:
                        getSellerReceivedOrderList();
                        break;
                    case 3:
                        getSellerCompletedOrderList();
                        break;
                }
            }
        }
    }

    /**
     * Stores the id and asks the view to confirm through cancelOrderEvent. cancelOrder() later
     * sends the stored id, so another call here before confirmation changes which order gets
     * cancelled.
     */
    public void confirmCancelOrder(String orderId) {
        this.orderId = orderId;
        ui.cancelOrderEvent.call();
    }

    /**
     * Pays through a mini program page. The order id is wrapped in a one-element JSON array, so id
     * A1 becomes ["A1"], and is passed with the price as text and the order number to
     * AppletsUtils.
     */
    public void immediatePayment(String orderId, double totalPrice, String orderSn) {
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(orderId);
        // Opens the payment page only when the WeChat package is installed. Otherwise only a toast
        // asks the user to install it, and no payment starts.
        if (CommonShareUtils.checkPackInfo(getApplication(), "com.tencent.mm")) {
            AppletsUtils.turnToApplets("pages/payment/payment", "orderId", jsonArray.toString(), "payprice", CommonUtils.doubleToString(totalPrice), "orderSn", orderSn);
        } else {
            ToastUtils.showShortSafe("请先安装微信");
        }
    }

    /**
     * Opens the logistics screen. All four values travel in the Bundle under keys matching the
     * parameter names.
     */
    public void viewLogistics(String orderSn, String expCode, String expSn, String expName) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderSn);
        bundle.putString("expCode", expCode);
        bundle.putString("expSn", expSn);
        bundle.putString("expName", expName);
        startActivity(LogisticsDetailsActivity.class, bundle);
    }

    /**
     * Does not open the chat directly. It looks up the store for userName first, and getStoreInfo
     * opens the chat room only when that lookup succeeds.
     */
    public void turnToChatRoom(String userName) {
        getStoreInfo(userName);
    }

    /**
     * Stores the id and also passes it as the event value. receipt() takes the id as an argument
     * rather than reading this field.
     */
    public void confirmReceipt(String orderId) {
        this.orderId = orderId;
        ui.confirmReceiptEvent.setValue(orderId);
    }

    /**
     * Stores the refund id for payBack() and asks the view to confirm with an event that carries
     * no payload.
     */
    public void confirmPayBack(String refundOrderId) {
        this.refundOrderId = refundOrderId;
        ui.confirmPayBackEvent.call();
    }

    /**
     * Opens RequestRefundActivity with isModify set to true, plus the refund id and the total
     * price. No endpoint is called here.
     */
    public void modifyPayBack(String refundOrderId, double totalPrice) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isModify", true);
        bundle.putString("refundOrderId", refundOrderId);
        bundle.putDouble("totalPrice", totalPrice);
        startActivity(RequestRefundActivity.class, bundle);
    }

    /**
     * Stores the id for modifyFreight() and hands the view the total formatted by
     * CommonUtils.doubleToString as the event value.
     */
    public void confirmModifyFreight(String orderId, double totalPrice) {
        this.orderId = orderId;
        ui.modifyFreightEvent.setValue(CommonUtils.doubleToString(totalPrice));
    }

    /**
     * First step of shipping. It asks the server to start shipping the order and makes sure
     * couriers are cached before the view is asked, through shipEvent, for the details that ship()
     * later sends with the stored id and codes.
     */
    public void startShip(String orderId, List<String> orderGoodCodes) {
        this.orderId = orderId;
        // The codes are copied into this model's own list, so the caller may change its list
        // afterwards without affecting the later ship() request.
        this.orderGoodCodes.clear();
        this.orderGoodCodes.addAll(orderGoodCodes);

        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        RetrofitClient.create(SellerService.class)
                .startShip(map)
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
                            // A successful response has three outcomes. If it carries couriers,
                            // they replace the cache. If it carries none and the cache is empty,
                            // getExpress(false) loads them and posts shipEvent itself. If it
                            // carries none and the cache is filled, the cached list is reused.
                            if (response.getResult() == null || response.getResult().getExpress() == null) {
                                if (mExpressList.isEmpty()) {
                                    getExpress(false);
                                    // Returning here keeps shipEvent from being posted before any
                                    // courier exists. getExpress posts it once the list arrives,
                                    // and not at all if that request fails.
                                    return;
                                }
                            } else {
                                mExpressList.clear();
                                mExpressList.addAll(response.getResult().getExpress());
                            }
                            // Posted with the stored order id only after mExpressList holds
                            // couriers.
                            ui.shipEvent.setValue(orderId);
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // The dialog shown in doOnSubscribe is closed on both the result and the
                        // error path. The action requests below pair showDialog and dismissDialog
                        // the same way.
                        dismissDialog();
                    }
                });
    }

    /**
     * Only hands the refund id to the customer service screen; no request is made here.
     */
    public void applyCustomerService(String refundOrderId) {
        Bundle bundle = new Bundle();
        bundle.putString("refundOrderId", refundOrderId);
        startActivity(ApplyCustomerServiceActivity.class, bundle);
    }

    /**
     * Stores the refund id, then posts fillRefundsLogisticsInfoEvent at once if couriers are
     * cached, or after getExpress(true) loads them. submitTrans later sends the stored id.
     */
    public void fillRefundsLogisticsInfo(String refundOrderId) {
        this.refundOrderId = refundOrderId;
        if (mExpressList.isEmpty()) {
            getExpress(true);
            return;
        }
        ui.fillRefundsLogisticsInfoEvent.setValue(refundOrderId);
    }

    /**
     * Stores the refund id for refunds() and hands the view the refund amount formatted by
     * CommonUtils.doubleToString as the event value.
     */
    public void confirmRefunds(String refundOrderId, double refundOrderMoney) {
        this.refundOrderId = refundOrderId;
        ui.confirmRefundsEvent.setValue(CommonUtils.doubleToString(refundOrderMoney));
    }

    /**
     * Adds the given products to the cart in one request. The returned list of strings goes into
     * the ConfirmOrderDataUtil singleton rather than a Bundle, and the confirm-order screen opens
     * only when that list is present.
     */
    public void addShoppingCar(List<AddShoppingCarEntity> list) {
        RetrofitClient.create(BuyerService.class)
                .batchAddProductToShoppingCar(list)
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
                        // A success with a null result is treated like a failure and only shows
                        // the server message.
                        if (response.isSuccess() && response.getResult() != null) {
                            ConfirmOrderDataUtil.getInstance().setList(response.getResult());
                            startActivity(ConfirmOrderActivity.class);
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        dismissDialog();
                    }
                });
    }

    /**
     * Sends the orderId stored by confirmCancelOrder. On success a toast is shown and
     * onRefreshEvent asks the view to reload from page 0.
     */
    public void cancelOrder() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        RetrofitClient.create(BuyerService.class)
                .postBuyerCancelOrder(map)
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
                            ui.onRefreshEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    // This override takes the Throwable form of onError, while the other requests
                    // use the String form. Both forms call super and close the dialog.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismissDialog();
                    }
                });
    }

    /**
     * Confirms receipt for the given id and sends an empty refundId list with it in the request
     * body.
     */
    public void receipt(String orderId) {
        List<String> refundId = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("refundId", refundId);
        RetrofitClient.create(BuyerService.class)
                .postBuyerReceipt(map)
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
                            ui.onRefreshEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        dismissDialog();
                    }
                });
    }

    /**
     * Withdraws the refund stored by confirmPayBack through RefundService.revokeRefund and asks
     * the view to reload on success.
     */
    public void payBack() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("refundOrderId", refundOrderId);
        RetrofitClient.create(RefundService.class)
                .revokeRefund(map)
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
                            ui.onRefreshEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        dismissDialog();
                    }
                });
    }

    /**
     * Sends the new freight for the order stored by confirmModifyFreight. The amount goes out as
     * the string from CommonUtils.doubleToString, not as a number.
     */
    public void modifyFreight(double gw) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("price", CommonUtils.doubleToString(gw));
        RetrofitClient.create(SellerService.class)
                .modifyShippingPrice(map)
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
                            ToastUtils.showShortSafe("修改运费成功");
                            ui.onRefreshEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        dismissDialog();
                    }
                });
    }

    /**
     * Completes shipping for the order and goods codes stored by startShip, using the courier id
     * and tracking number passed in. On success a toast is shown and the list reloads.
     */
    public void ship(String expSn, String expId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("expId", expId);
        map.put("expSN", expSn);
        map.put("tpye", 0);
        map.put("goodsCode", orderGoodCodes);
        RetrofitClient.create(SellerService.class)
                .ship(map)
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
                            ToastUtils.showShortSafe("发货成功");
                            ui.onRefreshEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        dismissDialog();
                    }
                });
    }

    /**
     * Submits return-shipment details for the refund stored by fillRefundsLogisticsInfo. The
     * parameter num is sent as buyerPhone and remark as expressSn, while picNum and remark are
     * fixed at "0" and an empty string.
     */
    public void submitTrans(String companyId, String num, String remark) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("refundOrderId", refundOrderId);
        map.put("companyId", companyId);
        map.put("buyerPhone", num);
        map.put("expressSn", remark);
        map.put("picNum", "0");
        map.put("remark", "");
        RetrofitClient.create(RefundService.class)
                .fillRefundsLogisticsInfo(map)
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
                            ToastUtils.showShortSafe("提交退货物流信息成功");
                            ui.onRefreshEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        dismissDialog();
                    }
                });
    }

    /**
     * Confirms the refund stored by confirmRefunds. Success posts confirmRefundsSuccessEvent with
     * no toast and no onRefreshEvent, so any follow-up is left to the observer.
     */
    public void refunds() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("refundOrderId", refundOrderId);
        RetrofitClient.create(RefundService.class)
                .confirmRefund(map)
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
                            ui.confirmRefundsSuccessEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        dismissDialog();
                    }
                });
    }

    /**
     * Buyer order search follows the same loader pattern as the tab lists, adds searchText to the
     * request, and goes to BuyerService.searchBuyerOrder.
     */
    private void searchBuyerOrder() {
        // Clearing before the request empties the rows at once on refresh. If page 0 then fails,
        // the list stays empty and finishLoad shows the error state.
        if (mPageNum == 0) {
            observableList.clear();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPageNum);
        map.put("pageSize", mPageSize);
        map.put("searchText", mSearchText);
        RetrofitClient.create(BuyerService.class)
                .searchBuyerOrder(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<OrderEntity>> response) throws Exception {
                        // finishLoad gets error=true only when isSuccess() is false. A success
                        // with a null result shows the message but counts as empty data rather
                        // than an error.
                        if (response.isSuccess() && response.getResult() != null) {
                            dealWithData(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                        // Runs after dealWithData, so finishLoad sees the updated row count when
                        // it chooses between the empty and error states.
                        finishLoad(!response.isSuccess());
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // Request failures always count as errors, but the error state appears
                        // only when no rows are on screen.
                        finishLoad(true);
                    }
                });
    }

    /**
     * Buyer refund search goes to RefundService.getBuyerRefundOrderList, while the non-search
     * buyer refund tab calls BuyerService.getBuyerRefundOrderList.
     */
    private void searchBuyerRefundOrder() {
        if (mPageNum == 0) {
            observableList.clear();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPageNum);
        map.put("pageSize", mPageSize);
        map.put("searchText", mSearchText);
        RetrofitClient.create(RefundService.class)
                .getBuyerRefundOrderList(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<OrderEntity>> response) throws Exception {
                        if (response.isSuccess() && response.getResult() != null) {
                            dealWithData(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                        finishLoad(!response.isSuccess());
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        finishLoad(true);
                    }
                });
    }

    /**
     * Loader used for buyer mType 0. It clears on page 0, requests pageIndex and pageSize, turns
     * the result into rows and reports through finishLoad; the other tab loaders differ only in
     * the endpoint.
     */
    private void getBuyerPendingPaymentOrderList() {
        if (mPageNum == 0) {
            observableList.clear();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPageNum);
        map.put("pageSize", mPageSize);
        RetrofitClient.create(BuyerService.class)
                .getBuyerPendingPaymentOrderList(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<OrderEntity>> response) throws Exception {
                        if (response.isSuccess() && response.getResult() != null) {
                            dealWithData(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                        finishLoad(!response.isSuccess());
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        finishLoad(true);
                    }
                });
    }

    /**
     * Same flow as the pending-payment loader, calling getBuyerDeliveredOrderList; chosen for
     * buyer mType 1.
     */
    private void getBuyerDeliveredOrderList() {
        if (mPageNum == 0) {
            observableList.clear();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPageNum);
        map.put("pageSize", mPageSize);
        RetrofitClient.create(BuyerService.class)
                .getBuyerDeliveredOrderList(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<OrderEntity>> response) throws Exception {
                        if (response.isSuccess() && response.getResult() != null) {
                            dealWithData(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                        finishLoad(!response.isSuccess());
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        finishLoad(true);
                    }
                });
    }

    /**
     * Same flow, calling getBuyerReceivedOrderList; chosen for buyer mType 2.
     */
    private void getBuyerReceivedOrderList() {
        if (mPageNum == 0) {
            observableList.clear();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPageNum);
        map.put("pageSize", mPageSize);
        RetrofitClient.create(BuyerService.class)
                .getBuyerReceivedOrderList(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<OrderEntity>> response) throws Exception {
                        if (response.isSuccess() && response.getResult() != null) {
                            dealWithData(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                        finishLoad(!response.isSuccess());
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        finishLoad(true);
                    }
                });
    }

    /**
     * Same flow, calling getBuyerCompletedOrderList; chosen for buyer mType 3.
     */
    private void getBuyerCompletedOrderList() {
        if (mPageNum == 0) {
            observableList.clear();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPageNum);
        map.put("pageSize", mPageSize);
        RetrofitClient.create(BuyerService.class)
                .getBuyerCompletedOrderList(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<OrderEntity>> response) throws Exception {
                        if (response.isSuccess() && response.getResult() != null) {
                            dealWithData(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                        finishLoad(!response.isSuccess());
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        finishLoad(true);
                    }
                });
    }

    /**
     * Chosen for buyer mType -1. It calls BuyerService, whereas the refund search for the buyer
     * uses RefundService.
     */
    private void getBuyerRefundOrderList() {
        if (mPageNum == 0) {
            observableList.clear();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPageNum);
        map.put("pageSize", mPageSize);
        RetrofitClient.create(BuyerService.class)
                .getBuyerRefundOrderList(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<OrderEntity>> response) throws Exception {
                        if (response.isSuccess() && response.getResult() != null) {
                            dealWithData(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                        finishLoad(!response.isSuccess());
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        finishLoad(true);
                    }
                });
    }

    /**
     * Looks up a store by user name through RetrofitClientFalseFalse with exceptionTransformer,
     * unlike the other requests. It shows no loading dialog because its doOnSubscribe does
     * nothing. On success it opens the chat room and records the store user as a local contact.
     */
    private void getStoreInfo(String userName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userName", userName);
        RetrofitClientFalseFalse.getInstance().create(SellerService.class)
                .postStoreInfo(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<StoreInfoEntity>>() {
                    @Override
                    public void accept(BaseResponse<StoreInfoEntity> baseResponse) throws Exception {
                        // A failed or empty lookup ends here without a toast and without opening
                        // the chat.
                        if(baseResponse.isSuccess()&&baseResponse.getResult()!=null) {
                            Log.e("请求商家", "CCCCCCC");
                            storeInfo=baseResponse.getResult();

                            //跳转到聊天室
                            String userName = CacheUtils.getLoginVO().getUser().getNickName(); //获取昵称
                            String avatar = CacheUtils.getLoginVO().getUser().getIconUrl(); //获取用户头像
                            // The From fields come from the cached login through
                            // CacheUtils.getLoginVO(). The userId and To fields come from the
                            // store's user.
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", storeInfo.user.id);
                            bundle.putString("ToUserNick", storeInfo.user.nickName);
                            bundle.putString("ToUserIconUrl", storeInfo.user.iconUrl);
                            bundle.putString("FromUserNick", userName);
                            bundle.putString("FromUserIconUrl", avatar);
                            bundle.putInt("intentType", 1);
                            // archiesId is added only when the store has an archies object;
                            // otherwise the key is absent from the Bundle.
                            if(storeInfo.archies!=null){
                                bundle.putString("archiesId", storeInfo.archies.id);
                            }
                    // wxNumber is always an empty string, while the store's own WeChat, QQ and
                    // phone numbers go under store-prefixed keys. ToUserIconUrl is written a
                    // second time with the same value.
                    bundle.putString("wxNumber", "");
                    bundle.putString("storeWxNumber",storeInfo.user.wxNumber);
                    bundle.putString("storeQqNumber", storeInfo.user.qqNumber);
                    bundle.putString("storePhoneNumber", storeInfo.user.phone);
                    bundle.putString("ToUserIconUrl", storeInfo.user.iconUrl);
                    startActivity(ChatRoomActivity.class, bundle);
                //        保存"联系人"信息到数据库中
                    EaseUser userInfo = new EaseUser();
                    // The store user is saved through GreenDaoManager after the chat screen is
                    // started, with the same id that was passed as userId.
                    userInfo.setId(storeInfo.user.id);
                    userInfo.setUserIcon(storeInfo.user.iconUrl);
                    userInfo.setUserName(storeInfo.user.nickName);
                    GreenDaoManager.getInstance().saveEaseUser(userInfo);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    // Receives failures after exceptionTransformer and shows the
                    // ResponseThrowable's message as a toast.
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(throwable.message);
                        } else {
                            ToastUtils.showShortSafe("网络异常，请稍后再试");
                        }
                    }
                });
    }

    /**
     * Seller searches return a SellerOrderEntity wrapper, so the rows come from getoVosList(), and
     * a null list is handled like a null result.
     */
    private void searchSellerOrder() {
        if (mPageNum == 0) {
            observableList.clear();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPageNum);
        map.put("pageSize", mPageSize);
        map.put("searchText", mSearchText);
        RetrofitClient.create(SellerService.class)
                .searchSellerOrder(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SellerOrderEntity>>() {
                    @Override
                    public void onResult(BaseResponse<SellerOrderEntity> response) throws Exception {
                        if (response.isSuccess() && response.getResult() != null && response.getResult().getoVosList() != null) {
                            dealWithData(response.getResult().getoVosList());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                        finishLoad(!response.isSuccess());
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        finishLoad(true);
                    }
                });
    }

    /**
     * Seller refund search uses RefundService.getSellerRefundOrderList, while the non-search
     * seller refund tab calls SellerService.getSellerRefundOrderList.
     */
    private void searchSellerRefundOrder() {
        if (mPageNum == 0) {
            observableList.clear();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPageNum);
        map.put("pageSize", mPageSize);
        map.put("searchText", mSearchText);
        RetrofitClient.create(RefundService.class)
                .getSellerRefundOrderList(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SellerOrderEntity>>() {
                    @Override
                    public void onResult(BaseResponse<SellerOrderEntity> response) throws Exception {
                        if (response.isSuccess() && response.getResult() != null && response.getResult().getoVosList() != null) {
                            dealWithData(response.getResult().getoVosList());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                        finishLoad(!response.isSuccess());
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        finishLoad(true);
                    }
                });
    }

    /**
     * Seller tab lists return a plain list of OrderEntity, unlike seller searches. This loader is
     * chosen for seller mType 0.
     */
    private void getSellerPendingPaymentOrderList() {
        if (mPageNum == 0) {
            observableList.clear();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPageNum);
        map.put("pageSize", mPageSize);
        RetrofitClient.create(SellerService.class)
                .getSellerPendingPaymentOrderList(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<OrderEntity>> response) throws Exception {
                        if (response.isSuccess() && response.getResult() != null) {
                            dealWithData(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                        finishLoad(!response.isSuccess());
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        finishLoad(true);
                    }
                });
    }

    /**
     * Same flow, calling getSellerDeliveredOrderList; chosen for seller mType 1.
     */
    private void getSellerDeliveredOrderList() {
        if (mPageNum == 0) {
            observableList.clear();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPageNum);
        map.put("pageSize", mPageSize);
        RetrofitClient.create(SellerService.class)
                .getSellerDeliveredOrderList(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<OrderEntity>> response) throws Exception {
                        if (response.isSuccess() && response.getResult() != null) {
                            dealWithData(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                        finishLoad(!response.isSuccess());
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        finishLoad(true);
                    }
                });
    }

    /**
     * Same flow, calling getSellerReceivedOrderList; chosen for seller mType 2.
     */
    private void getSellerReceivedOrderList() {
        if (mPageNum == 0) {
            observableList.clear();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPageNum);
        map.put("pageSize", mPageSize);
        RetrofitClient.create(SellerService.class)
                .getSellerReceivedOrderList(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<OrderEntity>> response) throws Exception {
                        if (response.isSuccess() && response.getResult() != null) {
                            dealWithData(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                        finishLoad(!response.isSuccess());
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        finishLoad(true);
                    }
                });
    }

    /**
     * Same flow, calling getSellerCompletedOrderList; chosen for seller mType 3.
     */
    private void getSellerCompletedOrderList() {
        if (mPageNum == 0) {
            observableList.clear();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPageNum);
        map.put("pageSize", mPageSize);
        RetrofitClient.create(SellerService.class)
                .getSellerCompletedOrderList(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<OrderEntity>> response) throws Exception {
                        if (response.isSuccess() && response.getResult() != null) {
                            dealWithData(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                        finishLoad(!response.isSuccess());
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        finishLoad(true);
                    }
                });
    }

    /**
     * Chosen for seller mType -1, through SellerService rather than the RefundService endpoint
     * used by seller search.
     */
    private void getSellerRefundOrderList() {
        if (mPageNum == 0) {
            observableList.clear();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPageNum);
        map.put("pageSize", mPageSize);
        RetrofitClient.create(SellerService.class)
                .getSellerRefundOrderList(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<OrderEntity>> response) throws Exception {
                        if (response.isSuccess() && response.getResult() != null) {
                            dealWithData(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                        finishLoad(!response.isSuccess());
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        finishLoad(true);
                    }
                });
    }

    /**
     * Appends one ItemOrderListModel per order, each built with this model and mIdentity, then
     * reports whether the page was short. For example, 30 rows post false and leave load-more
     * possible, while 12 or 0 rows post true.
     */
    private void dealWithData(List<OrderEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            ItemOrderListModel itemListModel = new ItemOrderListModel(this, list.get(i), mIdentity);
            observableList.add(itemListModel);
        }
        ui.onNoMoreDataEvent.setValue(list.size() < mPageSize);
    }

    /**
     * Opens product details with a MerchantDynamic that carries only code and holder, passed as
     * the Serializable extra "product".
     */
    public void turnToShoppingDetails(String code, String holder) {
        MerchantDynamic entity = new MerchantDynamic();
        entity.setCode(code);
        entity.setHolder(holder);
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", entity);
        startActivity(ShoppingDetailsActivity.class, bundle);
    }

    /**
     * Loads couriers into mExpressList and then continues the action that needed them. isRefund
     * true posts fillRefundsLogisticsInfoEvent with the stored refundOrderId, and false posts
     * shipEvent with the stored orderId. On failure neither event fires.
     */
    private void getExpress(boolean isRefund) {
        RetrofitClient.create(SellerService.class)
                .getExpress()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ExpressEntity>>>(){
                    @Override
                    public void onResult(BaseResponse<List<ExpressEntity>> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess() && response.getResult() != null) {
                            mExpressList.clear();
                            mExpressList.addAll(response.getResult());
                            if (isRefund) {
                                ui.fillRefundsLogisticsInfoEvent.setValue(refundOrderId);
                            } else {
                                ui.shipEvent.setValue(orderId);
                            }
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        dismissDialog();
                    }
                });
    }

    /**
     * 查询操作结束
     */
    private void finishLoad(boolean error) {
        // Ends the indicator for this load: page 0 finishes a refresh and any later page finishes
        // a load-more. Worked case: page 0 succeeds with no orders, so rows stay empty, error is
        // false and onEmptyDataEvent fires; the same page failing fires onErrorDataEvent instead.
        if (mPageNum == 0) {
            ui.onRefreshFinishEvent.call();
        } else {
            ui.onLoadMoreFinishEvent.call();
        }
        // While rows are on screen neither state is posted, so a failed load-more keeps the
        // existing rows visible.
        if (observableList.isEmpty()) {
            if (error) {
                ui.onErrorDataEvent.call();
            } else {
                ui.onEmptyDataEvent.call();
            }
        }
    }

    /**
     * 封装界面事件
     */
    public class UIChangeObservable {
        /**
         * Asks the view to reload from page 0. It is posted by the RxBus filter and by successful
         * actions.
         */
        public SingleLiveEvent onRefreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onRefreshFinishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onLoadMoreFinishEvent = new SingleLiveEvent<>();
        /**
         * Carries true when the last page returned fewer than mPageSize rows.
         */
        public SingleLiveEvent<Boolean> onNoMoreDataEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onEmptyDataEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onErrorDataEvent = new SingleLiveEvent<>();
        /**
         * Events without a payload ask the view to confirm an action whose id was stored
         * beforehand. The String events carry the id or formatted amount the view needs.
         */
        public SingleLiveEvent cancelOrderEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> confirmReceiptEvent = new SingleLiveEvent<>();
        public SingleLiveEvent confirmPayBackEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> modifyFreightEvent = new SingleLiveEvent<>();

        /**
         * Both carry an id and are posted only once mExpressList holds couriers.
         */
        public SingleLiveEvent<String> shipEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> fillRefundsLogisticsInfoEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> confirmRefundsEvent = new SingleLiveEvent<>();
        /**
         * Posted by refunds() on success, in place of the refresh the other actions post.
         */
        public SingleLiveEvent confirmRefundsSuccessEvent = new SingleLiveEvent<>();
    }
}
