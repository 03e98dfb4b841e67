/*
 * Loads the user's return addresses (adressType 1) and lets one be submitted for a refund order.
 * getAllAddress sends the request through AddressService, wraps each returned AddressEntity in a
 * DeliveryAddressItemModel, and swaps the contents of observableList. It also flips the list and
 * empty-state visibility fields and signals the view through the SingleLiveEvents in uc.
 * sendAddress is a separate path that posts the chosen sendAddressEntity with refundOrderId to
 * SellerService. Both refundOrderId and sendAddressEntity must be set before that call.
 */
package com.dalrorex.gongxiangApp.pay.address.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import com.dalrorex.gongxiangApp.pay.seller.SellerService;
import com.dalrorex.gongxiangApp.pay.service.AddressService;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DeliveryAddressListModel extends BaseViewModel {

    /**
     * Both visibility fields start GONE, so neither the list nor the empty layout shows until the
     * first successful response. After one, exactly one of them is VISIBLE.
     */
    public ObservableField<Integer> lyNoDataVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> refreshVisibility = new ObservableField<>(View.GONE);
    /**
     * Owned by this view model and replaced wholesale on every response; rows are never updated in
     * place.
     */
    public final ObservableList<DeliveryAddressItemModel> observableList = new ObservableArrayList<>();
    /**
     * Each row binds a DeliveryAddressItemModel into item_delivery_address under binding variable
     * BR.deliveryAddressItemModel. The id must match the variable declared in that layout.
     */
    public final ItemBinding<DeliveryAddressItemModel> itemBinding = ItemBinding.of(BR.deliveryAddressItemModel, R.layout.item_delivery_address);
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
    /**
     * Only raises addEvent; the view observing uc decides where adding an address leads.
     */
    public BindingCommand tvAddAddressClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.addEvent.call();
        }
    });
    public BindingCommand tvSendAddressClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sendAddress();
        }
    });
    /**
     * Pull-to-refresh path: the view is told to show a dialog first, then the reload runs, and
     * finishRefreshing ends the refresh.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.dialogShow.call();
            getAllAddress();
        }
    });

    /**
     * Events the view observes to react to this model. None of them carries a payload; each call()
     * only signals.
     */
    public class UIChangeObservable{
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent dialogShow = new SingleLiveEvent<>();
        public SingleLiveEvent addEvent = new SingleLiveEvent<>();
        public SingleLiveEvent resultEvent = new SingleLiveEvent<>();
    }

    /**
     * Assigned in the constructor, after the field initializers. The commands read uc only when
     * they run, so they never see it unset.
     */
    public UIChangeObservable uc;

    public DeliveryAddressListModel(@NonNull Application application) {
        super(application);
        uc = new UIChangeObservable();
    }

    /**
     * 地址列表
     */
    public void getAllAddress(){
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("adressType", 1);//1默认退货地址
        RetrofitClient.create(AddressService.class).viewAddress(objectHashMap)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new ErrorHandleSubscriber<me.goldze.mvvmhabit.http.BaseResponse<List<AddressEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<AddressEntity>> listBaseResponse) throws Exception {
                        // Cleared before the success check, so a failed response also empties the
                        // list, while the visibility fields keep their previous values.
                        observableList.clear();
                        if (listBaseResponse.isSuccess()){
                            // A null result and an empty list both take the empty-state branch.
                            if (listBaseResponse.getResult() != null && listBaseResponse.getResult().size() > 0){
                                refreshVisibility.set(View.VISIBLE);
                                lyNoDataVisibility.set(View.GONE);
                                // Rows are collected first and added with a single addAll, so the
                                // bound adapter receives one range insertion instead of one per
                                // address.
                                List<DeliveryAddressItemModel> addressItemModels = new ObservableArrayList<>();
                                for (AddressEntity addressEntity: listBaseResponse.getResult()){
                                    addressItemModels.add(new DeliveryAddressItemModel(DeliveryAddressListModel.this, addressEntity));
                                }
                                observableList.addAll(addressItemModels);
                            }else{
                                refreshVisibility.set(View.GONE);
                                lyNoDataVisibility.set(View.VISIBLE);
                            }
                        }else{
                            ToastUtils.showShort(listBaseResponse.getMsg());
                        }
                        // The refresh is ended on every path through onResult, including the
                        // failure toast.
                        uc.finishRefreshing.call();
                    }

                    @Override
                    public void onFinish() {
                        // onFinish raises the same event as onResult, so the view's handler for
                        // finishRefreshing must be harmless when it runs more than once for one
                        // request.
                        uc.finishRefreshing.call();
                    }
                });
    }

    /******************************************************************以下为代退货订单退货地址*********************/
    public String refundOrderId;
    /**
     * Must be set by the caller before sendAddress runs. Its address, area_attribute, trueName and
     * phone become the request body.
     */
    public AddressEntity sendAddressEntity;

    public void sendAddress(){
        // Without a chosen address the method shows a short toast and returns before any request
        // is built.
        if (sendAddressEntity == null){
            ToastUtils.showShort("请选择地址");
            return;
        }
        // refundOrderId goes into the map as is, even if it is null. The phone is taken from
        // getPhone() and sent under the key telPhone.
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("refundOrderId", refundOrderId);
        objectHashMap.put("address", sendAddressEntity.address);
        objectHashMap.put("area_attribute", sendAddressEntity.area_attribute);
        objectHashMap.put("trueName", sendAddressEntity.trueName);
        objectHashMap.put("telPhone", sendAddressEntity.getPhone());
        RetrofitClient.create(SellerService.class).sendAddress(objectHashMap)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new ErrorHandleSubscriber<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse baseResponse) throws Exception {
                        // Success only raises resultEvent for the view to act on. A failure shows
                        // the server message, and nothing is retried.
                        if (baseResponse.isSuccess()){
                            uc.resultEvent.call();
                        }else{
                            ToastUtils.showShort(baseResponse.getMsg());
                        }
                    }
                });
    }
}
