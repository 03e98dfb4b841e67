/*
 * Shows the user's forward records in a vertical list inside a pull-to-refresh layout. On start it
 * picks the no-network or the no-data panel from the connection state, sets up the list adapter
 * and the refresh listeners, and calls requestData. requestData, refresh, load more and the reload
 * button all end by finishing the refresh and load-more indicators. Taps on parts of a list item
 * open the share screen, the merchant's shop, an image viewer or a detail page for that item.
 */
package com.dalrorex.gongxiangApp.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.base.UniversalItemDecoration;
import com.dalrorex.gongxiangApp.ui.adapter.ShareRecorderAdapter;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImagePagerActivity;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.ui.share.ShareProductActivity;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.NetworkUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 转发记录页
 */
public class MyShareRecordActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    ImageView mBack;
    TextView messageTitle;
    TextView tvRight;
    RecyclerView rvShareRecorder;
    SmartRefreshLayout ptr;
    RelativeLayout rlNoData;
    RelativeLayout rlNoNetwork;
    Button btnReload;
    private ShareRecorderAdapter mAdapter;
    /**
     * Reset to 0 by pull-to-refresh.
     */
    private int pageIndex = 0;// 页面索引
    /**
     * Set by the refresh listener before each requestData call.
     */
    private boolean isLoadMore = true;// true为上拉加载，false为下拉刷新

    @Override
    public void initView() {
        layLoading.setVisibility(View.VISIBLE);
        messageTitle.setText("我的转发记录");
        tvRight.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The device counts as offline only when both mobile data and Wi-Fi report disabled; in
        // every other case the no-data panel is shown.
        if (!NetworkUtils.isMobileDataEnable(this) && !NetworkUtils.isWifiDataEnable(this)) {
            rlNoNetwork.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.GONE);
        } else {
            rlNoNetwork.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
        }
        // initRecyclerView makes the first requestData call, before initPtr attaches the refresh
        // listeners.
        initRecyclerView();
        initPtr();
    }

    /**
     * 初始化下拉刷新、上拉加载控件
     */
    private void initPtr() {
        // Both callbacks record the gesture in isLoadMore before calling requestData; only a
        // refresh resets pageIndex to 0, so load more keeps the current value.
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isLoadMore = false;
                pageIndex = 0;
                requestData();
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // The adapter starts empty and is shared with the item decoration below, which reads its
        // data size.
        mAdapter = new ShareRecorderAdapter(R.layout.item_share_recorder);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        rvShareRecorder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The decoration reads mAdapter's current size on each call, so the rule that the last
        // item gets no gap follows changes to the data.
        rvShareRecorder.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                // Every item except the last gets a transparent right offset of dp_3. With 5
                // items, positions 0–3 get the gap and position 4 gets none. With no data,
                // size - 1 is -1, so no item gets a gap.
                if (position < mAdapter.getData().size() - 1) {
                    ColorDecoration decoration = new ColorDecoration();
                    decoration.right = getResources().getDimensionPixelOffset(R.dimen.dp_3);
                    decoration.decorationColor = Color.TRANSPARENT;
                    return decoration;
                }
                return null;
            }
        });
        rvShareRecorder.setAdapter(mAdapter);

        // With nested scrolling off, the list does not pass its scroll to a scrolling parent; a
        // fixed size tells RecyclerView that adapter changes will not change its own dimensions.
        rvShareRecorder.setNestedScrollingEnabled(false);
        rvShareRecorder.setHasFixedSize(true);

        requestData();
    }


    /**
     * 结束下拉刷新、上拉加载
     */
    public void requestData() {
        // Ends both indicators whichever gesture started, so a refresh or a load more does not
        // stay spinning.
        ptr.finishRefresh();
        ptr.finishLoadMore();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_my_share_recorder;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBack:
                finish();
                break;
            case R.id.btn_reload:
                // Uses the same offline test as initData; requestData runs only when a connection
                // is reported.
                if (!NetworkUtils.isMobileDataEnable(this) && !NetworkUtils.isWifiDataEnable(this)) {
                    rlNoNetwork.setVisibility(View.VISIBLE);
                    rlNoData.setVisibility(View.GONE);
                } else {
                    rlNoNetwork.setVisibility(View.GONE);
                    rlNoData.setVisibility(View.VISIBLE);
                    requestData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Serializes the whole ProductVO with Gson and passes it as the imageData extra to the
            // share screen.
            case R.id.zhuanfa:
                ProductVO item = mAdapter.getItem(position);
                Intent i = new Intent(MyShareRecordActivity.this, ShareProductActivity.class);
                Gson gson = new Gson();
                String json = gson.toJson(item);

                i.putExtra("imageData", json);
                startActivity(i);
                break;
            case R.id.nameTv:
                // The item's holder id is passed as uid, together with an empty nickName and the
                // item's user icon.
                String holder = mAdapter.getItem(position).getHolder();
                //商铺
                Intent intent = new Intent(this, MerchantShopActivity.class);
                intent.putExtra("uid", holder);
                intent.putExtra("nickName", "");
                intent.putExtra("iconUrl", mAdapter.getItem(position).getUserIcon());
                startActivity(intent);
                break;
            case R.id.iv_photo:
                // Opens the viewer on the first of the item's pictures, index 0, together with the
                // item's description.
                Intent mPhotointent = new Intent(this, ImagePagerActivity.class);
                mPhotointent.putStringArrayListExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_URLS(), mAdapter.getItem(position).getPics().getPicList());
                mPhotointent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_INDEX(), 0);
                mPhotointent.putExtra("description", mAdapter.getItem(position).getDescription());
                startActivity(mPhotointent);
                break;
            case R.id.tv_description:
                // Turns the ProductVO into a MerchantDynamic by writing it as JSON and parsing it
                // back, so fields are matched by their JSON names; the detail URL ends with the
                // item's code.
                String json1 = JsonUtils.toJson(mAdapter.getItem(position));
                MerchantDynamic merchantDynamic = JsonUtils.parseObject(json1, MerchantDynamic.class);
                startActivity(ShoppingDetailsActivity.getIntent(MyShareRecordActivity.this, "https://gz.market.example/market/index.action?marketCode=gz#/detailIndex?code="+mAdapter.getItem(position).getCode(), merchantDynamic));
                break;
        }


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
