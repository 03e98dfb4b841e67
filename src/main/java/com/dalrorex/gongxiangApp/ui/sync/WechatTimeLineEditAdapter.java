/*
 * Shows selected timeline posts as editable rows where the user sets a description, a price,
 * labels and specs for each post before syncing. setDatas builds one SyncTimeLineVO per post,
 * starting from the post's text and an empty price. getView fills each row's two EditTexts from
 * that entry and attaches TextWatchers that write the user's edits back into it by position, and
 * getListDes returns those edits. Label and spec lists are kept outside, in maps keyed by
 * position. The buttons for them only report the position to an OnMClickListener, and the caller
 * then passes updated maps in through setLabelMap and setSpecMap.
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
import com.dalrorex.gongxiangApp.ui.entity.WechatTimeLineVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WechatTimeLineEditAdapter extends BaseAdapter {
    private Context context;
    private List<WechatTimeLineVO> datas;
    /**
     * Labels chosen for each row, keyed by list position; a missing or empty entry shows the
     * "设置标签" prompt.
     */
    private Map<Integer, List<LabelVO>> labelMap = new HashMap<>();
    private Map<Integer, List<UploadGVOs>> specMap = new HashMap<>();
    /**
     * The user's edited description and price for each row. getView and the watchers read it by
     * position, so an entry must exist at each position being shown.
     */
    private List<SyncTimeLineVO> timeLineVOS;

    public WechatTimeLineEditAdapter(Context context) {
        this.context = context;
        datas = new ArrayList<>();
        timeLineVOS = new ArrayList<>();
    }

    /**
     * Returns the live list the watchers write into, so it reflects every edit made up to the
     * moment it is read.
     */
    public List<SyncTimeLineVO> getListDes() {
        return timeLineVOS;
    }

    /**
     * Replaces the whole map rather than merging into it, then redraws so the button counts
     * update.
     */
    public void setLabelMap(Map<Integer, List<LabelVO>> labelMap) {
        this.labelMap = labelMap;
        notifyDataSetChanged();
    }

    public void setSpecMap(Map<Integer, List<UploadGVOs>> specMap) {
        this.specMap = specMap;
        notifyDataSetChanged();
    }

    public List<WechatTimeLineVO> getDatas() {
        return datas;
    }

    /**
     * Appends one SyncTimeLineVO per post to timeLineVOS, seeded with the post's content as the
     * description and an empty price.
     */
    public void setDatas(List<WechatTimeLineVO> datas) {
        this.datas = datas;
        for (int i = 0; i < this.datas.size(); i++) {
            SyncTimeLineVO vo = new SyncTimeLineVO();
            vo.setDes(this.datas.get(i).getContent());
            vo.setPrice("");
            timeLineVOS.add(vo);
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
        ViewHolder holder;
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_wechat_timeline_edit3, parent, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                GlideManager.glideLoader(context, data.getSmallPic(0), holder.imageView1);
                break;
            case 1:
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_wechat_timeline_edit2, parent, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                GlideManager.glideLoader(context, data.getSmallPic(0), holder.imageView1);
                GlideManager.glideLoader(context, data.getSmallPic(1), holder.imageView2);
                break;
            case 2:
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_wechat_timeline_edit1, parent, false);
                    holder = new ViewHolder(convertView);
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
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_wechat_timeline_edit, parent, false);
                    holder = new ViewHolder(convertView);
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

        holder.tvDescription.setHint("暂无描述");
        // Focus is cleared before the text is replaced, so a recycled row does not keep the cursor
        // from the row it showed before.
        holder.et_price.clearFocus();
        holder.tvDescription.clearFocus();
        // Each EditText keeps its current watcher in its own tag, apart from the holder stored in
        // the row's tag. The old watcher is removed before setText, otherwise the setText calls
        // below would fire it and write this row's values into the previous row's entry. On the
        // first bind the tag is null, so the instanceof check skips this step.
        if (holder.et_price.getTag() instanceof TextWatcher) {
            holder.et_price.removeTextChangedListener((TextWatcher) holder.et_price.getTag());
        }

        if (holder.tvDescription.getTag() instanceof TextWatcher) {
            holder.tvDescription.removeTextChangedListener((TextWatcher) holder.tvDescription.getTag());
        }
        // An empty or missing value is shown as "", so the hint "暂无描述" shows through on an empty
        // description.
        holder.et_price.setText(TextUtils.isEmpty(timeLineVOS.get(position).getPrice()) ? "" : timeLineVOS.get(position).getPrice());
        holder.tvDescription.setText(!TextUtils.isEmpty(timeLineVOS.get(position).getDes()) ? timeLineVOS.get(position).getDes() : "");
        // Each watcher captures this row's position, so edits go to timeLineVOS at that index. An
        // empty field is stored as "" rather than null.
        TextWatcher priceWatcher = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    timeLineVOS.get(position).setPrice("");
                } else {
                    timeLineVOS.get(position).setPrice(String.valueOf(s));
                }
            }
        };
        TextWatcher desWatcher = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    timeLineVOS.get(position).setDes("");
                } else {
                    timeLineVOS.get(position).setDes(String.valueOf(s));
                }
            }
        };
        // The watchers are added only after setText, so filling in the stored values does not
        // trigger a write-back.
        holder.et_price.addTextChangedListener(priceWatcher);
        holder.et_price.setTag(priceWatcher);
        holder.tvDescription.addTextChangedListener(desWatcher);
        holder.tvDescription.setTag(desWatcher);

        // A row with entries shows their count: 3 labels give "3个标签", and 2 specs give "2个规格"
        // further down.
        if (labelMap.get(position) == null || labelMap.get(position).size() == 0) {
            holder.btnLabel.setText("设置标签");
        } else {
            holder.btnLabel.setText(labelMap.get(position).size() + "个标签");
        }
        if (specMap.get(position) == null || specMap.get(position).size() == 0) {
            holder.btnSpec.setText("设置规格");
        } else {
            holder.btnSpec.setText(specMap.get(position).size() + "个规格");
        }
        holder.btnLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not change labels or specs itself; it only reports the position
                // to the listener, and nothing happens if no listener has been set.
                if (listener != null) {
                    listener.addLabel(position);
                }
            }
        });
        holder.btnSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.addSpec(position);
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
        void addLabel(int position);

        void addSpec(int position);
    }

    private class ViewHolder {
        EditText tvDescription, et_price;
        Button btnLabel, btnSpec;
        ImageView imageView1, imageView2, imageView3, imageView4;
        RelativeLayout rl_click;

        public ViewHolder(View mView) {
            tvDescription = (EditText) mView.findViewById(R.id.tv_description);
            et_price = (EditText) mView.findViewById(R.id.et_price);
            btnLabel = (Button) mView.findViewById(R.id.btn_add_label);
            btnSpec = (Button) mView.findViewById(R.id.btn_add_spec);
            imageView1 = (ImageView) mView.findViewById(R.id.iv_pic1);
            imageView2 = (ImageView) mView.findViewById(R.id.iv_pic2);
            imageView3 = (ImageView) mView.findViewById(R.id.iv_pic3);
            imageView4 = (ImageView) mView.findViewById(R.id.iv_pic4);
            rl_click = (RelativeLayout) mView.findViewById(R.id.rl_click);
        }
    }

    /**
     * Leaves beforeTextChanged and onTextChanged empty, so the row watchers only need to implement
     * afterTextChanged.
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
