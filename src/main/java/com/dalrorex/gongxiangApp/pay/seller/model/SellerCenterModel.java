/*
 * Drives the seller center screen: it shows today's paid amount and order count, badge counts per
 * order status, and navigation commands to order lists, refunds, funds, freight settings and
 * payment. getData fetches the seller summary and copies it into the observable fields only on a
 * successful, non-null response. closePayment posts a request with a loading dialog and closes the
 * screen on success. While the RxBus registration is active, a close-payment event with isClose
 * true also finishes the screen.
 */
package com.dalrorex.gongxiangApp.pay.seller.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.OrderListActivity;
import com.dalrorex.gongxiangApp.pay.PaymentActivity;
import com.dalrorex.gongxiangApp.pay.RefundOrderActivity;
import com.dalrorex.gongxiangApp.pay.event.ClosePaymentEvent;
import com.dalrorex.gongxiangApp.pay.seller.FundManagementActivity;
import com.dalrorex.gongxiangApp.pay.seller.SellerService;
import com.dalrorex.gongxiangApp.pay.seller.SetFreightActivity;
import com.dalrorex.gongxiangApp.pay.seller.entity.SellerInfoEntity;
import com.dalrorex.gongxiangApp.pay.service.BuyerService;
import com.dalrorex.gongxiangApp.pay.utils.OrderStatus;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SellerCenterModel extends BaseViewModel {
    public int mPaymentState = 0;
    /**
     * Today's figures start at "0", while the status badges start empty and stay empty when their
     * count is zero.
     */
    public ObservableField<String> price = new ObservableField<>("0");
    public ObservableField<String> count = new ObservableField<>("0");
    public ObservableField<String> pendingPayment = new ObservableField<>("");
    public ObservableField<String> delivered = new ObservableField<>("");
    public ObservableField<String> received = new ObservableField<>("");
    public ObservableField<String> completed = new ObservableField<>("");
    public ObservableField<String> refund = new ObservableField<>("");

    /**
     * Kept so removeRxBus can remove the same subscription that registerRxBus added.
     */
    private Disposable mClosePaymentSubscription;


    public UIChangeObservable ui = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent closePaymentEvent = new SingleLiveEvent<Boolean>();

    }

    public SellerCenterModel(Application application) {
        super(application);
    }


    public BindingCommand onBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    /**
     * The four order status commands open the seller order list with type 0 to 3: pending payment,
     * awaiting delivery, delivered, and completed.
     */
    public BindingCommand onPendingPaymentCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            turnToOrderList(0);
        }
    });

    public BindingCommand onDeliveredCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            turnToOrderList(1);
        }
    });

    public BindingCommand onReceivedCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            turnToOrderList(2);
        }
    });

    public BindingCommand onCompletedCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            turnToOrderList(3);
        }
    });

    public BindingCommand onRefundCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Refunds have their own screen and take only the seller identity, not a list type.
            bundle.putInt("identity", OrderStatus.IDENTITY_SELLER);
            startActivity(RefundOrderActivity.class, bundle);
        }
    });

    public BindingCommand onFundManagementCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(FundManagementActivity.class);
        }
    });

    public BindingCommand onFreightSettingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SetFreightActivity.class);
        }
    });

    public BindingCommand onClosePaymentCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(PaymentActivity.class);
        }
    });


    /**
     * Every order list opened from here is in seller identity; type picks the status tab.
     */
    private void turnToOrderList(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("identity", OrderStatus.IDENTITY_SELLER);
        bundle.putInt("type", type);
        startActivity(OrderListActivity.class, bundle);
    }

    /**
     * Failed or empty responses change nothing, so the fields keep their earlier values.
     */
    public void getData() {
        RetrofitClient.create(SellerService.class)
                .getSellerInfo()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SellerInfoEntity>>() {
                    @Override
                    public void onResult(BaseResponse<SellerInfoEntity> response) throws Exception {
                        if (response.isSuccess() && response.getResult() != null) {
                            initData(response.getResult());
                        }
                    }
                });
    }

    private void initData(SellerInfoEntity entity) {
        // Today's amount and count are shown even when they are zero, unlike the badge counts,
        // which go through getNum.
        price.set(CommonUtils.doubleToString(entity.getTodayPaymentPrice()));
        count.set(String.valueOf(entity.getTodayHavePaymentOrders()));
        pendingPayment.set(getNum(entity.getTotalNoPaymentOrders()));
        delivered.set(getNum(entity.getWaitDeliver()));
        received.set(getNum(entity.getHasDeliverNum()));
        refund.set(getNum(entity.getReturnCount()));
    }


    /**
     * Turns a zero count into an empty string so that no badge number shows; for example, 0
     * becomes "" and 3 becomes "3".
     */
    private String getNum(int num) {
        if (num == 0) {
            return "";
        } else {
            return String.valueOf(num);
        }
    }

    /**
     * Sends state 1 through the buyer service, shows a dialog when the request subscribes, and
     * dismisses it both on a result and on finish.
     */
    public void closePayment() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("state", 1);
        RetrofitClient.create(BuyerService.class)
                .closePayment(map)
                .compose(RxUtils.schedulersTransformer())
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
                            ToastUtils.showShort("申请成功");
                            // On success the seller center screen closes after the toast.
                            finish();

                        } else {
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
     * Finishes this screen when a ClosePaymentEvent arrives with isClose true, and registers the
     * subscription in RxSubscriptions so it can be removed later.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mClosePaymentSubscription = RxBus.getDefault().toObservable(ClosePaymentEvent.class)
                .subscribe(new Consumer<ClosePaymentEvent>() {
                    @Override
                    public void accept(ClosePaymentEvent event) throws Exception {
                        if (event.isClose()) {
                            finish();
                        }
                    }
                });
        RxSubscriptions.add(mClosePaymentSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription stored by registerRxBus, so events posted after this no longer
        // finish the screen.
        RxSubscriptions.remove(mClosePaymentSubscription);
    }
}
