/*
 * Shows a ranked list of appraisals under a horizontal strip of categories, and reloads the list
 * when a category is picked. initData reads the page type, picks the newest or overall adapter
 * from it and wires pull-to-refresh to getAppraiseList(false) and load-more to
 * getAppraiseList(true). The observers set up in initViewObservable handle the results: a first
 * page replaces the rows and hides the skeleton, a later page is appended, and an empty later page
 * ends paging. loadData triggers viewModel.initData at most once. Tapping a user block opens the
 * merchant shop, and tapping a product opens the details of the row's first good.
 */
package com.dalrorex.gongxiangApp.ui.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeFragment;
import com.dalrorex.gongxiangApp.databinding.FragmentEvaluateRankBinding;
import com.dalrorex.gongxiangApp.skeleton.RecyclerViewSkeletonScreen;
import com.dalrorex.gongxiangApp.skeleton.Skeleton;
import com.dalrorex.gongxiangApp.ui.entity.MerchantProductEntity;
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;
import com.dalrorex.gongxiangApp.ui.evaluate.adapter.AppTypeAdapter;
import com.dalrorex.gongxiangApp.ui.evaluate.adapter.EvaluateRankBaseAdapter;
import com.dalrorex.gongxiangApp.ui.evaluate.adapter.EvaluateRankNewestAdapter;
import com.dalrorex.gongxiangApp.ui.evaluate.adapter.EvaluateRankOverallAdapter;
import com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.EvaluateRankViewModel;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.AppraiseRankVo;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.OrderGoodsVODTO;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.util.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluateRankFragment extends SwipeFragment<FragmentEvaluateRankBinding, EvaluateRankViewModel> {
    /**
     * Set in initData to the newest adapter when viewModel.type is 0 and to the overall adapter
     * for any other value; every observer and click handler goes through this field.
     */
    private EvaluateRankBaseAdapter rankAdapter;
    private AppTypeAdapter appTypeAdapter;
    private RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * Becomes true on the first loadData call, so any later call returns before reaching
     * viewModel.initData.
     */
    private boolean isLoadData = false;

    @Override
    public void initViewObservable() {
        // A first-page result, whether from the initial load, a pull-to-refresh or a category
        // change. Only this observer hides the skeleton and drops its reference.
        viewModel.loadAppraise.observe(this, appraiseRankVos -> {
            if (skeletonScreen != null) {
                skeletonScreen.hide();
                skeletonScreen = null;
            }
            // This undoes a setEnableLoadMore(false) left by an earlier empty page, so a refresh
            // or a category switch can page again.
            binding.ptr.setEnableLoadMore(true);
            binding.ptr.finishRefresh();
            binding.ptr.finishLoadMore();
            // For a null or empty first page the adapter gets an empty list, not null, and the
            // no-data layout is shown in its place.
            if (appraiseRankVos == null || appraiseRankVos.isEmpty()) {
                rankAdapter.setNewData(new ArrayList<>());
                rankAdapter.setEmptyView(R.layout.layout_no_data);
            } else {
                rankAdapter.setNewData(appraiseRankVos);
            }
        });

        // A result from load-more. A null or empty page marks the end: paging is switched off and
        // the rows already shown stay as they are.
        viewModel.loadMoreAppraise.observe(this, appraiseRankVos -> {
            binding.ptr.finishRefresh();
            binding.ptr.finishLoadMore();
            if (appraiseRankVos == null || appraiseRankVos.isEmpty()) {
                binding.ptr.setEnableLoadMore(false);
            } else {
                rankAdapter.addData(appraiseRankVos);
            }
        });
        viewModel.typeEvent.observe(this, typeArrayMercharts -> {
            appTypeAdapter.setNewData(typeArrayMercharts);
        });
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives 0, which means the newest adapter. With no arguments at all,
            // viewModel.type keeps its current value.
            viewModel.type = arguments.getInt("pageType", 0);
        }

        appTypeAdapter = new AppTypeAdapter();
        binding.rvType.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.rvType.setAdapter(appTypeAdapter);


        binding.rvEvaluateRank.setLayoutManager(new LinearLayoutManager(requireContext()));
        if (viewModel.type == 0) {
            rankAdapter = new EvaluateRankNewestAdapter();
        } else {
            rankAdapter = new EvaluateRankOverallAdapter();
        }
        // initSkeleton binds the skeleton to this same RecyclerView and adapter, so both have to
        // be set before it runs.
        rankAdapter.bindToRecyclerView(binding.rvEvaluateRank);
        binding.rvEvaluateRank.setAdapter(rankAdapter);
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
        // The placeholder rows appear at once and stay until the first loadAppraise result
        // arrives.
        initSkeleton();

        // Tapping a category marks it selected, stores its id as viewModel.typeId, shows the
        // skeleton again and asks for the first page, which the loadAppraise observer then puts in
        // place of the old rows.
        appTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            TypeArrayMerchart item = appTypeAdapter.getItem(position);
            if (item == null)
                return;
            appTypeAdapter.setSelectPos(position);
            viewModel.typeId = item.getId();
            initSkeleton();
            viewModel.getAppraiseList(false);
        });

        rankAdapter.setOnItemClickListener((adapter, view, position) -> {
            AppraiseRankVo item = rankAdapter.getItem(position);
            if (item == null)
                return;
            // A tap on the whole row only navigates on the overall page, where type is 1. On the
            // newest page, with type 0, the same tap does nothing, and only the child views
            // handled below respond.
            if (viewModel.type == 1) {
                Intent intent = new Intent(getActivity(), UiUtils.getMerchantShop());
                intent.putExtra("uid", item.getUserVO().getId());
                startActivity(intent);
            }
        });

        rankAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AppraiseRankVo item = rankAdapter.getItem(position);
            if (item == null)
                return;
            // Either of the two user blocks opens the merchant shop class given by UiUtils,
            // passing the id of the row's user as "uid".
            if (view.getId() == R.id.llUser || view.getId() == R.id.llUser1) {
                Intent intent = new Intent(getActivity(), UiUtils.getMerchantShop());
                intent.putExtra("uid", item.getUserVO().getId());
                startActivity(intent);
            } else if (view.getId() == R.id.flProduct) {
                List<OrderGoodsVODTO> orderGoodsVO = item.getOrderGoodsVO();
                // A row with no goods ignores the tap. Otherwise only the first good is used: its
                // code goes into the entity and is appended to the fixed detail-page URL.
                if (orderGoodsVO == null || orderGoodsVO.isEmpty())
                    return;
                OrderGoodsVODTO dto = orderGoodsVO.get(0);
                MerchantProductEntity entity = new MerchantProductEntity();
                entity.setCode(dto.getGoodsCode());
                entity.setId(dto.getId());
                startActivity(ShoppingDetailsActivity.getIntent(getActivity(), "https://shop.example/market/index.action?marketCode=gz#/detailIndex?code=" + dto.getGoodsCode(), entity));
            }
        });
    }


    // Starts the first load only once.
    public void loadData() {
        if (isLoadData)
            return;
        isLoadData = true;
        viewModel.initData();
    }

    public void initSkeleton() {
        // Overlays ten shimmering placeholder rows on the list. The returned screen is kept in
        // skeletonScreen so the loadAppraise observer can hide it.
        skeletonScreen = Skeleton.bind(binding.rvEvaluateRank)
                .adapter(rankAdapter)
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
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_evaluate_rank;
    }

    @Override
    public int initVariableId() {
        return 67;
    }
}
