/*
 * Serves one store's review list, picked by uid and filtered by type. A refresh resets paging and
 * also requests the preview summary, which arrives on its own event, separately from the page
 * result. checkAppraise runs on its own and sends its answer on checkAppraiseEvent for the view to
 * act on.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.viewmodel;

import android.app.Application;

import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.ui.evaluate.model.StoreEvaluateListModel;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.AppraiseListVo;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.EvaluateErrorTips;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.PreviewAppraise;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;

public class StoreEvaluateListViewModel extends BaseViewModel<StoreEvaluateListModel> {

    /**
     * Zero-based page, reset on refresh and raised before each load-more.
     */
    private int pageIndex = 0;

    public int type = 0;
    /**
     * Set uid and type before any call, because every request reads them when it is sent.
     */
    public String uid = "";
    public SingleLiveEvent<EvaluateErrorTips> checkAppraiseEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<AppraiseListVo>> loadAppraiseList = new SingleLiveEvent<>();
    public SingleLiveEvent<List<AppraiseListVo>> loadMoreAppraiseList = new SingleLiveEvent<>();
    public SingleLiveEvent<PreviewAppraise> previewAppraise = new SingleLiveEvent<>();

    public StoreEvaluateListViewModel(Application application) {
        super(application);

    }

    public void checkAppraise() {
        RetrofitGZClient.createService().checkAppraise(uid)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<EvaluateErrorTips>>() {

                    @Override
                    public void onResult(JsonResultModel<EvaluateErrorTips> result) throws Exception {
                        // The data is sent as it came back; if it is null, observers receive null.
                        checkAppraiseEvent.setValue(result.getData());

                    }
                });
    }
    
    public void appraiseList(boolean isLoadMOre) {
        if (isLoadMOre) {
            pageIndex++;
        }else{
            pageIndex = 0;
            // Only a refresh reloads the preview; the preview and page requests run at the same
            // time and either may finish first.
            previewAppraise();
        }

        RetrofitGZClient.createService().appraiseList(uid, pageIndex, type)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<AppraiseListVo>>>() {

                    @Override
                    public void onResult(JsonResultModel<List<AppraiseListVo>> result) throws Exception {
                        // The captured flag sends page 0 to loadAppraiseList and later pages to
                        // loadMoreAppraiseList.
                        if (isLoadMOre) {
                            loadMoreAppraiseList.setValue(result.getData());
                        }else {
                            loadAppraiseList.setValue(result.getData());

                        }
                    }
                });
    }


    public void previewAppraise() {

        RetrofitGZClient.createService().previewAppraise(uid)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<PreviewAppraise>>() {

                    @Override
                    public void onResult(JsonResultModel<PreviewAppraise> result) throws Exception {
                        // Each refresh replaces the previous preview value, and only the newest
                        // emission reaches the observer.
                        previewAppraise.setValue(result.getData());
                    }
                });

    }


}
