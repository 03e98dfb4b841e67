/*
 * Binds products to rows of a list where each row can be checked and can have its price edited.
 * Checked rows are tracked twice: map keys the adapter position for restoring checkbox state when
 * rows are reused, and select keeps the checked products themselves. Editing a price only records
 * which product was touched last, in selectProduct. Each bind also stamps the uid, nickName and
 * iconUrl fields onto the product.
 */
package com.dalrorex.gongxiangApp.ui.automaticForward;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自动转发adapter
 */
public class AutomaticforwordAdapter extends BaseQuickAdapter<ProductVO, BaseViewHolder> {

    /**
     * Keys are adapter positions with true for a checked row; an unchecked position is removed
     * rather than stored as false.
     */
    private Map<Integer, Boolean> map = new HashMap<>();

    /**
     * Checked products in the order they were checked, handed out as this same list by getSelect.
     */
    private List<ProductVO> select = new ArrayList<>();

    /**
     * Last product whose price field text changed; it stays set even if that field is later
     * cleared.
     */
    private ProductVO selectProduct;

    public ProductVO getSelectProduct() {
        return selectProduct;
    }

    public List<ProductVO> getSelect() {
        return select;
    }

    /**
     * Read at each bind, so new values reach only rows bound after they are set.
     */
    public String uid = "";

    public String iconUrl = "";

    public String nickName = "";



    public AutomaticforwordAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, final ProductVO item) {
        // The product itself is changed on every bind: parentId takes uid, address takes nickName
        // and userIcon takes iconUrl.
        item.setParentId(uid);
        item.setAddress(nickName);
        item.setUserIcon(iconUrl);
        // Captured once per bind, so the checkbox listener below uses the position the row had at
        // this bind.
        final int position = helper.getPosition();
        helper.setText(R.id.tv_description, item.getUpdateContent());
        helper.setText(R.id.tv_code,item.getCode());
        // A zero original price hides both the price and its tip.
        if (item.getOriginalPrice() == 0){
            helper.getView(R.id.tvOriginalPrice).setVisibility(View.GONE);
            helper.getView(R.id.tvUpdatePriceTip).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tvOriginalPrice).setVisibility(View.VISIBLE);
            helper.getView(R.id.tvUpdatePriceTip).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvOriginalPrice,"原价"+CommonUtils.doubleToString(item.getOriginalPrice()));
        }

        EditText editText = helper.getView(R.id.etUpdatePrice);
        // The previous row's watcher is removed before the text is filled in, and the new one
        // added only after. Filling a reused field therefore does not mark any product as
        // selectProduct.
        TextWatcher oldWatcher = (TextWatcher) editText.getTag(R.id.etUpdatePrice);
        if (oldWatcher != null){
            editText.removeTextChangedListener(oldWatcher);
        }
        if (item.getUpdatePrice() == 0){
            helper.setText(R.id.etUpdatePrice,"");;
        }else{
            helper.setText(R.id.etUpdatePrice,CommonUtils.doubleToString(item.getUpdatePrice()));
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Only which product was edited is kept; the typed value is not stored on the item
                // here.
                selectProduct = item;

            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.etUpdatePrice, watcher);

        ImageView pic = helper.getView(R.id.iv_pic1);
        // These child clicks go to the adapter's item-child click listener, not to this class.
        helper.addOnClickListener(R.id.iv_pic1);
        helper.addOnClickListener(R.id.tv_save_pic);
        helper.addOnClickListener(R.id.tv_share);
        // The first picture is used, so pics must hold at least one entry; the suffix requests a
        // resized, lower quality image.
        String url = item.getPics().getPicList().get(0).concat("?x-oss-process=image/resize,w_300/quality,q_80");
        ManagerImage.load(mContext,pic,url);
        CheckBox cb_choice = helper.getView(R.id.cb_choice);
        LinearLayout ll_item = helper.getView(R.id.ll_item);
        // The listener is replaced before the check state is restored below, so the restoring
        // setChecked runs against this row's item and position.
        cb_choice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    map.put(position,true);
                    // An item already held keeps its place, so restoring the state neither
                    // reorders nor duplicates it.
                    if (!select.contains(item)){
                        select.add(item);
                    }

                }else{
                    // The product is removed by equality, so unchecking a product not in select
                    // leaves the list unchanged.
                    map.remove(position);
                    select.remove(item);
                }
            }
        });

        // Tapping the row toggles the box and so goes through the same listener.
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb_choice.isChecked()){
                    cb_choice.setChecked(false);
                }else{
                    cb_choice.setChecked(true);
                }
            }
        });
        // Restores the box from map, so a reused view shows the state of the position it now
        // holds.
        if (map!= null){
            if (map.containsKey(position)){
                cb_choice.setChecked(true);
            }else{
                cb_choice.setChecked(false);
            }
        }else{
            cb_choice.setChecked(false);
        }

    }

}
