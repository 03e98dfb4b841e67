/*
 * View model exposing the withdrawable amount for the invite list screen. getFaceInfo fetches the
 * account info and copies only its withdrawable amount into the bound field, which reads "0" until
 * a response with data arrives.
 */
package com.dalrorex.gongxiangApp.ui.invite.vm;

import android.app.Application;
import android.databinding.ObservableField;

import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.ui.invite.vo.FaceInfoVo;
import com.dalrorex.gongxiangApp.ui.vm.model.CommonModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;

public class InviteListModel extends BaseViewModel<CommonModel> {

    public ObservableField<String> withdrawableamount = new ObservableField<>("0");
    public BindingCommand shareQRCode = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand inviteList = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand faceInvitePayLog = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public InviteListModel(Application application) {
        super(application);
    }

    /**
     * A null result or null data leaves the field unchanged. The empty onError drops errors, so
     * the screen keeps showing the last value.
     */
    public void getFaceInfo() {

        RetrofitGZClient.createService()
                .faceInfo()
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<FaceInfoVo>>() {
                    @Override
                    public void onResult(JsonResultModel<FaceInfoVo> result) throws Exception {

                        if (result == null || result.getData() == null){
                            return;
                        }
                        // The server's string is copied as is, with no number formatting.
                        String withdraw = result.getData().getWithdrawableamount();
                        withdrawableamount.set(withdraw);
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
    }
}
