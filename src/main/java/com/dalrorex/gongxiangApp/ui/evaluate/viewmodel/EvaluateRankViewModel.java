/*
 * Loads the review ranking and the category tabs above it. initData fetches both. getAppraiseList
 * then pages through results for the current type and typeId, sending the first page and later
 * pages on separate events so the view can replace its list or append to it.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.viewmodel;

import android.app.Application;

import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.ui.entity.CategoryCrowBean;
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;
import com.dalrorex.gongxiangApp.ui.evaluate.model.StoreEvaluateListModel;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.AppraiseRankVo;
import com.dalrorex.gongxiangApp.util.CacheUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 评价排行榜
 */
public class EvaluateRankViewModel  extends BaseViewModel<StoreEvaluateListModel> {

    /**
     * Zero-based page sent to the server; reset on refresh and raised before each load-more
     * request.
     */
    private int pageIndex = 0;
    /**
     * type and typeId are read when the request is sent, so the view sets them before calling
     * getAppraiseList.
     */
    public int type;

    public String typeId = "";
    public SingleLiveEvent<List<TypeArrayMerchart>> typeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<AppraiseRankVo>> loadAppraise = new SingleLiveEvent<>();
    public SingleLiveEvent<List<AppraiseRankVo>> loadMoreAppraise = new SingleLiveEvent<>();

    public EvaluateRankViewModel(Application application) {
        super(application);

    }


    public void initData(){
        getTypeList();
        getAppraiseList(false);

    }

    public void getAppraiseList(boolean isLoadMOre){
        if (isLoadMOre) {
            // After a refresh asks for page 0, two load-mores ask for pages 1 and 2.
            pageIndex++;
        }else{
            pageIndex = 0; //初始化
        }
        RetrofitGZClient.createService().getAppraiseList(pageIndex, type, typeId)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<AppraiseRankVo>>>() {

                    @Override
                    public void onResult(JsonResultModel<List<AppraiseRankVo>> result) throws Exception {
                      if (isLoadMOre) {
                          loadMoreAppraise.setValue(result.getData());
                      }else{
                          loadAppraise.setValue(result.getData());
                      }
                    }
                });
    }

    public void getTypeList(){
        CacheUtils.getBaseData().compose(RxUtils.io2main()).subscribe(new ErrorHandleSubscriber<CategoryCrowBean>() {

            @Override
            public void onResult(CategoryCrowBean result) throws Exception {
                if (result==null) {
                    return;
                }
                // Both the leading entry and the rest are required; if either is null no event is
                // sent and the tabs keep their current state.
                if (result.appType==null || result.type==null) {
                    return;
                }

                List<TypeArrayMerchart> list = new ArrayList<>();
                // appType comes first, so the emitted list has it at position 0, followed by the
                // entries of type.
                list.add(result.appType);
                list.addAll(result.type);
                typeEvent.setValue(list);
            }
        });
    }


}
