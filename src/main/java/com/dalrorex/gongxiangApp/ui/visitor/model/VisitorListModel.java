/*
 * Loads a paged visitor list for a store and exposes it to data binding as observableList, along
 * with the browse, share and save totals and the counts of the first three rows. Refresh resets
 * mPage to 0 and load-more increments it; both call requestData with the last searchDay.
 * requestData picks the endpoint by mSelectType and sends the page, searchType and searchDay. Each
 * reply ends both indicators and then raises showContent, emptyData or errorData, plus countChange
 * on success.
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

import io.reactivex.Observable;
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
 * Visitor list of the store. mSelectType 0 lists visiting customers, 1 lists products.
 */
public class VisitorListModel extends BaseViewModel {

    /**
     * Page size: a reply holding exactly this many rows is taken to mean more pages may follow.
     */
    private int mPageNum = 10;
    /**
     * Zero-based page index, moved by the two commands and rolled back by one when a later page
     * fails.
     */
    private int mPage;
    public int mSelectType = 0;
    /**
     * Sent to the server and read by setTopNum to pick which count of a row feeds the top three.
     */
    public int searchType = 1;
    public int searchDay = 0;

    //浏览数
    public ObservableField<String> browseNum = new ObservableField<>("0");
    //分享数
    public ObservableField<String> shareNum = new ObservableField<>("0");
    //保存数
    public ObservableField<String> saveNum = new ObservableField<>("0");

    //前三名产品的数量
    public ObservableField<String> firstNum = new ObservableField<>("0");
    public ObservableField<String> secondNum = new ObservableField<>("0");
    public ObservableField<String> thirdNum = new ObservableField<>("0");

    public final ObservableList<VisitorItemModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public final ItemBinding<VisitorItemModel> itemBinding = ItemBinding.of(BR.visitorItemModel, R.layout.item_visitor_list);

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //下拉刷新完成
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        //上拉加载完成
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();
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
            requestData(searchDay);
        }
    });

    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPage++;
            requestData(searchDay);
        }
    });

    public VisitorListModel(Application application) {
        super(application);
    }

    public void requestData(int searchDay) {
        this.searchDay = searchDay;
        // A first page replaces the rows when it arrives: the screen may ask for it twice at once.
        final int page = mPage;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageIndex", mPage);
        hashMap.put("searchType", searchType);
        hashMap.put("searchDay", searchDay);
        VisitorsService service = RetrofitGZClient.create(VisitorsService.class);
        // mSelectType is read here to pick the endpoint and read again at reply time when each row
        // model is built.
        Observable<BaseResponse<VisitorListEntity>> request = mSelectType == 0
                ? service.postVisitorsList(hashMap) : service.postVisitorsProductList(hashMap);
        request.compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VisitorListEntity>>() {
                    @Override
                    public void onResult(BaseResponse<VisitorListEntity> response) throws Exception {
                        uc.finishRefreshing.call();
                        uc.finishLoadmore.call();
                        if (response.isSuccess()) {
                            if (response.getResult() != null) {
                                List<VisitorItemModel> list = new ArrayList<>();
                                if (response.getResult().vroList != null) {
                                    for (VisitorListEntity.VroListBean bean : response.getResult().vroList) {
                                        list.add(new VisitorItemModel(VisitorListModel.this, bean, mSelectType));
                                    }
                                }
                                // Judged on this reply alone: 10 rows sets isLoadMore true and 7
                                // sets it false; when the total is a multiple of 10, one more load
                                // is allowed, which comes back empty and sets it false.
                                uc.isLoadMore.setValue(list.size() == mPageNum);
                                if (page == 0) {
                                    observableList.clear();
                                }
                                // The totals are updated from any page that carries sizeInfo, not
                                // only the first.
                                if (response.getResult().sizeInfo != null) {
                                    browseNum.set(String.valueOf(response.getResult().sizeInfo.visit));
                                    shareNum.set(String.valueOf(response.getResult().sizeInfo.download));
                                    saveNum.set(String.valueOf(response.getResult().sizeInfo.collect));
                                }
                                observableList.addAll(list);
                                // The top-three counts come only from page 0, since later pages do
                                // not hold the first rows.
                                if (page == 0) {
                                    setTopNum(response.getResult().vroList);
                                }
                            }
                            // Checked after the add, so an empty reply to a later page still shows
                            // content while earlier rows remain.
                            if (observableList.isEmpty()) {
                                uc.emptyData.call();
                            } else {
                                uc.showContent.call();
                            }
                            uc.countChange.call();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                            // Rolls back only when no refresh or further load has moved mPage
                            // since: e.g. page 3 fails while mPage is still 3, so mPage becomes 2
                            // and the next load-more asks for page 3 again; if a refresh set it to
                            // 0 meanwhile, it stays 0.
                            if (page > 0 && mPage == page) {
                                mPage = page - 1;
                            }
                            if (observableList.isEmpty()) {
                                uc.errorData.call();
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        if (page > 0 && mPage == page) {
                            mPage = page - 1;
                        }
                        uc.finishLoadmore.call();
                        uc.finishRefreshing.call();
                        // Rows already shown stay visible on failure; the error state appears only
                        // when there is nothing to show.
                        if (observableList.isEmpty()) {
                            uc.errorData.call();
                        }
                    }
                });
    }

    /**
     * The counts of the first three rows for the current searchType (1 browse, 2 share, 3 save).
     */
    private void setTopNum(List<VisitorListEntity.VroListBean> list) {
        String[] nums = {"0", "0", "0"};
        // Stops at three rows or at the list's end; with two rows thirdNum becomes 0, and a null
        // list sets all three to 0.
        for (int i = 0; list != null && i < list.size() && i < nums.length; i++) {
            VisitorListEntity.VroListBean bean = list.get(i);
            // Any searchType other than 2 or 3 falls back to productVisitorNum.
            int num = searchType == 2 ? bean.downloadNum : searchType == 3 ? bean.collectionNum : bean.productVisitorNum;
            nums[i] = String.valueOf(num);
        }
        firstNum.set(nums[0]);
        secondNum.set(nums[1]);
        thirdNum.set(nums[2]);
    }
}
