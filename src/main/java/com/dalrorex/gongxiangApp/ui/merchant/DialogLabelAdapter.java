/*
 * Binds each StoreTag to an item_label_layout row: the display name goes to tvName, and the raw
 * name field picks the description string and icon for tvDesc and ivIcon.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.StoreTag;
import com.dalrorex.gongxiangApp.util.StringUtils;

public class DialogLabelAdapter extends BaseQuickAdapter<StoreTag, BaseViewHolder> {

    public DialogLabelAdapter() {
        super(R.layout.item_label_layout);
    }

    /**
     * Keyword checks run in order and the first match wins, so a name holding both the first and
     * second keyword gets the vip_tips_2 pair. Any other non-empty name falls back to vip_tips_1
     * and icon_vip_1.
     */
    @Override
    protected void convert(BaseViewHolder helper, StoreTag item) {
        // The shown title comes from getShowName, while the matching below reads the name field.
        helper.setText(R.id.tvName, item.getShowName());
        // With an empty name the row clears tvDesc and ivIcon and returns here.
        if (StringUtils.isEmpty(item.name)) {
            helper.setText(R.id.tvDesc, "");
            helper.setImageDrawable(R.id.ivIcon, null);
            return;
        }
        if (item.name.contains("保证金")) {
            helper.setText(R.id.tvDesc, R.string.vip_tips_2);
            helper.setImageResource(R.id.ivIcon, R.mipmap.icon_vip_2);
        } else if (item.name.contains("认证商家")) {
            helper.setText(R.id.tvDesc, R.string.vip_tips_3);
            helper.setImageResource(R.id.ivIcon, R.mipmap.icon_vip_3);
        } else if (item.name.contains("年老店")) {
            helper.setText(R.id.tvDesc, R.string.vip_tips_4);
            helper.setImageResource(R.id.ivIcon, R.mipmap.icon_vip_4);
        } else {
            helper.setText(R.id.tvDesc, R.string.vip_tips_1);
            helper.setImageResource(R.id.ivIcon, R.mipmap.icon_vip_1);
        }

    }
}
