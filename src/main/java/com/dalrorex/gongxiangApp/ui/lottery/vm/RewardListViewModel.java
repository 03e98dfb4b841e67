/*
 * Loads lottery reward records page by page into the shared mList, 30 per request, and reports to
 * the view through two single-fire events. refresh sets the page index back to 0 and loadMore
 * keeps it, and both call loadData. loadData clears mList only when a page-0 result arrives, then
 * appends the items and moves the index on. An empty or failed page fires noMoreData and leaves
 * the index where it was, so the next loadMore asks for the same page again.
 */
package com.dalrorex.gongxiangApp.ui.lottery.vm;

import android.app.Application;

import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.ui.lottery.LotteryService;
import com.dalrorex.gongxiangApp.ui.lottery.entity.LotteryRewardEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;

public class RewardListViewModel extends BaseViewModel {
    //当前页码
    private int mPageNum = 0;
    public List<LotteryRewardEntity> mList = new ArrayList<>();

    public UIChangeObservable ui = new UIChangeObservable();

    public RewardListViewModel(Application application) {
        super(application);
    }

    //下拉刷新
    public void refresh() {
        mPageNum = 0;
        loadData();
    }

    //上拉加载
    public void loadMore() {
        loadData();
    }


    //加载数据
    private void loadData() {
        // The request always sends the current mPageNum with a page size of 30.
        RetrofitClient.create(LotteryService.class)
                .getRewardList("https://app-server.example/drawApi/drawLogPageList", mPageNum, 30)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LotteryRewardEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<LotteryRewardEntity>> response) throws Exception {
                        if (response.isSuccess() && response.getResult() != null) {
                            if (response.getResult().isEmpty()) {
                                ui.noMoreData.setValue(true);
                            } else {
                                // Old items are cleared only when new page-0 data is in hand. An
                                // empty first page therefore leaves the previous items in place.
                                if (mPageNum == 0) {
                                    mList.clear();
                                }
                                mList.addAll(response.getResult());
                                ui.loadFinish.setValue(true);
                                mPageNum++;
                            }
                        } else {
                            ui.noMoreData.setValue(true);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // onFinish sets loadFinish to false, which is the opposite of the true
                        // value set after items are appended.
                        ui.loadFinish.setValue(false);
                    }
                });
    }

    public boolean isEmptyData() {
        // mList is public and can be reassigned, so a null list also counts as empty.
        return mList == null || mList.isEmpty();
    }

    public class UIChangeObservable {
        //请求完成
        public SingleLiveEvent<Boolean> loadFinish = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> noMoreData = new SingleLiveEvent<>();
    }
}
