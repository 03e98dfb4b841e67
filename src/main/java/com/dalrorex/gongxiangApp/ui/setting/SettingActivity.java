/*
 * Runs the settings screen: it shows the installed version and bound phone, keeps three on/off
 * switches in SPUtils preferences, and sends every tap to onViewClicked, which switches on the
 * view id. The view fields are filled by SettingActivity_ViewBinding, which also wires the click
 * listeners. The switch flags are read in initData, then flipped, redrawn and saved on each tap.
 * Account deletion runs from a confirmation dialog to cancelAccount, then to logout. Signing out
 * clears the cached login and cookies, logs out the chat client, and on its callback opens the
 * WeChat login screen and calls Foreground exitLogin.
 */
package com.dalrorex.gongxiangApp.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.Foreground;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.autolayout.widget.DrawableTextView;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.PersistentCookieStore;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.address.ShippingAddressActivity;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.ui.entity.VersionsVO;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DawnAppUtil;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SettingActivity extends BaseActivity {

    /**
     * These view fields are assigned by SettingActivity_ViewBinding and set back to null by its
     * unbind.
     */
    TextView messageTitle;

    ImageView ivPush;
    ImageView ivPushTj;
    ImageView iv_push_qq;

    TextView tvRight;
    TextView tvPhone;
    TextView tvVersion;

    LinearLayout ll_hw;
    LinearLayout ll_push;


    /**
     * Each flag mirrors a preference entry. initData loads it, and onViewClicked flips it, redraws
     * its icon and writes it back.
     */
    private boolean isOpenPush = false;
    private boolean isPushTj = false;
    private boolean isShareQZone = false;//是否同步分享自己的商品到QQ空间

    /**
     * Both dialogs are built lazily on first use and then reused by later taps.
     */
    private MaterialDialog mAccountLogoutDialog;//账号注销弹窗
    private MaterialDialog mShareToQZoneTipDialog;//同步分享QQ空间提示弹窗

    @Override
    public void initView() {
        messageTitle.setText(getString(R.string.setting));
        tvRight.setVisibility(View.GONE);
        tvVersion.setText(SampleApplication.getInstance().getAppVersionName());
        ll_hw.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The phone number is refreshed on every resume rather than once in initView, so it
        // follows the cached login each time the screen returns to the front.
        if (CacheUtils.getLoginVO() != null) {
            tvPhone.setText(CacheUtils.getLoginVO().getUser().getMobilePhone());
        }
    }

    @Override
    public void initData() {
        // The chat-push flag is stored per user. For user id 42 the key is ChatPush_42, and with
        // no logged-in user the bare ChatPush_ key is read.
        String key = "ChatPush_";
        if (CacheUtils.getLoginVO() != null && CacheUtils.getLoginVO().getUser() != null) {
            key = key + CacheUtils.getLoginVO().getUser().getId();
        }
        // When an entry is absent, chat push and recommendation push default to on and QQ Zone
        // sharing defaults to off.
        isOpenPush = SPUtils.getInstance().getBoolean(key, true);

        isPushTj = SPUtils.getInstance().getBoolean("isPushTj", true);

        isShareQZone = SPUtils.getInstance().getBoolean("isShareQZone", false);

        ivPushTj.setImageResource(isPushTj ? R.drawable.push_open : R.drawable.push_close);
        ivPush.setImageResource(isOpenPush ? R.drawable.push_open : R.drawable.push_close);
        iv_push_qq.setImageResource(isShareQZone ? R.drawable.push_open : R.drawable.push_close);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_setting;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The new state is written under ChatPush_ plus the current user id, which is the same
            // key initData reads when a user is logged in.
            case R.id.iv_push_message:
                isOpenPush = !isOpenPush;

                ivPush.setImageResource(isOpenPush ? R.drawable.push_open : R.drawable.push_close);

                String key = "ChatPush_" + CacheUtils.getLoginVO().getUser().getId();
                SPUtils.getInstance().put(key, isOpenPush);
                break;
            // The value is saved before the tip appears, and the tip is shown only when sharing is
            // turned on, not when it is turned off.
            case R.id.iv_push_qq:
                isShareQZone = !isShareQZone;
                iv_push_qq.setImageResource(isShareQZone ? R.drawable.push_open : R.drawable.push_close);
                SPUtils.getInstance().put("isShareQZone", isShareQZone);
                if (isShareQZone) {
                    showShareToQZoneTipDialog();
                }
                break;
            case R.id.iv_push_tuijian:
                isPushTj = !isPushTj;

                ivPushTj.setImageResource(isPushTj ? R.drawable.push_open : R.drawable.push_close);

                SPUtils.getInstance().put("isPushTj", isPushTj);
                break;
            // This row and ll_account open WebViewActivity on the same agreement page. They differ
            // only in the type parameter, 1 here and 2 there.
            case R.id.ll_user://用户协议
                Intent intent = new Intent();
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("url", String.format("https://gz.shop.example/yunLogin#/xieyi?title=%s&type=%s", "共享货源", "1"));
                startActivity(intent);
                break;
            case R.id.ll_account:
                Intent intent1 = new Intent();
                intent1.setClass(this, WebViewActivity.class);
                intent1.putExtra("url", String.format("https://gz.shop.example/yunLogin#/xieyi?title=%s&type=%s", "共享货源", "2"));
                startActivity(intent1);

                break;
            case R.id.ll_version_update://版本更新
                VersionsVO versionsVO = CacheUtils.getVersionsVO();
                if (versionsVO != null) {
                    // Version names are compared part by part. The update dialog appears only when
                    // the installed version is older than the cached server version. With no
                    // cached version info, the app is reported as up to date.
                    if (HomeActivity.compareVersionName(SampleApplication.getInstance().getAppVersionName(), versionsVO.getVersion()) < 0) {
                        DawnAppUtil.showUpdateDialog(versionsVO, this);
                    } else {
                        ToastUtils.showShortSafe("目前安装已是最新版本");
                    }
                } else {
                    ToastUtils.showShortSafe("目前安装已是最新版本");
                }
                break;

            case R.id.tv_logout://退出登录
                logout();
                break;
            // fromSetting=true tells CurrentMobileActivity that it was opened from this screen.
            case R.id.ll_phone_binding:
                Intent mobileIntent = new Intent();
                mobileIntent.setClass(this, CurrentMobileActivity.class);
                mobileIntent.putExtra("fromSetting", true);
                startActivity(mobileIntent);
                break;
            //地址管理
            case R.id.ll_address_manage:
                startActivity(new Intent(this, ShippingAddressActivity.class));
                break;
            //账号注销
            case R.id.ll_account_logout_setting:
                showAccountLogoutDialog();
                break;
        }
    }

    /**
     * 显示提示弹窗
     */
    private void showShareToQZoneTipDialog() {
        // The dialog is built only on first use. The close icon is hidden, so the confirm button
        // is the only way to dismiss it.
        if (mShareToQZoneTipDialog == null) {
            mShareToQZoneTipDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_message, false);
            DrawableTextView tvTitle = (DrawableTextView) mShareToQZoneTipDialog.findViewById(R.id.tvTitle);
            TextView tvContent = (TextView) mShareToQZoneTipDialog.findViewById(R.id.tvContent);
            ImageView iv_close = (ImageView) mShareToQZoneTipDialog.findViewById(R.id.ivClose);
            TextView tvBtn = (TextView) mShareToQZoneTipDialog.findViewById(R.id.tvBtn);
            iv_close.setVisibility(View.GONE);
            tvTitle.setText("提示");
            tvContent.setText("开启后每次分享（单个或批量）自己商品时会将分享的商品同步分享到QQ空间。\n请确认微信已绑定QQ号，如果微信未绑定QQ号，开启后将无法全自动转发");
            tvBtn.setText("确定");
            tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mShareToQZoneTipDialog.dismiss();
                }
            });
        }
        mShareToQZoneTipDialog.show();
    }


    /**
     * 显示注销提示弹窗
     */
    private void showAccountLogoutDialog() {
        // Cancel only dismisses. Confirm dismisses first and then starts the deletion request in
        // cancelAccount.
        if (mAccountLogoutDialog == null) {
            mAccountLogoutDialog = DialogUtil.showDialog(SettingActivity.this, "确认要注销账号吗？", "注销后账号无法使用，商品也会被清空，请谨慎操作", "取消", "确定",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {//取消按钮
                            mAccountLogoutDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {//确认按钮
                            mAccountLogoutDialog.dismiss();
                            cancelAccount();
                        }
                    });
        }
        mAccountLogoutDialog.show();

    }

    /**
     * 退出
     */
    private void logout() {
        // A full sign-out runs when there is no cached login or user, or when the login reports
        // isBinding. In any other case the user is only sent to the login screen and nothing is
        // cleared. After cancelAccount has nulled the login, the first test holds and the full
        // branch runs.
        if (CacheUtils.getLoginVO() == null || CacheUtils.getLoginVO().getUser() == null || CacheUtils.getLoginVO().isBinding()) {
            DialogUtils.show(this, "正在退出登录...");
            // Local session state is cleared before the chat logout starts, so it stays cleared
            // even if that call reports an error.
            DataHelper.setBooleanSF(this, "gongxiang_needAutoConnect", false);
            CacheUtils.setLoginVO(null);
            CacheUtils.resetCookie();
            PersistentCookieStore store = new PersistentCookieStore(this);
            store.removeAllCookie();
            // 并且取消登录im
            EMClient.getInstance().logout(true, new EMCallBack() {

                @Override
                public void onSuccess() {
                    turnToHome();
                }

                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(int code, String message) {
                    turnToHome();
                }
            });
        } else {
            turnToLogin();
        }
    }

    //去登录页面
    private void turnToLogin() {
        startActivity(new Intent(this, LoginWeChatActivity.class));
        // The activity finishes, so pressing back from the login screen does not return here.
        finish();
    }

    private void turnToHome() {
        // runOnUiThread keeps the dialog dismissal and the activity start on the main thread,
        // whichever thread the chat callback arrives on. Despite its name, this method opens
        // LoginWeChatActivity.
        runOnUiThread(() -> {
            DialogUtils.dismiss();
            startActivity(new Intent(this, LoginWeChatActivity.class));
            Foreground.get().exitLogin();
        });

    }

    //注销账号
    public void cancelAccount() {
        // Sends a GET to the account-deletion endpoint. On success it shows a toast, nulls the
        // cached login and calls logout, which then takes the full sign-out branch. A failed
        // result shows the server message, and a network exception shows a generic retry toast
        // after the base handling.
        new OkGet<String>(this)
                .getString("https://shop.example/user/logoutCloudAlbum.action", new TypeReference<String>() {
                }.getType(), new RequestCallback<String>() {
                    @Override
                    public void parseNetworkResponse(JsonResultModel<String> result) {
                        if (result.isSuccess()) {
                            ToastUtils.showShortSafe("注销成功");
                            CacheUtils.setLoginVO(null);
                            logout();
                        } else {
                            ToastUtils.showShortSafe(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);
                        ToastUtils.showShort("网络异常，请稍后再试");
                    }
                });
    }
}
