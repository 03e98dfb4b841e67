/*
 * Shows the merchants the user follows in pages of 30, with keyword search, pull-to-refresh,
 * load-more and unfollow. initViewObservable reads the "type" argument, builds the adapter, wires
 * the listeners, shows a skeleton and loads page 0 after 500 ms. mKeyWord, pageIndex and isSearch
 * are shared by every path into requestFollow. An IME search sets the keyword and search mode,
 * while a refresh clears both. Each returned merchant gets an item type that picks its row layout
 * in MultiFollowAdapter. Unfollowing removes the row by uid once the server reports success.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeFragment;
import com.dalrorex.gongxiangApp.databinding.FragmentFocusMineBinding;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.skeleton.RecyclerViewSkeletonScreen;
import com.dalrorex.gongxiangApp.skeleton.Skeleton;
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.ui.main.viewModel.FocusViewModel;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.ui.report.entity.ReportProduct;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.LangUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.UiUtils;
import com.dalrorex.gongxiangApp.widget.RecordView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Function;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 我的关注
 */
public class MineFocusFragment extends SwipeFragment<FragmentFocusMineBinding, FocusViewModel> {
    /**
     * Sent with every request; when empty or null, the "normal" parameter carries mType instead of
     * 0.
     */
    private String mKeyWord;
    /**
     * Zero-based page number: reset to 0 for a fresh load, raised for load-more and lowered again
     * if that load-more fails.
     */
    private int pageIndex;
    private MultiFollowAdapter mFollowAdapter;
    private RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * Taken from the "type" argument and 0 without one; 1 adds a RecordView header, and the value
     * is both the unsearched item type and the "normal" parameter.
     */
    public int mType;
    /**
     * Set by an IME search and cleared by refresh; while true, every returned merchant is given
     * item type 1.
     */
    private boolean isSearch = false;

    public static MineFocusFragment getInstance(int type) {
        MineFocusFragment sf = new MineFocusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_focus_mine;
    }

    @Override
    public int initVariableId() {
        return 67;
    }


