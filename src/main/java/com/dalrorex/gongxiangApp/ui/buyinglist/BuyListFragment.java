/*
 * Shows a paged list of buy requests of one type, fetched from the server, with pull-to-refresh
 * and load-more both calling the same requestData. pageIndex and isLoadMore are shared state
 * across the calls. A refresh resets pageIndex to 0 and clears isLoadMore so the next response
 * replaces the list, while load-more keeps both so the response is appended. Each non-empty
 * response advances pageIndex by one. Item clicks open detail, report or publish screens, or start
 * a delete (after a confirm dialog) or a freeze-and-delete request, and each successful delete
 * reloads from page 0. The fragment subscribes to EventBus from init until onDestroy.
 */
package com.dalrorex.gongxiangApp.ui.buyinglist;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseFragment;
import com.dalrorex.gongxiangApp.event.BuyFocusEvent;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.adapter.MerchBuyListAdapter;
import com.dalrorex.gongxiangApp.ui.entity.MerchantBuyBean;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.LogUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.widget.ScrollRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BuyListFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Assigned by BuyListFragment_ViewBinding; null before binding and after unbind.
     */
    ScrollRecyclerView mRecyclerView;
    SmartRefreshLayout ptr;

    /**
     * Next page to request. It starts at 0 and is reset to 0 on refresh or after a delete. It is
     * incremented only when a response carries at least one item, so after pages 0 and 1 have
     * loaded it is 2.
     */
    public int pageIndex = 0;
    private MerchBuyListAdapter mAdapter;
    /**
     * True means the next response is appended, false means it replaces the list. It starts true,
     * so the first response requested from init is appended to the empty adapter list.
     */
    private boolean isLoadMore = true;
    /**
     * User names that switch the adapter into manager mode; each is compared exactly with the
     * logged-in user's name in init.
     */
    private String[] mManagement = {
            "manager_a",
            "manager_b",
            "manager_c",
            "manager_d",
            "manager_e",
            "manager_f"
    };
    private Dialog mDeleteDialog;
    public int mBuyType;//求购列表的类型；
    /**
     * Type actually sent with requests, copied from mBuyType in init; -1 means all types.
     */
    private int mLoadType;//加载过求购列表的类型

    /**
     * Stores the type under "buyType", which init reads back. getArguments is null unless
     * arguments were set, so create the fragment through this method.
     */
    public static BuyListFragment getInstance(int type) {
        BuyListFragment buyListFragment = new BuyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("buyType", type);
        buyListFragment.setArguments(bundle);
        return buyListFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recycler;
    }

    @Override
    protected void init() {
        // Registered first and unregistered in onDestroy, so onEvent receives BuyFocusEvent for
        // the whole life of the fragment.
        EventBus.getDefault().register(this);
        initPtr();
        mBuyType = getArguments().getInt("buyType");
        mAdapter = new MerchBuyListAdapter(R.layout.item_merchant_buy);

        // Stops at the first matching name; the logged-in user must be cached, because getLoginVO
        // is dereferenced on every iteration.
        for (String management : mManagement) {
            if (management.equals(CacheUtils.getLoginVO().getUser().getUserName())){
                mAdapter.setManager(true);
                break;
            }
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        mLoadType = mBuyType;
        mAdapter.setBuyType(mLoadType);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // The loading dialog shown here is dismissed by either callback of requestData.
        DialogUtils.show(getActivity());
        requestData();
        mAdapter.setOnItemClickListener(this);
    }

    private void initPtr() {
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex is left as is, so the page after the last non-empty one is requested
                // and appended.
                isLoadMore = true;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 0 in replace mode and shows the loading dialog again.
                pageIndex = 0;
                isLoadMore = false;
                DialogUtils.show(getActivity());
                requestData();
            }
        });
    }

    private void requestData() {
        Map<String, Object> param = new HashMap<>();
        param.put("index", pageIndex);
        // -1 stands for all types, so no type parameter goes into the request.
        if (mLoadType == -1) {//全部
            param.remove("type");
        } else {
            param.put("type", mLoadType);
        }

        OkPost<List<MerchantBuyBean>> okPost = new OkPost<>(getActivity(), "https://api.market.example/want/allWantProductWithType.action?marketCode=gz", new TypeReference<List<MerchantBuyBean>>(){}.getType());
        // All three requests in this class use the same two settings.
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(param, new RequestCallback<List<MerchantBuyBean>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<MerchantBuyBean>> obj) {
                // Both indicators are finished whatever gesture started the request, and the
                // loading dialog is dismissed.
                ptr.finishRefresh();
                ptr.finishLoadMore();
                DialogUtils.dismiss();
                // The empty view is installed only once, on the first successful response.
                if (mAdapter.getEmptyViewCount() == 0){
                    mAdapter.setEmptyView(R.layout.layout_no_data);
                }
                // Example: a refresh whose page 0 returns 10 items clears the list, shows the 10
                // and sets pageIndex to 1. A load-more that returns nothing changes neither the
                // list nor pageIndex. A refresh that returns nothing clears the list so the empty
                // view shows.
                if (obj.getData().size() > 0) {
                    pageIndex++;
                    if (!isLoadMore) {
                        mAdapter.getData().clear();
                    }
                    mAdapter.getData().addAll(obj.getData());
                    mAdapter.notifyDataSetChanged();
                } else if (!isLoadMore) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Exception e) {
                // On failure the list and pageIndex stay unchanged, so the same page is requested
                // on the next gesture.
                super.onFailure(e);
                ptr.finishRefresh();
                ptr.finishLoadMore();
                DialogUtils.dismiss();
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_report:
                // In type-2 lists, or on the user's own item (uid equals the logged-in user id),
                // this button deletes after confirmation. Otherwise it opens the report screen
                // with the item id.
                if (mBuyType == 2 || mAdapter.getData().get(position).getUid().equals(CacheUtils.getLoginVO().getUser().getId())){
                    showDeleteDialog(mAdapter.getData().get(position).getUid(), mAdapter.getData().get(position).getId());
                }else {
                    startActivity(new Intent(getActivity(), ReportActivity.class).putExtra("id", mAdapter.getData().get(position).getId()));
                }
                break;
            case R.id.tvDelete:
                showDeleteDialog(mAdapter.getData().get(position).getUid(), mAdapter.getData().get(position).getId());
                break;
            case R.id.llComment:
                // Remembered so onEvent knows an item has been opened.
                mPosition = position;
                startActivity(new Intent(getActivity(), BuyDetailActivity.class)
                        .putExtra("buyVo", mAdapter.getItem(position))
                        .putExtra("comment", true)
                );
                break;
            case R.id.tvType:
                // Opens the publish screen for this item's type, under request code
                // BUY_PUBLISH_RESULT.
                startActivityForResult(MyPublishProductActivity.getIntent(getActivity(), mAdapter.getItem(position).getType(), true), BuyListActivity.BUY_PUBLISH_RESULT);
                break;
            case R.id.relShop:
                startActivity(new Intent(getActivity(), BuyDetailActivity.class)
                        .putExtra("buyVo", mAdapter.getItem(position)));
                break;
            case R.id.btn_chat:
                // Sends the freeze-and-delete request at once, with no confirm dialog.
                deleteFreezeBuy(mAdapter.getData().get(position).getUid(), mAdapter.getData().get(position).getId());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mPosition = position;
        startActivity(new Intent(getActivity(), BuyDetailActivity.class).putExtra("buyVo", mAdapter.getItem(position)));
    }

    /**
     * -1 until an item or its comment area is opened.
     */
    private int mPosition = -1;

    @Subscribe
    public void onEvent(BuyFocusEvent buyFocusEvent){
        // Only logs the focus value, and only after some item has been opened.
        if (mPosition >= 0){
            LogUtils.d("bj=====" + buyFocusEvent.focus);
        }
    }

    /**
     * The dialog is kept in a field so both click lambdas can dismiss it. Confirm runs deleteBuy
     * with the given uid and id.
     */
    public void showDeleteDialog(String uId,String id){
        mDeleteDialog = DialogUtils.showCommonDialog(getActivity(),
                "确定删除此内容吗？","取消", "确定", "删除后将无法恢复",
                v -> mDeleteDialog.dismiss(),
                v -> {
                    deleteBuy(uId,id);
                    mDeleteDialog.dismiss();
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init so that the destroyed fragment gets no more events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts the item's uid and id. On success it reloads from page 0 in replace mode, so the
     * deleted item disappears from the list. On failure it shows the error message and leaves the
     * list as is.
     */
    private void deleteBuy(String uId, String id) {
        DialogUtils.show(getActivity());
        OkPost<String> okPost = new OkPost<>(
                getActivity(),
                "https://api.market.example/want/deleteWantProduct.action?marketCode=gz",
                new TypeReference<String>() {
                }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uId);
        params.put("id", id);
        okPost.execute(
                params,
                new RequestCallback<String>() {
                    @Override
                    public void parseNetworkResponse(JsonResultModel<String> obj) {
                        MToastUtil.showBottomToast("删除成功");
                        // Same reset as a refresh, so requestData's response replaces the list.
                        pageIndex = 0;
                        isLoadMore = false;
                        requestData();
                        DialogUtils.dismiss();
                    }
                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);
                        DialogUtils.dismiss();
                        MToastUtil.showBottomToast(e.getMessage());
                    }
                }
        );
    }

    /**
     * Works like deleteBuy with a different endpoint and success toast. On success it also reloads
     * from page 0 in replace mode.
     */
    private void deleteFreezeBuy(String uId, String id){
        DialogUtils.show(getActivity());
        OkPost<String> okPost = new OkPost<>(
                getActivity(),
                "https://api.market.example/want/freezeAndDeleteWantProductPermission?marketCode=gz",
                new TypeReference<String>() {
                }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uId);
        params.put("id", id);
        okPost.execute(
                params,
                new RequestCallback<String>() {
                    @Override
                    public void parseNetworkResponse(JsonResultModel<String> obj) {
                        MToastUtil.showBottomToast("冻结并删除成功");
                        pageIndex = 0;
                        isLoadMore = false;
                        requestData();
                        DialogUtils.dismiss();
                    }
                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);
                        DialogUtils.dismiss();
                        MToastUtil.showBottomToast(e.getMessage());
                    }
                }
        );
    }
}
