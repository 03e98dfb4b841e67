/*
 * Backs the editing list for collected timeline posts. Each row shows the post's thumbnails and
 * two editable fields, description and price, plus buttons that show label and spec counts. The
 * edits are kept in timeLineVOS, one SyncTimeLineVO per row position, rather than in the views.
 * setDatas seeds that list from each post's title, and getListDes hands it back to the caller.
 * Label and spec lists are kept outside the adapter and passed in as maps keyed by row position,
 * while button taps only report the position to the listener. Because views are recycled, getView
 * swaps each EditText's TextWatcher on every bind, so typing always writes into the entry of the
 * row currently shown.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.manager.GlideManager;
import com.dalrorex.gongxiangApp.ui.entity.LabelVO;
import com.dalrorex.gongxiangApp.ui.entity.SyncTimeLineVO;
import com.dalrorex.gongxiangApp.ui.entity.UploadGVOs;
import com.dalrorex.gongxiangApp.ui.entity.WsxcTimeLineVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 采集朋友圈的编辑adapter
 */
public class WsxcTimeLineEditAdapter extends BaseAdapter {

    private List<WsxcTimeLineVO> datas;
    private Context context;
    /**
     * Edited description and price per row, read by position in getView and in the watchers.
     * getListDes returns this list itself, not a copy.
     */
    private List<SyncTimeLineVO> timeLineVOS;
    /**
     * Labels per row position, replaced wholesale by setLabelMap. A missing or empty entry shows
     * the default button text.
     */
    private Map<Integer, List<LabelVO>> labelMap = new HashMap<>();
    private Map<Integer, List<UploadGVOs>> specMap = new HashMap<>();

    public WsxcTimeLineEditAdapter(Context context) {
        this.context = context;
        datas = new ArrayList<>();
        timeLineVOS = new ArrayList<>();
    }
    public List<SyncTimeLineVO> getListDes() {
        return timeLineVOS;
    }

    public void setLabelMap(Map<Integer, List<LabelVO>> labelMap) {
        this.labelMap = labelMap;
        notifyDataSetChanged();
    }
    public void setSpecMap(Map<Integer, List<UploadGVOs>> specMap) {
        this.specMap = specMap;
        notifyDataSetChanged();
    }
    public List<WsxcTimeLineVO> getDatas() {
        return datas;
    }

