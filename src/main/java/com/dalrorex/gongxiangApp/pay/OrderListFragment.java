/*
 * Shows a paged, pull-to-refresh list of orders and turns view-model events into confirmation and
 * input dialogs for order actions. The view model emits UI events such as refresh finished, no
 * more data, empty, error, cancel, receipt, freight, ship and refund. Observers registered in
 * initViewObservable send each event either to the refresh layout or to a dialog, and dialog
 * buttons call back into view-model methods. Every reload goes through the layout's autoRefresh,
 * whose listener runs the view model's refresh command, so search(), retry taps and refresh events
 * share one path. Dialogs are built lazily, cached in fields and reused. The shipping dialog,
 * courier chooser and scan result pass the order id, waybill number and courier through fields,
 * and reopen the shipping dialog to redraw it.
 */
package com.dalrorex.gongxiangApp.pay;

import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.autolayout.widget.DrawableTextView;
import com.dalrorex.gongxiangApp.databinding.FragmentOrderListBinding;
import com.dalrorex.gongxiangApp.pay.adapter.ExpressAdapter;
import com.dalrorex.gongxiangApp.pay.event.OnItemClickListener;
import com.dalrorex.gongxiangApp.pay.model.OrderListFragmentModel;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.pay.utils.OrderStatus;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The generic binding and view-model types given to BaseFragment provide the typed binding and
 * viewModel fields used in every method below.
 */
public class OrderListFragment extends BaseFragment<FragmentOrderListBinding, OrderListFragmentModel> {

    private MaterialDialog mConfirmCancelOrderDialog;
    private MaterialDialog mConfirmReceiptDialog;
    private MaterialDialog mConfirmPayBack;
    private MaterialDialog mModifyFreightDialog;
    private MaterialDialog mShipDialog;
    private MaterialDialog mChooseExpressDialog;
    /**
     * Chooses between seller shipping (false) and return-shipment (true) modes of the one shared
     * ship dialog. It is set by the shipEvent and fillRefundsLogisticsInfoEvent observers just
     * before the dialog opens, and read by its watchers and its submit button.
     */
    private boolean isRefund = false;
    /**
     * These fields carry the ship dialog's state across reopenings, because the courier chooser
     * and the scan result rebuild the dialog from them. mExpressId and mExpressName are never
     * cleared, so a courier picked for one order is preselected for the next.
     */
    private String mOrderId = "";
    private String mExNo = "";
    private String mExpressId = "";
    private String mExpressName = "";
    /**
     * Filled only by the phone watcher; in return mode it is required, along with waybill and
     * courier, before submit is enabled.
     */
    private String mPhoneText = "";
    /**
     * The receipt dialog's confirm listener is built only once, so it reads the order id from this
     * field instead of capturing the first call's parameter.
     */
    private String mReceiptOrderId = "";
    private MaterialDialog mConfirmRefundsDialog;
    private MaterialDialog mConfirmRefundsSuccessDialog;
    /**
     * Watchers are kept so the previous one can be detached before a reused dialog's EditText gets
     * a new one; otherwise each show would stack another listener on the same field.
     */
    private TextWatcher mFreightWatcher;
    private TextWatcher mExNoWatcher;
    private TextWatcher mPhoneWatcher;

