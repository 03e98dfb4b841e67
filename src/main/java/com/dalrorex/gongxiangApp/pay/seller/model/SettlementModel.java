/*
 * Pages through the seller's settlement orders for one state and one search key. onRefreshCommand
 * restarts at page 0 and onLoadMoreCommand moves on to the next page. Both call getData, which
 * appends one ItemSettlementModel per returned order to observableList. Results reach the view
 * only through the ui events, which end refresh and load-more, enable or disable load-more, and
 * report an empty or failed first load.
 */
package com.dalrorex.gongxiangApp.pay.seller.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.entity.OrderEntity;
import com.dalrorex.gongxiangApp.pay.seller.SellerService;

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

public class SettlementModel extends BaseViewModel {
    /**
     * Sent to the server as the state parameter and also passed to each row.
     */
    public int mType = 0;
    public UIChangeObservable ui;
    public String mSearchKey = "";
    private int pageNum = 0;
    /**
     * A returned page that holds pageSize items or more is taken to mean that more pages may
     * follow.
     */
    private int pageSize = 30;

    public ObservableField<String> emptyText = new ObservableField<>("暂无未结算内容");

    public ObservableList<ItemSettlementModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemSettlementModel> itemBinding = ItemBinding.of(BR.itemSettlementModel, R.layout.item_settlement_layout);

    public SettlementModel(Application application) {
        super(application);
        ui = new UIChangeObservable();
    }


    public class UIChangeObservable {
        public SingleLiveEvent onRefreshFinishEvent = new SingleLiveEvent();
        public SingleLiveEvent onLoadMoreFinishEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> onLoadMoreEnableEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onEmptyDataEvent = new SingleLiveEvent();
        public SingleLiveEvent onErrorDataEvent = new SingleLiveEvent();
    }

    /**
     * 刷新事件
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Page 0 makes getData clear the list before loading.
            pageNum = 0;
            getData();
        }
    });

    /**
     * 加载更多
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // pageNum is advanced before the request, so getData sends the index of the next page.
            pageNum++;
            getData();
        }
    });

    public void getData() {
        // Every page, including a refresh, sends the current mSearchKey.
        HashMap<String, Object> s = new HashMap<>();
        s.put("state", mType);
        s.put("searchValue", mSearchKey);
        s.put("pageIndex", pageNum);
        s.put("pageSize", pageSize);
        // The list is cleared before the request is sent, so it is already empty while a refresh
        // is in flight.
        if (pageNum == 0) {
            observableList.clear();
        }
        RetrofitClient.create(SellerService.class)
                .getSettlementList(s)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderEntity>>>() {
                    // Every getData call creates a new subscriber with a fresh false flag. The
                    // flag becomes true only for a successful response with a non-null result.
                    private boolean loaded;

                    @Override
                    public void onResult(BaseResponse<List<OrderEntity>> response) throws Exception {
                        // Both finish events fire whichever command started the load, so the view
                        // stops both indicators.
                        ui.onRefreshFinishEvent.call();
                        ui.onLoadMoreFinishEvent.call();
                        if (response.isSuccess() && response.getResult() != null) {
                            loaded = true;
                            if (response.getResult().isEmpty()) {
                                // An empty page after earlier pages only ends the indicators. The
                                // empty event fires only when nothing has been loaded at all, and
                                // load-more keeps its last setting.
                                if (observableList.isEmpty()) {
                                    ui.onEmptyDataEvent.call();
                                }
                            } else {

                                for (int i = 0; i < response.getResult().size(); i++) {
                                    ItemSettlementModel itemModel = new ItemSettlementModel(SettlementModel.this, response.getResult().get(i), mType);
                                    observableList.add(itemModel);
                                }

                                // For example, 30 returned items enable load-more, and 12 returned
                                // items disable it.
                                ui.onLoadMoreEnableEvent.setValue(response.getResult().size() >= pageSize);
                            }
                        } else {
                            ToastUtils.showShort(response.getMsg());
                            // After a failed response the empty event fires only when no rows are
                            // shown, so a failed later page keeps the rows already loaded.
                            if (observableList.isEmpty()) {
                                ui.onEmptyDataEvent.call();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        ui.onRefreshFinishEvent.call();
                        ui.onLoadMoreFinishEvent.call();
                        // When onFinish runs with an empty list and no successful response,
                        // the error event fires as well.
                        if (!loaded && observableList.isEmpty()) {
                            ui.onErrorDataEvent.call();
                        }
                    }
                });

    }
}
