/*
 * View model for the buyer's personal center. getData fetches order counts from the buyer service
 * and publishes them into five observable text fields. Binding commands open order lists, refunds,
 * the shopping cart or shipping addresses, and each order-list command passes the buyer identity
 * and a status index to OrderListActivity. getData must be called by the owner; nothing here
 * triggers it.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.OrderListActivity;
import com.dalrorex.gongxiangApp.pay.RefundOrderActivity;
import com.dalrorex.gongxiangApp.pay.ShoppingCartActivity;
import com.dalrorex.gongxiangApp.pay.address.ShippingAddressActivity;
import com.dalrorex.gongxiangApp.pay.entity.BuyerInfoEntity;
import com.dalrorex.gongxiangApp.pay.service.BuyerService;
import com.dalrorex.gongxiangApp.pay.utils.OrderStatus;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;

public class BuyerCenterModel extends BaseViewModel {
    public BuyerCenterModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Counts are held as text, and getNum turns a zero count into an empty string.
     */
    public ObservableField<String> pendingPayment = new ObservableField<>("");
    public ObservableField<String> delivered = new ObservableField<>("");
    public ObservableField<String> received = new ObservableField<>("");
    public ObservableField<String> completed = new ObservableField<>("");
    public ObservableField<String> shoppingCart = new ObservableField<>("");

    /**
     * Bundles the buyer identity with the given type; the commands below pass 0 from pending
     * payment, 1 from delivered, 2 from received and 3 from completed.
     */
    private void turnToOrderList(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("identity", OrderStatus.IDENTITY_BUYER);
        bundle.putInt("type", type);
        startActivity(OrderListActivity.class, bundle);
    }

    public BindingCommand onBackCommand = new BindingCommand(() -> {
        onBackPressed();
    });
    /**
     * The refund list is opened with only the identity and no type.
     */
    public BindingCommand onRefundCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("identity", OrderStatus.IDENTITY_BUYER);
        startActivity(RefundOrderActivity.class,bundle);
    });
    public BindingCommand onPendingPaymentCommand = new BindingCommand(() -> {
        turnToOrderList(0);
    });
    public BindingCommand onDeliveredCommand = new BindingCommand(() -> {
        turnToOrderList(1);
    });
    public BindingCommand onReceivedCommand = new BindingCommand(() -> {
        turnToOrderList(2);
    });
    public BindingCommand onCompletedCommand = new BindingCommand(() -> {
        turnToOrderList(3);
    });
    public BindingCommand onShoppingCartCommand = new BindingCommand(() -> {
        startActivity(ShoppingCartActivity.class);
    });
    public BindingCommand onShippingAddressCommand = new BindingCommand(() -> {
        Bundle bundle=new Bundle();
        bundle.putInt("actType",1);
        startActivity(ShippingAddressActivity.class,bundle);
    });

    /**
     * No dialog is shown, and a failed or empty response leaves the fields at their previous
     * values.
     */
    public void getData() {
        RetrofitClient.create(BuyerService.class)
                .getBuyerInfo()
                .compose(RxUtils.schedulersTransformer())   //线程调度
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BuyerInfoEntity>>() {
                    @Override
                    public void onResult(BaseResponse<BuyerInfoEntity> response) throws Exception {
                        if (response.isSuccess() && response.getResult() != null) {
                            initData(response.getResult());
                        }
                    }
                });
    }

    /**
     * Delivered is filled from the shipped count and received from the receipt count.
     */
    private void initData(BuyerInfoEntity entity) {
        pendingPayment.set(getNum(entity.getPaymentNum()));
        delivered.set(getNum(entity.getShippedNum()));
        received.set(getNum(entity.getReceiptNum()));
        completed.set(getNum(entity.getCompletedNum()));
        shoppingCart.set(getNum(entity.getShoppingCartOrderNum()));
    }

    /**
     * Example: 0 gives "" and 5 gives "5"; every other value, negatives included, is converted
     * unchanged.
     */
    private String getNum(int n) {
        if (n == 0) {
            return "";
        }
        return String.valueOf(n);
    }
}
