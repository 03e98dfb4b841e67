/*
 * Backs one selectable row of the withdrawal list. Its bound text, image and visibility fields are
 * filled once from a ReportProduct when the row is built. A tap on the row's check control flips
 * the row's flag and the entity's select flag together and swaps the check icon. It then asks the
 * parent WithdrawalsListModel to recount selections and redraw its bottom labels.
 */
package com.dalrorex.gongxiangApp.ui.report.model;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.report.entity.ProductDO;
import com.dalrorex.gongxiangApp.ui.report.entity.ReportProduct;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * @Description 本单奖励商品
 */
public class ItemMoneryModel extends ItemViewModel<WithdrawalsListModel> {
    ReportProduct entity;
    public ObservableField<String>  shopDesc=new ObservableField<>("");

    public ObservableField<String>  price=new ObservableField<>("");
    public ObservableField<String>  imageUrl=new ObservableField<>("");
    /**
     * The placeholder image and the product image are always set to opposite visibilities by init.
     */
    public ObservableField<Integer> defaultImageVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> ImageVisible = new ObservableField<>(View.VISIBLE);

    /**
     * Built by a field initializer before the constructor body runs, so every row starts with the
     * unchecked icon.
     */
    public ObservableField<Drawable> selectImageDrawable = new ObservableField<>(getDrawable(false));
    /**
     * The parent reads this flag when counting and when collecting IDs, and writes it directly
     * during select-all and clear.
     */
    public boolean isSelected=false;

    public ItemMoneryModel(WithdrawalsListModel viewModel, ReportProduct entity) {
        super(viewModel);
        this.entity = entity;
        init();
    }
    private void init() {
        ProductDO productDO = entity.getProductDO();
        if (productDO!=null){
            if (entity.getProductDO().getPicUrl()!=null){
                // Only the first picture URL is shown; a null array leaves imageUrl empty.
                imageUrl.set(entity.getProductDO().getPicUrl()[0]);
            }
            shopDesc.set(entity.getProductDO().getDescription());
            price.set("本单奖励"+ CommonUtils.doubleToString(entity.getReward())+"元");
            defaultImageVisible.set(View.GONE);
            ImageVisible.set(View.VISIBLE);
        }else {
            // With no product, the row shows fixed text and the placeholder image, and price stays
            // empty.
            shopDesc.set("商品已下架");
            defaultImageVisible.set(View.VISIBLE);
            ImageVisible.set(View.GONE);

        }
    }
    public View.OnClickListener onChooseClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isSelected=!isSelected;
            // The row flag and entity.select are kept equal, because the parent counts the rows by
            // isSelected.
            entity.select=isSelected;
            selectImageDrawable.set(getDrawable(isSelected));
            // updateItem recounts every row rather than adding or removing one, so the bottom
            // count and total match the rows after any tap.
            viewModel.updateItem();

        }
    };
    private Drawable getDrawable(boolean isSelected){
        if (isSelected) {
            return ContextCompat.getDrawable(Utils.getContext(), R.drawable.icon_check_sel);
        } else {
            return ContextCompat.getDrawable(Utils.getContext(), R.drawable.icon_check_nel);
        }
    }
}
