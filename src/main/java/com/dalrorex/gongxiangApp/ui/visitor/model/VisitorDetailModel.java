/*
 * Drives the paged list of one visitor's records and the three counters above it. Refresh and load
 * more set the page index and call requestData. requestData posts visitorUid, pageIndex,
 * searchType and searchDay, and on success turns each returned row into a VisitorItemDetailModel
 * appended to observableList. It also replaces the counters from sizeInfo. The view is told what
 * happened through the single-shot events in uc: finished spinners, whether more pages exist,
 * empty or error state, and count changes.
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
import com.dalrorex.gongxiangApp.ui.visitor.bean.VisitorListEntity;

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

public class VisitorDetailModel extends BaseViewModel {

    /**
     * Expected page size, never sent in the request: a response with exactly this many rows sets
     * isLoadMore to true, and any other count sets it to false.
     */
    private int mPageNum = 10;
    /**
     * Zero-based page index sent as pageIndex. Refresh resets it to 0, load more adds 1, and a
     * failed load more takes that step back.
     */
    private int mPage;
    /**
     * Sent as visitorUid; it and the two search fields are read each time requestData builds its
     * request.
     */
    public String mUid;
    public int searchType = 1;
    public int searchDay = 0;

    /*
     *  浏览数
     */
    public ObservableField<Integer> browseNum = new ObservableField<>(0);

    /*
     * 分享数
     */
    public ObservableField<Integer> shareNum = new ObservableField<>(0);

    /*
     * 保存数
     */
    public ObservableField<Integer> saveNum = new ObservableField<>(0);

    //给RecyclerView添加ObservableList
    public final ObservableList<VisitorItemDetailModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public final ItemBinding<VisitorItemDetailModel> itemBinding = ItemBinding.of(BR.itemVisitorDetailModel, R.layout.item_visitor_detail);

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //下拉刷新完成
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        //上拉加载完成
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();
        //是否有加载更多
        public SingleLiveEvent<Boolean> isLoadMore = new SingleLiveEvent<>();

        /**
         * Fired after every successful response, and after a failed one that leaves the list
         * empty, once the counters are set.
         */
        public SingleLiveEvent countChange = new SingleLiveEvent();

        public SingleLiveEvent showContent = new SingleLiveEvent();

        /**
         * Fired when a successful response leaves the list with no rows.
         */
        public SingleLiveEvent emptyData = new SingleLiveEvent();

        /**
         * Fired when a failed response or a request error leaves the list with no rows.
         */
        public SingleLiveEvent errorData = new SingleLiveEvent();

    }

    //返回
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Page 0 makes requestData clear the list before asking again.
            mPage = 0;
            requestData();
        }
    });

    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Raised before the request; the callbacks undo it if this page fails.
            mPage++;
            requestData();
        }
    });

    public VisitorDetailModel(Application application) {
        super(application);
    }

    public void requestData() {
        // Clearing before the request makes a refresh drop the old rows at once, not when the
        // response arrives.
        if (mPage == 0) {
            observableList.clear();
        }
        // Snapshot of the page being requested. mPage can change through another refresh or load
        // more before this response returns, so the callbacks compare against this copy.
        final int page = mPage;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("visitorUid", mUid);
        hashMap.put("pageIndex", mPage);
        hashMap.put("searchType", searchType);
        hashMap.put("searchDay", searchDay);
        RetrofitGZClient.create(VisitorsService.class)
                .postUserVisitorsList(hashMap)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VisitorListEntity>>() {
                    @Override
                    public void onResult(BaseResponse<VisitorListEntity> response) throws Exception {
                        // Both finish events fire whatever kind of request this was, so the view
                        // stops whichever spinner is running.
                        uc.finishRefreshing.call();
                        uc.finishLoadmore.call();
                        if (response.isSuccess()) {
                            // A null result skips the list and counter updates but still reaches
                            // the empty check below.
                            if (response.getResult() != null) {
                                List<VisitorItemDetailModel> list = new ArrayList<>();
                                for (VisitorListEntity.VroListBean bean : response.getResult().vroList) {
                                    list.add(new VisitorItemDetailModel(VisitorDetailModel.this, bean));
                                }
                                // With mPageNum 10, a page of 10 rows allows another load more,
                                // while a page of 7 ends paging.
                                uc.isLoadMore.setValue(list.size() == mPageNum);
                                // Each response overwrites the counters, so the latest page's
                                // sizeInfo is what is shown.
                                browseNum.set(response.getResult().sizeInfo.visit);
                                shareNum.set(response.getResult().sizeInfo.download);
                                saveNum.set(response.getResult().sizeInfo.collect);
                                // A second clear for page 0 drops rows that an older load-more
                                // response may have appended after the refresh started.
                                if (page == 0) {
                                    observableList.clear();
                                }
                                observableList.addAll(list);
                            }
                            if (observableList.isEmpty()) {
                                uc.emptyData.call();
                            }
                            uc.countChange.call();

                        } else {
                            ToastUtils.showShort(response.getMsg());
                            // Example: loading page 2 fails while mPage is still 2, so mPage
                            // returns to 1 and the next load more asks for page 2 again. If a
                            // refresh has since reset mPage to 0, it is left alone.
                            if (page > 0 && mPage == page) {
                                mPage--;
                            }
                            // Counters are zeroed only when nothing is shown; otherwise the
                            // earlier rows and their counters stay.
                            if (observableList.isEmpty()) {
                                browseNum.set(0);
                                shareNum.set(0);
                                saveNum.set(0);
                                uc.errorData.call();
                                uc.countChange.call();
                            }
                        }
                    }


                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // Same page rollback as a failed response, so a retried load more requests
                        // the same page.
                        if (page > 0 && mPage == page) {
                            mPage--;
                        }
                        uc.finishLoadmore.call();
                        uc.finishRefreshing.call();
                        // Unlike a failed response, an error leaves the counters untouched.
                        if (observableList.isEmpty()) {
                            uc.errorData.call();
                        }
                    }
                });
    }
}
