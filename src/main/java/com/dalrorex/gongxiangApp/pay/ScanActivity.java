package com.dalrorex.gongxiangApp.pay;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Reads an express number for the ship dialogs and answers RESULT_OK with it in "SCAN_RESULT".
 * The build carries no barcode decoder, so the code comes from a scanner app answering the
 * SCAN intent when one is installed, or is typed into this screen.
 */
public class ScanActivity extends BaseActivity {
    private static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";
    private static final int REQUEST_SCAN = 1;
    private EditText etCode;

    @Override
    public int intiLayout() {
        return R.layout.activity_scan;
    }

    @Override
    public void initView() {
        etCode = findViewById(R.id.etCode);
        findViewById(R.id.mBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnGo).setOnClickListener(v -> {
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入运单号");
                return;
            }
            finishWith(code);
        });
    }

    @Override
    public void initData() {
        Intent scan = new Intent(ACTION_SCAN);
        if (scan.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(scan, REQUEST_SCAN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            finishWith(data.getStringExtra("SCAN_RESULT"));
        }
    }

    private void finishWith(String code) {
        Intent intent = new Intent();
        intent.putExtra("SCAN_RESULT", code);
        setResult(RESULT_OK, intent);
        finish();
    }
}
