/*
 * Drives phone-number binding through two dialogs that reopen each other instead of stacking. The
 * first offers one-tap verification of the device's own number, a switch to the SMS-code dialog,
 * or a skip. The code dialog can send a code, go back, or submit. Both bind paths call a server
 * endpoint. On success they mark the cached login as mobile-verified with market invite state 1
 * and pass the dialog that started the bind to BindPhoneCallback.bindSuccess; no dialog is
 * dismissed here on success.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.LoginSettings;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.listener.BindPhoneCallback;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.widget.ViewUtils;
import com.dalrorex.gongxiangApp.widget_new.CountDownTextView;

import java.util.HashMap;

import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BindPhoneUtils {

    /**
     * All three listeners capture this same dialog instance, which is shown only after they are
     * wired.
     */
    public static void showYiJianDialog(Context mActivity, BindPhoneCallback bindPhoneCallback) {
        MaterialDialog mDialog = DialogUtil.showCustomDialog(mActivity, R.layout.dialog_yijian_phone, true, false);
        TextView tvConfirmBind = (TextView) mDialog.findViewById(R.id.tvConfirmBind);
        TextView tvBySendCode = (TextView) mDialog.findViewById(R.id.tvBySendCode);
        TextView tvSkip = (TextView) mDialog.findViewById(R.id.tvSkip);
        tvConfirmBind.setOnClickListener(v -> BindPhoneUtils.mobilePhoneLogin(mActivity, mDialog, bindPhoneCallback));
        // Skipping stores the current time under the key tSTimeMillis and closes the dialog
        // without calling bindPhoneCallback.
        tvSkip.setOnClickListener(v -> {
            //记录跳过的时间
            DataHelper.setLongSF(mActivity, "tSTimeMillis", System.currentTimeMillis());
            mDialog.dismiss();
        });
        tvBySendCode.setOnClickListener(v -> {
            // Opens the code dialog and closes this one.
            showBindPhoneDialog(mActivity, bindPhoneCallback);
            mDialog.dismiss();
        });
        mDialog.show();
    }

    /**
     * 获取验证码登录
     */
    private static void showBindPhoneDialog(Context context, BindPhoneCallback bindPhoneCallback) {
        MaterialDialog bDialog = DialogUtil.showCustomDialog(context, R.layout.dialog_bind_phone, true, false);
        ImageView mBack = (ImageView) bDialog.findViewById(R.id.mBack);
        EditText etPhoneBindDialog = (EditText) bDialog.findViewById(R.id.etPhoneBindDialog);
        EditText etCodeBindDialog = (EditText) bDialog.findViewById(R.id.etCodeBindDialog);
        CountDownTextView tvSendCodeBindDialog = (CountDownTextView) bDialog.findViewById(R.id.tvSendCodeBindDialog);
        TextView tvConfirmBindDialog = (TextView) bDialog.findViewById(R.id.tvConfirmBindDialog);
        // Sending needs a non-empty phone; the button's countdown starts only after the server
        // accepts the request.
        tvSendCodeBindDialog.setOnClickListener(v -> {
            String phone = etPhoneBindDialog.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort(LangUtils.getString(R.string.enter_mobile_number));
                return;
            }
            BindPhoneUtils.sendCode(phone, tvSendCodeBindDialog);
        });
        // Back builds a fresh one-tap dialog with the same callback, then closes this one.
        mBack.setOnClickListener(v -> {
            showYiJianDialog(context, bindPhoneCallback);
            bDialog.dismiss();
        });
        // Both fields only have to be non-empty here; no other check is made before the request.
        tvConfirmBindDialog.setOnClickListener(v -> {
            String phone = etPhoneBindDialog.getText().toString();
            String code = etCodeBindDialog.getText().toString();
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                ToastUtils.showShort(R.string.txt_input_phone_code);
                return;
            }
            BindPhoneUtils.bindPhone(context, phone, code, bDialog, bindPhoneCallback);
        });
        bDialog.show();
    }

    /**
     * 本机号码一键登录
     */
    public static void mobilePhoneLogin(Context mActivity, MaterialDialog dialogLogin, BindPhoneCallback bindPhoneCallback) {
        // When the SDK reports one-tap verification as unavailable, a notice dialog is shown and
        // the flow stops.
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(mActivity);
        if (!verifyEnable) {
            BindPhoneDialog.showPoamingDialog(mActivity, LangUtils.getText(R.string.tips_requires_data_traffic));
            return;
        }
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(true);
        settings.setTimeout(10 * 1000);
        // The custom auth-page UI is set before loginAuth is called.
        JVerificationInterface.setCustomUIWithConfig(CommonUtils.getJVerifyUIConfig(ViewUtils.getPhoneLoginTextView(mActivity), ViewUtils.getPhoneLoginImageView(mActivity)));
        JVerificationInterface.loginAuth(mActivity, settings, (code, content, operator, extra) -> {
            // Code 6000 forwards content to certificationLogin as the login token; 6002 is ignored
            // silently; any other code is shown in a toast along with its content.
            if (code == 6000) {
                certificationLogin(content, dialogLogin, bindPhoneCallback);
            } else if (code != 6002) {
                ToastUtils.showShort("本机号码一键登录，错误码：" + code + "，" + content);
            }
        });
    }

    /**
     * 认证登录
     */
    public static void certificationLogin(String loginToken, MaterialDialog dialogLogin, BindPhoneCallback bindPhoneCallback) {
        // Only the token is sent; on success the cached user is flagged verified, but no phone
        // number is stored locally.
        HashMap<String, String> params = new HashMap<>();
        params.put("loginToken", loginToken);
        RetrofitClient.createService().marketPhoneBind(params)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> objectJsonResultModel) throws Exception {
                        MToastUtil.showBottomToast(LangUtils.getText(R.string.binding_successful));
                        LoginVO loginVO = CacheUtils.getLoginVO();
                        if (loginVO != null) {
                            // A cached LoginVO is expected to carry a user, since getUser() is
                            // dereferenced without a check.
                            loginVO.getUser().setMobileVerified(1);
                            loginVO.setMarketInviteState(1);
                            CacheUtils.setLoginVO(loginVO);
                        }
                        if (bindPhoneCallback != null) {
                            bindPhoneCallback.bindSuccess(dialogLogin);
                        }
                    }
                });
    }

    /**
     * Asks the server to send a code to the given phone; a null countdown view just skips the
     * countdown.
     */
    private static void sendCode(String phone, CountDownTextView tvSendCodeBindDialog) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        RetrofitClient.createService().sendCode(params)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> objectJsonResultModel) throws Exception {
                        MToastUtil.showBottomToast(LangUtils.getString(R.string.verification_code_sent));
                        //启动倒计时
                        if (tvSendCodeBindDialog != null) {
                            tvSendCodeBindDialog.startCountDown();
                        }
                    }
                });
    }

    private static void bindPhone(Context context, String phone, String code, MaterialDialog bDialog, BindPhoneCallback bindPhoneCallback) {
        // The progress dialog shown here is dismissed when the request ends.
        DialogUtils.show(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        RetrofitClient.createService().bindMobile(params)
                .compose(RxUtils.io2main())
                .doFinally(DialogUtils::dismiss)
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> objectJsonResultModel) throws Exception {
                        MToastUtil.showToast(LangUtils.getString(R.string.binding_successful));
                        LoginVO loginVO = CacheUtils.getLoginVO();
                        if (loginVO != null) {
                            // Unlike the one-tap path, the typed phone is also written into the
                            // cached user.
                            loginVO.getUser().setMobilePhone(phone);
                            loginVO.getUser().setMobileVerified(1);
                            loginVO.setMarketInviteState(1);
                            CacheUtils.setLoginVO(loginVO);
                        }
                        if (bindPhoneCallback != null) {
                            bindPhoneCallback.bindSuccess(bDialog);
                        }
                    }
                });
    }
}
