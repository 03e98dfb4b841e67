/*
 * Backs the seller's freight settings screen. getMyFreight fetches the freight templates, wraps
 * each in a SetFreightItemModel row and switches between the list and the no-data layout.
 * deleteFreight removes one template and then reloads through getMyFreight. The view is driven
 * through the uc events: dialogShow fires before a manual refresh, chooseDialogShow carries the
 * entity of a tapped row, and finishRefreshing fires once a load returns. Rows hold a reference to
 * this model so they can raise those events.
 */
package com.dalrorex.gongxiangApp.pay.seller.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.View;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.seller.ChooseRegionActivity;
import com.dalrorex.gongxiangApp.pay.seller.SellerService;
import com.dalrorex.gongxiangApp.pay.seller.entity.ChooseRegionEntity;
import com.dalrorex.gongxiangApp.pay.seller.entity.SetFreightEntity;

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

public class SetFreightModel extends BaseViewModel {
    /**
     * Both visibilities start as GONE, so neither the list nor the empty view shows until the
     * first getMyFreight response sets one of them to VISIBLE.
     */
    public ObservableField<Integer> lyNoDataVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> refreshVisibility = new ObservableField<>(View.GONE);

    public final ObservableList<SetFreightItemModel> observableList = new ObservableArrayList<>();
    /**
     * Each row is bound to the setFreightItemModel variable of the item layout.
     */
    public final ItemBinding<SetFreightItemModel> itemBinding = ItemBinding.of(BR.setFreightItemModel, R.layout.item_set_freihgt);

    public UIChangeObservable uc;

    public SetFreightModel(Application application) {
        super(application);
        uc = new UIChangeObservable();
    }

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand addfreightSettingClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Puts a null entity under the setFreightEntity key, so the region chooser gets no
            // existing template to start from.
            bundle.putSerializable("setFreightEntity",null);
            startActivity(ChooseRegionActivity.class, bundle);
        }
    });

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The dialog event is raised before the request starts, so the view can show progress
            // while getMyFreight runs.
            uc.dialogShow.call();
            getMyFreight();
        }
    });

    public class UIChangeObservable {
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent();
        public SingleLiveEvent dialogShow = new SingleLiveEvent();
        public SingleLiveEvent chooseDialogShow = new SingleLiveEvent();
    }

    public void getMyFreight() {
        RetrofitClient.create(SellerService.class)
                .getMyFreight()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SetFreightEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<SetFreightEntity>> response) throws Exception {
                        // The list is cleared before the success check, so a failed response also
                        // leaves it empty and shows the no-data view.
                        observableList.clear();
                        if (response.isSuccess()) {
                            if (response.getResult() != null && response.getResult().size() > 0) {
                                refreshVisibility.set(View.VISIBLE);
                                lyNoDataVisibility.set(View.GONE);
                                // Rows are built in a separate list and added with one addAll, so
                                // the bound adapter gets a single range insertion instead of one
                                // change per row.
                                ObservableList<SetFreightItemModel> data = new ObservableArrayList<>();
                                for (SetFreightEntity entity : response.getResult()) {
                                    SetFreightItemModel itemModel = new SetFreightItemModel(SetFreightModel.this, entity);
                                    data.add(itemModel);
                                }
                                observableList.addAll(data);
                            } else {
                                // A successful response whose result is null or empty is handled
                                // the same way as having no data.
                                refreshVisibility.set(View.GONE);
                                lyNoDataVisibility.set(View.VISIBLE);
                            }
                        } else {
                            refreshVisibility.set(View.GONE);
                            lyNoDataVisibility.set(View.VISIBLE);
                            ToastUtils.showShort(response.getMsg());
                        }
                        // finishRefreshing is raised here and also from onFinish, so its observers
                        // must tolerate more than one call per load.
                        uc.finishRefreshing.call();
                    }

                    @Override
                    public void onFinish() {
                        uc.finishRefreshing.call();
                    }
                });
    }

    /**
     * Sends tid as the only parameter. On success it shows a toast and fetches the whole list
     * again instead of removing the row locally, so the view matches the server's list.
     */
    public void deleteFreight(String tid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("tid", tid);
        RetrofitClient.create(SellerService.class)
                .deleteFreight(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ChooseRegionEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ChooseRegionEntity>> response) throws Exception {
                        if (response.isSuccess()) {
                            ToastUtils.showShort("删除成功");
                            getMyFreight();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        uc.finishRefreshing.call();
                    }
                });
    }
}
