/*
 * Runs the shopping cart screen by tying a pull-to-refresh list and a status layout to the cart
 * view model's commands and UI events. A pull or load-more gesture runs onRefreshCommand or
 * onLoadMoreCommand, and the view model answers with events that finish the gesture, stop
 * load-more, or switch to the empty or error page. When the soft keyboard hides, the last focused
 * quantity box is read and its value goes to editCount. Delete events open a confirmation dialog
 * whose confirm button calls deleteItems, and a multi-store event shows a one-button notice.
 */
package com.dalrorex.gongxiangApp.pay;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.teltabex.library.statuslayout.StatusClickListener;
import com.teltabex.library.statuslayout.StatusLayout;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.autolayout.widget.DrawableTextView;
import com.dalrorex.gongxiangApp.databinding.ActivityShoppingCartBinding;
import com.dalrorex.gongxiangApp.pay.model.ShoppingCartModel;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.ui.search.OnSoftKeyBoardChangeListener;
import com.dalrorex.gongxiangApp.ui.search.SoftKeyBoardListener;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 描述:购物车
 */
public class ShoppingCartActivity extends SwipeActivity<ActivityShoppingCartBinding, ShoppingCartModel> {
    /**
     * Replaced on every delete request, so the dialog's button callbacks always dismiss the dialog
     * most recently built.
     */
    private MaterialDialog mConfirmDeleteDialog;
    /**
     * 正在获取焦点的编辑框
     */
    private EditText currentFocusedEditText = null;

