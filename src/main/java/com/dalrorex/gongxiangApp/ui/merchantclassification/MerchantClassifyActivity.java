/*
 * Lists the merchants of one category, chosen by the "typeId" extra and titled by "name", in a
 * paged list that supports pull-to-refresh and load-more. requestSynthesizeRecommend posts
 * pageIndex, a page size of 30 and typeId, then either appends the page or, after a refresh,
 * replaces the list. Tapping a row opens MerchantShopActivity, and tapping its follow control
 * calls attention or cancelAttention. Those calls flip the item's attention value on success and
 * post a RemarkRefreshEvent. onEvent answers that event by refreshing from the first page.
 */
package com.dalrorex.gongxiangApp.ui.merchantclassification;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.event.RemarkRefreshEvent;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.adapter.SynthesizeRecommendAdapter;
import com.dalrorex.gongxiangApp.ui.entity.SynthesizeRecommend;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 品类搜索
 */
public class MerchantClassifyActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.messageTitle)
    TextView messageTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_merchant)
    RecyclerView rvMerchant;
    private SynthesizeRecommendAdapter mSynthesizeRecommendAdapter;
    @BindView(R.id.ptr)
    SmartRefreshLayout ptr;
    /**
     * Zero-based page number to send next. It is reset to 0 on refresh and goes up by one after
     * each response that has items.
     */
    private int pageIndex = 0;
    /**
     * True appends the next page to the list. onRefresh sets it to false, which makes the next
     * non-empty page replace the list. It starts as true, so the first load appends to the empty
     * adapter.
     */
    private boolean isLoadMore = true;
    private String typeId;
    /**
     * Cleared and extended at the same points as the adapter's data. The click handlers read items
     * from the adapter, not from this list.
     */
    private List<SynthesizeRecommend> list = new ArrayList<SynthesizeRecommend>();

    @Override
    public int intiLayout() {
        return R.layout.activity_classify_production;
    }


    @Override
    public void initView() {
        // The loading overlay stays visible until the first response or failure hides it.
        layLoading.setVisibility(View.VISIBLE);
        String name = getIntent().getStringExtra("name");
        messageTitle.setText(name);
        typeId = getIntent().getStringExtra("typeId");
        // The right-hand title action is not used on this screen.
        tvRight.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        // initRecyclerView also sends the first request, with pageIndex 0.
        initRecyclerView();

        initPtr();
    }

    private void initPtr() {
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more reuses pageIndex as the last non-empty page left it, so after an empty
                // reply the same page is asked for again.
                isLoadMore = true;
                requestSynthesizeRecommend();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 刷新时从第一页重新加载并替换列表
                pageIndex = 0;
                isLoadMore = false;
                requestSynthesizeRecommend();
            }
        });
    }


    private void initRecyclerView() {
        mSynthesizeRecommendAdapter = new SynthesizeRecommendAdapter(R.layout.item_synthesizerecommend);
        mSynthesizeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every extra passed to the shop screen comes from the item at the tapped position
                // in the adapter's current data.
                String storeId = mSynthesizeRecommendAdapter.getData().get(position).getUid();
                Intent intent = new Intent(MerchantClassifyActivity.this, MerchantShopActivity.class);
                intent.putExtra("uid", storeId);
                intent.putExtra("nickName", mSynthesizeRecommendAdapter.getData().get(position).getNickName());
                intent.putExtra("iconUrl", mSynthesizeRecommendAdapter.getData().get(position).getIconUrl());
                // sponsor is stored as an int extra, so the receiving screen has to read it as an
                // int.
                intent.putExtra("sponsor", (int) mSynthesizeRecommendAdapter.getData().get(position).getSponsor());
                startActivity(intent);
            }
        });
        mSynthesizeRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the follow control sends a request. An attention value of 1 means the
                // merchant is already followed, so the tap unfollows; any other value follows.
                if (view.getId() == R.id.itlAttentionStrengthItem) {
                    if(mSynthesizeRecommendAdapter.getItem(position).getAttention()==1){
                        cancelAttention(position);
                    }else {
                        attention(position);
                    }
                }
            }
        });
        rvMerchant.setLayoutManager(new LinearLayoutManager(MerchantClassifyActivity.this) {
            @Override
            public boolean canScrollVertically() {
                //返回false：禁止滚动
                return false;
            }
        });
        // Together with the canScrollVertically override, this keeps the RecyclerView from
        // scrolling or joining nested scrolling on its own.
        rvMerchant.setNestedScrollingEnabled(false);
        rvMerchant.setHasFixedSize(true);
        rvMerchant.setAdapter(mSynthesizeRecommendAdapter);
        requestSynthesizeRecommend();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the default EventBus, through which onEvent is delivered.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * Request body: an empty keyword and marketId, source 0, and the category from typeId. The
     * reply is parsed as a list of SynthesizeRecommend.
     */
    private void requestSynthesizeRecommend() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 30);
        map.put("keyword", "");
        map.put("source", 0);
        map.put("typeId", typeId);
        map.put("marketId", "");
        OkPost<List<SynthesizeRecommend>> mOkPost = new OkPost<>(this,
                "https://api.market.example/market/findArchivesMouths.action?marketCode=gz",
                new TypeReference<List<SynthesizeRecommend>>() {
                }.getType());
        // The follow and unfollow requests below set the same two flags.
        mOkPost.setAes(true);
        mOkPost.setCbc(false);
        mOkPost.execute(map, new RequestCallback<List<SynthesizeRecommend>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<SynthesizeRecommend>> model) {
                // Both indicators are finished on every reply, because this one method serves both
                // refresh and load-more.
                ptr.finishRefresh();
                ptr.finishLoadMore();
                // A failed result or null data only shows the server message; pageIndex and the
                // rows stay as they were.
                if (!model.isSuccess() || model.getData() == null) {
                    MToastUtil.showBottomToast(model.getMsg());
                } else if (model.getData().size() > 0) {
                    // Example: after a refresh, page 0 is sent; a non-empty reply moves pageIndex
                    // to 1, so the next load-more asks for page 1.
                    pageIndex++;
                    // Clearing happens only once a non-empty page arrives, so a refresh that
                    // returns nothing keeps the old rows.
                    if (!isLoadMore) {
                        mSynthesizeRecommendAdapter.getData().clear();
                        list.clear();
                    }
                    list.addAll(model.getData());
                    mSynthesizeRecommendAdapter.getData().addAll(model.getData());
                    mSynthesizeRecommendAdapter.notifyDataSetChanged();
                } else {
                    // An empty page leaves pageIndex unchanged and only shows a "no more data"
                    // toast.
                    MToastUtil.showBottomToast("没有更多数据了");
                }
                // The overlay is hidden after the first response of any kind.
                if (layLoading.getVisibility() == View.VISIBLE) {
                    layLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // On failure the refresh and load-more indicators are finished and the overlay
                // hidden, just as on a reply, so the list can be pulled again.
                super.onFailure(e);
                ptr.finishRefresh();
                ptr.finishLoadMore();
                MToastUtil.showBottomToast(e.getMessage());
                if (layLoading.getVisibility() == View.VISIBLE) {
                    layLoading.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 取消关注
     */
    private void cancelAttention(int position) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The server identifies the merchant by the item's uid.
        map.put("attentionUid", mSynthesizeRecommendAdapter.getItem(position).getUid());
        OkPost<Object> okPost = new OkPost<>(this,
                "https://api.market.example/market/delMarketAttention.action?marketCode=gz",
                new TypeReference<Object>() {
        }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> model) {
                if (model.isSuccess()) {
                    MToastUtil.showBottomToast("取消关注成功");
                    // Local state changes only after the server reports success, and only this row
                    // is redrawn.
                    mSynthesizeRecommendAdapter.getItem(position).setAttention(0);
                    mSynthesizeRecommendAdapter.notifyItemChanged(position);
                    // onEvent in this class subscribes to this event type and answers it by
                    // refreshing the list from page 0.
                    EventBus.getDefault().post(new RemarkRefreshEvent("",""));
                } else {
                    MToastUtil.showBottomToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }


    /**
     * 关注
     */
    private void attention(int position) {
        Map<String, Object> map = new HashMap<String, Object>();
        // Same body as cancelAttention; only the endpoint differs.
        map.put("attentionUid", mSynthesizeRecommendAdapter.getItem(position).getUid());
        OkPost<Object> okPost = new OkPost<>(this,
                "https://api.market.example/market/addMarketAttention.action?marketCode=gz",
                new TypeReference<Object>() {
        }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> model) {
                if (model.isSuccess()) {
                    MToastUtil.showBottomToast("关注成功");
                    // Setting attention to 1 makes the next tap on this row go to cancelAttention.
                    mSynthesizeRecommendAdapter.getItem(position).setAttention(1);
                    mSynthesizeRecommendAdapter.notifyItemChanged(position);
                    EventBus.getDefault().post(new RemarkRefreshEvent("",""));
                } else {
                    MToastUtil.showBottomToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }


    @Subscribe
    public void onEvent(RemarkRefreshEvent event) {
        // autoRefresh runs the onRefresh listener, which resets pageIndex to 0 and makes the next
        // reply replace the list.
        ptr.autoRefresh();
    }
}
