/*
 * Holds one lottery reward record and runs three requests against it: loading its details,
 * attaching a delivery address, and confirming the exchange. Each request passes through
 * RxUtils.schedulersTransformer and shows a loading dialog on subscribe. The detail load shows the
 * dialog only when asked to. The dialog is dismissed on result or error, and the outcome is
 * reported through the ui events. All three requests send mRewardEntity.getId(), so the caller
 * must set an id before any of them. A successful exchange updates the entity locally and then
 * reloads the details without a dialog, so exchangeSuccess fires twice for one exchange.
 */
package com.dalrorex.gongxiangApp.ui.lottery.vm;

import android.app.Application;

import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import com.dalrorex.gongxiangApp.pay.entity.OrderEntity;
import com.dalrorex.gongxiangApp.ui.lottery.LotteryService;
import com.dalrorex.gongxiangApp.ui.lottery.entity.LotteryRewardEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RewardViewModel extends BaseViewModel {
    //奖品信息
    public LotteryRewardEntity mRewardEntity = new LotteryRewardEntity();

    public UIChangeObservable ui = new UIChangeObservable();

    public RewardViewModel(Application application) {
        super(application);
    }

    //获取信息
    public void initRewardData(boolean showDialog) {
        // When showDialog is false, no dialog appears and a failed response shows no toast.
        // confirmExchange uses this quiet mode for its follow-up refresh.
        RetrofitClient.create(LotteryService.class)
                .getRewardDetail("https://app-server.example/drawApi/drawLogDetails", mRewardEntity.getId())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (showDialog) {
                            showDialog();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LotteryRewardEntity>>() {
                    @Override
                    public void onResult(BaseResponse<LotteryRewardEntity> response) throws Exception {
                        if (showDialog) {
                            dismissDialog();
                        }
                        if (response.isSuccess() && response.getResult() != null) {
                            mRewardEntity = response.getResult();
                            // A detail load also fires exchangeSuccess, so observers of that event
                            // redraw from mRewardEntity after any reload.
                            ui.exchangeSuccess.setValue(true);
                        } else {
                            if (showDialog) {
                                ToastUtils.showShort(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (showDialog) {
                            dismissDialog();
                        }
                    }
                });
    }

    //添加地址
    public void bindAddress(AddressEntity entity) {
        // The request body pairs the chosen address id (addrId) with the reward record id (id).
        HashMap<String, Object> map = new HashMap<>();
        map.put("addrId", entity.id);
        map.put("id", mRewardEntity.getId());
        RetrofitClient.create(LotteryService.class)
                .addAddress("https://app-server.example/drawApi/addDrawAddr", map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddressEntity>>() {
                    @Override
                    public void onResult(BaseResponse<AddressEntity> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess() && response.getResult() != null) {
                            ToastUtils.showShort("添加成功");
                            // Both the returned address object and its id are stored on the
                            // entity, so the view can show the address without reloading the
                            // details.
                            mRewardEntity.setAdressVO(response.getResult());
                            mRewardEntity.setAddr(response.getResult().id);
                            ui.addAddressSuccess.setValue(true);
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort("添加失败，请稍后再试~");
                    }
                });
    }

    //确认兑换
    public void confirmExchange() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mRewardEntity.getId());
        RetrofitClient.create(LotteryService.class)
                .confirmExchange(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderEntity>>() {
                    @Override
                    public void onResult(BaseResponse<OrderEntity> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess() && response.getResult() != null) {
                            // The order number and state 3 are set locally first, so observers of
                            // exchangeSuccess see them at once. The details are then fetched again
                            // quietly.
                            mRewardEntity.setOrderSn(response.getResult().getOrderSn());
                            mRewardEntity.setState(3);
                            ui.exchangeSuccess.setValue(true);
                            ToastUtils.showShort("兑换成功等待发货~");
                            // Passing false keeps a second dialog and any failure toast from
                            // appearing over the success toast.
                            initRewardData(false);
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort("兑换失败，请稍后再试~");
                    }
                });
    }


    /**
     * Single-fire events the view observes: one for an address being attached, one for a
     * successful detail load or exchange.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> addAddressSuccess = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> exchangeSuccess = new SingleLiveEvent<>();
    }
}
