/*
 * Supplies LabelVO items to a flow layout as checkable tags. The checked state is kept in a map
 * keyed by label id, so it survives the tag views being rebuilt. setSelect seeds the map from a
 * list of labels and triggers a redraw, each tap flips one entry, and getSelect returns the
 * checked labels in list order.
 */
package com.dalrorex.gongxiangApp.ui.label;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.LabelVO;
import com.dalrorex.gongxiangApp.widget.flowlayout.FlowLayout;
import com.dalrorex.gongxiangApp.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PAddLabelAdapter extends TagAdapter<LabelVO> {

    private Context context;
    //储存属性选择情况
    private Map<String, Boolean> select = new HashMap<>();

    public PAddLabelAdapter(Context context, List<LabelVO> datas) {
        super(datas);
        this.context = context;
    }


    /**
     * Marks every label in mTagDatas true or false depending on whether the given list contains it
     * (by LabelVO equality), then notifyDataChanged rebuilds the tags from the map.
     */
    public void setSelect(List<LabelVO> labelVOS) {
        for (int i = 0; i < mTagDatas.size(); i++) {
            if (labelVOS.contains(mTagDatas.get(i))){
                select.put(mTagDatas.get(i).getLabel_id(),true);
            } else {
                select.put(mTagDatas.get(i).getLabel_id(),false);
            }
        }
        notifyDataChanged();
    }

    /**
     * Labels without a map entry are treated as unchecked and left out.
     */
    public List<LabelVO> getSelect() {
        List<LabelVO> labelVOS = new ArrayList<>();
        for (int i = 0; i < mTagDatas.size(); i++) {
            if (select.get(mTagDatas.get(i).getLabel_id()) != null){
                if (select.get(mTagDatas.get(i).getLabel_id())){
                    labelVOS.add(mTagDatas.get(i));
                }
            }
        }
        return labelVOS;
    }

    @Override
    public View getView(FlowLayout parent, final int position, LabelVO t) {
        // Inflating against the parent with attachToRoot false applies the item layout's params
        // while leaving the flow layout to add the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_label_flow, parent,false);
        final CheckBox cbProperty = view.findViewById(R.id.cb_child_property);
        cbProperty.setText(t.getLabel_name());
        if (select.get(mTagDatas.get(position).getLabel_id()) != null) {
            cbProperty.setChecked(select.get(mTagDatas.get(position).getLabel_id()));
        } else {
            cbProperty.setChecked(false);
        }
        cbProperty.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Flips the stored state for this id and mirrors it on the checkbox; a missing
                // entry counts as unchecked, so the first tap checks the tag.
                if (select.get(mTagDatas.get(position).getLabel_id()) != null && select.get(mTagDatas.get(position).getLabel_id())){
                    select.put(mTagDatas.get(position).getLabel_id(),false);
                    cbProperty.setChecked(false);
                } else {
                    cbProperty.setChecked(true);
                    select.put(mTagDatas.get(position).getLabel_id(),true);
                }
            }
        });
        return view;
    }




}
