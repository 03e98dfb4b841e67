/*
 * Turns one order notice entity into display strings for a row in the order notice list, and opens
 * the order detail screen when the row is tapped. The constructor fills every observable field
 * once from the entity, so later changes to the entity are not reflected. The notice's sub-class
 * picks the title and decides whether the quantity comes from the delivery count or the refund
 * count. On tap, a bundle is built from the entity and the seller flag, and navigation goes
 * through the parent list view model.
 */
package com.dalrorex.gongxiangApp.pay.seller.model;

import android.databinding.ObservableField;
import android.os.Bundle;

import com.dalrorex.gongxiangApp.pay.OrderDetailsActivity;
import com.dalrorex.gongxiangApp.pay.event.OrderNoticeEntity;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemOrderNoticeModel extends ItemViewModel<OrderNoticeModel> {
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> image = new ObservableField<>("");
    public ObservableField<String> desc = new ObservableField<>("");
    public ObservableField<String> count = new ObservableField<>("");
    public ObservableField<String> orderNumber = new ObservableField<>("");
    public ObservableField<String> buyerName = new ObservableField<>("");

    /**
     * Public so the parent list can read the first row's creation time when it records the latest
     * notice it has shown.
     */
    public OrderNoticeEntity entity;

    public ItemOrderNoticeModel(OrderNoticeModel viewModel, OrderNoticeEntity entity) {
        super(viewModel);
        this.entity = entity;
        init();
    }

    private void init() {
        // When the ext data is empty, none of the fields are set, so every bound text stays an
        // empty string.
        if (entity.getExt().isNotEmpty()) {
            time.set(CommonUtils.getDate(entity.getCreateTime()));
            content.set(entity.getExt().getInfo().getInfo());
            image.set(entity.getExt().getInfo().getGoodsImage());
            desc.set(entity.getExt().getInfo().getDesc());
            orderNumber.set("订单编号：" + entity.getExt().getInfo().getOrderSn());
            String titleStr = "";
            String countStr = "";
            // Sub-classes 0 to 10 and 15 are handled; any other value leaves the title and count
            // empty. Sub-classes 3 to 9 show the refund quantity, and 0, 1, 2, 10 and 15 show the
            // delivered quantity. For example, sub-class 4 gets the refund-rejected title and its
            // count comes from getRefundNum.
            switch (entity.getSubClass()) {
                case 0:
                    titleStr = "发货通知";
                    countStr = "数量：" + entity.getExt().getInfo().getDeliverNum();
                    break;
                case 1:
                    titleStr = "新订单通知";
                    countStr = "数量：" + entity.getExt().getInfo().getDeliverNum();
                    break;
                case 2:
                    titleStr = "提醒发货";
                    countStr = "数量：" + entity.getExt().getInfo().getDeliverNum();
                    break;
                case 3:
                    titleStr = "退款处理通知";
                    countStr = "数量：" + entity.getExt().getInfo().getRefundNum();
                    break;
                case 4:
                    titleStr = "拒绝退款通知";
                    countStr = "数量：" + entity.getExt().getInfo().getRefundNum();
                    break;
                case 5:
                    titleStr = "同意退款通知";
                    countStr = "数量：" + entity.getExt().getInfo().getRefundNum();
                    break;
                case 6:
                    titleStr = "卖家同意退款请及时退货";
                    countStr = "数量：" + entity.getExt().getInfo().getRefundNum();
                    break;
                case 7:
                    titleStr = "退款通知";
                    countStr = "数量：" + entity.getExt().getInfo().getRefundNum();
                    break;
                case 8:
                    titleStr = "买家撤销退款通知";
                    countStr = "数量：" + entity.getExt().getInfo().getRefundNum();
                    break;
                case 9:
                    titleStr = "客服介入通知";
                    countStr = "数量：" + entity.getExt().getInfo().getRefundNum();
                    break;
                case 10:
                    titleStr = "确认收货通知";
                    countStr = "数量：" + entity.getExt().getInfo().getDeliverNum();
                    break;
                case 15:
                    titleStr = "客服拒绝退款通知";
                    countStr = "数量：" + entity.getExt().getInfo().getDeliverNum();
                    break;
            }

            title.set(titleStr);
            count.set(countStr);

            String buyer = "";
            // The field is named for the buyer but holds the counterpart: sellers see the buyer's
            // name, and everyone else sees the seller's name.
            if (entity.isSeller()) {
                buyer = "买家：" + entity.getExt().getInfo().getBuyerName();
            } else {
                buyer = "卖家：" + entity.getExt().getInfo().getSellerName();
            }
            buyerName.set(buyer);
        }
    }


    /**
     * Builds the arguments for the order detail screen from the notice's order number and reads
     * the ext info directly.
     */
    public BindingCommand onItemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("orderSn", entity.getExt().getInfo().getOrderSn());
            // Refund notices also carry the refund id and the refund result, with mType -1; all
            // other notices send mType 1.
            if (entity.isRefundOrder()) {
                bundle.putString("refundOrderId", entity.getExt().getInfo().getRefundId());
                bundle.putInt("refundResult", entity.getRefundResult());
                bundle.putInt("mType", -1);
            } else {
                bundle.putInt("mType", 1);
            }
            // mIdentity is 1 for the seller view and 0 otherwise, which tells the detail screen
            // which side is looking.
            if (entity.isSeller()) {
                bundle.putInt("mIdentity", 1);
            } else {
                bundle.putInt("mIdentity", 0);
            }
            // viewModel is the parent list model passed to super, so the activity is started from
            // its context.
            viewModel.startActivity(OrderDetailsActivity.class, bundle);
        }
    });
}
