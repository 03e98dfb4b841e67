/*
 * Shows the account's demotion status: init fetches one record with an OkGet request, and the
 * callback fills the bound views. State 0 shows an active demotion in red with its start time,
 * reason and restricted-feature details. State 1 shows a lifted demotion in blue with its release
 * time, hides the reason block and shows the restored-feature details. Any other state, or a null
 * payload, leaves the views as the layout set them, and a failure only toasts the exception
 * message.
 */
package com.dalrorex.gongxiangApp.ui.report.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseFragment;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.report.entity.DerogationBean;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;

public class DerogationFragment extends BaseFragment {
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_reason)
    LinearLayout ll_reason;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.tv_mingxi)
    TextView tv_mingxi;
    @BindView(R.id.tv_juti)
    TextView tv_juti;
    @Override
    protected void init() {
        getStateData();
    }
    private void getStateData() {
        new OkGet<DerogationBean>(getContext()).getString("https://api.example/complaint/getDemotion?marketCode=gz", new TypeReference<DerogationBean>() {
        }.getType(), new RequestCallback<DerogationBean>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<DerogationBean> data) {
                if (data.getData()!=null){
                    if (data.getData().getState()==0){
                        tv_state.setText("状态：降权中");
                        tv_state.setTextColor(getResources().getColor(R.color.red4));
                        // getUpdateTime() serves as the start time in this branch and as the
                        // release time in the other; both pass through
                        // CommonUtils.convertToString.
                        tv_time.setText("开始时间："+ CommonUtils.convertToString(data.getData().getUpdateTime()));
                        // Visibility is set in both branches, so the reason block always matches
                        // the state shown.
                        ll_reason.setVisibility(View.VISIBLE);
                        tv_reason.setText(data.getData().getReason());
                        tv_mingxi.setText("已限制功能明细");
                        tv_juti.setText(data.getData().getExtra());
                    }else if (data.getData().getState()==1){//:已解除
                        tv_state.setText("状态：已解除降权");
                        tv_state.setTextColor(getResources().getColor(R.color.colorqblue));
                        tv_time.setText("解除时间："+ CommonUtils.convertToString(data.getData().getUpdateTime()));
                        ll_reason.setVisibility(View.GONE);
                        tv_mingxi.setText("已恢复功能明细");
                        tv_juti.setText(data.getData().getExtra());
                    }
                }
            }
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }
    @Override
    protected int getLayoutResId() {
        // This layout must contain every view id bound above, or binding fails.
        return R.layout.activity_tousu_state;
    }
}
