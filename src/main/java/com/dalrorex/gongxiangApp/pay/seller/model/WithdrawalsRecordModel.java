/*
 * Backs a paged list of withdrawal records: getData requests pages of WithdrawalsRecordEntity from
 * SellerService and wraps each one in an ItemWithdrawalsRecordModel in observableList, which the
 * RecyclerView shows through itemBinding. The refresh and load-more commands both change the
 * shared pageNum and then call getData. getData clears the list when pageNum is 0 and appends to
 * it otherwise. The view learns the outcome only through the SingleLiveEvent fields of ui: refresh
 * finished, load-more enabled, empty data or error.
 */
package com.dalrorex.gongxiangApp.pay.seller.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.seller.SellerService;
import com.dalrorex.gongxiangApp.pay.seller.entity.WithdrawalsRecordEntity;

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

public class WithdrawalsRecordModel extends BaseViewModel {
    //给RecyclerView添加ObservableList
    public ObservableList<ItemWithdrawalsRecordModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<ItemWithdrawalsRecordModel> itemBinding = ItemBinding.of(BR.itemWithdrawalsRecord, R.layout.item_withdrawals_record);


    public WithdrawalsRecordModel(Application application) {
        super(application);
    }


    /*第几页*/
    private int pageNum = 0;
    /*每页条数*/
    private int pageSize = 30;

    //封装一个界面发生改变的观察者
    public UIChangeObservable ui = new UIChangeObservable();

    /**
     * 返回
     **/
    public BindingCommand onBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            WithdrawalsRecordModel.this.onBackPressed();
        }
    });

    /**
     * 下拉刷新
     **/
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Going back to page 0 makes getData clear the list before it requests, so a refresh
            // replaces the rows instead of adding to them.
            pageNum = 0;
            getData();
        }
    });
    /**
     * 加载更多
     **/
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The counter moves on before the request is sent. Pages count from zero, so the first
            // load-more after a refresh asks for pageIndex 1.
            pageNum = pageNum + 1;
            getData();
        }
    });

    /**
     * 请求网络数据
     **/
    public void getData() {
        // The list is cleared before the request goes out, so a refresh empties it even when the
        // request then fails. The empty-list checks below then pick the error or empty view.
        if (pageNum ==0){
            observableList.clear();
        }
        HashMap<String, Object> map = new HashMap<>();
        // The zero-based counter is sent to the server unchanged.
        map.put("pageIndex", pageNum);
        map.put("pageSize", pageSize);
        RetrofitClient.create(SellerService.class).getWithdrawalsRecord(map).compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<WithdrawalsRecordEntity>>>() {
                    // Stays false unless onResult ran, which lets onFinish tell a request that got
                    // a reply from one that ended without any.
                    private boolean resultHandled;

                    @Override
                    public void onResult(BaseResponse<List<WithdrawalsRecordEntity>> listBaseResponse) throws Exception {
                        resultHandled = true;
                        // Both signals fire for every reply, whether it succeeded or not, before
                        // the result is looked at.
                        ui.onRefreshFinishEvent.call();
                        ui.onLoadMoreEnableEvent.call();
                        // A failed flag or a null result shows the server message. The error view
                        // appears only when nothing is listed yet, so a failed load-more keeps the
                        // rows already shown.
                        if (!listBaseResponse.isSuccess() || listBaseResponse.getResult() == null) {
                            ToastUtils.showShort(listBaseResponse.getMsg());
                            if (observableList.isEmpty()) {
                                ui.onErrorDataEvent.call();
                            }
                            return;
                        }
                        // An empty page on an empty list means there are no records. An empty page
                        // after earlier pages leaves the list as it is.
                        if (listBaseResponse.getResult().isEmpty()) {
                            if (observableList.isEmpty()) {
                                ui.onEmptyDataEvent.call();
                            }
                        } else {
                            for (int index = 0; index < listBaseResponse.getResult().size(); index++) {
                                ItemWithdrawalsRecordModel itemWithdrawalsRecordModel = new ItemWithdrawalsRecordModel(WithdrawalsRecordModel.this, listBaseResponse.getResult().get(index));
                                observableList.add(itemWithdrawalsRecordModel);
                            }
                            // A full page keeps load-more on and a short page turns it off. For
                            // example, 30 rows gives 30 >= 30, so true; 12 rows gives false.
                            ui.onLoadMoreEnableEvent.setValue(listBaseResponse.getResult().size() >= pageSize ? true : false);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // This repeats the end-of-request signals. A list still empty when no
                        // result was handled is shown as an error.
                        ui.onRefreshFinishEvent.call();
                        ui.onLoadMoreEnableEvent.call();
                        if (!resultHandled && observableList.isEmpty()) {
                            ui.onErrorDataEvent.call();
                        }
                    }
                });
    }

    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        //下拉刷新完成
        public SingleLiveEvent onRefreshFinishEvent = new SingleLiveEvent();
        //上拉加载完成
        public SingleLiveEvent onLoadMoreFinishEvent = new SingleLiveEvent();
        //是否可以加载更多
        public SingleLiveEvent<Boolean> onLoadMoreEnableEvent = new SingleLiveEvent();
        //数据为空
        public SingleLiveEvent onEmptyDataEvent = new SingleLiveEvent();
        //数据出错
        public SingleLiveEvent onErrorDataEvent = new SingleLiveEvent();
    }
}