    private StatusLayout mStatusLayout;
    /**
     * Built on the first multi-store event and reused after that.
     */
    private MaterialDialog mMultiStoreProductDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public int initVariableId() {
        return BR.shoppingCartModel;
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Records each EditText that gains focus anywhere in the window. The field is not cleared
        // when focus moves to another kind of view, so it is reset only after the keyboard hides.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener((v1, v2) -> {
            if (v2 instanceof EditText) {
                currentFocusedEditText = (EditText) v2;
            }
        });
        //监听软键盘
        SoftKeyBoardListener.setListener(this, new OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide() {
                // Focus is cleared first so the box stops editing before its text is read and the
                // count is sent.
                if (currentFocusedEditText != null) {
                    currentFocusedEditText.clearFocus();
                    // content is read before the "1" below is written, so it still holds the empty
                    // text when it is parsed.
                    String content = currentFocusedEditText.getText().toString();
                    if (StringUtils.isEmpty(content)) {
                        currentFocusedEditText.setText("1");
                    }
                    // The parsed count is raised to at least 1. For example, typing "0" sends 1 to
                    // the view model.
                    int count = CommonUtils.stringToInt(content);
                    if (count < 1) {
                        count = 1;
                    }
                    // Only the number is passed, not the EditText. The view model must already
                    // know which item is being edited.
                    viewModel.editCount(count);
                    // Cleared so a later keyboard hide with no new focus does not send the same
                    // edit again.
                    currentFocusedEditText = null;
                }
            }

            @Override
            public void keyBoardShow() {
            }
        });
        // Both the empty-click and error-click handlers go back to the content page and start an
        // automatic refresh. That refresh fires the refresh listener below, which reloads the
        // cart.
        mStatusLayout = new StatusLayout.Builder(binding.srlShoppingCart)
                .setOnStatusClickListener(new StatusClickListener() {
                    @Override
                    public void onEmptyClick(View view) {
                        mStatusLayout.showContentLayout();
                        binding.srlShoppingCart.autoRefresh();
                    }

                    @Override
                    public void onErrorClick(View view) {
                        mStatusLayout.showContentLayout();
                        binding.srlShoppingCart.autoRefresh();
                    }
                })
                .setOnEmptyLayout(R.layout.state_empty_layout)
                .setOnEmptyImg(R.drawable.image_state_empty)
                .setOnEmptyText("暂无商品")
                .setOnEmptyClickText("")
                .setOnErrorLayout(R.layout.state_error_layout)
                .setOnErrorImg(R.drawable.image_state_network)
                .setOnErrorText("网络异常")
                .setOnErrorClickText("点击重试")
                .build();
        //刷新/加载
        binding.srlShoppingCart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Hides any empty or error page that is still showing so the list is visible while
                // it reloads.
                mStatusLayout.showContentLayout();
                viewModel.onRefreshCommand.execute();
            }
        });
        binding.srlShoppingCart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mStatusLayout.showContentLayout();
                viewModel.onLoadMoreCommand.execute();
            }
        });

        // Lets the view model trigger the same animated refresh a user pull would, which then runs
        // onRefreshCommand.
        viewModel.ui.onRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.srlShoppingCart.autoRefresh();
            }
        });
        /**
         * 监听刷新完成
         */
        viewModel.ui.onRefreshFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.srlShoppingCart.finishRefresh();
            }
        });
        /**
         * 监听加载完成
         */
        viewModel.ui.onLoadMoreFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.srlShoppingCart.finishLoadMore();
            }
        });
        /**
         * 监听暂无更多数据
         */
        viewModel.ui.onNoMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNoMore) {
                // A null value is ignored. true turns load-more off and false turns it back on.
                if (null != isNoMore) {
                    binding.srlShoppingCart.setEnableLoadMore(!isNoMore);
                }
            }
        });
        viewModel.ui.onEmptyDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                mStatusLayout.showEmptyLayout();
            }
        });
        viewModel.ui.onErrorDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                mStatusLayout.showErrorLayout();
            }
        });
        // Both delete events carry the items to remove. They differ only in the dialog title: a
        // selection delete or clearing one store's items.
        viewModel.ui.onConfirmDeleteEvent.observe(this, list -> {
            showConfirmDeleteDialog(list, "确定删除所选商品吗?");
        });
        viewModel.ui.onConfirmDeleteEvent2.observe(this, list -> {
            showConfirmDeleteDialog(list, "确定清空该商家的商品吗？");
        });
        viewModel.ui.onSelectAllEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean integer) {
                if (null != integer) {
                    // Keeps the select-all control's selected state in step with the view model. A
                    // null value leaves it unchanged.
                    binding.llSelectedAll.setSelected(integer);
                }
            }
        });
        viewModel.ui.multiStoreProductEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showMultiStoreProductDialog();
            }
        });
        // Runs last, after every listener and observer is in place, so the first load goes through
        // the refresh listener and its finish events reach an observer.
        binding.srlShoppingCart.autoRefresh();
    }

    /**
     * On the first call the dialog is inflated from dialog_message, its close icon is hidden and
     * its texts and button are set. Later calls only show it again.
     */
    private void showMultiStoreProductDialog() {
        if (null == mMultiStoreProductDialog) {
            mMultiStoreProductDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_message, false);
            DrawableTextView tvTitle = (DrawableTextView) mMultiStoreProductDialog.findViewById(R.id.tvTitle);
            TextView tvContent = (TextView) mMultiStoreProductDialog.findViewById(R.id.tvContent);
            ImageView ivClose = (ImageView) mMultiStoreProductDialog.findViewById(R.id.ivClose);
            TextView tvBtn = (TextView) mMultiStoreProductDialog.findViewById(R.id.tvBtn);
            ivClose.setVisibility(View.GONE);
            tvTitle.setText("提示");
            tvContent.setText("暂不支持不同商家合并结算，请选择单个商家结算");
            tvBtn.setText("确定");
            tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMultiStoreProductDialog.dismiss();
                }
            });
        }
        mMultiStoreProductDialog.show();
    }

    /**
     * A new dialog is built on every call with the given title. The cancel button only dismisses
     * it.
     */
    private void showConfirmDeleteDialog(List<String> list, String title) {
        mConfirmDeleteDialog = DialogUtil.showDialog(this, title, "删除后从进货车移除，不可撤回",
                "取消",
                "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mConfirmDeleteDialog.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // The dialog is dismissed before deleteItems runs with the list captured
                        // when the dialog was built.
                        mConfirmDeleteDialog.dismiss();
                        viewModel.deleteItems(list);
                    }
                });
        mConfirmDeleteDialog.show();
    }
}
