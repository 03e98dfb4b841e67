/*
 * Backs a paged, pull-to-refresh list of order notices. Refresh and load-more both set the
 * zero-based page index and then call loadData. loadData clears the list for page 0 and requests
 * one page with fixed filters, then wraps each result in a row model. After each request it fires
 * single-shot UI events that stop the indicators and report no-more, empty or error states. The
 * first successful page saves the creation time of the top row in shared preferences.
 */
package com.dalrorex.gongxiangApp.pay.seller.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.event.OrderNoticeEntity;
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
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OrderNoticeModel extends BaseViewModel {
    public final ObservableList<ItemOrderNoticeModel> observableList = new ObservableArrayList<>();
    public final ItemBinding<ItemOrderNoticeModel> itemBinding = ItemBinding.of(BR.itemOrderNoticeModel, R.layout.item_order_notice_layout);
    /**
     * Zero-based page index sent as pageIndex; load-more raises it before the request, and
     * onFinish lowers it again when no response arrived.
     */
    private int pageNum = 0;
    private int pageSize = 15;
    public UIChangeObservable ui = new UIChangeObservable();

    /**
     * Single-shot events the view observes to drive its refresh layout and its empty or error
     * placeholders.
     */
    public class UIChangeObservable {
        //下拉刷新完成
        public SingleLiveEvent finishRefresh = new SingleLiveEvent();
        //加载更多完成
        public SingleLiveEvent finishLoadMore = new SingleLiveEvent();
        //没有更多数据
        public SingleLiveEvent<Boolean> noMoreData = new SingleLiveEvent<>();
        /**
         * emptyData fires when a successful load leaves the list empty, and errorData fires when a
         * failed load does.
         */
        public SingleLiveEvent emptyData = new SingleLiveEvent();
        public SingleLiveEvent errorData = new SingleLiveEvent();
    }

    public OrderNoticeModel(Application application) {
        super(application);
    }


    public BindingCommand onBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });


    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to page 0 makes loadData clear the existing rows before fetching.
            pageNum = 0;
            loadData();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pageNum++;
            loadData();
        }
    });


    private void loadData() {
        // The list is cleared before the request is sent, so it stays empty until the response
        // arrives.
        if (pageNum == 0) {
            observableList.clear();
        }
        HashMap<String, Object> map = new HashMap<>();
        // The notice category and type filters are fixed here; only the page index and size change
        // between calls.
        map.put("supClass", "0");
        map.put("pageIndex", pageNum);
        map.put("pageSize", pageSize);
        map.put("type", "1");
        RetrofitClient.create(SellerService.class)
                .getOrderNotice(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderNoticeEntity>>>() {
                    // Set on any response, successful or not, so onFinish only rolls back the page
                    // and shows the error for requests that produced none.
                    private boolean hasResult;

                    @Override
                    public void onResult(BaseResponse<List<OrderNoticeEntity>> response) throws Exception {
                        hasResult = true;
                        finishLoad();
                        if (response.isSuccess() && response != null) {
                            for (int i = 0; i < response.getResult().size(); i++) {
                                ItemOrderNoticeModel item = new ItemOrderNoticeModel(OrderNoticeModel.this, response.getResult().get(i));
                                observableList.add(item);
                            }
                            // With pageNum 1 and pageSize 15 the threshold is 30, so a list of 27
                            // rows reports no more data.
                            ui.noMoreData.setValue(isNoMoreData());
                            if (observableList.isEmpty()) {
                                ui.emptyData.call();
                            } else {
                                //获取第一次加载数据
                                if (pageNum == 0) {
                                    // Only the first page records the latest seen time, so
                                    // load-more pages do not overwrite it.
                                    makeHasRead();
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.getMsg());
                            if (observableList.isEmpty()) {
                                ui.errorData.call();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Stops both indicators again. When no response arrived, steps the page
                        // index back and shows the error state if the list is still empty.
                        finishLoad();
                        if (!hasResult) {
                            if (pageNum > 0) {
                                pageNum--;
                            }
                            if (observableList.isEmpty()) {
                                ui.errorData.call();
                            }
                        }
                    }
                });
    }


    /**
     * Both indicators are stopped whichever action started the load.
     */
    private void finishLoad() {
        ui.finishRefresh.call();
        ui.finishLoadMore.call();
    }

    private Boolean isNoMoreData() {
        return observableList.size() < (pageNum + 1) * pageSize;
    }

    private void makeHasRead() {
        if (observableList.isEmpty()) return;
        // Stores the creation time of the row at the top of the list under the key
        // "orderNoticeLatestTime".
        SPUtils.getInstance().put("orderNoticeLatestTime", observableList.get(0).entity.getCreateTime());
    }

}
