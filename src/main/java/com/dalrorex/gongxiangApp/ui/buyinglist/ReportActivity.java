/*
 * Lets the user type a reason and submit a report for the item whose id arrives in the launching
 * intent's "id" extra. initView sets the header, hides the right-hand text, sends back and submit
 * clicks to onClick, and reads the id. onClick either closes the screen or, when the text is
 * non-empty, calls submitReport. submitReport posts the id and reason, and closes the screen only
 * when the server reports success. The bound view fields are assigned by
 * ReportActivity_ViewBinding.
 */
package com.dalrorex.gongxiangApp.ui.buyinglist;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.util.MToastUtil;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;

public class ReportActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.message_title)
    TextView messageTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_report)
    EditText etReport;
    @BindView(R.id.tv_submit_report)
    TextView tvSubmitReport;
    @BindView(R.id.back)
    ImageView mBack;
    /**
     * Target id taken from the intent in initView; it stays null when the extra is absent and is
     * put into the request map unchanged.
     */
    private String mId;

    @Override
    public int intiLayout() {
        return R.layout.activity_report;
    }

    @Override
    public void initView() {
        messageTitle.setText(getString(R.string.str_report));
        tvRight.setVisibility(View.GONE);
        tvSubmitReport.setOnClickListener(this);
        mBack.setOnClickListener(this);

        mId = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_submit_report:
                String reason = etReport.getText().toString();
                // Only an empty string is rejected; text made only of spaces, such as "  ", passes
                // and is submitted.
                if (reason == null || reason.equals("")) {
                    MToastUtil.showBottomToast("提交的内容为空！");
                }else{
                    submitReport();
                }
        }
    }

    /**
     * 提交举报
     */
    public void submitReport() {

        Map<String, String> map = new HashMap<>();
        map.put("id", mId);
        map.put("reason", etReport.getText().toString());

        OkPost<Object> okPost = new OkPost<>(this, "https://api.market.example/want/reportWantProduct.action?marketCode=gz",
                new TypeReference<Object>() {
                }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<Object>() {

            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonResultModel) {
                if (jsonResultModel.isSuccess()) {
                    MToastUtil.showBottomToast("提交成功!");
                    // On a server-side failure the screen stays open and keeps the typed reason,
                    // so the user can submit again.
                    finish();
                } else {
                    MToastUtil.showBottomToast("提交失败!");
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // Transport errors show the exception's own message after the base handling runs.
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }
}
