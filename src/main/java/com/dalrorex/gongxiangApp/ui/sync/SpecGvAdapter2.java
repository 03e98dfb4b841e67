/*
 * Shows a grid of spec names, with one highlighted position and a delete icon on each cell; delete
 * taps are reported through OnMitemClickListener. The selection can be set by index or by id, and
 * both setters redraw the grid.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.AbsBaseAdapter;
import com.dalrorex.gongxiangApp.ui.entity.SpecVO;

public class SpecGvAdapter2 extends AbsBaseAdapter<SpecVO> {
    /**
     * -1 means nothing is highlighted, since no bound position equals it.
     */
    private int selectedPosition = -1;
    private OnMitemClickListener listener;

    public SpecGvAdapter2(Context context) {
        super(context, R.layout.item_gv_spec_list);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Scans all items without stopping, so if several share the id the last one wins. With no
     * match, the previous selection stays.
     */
    public void setSelectedPosition(String id) {
        for (int i = 0; i < getDatas().size(); i++) {
            if (id.equals(getDatas().get(i).get_id())) {
                this.selectedPosition = i;
            }
        }

        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void bindDatas(ViewHolder holder, final SpecVO data, final int position) {
        final TextView tv_property = (TextView) holder.getView(R.id.tv_property);
        final ImageView iv_delete = (ImageView) holder.getView(R.id.iv_delete);
        tv_property.setText(data.getSpec_name());
        // The last three items never show a delete icon. With five items, positions 2, 3 and 4
        // hide it; with three or fewer items, every item hides it.
        if (position == getDatas().size() - 3 || position == getDatas().size() - 2 || position == getDatas().size() - 1) {
            iv_delete.setVisibility(View.GONE);
        } else {
            iv_delete.setVisibility(View.VISIBLE);
        }

        if (selectedPosition == position) {
            tv_property.setSelected(true);
        } else {
            tv_property.setSelected(false);
        }
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.deleteSpec(data, position);
                }
            }
        });
    }


    public void setListener(OnMitemClickListener listener) {
        this.listener = listener;
    }

    public interface OnMitemClickListener {
        void deleteSpec(SpecVO data, int position);
    }
}
