/*
 * Backs the prize page: it loads draw probabilities for prize ranks 1 to 3, pages the prize list
 * thirty items at a time into mList, and performs a draw. Results reach the page through
 * single-fire events in ui, after which the page reads the public fields. refresh resets paging
 * and reloads probability and the first page, and loadMore fetches the next page.
 */
package com.dalrorex.gongxiangApp.ui.lottery.vm;

import android.app.Application;

import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.ui.lottery.LotteryService;
import com.dalrorex.gongxiangApp.ui.lottery.entity.LotteryEntity;
import com.dalrorex.gongxiangApp.ui.lottery.entity.LotteryPrizeEntity;
import com.dalrorex.gongxiangApp.ui.lottery.entity.LotteryProbabilityEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LotteryPrizeViewModel extends BaseViewModel {

    //  当前奖品集合的页数
    private int mPageNum = 0;
    /**
     * Probability text for ranks 1, 2 and 3; a rank missing from a response keeps its earlier
     * value, initially empty.
     */
    public String mFirstProbability = "";
    public String mSecondProbability = "";
    public String mThirdProbability = "";
    //    奖品列表
    public List<LotteryPrizeEntity> mList = new ArrayList<>();

    public LotteryPrizeViewModel(Application application) {
        super(application);
    }

    public UIChangeObservable ui = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> probabilityEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadFinish = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> noMoreData = new SingleLiveEvent<>();
        public SingleLiveEvent<LotteryEntity> winLotteryPrize = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> countNotEnough = new SingleLiveEvent<>();
        /**
         * Carries the draw response's max draw number when the draw missed.
         */
        public SingleLiveEvent<Integer> notWinPrize = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> needExchange = new SingleLiveEvent<>();

        public UIChangeObservable() {
        }
    }

    /**
     * Resetting mPageNum first makes the next successful page load clear mList instead of
     * appending; the two requests are independent and may finish in either order.
     */
    public void refresh() {
        mPageNum = 0;
        initLotteryProbability();
        loadPrizeList();
    }

    /**
     * Requests the page at the current mPageNum, which advances only after a successful load, so a
     * failed load retries the same page.
     */
    public void loadMore() {
        loadPrizeList();
    }

    private void initLotteryProbability() {
        RetrofitClient.create(LotteryService.class).getLotteryProbability("https://gz.app.example/drawApi/getDrawProbability")
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<LotteryProbabilityEntity>>>() {
            @Override
            public void onResult(BaseResponse<List<LotteryProbabilityEntity>> model) throws Exception {
                dismissDialog();
                // A failed or empty-result response leaves the probability fields unchanged and
                // fires no event.
                if (model.isSuccess() && model.getResult() != null) {
                    dealWithProbabilityData(model.getResult());
                }
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showShort("获取中奖概率失败，请稍后重试~");
            }
        });
    }

    /**
     * 处理中奖概率数据
     */
    private void dealWithProbabilityData(List<LotteryProbabilityEntity> list) {
        // Ranks other than 1 to 3 are ignored; if a rank appears twice the later entry wins.
        for (int index = 0; index < list.size(); index++) {
            if (list.get(index).getPriceRank() == 1) {
                mFirstProbability = list.get(index).getProbability();
            } else if (list.get(index).getPriceRank() == 2) {
                mSecondProbability = list.get(index).getProbability();
            } else if (list.get(index).getPriceRank() == 3) {
                mThirdProbability = list.get(index).getProbability();
            }
        }
        // Fires even for an empty list, so the page redraws its labels with whatever the fields
        // hold.
        ui.probabilityEvent.setValue(true);
    }

    private void loadPrizeList() {
        RetrofitClient.create(LotteryService.class).getLotteryPrize("https://gz.app.example/drawApi/drawProduct", mPageNum, 30)
                .compose(RxUtils.schedulersTransformer()).subscribe(new ErrorHandleSubscriber<BaseResponse<List<LotteryPrizeEntity>>>() {
            @Override
            public void onResult(BaseResponse<List<LotteryPrizeEntity>> model) throws Exception {
                if (model.isSuccess() && model.getResult() != null) {
                    // Page 0 replaces the list and later pages append; e.g. after refresh the
                    // first success clears mList, adds up to 30 items and moves mPageNum to 1.
                    if (mPageNum == 0) {
                        mList.clear();
                    }
                    mList.addAll(model.getResult());
                    ui.loadFinish.setValue(true);
                    mPageNum++;
                } else {
                    // A non-success response or null result is reported as no more data; an empty
                    // list still counts as success and advances the page.
                    ui.noMoreData.setValue(true);
                }
            }

            @Override
            public void onFinish() {
                ui.loadFinish.setValue(false);
            }
        });
    }

    /**
     * The dialog shows from subscription and the response is held 1700 milliseconds before it is
     * handled; a non-success response shows the server's message as a toast.
     */
    public void open() {
        RetrofitClient.create(LotteryService.class).openBlindBox("https://gz.app.example/drawApi/draw")
                .delay(1700, TimeUnit.MILLISECONDS)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseResponse<LotteryEntity>>() {
            @Override
            public void onResult(BaseResponse<LotteryEntity> model) throws Exception {
                dismissDialog();
                if (model.isSuccess() && model.getResult() != null) {
                    dealWithResult(model.getResult());
                } else {
                    ToastUtils.showShort(model.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });
    }

    /**
     * 处理盲盒接口返回的数据
     */
    private void dealWithResult(LotteryEntity lotteryEntity) {
        // State 0 fires countNotEnough, 1 notWinPrize, 2 winLotteryPrize with the whole entity,
        // and 3 needExchange; any other state fires nothing.
        if (lotteryEntity.getState() == 0) {
            ui.countNotEnough.setValue(true);
        } else if (lotteryEntity.getState() == 1) {
//            没有抽中
            ui.notWinPrize.setValue(lotteryEntity.getMaxDrawNum());
        } else if (lotteryEntity.getState() == 2) {
//            中奖了
            ui.winLotteryPrize.setValue(lotteryEntity);
        } else if (lotteryEntity.getState() == 3) {
//            中奖需要兑换了
            ui.needExchange.setValue(true);
        }
    }
}
