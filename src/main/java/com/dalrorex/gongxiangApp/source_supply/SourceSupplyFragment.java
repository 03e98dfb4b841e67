/*
 * Shows one paged list of goods-wanted posts, either all posts or the user's own, as chosen by the
 * "type" argument copied into the view model's mType. Pull-to-refresh sets mPageNum to 0 and
 * load-more increments it. loadData clears the list on page 0 and sends one of two POST requests,
 * whose results go to viewModel.dealWithData. finishLoad then ends the matching spinner, steps the
 * page back after a failed load-more, and shows the empty or network-error panel while the list is
 * empty. View-model LiveData events are turned into refresh-layout calls and into reject-reason
 * and delete dialogs. A confirmed delete posts the id and, on success, removes the row at
 * viewModel.mOperateItemIndex.
 */
package com.dalrorex.gongxiangApp.source_supply;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.FragmentSourceSupplyBinding;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.source_supply.entity.SourceSupplyEntity;
import com.dalrorex.gongxiangApp.source_supply.model.SourceSupplyModel;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 货源求购
 */
public class SourceSupplyFragment extends BaseFragment<FragmentSourceSupplyBinding, SourceSupplyModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_source_supply;
    }

    @Override
    public int initVariableId() {
        return BR.sourceSupplyModel;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle args = getArguments();
        // Without arguments mType keeps whatever default the view model gives it.
        if (args != null) {
            // A missing "type" key reads as 0, the full wanted list.
            viewModel.mType = args.getInt("type", 0);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //刷新事件
        viewModel.ui.onRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // autoRefresh fires the OnRefreshListener set below, so this event starts a reload
                // from page 0.
                binding.srlSourceSupply.autoRefresh();
            }
        });

        //完成刷新
        viewModel.ui.onRefreshFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.srlSourceSupply.finishRefresh();
            }
        });

        //完成加载更多
        viewModel.ui.onLoadMoreFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.srlSourceSupply.finishLoadMore();
            }
        });

        //没有更多事件
        viewModel.ui.onNoMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // A null value is ignored; true hides the load-more footer and false enables it
                // again.
                if (aBoolean != null) {
                    binding.srlSourceSupply.setEnableLoadMore(!aBoolean);
                }
            }
        });

        //空白事件
        viewModel.ui.onEmptyDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The empty and error events share one panel; true selects the empty variant.
                showStateLayout(true);
            }
        });

        //异常事件
        viewModel.ui.onErrorDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showStateLayout(false);
            }
        });

        //显示拒绝理由
        viewModel.ui.showRefuseReasonEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                showRefuseReasonDialog(s);
            }
        });

        //删除
        viewModel.ui.showDeleteEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable final String id) {
                // The id comes with each event, although the dialog itself is built only once.
                showDeleteDialog(id);
            }
        });

        binding.srlSourceSupply.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The panel is hidden before each request; finishLoad shows it again if the list
                // is still empty afterwards.
                binding.llStatusEmptySourceSupply.setVisibility(View.GONE);
                // Pages count from 0, and page 0 also makes loadData clear the list and makes
                // finishLoad end the refresh header instead of the footer.
                viewModel.mPageNum = 0;
                loadData();
            }
        });
        binding.srlSourceSupply.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.llStatusEmptySourceSupply.setVisibility(View.GONE);
                // Incremented before the request; finishLoad undoes it on error, so from page 2 a
                // failed load-more goes 2→3→2 and the next attempt asks for page 3 again.
                viewModel.mPageNum++;
                loadData();
            }
        });
        binding.tvClickEmptySourceSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llStatusEmptySourceSupply.setVisibility(View.GONE);
                // Retrying goes through the refresh listener, so it reloads from page 0.
                binding.srlSourceSupply.autoRefresh();
            }
        });
        // Starts the first page-0 load as soon as the views are wired.
        binding.srlSourceSupply.autoRefresh();
    }

    /**
     * Called by the activity after a successful publish; it has the same effect as a
     * pull-to-refresh.
     */
    public void refresh() {
        binding.srlSourceSupply.autoRefresh();
    }

    private MaterialDialog mRefuseReasonDialog;

    /**
     * 显示拒绝理由
     */
    private void showRefuseReasonDialog(String refuseReason) {
        // Built lazily once and reused; each call rewrites the title and reason and sets the close
        // listener again before showing.
        if (mRefuseReasonDialog == null) {
            mRefuseReasonDialog = DialogUtil.showCustomDialog(getContext(), R.layout.dialog_source_supply_reason_layout, true);
        }
        ImageView ivClose = (ImageView) mRefuseReasonDialog.findViewById(R.id.iv_close_source_supply_reason_dialog);
        TextView tvTitle = (TextView) mRefuseReasonDialog.findViewById(R.id.tv_title_source_supply_reason_dialog);
        TextView tvContent = (TextView) mRefuseReasonDialog.findViewById(R.id.tv_content_source_supply_reason_dialog);
        tvTitle.setText("拒绝原因");
        tvContent.setText(refuseReason);
        ivClose.setOnClickListener(v -> mRefuseReasonDialog.dismiss());
        mRefuseReasonDialog.show();
    }

    private MaterialDialog mDeleteDialog;
    // id of the item the reused delete dialog currently refers to
    private String mDeleteId;

    /**
     * 显示删除 dialog
     */
    private void showDeleteDialog(final String id) {
        // Kept in a field because the confirm listener is created only on the first call; reading
        // mDeleteId lets later calls delete their own item instead of the first one.
        mDeleteId = id;
        if (mDeleteDialog == null) {
            mDeleteDialog = DialogUtil.showDialog(getContext(), "确认删除吗", "删除后将无法恢复", "取消", "删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDeleteDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDeleteDialog.dismiss();
                    delete(mDeleteId);
                }
            });
        }
        mDeleteDialog.show();
    }

    /**
     * 显示状态布局
     */
    private void showStateLayout(boolean isNoData) {
        // With true the panel shows the empty image and "no posts" with a blank retry label; with
        // false it shows the network image, "network error" and "tap to retry".
        binding.llStatusEmptySourceSupply.setVisibility(View.VISIBLE);
        if (isNoData) {
            binding.ivStatusEmptySourceSupply.setImageResource(R.drawable.image_state_empty);
            binding.tvStatusEmptySourceSupply.setText("暂无求购");
            binding.tvClickEmptySourceSupply.setText("");
        } else {
            binding.ivStatusEmptySourceSupply.setImageResource(R.drawable.image_state_network);
            binding.tvStatusEmptySourceSupply.setText("网络异常");
            binding.tvClickEmptySourceSupply.setText("点击重试");
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        if (viewModel.mPageNum == 0) {
            // The list is cleared before the request, so a failed refresh leaves it empty and
            // finishLoad then shows the error panel.
            viewModel.observableList.clear();
        }
        // Any type other than 0 loads the user's own posts.
        if (viewModel.mType == 0) {
            loadSourceSupply();
        } else {
            loadMyPublishSourceSupply();
        }
    }


    /**
     * 查询 货源求购List
     */
    private void loadSourceSupply() {
        Map<String, Object> params = new HashMap<>();
        // The server receives the zero-based page number as "index".
        params.put("index", viewModel.mPageNum);
        OkPost<List<SourceSupplyEntity>> requestObject = new OkPost(getActivity(), "https://api.market.example/want/wantProductReleaseList",
                new TypeReference<List<SourceSupplyEntity>>() {
                }.getType());
        requestObject.setAes(true);
        requestObject.setCbc(false);
        requestObject.execute(params, new RequestCallback<List<SourceSupplyEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<SourceSupplyEntity>> model) {
                // A success reply with null data skips dealWithData but still counts as no error,
                // so an empty list then shows the "no posts" panel; an unsuccessful reply shows
                // the server message and counts as an error.
                if (model.isSuccess() && model.getData() != null) {
                    viewModel.dealWithData(model.getData());
                } else {
                    ToastUtils.showShort(model.getMsg());
                }
                finishLoad(!model.isSuccess());
            }

            @Override
            public void onFailure(Exception e) {
                // A failed request counts as an error: it rolls back a load-more page, and on an
                // empty list it shows the retry panel.
                super.onFailure(e);
                ToastUtils.showShortSafe("网络异常，请稍后再试");
                finishLoad(true);
            }
        });
    }

    /**
     * 查询 我的发布
     */
    private void loadMyPublishSourceSupply() {
        Map<String, Object> params = new HashMap<>();
        params.put("index", viewModel.mPageNum);
        OkPost<List<SourceSupplyEntity>> requestObject = new OkPost(getActivity(), "https://api.market.example/want/myWantProductList",
                new TypeReference<List<SourceSupplyEntity>>() {
                }.getType());
        requestObject.setAes(true);
        requestObject.setCbc(false);
        // The reply handling is the same as in loadSourceSupply; only the endpoint differs.
        requestObject.execute(params, new RequestCallback<List<SourceSupplyEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<SourceSupplyEntity>> model) {
                if (model.isSuccess() && model.getData() != null) {
                    viewModel.dealWithData(model.getData());
                } else {
                    ToastUtils.showShort(model.getMsg());
                }
                finishLoad(!model.isSuccess());
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ToastUtils.showShortSafe("网络异常，请稍后再试");
                finishLoad(true);
            }
        });
    }

    /**
     * 删除
     */
    private void delete(String id) {
        // Without a cached login there is no user id to send, so the delete stops here with no
        // message, after the confirm dialog has already closed.
        if (CacheUtils.getLoginVO() == null) return;
        // The loading dialog opened here is closed by dismissDialog in both callbacks.
        showDialog("");
        Map<String, Object> params = new HashMap<>();
        params.put("uid", CacheUtils.getLoginVO().getUser().getId());
        params.put("id", id);
        OkPost<String> requestObject = new OkPost(getActivity(), "https://api.market.example/want/deleteWantProduct.action?marketCode=gz",
                new TypeReference<String>() {
                }.getType());
        requestObject.setAes(true);
        requestObject.setCbc(false);
        requestObject.execute(params, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> model) {
                dismissDialog();
                if (model.isSuccess()) {
                    ToastUtils.showShortSafe("删除成功");
                    // The row index comes from the view model, not from the id; the bounds check
                    // means -1 or a stale index removes nothing, so with 3 rows an index of 3 is
                    // skipped.
                    if (viewModel.mOperateItemIndex >= 0
                            && viewModel.mOperateItemIndex < viewModel.observableList.size()) {
                        viewModel.observableList.remove(viewModel.mOperateItemIndex);
                    }
                } else {
                    ToastUtils.showShort(model.getMsg());
                }
                // Reset after every server reply, success or not, so a later delete cannot remove
                // the same row again; onFailure leaves it unchanged.
                viewModel.mOperateItemIndex = -1;
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                dismissDialog();
                ToastUtils.showShortSafe("网络异常，请稍后再试");
            }
        });
    }

    /**
     * 请求完成
     */
    private void finishLoad(boolean isError) {
        // Page 0 came from a refresh and any other page from load-more, so only the matching
        // spinner is ended.
        if (viewModel.mPageNum == 0) {
            binding.srlSourceSupply.finishRefresh();
        } else {
            binding.srlSourceSupply.finishLoadMore();
            if (isError) {
                // Steps back to the last page that loaded, so the next load-more asks for the
                // failed page again.
                viewModel.mPageNum--;
            }
        }
        // A panel appears only while the list is empty: "no posts" after a successful empty reply,
        // the retry panel after an error; a failed load-more on a non-empty list shows only the
        // toast.
        if (viewModel.observableList.isEmpty()) {
            showStateLayout(!isError);
        }
    }
}
