/*
 * Backs a list of timeline posts in which each row shows up to four thumbnails, a description, a
 * picture count, a selection checkbox, a sync status button and a share button. setDatas and
 * addDatas load the posts and work out which rows are the first of a calendar day, so getView
 * shows the date header only on those rows. Each row picks one of four layouts from its picture
 * count and reuses recycled views through a ViewHolder kept in the view's tag. Tapping a row adds
 * it to or removes it from a shared selection list, which callers read back through getSelect or
 * getSelect1. Taps on the share button go to an optional listener.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.dalrorex.gongxiangApp.ui.entity.WsxcTimeLineVO;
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

/**
 * 朋友圈
 */
public class WsxcTimeLineAdapter extends BaseAdapter {

    /**
     * Posts in display order. setDatas keeps the caller's list object itself, so a later addDatas
     * appends into that same list.
     */
    private List<WsxcTimeLineVO> datas;
    /**
     * Selected posts in the order they were added. getView checks membership to set each checkbox,
     * a row tap adds or removes the row's post, and setSelectAll replaces the whole content.
     */
    private List<WsxcTimeLineVO> select = new ArrayList<>();
    /**
     * Every yyyy-MM-dd date met while loading. It is not cleared by addDatas, so a page appended
     * later does not mark a date that was already seen.
     */
    private HashSet<String> set = new HashSet<>();
    /**
     * Maps a row position to its date string only when that row is the first one found for the
     * date. For example, rows on days A, A, B give {0: A, 2: B}, and getView shows the date header
     * only on positions present here.
     */
    private Map<Integer, String> dateMap = new HashMap<>();
    private Context context;



    /**
     * Day-level format shared by the loaders, the today check and getView, so two timestamps on
     * the same local day give equal strings.
     */
    private SimpleDateFormat sdf;
    /**
     * Today's date, computed once in the constructor and compared with each row's date. It is not
     * recomputed while the adapter lives.
     */
    private String toDay;

    public WsxcTimeLineAdapter(Context context) {
        this.context = context;
        datas = new ArrayList<>();
        sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
        toDay = sdf.format(new Date());
    }

    /**
     * Returns a fresh copy of the selection in reverse order of addition, so the caller can change
     * the copy without touching this adapter. After setSelectAll(true), this means the posts from
     * last to first.
     */
    public List<WsxcTimeLineVO> getSelect(){
        List<WsxcTimeLineVO> list = new ArrayList<>();
        list.addAll(select);
        Collections.reverse(list);//倒序
        return list;
    }
    /**
     * Returns the live selection list in order of addition. Changes made to it show in the
     * checkboxes on the next redraw.
     */
    public List<WsxcTimeLineVO> getSelect1(){
        return select;
    }

    public List<WsxcTimeLineVO> getDatas() {
        return datas;
    }

