/*
 * Lets the user assign categories and specifications to a batch of timeline products, either one
 * row at a time or to all rows at once, and then posts the whole batch to the server in one
 * request. The product list arrives as JSON in the launching Intent in one of two shapes, and
 * whichever shape is present is shown with its own list adapter. Picker screens are started for
 * result, and the row clicked, or -1 for all rows, is held in selectPosition. onActivityResult
 * then stores the returned data in labelMap or specMap, keyed by row position. sync() builds one
 * map per row from those two maps and from the adapter's price and description entries.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.enums.InterfaceEnum;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.entity.LabelVO;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.entity.UploadGVOs;
import com.dalrorex.gongxiangApp.ui.entity.WechatTimeLineVO;
import com.dalrorex.gongxiangApp.ui.entity.WsxcTimeLineVO;
import com.dalrorex.gongxiangApp.ui.label.LabelSelectActivity;
import com.dalrorex.gongxiangApp.ui.main.CommonWebActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.OkPost;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.widget.CustomDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 批量设置并同步今日商品页面
 */

public class WechatBatchEditSyncActivity extends BaseActivity {
    @BindView(R.id.messageTitle)
    TextView messageTitle;
    @BindView(R.id.lv_product)
    ListView lvProduct;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Only one of the two adapters is attached to the list and given data in initView; later code
     * tells them apart by which one has a non-empty getDatas().
     */
    private WechatTimeLineEditAdapter adapter;
    private WsxcTimeLineEditAdapter wsxcTimeLineEditAdapter;
    /**
     * Keyed by row position; key -1 holds the last all-rows choice, so reopening the all-rows
     * picker preselects it.
     */
    private Map<Integer, List<LabelVO>> labelMap = new HashMap<>();     //用户选择分类存储
    /**
     * Same keying as labelMap: row positions plus -1 for the last all-rows choice.
     */
    private Map<Integer, List<UploadGVOs>> specMap = new HashMap<>();     //用户设置的规格数据
    /**
     * Set just before each picker starts and read in onActivityResult to choose which key receives
     * the result; a single row is 0 or more.
     */
    private int selectPosition = -2;       //-2：默认无效值  -1:全部设置

