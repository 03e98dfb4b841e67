/*
 * Shows the cached classify labels as tappable tags, lets the user toggle them, and on confirm
 * returns the labels switched on here to the caller as a JSON string. Each tag click flips the
 * label's select flag, adds the label to or removes it from mUserLabels, then redraws the tags.
 */
package com.dalrorex.gongxiangApp.ui.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfo;
import com.dalrorex.gongxiangApp.ui.merchant.JoinStoreLabelAdapter;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.widget.flowlayout.FlowLayout;
import com.dalrorex.gongxiangApp.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ClassifyLabelActivity extends BaseActivity {

    TextView messageTitle;
    ImageView mBack;
    TagFlowLayout tgLabel;
    TextView tvRight;
    private JoinStoreLabelAdapter mAdapter;
    private List<StoreInfo.UserLabelBean> userLabel;
    /**
     * Holds the labels switched on during this visit, in click order. It starts empty and changes
     * only through tag clicks.
     */
    private List<StoreInfo.UserLabelBean> mUserLabels = new ArrayList<>();

    @Override
    public void initView() {
        messageTitle.setText("分类标签");
        tvRight.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        userLabel = CacheUtils.getClassifyLabel().getUserLabel();
        mAdapter = new JoinStoreLabelAdapter(this, userLabel);
        tgLabel.setAdapter(mAdapter);
        tgLabel.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The flag is read before it is flipped below. A selected label is removed and an
                // unselected one is added, so a label toggled on and then off ends up absent
                // again.
                if (userLabel.get(position).select) {
                    mUserLabels.remove(userLabel.get(position));
                } else {
                    mUserLabels.add(userLabel.get(position));
                }
                userLabel.get(position).select = !userLabel.get(position).select;
                mAdapter.notifyDataChanged();
                return true;
            }
        });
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
    public int intiLayout() {
        return R.layout.activity_classify_label;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBack:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            // Result code 9 with the extra userlabel carries the JSON list. Cancel and back finish
            // without setResult, so the caller gets the default canceled result.
            case R.id.tv_ok:
                Intent intent = new Intent();
                intent.putExtra("userlabel", JsonUtils.toJson(mUserLabels));
                setResult(9, intent);
                finish();
                break;
        }
    }
}