    /**
     * Seeds one edit entry per post, with its title as the description and an empty price. Entries
     * are appended to timeLineVOS without clearing it first, while getView reads it by row
     * position.
     */
    public void setDatas(List<WsxcTimeLineVO> datas) {
        this.datas = datas;
        for (int i=0;i<this.datas.size();i++){
            SyncTimeLineVO timeLineVO = new SyncTimeLineVO();
            timeLineVO.setDes(this.datas.get(i).getTitle());
            timeLineVO.setPrice("");
            timeLineVOS.add(timeLineVO);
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

    @Override
    public int getViewTypeCount() {
        return 4;//1+2+3+多
    }

    @Override
    public int getItemViewType(int position) {
        // One, two and three pictures give types 0 to 2. Zero pictures, or four or more, give type
        // 3, whose layout can hide its picture block.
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
        ViewHolder holder;
        switch (getItemViewType(position)){
            case 0://一张图
                // The row is inflated and its holder built only when no recycled view is offered.
                // A recycled view of the same type carries its holder in the tag.
                if (itemView == null) {
                    itemView = LayoutInflater.from(context).inflate(R.layout.item_wechat_timeline_edit3, parent, false);
                    holder = new ViewHolder(itemView);
                    itemView.setTag(holder);
                } else {
                    holder = (ViewHolder) itemView.getTag();
                }
                GlideManager.glideLoader(context,vo.getSmallPic(0),holder.imageView1);
                break;
            case 1://二张图
                if (itemView == null) {
                    itemView = LayoutInflater.from(context).inflate(R.layout.item_wechat_timeline_edit2, parent, false);
                    holder = new ViewHolder(itemView);
                    itemView.setTag(holder);
                } else {
                    holder = (ViewHolder) itemView.getTag();
                }
                GlideManager.glideLoader(context,vo.getSmallPic(0),holder.imageView1);
                GlideManager.glideLoader(context,vo.getSmallPic(1),holder.imageView2);
                break;
            case 2://三张图
                if (itemView == null) {
                    itemView = LayoutInflater.from(context).inflate(R.layout.item_wechat_timeline_edit1, parent, false);
                    holder = new ViewHolder(itemView);
                    itemView.setTag(holder);
                } else {
                    holder = (ViewHolder) itemView.getTag();
                }
                GlideManager.glideLoader(context,vo.getSmallPic(0),holder.imageView1);
                GlideManager.glideLoader(context,vo.getSmallPic(1),holder.imageView2);
                GlideManager.glideLoader(context,vo.getSmallPic(2),holder.imageView3);
                break;
            default://多张图
                if (itemView == null) {
                    itemView = LayoutInflater.from(context).inflate(R.layout.item_wechat_timeline_edit, parent, false);
                    holder = new ViewHolder(itemView);
                    itemView.setTag(holder);
                } else {
                    holder = (ViewHolder) itemView.getTag();
                }
                // Posts with five or more pictures load only the first four. With none, the
                // picture block is INVISIBLE and keeps its space.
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

        holder.tvDescription.setHint("暂无描述");
        holder.et_price.clearFocus();
        holder.tvDescription.clearFocus();
        // The watcher added during the previous bind is kept in the field's tag. Removing it
        // before setText stops the new row's text from firing that watcher and overwriting the
        // entry of the row this view showed before.
        if (holder.et_price.getTag() instanceof TextWatcher) {
            holder.et_price.removeTextChangedListener((TextWatcher) holder.et_price.getTag());
        }
        if (holder.tvDescription.getTag() instanceof TextWatcher) {
            holder.tvDescription.removeTextChangedListener((TextWatcher) holder.tvDescription.getTag());
        }
        // Fields are filled from the edit entries, not from the post, so text typed earlier
        // survives scrolling. An empty or null value shows as empty text.
        holder.et_price.setText(TextUtils.isEmpty(timeLineVOS.get(position).getPrice())?"":timeLineVOS.get(position).getPrice());
        holder.tvDescription.setText(!TextUtils.isEmpty(timeLineVOS.get(position).getDes())?timeLineVOS.get(position).getDes():"");
        // Each watcher captures this bind's position and stores an empty field as an empty string.
        SimpeTextWather etPriceChange = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    timeLineVOS.get(position).setPrice("");
                }else {
                    timeLineVOS.get(position).setPrice(String.valueOf(s));
                }
            }
        };
        SimpeTextWather descChange =  new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    timeLineVOS.get(position).setDes("");
                }else {
                    timeLineVOS.get(position).setDes(String.valueOf(s));
                }
            }
        };
        // Watchers are added only after the setText calls above, so filling the fields does not
        // write back into timeLineVOS. Each watcher is also stored in its field's tag, to be
        // removed on the next bind.
        holder.et_price.addTextChangedListener(etPriceChange);
        holder.et_price.setTag(etPriceChange);
        holder.tvDescription.addTextChangedListener(descChange);
        holder.tvDescription.setTag(descChange);
        // For example, two labels at this position read 2个标签, and a null or empty list reads 设置标签.
        if ((labelMap.get(position)==null||labelMap.get(position).size()==0)) {
            holder.btnLabel.setText("设置标签");
        } else {
            holder.btnLabel.setText(labelMap.get(position).size() + "个标签");
        }
        if ((specMap.get(position)==null||specMap.get(position).size()==0)) {
            holder.btnSpec.setText("设置规格");
        } else {
            holder.btnSpec.setText(specMap.get(position).size() + "个规格");
        }
        // Both buttons only pass the row position to the listener. Taps are dropped while no
        // listener is set.
        holder.btnLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null)
                listener.addLabel(position);
            }
        });
        holder.btnSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null)
                listener.addSpec(position);
            }
        });
        return itemView;
    }

    /**
     * Looks up every view a row may have in one pass. An id absent from the inflated layout yields
     * null from findViewById.
     */
    private class ViewHolder {
        EditText tvDescription;
        EditText et_price;
        ImageView imageView1;
        ImageView imageView2;
        ImageView imageView3;
        ImageView imageView4;
        Button btnLabel;
        Button btnSpec;
        RelativeLayout rl_click;
        RelativeLayout rl_pic;

        public ViewHolder(View v){
            tvDescription = (EditText) v.findViewById(R.id.tv_description);
            et_price = (EditText) v.findViewById(R.id.et_price);
            btnLabel = (Button) v.findViewById(R.id.btn_add_label);
            btnSpec = (Button) v.findViewById(R.id.btn_add_spec);
            imageView1 = (ImageView) v.findViewById(R.id.iv_pic1);
            imageView2 = (ImageView) v.findViewById(R.id.iv_pic2);
            imageView3 = (ImageView) v.findViewById(R.id.iv_pic3);
            imageView4 = (ImageView) v.findViewById(R.id.iv_pic4);
            rl_click = (RelativeLayout) v.findViewById(R.id.rl_click);
            rl_pic = (RelativeLayout) v.findViewById(R.id.rl_pic);
        }

    }
    private OnMClickListener listener;

    public void setListener(OnMClickListener listener) {
        this.listener = listener;
    }

    /**
     * Reports which row's label or spec button was tapped.
     */
    public interface OnMClickListener {
        void addLabel(int position);
        void addSpec(int position);
    }
    /**
     * Supplies empty before-change and on-change callbacks, so the watchers in getView only
     * implement afterTextChanged.
     */
    public abstract class SimpeTextWather implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

    }
}
