/*
 * Pages through the current user's own reviews. appraiseList(false) resets to page 0 and sends the
 * result on loadAppraiseList. appraiseList(true) moves to the next page and sends it on
 * loadMoreAppraiseList, so the view can replace or append.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.viewmodel;

import android.app.Application;

import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.ui.evaluate.model.StoreEvaluateListModel;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.AppraiseListVo;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MineEvaluateListViewModel extends BaseViewModel<StoreEvaluateListModel> {

    /**
     * The request carries only this page number, with no user id or filter.
     */
    private int pageIndex = 0;

    public SingleLiveEvent<List<AppraiseListVo>> loadAppraiseList = new SingleLiveEvent<>();
    public SingleLiveEvent<List<AppraiseListVo>> loadMoreAppraiseList = new SingleLiveEvent<>();

    public MineEvaluateListViewModel(Application application) {
        super(application);

    }

    public void appraiseList(boolean isLoadMOre) {
        if (isLoadMOre) {
            // The page is raised before the request, so after a refresh the first load-more asks
            // for page 1.
            pageIndex++;
        }else{
            pageIndex = 0;
        }

        RetrofitGZClient.createService().myAppraiseList(pageIndex)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<AppraiseListVo>>>() {

                    @Override
                    public void onResult(JsonResultModel<List<AppraiseListVo>> result) throws Exception {
                        // The callback captures isLoadMOre, so each response goes to the event
                        // that matches the call that made it, even if it arrives late.
                        if (isLoadMOre) {
                            loadMoreAppraiseList.setValue(result.getData());
                        }else {
                            loadAppraiseList.setValue(result.getData());

                        }


                    }
                });
    }




}
