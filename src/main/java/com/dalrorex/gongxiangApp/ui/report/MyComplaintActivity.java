/*
 * Lists the logged-in user's complaints a page at a time from a server and supports
 * pull-to-refresh, load-more, opening a complaint's detail, and revoking a complaint. initView
 * sets up the list and adapter, requests the first page, then initEvents attaches the listeners.
 * The shared pageIndex is the next page to request. A request made while it is 0 first clears the
 * list, and it advances only when a non-empty page arrives. A detail screen that returns
 * RESULT_OK, or a successful revoke, calls autoRefresh, which runs the refresh listener and
 * reloads from page 0.
 */
package com.dalrorex.gongxiangApp.ui.report;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.ui.report.adapter.ComplaintAdapter;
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

import butterknife.BindView;

/**
 * 我的投诉界面
 */
public class MyComplaintActivity extends BaseActivity {

    @BindView(R.id.srlComplaintList)
    SmartRefreshLayout srlComplaintList;
    @BindView(R.id.rvComplaintList)
    RecyclerView rvComplaintList;
    private ComplaintAdapter mComplaintAdapter;
    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.rl_AfterSales)
    RelativeLayout rl_AfterSales;

    /**
     * Next page number to request; 0 means a fresh load that empties the list before the response
     * arrives.
     */
    public int pageIndex = 0;
    private Dialog mRePortDialog;

    @Override
    public int intiLayout() {
        return R.layout.activity_mycomplaint;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The loading view stays visible until the first response or failure callback hides it.
        layLoading.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvComplaintList.setLayoutManager(linearLayoutManager);
        mComplaintAdapter = new ComplaintAdapter(R.layout.item_complaint);
        // The adapter is bound to the RecyclerView before setEmptyView, because the empty layout
        // is inflated against the bound list.
        mComplaintAdapter.bindToRecyclerView(rvComplaintList);
        mComplaintAdapter.setEmptyView(R.layout.layout_no_data);
        rvComplaintList.setAdapter(mComplaintAdapter);
        rl_AfterSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent web = new Intent(MyComplaintActivity.this, WebViewActivity.class);
                web.putExtra("url", "https://shop.example/static/html/aftersale.html");
                startActivity(web);
            }
        });

        getCompliantData();
        initEvents();

    }

    private void initEvents() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srlComplaintList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCompliantData();
            }
        });
        srlComplaintList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Resetting to 0 makes the next request clear the rows. Load-more is re-enabled
                // because a failed or null response turns it off.
                pageIndex = 0;
                srlComplaintList.setEnableLoadMore(true);
                Log.e("刷新数据","AAAA");
                getCompliantData();
            }
        });
        mComplaintAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ComplaintEntity item = mComplaintAdapter.getItem(position);
                Intent intent = new Intent(MyComplaintActivity.this, ComplaintDelActivity.class);
                // The whole ComplaintEntity goes into the extras, so it must be Serializable or
                // Parcelable for this putExtra overload to compile.
                intent.putExtra("Complaint", item);
                intent.putExtra("seller", "user");
                // Request code 10001 is the one onActivityResult checks before it reloads the
                // list.
                startActivityForResult(intent, 10001);
            }
        });
        mComplaintAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_false:
                        ComplaintEntity complaintEntity = mComplaintAdapter.getItem(position);
                        // Tapping the tv_false child only opens a confirmation. The revoke request
                        // is sent only from that dialog's confirm button.
                        showSuccessDialog(complaintEntity.getId());
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the detail screen triggers a reload; a cancel or back press leaves
        // the list as it is.
        if (requestCode == 10001) {
            if (resultCode == Activity.RESULT_OK) {
                srlComplaintList.autoRefresh();
            }
        }
    }

    /**
     * 撤销投诉确认弹窗
     */
    private void showSuccessDialog(final String id) {
        // The dialog is stored in a field so both button listeners can dismiss it; the field is
        // assigned before any button can be tapped.
        mRePortDialog = DialogUtils.showRePortDialog(this,  "确定撤销投诉吗?", "取消", "确定", "撤销后将从投诉列表移除", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRePortDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRePortDialog.dismiss();
                revokeComplaint(id);
            }
        });
    }

    /**
     * 获取数据
     */
    private void getCompliantData(){
        // A page-0 request clears the rows at once, so a refresh never shows stale rows mixed with
        // new ones.
        if (pageIndex == 0) {
            mComplaintAdapter.getData().clear();
            mComplaintAdapter.notifyDataSetChanged();
        }

        Map<String,Object> maps =  new HashMap<>();
        maps.put("pageIndex",pageIndex);
        // Pages hold up to 30 rows. After two non-empty responses pageIndex is 2, so the next
        // load-more asks for page 2.
        maps.put("pageSize", 30);
        maps.put("userId", CacheUtils.getLoginVO().getUser().getId());
        OkPost<List<ComplaintEntity>> mOkPost = new OkPost<>(this, "https://shop.example/complaint/complaintDetailsList?marketCode=gz", new TypeReference<List<ComplaintEntity>>() {
        }.getType());
        mOkPost.setAes(true);
        mOkPost.setCbc(false);
        mOkPost.execute(maps, new RequestCallback<List<ComplaintEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<ComplaintEntity>> response) {
                // Both the refresh and the load-more indicators are stopped, whichever gesture
                // started the request.
                srlComplaintList.finishRefresh();
                srlComplaintList.finishLoadMore();
                DialogUtils.dismiss();
                // A failed response or null data turns load-more off. It stays off until a
                // pull-to-refresh turns it back on.
                if (!response.isSuccess() || response.getData() == null) {
                    //没有数据更多数据了
                    MToastUtil.showBottomToast("没有更多数据了");
                    srlComplaintList.setEnableLoadMore(false);
                    layLoading.setVisibility(View.GONE);
                } else {
                    layLoading.setVisibility(View.GONE);
                    // An empty list shows the same toast but leaves pageIndex and load-more
                    // unchanged. For example, if page 3 comes back empty, the next load-more asks
                    // for page 3 again.
                    if (response.getData().size() > 0) {
                        // The index advances only after rows arrive, so a failed request can be
                        // retried with the same page number.
                        ++pageIndex;
                        mComplaintAdapter.getData().addAll(response.getData());
                        mComplaintAdapter.notifyDataSetChanged();

                    } else {
                        //没有数据更多数据了
                        MToastUtil.showBottomToast("没有更多数据了");
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                srlComplaintList.finishRefresh();
                srlComplaintList.finishLoadMore();
                layLoading.setVisibility(View.GONE);
                // Network and parse failures are shown to the user as a toast with the exception's
                // message.
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    /**
     * 投诉撤销的
     */
    private void revokeComplaint(String id){
        Map<String, Object> map = new HashMap<>();
        // The server identifies the complaint to revoke only by the id taken from the tapped item.
        map.put("id", id);
        OkPost<String> mOkPost = new OkPost<>(this, "https://shop.example/complaint/undoComplaintDetails?marketCode=gz", new TypeReference<String>() {
        }.getType());
        mOkPost.setAes(true);
        mOkPost.setCbc(false);
        mOkPost.execute(map, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> response) {
                DialogUtils.dismiss();
                if (response.isSuccess()) {
                    MToastUtil.showBottomToast("撤销成功");
                    // The list is not edited locally. autoRefresh reloads from page 0, so the
                    // revoked entry disappears only if the server no longer returns it.
                    srlComplaintList.autoRefresh();
                    mComplaintAdapter.notifyDataSetChanged();
                } else {
                    MToastUtil.showBottomToast(response.getMsg());
                }

            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                MToastUtil.showBottomToast(e.getMessage());
            }
        });

    }
}
