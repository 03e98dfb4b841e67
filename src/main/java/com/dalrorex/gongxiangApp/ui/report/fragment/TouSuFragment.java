/*
 * Lists complaints for the logged-in seller, with pull-to-refresh and paging. init sets up a
 * vertical list with TouSuAdapter and an empty-state layout, starts a refresh and installs
 * listeners. Refresh resets pageIndex to 0 and re-enables load-more, and both gestures call
 * getCompliantData. That method clears the list on page 0 and posts a request for 30 items; the
 * callback then appends the results and advances pageIndex. Tapping a row opens
 * ComplaintDelActivity with that complaint.
 */
package com.dalrorex.gongxiangApp.ui.report.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseFragment;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.report.ComplaintDelActivity;
import com.dalrorex.gongxiangApp.ui.report.adapter.TouSuAdapter;
import com.dalrorex.gongxiangApp.ui.report.entity.ComplaintEntity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TouSuFragment extends BaseFragment {
    @BindView(R.id.srlComplaintList)
    SmartRefreshLayout srlComplaintList;
    @BindView(R.id.rvComplaintList)
    RecyclerView rvComplaintList;
    /**
     * Index of the next page to request. It rises only when a page comes back non-empty, so it
     * equals the number of non-empty pages loaded since the last refresh.
     */
    public int pageIndex=0;
    private TouSuAdapter mTouSuAdapter;
    @Override
    protected void init() {

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvComplaintList.setLayoutManager(mLinearLayoutManager);
        mTouSuAdapter = new TouSuAdapter(R.layout.item_tousu);

        // setEmptyView with a layout id inflates into the bound RecyclerView, so the adapter is
        // bound first.
        mTouSuAdapter.bindToRecyclerView(rvComplaintList);
        mTouSuAdapter.setEmptyView(R.layout.layout_no_data);
        rvComplaintList.setAdapter(mTouSuAdapter);
        srlComplaintList.autoRefresh();
        initEvents();
    }
    private void initEvents() {
        srlComplaintList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCompliantData();
            }
        });
        srlComplaintList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes the next fetch clear the list and start from the first
                // page. Load-more is re-enabled in case an earlier response turned it off.
                pageIndex = 0;
                srlComplaintList.setEnableLoadMore(true);
                getCompliantData();
            }
        });

        mTouSuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ComplaintEntity item = mTouSuAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), ComplaintDelActivity.class);
                // ComplaintEntity travels as an intent extra, so it must be Parcelable or
                // Serializable for this call to compile.
                intent.putExtra("Complaint", item);
                intent.putExtra("seller", "seller");
                startActivity(intent);
            }
        });
    }
    private void getCompliantData() {
        // Only page 0 clears the list. If the first page came back empty, pageIndex stays 0, so a
        // later load-more also clears the list and requests page 0 again.
        if (pageIndex==0){
            mTouSuAdapter.getData().clear();
            mTouSuAdapter.notifyDataSetChanged();
        }
        Map<String,Object> params=new HashMap<>();
        params.put("pageIndex",pageIndex);
        params.put("pageSize",30);
        // Scopes the list to the cached login's user id, so a login must be cached before this
        // runs.
        params.put("sellerUid", CacheUtils.getLoginVO().getUser().getId());
        OkPost<List<ComplaintEntity>> listOkPost = new OkPost<>(getActivity(), "https://api.example/complaint/complaintDetailsList?marketCode=gz", new TypeReference<List<ComplaintEntity>>() {
        }.getType());
        listOkPost.setAes(true);
        listOkPost.setCbc(false);
        listOkPost.execute(params, new RequestCallback<List<ComplaintEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<ComplaintEntity>> data) {
                srlComplaintList.finishRefresh();
                srlComplaintList.finishLoadMore();
                DialogUtils.dismiss();
                if (data.isSuccess() && data.getData() != null) {
                    // Example: two full pages of 30 leave pageIndex at 2 with 60 rows. An empty
                    // third page keeps both values and only shows a toast, and load-more stays
                    // enabled.
                    if (data.getData().size() > 0) {
                        pageIndex++;
                        mTouSuAdapter.getData().addAll(data.getData());
                        mTouSuAdapter.notifyDataSetChanged();
                    }else {
                        MToastUtil.showBottomToast("没有更多数据了");
                    }
                }else {
                    // A failed result or null data shows the same toast but also turns off
                    // load-more until the next refresh.
                    MToastUtil.showBottomToast("没有更多数据了");
                    srlComplaintList.setEnableLoadMore(false);
                }
            }
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                srlComplaintList.finishRefresh();
                srlComplaintList.finishLoadMore();
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tousu_list;
    }
}
