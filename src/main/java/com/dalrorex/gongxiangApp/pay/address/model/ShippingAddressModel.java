/*
 * Loads the user's shipping addresses (adressType 0) into a bound list, one
 * ShippingAddressItemModel per AddressEntity. It mirrors the return-address list model: the
 * request goes through AddressService.viewAddress, and the response replaces observableList and
 * flips the list and empty-state visibility. The view is signalled through uc events. Unlike that
 * model, it has no submit path; adding and editing are handed to other screens through addEvent
 * and the item rows.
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

public class ShippingAddressModel extends BaseViewModel {

    /**
     * Both fields start GONE. After a successful response one of them is VISIBLE and the other
     * GONE, depending on whether any address came back.
     */
    public ObservableField<Integer> lyNoDataVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> refreshVisibility = new ObservableField<>(View.GONE);
    /**
     * Fully rebuilt on each response; existing row objects are discarded rather than updated.
     */
    public final ObservableList<ShippingAddressItemModel> observableList = new ObservableArrayList<>();
    /**
     * Rows bind into item_shipping_adress under binding variable BR.shippingAddressItemModel. The
     * id must match the variable declared in that layout.
     */
    public final ItemBinding<ShippingAddressItemModel> itemBinding = ItemBinding.of(BR.shippingAddressItemModel, R.layout.item_shipping_adress);
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
    /**
     * Only raises addEvent; navigation to the new-address screen is left to the observing view.
     */
    public BindingCommand newAddressCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.addEvent.call();
        }
    });

    /**
     * The view shows its dialog on dialogShow before the request starts. finishRefreshing later
     * tells it to stop.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.dialogShow.call();
            getAllAddress();
        }
    });

    /**
     * Signals observed by the view. Each call() carries no data.
     */
    public class UIChangeObservable{
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent dialogShow = new SingleLiveEvent<>();
        public SingleLiveEvent addEvent = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc;

    public ShippingAddressModel(@NonNull Application application) {
        super(application);

        // Created here rather than at declaration. The commands above read uc only when invoked,
        // after construction.
        uc = new UIChangeObservable();
    }

    public void getAllAddress(){
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("adressType", 0);//0默认发货地址
        RetrofitClient.create(AddressService.class).viewAddress(objectHashMap)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new ErrorHandleSubscriber<me.goldze.mvvmhabit.http.BaseResponse<List<AddressEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<AddressEntity>> listBaseResponse) throws Exception {
                        // Clearing before the success check means a failed response leaves an
                        // empty list but keeps the old visibility values.
                        observableList.clear();
                        if (listBaseResponse.isSuccess()){
                            // A null result and an empty list are treated alike and show the empty
                            // layout.
                            if (listBaseResponse.getResult() != null && listBaseResponse.getResult().size() > 0){
                                refreshVisibility.set(View.VISIBLE);
                                lyNoDataVisibility.set(View.GONE);
                                // Rows are built in a temporary list and added in one addAll, so
                                // observers get a single range-insert notification. For example,
                                // with 3 addresses the adapter sees one insertion of 3 items
                                // rather than 3 separate insertions.
                                List<ShippingAddressItemModel> addressItemModels = new ObservableArrayList<>();
                                for (AddressEntity addressEntity: listBaseResponse.getResult()){
                                    addressItemModels.add(new ShippingAddressItemModel(ShippingAddressModel.this, addressEntity));
                                }
                                observableList.addAll(addressItemModels);
                            }else{
                                refreshVisibility.set(View.GONE);
                                lyNoDataVisibility.set(View.VISIBLE);
                            }
                        }else{
                            ToastUtils.showShort(listBaseResponse.getMsg());
                        }
                        // Reached on success and on the failure-toast branch alike, so the refresh
                        // indicator always stops after onResult.
                        uc.finishRefreshing.call();
                    }

                    @Override
                    public void onFinish() {
                        // Raised again here as well as in onResult, so the view's handler must
                        // tolerate receiving it twice for one load.
                        uc.finishRefreshing.call();
                    }
                });
    }
}
