/*
 * Backs an order-confirmation screen whose carts may span several stores. The caller fills
 * mCartIdList and then supplies an address, usually through getAllShippingAddress, which reaches
 * setShippingAddress and then getData. getData asks the server to price the carts. The first reply
 * builds one ItemConfirmOrderModel per confirm entry, later replies only refresh each item's
 * shipping price, and every successful reply sets totalPrice. The confirm command needs cart ids
 * and an address before submitOrder sends one submission per listed item. A successful submission
 * hands the order ids and the displayed total to immediatePayment, which posts a ConfirmOrderEvent
 * and finishes the screen.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import com.dalrorex.gongxiangApp.pay.entity.ConfirmOrderResultVOEntity;
import com.dalrorex.gongxiangApp.pay.entity.SubmitOrderEntity;
import com.dalrorex.gongxiangApp.pay.entity.SubmitOrderResultEntity;
import com.dalrorex.gongxiangApp.pay.event.ConfirmOrderEvent;
import com.dalrorex.gongxiangApp.pay.service.AddressService;
import com.dalrorex.gongxiangApp.pay.service.BuyerService;
import com.dalrorex.gongxiangApp.pay.utils.AppletsUtils;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONArray;

public class ConfirmOrderModel extends BaseViewModel {
    /**
     * Name and phone joined by two spaces; written only by setShippingAddress when it is given a
     * non-null address.
     */
    public ObservableField<String> userInfo = new ObservableField<>("");
    public ObservableField<String> shippingAddress = new ObservableField<>("");
    /**
     * Shown on screen and also passed as "payprice" to the payment step; getData resets it to "0",
     * so it reads 0 until a pricing reply arrives.
     */
    public ObservableField<String> totalPrice = new ObservableField<>("0");
    /**
     * setShippingAddress always sets this flag and emptyAddressVisible to opposite values, so only
     * one of the address block and the empty-address prompt shows; the prompt starts visible.
     */
    public ObservableField<Integer> addressVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> emptyAddressVisible = new ObservableField<>(View.VISIBLE);
    public ObservableList<ItemConfirmOrderModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemConfirmOrderModel> itemBinding = ItemBinding.of(BR.itemConfirmOrderModel, R.layout.item_confirm_order_layout);
    /**
     * Must be filled before getData, because confirmOrder sends this list unchanged and the
     * confirm command refuses to submit while it is empty.
     */
    public  List<String> mCartIdList = new ArrayList<>();
    /**
     * Empty means no address chosen: confirmOrder then leaves addressId out of the request, and
     * the confirm command blocks submission; it is assigned only from a non-null address.
     */
    public String addressId = "";

    /**
     * Events the view observes to open the add-address or edit-address screens.
     */
    public UIChangeObservable ui = new UIChangeObservable();
    //返回按钮的点击事件
    public BindingCommand onBackCommand = new BindingCommand<>(this::onBackPressed);
    //增加地址
    public BindingCommand addShippingAddressCommand = new BindingCommand<>(() -> {
        ui.addShippingAddressEvent.call();
    });
    //修改地址
    public BindingCommand updateShippingAddressCommand = new BindingCommand<>(() -> {
        ui.updateShippingAddressEvent.call();
    });
    //确认订单
    public BindingCommand confirmOrder = new BindingCommand<>(() -> {
        // Checks run in order: empty cart first, then missing address, which also fires
        // addShippingAddressEvent so the view can open address entry; the order is submitted only
        // when both checks pass.
        if (mCartIdList.isEmpty()){
            ToastUtils.showShortSafe("订单为空，请重试");
        } else if (TextUtils.isEmpty(addressId)) {
            ToastUtils.showShortSafe("请添加收货地址");
            ui.addShippingAddressEvent.call();
        } else {
            submitOrder();
        }
    });


    /**
     * Builds a MerchantDynamic that carries only code and holder and opens the product detail
     * screen with it under key "product"; child item models call this when tapped.
     */
    public void turnToShoppingDetails(String code, String holder) {
        MerchantDynamic product = new MerchantDynamic();
        product.setCode(code);
        product.setHolder(holder);
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", product);
        startActivity(ShoppingDetailsActivity.class, bundle);

    }

    public class UIChangeObservable {
        //增加收货地址
        public SingleLiveEvent addShippingAddressEvent = new SingleLiveEvent<>();
        //修改收货地址
        public SingleLiveEvent updateShippingAddressEvent = new SingleLiveEvent<>();
    }


    public ConfirmOrderModel(Application application) {
        super(application);
    }
    /**
     * Re-prices the current cart with the current address; called after every address change and
     * after each successful quantity edit.
     */
    public void getData() {

        totalPrice.set("0");

        confirmOrder(mCartIdList);

    }

    /**
     * A non-null address stores its id and texts and shows the address block; null only switches
     * the visibility back, leaving addressId and the texts as they were; both branches then
     * re-price.
     */
    public void setShippingAddress(AddressEntity addressEntity) {
        if (addressEntity != null) {
            addressId = addressEntity.id;
            shippingAddress.set(addressEntity.getAddressDetail());
            userInfo.set(addressEntity.trueName + "  " + addressEntity.getPhone());
            addressVisible.set(View.VISIBLE);
            emptyAddressVisible.set(View.GONE);
            getData();
        } else {
            addressVisible.set(View.GONE);
            emptyAddressVisible.set(View.VISIBLE);
            getData();
        }
    }
    /**
     * Callback for child items after the server accepts a new quantity, so shipping and the total
     * follow the change.
     */
    public void onItemCountChange(){
        getData();
    }

    /**
     * 确认某一个订单接口
     */
    private  void confirmOrder(List<String> mCartIdList){
        // cartIds is always sent; addressId is sent only when one is selected, so the cart can be
        // priced before an address exists.
        HashMap<String,Object> map = new  HashMap<>();
        map.put("cartIds", mCartIdList);
        if (!TextUtils.isEmpty(addressId)) {
            map.put("addressId", addressId);
        }
        RetrofitClient.create(BuyerService.class)
                .confirmOrderMultiStore(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConfirmOrderResultVOEntity>>() {
                    @Override
                    public void onResult(BaseResponse<ConfirmOrderResultVOEntity> response) throws Exception {
                        // Success needs the flag, a result and a confirm list; anything else
                        // toasts the server message and leaves the items and total as they were.
                        // On success the total becomes priceTotal plus shippingPrice.
                        if (response.isSuccess() && response.getResult() != null && response.getResult().getConfirm() != null) {
                            //判断ObservableList<ItemConfirmOrderModel>数组数据是否为空
                            if (observableList.isEmpty()) {
                                //初始化，遍历数据
                                for (int i = 0; i < response.getResult().getConfirm().size(); i++) {
                                    // First reply: one item model per confirm entry, each given
                                    // this model as parent and the entry's own shipping price.
                                    ItemConfirmOrderModel itemModel = new ItemConfirmOrderModel(
                                            ConfirmOrderModel.this,
                                            response.getResult().getConfirm().get(i),
                                            response.getResult().getConfirm().get(i).getShippingPrice());

                                    observableList.add(itemModel);
                                }
                            } else {
                                // Later replies don't rebuild the list: each entry is matched to
                                // an existing item by the stallId of its cart view and only that
                                // item's shipping price changes. break keeps the first match.
                                // Example: items for stalls A and B and a reply with only A update
                                // A, and B keeps its old price.
                                for (int i = 0; i < response.getResult().getConfirm().size(); i++) {
                                    for (int j = 0; j < observableList.size(); j++) {
                                        if (response.getResult().getConfirm().get(i).getViewCartVO().getStallId().equals(observableList.get(j).entity.getViewCartVO().getStallId())) {
                                            observableList.get(j).setShippingPrice(response.getResult().getConfirm().get(i).getShippingPrice());
                                            break;
                                        }
                                    }
                                }
                            }

                            //更新订单总价
                            updatePrice(response.getResult().getPriceTotal(), response.getResult().getShippingPrice());

                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                        // confirmOrder never shows a dialog itself; both callbacks dismiss the one
                        // opened by the caller, such as getAllShippingAddress or a child's
                        // quantity edit.
                        dismissDialog();
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });
    }

    /**
     * The second argument receives the shipping price. Example: 98.5 goods plus 10 shipping gives
     * 108.5, which CommonUtils.doubleToString then formats.
     */
    private void updatePrice(double price, double barginPrice) {
        totalPrice.set(CommonUtils.doubleToString(price + barginPrice));
    }


    /**
     * 提交订单
     */

    private void submitOrder() {
        //当前确认订单 ，标识哪个商家
        List<SubmitOrderEntity> list=new ArrayList<>();
        // One submission per item model, each with the shared addressId, that item's remarks as
        // message and its own cart ids, so the order split follows the list built in confirmOrder.
        for (int i=0;i<observableList.size();i++){
            SubmitOrderEntity submitOrderEntity=new SubmitOrderEntity();
            submitOrderEntity.setAddressId(addressId);
            submitOrderEntity.setMessage(observableList.get(i).remarks.get());
            submitOrderEntity.setCartIds(observableList.get(i).mCartIds);
            list.add(submitOrderEntity);
        }
        // A dialog is shown on subscribe and dismissed in both onResult and onFinish.
        RetrofitClient.create(BuyerService.class)
                .submitOrderMultiStore(list)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SubmitOrderResultEntity>>() {
                    @Override
                    public void onResult(BaseResponse<SubmitOrderResultEntity> response) throws Exception {
                        dismissDialog();
                        // On success the result's id list and its order's orderSn go to
                        // immediatePayment; otherwise the server message is toasted and the user
                        // stays on the screen.
                        if (response.isSuccess() && response.getResult() != null) {
                            immediatePayment(response.getResult().getId(),response.getResult().getOrder().getOrderSn());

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
     * 立即支付
     * @param id
     */
    public void immediatePayment(List<String> id,String orderSn) {
        // Order ids are sent as a JSON array string; ids "a" and "b" become ["a","b"].
        JSONArray jsonArray = new JSONArray();
        for (int i=0;i<id.size();i++){
            jsonArray.put(id.get(i));
        }
        // Payment goes ahead only when the checked package is installed, passing the ids, the
        // current totalPrice text and orderSn; it then posts ConfirmOrderEvent(true) and closes.
        // Otherwise a toast appears and the screen stays open so the user can try again.
        if (CommonShareUtils.checkPackInfo(getApplication(), "com.tencent.mm")) {
            AppletsUtils.turnToApplets("pages/payment/payment", "orderId", jsonArray.toString(),"payprice" , totalPrice.get(), "orderSn", orderSn);
            RxBus.getDefault().post(new ConfirmOrderEvent(true));
            finish();
        } else {
            ToastUtils.showShortSafe("请先安装微信");
        }
    }

    /**
     * 获取所有的地址
     */
    public void getAllShippingAddress() {
        // Address list request with the filter key adressType set to 0; the dialog opened here is
        // dismissed by the pricing request that follows.
        HashMap<String,Object> map=new HashMap<>();
        map.put("adressType",Integer.valueOf(0));
        RetrofitClient.create(AddressService.class)
                .viewAddress(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AddressEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<AddressEntity>> response) throws Exception {
                        // Picks the first address flagged default, else the first in the list. An
                        // empty list or a failed response passes null, so every reply ends in
                        // setShippingAddress and one pricing request.
                        if (response.isSuccess() && response.getResult() != null) {
                            if (response.getResult().size() > 0) {
                                boolean has = false;
                                for (int i = 0; i < response.getResult().size(); i++) {
                                    if (response.getResult().get(i).isDefault) {
                                        setShippingAddress(response.getResult().get(i));
                                        has = true;
                                        break;
                                    }
                                }

                                if (!has) {
                                    setShippingAddress(response.getResult().get(0));
                                }
                            } else {
                                setShippingAddress(null);
                            }
                        } else {
                            setShippingAddress(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // null is applied before the default error handling, so the empty-address
                        // prompt shows and the cart is still priced when the address request
                        // fails.
                        setShippingAddress(null);
                        super.onError(t);
                    }
                });
    }
}
