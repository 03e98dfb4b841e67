/*
 * View model for a form that asks customer service to step into a refund. The view fills
 * refundOrderId and reason, and the submit command validates them and posts them to the refund
 * service. On success it broadcasts a DetailsReturnEvent with status 7 on the RxBus and closes the
 * screen.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.event.DetailsReturnEvent;
import com.dalrorex.gongxiangApp.pay.service.RefundService;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ApplyCustomerServiceModel extends BaseViewModel {
    public ObservableField<Boolean> enable = new ObservableField<>(false);
    //退款单号
    public String refundOrderId = "";
    public String reason = "";

    public ApplyCustomerServiceModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand onBackCommand = new BindingCommand(() -> {
        onBackPressed();
    });

    public BindingCommand onSubmitCommand = new BindingCommand(() -> {
        submit();
    });

    /**
     * Checks the refund order id before the reason, so a missing id aborts with its own message
     * even when the reason is also empty; neither failed check sends a request.
     */
    private void submit() {
        if (refundOrderId.isEmpty()) {
            ToastUtils.showShortSafe("申请客服介入出错，请退出重试");
            return;
        }
        if (reason.isEmpty()) {
            ToastUtils.showShortSafe("请输入维权理由");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("reason", reason);
        map.put("refundOrderId", refundOrderId);
        map.put("picNum","1");
        RetrofitClient.create(RefundService.class)
                .applyCustomerService(map)
                .compose(RxUtils.schedulersTransformer())   //线程调度
                .doOnSubscribe(disposable -> {
                    // The loading dialog opens when the request is subscribed. It is dismissed in
                    // both onResult and onFinish, so it closes whether the call succeeds or fails.
                    showDialog();
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // The event is posted before finish() so listening screens can refresh
                            // while this one closes.
                            RxBus.getDefault().post(new DetailsReturnEvent(7));
                            ToastUtils.showShortSafe("申请客服介入成功");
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
