/*
 * Runs the screen for opening and closing an online payment service for the logged-in user.
 * getPaymentState loads the user's current service state into mPaymentState and asks the view to
 * refresh. Based on that state, the payment command either asks for a phone number, launches the
 * mini-program that opens the service, or asks the view to confirm closing it. closePayment
 * submits the close request and, on success, broadcasts ClosePaymentEvent and finishes;
 * registerRxBus finishes the screen when a successful OpenPaymentEvent arrives.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.event.ClosePaymentEvent;
import com.dalrorex.gongxiangApp.pay.event.OpenPaymentEvent;
import com.dalrorex.gongxiangApp.pay.service.BuyerService;
import com.dalrorex.gongxiangApp.pay.utils.AppletsUtils;
import com.dalrorex.gongxiangApp.pay.utils.OrderStatus;
import com.dalrorex.gongxiangApp.ui.entity.PlatformUserVO;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PaymentModel extends CommonModel {

    /**
     * Kept so that removeRxBus can drop the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;

    /**
     * Holds one of the OrderStatus payment codes; it is 0 until getPaymentState succeeds, and both
     * payment and the agreement link branch on it.
     */
    public int mPaymentState = 0;

    public UIChangeObservable ui = new UIChangeObservable();

    public PaymentModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand onBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //标题栏的返回键
            onBackPressed();
        }
    });

    public BindingCommand onAgreementCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The user agreement opens only while the service is not yet open, was rejected, or is
            // under review; in other states the tap does nothing.
            if (mPaymentState == OrderStatus.STATUS_PAYMENT_NONA || mPaymentState == OrderStatus.STATUS_PAYMENT_OPEN_REJECTED || mPaymentState == OrderStatus.STATUS_PAYMENT_UNDER_REVIEW) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://www.shop.example/userAgreement.html");
                startActivity(WebViewActivity.class, bundle);
            }
        }
    });

    public BindingCommand onPaymentCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            payment();
        }
    });

    public void payment() {
        switch (mPaymentState) {
            case OrderStatus.STATUS_PAYMENT_NONA:
            case OrderStatus.STATUS_PAYMENT_OPEN_REJECTED:
                // Opening requires a logged-in user with a phone number. With no phone number, the
                // view is asked to bind one; with no login, the dialog is shown and autoLogin
                // starts instead of opening.
                if (CacheUtils.getLoginVO() != null && CacheUtils.getLoginVO().getUser() != null) {
                    if (TextUtils.isEmpty(CacheUtils.getLoginVO().getUser().getMobilePhone())) {
                       ui.bindPhoneEvent.call();
                    } else {
                        openPayment();
                    }
                }else{
                    showDialog();
                    //自动登录
                    autoLogin();
                }
                break;
            // An open service, or one whose close request was rejected, can be closed, so the view
            // is asked to confirm; both review states ignore the tap, as does any state not
            // listed.
            case OrderStatus.STATUS_PAYMENT_ALREADY_OPENED:
                ui.confirmClosePaymentEvent.call();
                break;
            case OrderStatus.STATUS_PAYMENT_UNDER_REVIEW:
                break;
            case OrderStatus.STATUS_PAYMENT_CLOSE_UNDER_REVIEW:
                break;
            case OrderStatus.STATUS_PAYMENT_CLOSE_REJECTED:
                ui.confirmClosePaymentEvent.call();
                break;
        }
    }

    public void openPayment() {
        // Checks by package name that the messaging app is installed before launching the payment
        // mini-program page with the user's id; otherwise it only shows a toast. The id is read
        // directly from the cached login, which payment checks before calling this.
        if (CommonShareUtils.checkPackInfo(getApplication(), "com.tencent.mm")) {
             AppletsUtils.turnToApplets("pages/payment/payment" , "weixinPay" ,
                     CacheUtils.getLoginVO().getUser().getId() , "payprice" , "300" , "" , "");
        }else{
            ToastUtils.showShortSafe("请先安装微信");
        }
    }

    /**
     * 查询开通支付状态
     */
    public void getPaymentState() {
        HashMap<String , Object> map = new HashMap<>();
        // The user id comes from the cached login, so this needs a logged-in user.
        map.put("uid" , CacheUtils.getLoginVO().getUser().getId());
        RetrofitClient.create(BuyerService.class).getPaymentState(map)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<PlatformUserVO>>() {
                    @Override
                    public void accept(BaseResponse<PlatformUserVO> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess() && response.getResult() != null) {
                            // The state is saved both here and application-wide through
                            // SampleApplication, then onRefreshEvent lets the view redraw for it.
                            mPaymentState = response.getResult().getIsOpenCloudPayment();
                            SampleApplication.setIsOpenPayment(mPaymentState);
                            ui.onRefreshEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }
                }, (Consumer) new Consumer<Exception>() {
                    @Override
                    public void accept(Exception e) throws Exception {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) e).message);
                        } else {
                            ToastUtils.showShortSafe("网络异常，请稍后再试");
                        }
                    }
                });
    }

    /**
     * 关闭支付服务
     */
    public void closePayment() {
        HashMap<String , Object> map = new HashMap<>();
        // The request body holds only state set to 1, with no user id.
        map.put("state" , 1);

        RetrofitClient.create(BuyerService.class).closePayment(map)
                    .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>() {
            @Override
            public void onResult(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isSuccess()) {
                    // Listeners on RxBus learn of the close request before this screen finishes.
                    RxBus.getDefault().post(new ClosePaymentEvent(true));
                    ToastUtils.showShort("申请成功");
                    finish();
                }else{
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });
    }

    /**
     * Each event is observed by the view; this class fires onRefreshEvent, bindPhoneEvent and
     * confirmClosePaymentEvent.
     */
    public class UIChangeObservable {
        public SingleLiveEvent onRefreshEvent = new SingleLiveEvent<>();          //刷新
        public SingleLiveEvent bindPhoneEvent = new SingleLiveEvent<>();          //绑定手机号
        public SingleLiveEvent confirmOpenPaymentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent confirmClosePaymentEvent = new SingleLiveEvent<>();
    }

    /**
     * Subscribes to OpenPaymentEvent so that a successful one posted on RxBus closes this screen;
     * the subscription goes into RxSubscriptions and is removed again in removeRxBus.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(OpenPaymentEvent.class)
            .subscribe(new Consumer<OpenPaymentEvent>() {
                @Override
                public void accept(OpenPaymentEvent openPaymentEvent) throws Exception {
                    if (openPaymentEvent.isSuccess()) {
                        finish();
                    }
                }
            });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
