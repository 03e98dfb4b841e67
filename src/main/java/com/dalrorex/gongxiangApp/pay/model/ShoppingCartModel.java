/*
 * View model for the shopping cart screen. It loads the whole cart from BuyerService, wraps each
 * store group that has products in an ItemShoppingCartModel shown in the bound list, and turns the
 * selection inside those groups into the count and price texts. It also handles deleting items,
 * clearing the cart, editing quantities and checkout. Checkout runs settlement, then
 * checkSelectedItem, then ConfirmOrderDataUtil, then an address check that opens either the order
 * screen or the add-address screen. Whether the cart is empty is broadcast on RxBus as a
 * BuyerInfoEntity carrying 0 or 1.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.ConfirmOrderActivity;
import com.dalrorex.gongxiangApp.pay.address.AddAddressActivity;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import com.dalrorex.gongxiangApp.pay.data.ConfirmOrderDataUtil;
import com.dalrorex.gongxiangApp.pay.entity.BuyerInfoEntity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingCarProductEntity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingCartEntity;
import com.dalrorex.gongxiangApp.pay.event.ConfirmOrderEvent;
import com.dalrorex.gongxiangApp.pay.service.AddressService;
import com.dalrorex.gongxiangApp.pay.service.BuyerService;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.LoggerUtils;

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

public class ShoppingCartModel extends BaseViewModel {

    /**
     * Product whose quantity editCount changes; it is set from outside this class, and editCount
     * does nothing while it is null.
     */
    public ShoppingCarProductEntity entity;

    /**
     * The formatted total of the selected items; reset to "0" by initData and when select-all is
     * turned off.
     */
    public ObservableField<String> price = new ObservableField<>("0");
    /**
     * Shows the selected count for checkout; updateSelectedCount rewrites it, and initData and
     * selectAll reset it.
     */
    public ObservableField<String> settlementText = new ObservableField<>("结算(0)");
    /**
     * Holds the selected count in brackets for the delete button, or an empty string when nothing
     * is selected.
     */
    public ObservableField<String> deleteNumText = new ObservableField<>("");

    /**
     * One entry per store group with at least one product; dealWithData fills it, and
     * removeItemWithCartId drops a group once its last product is removed.
     */
    public ObservableList<ItemShoppingCartModel> observableList = new ObservableArrayList<>();
    /**
     * Binds each group to item_shopping_cart_layout through the itemShoppingCartModel layout
     * variable.
     */
    public ItemBinding<ItemShoppingCartModel> itemBinding = ItemBinding.of(BR.itemShoppingCartModel, R.layout.item_shopping_cart_layout);

    /**
     * Kept so removeRxBus can remove the same ConfirmOrderEvent subscription that registerRxBus
     * added.
     */
    private Disposable mSubscription;

    /**
     * Only flipped by selectAll and reset by initData; it is not recomputed when products are
     * ticked one by one.
     */
    private boolean isSelectedAll = false;
    /**
     * 0 marks a refresh: loadData clears the list first, and finishLoad then raises the
     * refresh-finished event instead of the load-more one.
     */
    private int mPageNum = 0;

    /**
     * Rebuilt from scratch by each updateSelectedPrice call and never left negative.
     */
    public double mSelectedItemPrice = 0;
    /**
     * Rebuilt by checkSelectedItem just before checkout and handed to ConfirmOrderDataUtil.
     */
    public List<String> mSelectedItemIds = new ArrayList<>();

    public UIChangeObservable ui = new UIChangeObservable();

    /**
     * One-shot events the view observes to run refresh, empty, error, delete-confirmation and
     * select-all UI changes.
     */
    public class UIChangeObservable {
        //刷新
        public SingleLiveEvent onRefreshEvent = new SingleLiveEvent();
        //刷新完成
        public SingleLiveEvent onRefreshFinishEvent = new SingleLiveEvent();
        //加载更多完成
        public SingleLiveEvent onLoadMoreFinishEvent = new SingleLiveEvent();
        //没有更多数据了
        public SingleLiveEvent<Boolean> onNoMoreDataEvent = new SingleLiveEvent<>();
        //空数据
        public SingleLiveEvent onEmptyDataEvent = new SingleLiveEvent();
        //错误数据
        public SingleLiveEvent onErrorDataEvent = new SingleLiveEvent();
        //确定删除,获取删除项
        public SingleLiveEvent<List<String>> onConfirmDeleteEvent = new SingleLiveEvent<>();

        /**
         * Raised by deleteUserCart, separately from onConfirmDeleteEvent, which the delete command
         * raises; both carry cart ids.
         */
        public SingleLiveEvent<List<String>> onConfirmDeleteEvent2 = new SingleLiveEvent<>();
        //全选
        public SingleLiveEvent<Boolean> onSelectAllEvent = new SingleLiveEvent<>();

        public SingleLiveEvent multiStoreProductEvent = new SingleLiveEvent();
    }

    public ShoppingCartModel(Application application) {
        super(application);
    }

    //刷新列表
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Resetting to 0 makes loadData clear the list and the selection before the request
            // goes out.
            mPageNum = 0;
            loadData();
        }
    });
    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A non-zero page keeps the current list and makes finishLoad raise the load-more
            // finished event.
            mPageNum++;
            loadData();
        }
    });

    public BindingCommand onBackCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    //删除
    public BindingCommand onDeleteCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Collects the selected cart ids from every store group; a group returning null adds
            // nothing.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < observableList.size(); i++) {
                List<String> selectedItem = observableList.get(i).getSelectedItem();
                if (selectedItem != null) {
                    list.addAll(selectedItem);
                }
            }
            // With no selection the user gets a toast and no confirmation is asked.
            if (list.isEmpty()) {
                ToastUtils.showShortSafe("暂未选择商品");
                return;
            }
            // Only asks the view to confirm; no request is sent from here.
            ui.onConfirmDeleteEvent.setValue(list);
        }
    });

    //全选
    public BindingCommand onSelectAllCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            selectAll();
        }
    });

    //结算
    public BindingCommand onSettlementCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            settlement();
        }
    });

    /**
     * Returns the screen to an empty state with nothing selected, including the select-all check
     * mark; used on refresh and after clearing the cart.
     */
    private void initData() {
        observableList.clear();
        price.set("0");
        settlementText.set("结算(0)");
        deleteNumText.set("");
        ui.onSelectAllEvent.setValue(false);
        isSelectedAll = false;
        mSelectedItemPrice = 0;
        mSelectedItemIds.clear();
    }

    /**
     * The ids must be rebuilt first because mSelectedItemIds is not kept up to date as products
     * are ticked; they are stored in ConfirmOrderDataUtil before any navigation so the order
     * screen can read them.
     */
    private void settlement() {
        checkSelectedItem();
        if (mSelectedItemIds.isEmpty()) {
            ToastUtils.showShortSafe("请选择商品");
            return;
        }
        ConfirmOrderDataUtil.getInstance().setList(mSelectedItemIds);
        checkShippingAddress();
    }

    /**
     * Only forwards the ids to the view through onConfirmDeleteEvent2.
     */
    public void deleteUserCart(List<String> list) {
        ui.onConfirmDeleteEvent2.setValue(list);
    }

    /**
     * Toggles the flag and pushes it to every group. Turning it off clears the totals here
     * directly, while turning it on leaves the totals to the groups.
     */
    private void selectAll() {
        isSelectedAll = !isSelectedAll;
        ui.onSelectAllEvent.setValue(isSelectedAll);
        for (int i = 0; i < observableList.size(); i++) {
            observableList.get(i).setSelected(isSelectedAll);
        }
        if (!isSelectedAll) {
            price.set("0");
            settlementText.set("结算(0)");
            deleteNumText.set("");
            mSelectedItemPrice = 0;
            mSelectedItemIds.clear();
        }
    }

    /**
     * Counts selected child products across all groups. For example, groups with 2 and 1 selected
     * give "(3)" on the delete button; a count of 0 leaves the delete text empty.
     */
    public void updateSelectedCount() {
        int count = 0;
        for (ItemShoppingCartModel itemShoppingCartModel : observableList) {
            for (ItemShoppingCartChildModel itemShoppingCartChildModel : itemShoppingCartModel.observableList) {
                if (itemShoppingCartChildModel.selected) {
                    count++;
                }
            }
        }
        settlementText.set("结算(" + count + ")");
        if (count > 0) {
            deleteNumText.set("(" + count + ")");
        } else {
            deleteNumText.set("");
        }
    }

    /**
     * Sums each group's selected price from zero; a negative sum is clamped to 0 before
     * CommonUtils.doubleToString formats it.
     */
    public void updateSelectedPrice() {
        mSelectedItemPrice = 0;
        for (int i = 0; i < observableList.size(); i++) {
            mSelectedItemPrice = mSelectedItemPrice + observableList.get(i).getSelectedItemPrice();
        }
        if (mSelectedItemPrice < 0) {
            mSelectedItemPrice = 0;
        }
        price.set(CommonUtils.doubleToString(mSelectedItemPrice));
    }

    /**
     * The service call takes no page, so every load fetches the whole cart.
     */
    private void loadData() {
        if (mPageNum == 0) {
            initData();
        }
        RetrofitClient.create(BuyerService.class).getShoppingCar()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ShoppingCartEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ShoppingCartEntity>> value) throws Exception {
                        // The list is filled only when the call succeeds and the result is not
                        // null; otherwise the server message is shown.
                        if (value.isSuccess() && value.getResult() != null) {
                            dealWithData(value.getResult());
                        } else {
                            ToastUtils.showShort(value.getMsg());
                        }
                        // A success with a null result counts as no error, so an empty list then
                        // shows the empty view rather than the error view.
                        finishLoad(!value.isSuccess());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // A failed request passes true, so an empty list shows the error view.
                        finishLoad(true);
                    }
                });
    }

    /**
     * Groups whose getCartVOs is null or empty are skipped, so the list never holds a group
     * without products.
     */
    private void dealWithData(List<ShoppingCartEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCartVOs() != null && !list.get(i).getCartVOs().isEmpty()) {
                ItemShoppingCartModel itemShoppingCartModel = new ItemShoppingCartModel(this, list.get(i));
                observableList.add(itemShoppingCartModel);
            }
        }
        //当没有更多数据时，可发射该事件
        // The whole cart comes in this one reply, so there is never a further page to load.
        ui.onNoMoreDataEvent.setValue(true);
    }

    //清空
    public void delete() {
        // Clears the whole cart on the server; the loading dialog is shown when the request is
        // subscribed.
        RetrofitClient.create(BuyerService.class).clearShoppingCar()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>() {
            @Override
            public void onResult(BaseResponse<Object> value) throws Exception {
                // The dialog is dismissed here and again in onFinish, so it closes whichever
                // callback runs.
                dismissDialog();
                if (value.isSuccess()) {
                    // After a successful clear, local state is reset, a cart count of 0 is
                    // broadcast and the empty view is shown.
                    initData();
                    BuyerInfoEntity shoppingCartEntity = new BuyerInfoEntity();
                    shoppingCartEntity.setShoppingCartOrderNum(0);
                    RxBus.getDefault().post(shoppingCartEntity);
                    ui.onEmptyDataEvent.call();
                } else {
                    ToastUtils.showShort(value.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });
    }


    /**
     * A null or empty list sends no request.
     */
    public void deleteItems(final List<String> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        // All ids go in one request, as a list under the key "id".
        param.put("id", list);
        RetrofitClient.create(BuyerService.class).deleteShoppingCar(param)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>() {
            @Override
            public void onResult(BaseResponse<Object> value) throws Exception {
                dismissDialog();
                if (value.isSuccess()) {
                    // Items are removed locally only after the server accepts the delete; count
                    // and price are then recomputed so the texts match what remains.
                    for (String id : list) {
                        removeItemWithCartId(id);
                    }
                    updateSelectedCount();
                    updateSelectedPrice();
                } else {
                    ToastUtils.showShort(value.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });
    }

    /**
     * Wraps a single cart id so it goes through the same request as a batch delete.
     */
    public void deleteItem(String id) {
        List<String> list = new ArrayList<>();
        list.add(id);
        deleteItems(list);
    }

    /**
     * The inner break stops at the first match in a group, while the outer loop carries on through
     * the other groups. An emptied list broadcasts a count of 0 and shows the empty view.
     */
    private void removeItemWithCartId(String cartId) {
        for (int page = 0; page < observableList.size(); page++) {
            for (int index = 0; index < observableList.get(page).observableList.size(); index++) {
                if (cartId.equals(observableList.get(page).observableList.get(index).entity.getCartId())) {
                    observableList.get(page).observableList.remove(index);
                    //店铺下已无商品时移除该店铺
                    if (observableList.get(page).observableList.isEmpty()) {
                        observableList.remove(page);
                    }
                    break;
                }
            }
        }
        if (observableList.isEmpty()) {
            BuyerInfoEntity shoppingCartEntity = new BuyerInfoEntity();
            shoppingCartEntity.setShoppingCartOrderNum(0);
            RxBus.getDefault().post(shoppingCartEntity);
            ui.onEmptyDataEvent.call();
        }
    }

    /**
     * Closes the refresh or load-more indicator that matches mPageNum, then broadcasts 0 or 1 for
     * an empty or non-empty cart. An empty list shows the error view or the empty view, depending
     * on isError.
     */
    private void finishLoad(boolean isError) {
        if (mPageNum == 0) {
            ui.onRefreshFinishEvent.call();
        } else {
            ui.onLoadMoreFinishEvent.call();
        }
        if (observableList.isEmpty()) {
            BuyerInfoEntity shoppingCartEntity = new BuyerInfoEntity();
            shoppingCartEntity.setShoppingCartOrderNum(0);
            RxBus.getDefault().post(shoppingCartEntity);
            if (isError) {
                ui.onErrorDataEvent.call();
            } else {
                ui.onEmptyDataEvent.call();
            }
        } else {
            BuyerInfoEntity shoppingCartEntity = new BuyerInfoEntity();
            shoppingCartEntity.setShoppingCartOrderNum(1);
            RxBus.getDefault().post(shoppingCartEntity);
        }
    }

    /**
     * Clears the ids first so repeated checkouts do not pile up old ids; unlike the delete
     * command, it does not check getSelectedItem for null.
     */
    private void checkSelectedItem() {
        mSelectedItemIds.clear();
        for (int i = 0; i < observableList.size(); i++) {
            if (!observableList.get(i).getSelectedItem().isEmpty()) {
                mSelectedItemIds.addAll(observableList.get(i).getSelectedItem());
            }
        }
    }

    /**
     * Any address in a successful reply leads to order confirmation, and no address leads to the
     * add-address screen. A failed request still goes on to order confirmation after the dialog
     * closes.
     */
    private void checkShippingAddress() {
        HashMap<String, Object> params = new HashMap<>();
        //收货地址
        params.put("adressType", 0);
        RetrofitClient.create(AddressService.class).viewAddress(params)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<AddressEntity>>>() {
            @Override
            public void onResult(BaseResponse<List<AddressEntity>> value) throws Exception {
                dismissDialog();
                if (value.isSuccess() && value.getResult() != null && value.getResult().size() > 0) {
                    turnToConfirmOrder();
                } else {
                    emptyShippingAddress();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissDialog();
                turnToConfirmOrder();
            }
        });
    }

    /**
     * Opened when the address reply fails or holds no address, with isTurnToConfirmOrder set in
     * the bundle.
     */
    private void emptyShippingAddress() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTurnToConfirmOrder", true);
        startActivity(AddAddressActivity.class, bundle);
    }

    private void turnToConfirmOrder() {
        startActivity(ConfirmOrderActivity.class);
    }

    /**
     * Closes this screen when a ConfirmOrderEvent with isConfirmOrder true arrives; the
     * subscription is registered with RxSubscriptions so it can be released later.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(ConfirmOrderEvent.class)
                .subscribe(new Consumer<ConfirmOrderEvent>() {
                    @Override
                    public void accept(ConfirmOrderEvent confirmOrderEvent) throws Exception {
                        if (confirmOrderEvent.isConfirmOrder) {
                            finish();
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * If the value equals the current quantity, no request is sent and the groups just redraw
     * their numbers. Otherwise goodsCode, specId and the new count are sent, and only on success
     * is the count stored and the price recomputed. The selected count stays as it is, because the
     * selection does not change.
     */
    public void editCount(final int value) {
        LoggerUtils.i("entity:" + JSON.toJSONString(entity));
        if (entity == null) {
            return;
        }
        if (value == entity.getGoodsNum()) {
            LoggerUtils.i("数量相同：" + value);
            for (ItemShoppingCartModel model : observableList) {
                model.updateNum();
            }
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsCode", entity.getGoodsCode());
        params.put("specId", entity.getSpecId());
        params.put("goodsNum", value);
        RetrofitClient.create(BuyerService.class).editShoppingCar(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>() {
                    @Override
                    public void onResult(BaseResponse<String> value1) throws Exception {
                        if (value1.isSuccess()) {
                            // The local quantity changes only after the server accepts it, so a
                            // failed edit keeps the old number.
                            entity.setGoodsNum(value);
                            for (ItemShoppingCartModel model : observableList) {
                                model.updateNum();
                            }
                            updateSelectedPrice();
                        } else {
                            ToastUtils.showShort(value1.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }
}
