/*
 * Screen that only supplies its layout resource through intiLayout; its initView and initData
 * hooks do nothing.
 */
package com.dalrorex.gongxiangApp.ui.buy;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;

public class MyBuyActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.activity_my_buy;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
