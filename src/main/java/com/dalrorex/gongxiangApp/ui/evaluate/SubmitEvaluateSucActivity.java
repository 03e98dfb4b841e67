/*
 * Screen shown after a review is submitted. It only supplies its layout and binding variable id to
 * SwipeActivity, with EvaluateSucViewModel behind it.
 */
package com.dalrorex.gongxiangApp.ui.evaluate;

import android.os.Bundle;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeActivity;
import com.dalrorex.gongxiangApp.databinding.ActivityEvaluateSubmitSucBinding;
import com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.EvaluateSucViewModel;

/**
 * 评价提交成功
 */
public class SubmitEvaluateSucActivity extends SwipeActivity<ActivityEvaluateSubmitSucBinding, EvaluateSucViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_evaluate_submit_suc;
    }

    @Override
    public int initVariableId() {
        // Same variable id as the other two screens in this package.
        return 67;
    }
}
