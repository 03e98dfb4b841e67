/*
 * Backs a ListView with an in-memory list of WechatSyncListVO and builds each row in code instead
 * of inflating a layout. getView reuses a row only when convertView is a LinearLayout and
 * otherwise creates one. It then rebinds the two texts and the switch's click handler to the
 * current item. Only the switch's clicks reach the listener, through onDelete.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.ui.entity.WechatSyncListVO;
import com.hyphenate.easeui.widget.EaseSwitchButton;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat accounts with an auto-sync switch (rows built in code). A tap on the switch goes to the
 * OnMClickListener with the item, its position and the switch, which the listener opens or closes
 * once the server agrees.
 */
public class WechatFriendsAutoAdapter extends BaseAdapter {

    private final Context context;
    private List<WechatSyncListVO> datas = new ArrayList<>();
    private OnMClickListener listener;

    public WechatFriendsAutoAdapter(Context context) {
        this.context = context;
    }

    public List<WechatSyncListVO> getDatas() {
        return datas;
    }

    public void setDatas(List<WechatSyncListVO> datas) {
        // A null list becomes an empty one so getCount and getItem never meet null; a non-null
        // list is kept as passed, so later edits to it need another notifyDataSetChanged.
        this.datas = datas == null ? new ArrayList<WechatSyncListVO>() : datas;
        notifyDataSetChanged();
    }

    public void setListener(OnMClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public WechatSyncListVO getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id does not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : null;
        if (row == null) {
            float density = context.getResources().getDisplayMetrics().density;
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // The padding is 15 dp converted to pixels, e.g. 30 px at density 2.0; the cast drops
            // any fraction.
            int padding = (int) (15 * density);
            row.setPadding(padding, padding, padding, padding);
            LinearLayout names = new LinearLayout(context);
            names.setOrientation(LinearLayout.VERTICAL);
            TextView name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            name.setTextColor(Color.parseColor("#333333"));
            names.addView(name);
            TextView userName = new TextView(context);
            userName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            userName.setTextColor(Color.parseColor("#999999"));
            names.addView(userName);
            // Width 0 with weight 1 lets the name column take all the width the switch leaves.
            row.addView(names, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(new EaseSwitchButton(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        final WechatSyncListVO data = getItem(position);
        // The child order built above is relied on here: child 0 is the name column with the title
        // and then the WeChat id, and child 1 is the switch.
        LinearLayout names = (LinearLayout) row.getChildAt(0);
        ((TextView) names.getChildAt(0)).setText(!TextUtils.isEmpty(data.getRemark()) ? data.getRemark() : data.getNick_name());
        ((TextView) names.getChildAt(1)).setText("微信号：" + (TextUtils.isEmpty(data.getUser_name()) ? "无" : data.getUser_name()));
        final EaseSwitchButton switchButton = (EaseSwitchButton) row.getChildAt(1);
        // The click handler is replaced on each bind so it captures this item, position and
        // switch, and a reused row never reports the item it showed before.
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(data, position, switchButton);
                }
            }
        });
        return row;
    }

    public interface OnMClickListener {
        void onDelete(WechatSyncListVO data, int position, EaseSwitchButton switchButton);

        void addRemark(WechatSyncListVO data, int position);
    }
}
