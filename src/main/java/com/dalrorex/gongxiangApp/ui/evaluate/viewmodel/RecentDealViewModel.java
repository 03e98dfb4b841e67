/*
 * Pages through recent deals in the same way as the other evaluation lists: a refresh asks for
 * page 0 and sends the result on loadAppraise, and a load-more moves to the next page and sends it
 * on loadMoreAppraise.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.viewmodel;

import android.app.Application;

import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.ui.evaluate.model.StoreEvaluateListModel;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.RecentDealVo;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 最近成交
 */
public class RecentDealViewModel extends BaseViewModel<StoreEvaluateListModel> {

    private int pageIndex = 0;
    /**
     * A fixed value sent with every request; unlike in EvaluateRankViewModel, the view cannot
     * change it.
     */
    public final int type = 2;
    public SingleLiveEvent<List<RecentDealVo>> loadAppraise = new SingleLiveEvent<>();
    public SingleLiveEvent<List<RecentDealVo>> loadMoreAppraise = new SingleLiveEvent<>();
    public RecentDealViewModel(Application application) {
        super(application);

    }


    public void getAppraiseList(boolean isLoadMore) {

        if (isLoadMore) {
            // The increment comes before the request, so after a refresh the first load-more asks
            // for page 1.
            pageIndex++;
        }else{
            pageIndex = 0; //初始化
        }

        RetrofitGZClient.createService().getRecentList(pageIndex, type)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<RecentDealVo>>>() {
                    @Override
                    public void onResult(JsonResultModel<List<RecentDealVo>> result) throws Exception {

                        // Routing by isLoadMore lets the view replace its list on refresh and
                        // append on load more.
                        if (isLoadMore) {
                            loadMoreAppraise.setValue(result.getData());
                        }else{
                            loadAppraise.setValue(result.getData());
                        }
                    }
                });
    }

}
