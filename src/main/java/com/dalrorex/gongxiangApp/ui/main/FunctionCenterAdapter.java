package com.dalrorex.gongxiangApp.ui.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.util.LangUtils;
import com.dalrorex.gongxiangApp.widget_new.ImageTextLayout;

public class FunctionCenterAdapter extends BaseQuickAdapter<FunctionCenterEnum, BaseViewHolder> {
    private boolean complaintStatus;

    public FunctionCenterAdapter() {
        super(R.layout.item_function_center);
    }

    public void setComplaintStatus(boolean complaintStatus) {
        this.complaintStatus = complaintStatus;
        for (int i = 0; i < getData().size(); i++) {
            FunctionCenterEnum functionCenterEnum = getItem(i);
            if (functionCenterEnum == FunctionCenterEnum.I) {
                notifyItemChanged(i);
                break;
            }
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, FunctionCenterEnum item) {
        helper.setVisible(R.id.ivNotice, (item == FunctionCenterEnum.I) && complaintStatus);
        ImageTextLayout layout = helper.getView(R.id.funImageText);
        layout.setTextString(LangUtils.getText(item.name));
        layout.setImageRes(item.icon);
    }
}
