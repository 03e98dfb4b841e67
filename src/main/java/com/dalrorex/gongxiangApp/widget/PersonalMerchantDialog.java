/*
 * Builds a contact dialog whose rows show the wxNumber, qqNumber and phone given to the
 * constructor. Each row's button copies its value to the clipboard or opens the dialer, then
 * closes the dialog. The copy actions and the image button then call showMessage, which opens a
 * second, independent dialog whose button launches a messaging app, so that prompt outlives this
 * dialog's dismiss. The image button saves a bundled drawable through saveImageToGallery on a pool
 * thread, and results come back on the UI thread. A support button stores a fixed chat contact
 * through GreenDaoManager and opens ChatRoomActivity.
 */
package com.dalrorex.gongxiangApp.widget;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.autolayout.widget.DrawableTextView;
import com.dalrorex.gongxiangApp.manager.GreenDaoManager;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;
import com.dalrorex.gongxiangApp.ui.entity.EaseUser;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.FileUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;

import java.io.File;
import java.util.List;

public class PersonalMerchantDialog extends Dialog {
    /**
     * Kept for every click handler and for showMessage, because it supplies the clipboard service
     * and starts the dial, chat and app-launch activities. It must stay usable while either dialog
     * is open.
     */
    private Context context;
    private String wxNumber;
    private String qqNumber;
    private String phone;


    /**
     * Builds the whole view at once, so the three values are set before initView reads them. A
     * null or empty value just shows empty text, except that an empty phone hides its row.
     */
    public PersonalMerchantDialog(Context context,String wxNumber,String qqNumber,String phone) {
        super(context);
        this.context = context;
        this.wxNumber = wxNumber;
        this.qqNumber = qqNumber;
        this.phone = phone;
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_personal_merchant,
                null);
        TextView tvWechat = view.findViewById(R.id.tvWechat);
        TextView tvQQ = view.findViewById(R.id.tvQQ);
        TextView tvPhone = view.findViewById(R.id.tvPhone);

        LinearLayout layWechat = view.findViewById(R.id.layWechat);
        LinearLayout layQQ = view.findViewById(R.id.layQQ);
        LinearLayout layPhone = view.findViewById(R.id.layPhone);
        // TextUtils.isEmpty covers both null and empty text, so a missing phone hides the row and
        // its dial button. The other two rows are always shown.
        layPhone.setVisibility(TextUtils.isEmpty(phone)?View.GONE:View.VISIBLE);
        tvWechat.setText(wxNumber);
        tvQQ.setText(qqNumber);
        tvPhone.setText(phone);


        TextView tvCopyWechat = view.findViewById(R.id.tvCopyWechat);
        TextView tvCopyQQ = view.findViewById(R.id.tvCopyQQ);
        TextView tvCopyPhone = view.findViewById(R.id.tvCopyPhone);
        TextView tvKeFu = view.findViewById(R.id.tvKeFu);

        tvCopyWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text shown in the row, which initView set from the same field. The
                // clip label only describes the clip and is not what gets pasted.
                ClipboardManager cm = (ClipboardManager) context.getSystemService
                        (Context.CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText("wechat", tvWechat.getText().toString());
                cm.setPrimaryClip(myClip);
                // The prompt is a separate Dialog, so dismissing this one right after leaves the
                // prompt on screen. Its button text decides which app showMessage launches.
                showMessage("微信公众号复制成功","请打开微信公众号搜索","打开微信");
                dismiss();
            }
        });
        tvCopyQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService
                        (Context.CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText("qq", tvQQ.getText().toString());
                // The prompt is shown before the clip is set, but both happen in the same click.
                // The clipboard is therefore filled before the user can tap the prompt's button.
                showMessage("QQ号码复制成功","添加好友请备注来自共享货源即可享受优惠折扣","打开QQ");
                cm.setPrimaryClip(myClip);
                dismiss();
            }
        });
        tvCopyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and needs no call
                // permission, so the user still places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + tvPhone.getText().toString()));
                context.startActivity(intent);
                dismiss();
            }
        });
        ButterKnife.findById(view,R.id.tvBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Saving runs on a pool thread, so this prompt appears only once the save has
                // succeeded. saveImageToGallery reports a failure on its own.
                saveImageToGallery(context, BitmapFactory.decodeResource(context.getResources(),R.drawable.gzh), new Runnable() {
                    @Override
                    public void run() {
                        showMessage("图片保存成功","请打开微信扫一扫进行扫描","打开微信");
                    }
                });
                // This dialog closes at once while the save is still running on the pool thread.
                // The callback uses only context, so the later prompt still appears after this
                // dialog is gone. The drawable is decoded on the UI thread at click time, before
                // the save is queued.
                dismiss();
            }
        });

        ButterKnife.findById(view,R.id.tvKeFu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            // 客服
            EaseUser easeUser = new EaseUser();
            // Stores a contact with the same fixed id, name and icon string that the bundle below
            // passes, so the stored record matches the chat extras. Each tap saves it again with
            // the same values.
            easeUser.setId("kefu");
            easeUser.setUserName("客服");
            String str = "http://thirdwx.qlogo.cn/mmopen/vi_32/QF95lC2e7SNnK9sw9dicHOibseXDAuOUxbpOsZyzLR4rSbLAb3gribBiay8pha0xZUzWrdWQn9OTaXib0PFkYibr5Ivw/132";
            easeUser.setUserIcon(str
            );
            GreenDaoManager.getInstance().saveEaseUser(easeUser);


            Bundle bundle = new Bundle();
            bundle.putString("userId", "kefu");
            // The sender's name and icon come from shared preferences under these keys, and
            // whatever DataHelper returns is passed on as is.
            bundle.putString("FromUserNick",
                    DataHelper.getStringSF(context, "gongxiang_user_username"));
            bundle.putString("FromUserIconUrl",
                    DataHelper.getStringSF(context, "user_icon"));
            bundle.putString("ToUserNick", "客服");
            bundle.putInt("intentType", 4);


            bundle.putString("ToUserIconUrl", str);

            Intent intent = new Intent(context, ChatRoomActivity.class);
            intent.putExtras(bundle);
            dismiss();
            context.startActivity(intent);
        }
        });

        // The view was inflated with no parent, so it carries no layout params of its own; these
        // MATCH_PARENT params make it fill the dialog window.
        setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Walks the full installed-package list and returns true on the first exact package-name
     * match. A null list or no match gives false.
     */
    public boolean isWeChatClientAvailable(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The same linear scan as isWeChatClientAvailable, with its own package name.
     */
    public boolean isQQClientAvailable(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.qq")) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Public entry with no follow-up action. A successful save still shows the toast, and a
     * failure still shows the retry dialog.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        saveImageToGallery(context, bmp, null);
    }

    /**
     * The file write runs on a pool thread, and every broadcast, toast and dialog step goes back
     * to the UI thread through executeInUI. The timestamp in the file name keeps repeated saves
     * apart as long as they fall in different milliseconds.
     */
    private void saveImageToGallery(Context context, Bitmap bmp, Runnable onSaved) {
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // 首先保存图片
                    String path = FileUtils.getCachePath() + "shareApp" + System.currentTimeMillis() + ".jpg";
                    // saveBitmap2file reports a failed write by returning false, not by throwing.
                    if (!CommonUtils.saveBitmap2file(bmp, path)) {
                        // Throwing sends a false result into the same catch as any other
                        // exception. Both then show the retry dialog and skip the scan and the
                        // callback.
                        throw new IllegalStateException("not saved: " + path);
                    }
                    ThreadPoolUtils.executeInUI(new Runnable() {
                        @Override
                        public void run() {
                            // Asks the media scanner to index the new file so it appears in the
                            // gallery. The URI is built by CommonUtils.fromFile from the same path
                            // that was written.
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(CommonUtils.fromFile(context, new File(path)));
                            context.sendBroadcast(intent);
                            MToastUtil.showBottomToast("成功保存到相册！");
                            // onSaved is null when called through the public overload, so only the
                            // image button chains the follow-up prompt.
                            if (onSaved != null) {
                                onSaved.run();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    ThreadPoolUtils.executeInUI(new Runnable() {
                        @Override
                        public void run() {
                            // Uses context rather than this dialog, which the image button has
                            // already dismissed by the time a failure is reported.
                            DialogUtils.showDialog(context, "二维码下载失败，请重试!");
                        }
                    });
                }
            }
        });
    }
    /**
     * Opens an independent styled Dialog with a title, a body, one action button and a close icon,
     * and it does not need this dialog to stay open. buttonText both labels the button and picks
     * its action in the click handler below.
     */
    private void showMessage(String title, String content,String buttonText) {
        final Dialog dialog = new Dialog(context, R.style.myDialogTheme);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_message, null);
        dialog.setContentView(view);
        final DrawableTextView tvTitle = view.findViewById(R.id.tvTitle);
        final ImageView ivClose = view.findViewById(R.id.ivClose);
        final TextView tvContent = view.findViewById(R.id.tvContent);
        final TextView tvBtn = view.findViewById(R.id.tvBtn);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvBtn.setText(buttonText);
        // The listeners are attached right after show, in the same UI-thread pass, so no click can
        // reach the buttons before they have handlers.
        dialog.show();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exact text match against the label passed by the wxNumber copy and image-save
                // callers. Any other label, such as the one from the qqNumber copy, takes the else
                // branch.
                if (tvBtn.getText().toString().equals("打开微信")){
                    if (isWeChatClientAvailable(context)) {
                        Intent intent = new Intent();
                        // Starts the app's launcher activity by explicit component, guarded by the
                        // installed-package check. NEW_TASK is added because context need not be
                        // an Activity.
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.setAction(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        context.startActivity(intent);
                    } else {
                        MToastUtil.showBottomToast("没有安装微信！");
                    }
                }else {
                    // the launch intent is null when QQ is not installed
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                    if (intent != null) {
                        context.startActivity(intent);
                    } else {
                        MToastUtil.showBottomToast("没有安装QQ！");
                    }
                }
                // Both branches close the prompt, including the paths that only show a
                // not-installed toast.
                dialog.dismiss();
            }
        });
    }
}
