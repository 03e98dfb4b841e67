/*
 * Drives the shipment-tracking screen for one order: the caller fills orderSn, expCode, expName
 * and expSn, then calls initData. If any of the three express fields is empty, it shows the
 * no-data panel and makes no request. Otherwise it shows the carrier name and number and calls
 * queryDeliverV2, which fetches the trace, decodes the embedded JSON and appends one bound row per
 * trace entry to mTraceList. The two visibility fields are set as opposites once a result is
 * known, so only the list or the empty panel shows.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.entity.LogisticsEntity;
import com.dalrorex.gongxiangApp.pay.entity.TraceEntity;
import com.dalrorex.gongxiangApp.pay.service.BuyerService;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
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

public class LogisticsDetailsModel extends BaseViewModel {
    /**
     * Set by the caller before initData; it is only sent as a request parameter and is never
     * checked for emptiness.
     */
    public String orderSn ;
    public String expCode;
    public String expName;
    public String expSn;
    /**
     * Receives the same TraceEntity objects as mTraceList, in the same order.
     */
    private List<TraceEntity> mList = new ArrayList<>();
    public ObservableList<LogisticsDetailsItem> mTraceList = new ObservableArrayList<>();
    public ObservableField<String> expText = new ObservableField<>("");
    public ObservableField<Integer> lyNoDataVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> ryVisibility = new ObservableField<>(View.GONE);

    /**
     * Each row binds its LogisticsDetailsItem to the layout's itemLogisticsDetails variable.
     */
    public ItemBinding<LogisticsDetailsItem> itemBinding = ItemBinding.of(BR.itemLogisticsDetails , R.layout.item_logistics_details);


    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand copyOrderCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Hands the tracking number to the view through copyEvent; the copy itself happens
            // wherever that event is observed.
            uc.copyEvent.setValue(expSn);
        }
    });

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent copyEvent = new SingleLiveEvent<>();
    }

    public LogisticsDetailsModel(@NonNull Application application) {
        super(application);
    }
    public void initData(){
        // orderSn is not part of this check, so an empty orderSn still leads to a request.
        if (TextUtils.isEmpty(expCode) || TextUtils.isEmpty(expName) || TextUtils.isEmpty(expSn)) {
            expText.set("暂无物流信息");
            ryVisibility.set(View.GONE);
            lyNoDataVisibility.set(View.VISIBLE);
        } else {

            // Example: expName "A" and expSn "123" give "A: 123".
            expText.set(expName +": "+expSn);

            // Both panels stay at their initial GONE until the response arrives.
            queryDeliverV2();
        }
    }
    public void queryDeliverV2() {
        HashMap<String , Object> map = new HashMap<>();
        map.put("orderSn" , orderSn);
        map.put("expCode" , expCode);
        map.put("expSn" , expSn);
        // The dialog opens on subscribe, and dismissDialog is called from onResult and again from
        // onFinish.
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
                            Gson gson = new Gson();
                            // newTraceInfo arrives as a JSON string inside the result, so it is
                            // parsed a second time into NewTraceInfo.
                            LogisticsEntity.NewTraceInfo entity = gson.fromJson(response.getResult().newTraceInfo , LogisticsEntity.NewTraceInfo.class);

                            // Only a status of "0" counts as a usable trace; any other status
                            // shows the empty panel and toasts the message carried in the trace
                            // data.
                            if (entity.status.equals("0")) {

                                if (entity.result.list != null && entity.result.list.size() > 0) {
                                    for (int i = 0; i < entity.result.list.size(); i++) {
                                        ryVisibility.set(View.VISIBLE);
                                        lyNoDataVisibility.set(View.GONE);
                                        TraceEntity entity2;
                                        // The first argument marks the entry's position: 0 for the
                                        // first, -1 for the last and 1 otherwise. With three
                                        // entries the codes are 0, 1, -1; with two they are 0 and
                                        // -1. A single entry gets 0 because the first branch is
                                        // tested before the last.
                                        if (i == 0) {
                                            entity2 = new TraceEntity(0, entity.result.list.get(i).time, entity.result.list.get(i).status);
                                        } else if (i == entity.result.list.size() - 1) {
                                            entity2 = new TraceEntity(-1, entity.result.list.get(i).time, entity.result.list.get(i).status);
                                        } else {
                                            entity2 = new TraceEntity(1, entity.result.list.get(i).time, entity.result.list.get(i).status);
                                        }

                                        mList.add(entity2);
                                        LogisticsDetailsItem item = new LogisticsDetailsItem(LogisticsDetailsModel.this , entity2);
                                        // Rows are appended in response order, so the first row
                                        // shown is the first entry of the returned list.
                                        mTraceList.add(item);
                                    }
                                } else {
                                    ryVisibility.set(View.GONE);
                                    lyNoDataVisibility.set(View.VISIBLE);
                                }
                            } else {
                                ryVisibility.set(View.GONE);
                                lyNoDataVisibility.set(View.VISIBLE);
                                ToastUtils.showShort(entity.msg);
                            }
                        } else {
                            ryVisibility.set(View.GONE);
                            lyNoDataVisibility.set(View.VISIBLE);
                            // A failed response falls back to the empty panel and toasts the
                            // server's message.
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });
    }

}
