/*
 * Loads one product's visitors page by page, along with its totals, for data binding through
 * observableList and three integer fields. Refresh resets mPage to 0 and fires requestCount and
 * requestData together. Load-more only advances mPage and calls requestData, so the totals change
 * only on refresh. mValue, searchType and searchDay are sent as they stand and must be set before
 * the first command fires. Results come back through the uc events, which end the indicators and
 * choose between the content, empty and error states.
 */
package com.dalrorex.gongxiangApp.ui.visitor.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.ui.visitor.VisitorsService;
import com.dalrorex.gongxiangApp.ui.visitor.bean.VisitorNumberEntity;
import com.dalrorex.gongxiangApp.ui.visitor.bean.VisitorProductUserEntity;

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

/**
 * Visitors of one product (mValue is its code) and the product's totals.
 */
public class VisitorProductModel extends BaseViewModel {

    /**
     * Page size used to decide whether more pages remain.
     */
    private int mPageNum = 10;
    /**
     * Zero-based; the commands move it, and failures of later pages roll it back.
     */
    private int mPage;
    public String mValue;
    public int searchType = 1;
    public int searchDay = 0;

    //浏览数
    public ObservableField<Integer> browseNum = new ObservableField<>(0);
    //分享数
    public ObservableField<Integer> shareNum = new ObservableField<>(0);
    //保存数
    public ObservableField<Integer> saveNum = new ObservableField<>(0);

    public final ObservableList<ItemVisitorProductModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public final ItemBinding<ItemVisitorProductModel> itemBinding = ItemBinding.of(BR.itemVisitorProductModel, R.layout.item_visitor_product_detail);

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //下拉刷新完成
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        //上拉加载完成
        public SingleLiveEvent finishLoadMore = new SingleLiveEvent<>();
        //是否有加载更多
        public SingleLiveEvent<Boolean> isLoadMore = new SingleLiveEvent<>();

        public SingleLiveEvent countChange = new SingleLiveEvent();

        public SingleLiveEvent showContent = new SingleLiveEvent();

        public SingleLiveEvent emptyData = new SingleLiveEvent();

        public SingleLiveEvent errorData = new SingleLiveEvent();
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPage = 0;
            requestCount();
            requestData();
        }
    });

    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPage++;
            requestData();
        }
    });

    public VisitorProductModel(Application application) {
        super(application);
    }

    private void requestData() {
        // Page 0 clears the rows at once, before the reply, so a refresh empties the list
        // immediately; if that refresh then fails, the list stays empty and errorData is raised.
        if (mPage == 0) {
            observableList.clear();
        }
        // Captured so the reply handlers know which page they belong to even if mPage has moved
        // meanwhile.
        final int page = mPage;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("value", mValue);
        hashMap.put("pageIndex", mPage);
        hashMap.put("searchType", searchType);
        hashMap.put("searchDay", searchDay);
        RetrofitGZClient.create(VisitorsService.class)
                .postVisitorProductUser(hashMap)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<VisitorProductUserEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<VisitorProductUserEntity>> response) throws Exception {
                        uc.finishRefreshing.call();
                        uc.finishLoadMore.call();
                        if (response.isSuccess()) {
                            List<ItemVisitorProductModel> list = new ArrayList<>();
                            if (response.getResult() != null) {
                                for (VisitorProductUserEntity entity : response.getResult()) {
                                    list.add(new ItemVisitorProductModel(VisitorProductModel.this, entity));
                                }
                            }
                            // Exactly 10 rows sets isLoadMore true and fewer sets it false; a null
                            // result counts as zero rows.
                            uc.isLoadMore.setValue(list.size() == mPageNum);
                            // Cleared again on arrival, since rows from an earlier reply may have
                            // been added after the first clear.
                            if (page == 0) {
                                observableList.clear();
                            }
                            observableList.addAll(list);
                            // With a null or empty result on page 0 this raises emptyData; on
                            // later pages the existing rows keep the content view.
                            if (observableList.isEmpty()) {
                                uc.emptyData.call();
                            } else {
                                uc.showContent.call();
                            }
                        } else {
                            ToastUtils.showShort(response.getMsg());
                            // Steps back only while mPage still equals this failed page, e.g. a
                            // failed page 2 with mPage still 2 becomes 1, so the next load-more
                            // retries page 2; once a refresh has set it to 0, it stays 0.
                            if (page > 0 && mPage == page) {
                                mPage--;
                            }
                            if (observableList.isEmpty()) {
                                uc.errorData.call();
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // Same rollback as for an unsuccessful response, here for errors passed to
                        // onError.
                        if (page > 0 && mPage == page) {
                            mPage--;
                        }
                        uc.finishLoadMore.call();
                        uc.finishRefreshing.call();
                        // The error state shows only when nothing is listed; a failed later page
                        // leaves the existing rows.
                        if (observableList.isEmpty()) {
                            uc.errorData.call();
                        }
                    }
                });
    }

    /**
     * Asks for the totals of mValue over searchDay; searchType is not sent, and only the first
     * element of the reply is read.
     */
    private void requestCount() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("value", mValue);
        hashMap.put("searchDay", searchDay);
        RetrofitGZClient.create(VisitorsService.class)
                .postVisitorProductCount(hashMap)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<VisitorNumberEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<VisitorNumberEntity>> response) throws Exception {
                        if (response.isSuccess() && response.getResult() != null && !response.getResult().isEmpty()) {
                            VisitorNumberEntity entity = response.getResult().get(0);
                            browseNum.set(entity.productVisitorNum);
                            shareNum.set(entity.downloadNum);
                            saveNum.set(entity.collectionNum);
                        } else {
                            // An unsuccessful, null or empty reply resets all three totals to 0
                            // rather than keeping the old values.
                            browseNum.set(0);
                            shareNum.set(0);
                            saveNum.set(0);
                        }
                        // Raised after every reply that reaches onResult, whether it succeeded or
                        // not; this subscriber has no onError of its own.
                        uc.countChange.call();
                    }
                });
    }
}
