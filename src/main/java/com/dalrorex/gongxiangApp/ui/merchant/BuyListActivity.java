/*
 * Shows a paged list of recent purchases of one goods item, identified by the code extra of the
 * launching intent. initView builds the RecyclerView, BuyListAdapter and a StatusLayout wrapped
 * around the SmartRefreshLayout, then wires refresh and load-more; initData reads the code and
 * triggers an automatic refresh. Every refresh or load-more calls getBuyList, whose callback
 * appends or replaces rows, advances mPageNum and decides whether more pages can load. The status
 * layout switches to the empty or error view only when the adapter holds no rows.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.TypeReference;
import com.teltabex.library.statuslayout.StatusClickListener;
import com.teltabex.library.statuslayout.StatusLayout;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.adapter.BuyListAdapter;
import com.dalrorex.gongxiangApp.ui.entity.BuyListDetailEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class BuyListActivity extends BaseActivity {

    private String goodsCode = "";
    /**
     * Zero-based index of the next page to request; reset by refresh and advanced after each
     * successful response.
     */
    private int mPageNum = 0;
    private BuyListAdapter mBuyListAdapter;
    private StatusLayout mStatusLayout;
    private SmartRefreshLayout srl;

    @Override
    public int intiLayout() {
        return R.layout.activity_buy_list;
    }

    @Override
    public void initView() {
        ((ImageView) findViewById(R.id.ivBackBuyList)).setOnClickListener(v -> finish());
        srl = (SmartRefreshLayout) findViewById(R.id.srlBuyList);
        RecyclerView rvBuyList = (RecyclerView) findViewById(R.id.rvBuyList);
        rvBuyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBuyListAdapter = new BuyListAdapter();
        rvBuyList.setAdapter(mBuyListAdapter);
        // Tapping either the empty or the error view returns to the content and starts a fresh
        // load from page 0.
        mStatusLayout = new StatusLayout.Builder(srl)
                .setOnStatusClickListener(new StatusClickListener() {
                    @Override
                    public void onEmptyClick(View view) {
                        mStatusLayout.showContentLayout();
                        srl.autoRefresh();

                    }

                    @Override
                    public void onErrorClick(View view) {
                        mStatusLayout.showContentLayout();
                        srl.autoRefresh();
                    }
                })
                .setOnEmptyLayout(R.layout.state_empty_layout)
                .setOnEmptyImg(R.drawable.image_state_empty)
                .setOnEmptyText("暂无最近购买列表")
                .setOnEmptyClickText("")
                .setOnErrorLayout(R.layout.state_error_layout)
                .setOnErrorImg(R.drawable.image_state_network)
                .setOnErrorText("网络未连接")
                .setOnErrorClickText("点击刷新")
                .build();
        // Listeners must be in place before initData calls autoRefresh, since that call goes
        // through onRefresh.
        initEvents();
    }

    private void initEvents() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mStatusLayout.showContentLayout();
                // A refresh always starts over at page 0 and re-enables load-more, which an
                // earlier short page may have turned off.
                mPageNum = 0;
                srl.setEnableLoadMore(true);
                getBuyList();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps mPageNum as it is, because it already points at the page after
                // the last one received.
                mStatusLayout.showContentLayout();
                getBuyList();
            }
        });
    }

    @Override
    public void initData() {
        // goodsCode is read before autoRefresh, so it is set when the first request builds its
        // URL.
        goodsCode = getIntent().getStringExtra("code");
        srl.autoRefresh();
    }

    private void getBuyList(){
        // The page index and goods code are sent as query parameters of a GET request.
        String buyListUrl = "https://shop.example/product/getRecentlySaleList.action?"
                + "index=" + mPageNum +
                "&goodsCode=" + goodsCode;
        OkGet<BuyListDetailEntity> buyListOkGet = new OkGet<>(this);
        buyListOkGet.getString(buyListUrl, new TypeReference<BuyListDetailEntity>() {
                }.getType(),
                new RequestCallback<BuyListDetailEntity>() {
                    @Override
                    public void parseNetworkResponse(JsonResultModel<BuyListDetailEntity> model) {
                        // Both refresh and load-more indicators are stopped, whichever of them
                        // started this request.
                        srl.finishRefresh();
                        srl.finishLoadMore();
                        if (model.isSuccess()) {
                            if (model.getData() == null || model.getData().getList() == null
                                    || model.getData().getList().isEmpty()) {
                                // An empty or missing list ends paging; on page 0 the old rows are
                                // also dropped, so a refresh that finds nothing shows an empty
                                // list.
                                srl.setEnableLoadMore(false);
                                if (mPageNum == 0) {
                                    // An empty page 0 still replaces the existing rows.
                                    mBuyListAdapter.getData().clear();
                                    mBuyListAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // Page 0 replaces the rows, while later pages append to them.
                                if (mPageNum == 0) {
                                    mBuyListAdapter.getData().clear();
                                }
                                mBuyListAdapter.addData(model.getData().getList());
                                mBuyListAdapter.notifyDataSetChanged();
                                // Load-more stays on only when a full page arrived: 10 or more
                                // rows allow another request, while 7 rows end paging.
                                srl.setEnableLoadMore(model.getData().getList().size()>=10);
                            }
                            // The page counter advances after every successful response, empty or
                            // not, so the next load-more asks for the following index.
                            mPageNum++;
                        } else {
                            // An unsuccessful result leaves mPageNum unchanged and only shows the
                            // server message.
                            ToastUtils.showShort(model.getMsg());
                        }
                        // The empty view appears whenever no rows remain after handling, including
                        // after an unsuccessful result.
                        if (mBuyListAdapter.getData().isEmpty()) {
                            mStatusLayout.showEmptyLayout();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);
                        srl.finishRefresh();
                        srl.finishLoadMore();
                        ToastUtils.showShort("网络错误，请稍后再试");
                        // The error view is shown only when nothing is on screen; existing rows
                        // stay visible after a failed load-more.
                        if (mBuyListAdapter.getData().isEmpty()) {
                            mStatusLayout.showErrorLayout();
                        }
                    }
                });
    }
}
