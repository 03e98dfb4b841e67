/*
 * Backs the main lottery page: it loads the user's draw chances and redeemable-reward flag into
 * live data, and performs a draw whose outcome goes to one of four single-fire events. After each
 * successful draw it reloads the counts, so the chance counter and reward flag follow the draw
 * without the page asking.
 */
package com.dalrorex.gongxiangApp.ui.lottery.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.ui.lottery.LotteryService;
import com.dalrorex.gongxiangApp.ui.lottery.entity.LotteryCountEntity;
import com.dalrorex.gongxiangApp.ui.lottery.entity.LotteryEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LotteryViewModel extends BaseViewModel {
    /**
     * Remaining draw chances, set only from a successful count response.
     */
    public MutableLiveData<Integer> mCount = new MutableLiveData<>();
    /**
     * True when the server reports a nonzero number of redeemable prizes.
     */
    public MutableLiveData<Boolean> mShowReward = new MutableLiveData<>();

    public LotteryViewModel(Application application) {
        super(application);
    }

    public UIChangeObservable ui = new UIChangeObservable();

    public class UIChangeObservable {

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
     * Loads without a dialog; a failed or empty-result response leaves both live data values
     * unchanged and shows nothing.
     */
    public void initLotteryCount() {
        RetrofitClient.create(LotteryService.class).getLotteryCount("https://gz.app.example/drawApi/getChanceNum")
                .compose(RxUtils.schedulersTransformer()).subscribe(new ErrorHandleSubscriber<BaseResponse<LotteryCountEntity>>() {
            @Override
            public void onResult(BaseResponse<LotteryCountEntity> model) throws Exception {
                if (model.isSuccess() && model.getResult() != null) {
                    mCount.setValue(model.getResult().getChanceNum());
                    mShowReward.setValue(model.getResult().hasExchangeReward());
                }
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
                    // The count reload starts after the outcome event is posted and runs for every
                    // outcome state, including 0 and a miss.
                    initLotteryCount();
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
        // State 0 fires countNotEnough, 1 notWinPrize with the max draw number, 2 winLotteryPrize
        // with the whole entity, and 3 needExchange; any other state fires nothing.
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
