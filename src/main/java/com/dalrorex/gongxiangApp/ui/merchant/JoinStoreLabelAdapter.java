/*
 * Builds one tag view per store user label for a FlowLayout. Each tag is styled by that label's
 * select flag at the moment it is built.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfo;
import com.dalrorex.gongxiangApp.widget.flowlayout.FlowLayout;
import com.dalrorex.gongxiangApp.widget.flowlayout.TagAdapter;

import java.util.List;

public class JoinStoreLabelAdapter extends TagAdapter<StoreInfo.UserLabelBean> {
    private Context context;

    public JoinStoreLabelAdapter(Context context, List<StoreInfo.UserLabelBean> data) {
        super(data);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, StoreInfo.UserLabelBean t) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_screen_item, parent, false);
        TextView textView = view.findViewById(R.id.tv_item_screen_item);
        textView.setText(t.getLabel_name());
        textView.setTextColor(context.getResources().getColorStateList(R.color.selector_screen_label));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // Selected labels get black text on the pressed background. Unselected ones get textMain
        // on the normal background. The flag is read only here, so a change shows only once the
        // view is rebuilt.
        if (t.select) {
            textView.setTextColor(context.getResources().getColor(R.color.black));
            textView.setBackgroundResource(R.drawable.screen_tab_pressed_classify);
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.textMain));
            textView.setBackgroundResource(R.drawable.screen_tab_normal_label);
        }
        return view;
    }
}
