/*
 * Lets the user pick product spec attributes from specs stored locally through SpecDB. A grid
 * lists the specs, and a list shows the attribute names and child values of the selected spec.
 * setData reloads both from the database, selects a spec, and restores that spec's earlier choice,
 * which is saved in DaoDB under "vxt_spec" plus the spec id. Every dialog edit writes to SpecDB
 * and then re-queries. The confirm button requires at least one chosen value, saves the choice,
 * and returns it with the spec id through setResult.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.manager.DaoDB;
import com.dalrorex.gongxiangApp.manager.SpecDB;
import com.dalrorex.gongxiangApp.ui.entity.PrimaryKey;
import com.dalrorex.gongxiangApp.ui.entity.SpecAttributeNameVO;
import com.dalrorex.gongxiangApp.ui.entity.SpecChildAttributeVO;
import com.dalrorex.gongxiangApp.ui.entity.SpecVO;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.widget.CustomDialog;
import com.dalrorex.gongxiangApp.widget.InputDialog;
import com.dalrorex.gongxiangApp.widget.MyGridView;
import com.dalrorex.gongxiangApp.widget.MyListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置商品规格属性选择
 */

public class SpecActivityNew extends BaseActivity {

    /**
     * Passed to setResult as the result code, so the caller must compare against this value (8) in
     * onActivityResult.
     */
    public static final int REQUEST_CODE4 = 0x8;

    MyListView lvSpec;
    MyGridView gvSpec;

    private SpecLvAdapter1 lvSpecAdapter;
    private SpecGvAdapter2 gvSpecAdapter;
    /**
     * Replaced, never mutated, on each reload. Grid positions index into it, so it must match the
     * list last passed to gvSpecAdapter.
     */
    private List<SpecVO> specDatas = new ArrayList<>();
    /**
     * Assigned inside setData. initView calls setData before any listener can fire, so the
     * callbacks below can rely on it being set.
     */
    private SpecDB specDB;

