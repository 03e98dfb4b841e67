/*
 * Backs the screen shown after a refund request is made, holding the order number and refund order
 * id that its actions use. It offers three actions: go back, open the order details, or revoke the
 * refund. Revoking first raises confirmPayBackEvent, and payBack then sends the request.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.app.Application;
import android.os.Bundle;

import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.OrderDetailsActivity;
import com.dalrorex.gongxiangApp.pay.service.RefundService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RequestRefundResultModel extends BaseViewModel {

    /**
     * Nothing in this class assigns these fields, so they must be set before the detail or revoke
     * actions run.
     */
    public String orderSN = "";
    public String refundOrderId = "";

    public UIChangeObservable ui = new UIChangeObservable();
    public class UIChangeObservable {
        //确认撤销退款事件
        public SingleLiveEvent confirmPayBackEvent = new SingleLiveEvent();
    }

    public BindingCommand onBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    /**
     * Opens the order details with the key orderSn, the refund order id, mIdentity 0 and mType -1,
     * then closes this screen.
     */
    public BindingCommand onViewDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("orderSn", orderSN);
            bundle.putString("refundOrderId", refundOrderId);
            bundle.putInt("mIdentity", 0);
            bundle.putInt("mType", -1);
            startActivity(OrderDetailsActivity.class, bundle);
            finish();
        }
    });

    /**
     * Only raises the confirmation event; the revoke request itself is sent by payBack.
     */
    public BindingCommand onRevokedRefundCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ui.confirmPayBackEvent.call();
        }
    });

    public RequestRefundResultModel(Application application) {
        super(application);
    }

    /**
     * 撤销退款
     */
    public void payBack() {
        // Revokes the refund with this refundOrderId. On success it shows a toast and closes the
        // screen; on failure it shows the server message and keeps the screen open.
        HashMap<String, Object> params = new HashMap<>();
        params.put("refundOrderId", refundOrderId);
        RetrofitClient.create(RefundService.class)
                .revokeRefund(params)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) throws Exception {
                        dismissDialog();

                        if (response.isSuccess()) {
                            ToastUtils.showShortSafe("撤销退款申请成功");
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



}
