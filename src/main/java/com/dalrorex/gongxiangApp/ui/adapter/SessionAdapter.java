/*
 * Feeds a ListView from a list of pairs, each pairing a conversation id with the chat messages
 * that matched. getView builds a two-line row in code, a title over a count, and reuses a recycled
 * row when it is a LinearLayout. The title comes from a nickname attribute on the first message,
 * chosen by that message's direction.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;

import java.util.List;

import kotlin.Pair;

/**
 * Message search results, one row per conversation: the other side's name as the messages carry it
 * (its id when they carry none) and how many messages matched.
 */
public class SessionAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<Pair<String, List<EMMessage>>> mList;

    public SessionAdapter(Context context, List<Pair<String, List<EMMessage>>> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are never asked for a row.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Pair<String, List<EMMessage>> getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any convertView that is not a LinearLayout is ignored and a new row is built, so
        // getChildAt(0) and getChildAt(1) are the title and the count.
        LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : null;
        if (row == null) {
            // 15dp converted to pixels; at density 3 this gives 45 px of padding on every side.
            int padding = (int) (15 * mContext.getResources().getDisplayMetrics().density);
            row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            TextView title = new TextView(mContext);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setTextColor(Color.parseColor("#333333"));
            row.addView(title);
            TextView count = new TextView(mContext);
            count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            count.setTextColor(Color.parseColor("#999999"));
            row.addView(count);
        }
        Pair<String, List<EMMessage>> item = getItem(position);
        // A null message list counts as zero matches, which leaves no first message and so no
        // nickname.
        int size = item.getSecond() == null ? 0 : item.getSecond().size();
        // As the chat it opens is named: a sent message carries the other side's name as ToUserNick, a received one as FromUserNick.
        EMMessage first = size == 0 ? null : item.getSecond().get(0);
        // A missing or empty attribute falls back to the conversation id from the pair's first
        // element. Example: a pair with three messages whose first was sent without ToUserNick
        // shows the id above 3条相关聊天记录.
        String nick = first == null ? null : first.getStringAttribute(
                first.direct() == EMMessage.Direct.SEND ? "ToUserNick" : "FromUserNick", null);
        ((TextView) row.getChildAt(0)).setText(nick == null || nick.isEmpty() ? item.getFirst() : nick);
        ((TextView) row.getChildAt(1)).setText(size + "条相关聊天记录");
        return row;
    }
}