    /**
     * Copies launch arguments into the view model: the search flag, isSearchRefund (read only when
     * searching), identity and type (both defaulting to 0). With no arguments at all, identity
     * becomes the buyer constant and type 0.
     */
    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            viewModel.search = arguments.getBoolean("search", false);
            if (viewModel.search) {
                viewModel.isSearchRefund = arguments.getBoolean("isSearchRefund", false);
            }
            //身份
            viewModel.mIdentity = arguments.getInt("identity", 0);
            //类型
            viewModel.mType = arguments.getInt("type", 0);
        }else {//一感内容都没有的话,就按照定好的数据给
            viewModel.mIdentity =OrderStatus.IDENTITY_BUYER;
            viewModel.mType =0;
        }
    }

    /**
     * 执行搜索的方法
     */
    public void search(String searchText) {
        // Stores the query, then autoRefresh fires the OnRefreshListener registered below, so the
        // search reloads through onRefreshCommand exactly like a pull.
        viewModel.mSearchText = searchText;
        binding.srlOrderList.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        // Each observer is tied to this fragment's lifecycle. When the search flag from initData
        // is set, no first load is started here, so the list stays empty until search() is called.
        super.initViewObservable();
        //监听刷新事件
        viewModel.ui.onRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                //执行刷新操作
                binding.srlOrderList.autoRefresh();
            }
        });

        //监听下拉刷新完成
        viewModel.ui.onRefreshFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.srlOrderList.finishRefresh();
            }
        });
        //监听上拉加载完成
        viewModel.ui.onLoadMoreFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.srlOrderList.finishLoadMore();
            }
        });
        //监听将全部数据加载完
        viewModel.ui.onNoMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isMore) {
                // True means everything is loaded and disables load-more, false re-enables it, and
                // a null payload leaves it unchanged.
                if (isMore != null) {
                    binding.srlOrderList.setEnableLoadMore(!isMore);
                }
            }
        });

        //当数据都没有的时候显示的界面
        viewModel.ui.onEmptyDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Empty and error events share one status layout with different image and text;
                // each new refresh or load-more hides it again.
                showStateLayout(true);
            }
        });

        //当加载数据错误的时候显示的界面
        viewModel.ui.onErrorDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showStateLayout(false);
            }
        });
        //监听执行取消订单的方法
        viewModel.ui.cancelOrderEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showConfirmCancelOrderDialog();
            }
        });
        //监听确认收货的方法
        viewModel.ui.confirmReceiptEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String orderId) {
                showConfirmReceiptDialog(orderId);
            }
        });
        //监听撤回退款的方法
        viewModel.ui.confirmPayBackEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showConfirmPayBackDialog();
            }
        });
        //监听修改运费的方法
        viewModel.ui.modifyFreightEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String freight) {
                showModifyFreightDialog(freight);
            }
        });
        //监听执行发货的方法
        viewModel.ui.shipEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String orderId) {
                // Mode must be set before showShipDialog, since it decides the title, the phone
                // row and which view-model call submit makes. Passing "" clears any earlier
                // waybill number, while the last chosen courier is carried over.
                isRefund = false;
                showShipDialog(orderId, "", mExpressId, mExpressName);
            }
        });
        //监听添充退货单号的方法
        viewModel.ui.fillRefundsLogisticsInfoEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String orderId) {
                // Same dialog in return mode: the phone row is shown and submit goes to
                // submitTrans instead of ship.
                isRefund = true;
                showShipDialog(orderId, "", mExpressId, mExpressName);
            }
        });
        //监听确定退款的话
        viewModel.ui.confirmRefundsEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String totalMoney) {
                showConfirmRefundsDialog(totalMoney);
            }
        });
        //监听退款成功的方法
        viewModel.ui.confirmRefundsSuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showConfirmRefundsSuccessDialog();
            }
        });

        //下拉刷新
        binding.srlOrderList.setOnRefreshListener(new OnRefreshListener() {
            // The status layout is hidden before the request so an old empty or error view does
            // not cover new results; the view model later reports back through the finish, empty
            // or error events.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //拿到数据之前是试图是隐藏的
                binding.llStatusEmpty.setVisibility(View.GONE);
                //执行刷新点击事件
                viewModel.onRefreshCommand.execute();
            }
        });
        //上拉加载
        binding.srlOrderList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //拿到数据之前是试图是隐藏的
                binding.llStatusEmpty.setVisibility(View.GONE);
                viewModel.onLoadMoreCommand.execute();
            }
        });

        // The retry tap uses autoRefresh too, so the refresh animation and the onRefresh listener
        // run just as on a pull.
        binding.tvClickEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.srlOrderList.autoRefresh();
            }
        });

        //如果不是搜索才执行onRefresh方法
        if (!viewModel.search) {
            // 执行下拉刷新方法
            binding.srlOrderList.autoRefresh();
        }
    }

    /**
     * 显示确认退款成功的对话框
     */
    private void showConfirmRefundsSuccessDialog() {
        // The content never changes, so the dialog is filled and wired only on first creation; the
        // close icon is hidden, leaving the button as the visible way to dismiss it.
        if (mConfirmRefundsSuccessDialog == null) {
            mConfirmRefundsSuccessDialog = DialogUtil.showCustomDialog(getContext(), R.layout.dialog_message, false);
            DrawableTextView tvTitle = (DrawableTextView) mConfirmRefundsSuccessDialog.findViewById(R.id.tvTitle);
            TextView tvContent = (TextView) mConfirmRefundsSuccessDialog.findViewById(R.id.tvContent);
            ImageView ivClose = (ImageView) mConfirmRefundsSuccessDialog.findViewById(R.id.ivClose);
            TextView tvBtn = (TextView) mConfirmRefundsSuccessDialog.findViewById(R.id.tvBtn);
            ivClose.setVisibility(View.GONE);
            tvTitle.setText("退款成功");
            tvContent.setText("退款最迟会在十分钟内退回到付款账号，请耐心等待");
            tvBtn.setText("确定");
            tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mConfirmRefundsSuccessDialog.dismiss();
                }
            });
        }
        mConfirmRefundsSuccessDialog.show();
    }

    /**
     * 显示确认退款的话框
     */
    private void showConfirmRefundsDialog(String totalMoney) {
        // The layout is inflated once, but views are looked up and listeners reset on every show
        // so the amount matches the latest event. Confirm calls refunds() with no argument, so no
        // order id is passed from here.
        if (mConfirmRefundsDialog == null) {
            mConfirmRefundsDialog = DialogUtil.showCustomDialog(getContext(), R.layout.dialog_confirm_refund, false);
        }
        TextView tvPrice = (TextView) mConfirmRefundsDialog.findViewById(R.id.tvPrice);
        TextView tvCancel = (TextView) mConfirmRefundsDialog.findViewById(R.id.tvCancel);
        TextView tvConfirm = (TextView) mConfirmRefundsDialog.findViewById(R.id.tvConfirm);
        // The amount is concatenated as given, e.g. "128.00" is shown as ￥128.00.
        tvPrice.setText("￥" + totalMoney);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mConfirmRefundsDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mConfirmRefundsDialog.dismiss();
                viewModel.refunds();
            }
        });
        mConfirmRefundsDialog.show();
    }

    /**
     * 展示确认删除取消订单的对话框
     */
    private void showConfirmCancelOrderDialog() {
        // Both buttons dismiss first; only the confirm button calls cancelOrder(), which takes no
        // order id from this fragment.
        if (mConfirmCancelOrderDialog == null) {
            mConfirmCancelOrderDialog = DialogUtil.showDialog(getContext(), "确定取消订单吗？",
                    "取消后无法恢复", "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mConfirmCancelOrderDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mConfirmCancelOrderDialog.dismiss();
                            viewModel.cancelOrder();
                        }
                    });
        }
        mConfirmCancelOrderDialog.show();
    }

    /**
     * 确认收货的步骤
     *
     * @param orderId 订单id
     */
    private void showConfirmReceiptDialog(String orderId) {
        //对话框只创建一次,所以要记住当前的订单id
        mReceiptOrderId = orderId;
        if (mConfirmReceiptDialog == null) {
            mConfirmReceiptDialog = DialogUtil.showDialog(getContext(), "您要确认收货吗？",
                    "确认后此订单交易成功", "取消", "确认收货", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mConfirmReceiptDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mConfirmReceiptDialog.dismiss();
                            // Reads the field at click time, so the order from the most recent
                            // event is used even though this listener belongs to the first dialog
                            // built.
                            viewModel.receipt(mReceiptOrderId);
                        }
                    });
        }
        mConfirmReceiptDialog.show();
    }

    /**
     * 确认撤回退款的的操作
     */
    private void showConfirmPayBackDialog() {
        if (mConfirmPayBack == null) {
            mConfirmPayBack = DialogUtil.showDialog(getContext(), "确定撤回退款申请吗？",
                    "撤回后交易继续", "取消", "撤回", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mConfirmPayBack.dismiss();
                        }

                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mConfirmPayBack.dismiss();
                            // Only the confirming button withdraws the refund request; payBack()
                            // receives no order id from here.
                            viewModel.payBack();
                        }
                    });
        }
        mConfirmPayBack.show();
    }

    /**
     * 弹出修改运费的对话框
     *
     * @param freight 当前的运费
     */
    private void showModifyFreightDialog(String freight) {
        // Cached like the others; views and listeners below are refreshed on every show so the tip
        // shows the current freight.
        if (mModifyFreightDialog == null) {
            mModifyFreightDialog = DialogUtil.showCustomDialog(getContext(), R.layout.dialog_edit_layout, false);
        }
        ImageView ivClose = (ImageView) mModifyFreightDialog.findViewById(R.id.iv_close_edit_dialog);
        TextView tvTitle = (TextView) mModifyFreightDialog.findViewById(R.id.tv_title_edit_dialog);
        EditText etFreight = (EditText) mModifyFreightDialog.findViewById(R.id.et_edit_dialog);
        TextView tvTip = (TextView) mModifyFreightDialog.findViewById(R.id.tv_tip_edit_dialog);
        TextView tvConfirm = (TextView) mModifyFreightDialog.findViewById(R.id.tv_sure_edit_dialog);
        tvTitle.setText("修改运费");
        // The field is cleared on each show. The previous watcher is still attached at this point,
        // so it reacts to this change; the new watcher is added afterwards. On the first show no
        // watcher exists, and the button keeps its layout state.
        etFreight.setText("");
        tvTip.setText("当前运费：" + "￥" + freight + "元");
        tvConfirm.setText("确定");
        if (mFreightWatcher != null) {
            etFreight.removeTextChangedListener(mFreightWatcher);
        }
        mFreightWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps confirm usable only while the field has text, e.g. typing "12" enables it
                // and deleting everything disables it.
                if (TextUtils.isEmpty(editable.toString())) {
                    tvConfirm.setSelected(false);
                    tvConfirm.setEnabled(false);
                } else {
                    tvConfirm.setSelected(true);
                    tvConfirm.setEnabled(true);
                }
            }
        };
        etFreight.addTextChangedListener(mFreightWatcher);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mModifyFreightDialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty check is repeated at click time; the text is converted by
                // CommonUtils.stringToDouble, e.g. "12.5" is passed as 12.5.
                String etFreightText = etFreight.getText().toString();
                if (!TextUtils.isEmpty(etFreightText)) {
                    mModifyFreightDialog.dismiss();
                    viewModel.modifyFreight(CommonUtils.stringToDouble(etFreightText));
                }
            }
        });

        mModifyFreightDialog.show();
    }

    /**
     * 显示退货单或者是快递
     *
     * @param orderId      订单id
     * @param exNo         运单号
     * @param expressId    快递公司id
     * @param expressName  快递公司名称
     */
    private void showShipDialog(String orderId, String exNo, String expressId, String expressName) {
        // Arguments are stored in fields because the chooser, the scan result and the watchers
        // read them later, and redraw the dialog by calling this method again with those same
        // fields.
        this.mOrderId = orderId;
        this.mExNo = exNo;
        this.mExpressId = expressId;
        this.mExpressName = expressName;
        if (mShipDialog == null) {
            mShipDialog = DialogUtil.showCustomDialog(getContext(), R.layout.dialog_ship_layout, false);
        }

        ImageView ivClose = (ImageView) mShipDialog.findViewById(R.id.iv_close_ship_dialog);
        TextView tvTitle = (TextView) mShipDialog.findViewById(R.id.tvTitle);
        EditText etExNo = (EditText) mShipDialog.findViewById(R.id.et_ship_dialog);
        ImageView ivScan = (ImageView) mShipDialog.findViewById(R.id.iv_scan_ship_dialog);
        LinearLayout llCourierCompany = (LinearLayout) mShipDialog.findViewById(R.id.ll_courier_company_ship_dialog);
        TextView tvCourierCompany = (TextView) mShipDialog.findViewById(R.id.tv_courier_company_ship_dialog);
        LinearLayout lyPhone = (LinearLayout) mShipDialog.findViewById(R.id.lyPhone);
        EditText etPhone = (EditText) mShipDialog.findViewById(R.id.et_phone_dialog);
        TextView tvShip = (TextView) mShipDialog.findViewById(R.id.tv_ship_dialog);
        tvCourierCompany.setSelected(false);
        if (isRefund) {
            // The first time return mode is shown, the layout's own title and button text are
            // saved in view tags. Shipping mode restores them from there; a null tag means the
            // dialog has never been in return mode and still shows the layout text.
            if (tvTitle.getTag() == null) {
                tvTitle.setTag(tvTitle.getText());
                tvShip.setTag(tvShip.getText());
            }
            lyPhone.setVisibility(View.VISIBLE);
            tvTitle.setText("填写退货单");
            tvShip.setText("提交");
        } else {
            lyPhone.setVisibility(View.GONE);
            if (tvTitle.getTag() != null) {
                tvTitle.setText((CharSequence) tvTitle.getTag());
                tvShip.setText((CharSequence) tvShip.getTag());
            }
        }
        if (mExNoWatcher != null) {
            etExNo.removeTextChangedListener(mExNoWatcher);
        }
        mExNoWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mExNo = editable.toString();
                // Submit is enabled only when both waybill and courier are set, and in return mode
                // the phone too. Example: waybill "SF123" with a courier chosen enables it in
                // shipping mode, but in return mode with an empty phone it stays disabled.
                if (TextUtils.isEmpty(mExNo) || TextUtils.isEmpty(mExpressId)) {
                    tvShip.setSelected(false);
                    tvShip.setEnabled(false);
                } else {
                    if (isRefund && TextUtils.isEmpty(mPhoneText)) {
                        tvShip.setSelected(false);
                        tvShip.setEnabled(false);
                    } else {
                        tvShip.setSelected(true);
                        tvShip.setEnabled(true);
                    }
                }
            }
        };
        etExNo.addTextChangedListener(mExNoWatcher);


        if (mPhoneWatcher != null) {
            etPhone.removeTextChangedListener(mPhoneWatcher);
        }
        mPhoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPhoneText = editable.toString();
                // This watcher demands all three values regardless of mode; it fires only when the
                // phone field's text changes, and that row is visible only in return mode.
                if (TextUtils.isEmpty(mExNo) || TextUtils.isEmpty(mExpressId) || TextUtils.isEmpty(mPhoneText)) {
                    tvShip.setSelected(false);
                    tvShip.setEnabled(false);
                } else {
                    tvShip.setSelected(true);
                    tvShip.setEnabled(true);
                }
            }
        };
        etPhone.addTextChangedListener(mPhoneWatcher);

        // The text is set after the watchers are attached so the waybill watcher reruns and the
        // submit state matches the restored values; it also writes the same text back into mExNo.
        // With "" from a ship event, submit starts disabled.
        etExNo.setText(mExNo);
        // The courier label is drawn from the field, so after a chooser pick and reopen it shows
        // the new name.
        tvCourierCompany.setText(this.mExpressName);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShipDialog.dismiss();
            }
        });

        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ScanActivity.class);
                // Request code 0 is matched in onActivityResult, which reopens this dialog with
                // the scanned number as the waybill.
                startActivityForResult(intent, 0);
            }
        });

        llCourierCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChooseExpressDialog();
            }
        });

        tvShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Return mode validates the phone with CommonUtils.isMobile and, if it is invalid,
                // keeps the dialog open with a toast. Shipping mode submits directly with waybill
                // and courier. Neither call receives mOrderId.
                if (isRefund) {
                    if (CommonUtils.isMobile(mPhoneText)) {
                        mShipDialog.dismiss();
                        viewModel.submitTrans(mExpressId,mPhoneText,mExNo);
                    } else {
                        ToastUtils.showShortSafe("请输入正确的手机号");
                    }
                } else {
                    mShipDialog.dismiss();
                    viewModel.ship(mExNo, mExpressId);
                }

            }
        });
        mShipDialog.show();
    }

    /**
     * 显示选择快递公司的对话框
     */
    private void showChooseExpressDialog() {
        // The dialog is cached, but a new adapter is made on every show over
        // viewModel.mExpressList, so selection flags on the list items and mSelectedExpressIndex
        // persist between shows.
        if (mChooseExpressDialog == null) {
            mChooseExpressDialog = DialogUtil.showCustomDialog(getContext(), R.layout.dialog_refund_reason_layout, true);
        }

        TextView tvTitle = (TextView) mChooseExpressDialog.findViewById(R.id.tv_refund_reason_dialog);
        RecyclerView rv = (RecyclerView) mChooseExpressDialog.findViewById(R.id.rv_refund_reason_dialog);
        TextView tvCancel = (TextView) mChooseExpressDialog.findViewById(R.id.tv_cancel_refund_reason_dialog);
        TextView tvConfirm = (TextView) mChooseExpressDialog.findViewById(R.id.tv_confirm_refund_reason_dialog);

        tvTitle.setText("选择快递公司");
        // Confirm is hidden because tapping a row applies the choice right away.
        tvConfirm.setVisibility(View.GONE);

        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ExpressAdapter adapter = new ExpressAdapter(getContext(), viewModel.mExpressList);
        adapter.setOnItemClickListen(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView) {
                // Position of the tapped row in the adapter; tapping the row that is already
                // selected does nothing and leaves the chooser open.
                int position = rv.getChildAdapterPosition(itemView);
                if (position != viewModel.mSelectedExpressIndex) {
                    // The old flag is cleared only when the stored index lies inside the list, so
                    // a negative or stale index is skipped without an exception.
                    if (viewModel.mSelectedExpressIndex >= 0 && viewModel.mSelectedExpressIndex < viewModel.mExpressList.size()) {
                        viewModel.mExpressList.get(viewModel.mSelectedExpressIndex).setSelected(false);
                    }
                    if (position >= 0 && position < viewModel.mExpressList.size()) {
                        viewModel.mExpressList.get(position).setSelected(true);
                        mExpressId = viewModel.mExpressList.get(position).getId();
                        mExpressName = viewModel.mExpressList.get(position).getName();

                        viewModel.mSelectedExpressIndex = position;
                    }

                    // After the selection changes, both dialogs close and the ship dialog is
                    // rebuilt with the new courier, so its label and submit state are recomputed.
                    adapter.notifyDataSetChanged();
                    mChooseExpressDialog.dismiss();
                    mShipDialog.dismiss();
                    showShipDialog(mOrderId, mExNo, mExpressId, mExpressName);
                }
            }
        });

        rv.setAdapter(adapter);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChooseExpressDialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChooseExpressDialog.dismiss();
                mShipDialog.dismiss();
                showShipDialog(mOrderId, mExNo, mExpressId, mExpressName);
            }
        });

        // Reopens the ship form whenever the chooser closes, including via cancel or a tap
        // outside. setOnDismissListener replaces the previous listener, so only one is active per
        // show.
        mChooseExpressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mShipDialog.dismiss();
                showShipDialog(mOrderId, mExNo, mExpressId, mExpressName);
            }
        });

        mChooseExpressDialog.show();
    }

    /**
     * 显示空数据或网络异常的状态界面
     *
     * @param isEmpty true为空数据,false为网络异常
     */
    private void showStateLayout(boolean isEmpty) {
        // Made visible here and hidden again by the refresh and load-more listeners.
        binding.llStatusEmpty.setVisibility(View.VISIBLE);
        if (isEmpty) {
            binding.ivStatusEmpty.setImageResource(R.drawable.image_state_empty);
            binding.tvStatusEmpty.setText("暂无订单");
            // The empty state shows no retry text; the error state shows "tap to retry", handled
            // by the tvClickEmpty listener that starts autoRefresh.
            binding.tvClickEmpty.setText("");
        } else {
            binding.ivStatusEmpty.setImageResource(R.drawable.image_state_network);
            binding.tvStatusEmpty.setText("网络异常");
            binding.tvClickEmpty.setText("点击重试");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 from the scan button is handled. A result with no data is ignored,
        // and an empty scan string shows a toast. Otherwise the ship dialog is reopened with the
        // scanned text as the waybill, keeping the current order and courier.
        if (requestCode == 0) {
            if (data != null) {
                String result = data.getStringExtra("SCAN_RESULT");
                if (!TextUtils.isEmpty(result)) {
                    mShipDialog.dismiss();
                    showShipDialog(mOrderId, result, mExpressId, mExpressName);
                } else {
                    ToastUtils.showShort("无效的二维码");
                }
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout resource that BaseFragment inflates into the FragmentOrderListBinding.
        return R.layout.fragment_order_list;
    }

    //绑定的变量id
    @Override
    public int initVariableId() {
        // Binding variable id under which BaseFragment sets the view model into the layout.
        return BR.orderListFragmentModel;
    }
}
