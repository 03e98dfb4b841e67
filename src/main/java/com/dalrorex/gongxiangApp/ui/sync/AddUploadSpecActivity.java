/*
 * Lets the user edit a list of product spec rows, each with a name, price and stock, and pick a
 * saved spec template from a grid, then returns the rows as JSON. initView reads the incoming rows
 * from the intent, binds them to the draggable list, and loads the templates from SpecDB into the
 * grid. Every listener it installs edits the shared specDatas list and then pushes that list back
 * into the list adapter. Picking a template loads a row list saved earlier under a key built from
 * the template's id. The save button stores the rows again for the selected template and finishes
 * with them as the result.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.manager.DaoDB;
import com.dalrorex.gongxiangApp.manager.SpecDB;
import com.dalrorex.gongxiangApp.ui.entity.PrimaryKey;
import com.dalrorex.gongxiangApp.ui.entity.SpecAttributeNameVO;
import com.dalrorex.gongxiangApp.ui.entity.SpecChildAttributeVO;
import com.dalrorex.gongxiangApp.ui.entity.SpecVO;
import com.dalrorex.gongxiangApp.ui.entity.UploadGVOs;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.widget.CustomDialog;
import com.dalrorex.gongxiangApp.widget.DraggableListView;
import com.dalrorex.gongxiangApp.widget.InputDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddUploadSpecActivity extends BaseActivity{

    /**
     * Batch inputs: text typed into either one is copied into the matching field of every row.
     */
    EditText cbPrice;
    EditText cbKucun;
    /**
     * Holds the batch inputs. It is shown only while there is more than one row, and each code
     * path that changes the row count recomputes this.
     */
    LinearLayout llBatch;
    LinearLayout rlBottom;
    DraggableListView lvTable;
    TextView tvRight;

    GridView gvSpec;

    /**
     * The rows being edited and returned on save. setData replaces the whole list when a template
     * with saved rows is picked, and the listeners read this field at call time, so they always
     * act on the current list.
     */
    private List<UploadGVOs> specDatas;
    private List<List<SpecChildAttributeVO>> specSize;


    private AddUploadSpecAdapter adapter;
    private SpecGvAdapter2 gvSpecAdapter;

    private SpecDB specDB;
    /**
     * Spec templates shown in the grid. The list is reloaded from SpecDB after an insert, after a
     * delete and after any return from SpecActivityNew.
     */
    private List<SpecVO> specData = new ArrayList<>();
    @Override
    public void initView() {
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        // If parsing yields no list, one default row with empty price and stock is used instead,
        // so the table never starts empty.
        specDatas = JSON.parseArray(getIntent().getStringExtra("specDatas"),UploadGVOs.class);
        if (specDatas ==null) {
            specDatas = new ArrayList<>();
            UploadGVOs gvOs = new UploadGVOs();
            gvOs.setSpecName("默认规格");
            gvOs.setSpecGoodsStorage("");
            gvOs.setSpecGoodsPrice("");
            specDatas.add(gvOs);
        }
        adapter = new AddUploadSpecAdapter(this);
        lvTable.setAdapter(adapter);
        if (specDatas.size()>1){
            llBatch.setVisibility(View.VISIBLE);
        }else {
            llBatch.setVisibility(View.GONE);
        }
        adapter.setDatas(specDatas);
        gvSpecAdapter = new SpecGvAdapter2(this);
        gvSpec.setAdapter(gvSpecAdapter);
        specDB = SpecDB.getInstance(this);
        specData = specDB.querySpecVO();
        gvSpecAdapter.setDatas(specData);
        //排序
        lvTable.setOnChangeListener(new DraggableListView.OnChanageListener() {
            @Override
            public void onChange(int from, int to) {
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(specDatas, i, i + 1);
                    }
                } else if (from > to) {
                    for (int i = from; i > to; i--) {
                        Collections.swap(specDatas, i, i - 1);
                    }
                }
                adapter.setDatas(specDatas);
            }
        });

        // Shows a decimal keyboard and adds the two-decimal filter from setFilter.
        cbPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFilter(cbPrice);
        cbPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Overwrites the price of every row, including with an empty value when the field
                // is cleared, then rebinds the list so the row inputs show the new value.
                String value = cbPrice.getText().toString();
                for (int j = 0; j < specDatas.size(); j++) {
                    specDatas.get(j).setSpecGoodsPrice(value);
                }
                adapter.setDatas(specDatas);
            }
        });
        cbKucun.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String value = cbKucun.getText().toString();
                for (int j = 0; j < specDatas.size(); j++) {
                    specDatas.get(j).setSpecGoodsStorage(value);
                }
                adapter.setDatas(specDatas);
            }
        });
        // Selecting a template marks it and swaps the row list for the one saved under that
        // template's id.
        gvSpec.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gvSpecAdapter.setSelectedPosition(position);
                setData(gvSpecAdapter.getDatas().get(position).get_id());
            }
        });
        gvSpecAdapter.setListener(new SpecGvAdapter2.OnMitemClickListener() {
            @Override
            public void deleteSpec(SpecVO vo, final int position) {
                new CustomDialog.Builder(AddUploadSpecActivity.this)
                        .setTitle("提示")
                        .setMsg("确定删除该项规格？")
                        .setPositiveStr("确定", new CustomDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveListener(View view) {
                                // Looks the item up by position again when the user confirms.
                                // After the delete, the grid is refilled from a fresh query.
                                SpecVO vos = gvSpecAdapter.getDatas().get(position);
                                specDB.deletetSpecVO(vos);
                                specData = specDB.querySpecVO();
                                gvSpecAdapter.setDatas(specData);
                            }
                        }).setNegativeStr("取消",null).show();
            }
        });
        adapter.setListener(new AddUploadSpecAdapter.OnMitemClickListener() {
            @Override
            public void deleteSpec(final int position) {
                new CustomDialog.Builder(AddUploadSpecActivity.this)
                        .setMsg("确定删除该规格?")
                        .setPositiveStr("删除", new CustomDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveListener(View view) {
                                // If the last row is removed, the default row is added back, so at
                                // least one row always remains.
                                specDatas.remove(position);
                                if(specDatas.size() == 0){
                                    UploadGVOs gvOs = new UploadGVOs();
                                    gvOs.setSpecName("默认规格");
                                    gvOs.setSpecGoodsStorage("");
                                    gvOs.setSpecGoodsPrice("");
                                    specDatas.add(gvOs);
                                }
                                if (specDatas!=null&&specDatas.size()>1){
                                    llBatch.setVisibility(View.VISIBLE);
                                }else {
                                    llBatch.setVisibility(View.GONE);
                                }
                                adapter.setDatas(specDatas);
                            }
                        })
                        .setNegativeStr("取消",null).show();
            }
        });

    }

    @Override
    public void initData() {

    }

    /**
     * Limits the price to two decimals. A "." typed into an empty field becomes "0.". Once the
     * text already has two digits after the dot, each new insertion after the dot is dropped. For
     * example, in "12.34" the part ".34" has length 3.
     */
    private void setFilter(EditText etDecimalNumber) {
        InputFilter[] filters= new InputFilter[1];
        filters[0] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    int mlength = dest.toString().substring(index).length();
                    // The check dstart > index limits the block to insertions after the dot, so
                    // digits can still go in front of it. Returning null keeps the typed input as
                    // it is.
                    if (mlength == 3 && dstart > index) {
                        return "";
                    }
                }
                return null;
            }
        };
        etDecimalNumber.setFilters(filters);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_table_view3;
    }

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_add_spec:
                new InputDialog.Builder(this)
                        .setHint("请输入您的规格标题")
                        .setTitle("请输入您要添加的规格标题")
                        .setPositiveStr("确定", new InputDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveListener(View view, String msg) {
                                if(StringUtils.isEmpty(msg)){
                                    MToastUtil.showBottomToast("请输入您要添加的规格标题");
                                }else{
                                    SpecDB specDB = SpecDB.getInstance(AddUploadSpecActivity.this);

                                    SpecVO specVO = new SpecVO();
                                    specVO.setSpec_name(msg);
                                    // The new template sorts after the existing ones: with 3
                                    // stored, it gets sort 4. Its id comes from PrimaryKey.
                                    specVO.setSort(specDB.querySpecVO().size()+1);
                                    PrimaryKey keySpec = new PrimaryKey();
                                    specVO.set_id(keySpec.getPrimaryKey());
                                    specDB.insertSpecVO(specVO);

                                    // Two fixed attribute names are stored under the new template
                                    // id, with sort 1 and 2. SpecActivityNew is then opened to
                                    // edit the template.
                                    String[] SpecAttributeNames = new String[]{"颜色", "尺寸"};
                                    for (int i = 0; i < SpecAttributeNames.length; i++) {
                                        PrimaryKey key = new PrimaryKey();
                                        SpecAttributeNameVO nameVO = new SpecAttributeNameVO();
                                        nameVO.setSpec_name_id(specVO.get_id());
                                        nameVO.setAttribute_id(key.getPrimaryKey());
                                        nameVO.setAttribute_name(SpecAttributeNames[i]);
                                        nameVO.setSort(i+1);
                                        specDB.insertSpecAttributeNameVO(nameVO);
                                    }
                                    MToastUtil.showBottomToast("规格已添加！");
                                    Intent intent = new Intent(AddUploadSpecActivity.this, SpecActivityNew.class);
                                    // Uses request code 8. onActivityResult reloads the templates
                                    // whatever code comes back.
                                    startActivityForResult(intent, 8);
                                }
                            }
                        })
                        .setNegativeStr("取消", null).show();
                break;
            case R.id.tv_edit_spec:
                // A selected position of -1 means no template is selected in the grid.
                if (gvSpecAdapter.getSelectedPosition()==-1){
                    DialogUtils.showDialog(AddUploadSpecActivity.this,"请先选择您需要的规格，再点击编辑");
                }else {
                    String spec_id = gvSpecAdapter.getItem(gvSpecAdapter.getSelectedPosition()).get_id();
                    Intent intent = new Intent(this, SpecActivityNew.class);
                    intent.putExtra("spec_id",spec_id);
                    startActivityForResult(intent, 8);
                }
                break;
            case R.id.tv_right:
                Intent intent1= new Intent();
                // Result code 16 carries the rows as a JSON array under the specDatas extra.
                // specSize is added only when it holds entries.
                intent1.putExtra("specDatas", JSON.toJSONString(specDatas));
                if(specSize!=null&&specSize.size()!=0){
                    intent1.putExtra("specSize", JSON.toJSONString(specSize));
                }
                // With a template selected and more than one row, the row names are saved with
                // price and stock blanked. The key is vxt_spec_combination plus the template id,
                // which is what setData reads back when that template is picked later.
                if (gvSpecAdapter.getSelectedPosition()!=-1&&specDatas.size()>1){
                    List<UploadGVOs> uploadGVOs = new ArrayList<>();
                    for (int i = 0; i < specDatas.size(); i++) {
                        UploadGVOs gvOs = new UploadGVOs();
                        gvOs.setSpecName(specDatas.get(i).getSpecName());
                        gvOs.setSpecGoodsPrice("");
                        gvOs.setSpecGoodsStorage("");
                        uploadGVOs.add(gvOs);
                    }
                    DaoDB.getInstance().insertUrl("vxt_spec_combination"+gvSpecAdapter.getItem(gvSpecAdapter.getSelectedPosition()).get_id(), JSON.toJSONString(uploadGVOs));
                }
                setResult(16, intent1);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        specData = specDB.querySpecVO();
        gvSpecAdapter.setDatas(specData);
    }
    /**
     * Loads the rows saved under vxt_spec_combination plus gvId and shows them. When nothing is
     * saved for that id, it resets the list to one default row and opens SpecActivityNew for the
     * template so the user can define it.
     */
    private void setData(String gvId) {
        String string = DaoDB.getInstance().queryUrl("vxt_spec_combination"+gvId);
        if (StringUtils.isNotEmpty(string)){
            specDatas = JsonUtils.parseArray(string, UploadGVOs.class);
            if (specDatas!=null&&specDatas.size()>1){
                llBatch.setVisibility(View.VISIBLE);
            }else {
                llBatch.setVisibility(View.GONE);
            }
            adapter.setDatas(specDatas);
        }else {
            specDatas.clear();
            UploadGVOs gvOs = new UploadGVOs();
            gvOs.setSpecName("默认规格");
            gvOs.setSpecGoodsStorage("");
            gvOs.setSpecGoodsPrice("");
            specDatas.add(gvOs);
            if (specDatas!=null&&specDatas.size()>1){
                llBatch.setVisibility(View.VISIBLE);
            }else {
                llBatch.setVisibility(View.GONE);
            }
            adapter.setDatas(specDatas);
            Intent intent = new Intent(AddUploadSpecActivity.this, SpecActivityNew.class);
            intent.putExtra("spec_id",gvId);
            startActivityForResult(intent, 8);
        }
    }

}
