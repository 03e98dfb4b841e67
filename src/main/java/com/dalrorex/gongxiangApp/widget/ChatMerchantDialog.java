/*
 * Dialog that shows up to three merchant contact values, each with its own action. initView hides
 * each row whose value is null or empty and copies the values into text views. The actions copy
 * the wxNumber text to the clipboard, open a chat URI for the qqNumber text when a fixed package
 * is installed, or start the dialer with the phone. Two more buttons close the dialog or open
 * ComplaintActivity. The handlers read the text views, not the fields.
 */
package com.dalrorex.gongxiangApp.widget;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.feedback.ComplaintActivity;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;

import java.util.List;

/**
 * 联系商户的提示弹窗
 */
public class ChatMerchantDialog extends Dialog {

    private Context context;
    /**
     * Any of these three may be null or empty; that only hides the matching row.
     */
    private String wxNumber;
    private String qqNumber;
    private String phone;

    public ChatMerchantDialog(@NonNull Context context, String wxNumber, String qqNumber, String phone) {
        super(context);

        this.context = context;
        this.wxNumber = wxNumber;
        this.qqNumber = qqNumber;
        this.phone = phone;
        initView();
    }

    /**
     * 弹窗初始化
     */
    private void initView() {
        View dialogView = View.inflate(context, R.layout.dialog_chat_merchant, null);

        TextView tvWechat = dialogView.findViewById(R.id.tvWechat);
        TextView tvQQ = dialogView.findViewById(R.id.tvQQ);
        TextView tvPhone = dialogView.findViewById(R.id.tvPhone);
        LinearLayout layWechat = dialogView.findViewById(R.id.layWechat);
        LinearLayout layQQ = dialogView.findViewById(R.id.layQQ);
        LinearLayout layPhone = dialogView.findViewById(R.id.layPhone);

        // TextUtils.isEmpty treats null and "" alike; a null qqNumber, for example, hides layQQ
        // while the other rows stay visible.
        layWechat.setVisibility(TextUtils.isEmpty(wxNumber) ? View.GONE : View.VISIBLE);
        layQQ.setVisibility(TextUtils.isEmpty(qqNumber) ? View.GONE : View.VISIBLE);
        layPhone.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);

        tvWechat.setText(wxNumber);
        tvQQ.setText(qqNumber);
        tvPhone.setText(phone);

        //复制微信
        TextView copyWechat = dialogView.findViewById(R.id.tvCopyWechat);
        //打开QQ聊天
        TextView copyQQ = dialogView.findViewById(R.id.tvCopyQQ);
        //拨打手机号
        TextView copyPhone = dialogView.findViewById(R.id.tvCopyPhone);
        // Puts the shown value on the clipboard as a plain-text clip, shows a message dialog
        // through DialogUtils, then closes this dialog.
        copyWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("wechat", tvWechat.getText().toString()));

                DialogUtils.showMessage(context, "打开微信");
                dismiss();
            }
        });

        // Unlike the other two actions, this one leaves the dialog open in both branches.
        copyQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ACTION_VIEW intent is built only when checkApkExist finds the package;
                // otherwise a toast says it is missing.
                if (checkApkExist(context, "com.tencent.mobileqq")) {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + tvQQ.getText().toString();
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    MToastUtil.showBottomToast("本机未安装QQ应用");
                }
            }
        });

        //手机拨号
        copyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only puts the number into the dialer and places no call; the "tel:"
                // prefix turns 12345 into tel:12345.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText().toString()));
                context.startActivity(dialIntent);
                dismiss();
            }
        });

        //关闭弹框
        ButterKnife.findById(dialogView,R.id.tvBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatMerchantDialog.this.dismiss();
            }
        });
        //打开投诉页面
        ButterKnife.findById(dialogView,R.id.tvComplain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, ComplaintActivity.class));
                ChatMerchantDialog.this.dismiss();
            }
        });
        setContentView(dialogView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    //验证是否安装了qq
    public boolean isQQClientAvailable(Context context) {
        // Scans every installed package for an exact name match; a null list or no match gives
        // false.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.qq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns false at once for a null or empty name; otherwise asks PackageManager for the app's
     * info, and a NameNotFoundException means not installed.
     */
    public boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // GET_UNINSTALLED_PACKAGES also finds apps that were removed but kept their data, so
            // such an app counts as present.
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
