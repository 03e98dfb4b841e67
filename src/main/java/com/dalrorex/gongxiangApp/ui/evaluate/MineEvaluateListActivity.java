/*
 * Lists AppraiseListVo entries from MineEvaluateListViewModel with pull-to-refresh and paging.
 * initViewObservable builds the adapter, the observers for the first-page and later-page results,
 * the refresh listeners and the child-click dispatch. initData and onNewIntent both request the
 * first page again. Tapping an entry's product opens the shopping details, tapping its edit
 * control opens StoreSubmitEvaluateActivity with the entry as JSON, and tapping any other
 * clickable child opens its pictures in ImagePagerActivity.
 */
package com.dalrorex.gongxiangApp.ui.evaluate;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeActivity;
import com.dalrorex.gongxiangApp.databinding.ActivityMineEvaluateListBinding;
import com.dalrorex.gongxiangApp.ui.entity.MerchantProductEntity;
import com.dalrorex.gongxiangApp.ui.evaluate.adapter.MineEvaluateAdapter;
import com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.MineEvaluateListViewModel;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.AppraiseListVo;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.OrderGoodsVO;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImagePagerActivity;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MineEvaluateListActivity extends SwipeActivity<ActivityMineEvaluateListBinding, MineEvaluateListViewModel> {

    /**
     * Created and bound in initViewObservable; both observers and the child-click listener use
     * this field.
     */
    private MineEvaluateAdapter mAdapter;
    @Override
    public void initViewObservable() {
        binding.rvCommentList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MineEvaluateAdapter();
        mAdapter.bindToRecyclerView(binding.rvCommentList);
        // A first-page result. A null or empty list clears the rows, shows the no-data layout and
        // switches off load-more. Otherwise the rows are replaced and load-more is switched back
        // on.
        viewModel.loadAppraiseList.observe(this, new Observer<List<AppraiseListVo>>() {
            @Override
            public void onChanged(@Nullable List<AppraiseListVo> appraiseListVos) {
                binding.srl.finishRefresh();
                binding.srl.finishLoadMore();
                if (appraiseListVos == null || appraiseListVos.isEmpty()) {
                    binding.srl.setEnableLoadMore(false);
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(R.layout.layout_no_data);
                } else {
                    binding.srl.setEnableLoadMore(true);
                    mAdapter.setNewData(appraiseListVos);
                }
            }
        });
        // A result from load-more. A null or empty page ends paging, and any other page is
        // appended to the current rows.
        viewModel.loadMoreAppraiseList.observe(this, new Observer<List<AppraiseListVo>>() {
            @Override
            public void onChanged(@Nullable List<AppraiseListVo> appraiseListVos) {
                binding.srl.finishRefresh();
                binding.srl.finishLoadMore();
                if (appraiseListVos == null || appraiseListVos.isEmpty()) {
                    binding.srl.setEnableLoadMore(false);
                } else {
                    mAdapter.addData(appraiseListVos);
                }
            }
        });

        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.appraiseList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.appraiseList(false);
            }
        });

        // The handler picks its action by the id of the clicked child view. The product and edit
        // ids each return early, so any other id falls through to the image viewer.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AppraiseListVo item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (view.getId() == R.id.productSingle) {
                    // Only the first order good is used. An empty list or a null first element
                    // leaves the tap with no effect.
                    if (item.getOrderGoodsVO().isEmpty())
                        return;
                    OrderGoodsVO orderGoodsVOS = item.getOrderGoodsVO().get(0);
                    if (orderGoodsVOS == null)
                        return;
                    MerchantProductEntity entity = new MerchantProductEntity();
                    entity.setCode(orderGoodsVOS.getGoodsCode());
                    entity.setId(orderGoodsVOS.getId());
                    Intent intent = new Intent(MineEvaluateListActivity.this, ShoppingDetailsActivity.class);
                    // The goods code is appended to the fixed detail-page URL, and the same entity
                    // travels as the "product" extra.
                    intent.putExtra("url", "https://shop.example/market/index.action?marketCode=gz#/detailIndex?code=" + orderGoodsVOS.getGoodsCode());
                    intent.putExtra("product", entity);
                    startActivity(intent);
                    return;
                }

                if (R.id.tvEdit ==  view.getId()){
                    Bundle bundle = new Bundle();
                    bundle.putString("sellerUid",item.getSellerUid());
                    // The whole entry is serialized with fastjson and passed with the seller uid,
                    // so the form receives the existing appraisal.
                    bundle.putString("appraiseVo", JSON.toJSONString(item));
                    startActivity(StoreSubmitEvaluateActivity.class, bundle);
                    return;
                }

                // Passing (0, 0) to overridePendingTransition removes the transition animation
                // when the image viewer opens.
                Intent intent = getIntent(view, item);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // When the activity receives a new intent instead of being recreated, the first page is
        // reloaded.
        super.onNewIntent(intent);
        initData();
    }

    /**
     * This overload takes the view and item, so it is separate from Activity.getIntent(). It maps
     * the tapped picture to a start index: ivPicture2 gives 1, ivPicture3 gives 2, and any other
     * view gives 0.
     */
    private Intent getIntent(View view, AppraiseListVo item) {
        int startPos = 0;
        if (view.getId() == R.id.ivPicture2) {
            startPos = 1;
        } else if (view.getId() == R.id.ivPicture3) {
            startPos = 2;
        }
        // The picture URLs are copied into an ArrayList because putExtra takes a string list only
        // in that type.
        ArrayList<String> arr = new ArrayList<>(item.getPictureUrlList());

        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_URLS(), arr);
        intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_INDEX(), startPos);
        return intent;
    }

    @Override
    public void initData() {
        viewModel.appraiseList(false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_evaluate_list;
    }

    @Override
    public int initVariableId() {
        return 67;
    }
}
