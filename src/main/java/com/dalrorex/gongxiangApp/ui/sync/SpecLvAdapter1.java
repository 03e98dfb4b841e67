/*
 * Shows a list of spec attributes in which each row holds a grid of that attribute's values,
 * driven by its own SpecChildAdapter1. Rows find their child adapter by position, and on every
 * bind the values are reloaded from SpecDB and the selection is reapplied. getSelect and setSelect
 * carry the per-row selection out and in, one list per row. Add, delete and delete-attribute
 * requests from the rows are passed on through AddSpec.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.AbsBaseAdapter;
import com.dalrorex.gongxiangApp.manager.SpecDB;
import com.dalrorex.gongxiangApp.ui.entity.SpecAttributeNameVO;
import com.dalrorex.gongxiangApp.ui.entity.SpecChildAttributeVO;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.widget.InputDialog;
import com.dalrorex.gongxiangApp.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class SpecLvAdapter1 extends AbsBaseAdapter<SpecAttributeNameVO> {
    private SpecDB specDB;
    /**
     * One child adapter per row, indexed by row position. They outlive binds, so each row keeps
     * its checks while the list scrolls.
     */
    private List<SpecChildAdapter1> adapters = new ArrayList<>();
    /**
     * Selections handed in by setSelect, one entry per row; an entry is set to null once its row
     * has applied it.
     */
    private List<List<SpecChildAttributeVO>> specSizes = new ArrayList<>();
    private AddSpec addSpec;

    public SpecLvAdapter1(Context context) {
        super(context, R.layout.item_spec);
        specDB = SpecDB.getInstance(context);
    }

    /**
     * Returns one list per child adapter, empty where nothing is checked, so index i matches child
     * adapter i.
     */
    public List<List<SpecChildAttributeVO>> getSelect() {
        List<List<SpecChildAttributeVO>> list = new ArrayList<>();
        for (int i = 0; i < adapters.size(); i++) {
            List<SpecChildAttributeVO> select = adapters.get(i).getSelect();
            if (select.size() != 0) {
                list.add(select);
            } else {
                list.add(new ArrayList<SpecChildAttributeVO>());
            }
        }

        return list;
    }

    public void setSelect(List<List<SpecChildAttributeVO>> list) {
        // Copying the outer list means that nulling entries during binds does not change the
        // caller's list; the inner lists are shared.
        this.specSizes = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public void setDatas(List<SpecAttributeNameVO> datas) {
        // Child adapters are appended before the rows are handed to the base class, so they exist
        // by the time the rows bind.
        for (int i = 0; i < datas.size(); i++) {
            SpecChildAdapter1 adapter = new SpecChildAdapter1(context);
            adapters.add(adapter);
        }
        super.setDatas(datas);
    }

    @Override
    public void bindDatas(ViewHolder holder, final SpecAttributeNameVO data, final int position) {
        final TextView tv_property = (TextView) holder.getView(R.id.tv_property);
        final MyGridView gv_property = (MyGridView) holder.getView(R.id.gv_property);
        final ImageView iv_delete = (ImageView) holder.getView(R.id.iv_delete);
        tv_property.setText(data.getAttribute_name());

        gv_property.setAdapter(adapters.get(position));


        adapters.get(position).setDeleteSpec(new SpecChildAdapter1.DeleteSpec() {
            @Override
            public void delete(SpecChildAttributeVO vo, int i) {
                if (addSpec != null) {
                    addSpec.deleteSpec(data, vo, position, i);
                }
            }

            @Override
            public void addSpec() {
                addSpec.addSpec(data, position);
            }

            @Override
            public void editSpec(final SpecChildAttributeVO data1, final int i) {
                // Opens a dialog prefilled with the value's current name, with a title and hint
                // built from the attribute name.
                new InputDialog.Builder(context).setText(data1.getChild_attribute_name()).setHint("请输入您的" + data.getAttribute_name() + "值").setTitle("请给您的" + data.getAttribute_name() + "规格\n增加更多的" + data.getAttribute_name() + "值").setPositiveStr("确定", new InputDialog.OnPositiveListener() {
                    @Override
                    public void onPositiveListener(View v, String str) {
                        // An empty entry changes nothing. Otherwise the value is renamed in the
                        // database and the row's grid is reloaded, which clears that row's checks
                        // because setDatas resets every flag.
                        if (StringUtils.isNotEmpty(str)) {
                            SpecDB specDB = SpecDB.getInstance(context);
                            specDB.updateChildAttributeVO(data1, str);
                            adapters.get(position).setDatas(specDB.queryChildAttributeVO(data.getSpec_name_id(), data.getAttribute_id(), 1));
                        }
                    }
                }).setNegativeStr("取消", null).show();
            }
        });

        // Every bind reloads values from the database. The current selection is carried over,
        // unless one stored through setSelect is pending, which is applied once. The reloaded
        // values are new objects, so they are matched by attribute id and name.
        List<SpecChildAttributeVO> select = new ArrayList<>(adapters.get(position).getSelect());
        // A pending entry replaces the carried-over selection. Nulling it lets later binds of this
        // row keep the user's own checks.
        if (specSizes.size() > position && specSizes.get(position) != null) {
            select = specSizes.get(position);
            specSizes.set(position, null);
        }
        List<SpecChildAttributeVO> values = specDB.queryChildAttributeVO(data.getSpec_name_id(), data.getAttribute_id(), 1);
        List<SpecChildAttributeVO> chosen = new ArrayList<>();
        // The break means each reloaded value is added at most once, and values are added in
        // database order. For example, a stored pick with the same attribute id and name as the
        // second loaded value checks that second value.
        for (SpecChildAttributeVO vo : values) {
            for (SpecChildAttributeVO s : select) {
                if (vo.getAttribute_id().equals(s.getAttribute_id()) && vo.getChild_attribute_name().equals(s.getChild_attribute_name())) {
                    chosen.add(vo);
                    break;
                }
            }
        }
        // setDatas clears every flag, so setSelect has to come after it; setSelect also redraws
        // the grid.
        adapters.get(position).setDatas(values);
        adapters.get(position).setSelect(chosen);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deleting the whole attribute is left to the AddSpec owner; if none is set, the
                // tap does nothing.
                if (addSpec != null) {
                    addSpec.deleteAttributeSpec(data, position);
                }

            }
        });
    }

    public void setAddSpec(AddSpec addSpec) {
        this.addSpec = addSpec;
    }

    public interface AddSpec {
        void addSpec(SpecAttributeNameVO data, int position);

        void deleteSpec(SpecAttributeNameVO data1, SpecChildAttributeVO vo, int position, int i);

        void deleteAttributeSpec(SpecAttributeNameVO data, int position);
    }
}
