/*
 * Builds one store section of an order-detail list from an OrderEntity. The constructor copies the
 * store icon and name and turns each order line into an ItemDetailsCommodityModel for the nested
 * list. It also computes the item count and the amount paid shown under the store. All values are
 * fixed at construction, and the entity is read only by initView.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.entity.OrderEntity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingCarProductEntity;
import com.dalrorex.gongxiangApp.pay.utils.NumberUtil;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OrderDetalisItemModel extends ItemViewModel<OrderDetailsModel> {

    /**
     * 店铺头像
     */
    public ObservableField<String> storeImageUrl = new ObservableField<>("");
    /**
     * 店铺名称
     */
    public ObservableField<String> storeName = new ObservableField<>("");
    /**
     * 运费及付款说明
     */
    public ObservableField<String> subtotalFreightText = new ObservableField<>("");
    /**
     * 实付款金额
     */
    public ObservableField<String> priceText = new ObservableField<>("");

    //给RecyclerView添加ObservableList
    public ObservableList<ItemDetailsCommodityModel> observableList = new ObservableArrayList<>();
    /**
     * Nested rows bind through the itemChildModel variable of the commodity layout.
     */
    public ItemBinding<ItemDetailsCommodityModel> itemBinding = ItemBinding.of(BR.itemChildModel, R.layout.item_details_commodity_layout);

    private OrderEntity entity;
    public OrderDetalisItemModel(@NonNull OrderDetailsModel viewModel, OrderEntity entity) {
        super(viewModel);
        this.entity = entity;
        initView();
    }

    private void initView() {
        storeImageUrl.set(entity.getSellerIconUrl());
        storeName.set(entity.getStallName());
        double price = 0;
        double subtotal = 0;
        int num = 0;
        int refundResult = -1;
        // Each order line adds its goodsNum to num and goodsStorePrice × goodsNum to price;
        // subtotal holds only the current line's product, not a running total.
        for(int i = 0; i < entity.getoVos().size(); i++){
            if (refundResult == -1 && entity.getoVos().get(i).getRefundResult() != null) {
                refundResult = entity.getoVos().get(i).getRefundResult();
            }
            ShoppingCarProductEntity shoppingCarProductEntity = entity.getoVos().get(i).toShoppingCarProductEntity();
            ItemDetailsCommodityModel detailsCommodityModel = new ItemDetailsCommodityModel(viewModel , shoppingCarProductEntity);
            num += shoppingCarProductEntity.getGoodsNum();
            subtotal = NumberUtil.mul(shoppingCarProductEntity.getGoodsStorePrice(), shoppingCarProductEntity.getGoodsNum());
            price += subtotal;
            observableList.add(detailsCommodityModel);
        }
        // Shipping is added once per store, after the line totals. Example: lines of 2 × 10.5 and
        // 1 × 3 with shipping 5 give num 3 and price 21 + 3 + 5 = 29.
        price+=entity.getShippingPrice();
        subtotalFreightText.set("运费￥" + CommonUtils.doubleToString(entity.getShippingPrice()) + "，共"+num+"件，实付款");
        priceText.set(CommonUtils.doubleToString(price));
    }
}
