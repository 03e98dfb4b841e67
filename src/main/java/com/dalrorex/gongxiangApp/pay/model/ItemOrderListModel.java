/*
 * Builds the view model for one row of the order list from a single order, seen by either the
 * buyer or the seller. The constructor runs init once: it shows the other party's avatar and name,
 * turns the order's products into child rows and works out the total and subtotal text. It then
 * sets the status label and the action buttons from the viewer's identity and the order's real
 * state. The click commands check the same identity and state again and pass the action to the
 * parent fragment's view model, which does the real work (cancel, pay, ship, refund, logistics,
 * chat, open the detail or shop screen). The identity, state and order are fixed at construction
 * and nothing here refreshes the row afterwards.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.View;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.OrderDetailsActivity;
import com.dalrorex.gongxiangApp.pay.entity.AddShoppingCarEntity;
import com.dalrorex.gongxiangApp.pay.entity.OrderEntity;
import com.dalrorex.gongxiangApp.pay.entity.OrderProductEntity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingCarProductEntity;
import com.dalrorex.gongxiangApp.pay.utils.OrderStatus;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemOrderListModel extends ItemViewModel<OrderListFragmentModel> {
    public ObservableField<String> storeImageUrl = new ObservableField<>("");
    public ObservableField<String> storeName = new ObservableField<>("");
    public ObservableField<String> state = new ObservableField<>("");
    public ObservableField<Boolean> stateEnable = new ObservableField<>(false);
    public ObservableField<String> subtotalFreightText = new ObservableField<>("");
    public ObservableField<String> priceText = new ObservableField<>("");
    /**
     * These three labels are only starting values; init replaces whichever ones the current
     * identity and state use.
     */
    public ObservableField<String> operateLeftText = new ObservableField<>("取消订单");
    public ObservableField<String> operateCenterText = new ObservableField<>("撤销申请");
    public ObservableField<String> operateRightText = new ObservableField<>("立即付款");
    /**
     * The operation bar is shown unless init hides it.
     */
    public ObservableField<Integer> operateVisible = new ObservableField<>(View.VISIBLE);
    /**
     * The middle button starts hidden, and only the buyer's "seller refused refund" state (11)
     * shows it.
     */
    public ObservableField<Integer> operateCenterBtnVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> operateRightBtnVisible = new ObservableField<>(View.VISIBLE);
    /**
     * The divider starts hidden and is shown only in the states where init hides the whole
     * operation bar.
     */
    public ObservableField<Integer> lineVisible = new ObservableField<>(View.GONE);
    /**
     * Holds one child row per product in the order, and itemBinding binds each one to the child
     * layout through the itemChildModel variable.
     */
    public ObservableList<ItemConfirmOrderChildModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemConfirmOrderChildModel> itemBinding = ItemBinding.of(BR.itemChildModel, R.layout.item_confirm_order_child_layout);
    private OrderEntity entity;
    /**
     * Holds either OrderStatus.IDENTITY_BUYER or OrderStatus.IDENTITY_SELLER. With any other
     * value, no switch in this class matches, so the row keeps its default labels and buttons and
     * every click command does nothing.
     */
    private int mIdentity;
    /**
     * The order's real state code (0–5 and 10–18); init, getStateText, isStateEnable and every
     * click command branch on it.
     */
    private int mType;

    public ItemOrderListModel(OrderListFragmentModel viewModel, OrderEntity orderEntity, int identiy) {
        super(viewModel);
        entity = orderEntity;
        mIdentity = identiy;
        mType = entity.getOrderRealState();
        // The entity, identity and state must be assigned before this call, because init reads all
        // three.
        init();
    }

    private void init() {
        // A buyer sees the seller's avatar and name, and a seller sees the buyer's.
        if (mIdentity == OrderStatus.IDENTITY_BUYER) {
            storeImageUrl.set(entity.getSellerIconUrl());
            storeName.set(entity.getSellerUsername());
        } else if (mIdentity == OrderStatus.IDENTITY_SELLER) {
            storeImageUrl.set(entity.getBuyerIconUrl());
            storeName.set(entity.getBuyerUsername());
        }
        List<OrderProductEntity> orderProductEntityList = null;
        // A refund order keeps its products in getList and a normal order keeps them in getoVos.
        // The loop below calls size() on the chosen list, so that list must not be null.
        if (entity.isRefundOrder()) {
            orderProductEntityList = entity.getList();
        } else {
            orderProductEntityList = entity.getoVos();
        }
        int orderNum = 0;
        for (int i = 0; i < orderProductEntityList.size(); i++) {
            ShoppingCarProductEntity shoppingCarProductEntity = orderProductEntityList.get(i).toShoppingCarProductEntity();
            ItemConfirmOrderChildModel itemOrderDetailChildModel = new ItemConfirmOrderChildModel(viewModel, shoppingCarProductEntity, false, false);
            // Adds up item quantities rather than product lines: two products with quantities 2
            // and 3 give orderNum = 5.
            orderNum = orderNum + shoppingCarProductEntity.getGoodsNum();
            observableList.add(itemOrderDetailChildModel);
        }
        double totalPrice = 0;
        String subtotalHead = "";
        if (entity.isRefundOrder()) {//退款订单
            // The refund total includes shipping: refund 30 plus shipping 5 shows 35, and the
            // heading names the 5 shipping.
            totalPrice = entity.getRefundPrice() + entity.getShippingPrice();
            subtotalHead = "退款金额" + "(含运费￥" + CommonUtils.doubleToString(entity.getShippingPrice()) + ")";
        } else {//普通订单
            // The paid amount plus shipping: 20.5 paid plus 3 shipping shows 23.5. onRightCommand
            // charges this same sum in the "pay now" action.
            totalPrice = entity.getPayedPrice() + entity.getShippingPrice();
            subtotalHead = "运费￥" + CommonUtils.doubleToString(entity.getShippingPrice()) + "，共" + orderNum + "件" + "，实付款";
        }
        subtotalFreightText.set(subtotalHead);
        priceText.set(CommonUtils.doubleToString(totalPrice));
        state.set(getStateText());
        stateEnable.set(isStateEnable());
        if (mIdentity == OrderStatus.IDENTITY_BUYER) {
            // Each case sets only the fields it needs and leaves the others at their starting
            // values. This works because init runs only once per row.
            switch (mType) {
                case 0://等待付款
                    operateVisible.set(View.VISIBLE);
                    operateRightBtnVisible.set(View.VISIBLE);
                    operateLeftText.set("取消订单");
                    operateRightText.set("立即付款");
                    break;
                case 2://等待收货
                    operateVisible.set(View.VISIBLE);
                    operateRightBtnVisible.set(View.VISIBLE);
                    operateLeftText.set("查看物流");
                    operateRightText.set("确认收货");
                    break;
                case 3://交易成功
                    operateVisible.set(View.VISIBLE);
                    operateRightBtnVisible.set(View.GONE);
                    operateLeftText.set("再下一单");
                    operateRightText.set("");
                    break;
                case 10://退款审核中
                    operateVisible.set(View.VISIBLE);
                    operateRightBtnVisible.set(View.GONE);
                    operateLeftText.set("撤销退款申请");
                    operateRightText.set("");
                    break;
                case 11://卖家拒绝退款
                    operateVisible.set(View.VISIBLE);
                    // This is the only state that shows all three buttons.
                    operateCenterBtnVisible.set(View.VISIBLE);
                    operateRightBtnVisible.set(View.VISIBLE);
                    operateLeftText.set("申请客服");
                    operateCenterText.set("撤销申请");
                    operateRightText.set("修改申请");
                    break;
                case 14://请您退货
                    operateVisible.set(View.VISIBLE);
                    operateRightBtnVisible.set(View.GONE);
                    operateLeftText.set("填写退货物流信息");
                    operateRightText.set("");
                    break;
                case 1://等待卖家发货
                case 4://交易已关闭
                case 5://退款完成
                case 12://退款成功
                case 13://已撤销退款
                case 15://退款已关闭
                case 16://等待卖家确认退款
                case 17://客服拒绝退款
                case 18://客服已介入
                    // States with nothing to act on hide the operation bar and show the divider in
                    // its place.
                    operateVisible.set(View.GONE);
                    lineVisible.set(View.VISIBLE);
                    break;
            }
        } else if (mIdentity == OrderStatus.IDENTITY_SELLER) {
            switch (mType) {
                case 0://等待买家付款
                    operateVisible.set(View.VISIBLE);
                    operateRightBtnVisible.set(View.GONE);
                    // When the right button is hidden, its text is cleared as well.
                    operateLeftText.set("修改运费");
                    operateRightText.set("");
                    break;
                case 1://待发货
                    operateVisible.set(View.VISIBLE);
                    operateRightBtnVisible.set(View.GONE);
                    operateLeftText.set("开始发货");
                    operateRightText.set("");
                    break;
                case 2://等待买家收货
                    operateVisible.set(View.VISIBLE);
                    operateRightBtnVisible.set(View.GONE);
                    operateLeftText.set("查看物流");
                    break;
                case 3://交易成功
                case 4://交易已关闭
                case 5://退款完成
                case 10://退款审核中
                case 11://拒绝退款
                case 12://退款成功
                case 13://买家已撤销退款
                case 14://等待买家退货
                case 15://退款已关闭
                case 17://客服拒绝退款
                case 18://客服已介入
                    operateVisible.set(View.GONE);
                    lineVisible.set(View.VISIBLE);
                    break;
                case 16://请确认退款
                    // This case does not clear the right-hand label, but the button stays hidden.
                    operateVisible.set(View.VISIBLE);
                    operateRightBtnVisible.set(View.GONE);
                    operateLeftText.set("确认退款");
                    break;
            }
        }
    }

    /**
     * Marks the refund and dispute states (10, 11, 14, 16, 17, 18) the same way for both buyer and
     * seller. The result goes into stateEnable for the layout.
     */
    private boolean isStateEnable() {
        if (mType == 10 || mType == 11 || mType == 14 ||
                mType == 16 || mType == 17 || mType == 18) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Opens the other party's shop, passing that party's id as "uid". Any identity that is not
     * buyer falls through to the buyer's id.
     */
    public BindingCommand onUserCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            if (mIdentity == OrderStatus.IDENTITY_BUYER) {
                bundle.putString("uid", entity.getSellerId());
            } else {
                bundle.putString("uid", entity.getBuyerId());
            }
            viewModel.startActivity(MerchantShopActivity.class, bundle);
        }
    });
    /**
     * Opens the order details by order number, and adds the refund order id and refund result for
     * refund orders.
     */
    public BindingCommand onItemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("orderSn", entity.getOrderSn());
            if (entity.isRefundOrder()) {
                bundle.putString("refundOrderId", entity.getRefundOrderId());
                bundle.putInt("refundResult", entity.getRefundResult());
            }
            bundle.putInt("mIdentity", mIdentity);
            // In this bundle, "mType" is not the order state: it is -1 for a refund order and 1
            // for a normal order.
            bundle.putInt("mType", entity.isRefundOrder() ? -1 : 1);
            viewModel.startActivity(OrderDetailsActivity.class, bundle);
        }
    });

    //联系卖家
    public BindingCommand onlinCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Always passes the seller id to the chat, whichever identity is viewing.
            viewModel.turnToChatRoom(entity.getSellerId());
        }
    });

    /**
     * The cases here must stay matched to the left-button labels that init sets for the same
     * identity and state. A state that init labels but that is not handled here does nothing when
     * tapped.
     */
    public BindingCommand onLeftCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mIdentity == OrderStatus.IDENTITY_BUYER) {
                switch (mType) {
                    case 0://取消订单
                        viewModel.confirmCancelOrder(entity.getId());
                        break;
                    case 14://填写退货物流信息
                        viewModel.fillRefundsLogisticsInfo(entity.getRefundOrderId());
                        break;
                    case 2://查看物流
                        // The logistics details come from the first product only. This check skips
                        // the call when the product list is null or empty.
                        if (entity.getoVos() != null && !entity.getoVos().isEmpty()) {
                            viewModel.viewLogistics(entity.getOrderSn(), entity.getoVos().get(0).getExpCode(), entity.getoVos().get(0).getExpSN(), entity.getoVos().get(0).getExpName());
                        }
                        break;
                    case 3://再下一单
                        addShoppingCar();
                        break;
                    case 10://撤销退款申请
                        viewModel.confirmPayBack(entity.getRefundOrderId());
                        break;
                    case 11://申请客服
                        viewModel.applyCustomerService(entity.getRefundOrderId());
                        break;
                }
            } else if (mIdentity == OrderStatus.IDENTITY_SELLER) {
                switch (mType) {
                    case 0://修改运费
                        viewModel.confirmModifyFreight(entity.getId(), entity.getShippingPrice());
                        break;
                    case 1://开始发货
                        // Collects the id of every product in the order, so the whole order is
                        // shipped at once.
                        List<String> orderProductIds = new ArrayList<String>();
                        for (int i = 0; i < entity.getoVos().size(); i++) {
                            orderProductIds.add(entity.getoVos().get(i).getId());
                        }
                        viewModel.startShip(entity.getId(), orderProductIds);
                        break;
                    case 2://查看物流
                        viewModel.viewLogistics(entity.getOrderSn(), entity.getoVos().get(0).getExpCode(), entity.getoVos().get(0).getExpSN(), entity.getoVos().get(0).getExpName());
                        break;
                    case 16://确认退款
                        // The confirmed refund amount adds shipping, matching the total shown by
                        // init for refund orders.
                        viewModel.confirmRefunds(entity.getRefundOrderId(), entity.getRefundPrice() + entity.getShippingPrice());
                        break;
                }
            }
        }
    });
    /**
     * Only the buyer's state 11 shows this button, and it calls the same confirmPayBack as the
     * buyer's left button in state 10.
     */
    public BindingCommand onCenterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mIdentity == OrderStatus.IDENTITY_BUYER) {
                switch (mType) {
                    case 11://撤销申请
                        viewModel.confirmPayBack(entity.getRefundOrderId());
                        break;
                }
            }
        }
    });
    public BindingCommand onRightCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mIdentity == OrderStatus.IDENTITY_BUYER) {
                switch (mType) {
                    case 0://立即付款
                        viewModel.immediatePayment(entity.getId(), entity.getPayedPrice() + entity.getShippingPrice(), entity.getOrderSn());
                        break;
                    case 2://确认收货
                        viewModel.confirmReceipt(entity.getId());
                        break;
                    case 11://修改申请

                        // The new refund amount is the sum of payPrice × goodsNum over the refund
                        // items, without shipping. For example, 2 × 12.5 + 1 × 8 gives 33. A null
                        // list gives 0.
                        double price = 0;
                        if (entity.getList() != null) {
                            for (int i = 0; i < entity.getList().size(); i++) {
                                price = price + entity.getList().get(i).getPayPrice() * entity.getList().get(i).getGoodsNum();
                            }
                        }
                        viewModel.modifyPayBack(entity.getRefundOrderId(), price);
                        break;
                }
            }
        }
    });

    /**
     * Copies each product's code, name, image, quantity and spec into a cart entry for "order
     * again". The parent's addShoppingCar receives all entries at once.
     */
    private void addShoppingCar() {
        List<AddShoppingCarEntity> addShoppingCarEntityList = new ArrayList<>();
        for (int i = 0; i < entity.getoVos().size(); i++) {
            AddShoppingCarEntity addShoppingCarEntity = new AddShoppingCarEntity();
            addShoppingCarEntity.setGoodsCode(entity.getoVos().get(i).getGoodsCode());
            addShoppingCarEntity.setGoodsName(entity.getoVos().get(i).getGoodsName());
            addShoppingCarEntity.setGoodsImages(entity.getoVos().get(i).getGoodsImage());
            addShoppingCarEntity.setGoodsNum(entity.getoVos().get(i).getGoodsNum());
            addShoppingCarEntity.setSpecId(entity.getoVos().get(i).getSpecId());
            addShoppingCarEntityList.add(addShoppingCarEntity);
        }
        viewModel.addShoppingCar(addShoppingCarEntityList);
    }

    /**
     * Gives a different label per identity for the same state code. An unknown state or identity
     * returns an empty string.
     */
    private String getStateText() {
        if (mIdentity == OrderStatus.IDENTITY_BUYER) {
            switch (mType) {
                case 0:
                    return "等待付款";
                case 1:
                    return "等待卖家发货";
                case 2:
                    return "等待收货";
                case 3:
                    return "交易成功";
                case 4:
                    return "交易已关闭";
                case 5:
                    return "退款完成";
                case 10:
                    return "退款审核中";
                case 11:
                    return "卖家拒绝退款";
                case 12:
                    return "退款成功";
                case 13:
                    return "已撤销退款";
                case 14:
                    return "请您退货";
                case 15:
                    return "退款已关闭";
                case 16:
                    return "等待卖家确认退款";
                case 17:
                    return "客服拒绝退款";
                case 18:
                    return "客服已介入";
            }
        } else if (mIdentity == OrderStatus.IDENTITY_SELLER) {
            switch (mType) {
                case 0:
                    return "等待买家付款";
                case 1:
                    return "待发货";
                case 2:
                    return "等待买家收货";
                case 3:
                    return "交易成功";
                case 4:
                    return "交易已关闭";
                case 5:
                    return "退款完成";
                case 10:
                    return "退款审核中";
                case 11:
                    return "拒绝退款";
                case 12:
                    return "退款成功";
                case 13:
                    return "买家已撤销退款";
                case 14:
                    return "等待买家退货";
                case 15:
                    return "退款已关闭";
                case 16:
                    return "请确认退款";
                case 17:
                    return "客服拒绝退款";
                case 18:
                    return "客服已介入";
            }
        }
        return "";
    }
}
