/*
 * Shows a paged list of update records for the user whose uid arrives in the launching intent.
 * initView builds the list and adapter, wires back, pull-to-refresh and load-more, and then
 * fetches the first page. Every fetch goes through getUpdateRecordData, which reads and advances
 * the shared pageIndex counter. A refresh resets that counter to zero, so the next successful page
 * replaces the list rather than appending to it. Tapping parts of a row opens either a contact
 * dialog or the merchant description.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.adapter.UserUpdateRecordAdapter;
import com.dalrorex.gongxiangApp.ui.entity.UpdateRecordEntity;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.OkGet;
import com.dalrorex.gongxiangApp.widget.ChatMerchantDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 用户更新记录
 */
public class UserUpdateRecordListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.srlUpdaterecordList)
    SmartRefreshLayout srlUpdaterecordList;

    @BindView(R.id.rvUpdaterecordList)
    RecyclerView rvUpdaterecordList;

    @BindView(R.id.imgBack)
    ImageView mBack;

    private UserUpdateRecordAdapter mUserUpdateRecordAdapter;
    /**
     * Index of the next page to request. It advances only after a non-empty successful page, so a
     * failed or empty response leaves it unchanged and the same page is requested again.
     */
    public int pageIndex = 0;

    private String uid;

    @Override
    public int intiLayout() {
        return R.layout.activity_updaterecord_list;
    }

    @Override
    public void initView() {
        layLoading.setVisibility(View.VISIBLE);

        // If the extra is absent, uid is null and string concatenation sends the text null in the
        // request.
        uid = getIntent().getStringExtra("uid");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvUpdaterecordList.setLayoutManager(layoutManager);

        mUserUpdateRecordAdapter = new UserUpdateRecordAdapter(R.layout.item_updaterecord);
        // Binding first gives the adapter its RecyclerView, which setEmptyView needs in order to
        // inflate the layout by id.
        mUserUpdateRecordAdapter.bindToRecyclerView(rvUpdaterecordList);
        mUserUpdateRecordAdapter.setEmptyView(R.layout.layout_no_data);
        rvUpdaterecordList.setAdapter(mUserUpdateRecordAdapter);

        initEvents();
        // The loading overlay made visible above is hidden by the response or failure callback of
        // this request.
        getUpdateRecordData();

        mUserUpdateRecordAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {

    }

    private void initEvents() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srlUpdaterecordList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getUpdateRecordData();
            }
        });
        srlUpdaterecordList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Example: after three pages pageIndex is 3. Refresh sets it to 0, the next
                // non-empty response clears the list, and pageIndex becomes 1. Load-more is
                // re-enabled here because the error branch of an earlier fetch may have turned it
                // off.
                pageIndex = 0;
                srlUpdaterecordList.setEnableLoadMore(true);
                getUpdateRecordData();
            }
        });
    }

    private void getUpdateRecordData() {
        // The type token carries the generic List element type, which the JSON parser cannot learn
        // from the callback at runtime.
        Type mType = new TypeReference<List<UpdateRecordEntity>>() {
        }.getType();
        new OkGet<List<UpdateRecordEntity>>(this).getString("http://api.market-service.example/market/getUserUpdateRecordList.action?marketCode=gz&uid=" + uid + "&pageIndex=" + pageIndex, mType, new RequestCallback<List<UpdateRecordEntity>>() {

            @Override
            public void parseNetworkResponse(JsonResultModel<List<UpdateRecordEntity>> response) {
                // Both finish calls run on every response, so the indicator stops whichever
                // gesture started the request, including the initial load that no gesture started.
                srlUpdaterecordList.finishRefresh();
                srlUpdaterecordList.finishLoadMore();

                // A null data payload is handled the same way as an unsuccessful result.
                if (response.isSuccess() && response.getData() != null) {
                    layLoading.setVisibility(View.GONE);
                    if (response.getData().size() > 0) {
                        // first page replaces the list (e.g. after pull-to-refresh)
                        if (pageIndex == 0) {
                            mUserUpdateRecordAdapter.getData().clear();
                        }
                        pageIndex++;
                        mUserUpdateRecordAdapter.getData().addAll(response.getData());
                        mUserUpdateRecordAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page leaves load-more enabled, so pulling up again repeats the
                        // same request.
                        MToastUtil.showBottomToast("没有更多数据了");
                    }
                } else {
                    MToastUtil.showBottomToast("没有更多数据了");
                    // Unlike the empty-page case, an unsuccessful result turns load-more off until
                    // the next refresh turns it back on.
                    srlUpdaterecordList.setEnableLoadMore(false);
                    layLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // The base handling runs first, then the same cleanup as for a response, so
                // neither indicator nor the overlay stays on screen.
                super.onFailure(e);
                srlUpdaterecordList.finishRefresh();
                srlUpdaterecordList.finishLoadMore();
                layLoading.setVisibility(View.GONE);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's backing list, which holds every page loaded since the
        // last refresh.
        UpdateRecordEntity mUserUpdateRecordListActivity = mUserUpdateRecordAdapter.getData().get(position);
        // Clicks on any other child id fall through and do nothing.
        switch (view.getId()) {
            case R.id.tvContent:
                // The dialog gets the record's wx, qq and phone values exactly as they are.
                ChatMerchantDialog chatMerchantDialog = new ChatMerchantDialog(this, mUserUpdateRecordListActivity.wx, mUserUpdateRecordListActivity.qq, mUserUpdateRecordListActivity.phone);
                chatMerchantDialog.show();
                break;
            case R.id.llItem:
                DialogUtils.showShopInfo(this, "商家简介", mUserUpdateRecordListActivity.description);
                break;
        }
    }
}
