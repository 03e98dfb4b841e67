package com.dalrorex.gongxiangApp.ui.common;

import android.view.View;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;

/**
 * Shown by OkGet/OkPost when the server refuses a request with an account error code: it shows the
 * server's "message" (and its "code") and closes on the button.
 */
public class ExceptionActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.activity_exception;
    }

    @Override
    public void initView() {
        TextView tvMessage = findViewById(R.id.tvMessage);
        TextView tvCode = findViewById(R.id.tvCode);
        tvMessage.setText(getIntent().getStringExtra("message"));
        tvCode.setText(getIntent().getStringExtra("code"));
        findViewById(R.id.mBack).setOnClickListener(v -> finish());
        findViewById(R.id.tvConfirm).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
    }
}
