/*
 * Loads the settlement figures for one order and exposes them as display strings. Callers set
 * orderSn and settleState before calling getData. getData requests the billing details by orderSn
 * and stores the returned OrderEntity, and initData formats the prices, date and state from it.
 * The order detail command reuses orderSn to open OrderDetailsActivity.
 */
package com.dalrorex.gongxiangApp.pay.seller.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.OrderDetailsActivity;
import com.dalrorex.gongxiangApp.pay.entity.OrderEntity;
import com.dalrorex.gongxiangApp.pay.seller.SellerService;
import com.dalrorex.gongxiangApp.pay.utils.DateUtil;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SettlementDetailModel extends BaseViewModel {
    public String orderSn = "";//订单编号
    /**
     * Only 1 counts as settled in initData; every other value, including the default 0, shows the
     * unsettled label.
     */
    public int settleState = 0;//1已结算
    public ObservableField<String> price = new ObservableField<>("");
    public ObservableField<String> state = new ObservableField<>("");
    public ObservableField<String> date = new ObservableField<>("");
    public ObservableField<String> orderNum = new ObservableField<>("");

    public ObservableField<String> totalPrice = new ObservableField<>("");//产品总价
    public ObservableField<String> handlingFee = new ObservableField<>("");//手续费
    public ObservableField<String> realPrice = new ObservableField<>("");//实收金额
    /**
     * Set only from a successful response with a non-null result, and initData runs only right
     * after that, so initData never sees it as null.
     */
    private OrderEntity entity;

    public SettlementDetailModel(Application application) {
        super(application);
    }

    public BindingCommand onBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public BindingCommand onOrderDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle b = new Bundle();
            // The detail screen is opened with mIdentity 1 and the same orderSn that was used for
            // the billing request.
            b.putInt("mIdentity", 1);
            b.putString("orderSn", orderSn);
            startActivity(OrderDetailsActivity.class, b);
        }
    });

    public void getData() {
        HashMap<String, Object> s = new HashMap<>();
        s.put("orderSn", orderSn);
        // orderSn must be set before this call; if it still holds the default empty string, the
        // request is sent with an empty order number.
        RetrofitClient.create(SellerService.class)
                .getBillingDetails(s)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderEntity>>() {
                    @Override
                    public void onResult(BaseResponse<OrderEntity> response) throws Exception {
                        // The dialog is dismissed both here and in onFinish, so it closes whether
                        // or not a usable result arrives.
                        dismissDialog();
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
        // The payed price fills both the headline price and the real amount, so these two fields
        // always show the same string: the yuan sign followed by CommonUtils.doubleToString of
        // that price.
        String priceP = "￥" + CommonUtils.doubleToString(entity.getPayedPrice());
        price.set(priceP);
        realPrice.set(priceP);

        totalPrice.set("￥" + CommonUtils.doubleToString(entity.getPriceTotal()));

        handlingFee.set("￥" + CommonUtils.doubleToString(entity.getPoundage()));

        // The create time goes through DateUtil with a year, month and day pattern in Chinese
        // units, followed by a 24-hour time.
        date.set(DateUtil.convertToString(entity.getCreateTime(), "yyyy年MM月dd日 HH:mm:ss"));
        orderNum.set(entity.getOrderSn());
        //1已结算
        if (settleState == 1) {
            // The state label comes from the settleState set by the caller, not from the fetched
            // entity.
            state.set("已结算");
        } else {
            state.set("未结算");
        }
    }
}