    @Override
    public int intiLayout() {
        return R.layout.activity_spec;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        lvSpecAdapter = new SpecLvAdapter1(this);
        gvSpecAdapter = new SpecGvAdapter2(this);

        gvSpec.setAdapter(gvSpecAdapter);
        lvSpec.setAdapter(lvSpecAdapter);

        // A missing or empty extra makes setData select the first spec.
        String spec_id = getIntent().getStringExtra("spec_id");
        setData(spec_id);

        gvSpec.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gvSpecAdapter.setSelectedPosition(position);
                // Reloads with the clicked spec's id, which rebuilds the attribute list and
                // restores that spec's saved choice.
                setData(specDatas.get(position).get_id());
            }
        });

        lvSpecAdapter.setAddSpec(new SpecLvAdapter1.AddSpec() {
            @Override
            public void addSpec(final SpecAttributeNameVO data, int position) {
                new InputDialog.Builder(SpecActivityNew.this)
                        .setHint("请输入您的" + data.getAttribute_name() + "值")
                        .setTitle("请给您的" + data.getAttribute_name() + "规格\n增加更多的" + data.getAttribute_name() + "值")
                        .setPositiveStr("确定", new InputDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveListener(View view, String s) {
                                // Empty input is ignored without a toast, unlike the two add
                                // dialogs in onViewClicked.
                                if (StringUtils.isNotEmpty(s)) {
                                    SpecChildAttributeVO vo = new SpecChildAttributeVO();
                                    vo.setSpec_name_id(data.getSpec_name_id());
                                    vo.setAttribute_id(data.getAttribute_id());
                                    vo.setChild_attribute_name(s);
                                    specDB.insertChildAttributeVO(vo);
                                    // Re-queries the parent spec's attributes after the insert, so
                                    // the list shows the database state rather than a patched
                                    // copy.
                                    lvSpecAdapter.setDatas(specDB.querySpecAttributeNameVO(data.getSpec_name_id()));
                                }
                            }
                        })
                        .setNegativeStr("取消", null)
                        .show();
            }

            @Override
            public void deleteSpec(final SpecAttributeNameVO vo, final SpecChildAttributeVO data, int groupPosition, final int childPosition) {
                new CustomDialog.Builder(SpecActivityNew.this)
                        .setTitle("提示")
                        .setMsg("确定删除该项属性？")
                        .setPositiveStr("确定", new CustomDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveListener(View view) {
                                specDB.deleteChildAttributeVO(data);
                                // Refreshes using the deleted child's spec_name_id, which keeps
                                // the same spec's attributes on screen.
                                lvSpecAdapter.setDatas(specDB.querySpecAttributeNameVO(data.getSpec_name_id()));
                            }
                        })
                        .setNegativeStr("取消", null)
                        .show();
            }

            @Override
            public void deleteAttributeSpec(final SpecAttributeNameVO data, int position) {
                new CustomDialog.Builder(SpecActivityNew.this).setTitle("提示")
                        .setMsg("您是否删除此规格参数？")
                        .setPositiveStr("确定", new CustomDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveListener(View view) {
                                specDB.deleteAttributeNameVO(data);
                                lvSpecAdapter.setDatas(specDB.querySpecAttributeNameVO(data.getSpec_name_id()));
                            }
                        })
                        .setNegativeStr("取消", null)
                        .show();
            }
        });

        gvSpecAdapter.setListener(new SpecGvAdapter2.OnMitemClickListener() {
            @Override
            public void deleteSpec(SpecVO vo, final int position) {
                new CustomDialog.Builder(SpecActivityNew.this).setTitle("提示")
                        .setMsg("您是否要删除此规格？")
                        .setPositiveStr("确定", new CustomDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveListener(View view) {
                                // The item is re-read from the adapter by position when the user
                                // confirms, not taken from the callback's parameter, which this
                                // local hides.
                                SpecVO vo = gvSpecAdapter.getDatas().get(position);
                                specDB.deletetSpecVO(vo);
                                // Deleting the selected spec calls setData(""), which falls back
                                // to the first spec and reloads its attributes. Any other deletion
                                // only reloads the grid and keeps the current selection.
                                if (position == gvSpecAdapter.getSelectedPosition()) {
                                    setData("");
                                } else {
                                    specDatas = specDB.querySpecVO();
                                    gvSpecAdapter.setDatas(specDatas);
                                    // Otherwise the selected index moves down by one when a spec
                                    // before it is deleted, e.g. 3 becomes 2.
                                    if (position < gvSpecAdapter.getSelectedPosition()) {
                                        gvSpecAdapter.setSelectedPosition(gvSpecAdapter.getSelectedPosition() - 1);
                                    }
                                }
                            }
                        })
                        .setNegativeStr("取消", null)
                        .show();
            }
        });
    }

    /**
     * Reloads specs from SpecDB and selects one. A non-empty id is selected by id, otherwise index
     * 0 is selected, and that spec's attributes fill the list. If a choice was saved for the
     * chosen spec, it is then pushed back into the list adapter.
     */
    private void setData(String spec_id) {
        gvSpecAdapter.setDatas(specDatas);
        // This is where the specDB field gets its value, so every path into this class's database
        // work runs after the first setData.
        specDB = SpecDB.getInstance(this);
        specDatas = specDB.querySpecVO();
        gvSpecAdapter.setDatas(specDatas);
        String selectedId = spec_id;
        if (StringUtils.isNotEmpty(spec_id)) {
            lvSpecAdapter.setDatas(specDB.querySpecAttributeNameVO(spec_id));
            // This overload selects by spec id rather than by index.
            gvSpecAdapter.setSelectedPosition(spec_id);
        } else {
            // With an empty id the first spec is taken, e.g. specs [A, B] select A at position 0.
            selectedId = specDatas.get(0).get_id();
            lvSpecAdapter.setDatas(specDB.querySpecAttributeNameVO(selectedId));
            gvSpecAdapter.setSelectedPosition(0);
        }
        // The key is "vxt_spec" followed by the id, e.g. id "abc" gives "vxt_specabc". This is the
        // same key the confirm button writes.
        String arrayStr = DaoDB.getInstance().queryUrl("vxt_spec" + selectedId);
        if (StringUtils.isNotEmpty(arrayStr)) {
            // The anonymous TypeReference keeps the nested generic type, so fastjson builds
            // SpecChildAttributeVO elements instead of maps. The shape must match what the confirm
            // button stores.
            List<List<SpecChildAttributeVO>> select = JSON.parseObject(arrayStr, new TypeReference<List<List<SpecChildAttributeVO>>>() {
            }.getType());
            // setSelect is called only when a saved choice exists.
            lvSpecAdapter.setSelect(select);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_spec:
                new InputDialog.Builder(this)
                        .setHint("请输入您的规格名")
                        .setTitle("请输入您要添加的规格名")
                        .setPositiveStr("确定", new InputDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveListener(View view, String s) {
                                if (StringUtils.isEmpty(s)) {
                                    MToastUtil.showBottomToast("请输入您要添加的规格名！");
                                    return;
                                }
                                SpecDB db = SpecDB.getInstance(SpecActivityNew.this);
                                SpecVO vo = new SpecVO();
                                vo.setSpec_name(s);
                                // The sort value is the count before the insert plus one, e.g. 3
                                // existing specs give 4.
                                vo.setSort(db.querySpecVO().size() + 1);
                                PrimaryKey primaryKey = new PrimaryKey();
                                vo.set_id(primaryKey.getPrimaryKey());
                                db.insertSpecVO(vo);
                                // Each new spec gets two default attribute names, sorted 1 and 2.
                                String[] strs = {"颜色", "尺寸"};
                                for (int i = 0; i < strs.length; i++) {
                                    PrimaryKey primaryKey1 = new PrimaryKey();
                                    SpecAttributeNameVO attributeNameVO = new SpecAttributeNameVO();
                                    attributeNameVO.setSpec_name_id(vo.get_id());
                                    attributeNameVO.setAttribute_id(primaryKey1.getPrimaryKey());
                                    attributeNameVO.setAttribute_name(strs[i]);
                                    attributeNameVO.setSort(i + 1);
                                    db.insertSpecAttributeNameVO(attributeNameVO);
                                }
                                MToastUtil.showBottomToast("规格已添加！");
                                setData(primaryKey.getPrimaryKey());
                            }
                        })
                        .setNegativeStr("取消", null)
                        .show();
                break;
            case R.id.rl_add_spec:
                new InputDialog.Builder(this)
                        .setHint("请输入您的规格标题")
                        .setTitle("请输入您要添加的规格标题")
                        .setPositiveStr("确定", new InputDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveListener(View view, String s) {
                                if (StringUtils.isEmpty(s)) {
                                    MToastUtil.showBottomToast("请输入您要添加的规格标题");
                                    return;
                                }
                                // Loads the selected spec's current attributes so that the new one
                                // can be sorted after them.
                                List<SpecAttributeNameVO> specAttributeNameData = specDB
                                        .querySpecAttributeNameVO(gvSpecAdapter.getItem(gvSpecAdapter.getSelectedPosition()).get_id());
                                PrimaryKey primaryKey = new PrimaryKey();
                                SpecAttributeNameVO attributeNameVO = new SpecAttributeNameVO();
                                attributeNameVO.setSpec_name_id(gvSpecAdapter.getItem(gvSpecAdapter.getSelectedPosition()).get_id());
                                attributeNameVO.setAttribute_id(primaryKey.getPrimaryKey());
                                attributeNameVO.setAttribute_name(s);
                                if (specAttributeNameData != null && specAttributeNameData.size() != 0) {
                                    // Sorts one past the last queried item, e.g. a last sort of 2
                                    // gives 3. It uses the last element, not the maximum, and an
                                    // empty spec starts at 0.
                                    attributeNameVO.setSort(specAttributeNameData.get(specAttributeNameData.size() - 1).getSort() + 1);
                                } else {
                                    attributeNameVO.setSort(0);
                                }
                                specDB.insertSpecAttributeNameVO(attributeNameVO);
                                MToastUtil.showBottomToast("规格已添加！");
                                // Reloads with the same spec id, so the selection stays on the
                                // spec that was just extended.
                                setData(gvSpecAdapter.getItem(gvSpecAdapter.getSelectedPosition()).get_id());
                            }
                        })
                        .setNegativeStr("取消", null)
                        .show();
                break;
            case R.id.btn_set_spec:
                Intent intent = new Intent();
                List<List<SpecChildAttributeVO>> select = lvSpecAdapter.getSelect();
                // The choice is rejected when the list is null or empty, or when every inner list
                // is empty. For example [[],[]] shows the toast, while [[],[x]] passes.
                if (select != null && select.size() != 0) {
                    boolean notadd = true;
                    for (int i = 0; i < select.size(); i++) {
                        if (select.get(i).size() != 0) {
                            notadd = false;
                            break;
                        }
                    }
                    if (notadd) {
                        MToastUtil.showBottomToast("未选择任何规格属性！");
                        return;
                    }
                } else {
                    MToastUtil.showBottomToast("未选择任何规格属性！");
                    return;
                }
                // The choice is persisted only when a spec is selected, with -1 meaning no
                // selection. It is stored under the key that setData reads back.
                if (gvSpecAdapter.getSelectedPosition() != -1) {
                    DaoDB.getInstance().insertUrl("vxt_spec" + gvSpecAdapter.getItem(gvSpecAdapter.getSelectedPosition()).get_id(),
                            JsonUtils.toJson(select));
                }
                // The caller receives the choice as JSON in "specDatas" and the selected spec's id
                // in "specId".
                intent.putExtra("specDatas", new Gson().toJson(select));
                intent.putExtra("specId", gvSpecAdapter.getItem(gvSpecAdapter.getSelectedPosition()).get_id());
                setResult(REQUEST_CODE4, intent);
                finish();
                break;
        }
    }
}
