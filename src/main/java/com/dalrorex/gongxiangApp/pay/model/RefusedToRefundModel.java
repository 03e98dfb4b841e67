/*
 * View model for the screen where a seller refuses a refund and gives a reason. The send command
 * checks that refuseText is not empty, then refuseRefund posts refundOrderId and the reason to
 * RefundService.refuseRefund. On success it shows a toast, posts DetailsReturnEvent(7) on RxBus
 * and closes the screen; on failure it shows the server's message and the screen stays open.
 * refundOrderId has to be set by whoever opens this model before the user sends.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.event.DetailsReturnEvent;
import com.dalrorex.gongxiangApp.pay.service.RefundService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RefusedToRefundModel extends BaseViewModel {

    /**
     * Sent unchanged as "refundOrderId"; no check is made here that it was set.
     */
    public String refundOrderId;//退款单
    /**
     * Reason text from the input field, read only when the send command runs.
     */
    public ObservableField<String> refuseText = new ObservableField<>();

    public RefusedToRefundModel(Application application) {
        super(application);
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    //发送
    public BindingCommand tvSendTextClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Null or zero-length text stops here with a toast and no request; text made only of
            // spaces still passes.
            if (TextUtils.isEmpty(refuseText.get())){
                ToastUtils.showShortSafe("请输入拒绝退款理由");
                return;
            }
            refuseRefund(refuseText.get());
        }
    });

    /**
     * 拒绝退款
     * @param refuseReason 拒绝理由
     */
    public void refuseRefund(String refuseReason){
        HashMap<String,Object> map = new HashMap<>();
        // Request body keys are "refundOrderId" and "refuseReason".
        map.put("refundOrderId",refundOrderId);
        map.put("refuseReason",refuseReason);

        RefundService refundService = RetrofitClient.create(RefundService.class);
        refundService.refuseRefund(map)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(new Consumer<Disposable>() {//请求网络开始，显示dialog
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();//显示加载窗口
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()){
                            ToastUtils.showShortSafe("提交成功");
                            // Subscribers to DetailsReturnEvent on RxBus get this event with code
                            // 7, which lets other screens react to the refusal.
                            RxBus.getDefault().post(new DetailsReturnEvent(7));
                            finish();
                        }else {
                            // On failure the screen stays open with the text kept, so the user can
                            // send again.
                            ToastUtils.showShort( response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        // The loading dialog is dismissed here too, besides in onResult.
                        dismissDialog();
                    }
                });
    }

}
