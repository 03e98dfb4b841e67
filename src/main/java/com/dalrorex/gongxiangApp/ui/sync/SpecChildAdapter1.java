/*
 * Backs a grid that shows one attribute's values as checkable cells, followed by one trailing add
 * cell. Selection is kept in a map from position to flag: setDatas resets it, setSelect rebuilds
 * it from a list of chosen values, and getSelect turns it back into values. Delete, add and edit
 * requests go out through the DeleteSpec callback, so the owner decides what each one does. Call
 * setDatas before setSelect, since only setSelect redraws the grid.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.SpecChildAttributeVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class SpecChildAdapter1 extends BaseAdapter {
    private Context context;
    private List<SpecChildAttributeVO> datas;
    /**
     * Keyed by position in datas, not by value, so it only fits the list passed to the last
     * setDatas.
     */
    private Map<Integer, Boolean> select = new HashMap<>();
    private DeleteSpec deleteSpec;

    SpecChildAdapter1(Context c) {
        this.context = c;
        datas = new ArrayList<>();
    }

    /**
     * Every position starts unchecked. The grid is not redrawn here, so callers follow with
     * setSelect or notifyDataSetChanged.
     */
    public void setDatas(List<SpecChildAttributeVO> ds) {
        this.datas = ds;
        select.clear();
        for (int i = 0; i < getDatas().size(); i++) {
            select.put(i, false);
        }
    }

    /**
     * A value counts as chosen when list.contains finds it, which relies on the value type's
     * equals. For example, with three values in datas and list holding the second, positions 0 and
     * 2 map to false and position 1 to true.
     */
    public void setSelect(List<SpecChildAttributeVO> list) {
        select.clear();
        for (int i = 0; i < getDatas().size(); i++) {
            if (list.contains(getDatas().get(i))) {
                select.put(i, true);
            } else {
                select.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    public List<SpecChildAttributeVO> getDatas() {
        return datas;
    }

    /**
     * Walks positions 0 to select.size()-1 and collects the values whose flag is true, in grid
     * order.
     */
    public List<SpecChildAttributeVO> getSelect() {
        List<SpecChildAttributeVO> list = new ArrayList<>();
        for (int i = 0; i < select.size(); i++) {
            if (select.get(i)) {
                list.add(getDatas().get(i));
            }
        }
        return list;
    }

    @Override
    public int getCount() {
        // One cell more than there are values, because the extra last position is the add cell;
        // three values give a count of four.
        return datas.size() + 1;
    }

    @Override
    public SpecChildAttributeVO getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    //增加两个类型的视图

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the add cell at index datas.size(), and every earlier position is a value cell
        // of type 1. Because two types are declared, the grid only hands back a recycled view of
        // the same type.
        if (position == datas.size()) {
            return 0;
        } else {
            return 1;
        }

    }

    @Override
    public int getViewTypeCount() {
        //返回的是布局中视图类型的总数，这里只有两种，所以返回2
        return 2;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        int type = getItemViewType(position);                //得到当前布局视图类型

        if (type == 0) {

            // The add cell is inflated fresh on every call instead of reusing the recycled view.
            view = View.inflate(context, R.layout.item_gv_spec8, null);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (deleteSpec != null) {
                        deleteSpec.addSpec();
                    }
                }
            });

        } else if (type == 1) {

            final ViewHolder viewHolder;

            // A recycled value cell already carries its ViewHolder as its tag, so its child views
            // are not looked up again.
            if (view != null) {
                viewHolder = (ViewHolder) view.getTag();

            } else {
                viewHolder = new ViewHolder();

                view = View.inflate(context, R.layout.item_gv_spec7, null);

                viewHolder.iv_delete = view.findViewById(R.id.iv_delete);
                viewHolder.cbProperty = view.findViewById(R.id.cb_child_property);
                view.setTag(viewHolder);
            }

            viewHolder.iv_delete.setVisibility(View.VISIBLE);


            viewHolder.cbProperty.setCompoundDrawables(null, null, null, null);
            viewHolder.cbProperty.setText(datas.get(position).getChild_attribute_name());
            viewHolder.cbProperty.setBackgroundResource(R.drawable.cb_bg_selector);

            // A position missing from the map, such as one not covered by the last setDatas, is
            // shown unchecked.
            if (select.get(position) != null)
                viewHolder.cbProperty.setChecked(select.get(position));
            else
                viewHolder.cbProperty.setChecked(false);

            // Toggles the flag and the box together without redrawing the grid. The listener
            // captures this call's position, and binding the cell again replaces it.
            viewHolder.cbProperty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (select.get(position) != null && select.get(position)) {
                        select.put(position, false);
                        viewHolder.cbProperty.setChecked(false);
                    } else {
                        viewHolder.cbProperty.setChecked(true);
                        select.put(position, true);
                    }
                }
            });

            viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (deleteSpec != null) {
                        deleteSpec.delete(datas.get(position), position);
                    }
                }
            });

            // Returning true consumes the long press, so the same gesture does not also toggle the
            // box.
            viewHolder.cbProperty.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (deleteSpec != null) {
                        deleteSpec.editSpec(datas.get(position), position);
                    }
                    return true;
                }
            });
        }

        return view;
    }

    /*****
     * 构造视图容器
     *****/
    private class ViewHolder {
        ImageView iv_delete;
        CheckBox cbProperty;
    }


    public void setDeleteSpec(DeleteSpec deleteSpec) {
        this.deleteSpec = deleteSpec;
    }

    public interface DeleteSpec {
        void delete(SpecChildAttributeVO vo, int position);

        void addSpec();

        void editSpec(SpecChildAttributeVO data, int childPosition);
    }


}
