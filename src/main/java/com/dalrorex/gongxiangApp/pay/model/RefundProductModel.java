/*
 * View model for picking which lines of an order go into an after-sales request. getOrderData
 * sends orderSn and mType to RefundService.toBatchRefund and passes the returned order to init,
 * which adds one ItemRefundProductModel per line that canApplyRefund, or fires onEmptyDataEvent
 * when none qualify. selectAll sets every row at once and itemUpdate recounts the rows after one
 * changes; both rewrite the two button labels with the selected count. Either button runs
 * turnToRequestRefund, which gathers the selected ids and their price, opens RequestRefundActivity
 * and closes this screen.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.RequestRefundActivity;
import com.dalrorex.gongxiangApp.pay.entity.OrderEntity;
import com.dalrorex.gongxiangApp.pay.service.RefundService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 部分商品申请售后
 */
public class RefundProductModel extends BaseViewModel {
    /**
     * init sets this to GONE when the order's real state is 1 and to VISIBLE when it is 2; any
     * other state leaves the current value.
     */
    public ObservableField<Integer> refundsVisible = new ObservableField<>(View.VISIBLE);
    /**
     * Select-all icon; it starts as the unselected drawable and only selectAll and itemUpdate
     * change it.
     */
    public ObservableField<Drawable> imageDrawable = new ObservableField<>(getDrawable(false));
    /**
     * The number in brackets is the count of selected rows, rewritten by selectAll and itemUpdate.
     */
    public ObservableField<String> refunds = new ObservableField<>("退货退款(0)");//退货退款
    public ObservableField<String> onlyRefund = new ObservableField<>("仅退款(0)");//仅退款
    //给RecyclerView添加ObservableList。这样数据有了变化，adapter.observableList会把对应的Item在RecyclerView中移除
    public ObservableList<ItemRefundProductModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<ItemRefundProductModel> itemBinding = ItemBinding.of(BR.itemRefundProductModel, R.layout.item_refund_product_layout);
    /**
     * Only selectAll sets this to true, so selecting every row one at a time leaves it false and
     * the next select-all click selects them all.
     */
    private boolean isSelectAll = false;//是否全选
    /**
     * Sent as "type" in the getOrderData request.
     */
    public int mType = 0;
    /**
     * Must be set before getOrderData, which sends it as "orderSN"; init then replaces it with the
     * value in the response.
     */
    public String orderSn = "";//订单号
    /**
     * init stores the whole order's paid price here, but turnToRequestRefund resets it and
     * rebuilds it from the selected rows before sending it on.
     */
    private double totalPrice = 0;//总价

    public RefundProductModel(Application application) {
        super(application);
    }

