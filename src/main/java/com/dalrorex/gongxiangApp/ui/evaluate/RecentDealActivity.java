/*
 * Shows recent deals in a paged, pull-to-refresh list, with skeleton rows until the first data
 * arrives. initData creates the adapter, shows the skeleton, requests the first page and wires
 * child clicks. The observers in initViewObservable replace the rows for a first page and append
 * them for later pages. Tapping a user block opens the merchant shop, and tapping a product opens
 * the details of the first good.
 */
package com.dalrorex.gongxiangApp.ui.evaluate;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeActivity;
import com.dalrorex.gongxiangApp.databinding.ActivityRecentDealBinding;
import com.dalrorex.gongxiangApp.skeleton.RecyclerViewSkeletonScreen;
import com.dalrorex.gongxiangApp.skeleton.Skeleton;
import com.dalrorex.gongxiangApp.ui.entity.MerchantProductEntity;
import com.dalrorex.gongxiangApp.ui.evaluate.adapter.RecentDealAdapter;
import com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.RecentDealViewModel;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.OrderGoodsVODTO;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.RecentDealVo;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.util.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.utils.BarUtils;

public class RecentDealActivity extends SwipeActivity<ActivityRecentDealBinding, RecentDealViewModel> {

    private RecentDealAdapter recentDealAdapter;
    private RecyclerViewSkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Once super.onCreate has run, the status bar is painted with the white color resource.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
    }

    @Override
    public void initViewObservable() {
        // A first-page result is passed to setNewData as it is, null or empty included, with no
        // empty layout. Load-more is switched back on in case an earlier empty page switched it
        // off.
        viewModel.loadAppraise.observe(this, new Observer<List<RecentDealVo>>() {
            @Override
            public void onChanged(@Nullable List<RecentDealVo> recentDealVos) {
                binding.ptr.finishRefresh();
                binding.ptr.finishLoadMore();
                binding.ptr.setEnableLoadMore(true);
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                    skeletonScreen = null;
                }
                recentDealAdapter.setNewData(recentDealVos);
            }
        });

        viewModel.loadMoreAppraise.observe(this, new Observer<List<RecentDealVo>>() {
            @Override
            public void onChanged(@Nullable List<RecentDealVo> recentDealVos) {
                binding.ptr.finishRefresh();
                binding.ptr.finishLoadMore();
                // This observer also hides the skeleton, so whichever result arrives first removes
                // it.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                    skeletonScreen = null;
                }
                // A null or empty later page ends paging and leaves the current rows in place.
                if (recentDealVos == null || recentDealVos.isEmpty()) {
                    binding.ptr.setEnableLoadMore(false);
                } else {
                    recentDealAdapter.addData(recentDealVos);
                }
            }
        });

        binding.ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getAppraiseList(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getAppraiseList(false);
            }
        });
    }

    @Override
    public void initData() {
        // The adapter has to exist before initSkeleton binds to it and before the first request,
        // since both observers write into recentDealAdapter.
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        recentDealAdapter = new RecentDealAdapter();
        binding.rvList.setAdapter(recentDealAdapter);

        initSkeleton();
        // Passing false asks for the first page; the load-more listener passes true for the next
        // one.
        viewModel.getAppraiseList(false);

        recentDealAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RecentDealVo item = recentDealAdapter.getItem(position);
                if (item == null)
                    return;
                // Either user block opens the merchant shop class given by UiUtils with the row
                // user's id as "uid".
                if (view.getId() == R.id.llUser || view.getId() == R.id.llUser1) {
                    Intent intent = new Intent(RecentDealActivity.this, UiUtils.getMerchantShop());
                    intent.putExtra("uid", item.getUserVO().getId());
                    startActivity(intent);
                } else if (view.getId() == R.id.flProduct) {
                    List<OrderGoodsVODTO> orderGoodsVO = item.getOrderGoodsVO();
                    // A row with no goods ignores the tap. Otherwise the first good's code fills
                    // the entity and completes the fixed detail-page URL given to
                    // ShoppingDetailsActivity.getIntent.
                    if (orderGoodsVO == null || orderGoodsVO.isEmpty())
                        return;
                    OrderGoodsVODTO dto = orderGoodsVO.get(0);
                    MerchantProductEntity entity = new MerchantProductEntity();
                    entity.setCode(dto.getGoodsCode());
                    entity.setId(dto.getId());
                    startActivity(ShoppingDetailsActivity.getIntent(RecentDealActivity.this, "https://shop.example/market/index.action?marketCode=gz#/detailIndex?code=" + dto.getGoodsCode(), entity));
                }
            }
        });
    }

    public void initSkeleton(){
        // Overlays ten shimmering placeholder rows on rvList. The reference is kept so either
        // observer can hide the skeleton and set it back to null.
        skeletonScreen = Skeleton.bind(binding.rvList)
                .adapter(recentDealAdapter)
                .shimmer(true)
                .angle(20)
                .count(10)
                .frozen(false)
                .color(R.color.line)
                .duration(1000)
                .load(R.layout.item_skeleton_synthesizerecommend)
                .show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recent_deal;
    }

    @Override
    public int initVariableId() {
        return 67;
    }
}