    @Override
    public int intiLayout() {
        return R.layout.activity_batch_edit_sync;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvRight.setVisibility(View.GONE);
        messageTitle.setText("商品设置");
        List<WechatTimeLineVO> wechatSyncTimeLineList = JSON.parseArray(getIntent().getStringExtra("WechatSyncTimeLineList"), WechatTimeLineVO.class);
        List<WsxcTimeLineVO> wsxcSyncTimeLineList = JSON.parseArray(getIntent().getStringExtra("WsxcSyncTimeLineList"), WsxcTimeLineVO.class);
        adapter = new WechatTimeLineEditAdapter(this);
        wsxcTimeLineEditAdapter = new WsxcTimeLineEditAdapter(this);
        // The WeChat list takes precedence when both extras parse; if neither does, the list gets
        // no adapter and the pickers can only be opened from the all-rows buttons.
        if (wechatSyncTimeLineList != null) {
            lvProduct.setAdapter(adapter);
            adapter.setDatas(wechatSyncTimeLineList);
            adapter.setListener(new WechatTimeLineEditAdapter.OnMClickListener() {
                @Override
                public void addLabel(int position) {
                    // Remember the row so onActivityResult stores the picked labels under this
                    // position.
                    selectPosition = position;
                    Intent intent = new Intent(WechatBatchEditSyncActivity.this, LabelSelectActivity.class);
                    // Earlier picks for this row are passed in so the picker can show them as
                    // selected; an empty list is not sent.
                    if (labelMap.get(position) != null && labelMap.get(position).size() != 0)
                        intent.putExtra("SelectLabel", JsonUtils.toJson(labelMap.get(position)));
                    // Request code 9 routes the result to the label branch of onActivityResult.
                    startActivityForResult(intent, 9);
                }

                @Override
                public void addSpec(int position) {
                    selectPosition = position;
                    Intent intent = new Intent(WechatBatchEditSyncActivity.this, AddUploadSpecActivity.class);
                    List<UploadGVOs> specDatas = specMap.get(position);
                    // With no stored specs, one placeholder spec with empty price and stock is
                    // offered; sync() later fills such empty fields with "0" and "99".
                    if (specDatas == null || specDatas.size() == 0) {
                        //默认商品规格列表
                        specDatas = new ArrayList<>();
                        UploadGVOs uploadGVOs = new UploadGVOs();
                        uploadGVOs.setSpecName("默认规格");
                        uploadGVOs.setSpecGoodsStorage("");
                        uploadGVOs.setSpecGoodsPrice("");
                        specDatas.add(uploadGVOs);
                    }
                    intent.putExtra("specDatas", new Gson().toJson(specDatas));
                    // Request code 16 routes the result to the spec branch of onActivityResult.
                    startActivityForResult(intent, 16);
                }
            });
        } else if (wsxcSyncTimeLineList != null) {
            lvProduct.setAdapter(wsxcTimeLineEditAdapter);
            wsxcTimeLineEditAdapter.setDatas(wsxcSyncTimeLineList);
            // Same behaviour as the WeChat listener; only the adapter type differs, and both share
            // labelMap, specMap and selectPosition.
            wsxcTimeLineEditAdapter.setListener(new WsxcTimeLineEditAdapter.OnMClickListener() {
                @Override
                public void addLabel(int position) {
                    selectPosition = position;
                    Intent intent = new Intent(WechatBatchEditSyncActivity.this, LabelSelectActivity.class);
                    if (labelMap.get(position) != null && labelMap.get(position).size() != 0)
                        intent.putExtra("SelectLabel", JsonUtils.toJson(labelMap.get(position)));
                    startActivityForResult(intent, 9);
                }

                @Override
                public void addSpec(int position) {
                    selectPosition = position;
                    Intent intent = new Intent(WechatBatchEditSyncActivity.this, AddUploadSpecActivity.class);
                    List<UploadGVOs> specDatas = specMap.get(position);
                    if (specDatas == null || specDatas.size() == 0) {
                        //默认商品规格列表
                        specDatas = new ArrayList<>();
                        UploadGVOs uploadGVOs = new UploadGVOs();
                        uploadGVOs.setSpecName("默认规格");
                        uploadGVOs.setSpecGoodsStorage("");
                        uploadGVOs.setSpecGoodsPrice("");
                        specDatas.add(uploadGVOs);
                    }
                    intent.putExtra("specDatas", new Gson().toJson(specDatas));
                    startActivityForResult(intent, 16);
                }
            });
        }
    }

    @OnClick({R.id.btn_setting_label, R.id.btn_finish, R.id.btn_setting_spec, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_setting_label:
                //设置全部分类
                selectPosition = -1;
                Intent intent2 = new Intent(this, LabelSelectActivity.class);
                if (labelMap.get(selectPosition) != null && labelMap.get(selectPosition).size() != 0)
                    intent2.putExtra("SelectLabel", JsonUtils.toJson(labelMap.get(selectPosition)));
                startActivityForResult(intent2, 9);
                break;
            case R.id.btn_finish:
                sync();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.btn_setting_spec:
                //设置全部规格
                selectPosition = -1;
                Intent intent = new Intent(this, AddUploadSpecActivity.class);
                List<UploadGVOs> specDatas = specMap.get(selectPosition);
                if (specDatas == null || specDatas.size() == 0) {
                    //默认商品规格列表
                    specDatas = new ArrayList<>();
                    UploadGVOs uploadGVOs = new UploadGVOs();
                    uploadGVOs.setSpecName("默认规格");
                    uploadGVOs.setSpecGoodsStorage("");
                    uploadGVOs.setSpecGoodsPrice("");
                    specDatas.add(uploadGVOs);
                }
                intent.putExtra("specDatas", new Gson().toJson(specDatas));
                startActivityForResult(intent, 16);
                break;
        }
    }