    public UIChangeObservable ui = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent onEmptyDataEvent = new SingleLiveEvent();//空数据
        public SingleLiveEvent onErrorDataEvent = new SingleLiveEvent();//错误数据
    }

    /**
     * init appends to observableList without clearing it; getOrderData clears the list before each
     * request so rows are not added twice.
     */
    public void init(OrderEntity orderEntity) {
        if (orderEntity != null) {
            orderSn = orderEntity.getOrderSn();
            totalPrice = orderEntity.getPayedPrice();
            if (orderEntity.getOrderRealState() == 1) {
                refundsVisible.set(View.GONE);
            } else if (orderEntity.getOrderRealState() == 2) {
                refundsVisible.set(View.VISIBLE);
            }
            // Only lines whose canApplyRefund() is true become rows, e.g. an order with three
            // lines of which one qualifies gives a single row.
            for (int i = 0; i < orderEntity.getoVos().size(); i++) {
                if (orderEntity.getoVos().get(i).canApplyRefund()) {
                    ItemRefundProductModel item = new ItemRefundProductModel(this, orderEntity.getoVos().get(i));
                    observableList.add(item);
                }
            }
            if (observableList.isEmpty()) {
                ui.onEmptyDataEvent.call();
            }
        } else {
            // A null order, such as a successful response with no result, ends here with a toast
            // and the empty-data event.
            ToastUtils.showShortSafe("暂无可退款的商品");
            if (observableList.isEmpty()) {
                ui.onEmptyDataEvent.call();
            }
        }
    }

    public BindingCommand onBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    //获取drawable
    private Drawable getDrawable(boolean type) {
        // true gives the selected icon and false the unselected one.
        if (type) {//选中
            return ContextCompat.getDrawable(Utils.getContext(), R.drawable.icon_shopping_sel);
        } else {//未选中
            return ContextCompat.getDrawable(Utils.getContext(), R.drawable.icon_shopping_nor);
        }
    }

    //监听全选
    public BindingCommand onSelectAllCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selectAll();
        }
    });

    /**
     * 全选
     */
    private void selectAll() {
        // With no rows the toggle does nothing, so the flag, icon and labels stay as they are.
        if (observableList.isEmpty()) {
            return;
        }
        // Every row takes the same new state, so the labels show the full row count when selecting
        // and 0 when clearing, e.g. four rows give "(4)".
        isSelectAll = !isSelectAll;
        for (int i = 0; i < observableList.size(); i++) {
            observableList.get(i).setSelected(isSelectAll);
        }
        imageDrawable.set(getDrawable(isSelectAll));
        int size = 0;
        if (isSelectAll) {
            size = observableList.size();
        }
        refunds.set("退货退款(" + size + ")");
        onlyRefund.set("仅退款(" + size + ")");
    }

    //item条目改变
    public void itemUpdate(boolean isSelect) {
        // Unchecking one row while select-all is on turns the flag and icon off.
        if (isSelectAll && !isSelect) {
            isSelectAll = false;
            imageDrawable.set(getDrawable(false));
        }
        // The count is rebuilt from every row rather than adjusted by one, so the labels always
        // match the rows' real state, e.g. two of five selected gives "(2)".
        int count = 0;
        for (int i = 0; i < observableList.size(); i++) {
            if (observableList.get(i).selected) {
                count++;
            }
        }
        refunds.set("退货退款(" + count + ")");
        onlyRefund.set("仅退款(" + count + ")");
    }

    public BindingCommand onRefundsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Type 1 is return and refund; it is passed on as "type" and also picks the toast
            // text.
            turnToRequestRefund(1);
        }
    });
    public BindingCommand onOnlyRefundCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Type 0 is refund only.
            turnToRequestRefund(0);
        }
    });

    //跳转申请退款
    private void turnToRequestRefund(int type) {
        ArrayList<String> arrayList = new ArrayList<>();
        // The price sent on is the sum of payPrice × goodsNum over the selected rows, e.g. lines
        // of 10.5 × 2 and 3 × 1 give 24.0.
        totalPrice = 0;
        for (int i = 0; i < observableList.size(); i++) {
            if (observableList.get(i).selected) {
                arrayList.add(observableList.get(i).entity.getId());//商品ID
                totalPrice += observableList.get(i).entity.getPayPrice() * observableList.get(i).entity.getGoodsNum();//获取总价格
            }
        }
        // With nothing selected the user gets a toast that matches the type and the screen stays
        // open.
        if (arrayList.isEmpty()) {
            if (type == 1) {
                ToastUtils.showShortSafe("请先选择需要退货退款的商品");
            } else {
                ToastUtils.showShortSafe("请先选择需要退款的商品");
            }
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("orderSn", orderSn);
        bundle.putDouble("totalPrice", totalPrice);
        bundle.putStringArrayList("ids", arrayList);
        startActivity(RequestRefundActivity.class, bundle);
        // This screen closes once the request screen has been started.
        finish();
    }

    /**
     * 订单
     */
    public void getOrderData() {
        // Old rows are dropped before the request, so a reload shows only what init adds from the
        // new response.
        observableList.clear();
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderSN", orderSn);
        map.put("type", mType);

        RefundService refundService = RetrofitClient.create(RefundService.class);
        refundService.toBatchRefund(map)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(new Consumer<Disposable>() {//请求网络开始，显示dialog
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();//显示加载窗口
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderEntity>>() {
                    @Override
                    public void onResult(BaseResponse<OrderEntity> response) throws Exception {
                        dismissDialog();//取消加载窗口
                        if (response.isSuccess()) {
                            OrderEntity orderEntity = response.getResult();
                            // init also handles a null result, with a toast and the empty-data
                            // event.
                            init(orderEntity);
                        } else {
                            ToastUtils.showShort(response.getMsg());
                            // On a failed response the empty state appears only when there are no
                            // rows, so rows already shown stay visible.
                            if (observableList.isEmpty()) {
                                ui.onEmptyDataEvent.call();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissDialog();//取消加载窗口
                        // On a network error, the error event is fired only when the list has no
                        // rows.
                        if (observableList.isEmpty()) {
                            ui.onErrorDataEvent.call();
                        }
                    }
                });
    }

}
