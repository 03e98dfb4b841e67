/*
 * Shows one order's details and turns the view model's UI events into dialogs, clipboard copies
 * and screen changes. The intent's order serial, identity and type go into the view model before
 * it loads. An mType of -1 puts the screen in refund-detail mode, and this activity opens a second
 * copy of itself in that mode. Each dialog is built once, cached in a field and shown again on
 * later events. The ship/return dialog is rebuilt by calling showReturnDialog again after a scan
 * or a courier choice. Request code 0 brings back a scan result, and request code 100 reloads the
 * order when the opened screen returns RESULT_OK.
 */
package com.dalrorex.gongxiangApp.pay;

import android.arch.lifecycle.Observer;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.autolayout.widget.DrawableTextView;
import com.dalrorex.gongxiangApp.databinding.ActivityOrderDetailsBinding;
import com.dalrorex.gongxiangApp.pay.adapter.ExpressAdapter;
import com.dalrorex.gongxiangApp.pay.adapter.ItemOrderDetailsPicsAdapter;
import com.dalrorex.gongxiangApp.pay.address.DeliveryAddressListActivity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingCarProductEntity;
import com.dalrorex.gongxiangApp.pay.event.DetailsReturnEvent;
import com.dalrorex.gongxiangApp.pay.event.OnItemClickListener;
import com.dalrorex.gongxiangApp.pay.model.OrderDetailsModel;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import java.util.Objects;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.BarUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends SwipeActivity<ActivityOrderDetailsBinding, OrderDetailsModel> {
    //图片适配器
    ItemOrderDetailsPicsAdapter adapter;

    //确认退款成功对话框
    private MaterialDialog mConfirmRefundsSuccessDialog;

    /**
     * The status bar colour and light mode are set after super.onCreate, so they apply to the
     * window the base class has just set up; light mode is turned off.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_page_title_text));
        BarUtils.setStatusBarLightMode(this, false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_details;
    }

    /**
     * This is the binding variable id that the layout uses for the view model; the name is spelled
     * oderDetailsModel as it stands.
     */
    @Override
    public int initVariableId() {
        return BR.oderDetailsModel;
    }


    /**
     * The picture adapter is attached to rvPic whether or not the intent has an order serial, but
     * the order is only loaded when one is present.
     */
    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        adapter = new ItemOrderDetailsPicsAdapter(this, viewModel.refundPics);
        adapter.setItemBinding(viewModel.gridItemBinding);
        adapter.setItems(viewModel.observableGridList);
        binding.rvPic.setAdapter(adapter);
        // With no orderSn extra, or an empty one, nothing is loaded and the view-model fields keep
        // their previous values.
        if (!TextUtils.isEmpty(intent.getStringExtra("orderSn"))) {
            viewModel.orderSn = intent.getStringExtra("orderSn");
            // When these extras are missing, the defaults are identity 0 and type 1.
            viewModel.mIdentity = intent.getIntExtra("mIdentity", 0);
            viewModel.mType = intent.getIntExtra("mType", 1);
            // Type -1 is the refund-detail mode; the startDetailsResultEvent observer below opens
            // this activity with exactly that value.
            if (viewModel.mType == -1) {
                viewModel.refundOrderId = intent.getStringExtra("refundOrderId");
                // The stored value is the extra plus 10. For example, an extra of 2 is stored as
                // 12, and a missing extra gives -100 + 10 = -90.
                viewModel.refundResult = intent.getIntExtra("refundResult", -100) + 10;
            }
            // All view-model fields for this intent are assigned first, so the load that starts
            // here can use them.
            viewModel.initData();
            //去掉条目动画
            binding.rvConfirmOrder.setItemAnimator(null);
        }
    }


    /**
     * A re-delivered intent reloads the order the same way as initData, but refundResult is not
     * read here, so the view model keeps its earlier refundResult. The picture adapter is also not
     * rebuilt.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!TextUtils.isEmpty(intent.getStringExtra("orderSn"))) {
            viewModel.orderSn = intent.getStringExtra("orderSn");
            viewModel.mIdentity = intent.getIntExtra("mIdentity", 0);
            viewModel.mType = intent.getIntExtra("mType", 1);
            if (viewModel.mType == -1) {
                viewModel.refundOrderId = intent.getStringExtra("refundOrderId");
            }
            viewModel.initData();
            //去掉条目动画
            binding.rvConfirmOrder.setItemAnimator(null);

        }
    }


    /**
     * Every observer is registered with this activity as lifecycle owner, so events are delivered
     * only while the activity is active.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both lists have nested scrolling turned off, so their scroll gestures are not passed on
        // to a nested-scrolling parent.
        binding.rvConfirmOrder.setNestedScrollingEnabled(false);
        binding.rvPic.setNestedScrollingEnabled(false);

        //复制到剪贴板
        viewModel.uc.copyEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The copied text gets an empty label, and the toast confirms the copy.
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("", s));
                ToastUtils.showShortSafe("已复制到粘贴板");
            }
        });

        //显示填写退货单弹框
        viewModel.uc.returnEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showReturnDialog();
            }
        });

        //取消订单对话框
        viewModel.uc.onDeletShowDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showConfirmCancelOrderDialog();
            }
        });

        //确认收货
        viewModel.uc.onReceiptShowDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showConfirmReceiptDialog();
            }
        });

        //修改运费弹框
        viewModel.uc.onShippingPriceDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Type 1 edits the order's freight, and no product entity is needed.
                showModifyFreightDialog(1, null);
            }
        });

        //修改单价的弹框
        viewModel.uc.showUnitPriceDialogEvent.observe(this, new Observer<ShoppingCarProductEntity>() {
            @Override
            public void onChanged(@Nullable ShoppingCarProductEntity entity) {
                // Type 2 edits one product's unit price, so the emitted entity is passed along and
                // must not be null.
                showModifyFreightDialog(2, entity);
            }
        });

        //确认撤销退款
        viewModel.uc.confirmPayBackEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showConfirmPayBackDialog();
            }
        });

        //确认退款
        viewModel.uc.confirmRefundEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showConfirmRefundkDialog();
            }
        });

        //打开退款详情
        viewModel.uc.startDetailsResultEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // An empty id is ignored. A screen already in refund mode (mType -1) never opens a
                // further refund detail.
                if (!TextUtils.isEmpty(s)) {
                    if (viewModel.mType == -1) return;
                    // This opens a new instance of this same activity in refund mode. The raw
                    // refundResult is passed, and the receiving initData adds 10 to it. Request
                    // code 100 makes onActivityResult reload this order when the child returns
                    // RESULT_OK.
                    Intent intent = new Intent(OrderDetailsActivity.this, OrderDetailsActivity.class);
                    intent.putExtra("orderSn", viewModel.orderSn);
                    intent.putExtra("refundOrderId", viewModel.checkItemEntity.getRefundId());
                    intent.putExtra("mIdentity", viewModel.mIdentity);
                    intent.putExtra("mType", -1);
                    intent.putExtra("refundResult", viewModel.checkItemEntity.getRefundResult());
                    startActivityForResult(intent, 100);
                }
            }
        });

        //返回结果并关闭页面
        viewModel.uc.finishResultEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The result carries no extras. A caller that used request code 100 reloads on
                // this RESULT_OK.
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        //重新选择退货地址
        viewModel.uc.startDeliveryAddressResultEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The address list is opened with request code 100 too, so choosing an address and
                // returning RESULT_OK reloads this order.
                Intent intent = new Intent(OrderDetailsActivity.this, DeliveryAddressListActivity.class);
                intent.putExtra("refundOrderId", viewModel.refundOrderId);
                startActivityForResult(intent, 100);
            }
        });

        //确认退款成功
        viewModel.uc.confirmRefundsSuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showConfirmRefundsSuccessDialog();
            }
        });
    }

    /**
     * 确认退款成功
     */
    private void showConfirmRefundsSuccessDialog() {
        // The dialog is built and its texts and click handler are set only on the first call;
        // later calls only show the cached instance.
        if (mConfirmRefundsSuccessDialog == null) {
            mConfirmRefundsSuccessDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_message, false);
            DrawableTextView tvTitle = (DrawableTextView) mConfirmRefundsSuccessDialog.findViewById(R.id.tvTitle);
            TextView tvContent = (TextView) mConfirmRefundsSuccessDialog.findViewById(R.id.tvContent);
            ImageView ivClose = (ImageView) mConfirmRefundsSuccessDialog.findViewById(R.id.ivClose);
            TextView tvBtn = (TextView) mConfirmRefundsSuccessDialog.findViewById(R.id.tvBtn);

            // The close icon is hidden, so the button is the only control in the layout that
            // closes the dialog.
            ivClose.setVisibility(View.GONE);

            tvTitle.setText("退款成功");
            tvContent.setText("退款最迟会在十分钟内退回到付款账号，请耐心等待");
            tvBtn.setText("确定");

            tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button posts a DetailsReturnEvent with code 7 on the RxBus, then returns
                    // RESULT_OK and finishes, so both bus listeners and the caller learn of the
                    // refund.
                    mConfirmRefundsSuccessDialog.dismiss();
                    RxBus.getDefault().post(new DetailsReturnEvent(7));
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
        mConfirmRefundsSuccessDialog.show();
    }

    /**
     * mShipDialog is shared by showReturnDialog, onActivityResult and showChooseExpressDialog. The
     * two watcher fields keep the currently attached watchers so the next rebuild can detach them.
     */
    public MaterialDialog mShipDialog;
    private TextWatcher mExNoWatcher;
    private TextWatcher mPhoneWatcher;

    //发货 / 填写退货单弹框
    private void showReturnDialog() {
        // Only the dialog is cached. Views are looked up and every listener is set again on each
        // call, because the method is rerun to refresh the dialog's contents.
        if (mShipDialog == null) {
            mShipDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_ship_layout, false);
        }
        ImageView ivClose = (ImageView) mShipDialog.findViewById(R.id.iv_close_ship_dialog);
        EditText etExpressNo = (EditText) mShipDialog.findViewById(R.id.et_ship_dialog);
        EditText etPhone = (EditText) mShipDialog.findViewById(R.id.et_phone_dialog);

        LinearLayout llCourier = (LinearLayout) mShipDialog.findViewById(R.id.ll_courier_company_ship_dialog);
        LinearLayout lyPhone = (LinearLayout) mShipDialog.findViewById(R.id.lyPhone);
        TextView tvCourier = (TextView) mShipDialog.findViewById(R.id.tv_courier_company_ship_dialog);
        TextView tv_ship = (TextView) mShipDialog.findViewById(R.id.tv_ship_dialog);
        TextView tvTitle = (TextView) mShipDialog.findViewById(R.id.tvTitle);
        ImageView ivScan = (ImageView) mShipDialog.findViewById(R.id.iv_scan_ship_dialog);
        tvCourier.setSelected(false);


        // In shipping mode the phone row is hidden and the layout's title and button text are left
        // as they are. Otherwise the dialog is relabelled as a return slip with a submit button.
        if (viewModel.mIsShipping) {
            lyPhone.setVisibility(View.GONE);
        } else {
            lyPhone.setVisibility(View.VISIBLE);
            tvTitle.setText("填写退货单");
            tv_ship.setText("提交");
        }

        // The previous watcher is removed first; without this, every rebuild would stack one more
        // watcher on the same field.
        if (mExNoWatcher != null) {
            etExpressNo.removeTextChangedListener(mExNoWatcher);
        }
        mExNoWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.mExNo = s.toString();
                // Submit is enabled only when both the waybill number and the courier id are set,
                // and also either in shipping mode or with a phone number entered. For example,
                // shipping with "SF1" and a chosen courier enables it, while a return with no
                // phone number disables it.
                if (!TextUtils.isEmpty(viewModel.mExNo) && !TextUtils.isEmpty(viewModel.mExpressId)) {
                    if (viewModel.mIsShipping || !TextUtils.isEmpty(viewModel.mDialogPhoneText)) {//发货时不需要手机号
                        tv_ship.setSelected(true);
                        tv_ship.setEnabled(true);
                    } else {
                        tv_ship.setSelected(false);
                        tv_ship.setEnabled(false);
                    }
                } else {
                    tv_ship.setSelected(false);
                    tv_ship.setEnabled(false);
                }
            }
        };
        etExpressNo.addTextChangedListener(mExNoWatcher);

        if (mPhoneWatcher != null) {
            etPhone.removeTextChangedListener(mPhoneWatcher);
        }
        mPhoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.mDialogPhoneText = s.toString();
                // The phone watcher requires all three values regardless of mode. It only fires on
                // phone edits, and the phone row is visible only in return mode.
                if (!TextUtils.isEmpty(viewModel.mExNo) && !TextUtils.isEmpty(viewModel.mExpressId) && !TextUtils.isEmpty(viewModel.mDialogPhoneText)) {
                    tv_ship.setSelected(true);
                    tv_ship.setEnabled(true);
                } else {
                    tv_ship.setSelected(false);
                    tv_ship.setEnabled(false);
                }
            }
        };
        etPhone.addTextChangedListener(mPhoneWatcher);


        // This runs after mExNoWatcher is attached, so setting the text fires it at once. That
        // writes mExNo back and sets the submit button's state from the restored values. The phone
        // field is not refilled and keeps whatever its cached view holds.
        etExpressNo.setText(viewModel.mExNo);
        tvCourier.setText(viewModel.mExpressName);

        //扫二维码
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 marks the scanner; its result is handled in onActivityResult.
                Intent intent = new Intent(OrderDetailsActivity.this, ScanActivity.class);
                startActivityForResult(intent, 0);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShipDialog.dismiss();
            }
        });

        llCourier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseExpressDialog();
            }
        });

        tv_ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shipping needs no phone number. A return first checks the phone with
                // CommonUtils.isMobile; if the check fails, the dialog stays open with a toast.
                if (viewModel.mIsShipping) {
                    mShipDialog.dismiss();
                    viewModel.ship(viewModel.mExNo, viewModel.mExpressId);//运单号和物流公司
                } else {
                    if (CommonUtils.isMobile(viewModel.mDialogPhoneText)) {
                        mShipDialog.dismiss();
                        viewModel.submitTrans(viewModel.mExpressId, viewModel.mDialogPhoneText, viewModel.mExNo);
                    } else {
                        ToastUtils.showShortSafe("请输入正确的手机号");
                    }
                }
            }
        });
        mShipDialog.show();
    }


    /**
     * Each confirm dialog below is created once. Its lambdas read the field when clicked, so they
     * act on the cached instance.
     */
    private MaterialDialog mConfirmCancelOrderDialog;

    /**
     * 取消订单弹框
     */
    private void showConfirmCancelOrderDialog() {
        if (mConfirmCancelOrderDialog == null) {
            // The first handler only closes the dialog. The second also cancels the order through
            // the view model.
            mConfirmCancelOrderDialog = DialogUtil.showDialog(this, "确定取消订单吗？", "取消后无法恢复", "取消", "确定", view -> mConfirmCancelOrderDialog.dismiss()
                    , view -> {
                        mConfirmCancelOrderDialog.dismiss();
                        viewModel.cancelOrder();
                    });
        }
        mConfirmCancelOrderDialog.show();
    }

    private MaterialDialog mConfirmReceiptDialog;

    /**
     * 确认收货弹框
     */
    private void showConfirmReceiptDialog() {
        if (mConfirmReceiptDialog == null) {
            mConfirmReceiptDialog = DialogUtil.showDialog(this, "您要确认收货吗？", "确认后此订单交易成功", "取消", "确认收货",
                    view -> mConfirmReceiptDialog.dismiss(), view ->
                    {
                        mConfirmReceiptDialog.dismiss();
                        viewModel.receipt();
                    });
        }
        mConfirmReceiptDialog.show();
    }

    private MaterialDialog mModifyFreightDialog;
    private TextWatcher mEditWatcher;

    /**
     * 修改价格运费的弹框
     */
    //类型1修改运费，2修改单价
    private void showModifyFreightDialog(int modificationType, ShoppingCarProductEntity shoppingCarProductEntity) {
        if (mModifyFreightDialog == null) {
            mModifyFreightDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_edit_layout, false);
        }

        ImageView ivClose = (ImageView) mModifyFreightDialog.findViewById(R.id.iv_close_edit_dialog);
        TextView tvTitle = (TextView) mModifyFreightDialog.findViewById(R.id.tv_title_edit_dialog);
        EditText editText = (EditText) mModifyFreightDialog.findViewById(R.id.et_edit_dialog);
        TextView tvTip = (TextView) mModifyFreightDialog.findViewById(R.id.tv_tip_edit_dialog);
        TextView tv_sure = (TextView) mModifyFreightDialog.findViewById(R.id.tv_sure_edit_dialog);

        //弹软键盘
        Objects.requireNonNull(mModifyFreightDialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        SampleApplication.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CommonUtils.showSoftInputMethod(OrderDetailsActivity.this, editText);
            }
        }, 200);


        // For any type other than 1 or 2, the tip stays empty and the title and hint stay
        // unchanged.
        String tip = "";
        if (modificationType == 1) {
            tvTitle.setText("修改运费");
            editText.setHint("输入运费");
            tip = "当前运费：￥" + viewModel.orderEntity.getShippingPrice() + "元";

        } else if (modificationType == 2) {
            tvTitle.setText("修改单价");
            editText.setHint("输入单价");
            tip = "当前单价：￥" + shoppingCarProductEntity.getGoodsStorePrice() + "元";
        }

        // On later calls the previous mEditWatcher is still attached at this point, so clearing
        // the text disables the confirm button through it. On the first call the button keeps its
        // layout state.
        editText.setText("");
        tvTip.setText(tip);

        tv_sure.setText("确定");
        if (mEditWatcher != null) {
            editText.removeTextChangedListener(mEditWatcher);
        }
        mEditWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field disables confirm; any text enables it, even text that is not a
                // number.
                if (TextUtils.isEmpty(s.toString())) {
                    tv_sure.setSelected(false);
                    tv_sure.setEnabled(false);
                } else {
                    tv_sure.setSelected(true);
                    tv_sure.setEnabled(true);
                }
            }
        };
        editText.addTextChangedListener(mEditWatcher);


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mModifyFreightDialog.dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty text does nothing, and the dialog stays open. Freight is converted with
                // CommonUtils.stringToDouble, while a unit price is passed as the raw string
                // together with its product.
                String priceText = editText.getText().toString();
                if (!TextUtils.isEmpty(priceText)) {//运费不能为空
                    if (modificationType == 1) {//修改运费
                        viewModel.modifyFreight(CommonUtils.stringToDouble(priceText));
                        mModifyFreightDialog.dismiss();
                    } else if (modificationType == 2) {//修改价格
                        viewModel.modifyUnitPrice(priceText, shoppingCarProductEntity);
                        mModifyFreightDialog.dismiss();
                    }
                }
            }
        });
        mModifyFreightDialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a scan, a missing data intent is ignored. A non-empty result replaces the waybill
        // number, and the ship dialog is rebuilt so its field shows the new number.
        if (requestCode == 0) {
            if (data != null) {
                String result = data.getStringExtra("SCAN_RESULT");
                if (!TextUtils.isEmpty(result)) {
                    mShipDialog.dismiss();
                    viewModel.mExNo = result;
                    showReturnDialog();
                } else {
                    ToastUtils.showShort("无效的二维码");
                }
            }
        } else if (requestCode == 100) {
            // For request code 100, the order is reloaded only when the opened screen reports
            // RESULT_OK.
            if (resultCode == RESULT_OK) {
                viewModel.initData();
            }
        }
    }


    /**
     * The override has an empty body, so a Runnable passed to this method is not run.
     */
    @Override
    public void post(Runnable action) {
    }

    private MaterialDialog mChooseExpressDialog;

    /**
     * 选择快递公司
     */
    private void showChooseExpressDialog() {
        if (mChooseExpressDialog == null) {
            mChooseExpressDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_refund_reason_layout, true);
        }

        TextView tvTitle = (TextView) mChooseExpressDialog.findViewById(R.id.tv_refund_reason_dialog);
        RecyclerView recyclerView = (RecyclerView) mChooseExpressDialog.findViewById(R.id.rv_refund_reason_dialog);
        TextView tvCancel = (TextView) mChooseExpressDialog.findViewById(R.id.tv_cancel_refund_reason_dialog);
        TextView tvConfirm = (TextView) mChooseExpressDialog.findViewById(R.id.tv_confirm_refund_reason_dialog);

        tvTitle.setText("选择快递公司");
        tvConfirm.setVisibility(View.GONE);


        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ExpressAdapter adapter = new ExpressAdapter(this, viewModel.mExpressList);
        adapter.setOnItemClickListen(new OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // Tapping the row that is already selected does nothing, and the chooser stays
                // open.
                int index = recyclerView.getChildAdapterPosition(view);
                if (index != viewModel.mSelectedExpressIndex) {
                    // Both indexes are bounds-checked, so an out-of-range previous selection or
                    // tapped position is skipped. For example, with row 0 selected, tapping row 2
                    // clears row 0 and marks row 2. It also copies row 2's id and name, and stores
                    // index 2.
                    if (viewModel.mSelectedExpressIndex >= 0 && viewModel.mSelectedExpressIndex < viewModel.mExpressList.size()) {
                        viewModel.mExpressList.get(viewModel.mSelectedExpressIndex).setSelected(false);
                    }
                    if (index >= 0 && index < viewModel.mExpressList.size()) {
                        viewModel.mExpressList.get(index).setSelected(true);
                        viewModel.mExpressId = viewModel.mExpressList.get(index).getId();
                        viewModel.mExpressName = viewModel.mExpressList.get(index).getName();
                        viewModel.mSelectedExpressIndex = index;
                    }
                    // After the list refreshes, the chooser closes and the ship dialog is rebuilt
                    // so its courier text shows the new name.
                    adapter.notifyDataSetChanged();
                    mChooseExpressDialog.dismiss();
                    mShipDialog.dismiss();
                    showReturnDialog();//重新显示发货弹框以刷新所选快递公司
                }
            }
        });
        recyclerView.setAdapter(adapter);


        tvCancel.setOnClickListener(v -> mChooseExpressDialog.dismiss());


        tvConfirm.setOnClickListener(v -> {
            mChooseExpressDialog.dismiss();
            mShipDialog.dismiss();
            showReturnDialog();
        });

        // The listener is replaced on each call. Whenever the chooser closes, including through
        // cancel, the ship dialog is rebuilt from the current view-model values.
        mChooseExpressDialog.setOnDismissListener(arg0 -> {
            mShipDialog.dismiss();
            showReturnDialog();
        });
        mChooseExpressDialog.show();
    }

    private MaterialDialog mConfirmPayBack;

    /**
     * 确认撤销退款弹框
     */
    private void showConfirmPayBackDialog() {
        if (mConfirmPayBack == null) {
            // The first handler only closes the dialog. The second also withdraws the refund
            // request through viewModel.payBack.
            mConfirmPayBack = DialogUtil.showDialog(this, "确定撤回退款申请吗？", "撤回后交易继续", "取消", "撤回",
                    view -> mConfirmPayBack.dismiss(), view ->
                    {
                        mConfirmPayBack.dismiss();
                        viewModel.payBack();
                    });
        }
        mConfirmPayBack.show();
    }

    private MaterialDialog mConfirmRefund;

    /**
     * 确认退款弹框
     */
    private void showConfirmRefundkDialog() {
        // The dialog is cached, but the amount text and both click handlers are set again on every
        // call, so the price shown is always the current refundAmountText.
        if (mConfirmRefund == null) {
            mConfirmRefund = DialogUtil.showCustomDialog(this, R.layout.dialog_confirm_refund, false);
        }
        TextView tvPrice = (TextView) mConfirmRefund.findViewById(R.id.tvPrice);
        TextView tvCancel = (TextView) mConfirmRefund.findViewById(R.id.tvCancel);
        TextView tvConfirm = (TextView) mConfirmRefund.findViewById(R.id.tvConfirm);

        tvPrice.setText(viewModel.refundAmountText.get());
        tvCancel.setOnClickListener(v -> mConfirmRefund.dismiss());

        tvConfirm.setOnClickListener(v -> {
            mConfirmRefund.dismiss();
            // Process mode 0 agrees to the refund request and mode 1 confirms the refund. For any
            // other mode, the tap only closes the dialog.
            if (viewModel.reFundOrderDetailsEntity.refundOrderVO.processMode == 0) {
                viewModel.agreeRefund();//同意退款申请
            } else if (viewModel.reFundOrderDetailsEntity.refundOrderVO.processMode == 1) {
                viewModel.confirmRefund();//确认退款
            }
        });

        mConfirmRefund.show();
    }
}
