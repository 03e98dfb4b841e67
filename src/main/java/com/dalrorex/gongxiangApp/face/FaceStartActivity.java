/*
 * Consent screen that gates face verification. The user must tick the agreement before camera and
 * image permissions are requested. Once PermissionUtils calls back, the activity returns RESULT_OK
 * with startFace set to true and finishes. A separate link opens the agreement text in a
 * WebViewActivity.
 */
package com.dalrorex.gongxiangApp.face;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeActivity;
import com.dalrorex.gongxiangApp.databinding.ActivityFaceStartBinding;
import com.dalrorex.gongxiangApp.permission.PermissionUtils;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class FaceStartActivity extends SwipeActivity<ActivityFaceStartBinding, CommonViewModel> {
    @Override
    public void initData() {
        // The selected state of ivAgree serves as the checkbox value, and each tap flips it.
        binding.ivAgree.setOnClickListener(v -> {
            binding.ivAgree.setSelected(!binding.ivAgree.isSelected());
        });
        binding.mBack.setOnClickListener(v -> {
            finish();
        });

        binding.tvStart.setOnClickListener(v -> {
            // If the agreement is not ticked, only a toast appears and no permission is requested.
            boolean checked = binding.ivAgree.isSelected();
            if (!checked) {
                ToastUtils.showToast("请先同意人脸验证协议");
                return;
            }
            checkAppPermission();
        });
        binding.faceCertificate.setOnClickListener(v->{
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url","https://agreements.example/html/faceCertificate.html");
            startActivity(intent);
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_face_start;
    }

    @Override
    public int initVariableId() {
        return 67;
    }


    private void checkAppPermission() {
        // setResult runs only when PermissionUtils invokes the callback, so any refusal handling
        // rests with PermissionUtils.
        PermissionUtils.requestCameraAndImage(this, this::setResult);
    }

    private void setResult() {
        Intent intent = new Intent();
        // Returns startFace=true to whichever activity started this one for a result, and finish()
        // right after closes the screen.
        intent.putExtra("startFace", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
