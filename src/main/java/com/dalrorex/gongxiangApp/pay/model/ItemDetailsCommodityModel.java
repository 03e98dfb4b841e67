/*
 * Presents one product line on an order-details screen. init copies a ShoppingCarProductEntity
 * into bindable text, visibility, colour and drawable fields. It picks a refund label from the
 * refund result, the parent's mType and mOrderStatus, and the viewer's identity. The row also
 * writes back into the parent OrderDetailsModel: init may set timeStateText and
 * tvFinishedTimeText, and the refund-state tap stores the product as checkItemEntity before firing
 * startDetailsResultEvent. The parent's mOrderStatus, mIdentity, mType, systemTime and endTime
 * must be set before the row is built, because the constructor reads them only once.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingCarProductEntity;
import com.dalrorex.gongxiangApp.pay.utils.OrderStatus;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemDetailsCommodityModel extends ItemViewModel<OrderDetailsModel> {
    public ObservableField<String> imageUrl = new ObservableField<>("");
    public ObservableField<String> desc = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    public ObservableField<String> count = new ObservableField<>("");
    public ObservableField<String> specText = new ObservableField<>("");
    /**
     * Shown only to the seller while the order status is 0; see init.
     */
    public ObservableField<Integer> tvEditPriceVisibility = new ObservableField<>(View.GONE);
    /**
     * Starts VISIBLE, so any refund case that init does not set leaves it visible.
     */
    public ObservableField<Integer> tvRefundRedTextVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<String> refundStateText = new ObservableField<>("");
    public ObservableField<String> service = new ObservableField<>("");
    public ObservableField<String> serverDesc = new ObservableField<>("");
    /**
     * Stays null unless the entity has a service name with serviceView 1 to 4.
     */
    public ObservableField<Integer> textColor = new ObservableField<>();
    /**
     * Set only for serviceView 2, 3 and 4.
     */
    public ObservableField<Integer> serviceColocr = new ObservableField<>();
    /**
     * Only touched when a service name exists: GONE for serviceView 1 and VISIBLE for any other
     * value.
     */
    public ObservableField<Integer> stateVisible = new ObservableField<>(View.GONE);
    public ObservableField<Drawable> serviceBg = new ObservableField<>();
    public ObservableField<String> termName = new ObservableField<>("");
    public ObservableField<Integer> termVisible = new ObservableField<>(View.GONE);
    public ObservableField<Drawable> termBg = new ObservableField<>();
    public ObservableField<Integer> termColor = new ObservableField<>();
    /**
     * The product shown by this row, also handed to the parent by the edit-price and refund-state
     * taps.
     */
    private ShoppingCarProductEntity entity;
    public BindingCommand tvEditPriceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes this product to the parent's showUnitPriceDialogEvent.
            viewModel.uc.showUnitPriceDialogEvent.setValue(entity);
        }
    });

    public BindingCommand tvRefundStatesClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Set before the event fires, because observers may run during setValue and read which
            // product was tapped.
            viewModel.checkItemEntity = entity;
            viewModel.uc.startDetailsResultEvent.setValue(refundStateText.get());
        }
    });
    public BindingCommand lyItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Identifies the product to the detail screen by goods code and holder, passed as a
            // Serializable under "product".
            MerchantDynamic value = new MerchantDynamic();
            value.setCode(entity.getGoodsCode());
            value.setHolder(entity.getGoodsHolder());
            Bundle bundle = new Bundle();
            bundle.putSerializable("product", value);
            viewModel.startActivity(ShoppingDetailsActivity.class, bundle);
        }
    });
    public BindingCommand tvServerClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://app.example/html/term.html");
            viewModel.startActivity(WebViewActivity.class, bundle);
        }
    });

    public ItemDetailsCommodityModel(OrderDetailsModel viewModel, ShoppingCarProductEntity entity) {
        super(viewModel);
        this.entity = entity;
        init();
    }

    /**
     * Runs once from the constructor, so later changes to the entity or parent are not reflected
     * unless it is called again.
     */
    private void init() {
        imageUrl.set(entity.getGoodsImages());
        desc.set(entity.getGoodsName());
        // The unit store price with a yuan sign; the count gets a × prefix.
        price.set("￥" + CommonUtils.doubleToString(entity.getGoodsStorePrice()));
        count.set("×" + entity.getGoodsNum());
        String specInfo = entity.getSpecInfo();
        // TextUtils.isEmpty also treats null as empty, so a missing spec shows the fixed no-spec
        // label.
        if (TextUtils.isEmpty(specInfo)) {
            specText.set("无规格");
        } else {
            specText.set(specInfo);
        }
        // Price editing is offered only to a seller while the order status is 0.
        if (viewModel.mOrderStatus == 0 && viewModel.mIdentity == OrderStatus.IDENTITY_SELLER) {
            tvEditPriceVisibility.set(View.VISIBLE);
        } else {
            tvEditPriceVisibility.set(View.GONE);
        }
        // A product that cannot ship overwrites the parent's timeStateText with a refund-pending
        // notice; nothing here resets it when every product can ship.
        if (!entity.canShipping()){
            viewModel.timeStateText = "订单包含退款商品，等待处理";
        }
        // Without a service name, every service field keeps its default, and the colours and
        // drawables stay null.
        if (!TextUtils.isEmpty(entity.serviceName)) {
            service.set(entity.serviceName);
            stateVisible.set(entity.serviceView == 1 ? View.GONE : View.VISIBLE);
            // Views 2 and 3 get identical styling; a value outside 1 to 4 sets only the name and
            // stateVisible.
            switch (entity.serviceView) {
                // Case 1 sets no serverDesc or serviceColocr.
                case 1:
                    textColor.set(viewModel.getApplication().getResources().getColor(R.color.colorState));
                    serviceBg.set(viewModel.getApplication().getResources().getDrawable(R.drawable.seven_bg));
                    break;

                case 2:
                    serviceBg.set(viewModel.getApplication().getResources().getDrawable(R.drawable.huanma_bg));
                    textColor.set(viewModel.getApplication().getResources().getColor(R.color.colorStates));
                    serviceColocr.set(viewModel.getApplication().getResources().getColor(R.color.colorServer));
                    serverDesc.set("售后维权以此为准");
                    break;
                case 3:
                    serviceBg.set(viewModel.getApplication().getResources().getDrawable(R.drawable.huanma_bg));
                    textColor.set(viewModel.getApplication().getResources().getColor(R.color.colorStates));
                    serviceColocr.set(viewModel.getApplication().getResources().getColor(R.color.colorServer));
                    serverDesc.set("售后维权以此为准");
                    break;
                case 4:
                    textColor.set(viewModel.getApplication().getResources().getColor(R.color.textLesser));
                    serviceBg.set(viewModel.getApplication().getResources().getDrawable(R.drawable.wei_bg));
                    serviceColocr.set(viewModel.getApplication().getResources().getColor(R.color.red));
                    serverDesc.set("该商品未设置售后服务，请谨慎交易");
                    break;
            }
        }

        // The term badge appears only with a term name; term 1 gets one colour and background, and
        // any other value gets the second pair.
        if (!TextUtils.isEmpty(entity.termName)) {
            termVisible.set(View.VISIBLE);
            termName.set(entity.termName);
            if (entity.term==1){
                termColor.set(viewModel.getApplication().getResources().getColor(R.color.colorState));
                termBg.set(viewModel.getApplication().getResources().getDrawable(R.drawable.seven_bg));
            }else {
                termBg.set(viewModel.getApplication().getResources().getDrawable(R.drawable.huanma_bg));
                termColor.set(viewModel.getApplication().getResources().getColor(R.color.colorStates));
            }
        } else {
            termVisible.set(View.GONE);
        }
        // refund result shifted into the 10..18 state codes
        int states = entity.getRefundResult()+10;
        // Applies when mType is -1 and the order status is neither 12 nor 13. Only states 10, 11,
        // 14, 16 and 17 are handled here; any other state leaves the label empty and the red text
        // VISIBLE, as set by the field defaults.
        if (viewModel.mType == -1 && viewModel.mOrderStatus != 13 && viewModel.mOrderStatus != 12) {
            // Under review: also writes the parent's countdown line from systemTime to endTime,
            // worded for seller or buyer. Any other identity gets no countdown text but still gets
            // the label.
            if (states == 10) {
                if (viewModel.mIdentity == OrderStatus.IDENTITY_SELLER){
                    viewModel.tvFinishedTimeText.set(Html.fromHtml("若您未处理，则在  <strong><font color=#ffffff>" + CommonUtils.dateDiff(viewModel.systemTime, viewModel.endTime) + "</font></strong>  后自动退款"));
                }else if (viewModel.mIdentity == OrderStatus.IDENTITY_BUYER){
                    viewModel.tvFinishedTimeText.set(Html.fromHtml("若商家未处理，则在  <strong><font color=#ffffff>" + CommonUtils.dateDiff(viewModel.systemTime, viewModel.endTime) + "</font></strong>  后自动退款"));
                }
                refundStateText.set("退款审核中");
                tvRefundRedTextVisibility.set(View.VISIBLE);
                // Each matched state returns so no later check can overwrite its label.
                return;
            }
            // An identity other than seller or buyer leaves the label empty and hides the red
            // text.
            if (states == 11) {
                if (viewModel.mIdentity == OrderStatus.IDENTITY_SELLER) {
                    refundStateText.set("拒绝退款");
                    tvRefundRedTextVisibility.set(View.VISIBLE);
                } else if (viewModel.mIdentity == OrderStatus.IDENTITY_BUYER) {
                    refundStateText.set("商家拒绝退款");
                    tvRefundRedTextVisibility.set(View.VISIBLE);
                } else {
                    tvRefundRedTextVisibility.set(View.GONE);
                }
                return;
            }
            if (states == 14) {
                if (viewModel.mIdentity == OrderStatus.IDENTITY_SELLER) {
                    refundStateText.set("等待买家退货");
                    tvRefundRedTextVisibility.set(View.VISIBLE);
                } else if (viewModel.mIdentity == OrderStatus.IDENTITY_BUYER) {
                    refundStateText.set("等待退货");
                    tvRefundRedTextVisibility.set(View.VISIBLE);
                } else {
                    tvRefundRedTextVisibility.set(View.GONE);
                }
                return;
            }
            if (states == 16) {
                if (viewModel.mIdentity == OrderStatus.IDENTITY_SELLER) {
                    refundStateText.set("等待退款");
                    tvRefundRedTextVisibility.set(View.VISIBLE);
                } else if (viewModel.mIdentity == OrderStatus.IDENTITY_BUYER) {
                    refundStateText.set("等待卖家退款");
                    tvRefundRedTextVisibility.set(View.VISIBLE);
                } else {
                    tvRefundRedTextVisibility.set(View.GONE);
                }
                return;
            }
            // In this branch the customer-service rejection hides the red text, while the other
            // branch shows it.
            if (states == 17){
                refundStateText.set("客服拒绝退款");
                tvRefundRedTextVisibility.set(View.GONE);
                return;
            }
        } else {
            // Applies for any other mType, or for order status 12 or 13. It maps states 10 to 18
            // and clears the label for any other value.
            if (states == 10) {
                // Order status 13 hides the under-review label completely.
                if (viewModel.mOrderStatus == 13){
                    refundStateText.set("");
                    tvRefundRedTextVisibility.set(View.GONE);
                }else {
                    refundStateText.set("退款审核中");
                    tvRefundRedTextVisibility.set(View.VISIBLE);
                }

                return;
            }
            if (states == 11) {
                if (viewModel.mIdentity == OrderStatus.IDENTITY_SELLER) {
                    refundStateText.set("拒绝退款");
                    tvRefundRedTextVisibility.set(View.VISIBLE);
                } else if (viewModel.mIdentity == OrderStatus.IDENTITY_BUYER) {
                    refundStateText.set("商家拒绝退款");
                    tvRefundRedTextVisibility.set(View.VISIBLE);
                } else {
                    tvRefundRedTextVisibility.set(View.GONE);
                }
                return;
            }
            // Refund completed.
            if (states == 12) {
                refundStateText.set("退款完成");
                tvRefundRedTextVisibility.set(View.VISIBLE);
                return;
            }
            // States 13 and 15 show no label.
            if (states == 13) {
                refundStateText.set("");
                tvRefundRedTextVisibility.set(View.GONE);
                return;
            }
            if (states == 14) {
                if (viewModel.mIdentity == OrderStatus.IDENTITY_SELLER) {
                    refundStateText.set("等待买家退货");
                    tvRefundRedTextVisibility.set(View.VISIBLE);
                } else if (viewModel.mIdentity == OrderStatus.IDENTITY_BUYER) {
                    refundStateText.set("等待退货");
                    tvRefundRedTextVisibility.set(View.VISIBLE);
                } else {
                    tvRefundRedTextVisibility.set(View.GONE);
                }
                return;
            }
            if (states == 15) {
                refundStateText.set("");
                tvRefundRedTextVisibility.set(View.GONE);
                return;
            }
            if (states == 16) {
                if (viewModel.mIdentity == OrderStatus.IDENTITY_SELLER) {
                    refundStateText.set("等待退款");
                    tvRefundRedTextVisibility.set(View.VISIBLE);
                } else if (viewModel.mIdentity == OrderStatus.IDENTITY_BUYER) {
                    refundStateText.set("等待卖家退款");
                    tvRefundRedTextVisibility.set(View.VISIBLE);
                } else {
                    tvRefundRedTextVisibility.set(View.GONE);
                }
                return;
            }
            if (states == 17){
                refundStateText.set("客服拒绝退款");
                tvRefundRedTextVisibility.set(View.VISIBLE);
                return;
            }
            // Customer service has intervened; the label shows but the red text is hidden.
            if (states == 18){
                refundStateText.set("客服介入");
                tvRefundRedTextVisibility.set(View.GONE);
                return;
            }
            // Reached only for refund results outside 0 to 8.
            refundStateText.set("");
            tvRefundRedTextVisibility.set(View.GONE);
        }
    }


}
