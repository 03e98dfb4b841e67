package com.dalrorex.gongxiangApp.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.util.CacheUtils;

/**
 * Account security: shows the bound mobile number of the signed-in user and opens the screen that
 * binds or changes it.
 */
public class SafeAccountActivity extends BaseActivity {
    private TextView tvMobile;

    @Override
    public int intiLayout() {
        return R.layout.activity_safe_account;
    }

    @Override
    public void initView() {
        TextView messageTitle = findViewById(R.id.message_title);
        messageTitle.setText(R.string.account_safety);
        tvMobile = findViewById(R.id.tvMobile);
        findViewById(R.id.mBack).setOnClickListener(v -> onBackPressedSupport());
        findViewById(R.id.ll_phone_binding).setOnClickListener(v ->
                startActivity(new Intent(this, CurrentMobileActivity.class)));
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every return, so a number bound in CurrentMobileActivity shows at once.
        LoginVO loginVO = CacheUtils.getLoginVO();
        String mobile = loginVO == null || loginVO.getUser() == null ? null : loginVO.getUser().getMobilePhone();
        tvMobile.setText(TextUtils.isEmpty(mobile) ? "" : mobile);
    }
}
