package com.dalrorex.gongxiangApp.ui.invite.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.pay.seller.BindAliPayActivity;
import com.dalrorex.gongxiangApp.ui.invite.CanWithdrawListActivity;
import com.dalrorex.gongxiangApp.ui.invite.InviteListActivity;
import com.dalrorex.gongxiangApp.ui.invite.WithdrawalRecordActivity;
import com.dalrorex.gongxiangApp.ui.invite.vo.FaceInfoVo;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.ui.setting.ShareAppActivity;
import com.dalrorex.gongxiangApp.ui.vm.model.CommonModel;
import com.dalrorex.gongxiangApp.util.StringUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * View model for the invite hub screen, whose binding commands open the share, invite list,
 * tutorial, withdrawal record and withdrawal pages. getFaceInfo caches the account info in
 * faceInfoVo and shows its withdrawable amount. The withdraw command reads that cache to choose
 * between binding an Alipay account and opening the withdrawable list. Until getFaceInfo has
 * returned data, the cache is null and the withdraw command opens the bind page.
 */
public class InviteProcessModel extends BaseViewModel<CommonModel> {

    public ObservableField<String> withdrawableamount = new ObservableField<>("0");
    public BindingCommand shareQRCode = new BindingCommand<>(() -> {
        startActivity(ShareAppActivity.class);
    });
    public BindingCommand inviteList = new BindingCommand<>(() -> {
        startActivity(InviteListActivity.class);
    });
    /**
     * The tutorial opens in the in-app web view, which receives its address under the "url" key.
     */
    public BindingCommand tutorial = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://tutorial.example/html/userInvitationTutorial.html");
        startActivity(WebViewActivity.class,bundle);
    });
    public BindingCommand faceInvitePayLog = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(WithdrawalRecordActivity.class);
        }
    });

    public BindingCommand withdrawable = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // Without a bound Alipay account the user has to bind one before withdrawing
            if (faceInfoVo == null || StringUtils.isEmpty(faceInfoVo.getAlipay())){
                startActivity(BindAliPayActivity.class);
            }else {
                startActivity(CanWithdrawListActivity.class);
            }
        }
    });

    /**
     * Last account info received. It is null before the first response and after a response whose
     * data is null.
     */
    private FaceInfoVo faceInfoVo;

    public InviteProcessModel(Application application) {
        super(application);
    }

    public void getFaceInfo() {

        RetrofitGZClient.createService()
                .faceInfo()
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<FaceInfoVo>>() {
                    @Override
                    public void onResult(JsonResultModel<FaceInfoVo> result) throws Exception {

                        // Only a null result is skipped before caching. A result with null data
                        // still overwrites the cache with null, while the displayed amount keeps
                        // its old value.
                        if (result == null){
                            return;
                        }

                        faceInfoVo = result.getData();

                        if (result.getData() == null){
                            return;
                        }
                        String withdraw = result.getData().getWithdrawableamount();
                        withdrawableamount.set(withdraw);
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
    }
}