    /**
     * 回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without a result Intent nothing is stored, and selectPosition keeps its value until the
        // next picker starts.
        if (data == null) {
            Log.i("onActivityResult", "为空");
            return;
        }
        int count = 0;
        if (requestCode == 9) {
            //分类选择
            List<LabelVO> selectedlabelVOList = JsonUtils.parseArray(data.getStringExtra("LabelVOList"), LabelVO.class);
            // The row count comes from the adapter that holds data; if the WeChat adapter is
            // empty, the other adapter's size is used.
            count = (adapter.getDatas().size() != 0) ? adapter.getDatas().size() : wsxcTimeLineEditAdapter.getDatas().size();
            // An all-rows pick overwrites every row's entry, including ones set one by one, and
            // every key then points to the same list object. Example: with 3 rows and picked
            // labels L, keys -1, 0, 1 and 2 all map to L.
            if (selectPosition == -1) {
                labelMap.put(selectPosition, selectedlabelVOList);
                for (int i = 0; i < count; i++) {
                    labelMap.put(i, selectedlabelVOList);
                }
            } else {
                labelMap.put(selectPosition, selectedlabelVOList);
            }

            // The whole map is handed to the adapter that has data, so its rows can show the
            // current choices.
            if (adapter.getDatas().size() != 0) {
                adapter.setLabelMap(labelMap);
            } else if (wsxcTimeLineEditAdapter.getDatas().size() != 0) {
                wsxcTimeLineEditAdapter.setLabelMap(labelMap);
            }

        } else if (requestCode == 16) {
            //规格选择
            Type aType = new TypeToken<List<UploadGVOs>>() {
            }.getType();
            // Gson needs the TypeToken to rebuild the generic List of UploadGVOs from the picker's
            // JSON.
            List<UploadGVOs> specList = new Gson().fromJson(data.getStringExtra("specDatas"), aType);
            count = (adapter.getDatas().size() != 0) ? adapter.getDatas().size() : wsxcTimeLineEditAdapter.getDatas().size();
            // Same overwrite rule as for labels: with -1, every row from 0 to count-1 gets this
            // one shared list.
            if (selectPosition == -1) {
                specMap.put(selectPosition, specList);
                for (int i = 0; i < count; i++) {
                    specMap.put(i, specList);
                }
            } else {
                specMap.put(selectPosition, specList);
            }
            if (adapter.getDatas().size() != 0) {
                adapter.setSpecMap(specMap);
            } else if (wsxcTimeLineEditAdapter.getDatas().size() != 0) {
                wsxcTimeLineEditAdapter.setSpecMap(specMap);
            }
        }
    }

    /**
     * 同步商品到商城
     */
    private void sync() {
        // The progress dialog is dismissed in both callback paths below.
        DialogUtils.show(WechatBatchEditSyncActivity.this);
        final List<WechatTimeLineVO> wechatList = adapter.getDatas();
        final List<WsxcTimeLineVO> wsxcList = wsxcTimeLineEditAdapter.getDatas();
        // The endpoint depends on which list has rows: the WeChat one if it is non-empty,
        // otherwise the other one.
        OkPost<Object> okPost = new OkPost<>(WechatBatchEditSyncActivity.this, wechatList.size() != 0 ? InterfaceEnum.WX_SYNC_TIMELINE_BY_ID : InterfaceEnum.WS_SYNC_PRODUCTS, Object.class);
        final List<Map<String, Object>> params = new ArrayList<>();
        if (wechatList.size() != 0) {
            for (int i = 0; i < wechatList.size(); i++) {

                Map<String, Object> map = new HashMap<>();
                // Missing or empty label and spec entries are left out of the row map rather than
                // sent as empty values.
                if (labelMap.get(i) != null && labelMap.get(i).size() != 0) {
                    map.put("labels", labelMap.get(i));
                }
                if (specMap.get(i) != null && specMap.get(i).size() != 0) {
                    // An empty price becomes "0" and an empty stock becomes "99", written into the
                    // stored objects themselves. Because an all-rows pick shares one list across
                    // rows, this change is seen by every row that uses it.
                    for (int j = 0; j < specMap.get(i).size(); j++) {
                        if (StringUtils.isEmpty(specMap.get(i).get(j).getSpecGoodsPrice())) {
                            specMap.get(i).get(j).setSpecGoodsPrice("0");
                        }
                        if (StringUtils.isEmpty(specMap.get(i).get(j).getSpecGoodsStorage())) {
                            specMap.get(i).get(j).setSpecGoodsStorage("99");
                        }
                    }
                    map.put("gVos", specMap.get(i));
                }
                // getListDes() is read with the same index as the data list, so it needs at least
                // as many entries; price and description are sent only when non-empty.
                if (StringUtils.isNotEmpty(adapter.getListDes().get(i).getPrice())) {
                    map.put("price", adapter.getListDes().get(i).getPrice());
                }
                if (StringUtils.isNotEmpty(adapter.getListDes().get(i).getDes())) {
                    map.put("description", adapter.getListDes().get(i).getDes());
                }
                // The id field depends on the source list: getId() here, getGoods_id() for the
                // other list.
                map.put("id", wechatList.get(i).getId());
                params.add(map);
            }
        } else if (wsxcList.size() != 0) {
            for (int i = 0; i < wsxcList.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                if (labelMap.get(i) != null && labelMap.get(i).size() != 0) {
                    map.put("labels", labelMap.get(i));
                }
                if (specMap.get(i) != null && specMap.get(i).size() != 0) {
                    for (int j = 0; j < specMap.get(i).size(); j++) {
                        if (StringUtils.isEmpty(specMap.get(i).get(j).getSpecGoodsPrice())) {
                            specMap.get(i).get(j).setSpecGoodsPrice("0");
                        }
                        if (StringUtils.isEmpty(specMap.get(i).get(j).getSpecGoodsStorage())) {
                            specMap.get(i).get(j).setSpecGoodsStorage("99");
                        }
                    }
                    map.put("gVos", specMap.get(i));
                }
                if (StringUtils.isNotEmpty(wsxcTimeLineEditAdapter.getListDes().get(i).getPrice())) {
                    map.put("price", wsxcTimeLineEditAdapter.getListDes().get(i).getPrice());
                }
                if (StringUtils.isNotEmpty(wsxcTimeLineEditAdapter.getListDes().get(i).getDes())) {
                    map.put("description", wsxcTimeLineEditAdapter.getListDes().get(i).getDes());
                }
                map.put("id", wsxcList.get(i).getGoods_id());
                params.add(map);
            }
        }
        //逆序处理
        Collections.reverse(params);
        // The body is a JSON array of row maps, each holding some of the keys labels, gVos, price
        // and description, and always id.
        okPost.execute((new Gson()).toJson(params), new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(final JsonResultModel<Object> result) {
                DialogUtils.dismiss();
                if (result.isSuccess()) {
                    if (result.isSuccess()) {
                        // The dialog shows the number of rows sent and offers two ways to leave
                        // this screen.
                        new CustomDialog.Builder(WechatBatchEditSyncActivity.this)
                                .setMsg("正在同步今日商品（" + params.size() + "件),同步产品数量越多需要时间越多,请耐心等待")
                                .setPositiveStr("查看店铺", new CustomDialog.OnPositiveListener() {
                                    @Override
                                    public void onPositiveListener(View v) {
                                        // Opens the web page with the logged-in user's id as the
                                        // uid extra, so a cached login must be present.
                                        LoginVO loginVO = CacheUtils.getLoginVO();
                                        Intent intent = new Intent(WechatBatchEditSyncActivity.this, CommonWebActivity.class);
                                        intent.putExtra("uid", loginVO.getUser().getId());
                                        intent.putExtra("jump_url", "http://gz.market.example/market/index.action?marketCode=gz#/productManager?uid=%s");
                                        startActivity(intent);
                                        finish();
                                    }
                                }).setNegativeStr("继续同步", new CustomDialog.OnNegativeListener() {
                            @Override
                            public void onNegativeListener(View v) {
                                Intent intent = new Intent();
                                // Returns result code 1 with syncNum -1 to the calling screen,
                                // then closes this one.
                                intent.putExtra("syncNum", -1);
                                setResult(1, intent);
                                finish();
                            }
                        }).show();
                    } else {
                        MToastUtil.showBottomToast(result.getMsg());
                    }
                } else {
                    // When the request is not successful, the server message is shown and the
                    // screen stays open, so the user can try again.
                    MToastUtil.showBottomToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // The base handler runs first, and then the progress dialog is closed so the
                // screen can be used again.
                super.onFailure(e);
                DialogUtils.dismiss();
            }
        });
    }
}