    /**
     * Replaces the rows and rebuilds the day markers from scratch. Each time_stamp is parsed as
     * epoch milliseconds, so a non-numeric value throws NumberFormatException and stops the load.
     */
    public void setDatas(List<WsxcTimeLineVO> datas) {
        this.datas = datas;
        set.clear();
        dateMap.clear();
        // Only the first row of each date gets an entry. A date seen earlier in the list gets no
        // new entry, even if rows of other dates come in between.
        for (int i = 0; i < this.datas.size(); i++) {
            long timestamp = Long.parseLong(this.datas.get(i).getTime_stamp());
            String d = sdf.format(new Date(timestamp));
            if (!set.contains(d)){
                dateMap.put(i,d);
            }
            set.add(d);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page of posts, then rescans the whole list from position 0 without clearing set or
     * dateMap. Rows already loaded keep their entries, and only dates new to this adapter get one,
     * at the first row where they appear.
     */
    public void addDatas(List<WsxcTimeLineVO> datas) {
        this.datas.addAll(datas);
        for (int i = 0; i < this.datas.size(); i++) {
            long timestamp = Long.parseLong(this.datas.get(i).getTime_stamp());
            String d = sdf.format(new Date(timestamp));
            if (!set.contains(d)){
                dateMap.put(i,d);
            }
            set.add(d);
        }
        notifyDataSetChanged();
    }
    /**
     * true selects every loaded post in list order, and false empties the selection. Either way
     * the list redraws so every checkbox follows.
     */
    public void setSelectAll(boolean isSelectAll){
        if (isSelectAll){
            select.clear();
            select.addAll(datas);
        }else {
            select.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    public WsxcTimeLineVO getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One view type per layout, so getView is only handed a recycled view that was inflated from
     * the same layout as the row's type.
     */
    @Override
    public int getViewTypeCount() {
        return 4;//1+2+3+多
    }

    @Override
    public int getItemViewType(int position) {
        // One, two and three pictures map to types 0, 1 and 2. Zero pictures and four or more both
        // fall to type 3, the grid layout.
        if (datas.get(position).getImgsSrc().size()==1)
            return 0;
        else if (datas.get(position).getImgsSrc().size()==2)
            return 1;
        else if (datas.get(position).getImgsSrc().size()==3)
            return 2;
        else
            return 3;
    }

    @Override
    public View getView(final int position, View itemView, ViewGroup parent) {
        final WsxcTimeLineVO vo = getItem(position);
        long timestamp = Long.parseLong(vo.getTime_stamp());
        String time = sdf.format(new Date(timestamp));
        ViewHolder holder;
        switch (getItemViewType(position)){
            case 0://一张图
                // A null itemView means there is no recycled view, so the layout is inflated and
                // its views are looked up once and kept in the tag. Otherwise the holder stored
                // earlier is reused.
                if (itemView == null) {
                    itemView = LayoutInflater.from(context).inflate(R.layout.item_wechat_timeline3, parent, false);
                    holder = new ViewHolder();
                    holder.tvDay = (TextView) itemView.findViewById(R.id.tv_day);
                    holder.tv_date = (TextView) itemView.findViewById(R.id.tv_date);
                    holder.tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
                    holder.checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);
                    holder.tvPicCount = (TextView) itemView.findViewById(R.id.tv_pic_count);
                    holder.imageView1 = (ImageView) itemView.findViewById(R.id.iv_pic1);
                    holder.rl_click = (RelativeLayout) itemView.findViewById(R.id.rl_click);
                    holder.tv_has_sync = (TextView) itemView.findViewById(R.id.tv_has_sync);
                    holder.tv_share = (TextView) itemView.findViewById(R.id.tv_share);
                    itemView.setTag(holder);
                } else {
                    holder = (ViewHolder) itemView.getTag();
                }
                GlideManager.glideLoader(context,vo.getSmallPic(0),holder.imageView1);
                break;
            case 1://二张图
                if (itemView == null) {
                    itemView = LayoutInflater.from(context).inflate(R.layout.item_wechat_timeline2, parent, false);
                    holder = new ViewHolder();
                    holder.tvDay = (TextView) itemView.findViewById(R.id.tv_day);
                    holder.tv_date = (TextView) itemView.findViewById(R.id.tv_date);
                    holder.tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
                    holder.checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);
                    holder.tvPicCount = (TextView) itemView.findViewById(R.id.tv_pic_count);
                    holder.imageView1 = (ImageView) itemView.findViewById(R.id.iv_pic1);
                    holder.imageView2 = (ImageView) itemView.findViewById(R.id.iv_pic2);
                    holder.rl_click = (RelativeLayout) itemView.findViewById(R.id.rl_click);
                    holder.tv_has_sync = (TextView) itemView.findViewById(R.id.tv_has_sync);
                    holder.tv_share = (TextView) itemView.findViewById(R.id.tv_share);
                    itemView.setTag(holder);
                } else {
                    holder = (ViewHolder) itemView.getTag();
                }
                GlideManager.glideLoader(context,vo.getSmallPic(0),holder.imageView1);
                GlideManager.glideLoader(context,vo.getSmallPic(1),holder.imageView2);
                break;
            case 2://三张图
                if (itemView == null) {
                    itemView = LayoutInflater.from(context).inflate(R.layout.item_wechat_timeline1, parent, false);
                    holder = new ViewHolder();
                    holder.tvDay = (TextView) itemView.findViewById(R.id.tv_day);
                    holder.tv_date = (TextView) itemView.findViewById(R.id.tv_date);
                    holder.tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
                    holder.checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);
                    holder.tvPicCount = (TextView) itemView.findViewById(R.id.tv_pic_count);
                    holder.imageView1 = (ImageView) itemView.findViewById(R.id.iv_pic1);
                    holder.imageView2 = (ImageView) itemView.findViewById(R.id.iv_pic2);
                    holder.imageView3 = (ImageView) itemView.findViewById(R.id.iv_pic3);
                    holder.rl_click = (RelativeLayout) itemView.findViewById(R.id.rl_click);
                    holder.tv_has_sync = (TextView) itemView.findViewById(R.id.tv_has_sync);
                    holder.tv_share = (TextView) itemView.findViewById(R.id.tv_share);
                    itemView.setTag(holder);
                } else {
                    holder = (ViewHolder) itemView.getTag();
                }
                GlideManager.glideLoader(context,vo.getSmallPic(0),holder.imageView1);
                GlideManager.glideLoader(context,vo.getSmallPic(1),holder.imageView2);
                GlideManager.glideLoader(context,vo.getSmallPic(2),holder.imageView3);
                break;
            // The grid layout also serves posts with no pictures, so it is the only one whose
            // holder gets rl_pic, a picture block that can be hidden.
            default://多张图
                if (itemView == null) {
                    itemView = LayoutInflater.from(context).inflate(R.layout.item_wechat_timeline, parent, false);
                    holder = new ViewHolder();
                    holder.tvDay = (TextView) itemView.findViewById(R.id.tv_day);
                    holder.tv_date = (TextView) itemView.findViewById(R.id.tv_date);
                    holder.tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
                    holder.checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);
                    holder.tvPicCount = (TextView) itemView.findViewById(R.id.tv_pic_count);
                    holder.imageView1 = (ImageView) itemView.findViewById(R.id.iv_pic1);
                    holder.imageView2 = (ImageView) itemView.findViewById(R.id.iv_pic2);
                    holder.imageView3 = (ImageView) itemView.findViewById(R.id.iv_pic3);
                    holder.imageView4 = (ImageView) itemView.findViewById(R.id.iv_pic4);
                    holder.rl_click = (RelativeLayout) itemView.findViewById(R.id.rl_click);
                    holder.tv_has_sync = (TextView) itemView.findViewById(R.id.tv_has_sync);
                    holder.tv_share = (TextView) itemView.findViewById(R.id.tv_share);
                    holder.rl_pic = (RelativeLayout) itemView.findViewById(R.id.rl_pic);
                    itemView.setTag(holder);
                } else {
                    holder = (ViewHolder) itemView.getTag();
                }
                // With one or more pictures, the first four thumbnails are loaded and any further
                // ones show only in the count. With none, the block is made INVISIBLE, which keeps
                // its space in the row.
                if (datas.get(position).getImgsSrc().size()>0){
                    holder.rl_pic.setVisibility(View.VISIBLE);
                    GlideManager.glideLoader(context,vo.getSmallPic(0),holder.imageView1);
                    GlideManager.glideLoader(context,vo.getSmallPic(1),holder.imageView2);
                    GlideManager.glideLoader(context,vo.getSmallPic(2),holder.imageView3);
                    GlideManager.glideLoader(context,vo.getSmallPic(3),holder.imageView4);
                }else {
                    holder.rl_pic.setVisibility(View.INVISIBLE);
                }
                break;
        }
        // For example, a post with 5 pictures reads 共5张.
        holder.tvPicCount.setText("共"+vo.getImgsSrc().size()+"张");
        // A null or empty title falls back to the placeholder text, so a recycled view never keeps
        // the previous row's description.
        if (StringUtils.isEmpty(vo.getTitle())){
            holder.tvDescription.setText("暂无描述");
        }else
            holder.tvDescription.setText(vo.getTitle());
        // A post from today shows 今天 in the date field and blanks the month. Any other day shows
        // the day of month and the month; Calendar.MONTH counts from 0, so 5 March gives 5 and 3月.
        if (toDay.equals(time)){
            holder.tv_date.setText("今天");
            holder.tvDay.setText("");
        }else {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(timestamp);
            holder.tv_date.setText(""+cal.get(Calendar.DAY_OF_MONTH));
            holder.tvDay.setText(cal.get(Calendar.MONTH)+1+"月");

        }
        // Visibility is set in both branches because a recycled view may come from a row that
        // showed or hid the header.
        if (dateMap.get(position)!=null){
            holder.tv_date.setVisibility(View.VISIBLE);
            holder.tvDay.setVisibility(View.VISIBLE);
        }else {
            holder.tv_date.setVisibility(View.INVISIBLE);
            holder.tvDay.setVisibility(View.INVISIBLE);
        }
        // The checked state is reset on every bind, since a recycled CheckBox keeps the state of
        // the row it last showed.
        if (select.contains(vo)){
            holder.checkbox.setChecked(true);
        }else
            holder.checkbox.setChecked(false);

        // Synced posts get red text and no background. Any other value, null included, shows the
        // green hollow join-shop button, and all three properties are set in both branches so
        // recycled views do not mix styles.
        if ("1".equals(vo.getMineHasSync())){
            holder.tv_has_sync.setText("已同步");
            holder.tv_has_sync.setBackgroundResource(0);
            holder.tv_has_sync.setTextColor(Color.parseColor("#FD5554"));
        }else {
            holder.tv_has_sync.setText("加入店铺");
            holder.tv_has_sync.setTextColor(Color.parseColor("#43C561"));
            holder.tv_has_sync.setBackgroundResource(R.drawable.btn_green_selector_hollow_r30);
        }
        // A new listener is set on each bind, so a tap acts on this row's position and not on the
        // one the recycled view held before. The redraw then updates the checkbox.
        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsxcTimeLineVO vo = getItem(position);
                if (select.contains(vo)){
                    select.remove(vo);
                }else {
                    select.add(vo);
                }
                notifyDataSetChanged();
            }
        });
        //是否同步朋友圈数据 1表示已同步
        holder.tv_has_sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only unsynced posts open WechatCollectSingleActivity, passing the post
                // serialized to JSON under the extra key WsxcTimeLineVO. Taps on synced posts do
                // nothing.
                if (!"1".equals(vo.getMineHasSync())){
                    Intent intent = new Intent(context,WechatCollectSingleActivity.class);
                    intent.putExtra("WsxcTimeLineVO",JsonUtils.toJson(vo));
                    context.startActivity(intent);
                }
            }
        });
        holder.tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share taps are dropped while no listener is set.
                if (listener!=null)
                    listener.tv_share(vo);
            }
        });

        return itemView;
    }

    /**
     * Caches one row's view lookups. Fields that a layout's branch never assigns stay null, for
     * example imageView2 to imageView4 for the one-picture layout; rl_pic is set only for the grid
     * layout.
     */
    private class ViewHolder {
        TextView tvDescription;
        TextView tvPicCount;
        ImageView imageView1;
        ImageView imageView2;
        ImageView imageView3;
        ImageView imageView4;
        TextView tvDay;
        TextView tv_date;
        CheckBox checkbox;
        RelativeLayout rl_click;
        RelativeLayout rl_pic;
        TextView tv_has_sync;
        TextView tv_share;
    }
    private OnMClickListener listener;

    public void setListener(OnMClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the post whose share button was tapped.
     */
    public interface OnMClickListener {
        void tv_share(WsxcTimeLineVO vo);
    }
}
