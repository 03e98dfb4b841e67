/*
 * Shows the merchant's online-trading agreement and switches the page between applying to open and
 * applying to close, based on the view model's payment state. The state is fetched again in
 * onResume. When the view model raises onRefreshEvent, refresh() rewrites every text and the
 * action button from mPaymentState. Further events from the view model open one of three
 * confirmation dialogs, each built once and then reused. A user action in a dialog calls back into
 * the view model with openPayment() or closePayment(). After a successful re-login the activity
 * retries payment(), and after a failed one it shows a toast.
 */
package com.dalrorex.gongxiangApp.pay;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.autolayout.widget.DrawableTextView;
import com.dalrorex.gongxiangApp.databinding.ActivityPaymentBinding;
import com.dalrorex.gongxiangApp.pay.model.PaymentModel;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.pay.utils.OrderStatus;
import com.dalrorex.gongxiangApp.ui.setting.CurrentMobileActivity;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class PaymentActivity extends SwipeActivity<ActivityPaymentBinding, PaymentModel> {

    /**
     * Each dialog field stays null until its first show, and after that holds the same dialog. Its
     * click listeners read the field, so they always dismiss that stored instance.
     */
    private MaterialDialog mBindPhoneDialog;
    private MaterialDialog mConfirmOpenPaymentDialog;
    private MaterialDialog mConfirmClosePaymentDialog;

    @Override
    public void initData() {
        // Draws the page once from whatever mPaymentState holds at startup, before any fetch
        // result comes in.
        super.initData();

        refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a change made elsewhere, such as binding a phone,
        // is picked up. The view model reports back through onRefreshEvent rather than a return
        // value.
        viewModel.getPaymentState();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.ui.onRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                refresh();
            }
        });
        viewModel.ui.bindPhoneEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showBindPhoneDialog();
            }
        });
        viewModel.ui.confirmOpenPaymentEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showConfirmOpenPaymentDialog();
            }
        });
        viewModel.ui.confirmClosePaymentEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showConfirmClosePaymentDialog();
            }
        });
        // After a successful re-login, the base-class dialog is dismissed and payment() is called
        // again, so the step that needed the login is retried.
        viewModel.ucChange.loginEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                dismissDialog();
                viewModel.payment();
            }
        });
        viewModel.ucChange.loginFailEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                dismissDialog();
                ToastUtils.showShortSafe("重连失败，请稍后再试");
            }
        });
    }

    /**
     * 显示绑定手机号的提示框
     */
    private void showBindPhoneDialog() {
        // The layout is inflated and the listeners are wired only on the first call. Later calls
        // skip this block and just show the cached dialog with its texts unchanged.
        if (mBindPhoneDialog == null) {
            mBindPhoneDialog = DialogUtil.showBottomDialog(this, R.layout.dialog_message, false);
            DrawableTextView tvTitle = (DrawableTextView) mBindPhoneDialog.findViewById(R.id.tvTitle);
            TextView tvContent = (TextView) mBindPhoneDialog.findViewById(R.id.tvContent);
            ImageView ivClose = (ImageView) mBindPhoneDialog.findViewById(R.id.ivClose);
            TextView tvBtn = (TextView) mBindPhoneDialog.findViewById(R.id.tvBtn);

            tvTitle.setText("需绑定手机才能开通线上交易");
            tvContent.setText("审核结果将以手机短信通知");
            tvBtn.setText("去绑定");

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBindPhoneDialog.dismiss();
                }
            });
            // The dialog is dismissed before the next activity starts, so it is not left open
            // behind it. The new phone state is fetched by onResume when the user returns.
            tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBindPhoneDialog.dismiss();
                    startActivity(new Intent(PaymentActivity.this, CurrentMobileActivity.class));
                }
            });
        }
        mBindPhoneDialog.show();
    }

    /**
     * 提醒用户确定开通线上交易流程
     */
    private void showConfirmOpenPaymentDialog() {
        if (mConfirmOpenPaymentDialog == null) {
            mConfirmOpenPaymentDialog = DialogUtil.showBottomDialog(this, R.layout.dialog_message, false);
            DrawableTextView tvTitle = (DrawableTextView) mConfirmOpenPaymentDialog.findViewById(R.id.tvTitle);
            TextView tvContent = (TextView) mConfirmOpenPaymentDialog.findViewById(R.id.tvContent);
            ImageView ivClose = (ImageView) mConfirmOpenPaymentDialog.findViewById(R.id.ivClose);
            TextView tvBtn = (TextView) mConfirmOpenPaymentDialog.findViewById(R.id.tvBtn);

            tvTitle.setText("审核结果将以手机短信通知");
            tvContent.setText("通常1个工作日给予反馈");
            tvBtn.setText("提交申请并支付");

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mConfirmOpenPaymentDialog.dismiss();
                }
            });
            // Confirming hands off to viewModel.openPayment(). This activity does no state change
            // itself; it waits for the view model to raise onRefreshEvent.
            tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mConfirmOpenPaymentDialog.dismiss();
                    viewModel.openPayment();
                }
            });
        }
        mConfirmOpenPaymentDialog.show();
    }

    private void showConfirmClosePaymentDialog() {
        if (mConfirmClosePaymentDialog == null) {
            // Built with DialogUtil's common dialog instead of the bottom layout. The first
            // listener only dismisses; the second dismisses and then requests closing.
            mConfirmClosePaymentDialog = DialogUtil.showCommonDialog(this, "您确定申请关闭线上交易吗？", "提交申请后用户无法在线上购买您的商品，审核结果将以手机短信通知，通常1个工作日给予反馈", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mConfirmClosePaymentDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mConfirmClosePaymentDialog.dismiss();
                    viewModel.closePayment();
                }
            });
        }
        mConfirmClosePaymentDialog.show();
    }

    /**
     * Maps each payment state to one layout of texts and one button state. A value that matches no
     * case leaves every view as it was. Each branch sets the visibility of the two tips views and
     * the button's enabled, clickable and selected flags, because the screen can move between
     * states and a stale GONE or disabled flag would otherwise remain.
     */
    private void refresh() {
        switch (viewModel.mPaymentState) {
            // "None" and "open rejected" share the apply-to-open layout with an active button, so
            // a rejected application can be submitted again.
            case OrderStatus.STATUS_PAYMENT_NONA:
            case OrderStatus.STATUS_PAYMENT_OPEN_REJECTED:
                binding.tvTitlePayment.setText("申请线上交易协议");
                binding.tvContentPayment.setText(getPaymentText());
                binding.tvSubContentPayment.setText("- 交纳保证金后即可使用线上交易功能。");
                binding.tvTipContentPayment.setText(getTipContentText());
                binding.tvTipsPayment.setText("- 若商家因违规操作导致账号被冻结，则保证金不予退回。违规操作包括但不限于：");
                binding.tvTipsPayment.setVisibility(View.VISIBLE);
                binding.tvSubTipsPayment.setVisibility(View.VISIBLE);
                binding.tvAgreement.setText(getAgreementText());
                binding.tvOperatePayment.setText("申请开通线上交易");
                binding.tvOperatePayment.setEnabled(true);
                binding.tvOperatePayment.setClickable(true);
                binding.tvOperatePayment.setSelected(true);
                break;
            // Same texts as the open branch, but the button is disabled and unselected while the
            // review is pending.
            case OrderStatus.STATUS_PAYMENT_UNDER_REVIEW://开通审核中
                binding.tvTitlePayment.setText("申请线上交易协议");
                binding.tvContentPayment.setText(getPaymentText());
                binding.tvSubContentPayment.setText("- 交纳保证金后即可使用线上交易功能。");
                binding.tvTipContentPayment.setText(getTipContentText());
                binding.tvTipsPayment.setText("- 若商家因违规操作导致账号被冻结，则保证金不予退回。违规操作包括但不限于：");
                binding.tvTipsPayment.setVisibility(View.VISIBLE);
                binding.tvSubTipsPayment.setVisibility(View.VISIBLE);
                binding.tvAgreement.setText(getAgreementText());
                binding.tvOperatePayment.setText("开通审核中");
                binding.tvOperatePayment.setEnabled(false);
                binding.tvOperatePayment.setClickable(false);
                binding.tvOperatePayment.setSelected(false);
                break;
            case OrderStatus.STATUS_PAYMENT_CLOSE_UNDER_REVIEW://关闭审核中
                binding.tvTitlePayment.setText("申请关闭线上交易");
                binding.tvContentPayment.setText("- 申请关闭后用户无法在线上直接购买您的商品");
                binding.tvSubContentPayment.setText("- 您的线上订单必须全部结算完成才能申请关闭线上交易");
                binding.tvTipContentPayment.setText("- 申请关闭后由平台审核（1-3个工作日给予反馈），通过审核后保证金退回您的账户。");
                binding.tvAgreement.setText("- 若商家因违规操作（如发布违规/涉黄信息）导致账号被冻结，则保证金不予退回。");
                // The close layout has no list of violations, so both tips views are hidden. The
                // open branches set them back to VISIBLE.
                binding.tvTipsPayment.setText("");
                binding.tvTipsPayment.setVisibility(View.GONE);
                binding.tvSubTipsPayment.setVisibility(View.GONE);
                binding.tvOperatePayment.setText("退保审核中");
                binding.tvOperatePayment.setEnabled(false);
                binding.tvOperatePayment.setClickable(false);
                binding.tvOperatePayment.setSelected(false);
                break;
            // "Already opened" and "close rejected" share the apply-to-close layout with an active
            // button.
            case OrderStatus.STATUS_PAYMENT_ALREADY_OPENED:
            case OrderStatus.STATUS_PAYMENT_CLOSE_REJECTED:
                binding.tvTitlePayment.setText("申请关闭线上交易");
                binding.tvContentPayment.setText("- 申请关闭后用户无法在线上直接购买您的商品");
                binding.tvSubContentPayment.setText("- 您的线上订单必须全部结算完成才能申请关闭线上交易");
                binding.tvTipContentPayment.setText("- 申请关闭后由平台审核（1-3个工作日给予反馈），通过审核后保证金退回您的账户。");
                binding.tvAgreement.setText("- 若商家因违规操作（如发布违规/涉黄信息）导致账号被冻结，则保证金不予退回。");
                binding.tvTipsPayment.setText("");
                binding.tvTipsPayment.setVisibility(View.GONE);
                binding.tvSubTipsPayment.setVisibility(View.GONE);
                binding.tvOperatePayment.setText("申请关闭线上交易");
                binding.tvOperatePayment.setEnabled(true);
                binding.tvOperatePayment.setClickable(true);
                binding.tvOperatePayment.setSelected(true);
                break;
        }
    }

    /**
     * The highlight runs from the hard-coded index 60 to start.length(). The text before "支付" is
     * 58 characters long and "支付" fills indexes 58 and 59, so the red bold span covers exactly
     * "300 元保证金". The clause appended in end stays plain. Editing the leading text moves the
     * boundary, so 60 must change with it.
     */
    private SpannableString getPaymentText() {
        String start = "开通后用户可直接在平台购买您的商品。为保证用户的购买体验和平台的安全性，避免商家发布违规/涉黄内容，开通线上交易需要" +
                "支付" +
                "300 元保证金";
        String end = start + "，开通后可进行申请退款关闭此功能。";
        SpannableString spannableString = new SpannableString(end);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F52A2A")), 60, start.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 60, start.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private SpannableString getAgreementText() {
        String start = "- 开通即表示同意《" + "云相册线上交易服务协议";
        String end = start + "》";
        SpannableString spannableString = new SpannableString(end);
        // The prefix "- 开通即表示同意《" is 10 characters (indexes 0 to 9). The colour therefore starts
        // at the agreement name and stops before "》", leaving both brackets uncoloured.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#466998")), 10, start.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private SpannableString getTipContentText() {
        String start = "- 云相册不收取任何提现手续费，支付机构收取" + "0.3%全网最低";
        String end = start + "交易手续费，通过云相册完成代缴。";
        SpannableString spannableString = new SpannableString(end);
        // The prefix up to "收取" is 22 characters long, so the red bold span covers exactly
        // "0.3%全网最低". The text appended after start stays plain.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F52A2A")), 22, start.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 22, start.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Overrides the base hook with an empty body, so an action passed here is never run.
     */
    @Override
    public void post(Runnable action) {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_payment;
    }

    @Override
    public int initVariableId() {
        return BR.paymentModel;
    }

}
