/*
 * Drives the withdrawal request form. The caller fills entity and totalPrice and then calls init,
 * which shows the account holder, the Alipay account and the amount that can be withdrawn. The
 * user types an amount into price, and onWithdrawCommand checks it and posts it through withdraw.
 * On success the screen closes, and it first opens the withdrawal detail screen when the server
 * returns a record id.
 */
package com.dalrorex.gongxiangApp.pay.seller.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.seller.SellerService;
import com.dalrorex.gongxiangApp.pay.seller.WithdrawDetailActivity;
import com.dalrorex.gongxiangApp.pay.seller.entity.AliPayEntity;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WithdrawModel extends BaseViewModel {
    public ObservableField<String> username = new ObservableField<>("");
    public ObservableField<String> aliPayAccount = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    public ObservableField<String> withdrawPrice = new ObservableField<>("");
    public ObservableField<Boolean> enable = new ObservableField<>(false);
    /**
     * Used only to build the withdrawable amount text in init.
     */
    public double totalPrice = 0.0;
    /**
     * Must be non-null before init, which reads the name and the Alipay id from it.
     */
    public AliPayEntity entity;

    public WithdrawModel(Application application) {
        super(application);
    }

    public BindingCommand onBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public BindingCommand onWithdrawCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            withdraw();
        }
    });


    public void init(){
        username.set(entity.getUname());
        aliPayAccount.set(entity.getUalipayID());
        String totalPriceS = "可提现￥" + CommonUtils.doubleToString(totalPrice);
        withdrawPrice.set(totalPriceS);
    }


    private void withdraw() {
        if (TextUtils.isEmpty(price.get())) {
            ToastUtils.showShortSafe("请输入金额");
            return;
        }
        // Input that parses to zero or less is rejected, so "0" fails while "12.5" goes on to the
        // request.
        if (CommonUtils.stringToDouble(price.get()) <= 0) {
            ToastUtils.showShortSafe("请输入正确的金额");
            return;
        }

        HashMap<String, Object> s = new HashMap<>();
        // The amount is sent as the text the user typed, not as the parsed number.
        s.put("txnAmt", price.get());

        RetrofitClient.create(SellerService.class)
                .withdraw(s)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>() {
                    @Override
                    public void onResult(BaseResponse<String> response) throws Exception {
                        // Dismissing here as well as in onFinish closes the dialog whichever
                        // callback runs.
                        dismissDialog();
                        if (response.isSuccess()) {
                            ToastUtils.showShortSafe("申请提现成功");
                            if (response.getResult()!=null){
                                Bundle bundle = new Bundle();
                                // The returned string is passed to the detail screen under the id
                                // key.
                                bundle.putString("id",response.getResult());
                                startActivity(WithdrawDetailActivity.class,bundle);
                            }
                            // finish runs after startActivity, so the form closes on every
                            // successful response, whether or not a detail screen was opened.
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
