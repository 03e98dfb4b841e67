/*
 * Turns one ReportProduct into the display fields of a report-history row, all computed once in
 * the constructor. The row exposes three click commands that hand the entity, or the row itself,
 * back to ReportListModel. These open product details, open the report details, or show the
 * review-message dialog. Every visibility field except attr starts hidden and is switched on from
 * the product data and the report state.
 */
package com.dalrorex.gongxiangApp.ui.report.model;

import android.databinding.ObservableField;
import android.view.View;

import com.dalrorex.gongxiangApp.ui.report.entity.ProductDO;
import com.dalrorex.gongxiangApp.ui.report.entity.ReportProduct;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemReportListModel extends ItemViewModel<ReportListModel> {
    public   ObservableField<String> reportDesc=new ObservableField<>("");
    public   ObservableField<String> shopDesc=new ObservableField<>("");
    public   ObservableField<String> shopPrice=new ObservableField<>("");
    public   ObservableField<String> imageUrl=new ObservableField<>("");
    public   ObservableField<Integer> priceVisible= new ObservableField<>(View.GONE);
    public  ObservableField<Integer> jpriceVisible= new ObservableField<>(View.GONE);
    public  ObservableField<Integer> attrVisible= new ObservableField<>(View.VISIBLE);
    public  ObservableField<Integer> reasonVisible= new ObservableField<>(View.GONE);
    public  ObservableField<String> time= new ObservableField<>("");
    public  ObservableField<String> jprice= new ObservableField<>("");
    public ObservableField<String>  attr =new ObservableField<>("");
    /**
     * Kept after init so the click commands can pass it back to the parent model.
     */
    ReportProduct entity;
    public ItemReportListModel(ReportListModel viewModel, ReportProduct entity) {
        super(viewModel);
        this.entity = entity;
        init();
    }

    private void init() {
        ProductDO productDO = entity.getProductDO();
        if (productDO!=null){
            if (entity.getProductDO().getPicUrl()!=null){
                imageUrl.set(entity.getProductDO().getPicUrl()[0]);
            }
            // A price of zero or less keeps the price label hidden. A price of 12.5 instead sets
            // shopPrice to " ￥ " followed by CommonUtils' formatting of 12.5 and shows it.
            if (entity.getProductDO().getPrice()<=0){
                priceVisible.set(View.GONE);
            }else {
                String price=" ￥ "+CommonUtils.doubleToString(entity.getProductDO().getPrice());
                shopPrice.set(price);
                priceVisible.set(View.VISIBLE);
            }

            // Tag and title come from the apply info, not the product description, and are read
            // only when a product exists. toString is called on both, so neither may be null when
            // apply info is present.
            if (entity.getApplyInfo()!=null){
                attr.set(entity.getApplyInfo().getTag().toString());
                shopDesc.set(entity.getApplyInfo().getTitle().toString());
            }
        }
        // Feedback and creation time are set whether or not the product exists.
        reportDesc.set(entity.getFeedback());
        time.set(CommonUtils.convertToString(entity.getCreate_time()));
        // States 1, 3 and 4 show the reward line, and state 2 shows the reason entry. Any other
        // state leaves both hidden.
        switch (entity.getState()){
            case 1:
            case 3:
            case 4:
                jpriceVisible.set(View.VISIBLE);
                jprice.set("本单奖励"+CommonUtils.doubleToString(entity.getReward())+"元");
                break;
            case 2:
                reasonVisible.set(View.VISIBLE);
                break;
        }
    }
    public BindingCommand  toProductCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.showProductDial(entity);
        }
    });
    public BindingCommand  onProductCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.showProduct(entity);
        }
    });
    public BindingCommand  reasonCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Passes the row itself, because showReason reads the review message through the row's
            // entity.
            viewModel.showReason(ItemReportListModel.this);
        }
    });


}
