/*
 * Backs a grid of selectable labels followed by one extra trailing tile that shows a notice dialog
 * when tapped and then calls the registered DeleteSpec's addLabel. The checked state lives in a
 * map keyed by label id, not by position. setSelect fills that map from a given list, each
 * checkbox tap flips one entry, and getSelect or getSimpleSelect read the checked labels back in
 * the current data order. Call setDatas before setSelect, because setSelect only records ids for
 * labels that are already in the list.
 */
package com.dalrorex.gongxiangApp.ui.label;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.LabelSimpleVO;
import com.dalrorex.gongxiangApp.ui.entity.LabelVO;
import com.dalrorex.gongxiangApp.util.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LabelAddAdapter extends BaseAdapter {
    private List<LabelVO> datas;
    private Context context;
    //储存属性选择情况
    private Map<String, Boolean> select = new HashMap<>();
    /**
     * Optional host callback; while it is null, tapping the trailing tile only shows the dialog.
     */
    private DeleteSpec deleteSpec;
    public LabelAddAdapter(Context context) {
        this.context = context;
        datas = new ArrayList<>();
    }

    public List<LabelVO> getDatas() {
        return datas;
    }

    /**
     * Replaces the list without clearing select, so an id that was checked earlier stays checked
     * if it appears in the new list.
     */
    public void setDatas(List<LabelVO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    /**
     * Membership is tested with contains, so it depends on LabelVO equality. Every current label
     * gets an explicit true or false, which overwrites earlier taps, while entries for ids not in
     * datas keep their old values.
     */
    public void setSelect(List<LabelVO> labelVOS) {
        for (int i = 0; i < datas.size(); i++) {
            if (labelVOS.contains(datas.get(i))){
                select.put(datas.get(i).getLabel_id(),true);
            } else {
                select.put(datas.get(i).getLabel_id(),false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Walks datas rather than the map, so the result follows display order and leaves out ids that
     * are no longer listed; a label with no map entry counts as unchecked.
     */
    public List<LabelVO> getSelect() {
        List<LabelVO> goodsDetailSpecificationList = new ArrayList<>();
        for (int i = 0; i < getDatas().size(); i++) {
            if (select.get(getDatas().get(i).getLabel_id()) != null){
                if (select.get(getDatas().get(i).getLabel_id())){
                    goodsDetailSpecificationList.add(getDatas().get(i));
                }
            }
        }
        return goodsDetailSpecificationList;
    }

    /**
     * Same filter as getSelect, but each result is a new LabelSimpleVO that carries only the
     * label_id.
     */
    public List<LabelSimpleVO> getSimpleSelect() {
        List<LabelSimpleVO> goodsDetailSpecificationList = new ArrayList<>();
        for (int i = 0; i < getDatas().size(); i++) {
            if (select.get(getDatas().get(i).getLabel_id()) != null){
                if (select.get(getDatas().get(i).getLabel_id())){
                    LabelSimpleVO labelSimpleVO = new LabelSimpleVO();
                    labelSimpleVO.setLabel_id(getDatas().get(i).getLabel_id());
                    goodsDetailSpecificationList.add(labelSimpleVO);
                }
            }
        }
        return goodsDetailSpecificationList;
    }

    @Override
    public int getCount() {
        // One extra slot holds the add tile: with 3 labels the count is 4, and position 3 is the
        // tile.
        return datas.size()+1;
    }

    @Override
    public LabelVO getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, equal to datas.size(), is type 0, and every label is type 1;
        // declaring 2 view types lets the list recycle each kind separately.
        if (position == datas.size()){
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        switch (getItemViewType(position)){
            case 0:
                // The add tile is inflated anew on every call and ignores convertView.
                convertView = View.inflate(context, R.layout.item_gv_spec5, null);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.showDialog(context,"添加标签请到【自动转发】APP操作！");
                        if (deleteSpec != null){
                            deleteSpec.addLabel();
                        }
                    }
                });
                break;
            case 1:
                // A recycled label view carries its ViewHolder as its tag, and a new view is
                // tagged here so later calls can reuse it.
                if (convertView != null){
                    viewHolder = (ViewHolder) convertView.getTag();
                } else {
                    viewHolder = new ViewHolder();
                    convertView = View.inflate(context, R.layout.item_gv_spec, null);
                    viewHolder.cbProperty = convertView.findViewById(R.id.cb_child_property);
                    convertView.setTag(viewHolder);
                }
                // Text, background, check state and listener are all set below because a recycled
                // view may still show another label's values.
                viewHolder.cbProperty.setCompoundDrawables(null,null,null,null);

                viewHolder.cbProperty.setText(datas.get(position).getLabel_name());

                viewHolder.cbProperty.setBackgroundResource(R.drawable.cb_bg_selector);
                // An id with no map entry yet is shown unchecked.
                if (select.get(datas.get(position).getLabel_id()) != null) {
                    viewHolder.cbProperty.setChecked(select.get(datas.get(position).getLabel_id()));
                } else {
                    viewHolder.cbProperty.setChecked(false);
                }
                viewHolder.cbProperty.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Toggles the state: true becomes false, and missing or false becomes
                        // true. The map and the checkbox are updated together, so the view stays
                        // in sync without a refresh.
                        if (select.get(datas.get(position).getLabel_id()) != null && select.get(datas.get(position).getLabel_id())){
                            select.put(datas.get(position).getLabel_id(),false);
                            viewHolder.cbProperty.setChecked(false);
                        } else {
                            viewHolder.cbProperty.setChecked(true);
                            select.put(datas.get(position).getLabel_id(),true);
                        }
                    }
                });
                break;
        }
        return convertView;
    }

    private class ViewHolder {
        CheckBox cbProperty;
    }

    public void setDeleteSpec(DeleteSpec deleteSpec) {
        this.deleteSpec = deleteSpec;
    }

    /**
     * Callback from the adapter to its host; within this adapter only addLabel is invoked, from
     * the trailing tile.
     */
    public interface DeleteSpec {
        void delete(LabelVO labelData, int position);
        void addLabel();
    }
}