    @Override
    public void initViewObservable() {
        // mType must be read before initAdapter, because the header choice depends on it.
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
        initAdapter();
        //设置软键盘监听
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mKeyWord = binding.etSearch.getText().toString();
                CommonUtils.hideSoftInputMethod(binding.etSearch);
                binding.etSearch.clearFocus();
                // An earlier empty page may have turned load-more off, so a new search turns it
                // back on.
                binding.ptr.setEnableLoadMore(true);
                initSkeleton();
                isSearch = true;
                //搜索完成，刷新界面
                requestFollow(false);
                return true;
            }
            return false;
        });
        binding.rvFocus.setLayoutManager(new LinearLayoutManager(getActivity()));
        /****初始化******/
        initSkeleton();
        // The first page is requested 500 ms after setup, once the skeleton from the line above is
        // showing.
        binding.ptr.postDelayed(() -> requestFollow(false), 500);
        binding.ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestFollow(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh drops any search: the keyword and isSearch are cleared, so the request
                // sends "normal" as mType and rows use mType as their type again.
                mKeyWord = "";
                binding.etSearch.setText("");
                isSearch = false;
                requestFollow(false);
            }
        });
    }

    private void initAdapter() {
        mFollowAdapter = new MultiFollowAdapter();
        if (mType == 1) {
            mFollowAdapter.addHeaderView(new RecordView(requireContext()));
        }
        mFollowAdapter.bindToRecyclerView(binding.rvFocus);
        // getItem can return null, and toUser returns early in that case.
        mFollowAdapter.setOnItemClickListener((adapter, view, position) -> toUser(mFollowAdapter.getItem(position)));
        mFollowAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Merchant item = mFollowAdapter.getItem(position);
            // tvDangers is registered on abnormal and expiring rows, tvUnfollow only on abnormal
            // rows, and tvTips only on expiring rows.
            if (item == null) return;
            switch (view.getId()) {
                case R.id.tvDangers:
                    Intent webIntent = new Intent(requireActivity(), WebViewActivity.class);
                    webIntent.putExtra("url", "https://shop.example/html/expireSeller.html");
                    startActivity(webIntent);
                    break;
                case R.id.tvUnfollow:
                    // The row is found again by uid once the server confirms the unfollow.
                    cancelAttention(item.getUid());
                    break;
                case R.id.tvTips:
                    // Opens a message to the merchant with its uid, icon and nickname.
                    CommonUtils.sendMessageToMerchant(requireActivity(), item.getUid(), item.getIconUrl(), item.getNickName());
                    break;
            }
        });
    }

    private void cancelAttention(final String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("attentionUid", uid);
        RetrofitGZClient.createService()
                .delMarketAttention(map)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<ReportProduct>>>() {
                    @Override
                    public void onResult(JsonResultModel<List<ReportProduct>> productJsonResultModel) throws Exception {
                        // The dialog is dismissed on both the result and the error path.
                        DialogUtils.dismiss();
                        if (productJsonResultModel.isSuccess()) {
                            MToastUtil.showBottomToast(LangUtils.getString(R.string.has_unfollowed));
                            List<Merchant> list = mFollowAdapter.getData();
                            // Only the first row whose uid matches is removed; if none matches,
                            // the list is left as it is.
                            for (int i = 0; i < list.size(); i++) {
                                if (uid.equals(list.get(i).getUid())) {
                                    mFollowAdapter.remove(i);
                                    break;
                                }
                            }
                        } else {
                            MToastUtil.showBottomToast(productJsonResultModel.getMsg());
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        DialogUtils.dismiss();
                    }

                });
    }

    /**
     * Each call binds a new skeleton of 10 placeholder rows over rvFocus and replaces the stored
     * reference. Only a first-page result or failure hides it.
     */
    public void initSkeleton() {
        skeletonScreen = Skeleton.bind(binding.rvFocus)
                .adapter(mFollowAdapter)
                .shimmer(true)
                .angle(20)
                .count(10)
                .frozen(false)
                .color(R.color.line)
                .duration(1000)
                .load(R.layout.item_skeleton_synthesizerecommend)
                .show();
    }

    /**
     * 请求我的关注
     *
     * @param isLoadMore 是否加载更多
     */
    public void requestFollow(boolean isLoadMore) {
        // Example: after pages 0 and 1 have loaded, load-more asks for page 2; if it fails,
        // onError lowers pageIndex back to 1.
        if (isLoadMore) pageIndex++;
        else pageIndex = 0;
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 30);
        map.put("keyword", mKeyWord);
        // "normal" is mType only when there is no keyword; with mType 2 and keyword "abc", it is
        // sent as 0.
        if (StringUtils.isEmpty(mKeyWord)) {
            map.put("normal", mType);
        } else {
            map.put("normal", 0);
        }
        RetrofitGZClient.createService()
                .findMarketArchivesMouths(map)
                .map((Function<JsonResultModel<List<Merchant>>, List<Merchant>>) listJsonResultModel -> {
                    List<Merchant> data = listJsonResultModel.getData();
                    // The item type chosen here selects the row layout: a search forces type 1,
                    // and otherwise mType is used.
                    for (Merchant merchant : data) {
                        if(isSearch){
                            merchant.setItemType(1);
                        }else {
                            merchant.setItemType(mType);
                        }
                    }
                    return data;
                })
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<List<Merchant>>() {
                    @Override
                    public void onResult(List<Merchant> data) throws Exception {
                        binding.ptr.finishRefresh();
                        binding.ptr.finishLoadMore();
                        // Only a first-page result hides the skeleton; load-more results leave it
                        // as it is.
                        if (!isLoadMore && skeletonScreen != null) skeletonScreen.hide();
                        // An empty page disables load-more; on the first page it also replaces the
                        // list with the empty data and sets the no-data view. An empty load-more
                        // keeps the raised pageIndex.
                        if (data.isEmpty()) {
                            if (!isLoadMore) {
                                mFollowAdapter.setNewData(data);
                                mFollowAdapter.setEmptyView(R.layout.layout_no_data);
                            }
                            binding.ptr.setEnableLoadMore(false);
                        } else {
                            // A non-empty load-more appends rows, while a non-empty first page
                            // replaces them and re-enables load-more. A short page does not
                            // disable it; the next empty page does.
                            if (isLoadMore) mFollowAdapter.addData(data);
                            else {
                                binding.ptr.setEnableLoadMore(true);
                                mFollowAdapter.setNewData(data);
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        // The failed page is undone, so the next load-more asks for the same page
                        // again.
                        if (isLoadMore) pageIndex--;
                        if (!isLoadMore && skeletonScreen != null) skeletonScreen.hide();
                        binding.ptr.finishRefresh();
                        binding.ptr.finishLoadMore();
                    }

                });
    }

    /**
     * Re-applies the hint resource and rebinds the visible rows, so their resource strings are
     * looked up again.
     */
    public void changeLang() {
        binding.etSearch.setHint(R.string.search_focus_user);
        if (mFollowAdapter != null) mFollowAdapter.notifyDataSetChanged();
    }

    /**
     * 跳转到用户的个人展示页面
     */
    private void toUser(Merchant data) {
        if (data == null) return;
        String uid = data.getUid();
        // The target screen comes from UiUtils.getMerchantShop(); showFollow is passed as false.
        Intent intent = new Intent(getActivity(), UiUtils.getMerchantShop());
        intent.putExtra("sponsor", data.getSponsor());
        intent.putExtra("uid", uid);
        intent.putExtra("nickName", data.getNickName());
        intent.putExtra("iconUrl", data.getIconUrl());
        intent.putExtra("showFollow", false);
        startActivity(intent);
    }
}
