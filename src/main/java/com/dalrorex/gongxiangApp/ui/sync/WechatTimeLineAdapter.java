/*
 * Shows a list of timeline posts as checkable rows and tracks which posts the user has selected.
 * setDatas and addDatas load the posts and record, in dateMap, the first position of each calendar
 * day, so that getView shows a day and month label only on the first row of each day. getView
 * picks one of four row layouts from the picture count and fills it. It also attaches click
 * handlers: tapping a row toggles it in select and redraws, the sync button opens
 * WechatCollectSingleActivity with the post as JSON, and the share button is passed to an
 * OnMClickListener set by the caller.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.manager.GlideManager;
import com.dalrorex.gongxiangApp.ui.entity.WechatTimeLineVO;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WechatTimeLineAdapter extends BaseAdapter {
    private Context context;
    /**
     * Selected posts, in the order they were tapped; the list's own contains and remove decide
     * whether a post counts as already selected.
     */
    private List<WechatTimeLineVO> select = new ArrayList<>();
    private List<WechatTimeLineVO> datas;
    /**
     * Today's date as "yyyy-MM-dd", taken once when the adapter is built, and compared with each
     * row's date in getView.
     */
    private String toDay;
    /**
     * Every day string already seen, which lets dateMap mark only the first position of each day.
     */
    private HashSet<String> set = new HashSet<>();
    private SimpleDateFormat sdf;
    /**
     * Maps a position to its day string only when that position is the first post of its day.
     * getView shows the date labels only where this map has an entry.
     */
    private Map<Integer, String> dateMap = new HashMap<>();
    public WechatTimeLineAdapter(Context context) {
        this.context = context;
        datas = new ArrayList<>();
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        toDay = sdf.format(new Date());
    }

    /**
     * Returns a reversed copy, so the last post tapped comes first and the caller cannot change
     * select through it. For taps on A, then B, then C, it returns C, B, A.
     */
    public List<WechatTimeLineVO> getSelect() {
        List<WechatTimeLineVO> temp = new ArrayList<>();
        temp.addAll(select);
        Collections.reverse(temp);
        return temp;
    }

    /**
     * Returns the live selection list itself, so any change the caller makes alters which
     * checkboxes are shown as checked.
     */
    public List<WechatTimeLineVO> getSelect1() {
        return select;
    }

    public List<WechatTimeLineVO> getDatas() {
        return datas;
    }

    /**
     * Replaces the list and rebuilds the day grouping from scratch. Each createTime must be a
     * millisecond timestamp in decimal text, otherwise Long.parseLong throws
     * NumberFormatException. For days A, A, B at positions 0, 1 and 2, dateMap becomes {0:A, 2:B}.
     */
    public void setDatas(List<WechatTimeLineVO> datas) {
        this.datas = datas;
        set.clear();
        dateMap.clear();
        for (int i = 0; i < this.datas.size(); i++) {
            long time = Long.parseLong(this.datas.get(i).getCreateTime());
            String date = sdf.format(new Date(time));
            if (!set.contains(date)) {
                dateMap.put(i, date);
            }
            set.add(date);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the new posts, then rescans the whole list from position 0 without clearing set.
     * Days that were seen before therefore add no new entries, and only the first position of a
     * new day is recorded.
     */
    public void addDatas(List<WechatTimeLineVO> datas) {
        this.datas.addAll(datas);
        for (int i = 0; i < this.datas.size(); i++) {
            long time = Long.parseLong(this.datas.get(i).getCreateTime());
            String date = sdf.format(new Date(time));
            if (!set.contains(date)) {
                dateMap.put(i, date);
            }
            set.add(date);
        }
        notifyDataSetChanged();
    }

    /**
     * Selecting all copies the current posts in list order; either branch clears select first, so
     * no post can appear in it twice.
     */
    public void setSelectAll(boolean isAll) {
        if (isAll) {
            select.clear();
            select.addAll(datas);
        } else {
            select.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public WechatTimeLineVO getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Must match the four values that getItemViewType can return, so that ListView recycles each
     * layout only into rows of the same type.
     */
    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        if (datas.get(position).getPicCount() == 1) {
            return 0;
        } else if (datas.get(position).getPicCount() == 2) {
            return 1;
        } else if (datas.get(position).getPicCount() == 3) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final WechatTimeLineVO data = getItem(position);
        // The day string from this row's timestamp is compared with toDay below.
        long time = Long.parseLong(data.getCreateTime());
        String date = sdf.format(new Date(time));
        ViewHolder holder;
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_wechat_timeline3, parent, false);
                    holder = new ViewHolder();
                    holder.tvDay = (TextView) (convertView.findViewById(R.id.tv_day));
                    holder.tv_date = (TextView) (convertView.findViewById(R.id.tv_date));
                    holder.tvDescription = (TextView) convertView.findViewById(R.id.tv_description);
                    holder.checkbox = (CheckBox) convertView.findViewById(R.id.checkbox);
                    holder.tvPicCount = (TextView) convertView.findViewById(R.id.tv_pic_count);
                    holder.imageView1 = (ImageView) convertView.findViewById(R.id.iv_pic1);
                    holder.rl_click = (RelativeLayout) convertView.findViewById(R.id.rl_click);
                    holder.tv_has_sync = convertView.findViewById(R.id.tv_has_sync);
                    holder.tv_share = (TextView) convertView.findViewById(R.id.tv_share);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                GlideManager.glideLoader(context, data.getSmallPic(0), holder.imageView1);
                break;
            case 1:
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_wechat_timeline2, parent, false);
                    holder = new ViewHolder();
                    holder.tvDay = (TextView) (convertView.findViewById(R.id.tv_day));
                    holder.tv_date = (TextView) (convertView.findViewById(R.id.tv_date));
                    holder.tvDescription = (TextView) convertView.findViewById(R.id.tv_description);
                    holder.checkbox = (CheckBox) convertView.findViewById(R.id.checkbox);
                    holder.tvPicCount = (TextView) convertView.findViewById(R.id.tv_pic_count);
                    holder.imageView1 = (ImageView) convertView.findViewById(R.id.iv_pic1);
                    holder.imageView2 = (ImageView) convertView.findViewById(R.id.iv_pic2);
                    holder.rl_click = (RelativeLayout) convertView.findViewById(R.id.rl_click);
                    holder.tv_has_sync = convertView.findViewById(R.id.tv_has_sync);
                    holder.tv_share = (TextView) convertView.findViewById(R.id.tv_share);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                GlideManager.glideLoader(context, data.getSmallPic(0), holder.imageView1);
                GlideManager.glideLoader(context, data.getSmallPic(1), holder.imageView2);
                break;
            case 2:
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_wechat_timeline1, parent, false);
                    holder = new ViewHolder();
                    holder.tvDay = (TextView) (convertView.findViewById(R.id.tv_day));
                    holder.tv_date = (TextView) (convertView.findViewById(R.id.tv_date));
                    holder.tvDescription = (TextView) convertView.findViewById(R.id.tv_description);
                    holder.checkbox = (CheckBox) convertView.findViewById(R.id.checkbox);
                    holder.tvPicCount = (TextView) convertView.findViewById(R.id.tv_pic_count);
                    holder.imageView1 = (ImageView) convertView.findViewById(R.id.iv_pic1);
                    holder.imageView2 = (ImageView) convertView.findViewById(R.id.iv_pic2);
                    holder.imageView3 = (ImageView) convertView.findViewById(R.id.iv_pic3);
                    holder.rl_click = (RelativeLayout) convertView.findViewById(R.id.rl_click);
                    holder.tv_has_sync = convertView.findViewById(R.id.tv_has_sync);
                    holder.tv_share = (TextView) convertView.findViewById(R.id.tv_share);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                GlideManager.glideLoader(context, data.getSmallPic(0), holder.imageView1);
                GlideManager.glideLoader(context, data.getSmallPic(1), holder.imageView2);
                GlideManager.glideLoader(context, data.getSmallPic(2), holder.imageView3);
                break;
            default:
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_wechat_timeline, parent, false);
                    holder = new ViewHolder();
                    holder.tvDay = (TextView) (convertView.findViewById(R.id.tv_day));
                    holder.tv_date = (TextView) (convertView.findViewById(R.id.tv_date));
                    holder.tvDescription = (TextView) convertView.findViewById(R.id.tv_description);
                    holder.checkbox = (CheckBox) convertView.findViewById(R.id.checkbox);
                    holder.tvPicCount = (TextView) convertView.findViewById(R.id.tv_pic_count);
                    holder.imageView1 = (ImageView) convertView.findViewById(R.id.iv_pic1);
                    holder.imageView2 = (ImageView) convertView.findViewById(R.id.iv_pic2);
                    holder.imageView3 = (ImageView) convertView.findViewById(R.id.iv_pic3);
                    holder.imageView4 = (ImageView) convertView.findViewById(R.id.iv_pic4);
                    holder.rl_click = (RelativeLayout) convertView.findViewById(R.id.rl_click);
                    holder.tv_has_sync = convertView.findViewById(R.id.tv_has_sync);
                    holder.tv_share = (TextView) convertView.findViewById(R.id.tv_share);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                GlideManager.glideLoader(context, data.getSmallPic(0), holder.imageView1);
                GlideManager.glideLoader(context, data.getSmallPic(1), holder.imageView2);
                GlideManager.glideLoader(context, data.getSmallPic(2), holder.imageView3);
                GlideManager.glideLoader(context, data.getSmallPic(3), holder.imageView4);
                break;
        }
        // Shows the picture count as "共N张"; for example, a count of 5 gives "共5张".
        holder.tvPicCount.setText("共" + data.getPicCount() + "张");
        // The text is always set, even to an empty string, so a recycled row never keeps the
        // previous post's text.
        if (StringUtils.isEmpty(data.getContent())) {
            holder.tvDescription.setText("");
        } else {
            holder.tvDescription.setText(data.getContent());
        }
        if (toDay.equals(date)) {
            holder.tv_date.setText("今天");
            holder.tvDay.setText("");
        } else {
            // On other days the labels show the day of the month and the month. Calendar.MONTH
            // starts at zero, hence the +1: a March timestamp gives MONTH 2, which is shown as
            // "3月".
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(time);
            holder.tv_date.setText(cal.get(Calendar.DAY_OF_MONTH) + "");
            holder.tvDay.setText((cal.get(Calendar.MONTH) + 1) + "月");
        }
        // Labels are hidden with INVISIBLE rather than GONE, so rows that do not start a day keep
        // the same indent.
        if (dateMap.get(position) != null) {
            holder.tv_date.setVisibility(View.VISIBLE);
            holder.tvDay.setVisibility(View.VISIBLE);
        } else {
            holder.tv_date.setVisibility(View.INVISIBLE);
            holder.tvDay.setVisibility(View.INVISIBLE);
        }
        // The checkbox is set in both branches because the view may be recycled from a row that
        // was checked.
        if (select.contains(data)) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }
        // A value of "1" from getMineHasSync switches the button label from "加入店铺" to "再次加入"; the
        // click action is the same either way.
        if ("1".equals(data.getMineHasSync())) {
            holder.tv_has_sync.setText("再次加入");
        } else {
            holder.tv_has_sync.setText("加入店铺");
        }
        // New listeners are attached on every bind so that a recycled view acts on this row's
        // position and data, not the one it showed before.
        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post is looked up again by position when the click happens.
                // notifyDataSetChanged then redraws every row, so the checkbox state follows
                // select.
                WechatTimeLineVO wechatTimeLineVO = getItem(position);
                if (select.contains(wechatTimeLineVO)) {
                    select.remove(wechatTimeLineVO);
                } else {
                    select.add(wechatTimeLineVO);
                }
                notifyDataSetChanged();
            }
        });
        holder.tv_has_sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole post to the activity as a JSON string under the key
                // "WechatTimeLineVO".
                Intent mIntent = new Intent(context, WechatCollectSingleActivity.class);
                mIntent.putExtra("WechatTimeLineVO", JsonUtils.toJson(data));
                context.startActivity(mIntent);
            }
        });
        holder.tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener has been set, the share tap does nothing.
                if (listener != null) {
                    listener.tv_share(data);
                }
            }
        });
        return convertView;
    }

    private OnMClickListener listener;

    public void setListener(OnMClickListener listener) {
        this.listener = listener;
    }

    public interface OnMClickListener {
        void tv_share(WechatTimeLineVO data);
    }

    /**
     * Caches the row's child views so they are looked up only when a row is inflated. Image fields
     * are filled only for as many pictures as the row's layout shows.
     */
    private class ViewHolder {
        TextView tvDay, tv_date, tvDescription, tvPicCount, tv_has_sync;
        CheckBox checkbox;
        ImageView imageView1, imageView2, imageView3, imageView4;
        RelativeLayout rl_click;
        TextView tv_share;
    }

}
