/*
 * Lists merchants about to expire in pages of 30, fetched with a POST through OkPost and shown
 * with ExpireShopAdapter. Pull-to-refresh resets pageIndex to 0, load-more increments it, and a
 * RemarkRefreshEvent on the EventBus also reloads from page 0; every path goes through
 * requestAttention. Its callback replaces or appends rows according to the page it requested, and
 * a failed load-more rolls pageIndex back. Tapping a row opens MerchantShopActivity for that
 * merchant, and the header link opens a web page in WebViewActivity.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.event.RemarkRefreshEvent;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.adapter.ExpireShopAdapter;
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExpireShopActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.Title)
    TextView Title;
    @BindView(R.id.tvZhao)
    LinearLayout tvZhao;
    @BindView(R.id.ptr)
    SmartRefreshLayout ptr;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private ExpireShopAdapter mExpireShopdapter;
    /**
     * Zero-based page for the next request; moved by refresh, load-more and refresh events, and
     * rolled back when a later page fails.
     */
    public int pageIndex = 0;


    @Override
    public int intiLayout() {
        return R.layout.activity_expire;
    }

    @Override
    public void initView() {
        tvRight.setVisibility(View.GONE);
        Title.setText("即将到期商家");
        // Registration here is paired with unregister in onDestroy, so events reach onEvent only
        // while the activity is alive.
        EventBus.getDefault().register(this);
        initPtr();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });

        mExpireShopdapter = new ExpireShopAdapter(R.layout.merchant_item_expire);
        mExpireShopdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mExpireShopdapter);
        // Binding the adapter to the RecyclerView lets setEmptyView take a layout id later.
        mExpireShopdapter.bindToRecyclerView(mRecyclerView);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpireShopActivity.this.finish();
            }
        });
        tvZhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ExpireShopActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://gz.shop.example/html/expireSeller.html");
                startActivity(intent);
            }
        });
    }

    /**
     * The first page loads directly, without the refresh animation.
     */
    @Override
    public void initData() {
        requestAttention();
    }


    /**
     * 收到刷新事件后从第一页重新加载
     */
    @Subscribe
    public void onEvent(RemarkRefreshEvent event) {
        pageIndex = 0;
        requestAttention();
    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A position with no item is ignored.
        if (mExpireShopdapter.getItem(position) == null) return;
        final String uid = mExpireShopdapter.getItem(position).getUid();
        Intent intent = new Intent(this, MerchantShopActivity.class);
        intent.putExtra("sponsor", mExpireShopdapter.getData().get(position).getSponsor());
        intent.putExtra("uid", uid);
        intent.putExtra("nickName", mExpireShopdapter.getItem(position).getNickName());
        intent.putExtra("iconUrl", mExpireShopdapter.getItem(position).getIconUrl());
        // The merchant screen receives the sponsor, uid, nick name and icon of the tapped
        // merchant, with showFollow set to false.
        intent.putExtra("showFollow", false);
        startActivity(intent);
    }

    private void initPtr() {
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex is raised before the request; a failure undoes this in onFailure.
                pageIndex++;
                requestAttention();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 0;
                requestAttention();
            }
        });
    }

    /***
     * 请求关注商家
     *
     */
    public void requestAttention() {
        Map<String, Object> map = new HashMap<>();
        // The page is captured so the callback judges the response by the page it asked for, even
        // if pageIndex has moved since.
        final int requestedPage = pageIndex;
        map.put("pageIndex", requestedPage);
        // Each page asks for up to 30 merchants, with an empty keyword and normal set to 3.
        map.put("pageSize", 30);
        map.put("keyword", "");
        map.put("normal", 3);
        OkPost<List<Merchant>> atternMerchartOkGet = new OkPost<List<Merchant>>(this, "https://gz.shop.example/market/findMarketArchivesMouthsByAttention.action?marketCode=gz", new TypeReference<List<Merchant>>() {
        }.getType());
        // Turns on OkPost's aes flag and turns off its cbc flag for this request.
        atternMerchartOkGet.setAes(true);
        atternMerchartOkGet.setCbc(false);
        atternMerchartOkGet.execute(map, new RequestCallback<List<Merchant>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<Merchant>> model) {
                // Any DialogUtils dialog is dismissed and both refresh indicators are stopped
                // before the data is handled.
                DialogUtils.dismiss();
                ptr.finishRefresh();
                ptr.finishLoadMore();
                if (model.isSuccess() && null != model.getData()) {
                    // Page 0 replaces the list and re-enables load-more; later pages append to the
                    // existing rows.
                    if (requestedPage == 0) {
                        mExpireShopdapter.setNewData(model.getData());
                        ptr.setEnableLoadMore(true);
                        // The no-data view is added only once, when page 0 is empty and no empty
                        // view exists yet.
                        if (model.getData().size() == 0 && mExpireShopdapter.getEmptyViewCount() == 0) {
                            mExpireShopdapter.setEmptyView(R.layout.layout_no_data);
                        }
                    } else {
                        mExpireShopdapter.getData().addAll(model.getData());
                    }
                    mExpireShopdapter.notifyDataSetChanged();
                    // An empty page shows the no-more-data toast but leaves load-more on.
                    if (model.getData().size() == 0) {
                        MToastUtil.showBottomToast("没有更多数据了");
                    }
                } else {
                    // An unsuccessful result or null data turns load-more off until a later
                    // successful page-0 response turns it back on.
                    MToastUtil.showBottomToast("没有更多数据了");
                    ptr.setEnableLoadMore(false);
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ptr.finishRefresh();
                ptr.finishLoadMore();
                MToastUtil.showBottomToast(e.getMessage());
                // The page is rolled back only when it is above 0 and still current. For example,
                // if a load-more to page 3 fails, pageIndex returns to 2 so the next load-more
                // retries page 3, while a refresh that already reset pageIndex to 0 is left alone.
                if (requestedPage > 0 && requestedPage == pageIndex) {
                    pageIndex--;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
