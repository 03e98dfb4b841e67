/*
 * Binds the withdrawable-reward rows and tracks which rows the user has ticked, keyed by each
 * row's id rather than its position. The selection methods change the id set and refresh the list,
 * so convert redraws every tick icon from that set. getSelectMoney totals the prices of the ticked
 * rows.
 */
package com.dalrorex.gongxiangApp.ui.invite.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.invite.vo.CanWithdrawListResultVo;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import java.util.HashSet;
import java.util.Set;

public class CanWithdrawListAdapter extends BaseQuickAdapter<CanWithdrawListResultVo, BaseViewHolder> {

    /**
     * Ids of the ticked rows. getSelectId returns this set itself, so callers see and share the
     * live set.
     */
    private final Set<String> selectId = new HashSet<>();

    public CanWithdrawListAdapter() {
        super(R.layout.item_can_withdraw_list);
    }

    public Set<String> getSelectId() {
        return selectId;
    }

    /**
     * Compares counts only, so an empty list counts as all selected because 0 == 0.
     */
    public boolean isSelectAll(){

        return selectId.size() == getData().size();

    }

    public void selectAll(){

        for (CanWithdrawListResultVo vo : getData()) {
            selectId.add(vo.getId());
        }
        notifyDataSetChanged();
    }

    public void clearSelect(){

        selectId.clear();
        notifyDataSetChanged();

    }

    /**
     * Toggles the tapped row's id and redraws only that row. Tapping a ticked row removes its id,
     * and tapping it again adds the id back.
     */
    public void selectId(int position){

        CanWithdrawListResultVo item = getItem(position);
        if (item == null){
            return;
        }

        if (selectId.contains(item.getId())){
            selectId.remove(item.getId());
        }else {
            selectId.add(item.getId());
        }
        notifyItemChanged(position);
    }

    /**
     * For each selected id, scans the whole list and adds the price of every row with a matching
     * id, so ids with no matching row add nothing. Example: selected {a, b} over rows a=5, b=2.5
     * and c=1 gives 7.5.
     */
    public double getSelectMoney(){

        double money = 0;

        for (String s : selectId) {

            if (s == null){
                continue;
            }

            for (CanWithdrawListResultVo vo : getData()) {
                if (vo.getId() != null && s.equals(vo.getId())){
                    money += vo.getPrice();
                }
            }

        }

        return money;
    }

    @Override
    protected void convert(BaseViewHolder helper, CanWithdrawListResultVo item) {

        ImageView view = helper.getView(R.id.ivIcon);
        ManagerImage.loaderCircle(mContext, view, item.getIcon());

        helper.setText(R.id.tvPrice, "￥"+item.getPrice());
        helper.setText(R.id.nickname, item.getNickName());
        helper.setText(R.id.tvSource, "来源:" + item.getiNickName());
        helper.setText(R.id.tvTime, "邀请时间:" + CommonUtils.formatDateSS(item.getTime()));

        ImageView icSelect = helper.getView(R.id.icSelect);
        // Tick state is read from the id set on every bind, so recycled views show the current
        // selection.
        icSelect.setSelected(selectId.contains(item.getId()));
    }
}
