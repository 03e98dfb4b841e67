/*
 * Shows one withdrawal record. The caller sets id, then getData fetches the record under the
 * queryid parameter and keeps it in entity. initData then turns it into the price, status, date,
 * account and order number strings. A progress dialog is shown on subscribe and dismissed in both
 * onResult and onFinish.
 */
package com.dalrorex.gongxiangApp.pay.seller.model;

import android.app.Application;
import android.databinding.ObservableField;

import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.seller.SellerService;
import com.dalrorex.gongxiangApp.pay.seller.entity.WithdrawalsRecordEntity;
import com.dalrorex.gongxiangApp.pay.utils.DateUtil;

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

public class WithdrawDetailModel extends BaseViewModel {

    public ObservableField<String> price = new ObservableField<>("");
    public ObservableField<String> state = new ObservableField<>("");
    public ObservableField<String> date = new ObservableField<>("");
    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<String> orderNum = new ObservableField<>("");

    private WithdrawalsRecordEntity entity;
    /**
     * Must be set before getData, because it is the only request parameter.
     */
    public String id = "";

    public WithdrawDetailModel(Application application) {
        super(application);
    }

    public BindingCommand onBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public void getData() {
        HashMap<String, Object> s = new HashMap<>();
        s.put("queryid", id);
        RetrofitClient.create(SellerService.class)
                .getWithdrawDetail(s)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WithdrawalsRecordEntity>>() {
                    @Override
                    public void onResult(BaseResponse<WithdrawalsRecordEntity> response) throws Exception {
                        dismissDialog();
                        // entity is replaced only on a successful, non-null result, so a failed
                        // request leaves the fields from an earlier load as they were.
                        if (response.isSuccess() && response.getResult() != null) {
                            entity = response.getResult();
                            initData();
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

    private void initData() {
        // The amount is concatenated as it is returned, with no decimal formatting.
        price.set("￥" + entity.getTxnAmt());

        //0未审核1已审核2未通过
        if (entity.getPaystate().equals("1")){
            // Status codes are compared as strings: "1" shows the paid-out label, "0" the
            // under-review label and "2" the failed label. Any other code leaves state unchanged.
            state.set("提现已到账");
        }else if (entity.getPaystate().equals("0")){
            state.set("提现审核中");
        }else if (entity.getPaystate().equals("2")){
            state.set("提现失败");
        }


        // addtime is formatted with the same year, month, day and 24-hour pattern used on the
        // settlement detail screen.
        date.set(DateUtil.convertToString(entity.getAddtime(), "yyyy年MM月dd日 HH:mm:ss"));
        // The account shown is a static value read from FundManagementModel, not a field of the
        // fetched record.
        account.set(FundManagementModel.ALI_PAY_ACCOUNT);
        orderNum.set(entity.getOrderId());
    }
}
