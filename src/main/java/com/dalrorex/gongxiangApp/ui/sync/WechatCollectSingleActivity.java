/*
 * Lets the user take one timeline post handed over by the previous screen, edit its description,
 * price, labels and specs, and submit it to the server. initView reads the post from intent extras
 * as either a WechatTimeLineVO or a WsxcTimeLineVO, seeds one default spec and fills the
 * description. The label and spec pickers opened from onViewClicked return through
 * onActivityResult, which replaces lables or gVos. addProduct packs these fields into one map and
 * posts it; whether data is non-null decides both the id source and the endpoint.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.enums.InterfaceEnum;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.entity.LabelVO;
import com.dalrorex.gongxiangApp.ui.entity.UploadGVOs;
import com.dalrorex.gongxiangApp.ui.entity.WechatTimeLineVO;
import com.dalrorex.gongxiangApp.ui.entity.WsxcTimeLineVO;
import com.dalrorex.gongxiangApp.ui.label.LabelSelectActivity;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.OkPost;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WechatCollectSingleActivity extends BaseActivity {

    TextView messageTitle,tvRight,tvDesNum,tvLabel,tvSpec;
    EditText etDescription,etPrice;
    RelativeLayout rlSpec;

    /**
     * Spec rows sent as "gVos". It starts with one default row and is replaced as a whole when the
     * spec screen returns.
     */
    private List<UploadGVOs> gVos;
    /**
     * Only one of data and wsxcTimeLineVO is used as the source. data wins in initView and
     * addProduct when both are set.
     */
    private WechatTimeLineVO data;
    private WsxcTimeLineVO wsxcTimeLineVO;
    /**
     * Labels chosen in the picker. It stays empty, and is left out of the request, until the
     * picker returns some.
     */
    private List<LabelVO> lables =new ArrayList<>();
    /**
     * Request code for the spec screen. The label picker uses the literal 9, so the two results
     * can be told apart.
     */
    public static final int REQUEST_CODE7 = 16;

    @Override
    public int intiLayout() {
        return R.layout.activity_wechat_collect_single;
    }

    @Override
    public void initView() {
        messageTitle.setText("加入并编辑");
        data = JsonUtils.parseObject(getIntent().getStringExtra("WechatTimeLineVO"), WechatTimeLineVO.class);
        wsxcTimeLineVO = JsonUtils.parseObject(getIntent().getStringExtra("WsxcTimeLineVO"), WsxcTimeLineVO.class);
        tvRight.setText("添加");

        gVos = new ArrayList<>();
        // Default row with blank storage and price. If the user never edits specs, addProduct
        // fills these with "0" and "99" before sending.
        UploadGVOs uploadGVOs = new UploadGVOs();
        uploadGVOs.setSpecName("默认规格");
        uploadGVOs.setSpecGoodsStorage("");
        uploadGVOs.setSpecGoodsPrice("");
        gVos.add(uploadGVOs);

        if(data != null){
            if(data.getContent () != null){
                // Counter shows the length against a 500 cap. For example, a 120-character post
                // shows "120/500". Nothing here stops longer text.
                tvDesNum.setText(data.getContent ().length()+"/500");
            }
            etDescription.setText(data.getContent ());
        }else if(wsxcTimeLineVO != null){
            if(wsxcTimeLineVO.getTitle () != null){
                tvDesNum.setText(wsxcTimeLineVO.getTitle ().length()+"/500");
            }
            etDescription.setText(wsxcTimeLineVO.getTitle ());
        }

        // Only afterTextChanged does work. It recomputes the counter from the whole field after
        // each edit.
        etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tvDesNum.setText(etDescription.getText().toString().length()+"/500");
            }
        });
    }

    @Override
    public void initData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_collect:
            case R.id.tv_right:
                addProduct();
                break;
            case R.id.rl_label:
                Intent intent=new Intent(this, LabelSelectActivity.class);
                // Current labels go to the picker so it can show them as selected. The extra is
                // skipped when none are chosen.
                if(lables!=null&&lables.size()!= 0){
                    intent.putExtra("SelectLabel",JsonUtils.toJson(lables));
                }
                startActivityForResult(intent,9);
                break;
            case R.id.rl_spec:
                Intent intent1 = new Intent(this, AddUploadSpecActivity.class);
                // Specs go out as Gson JSON and come back under the same "specDatas" key, which
                // onActivityResult parses.
                intent1.putExtra("specDatas", new Gson().toJson(gVos));
                // REQUEST_CODE7 is the value onActivityResult matches for specs.
                startActivityForResult(intent1, REQUEST_CODE7);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no Intent leaves labels and specs as they were.
        if(data==null){
            return;
        }
        if(requestCode==9){
            // The picker's list replaces lables entirely. A null or empty list resets the label
            // text to "未编辑" in grey.
            lables= JsonUtils.parseArray(data.getStringExtra("LabelVOList"),LabelVO.class);
            if(lables==null||lables.size() == 0){
                tvLabel.setText("未编辑");
                tvLabel.setTextColor(Color.parseColor("#999999"));
            }else{
                tvLabel.setText("编辑");
                tvLabel.setTextColor(Color.parseColor("#333333"));
            }
        }else if(requestCode==REQUEST_CODE7){
            Type specType = new TypeToken<List<UploadGVOs>>() {
            }.getType();
            // The returned list replaces gVos entirely, including the default row seeded in
            // initView.
            gVos = new Gson().fromJson(data.getStringExtra("specDatas"), specType);
            tvSpec.setText("修改");
            tvSpec.setTextColor(Color.parseColor("#333333"));
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds one request from the current screen state. The progress dialog shown here is
     * dismissed in both callbacks.
     */
    private void addProduct(){
        DialogUtils.show(WechatCollectSingleActivity.this);
        Map map = new HashMap();
        if(data != null){
            // The id comes from data.getId() or wsxcTimeLineVO.getGoods_id(). With neither source
            // set, no id key is sent.
            map.put("id", data.getId());
        }else if(wsxcTimeLineVO != null){
            map.put("id", wsxcTimeLineVO.getGoods_id());
        }
        map.put("description", etDescription.getText().toString());
        // An empty price field is sent as "0" rather than being omitted.
        if(StringUtils.isNotEmpty(etPrice.getText().toString())){
            map.put("price", etPrice.getText().toString());
        }else{
            map.put("price", "0");
        }
        if(lables!=null&&lables.size()!=0) {
            map.put("labels", lables);
        }
        if(gVos!=null&&gVos.size()!=0) {
            // Blanks are filled in place, so gVos itself keeps "0" and "99" after this. A second
            // submit sends the filled values.
            for (int i = 0; i < gVos.size(); i++) {
                if (StringUtils.isEmpty(gVos.get(i).getSpecGoodsPrice())) {
                    gVos.get(i).setSpecGoodsPrice("0");
                }
                if (StringUtils.isEmpty(gVos.get(i).getSpecGoodsStorage())) {
                    gVos.get(i).setSpecGoodsStorage("99");
                }
            }
            map.put("gVos", gVos);
        }

        // The server receives a one-element list wrapping the map, not the map itself.
        List list = new ArrayList();
        list.add(map);
        new OkPost<Object>(this, data != null ? InterfaceEnum.WX_SYNC_TIMELINE_BY_ID : InterfaceEnum.WS_SYNC_PRODUCTS, Object.class).execute(list, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonResultModel) {
                DialogUtils.dismiss();
                // On success the screen closes. A server-side failure keeps the screen open and
                // shows the returned message.
                if(jsonResultModel.isSuccess()){
                    MToastUtil.showBottomToast("同步成功!");
                    finish();
                }else{
                    DialogUtils.showDialog(WechatCollectSingleActivity.this,jsonResultModel.getMsg());
                }

            }

            @Override
            public void onFailure(Exception e) {
                // A transport failure shows the exception's message as a toast, and the screen
                // stays open.
                e.printStackTrace();
                MToastUtil.showBottomToast(e.getMessage());
                DialogUtils.dismiss();
            }
        });
    }

}
