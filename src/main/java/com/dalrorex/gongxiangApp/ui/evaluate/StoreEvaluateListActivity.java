/*
 * Shows a seller's reviews with a summary header, three filter tabs, paged loading and an entry
 * point for writing a review. initData reads "sellerUid" into viewModel.uid and asks for the first
 * page. Results come back through LiveData observers: first pages replace the adapter's data and
 * later pages are appended. The tabs store their filter in viewModel.type before reloading, so
 * that field is shared between this screen and its view model. Tapping evaluate asks the view
 * model to check eligibility, and that answer either opens StoreSubmitEvaluateActivity with the
 * same seller uid or shows a tips dialog.
 */
package com.dalrorex.gongxiangApp.ui.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeActivity;
import com.dalrorex.gongxiangApp.databinding.ActivityStoreEvaluateListBinding;
import com.dalrorex.gongxiangApp.ui.entity.MerchantProductEntity;
import com.dalrorex.gongxiangApp.ui.evaluate.adapter.StoreEvaluateAdapter;
import com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.StoreEvaluateListViewModel;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.AppraiseListVo;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.OrderGoodsVO;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.PreviewAppraise;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImagePagerActivity;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class StoreEvaluateListActivity extends SwipeActivity<ActivityStoreEvaluateListBinding, StoreEvaluateListViewModel> {

    /**
     * Created in initViewObservable. Every observer and click handler below reads or fills it, so
     * none of them may run before that setup.
     */
    private StoreEvaluateAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_store_evaluate_list;
    }

    @Override
    public int initVariableId() {
        return 67;
    }

    @Override
    public void initViewObservable() {
        // The All tab starts selected, which matches the initial load in initData. Its click
        // handler only reloads when the tab is not already selected, so tapping it first does
        // nothing.
        binding.appraiseAll.setSelected(true);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StoreEvaluateAdapter();
        mAdapter.bindToRecyclerView(binding.rvComment);
        binding.tvEvaluate.setOnClickListener(v -> {
            viewModel.checkAppraise();
        });
        // A null result, or one with any of day, num or refundRate empty, counts as allowed. It
        // opens the submit screen and passes viewModel.uid as "sellerUid", which that screen reads
        // in its own initData. A result with all three filled is shown as a tips dialog instead.
        viewModel.checkAppraiseEvent.observe(this, errorTips -> {
            if (errorTips == null || StringUtils.isEmpty(errorTips.getDay())
                || StringUtils.isEmpty(errorTips.getNum()) || StringUtils.isEmpty(errorTips.getRefundRate())) {
                Intent intent = new Intent(this, StoreSubmitEvaluateActivity.class);
                intent.putExtra("sellerUid", viewModel.uid);
                startActivity(intent);
            } else {
                DialogUtils.showEvaluateTips(this, errorTips);
            }
        });
        // Both finish calls run for every result, because a first-page load may start from
        // pull-to-refresh or from a tab click. An empty page disables load-more, shows the no-data
        // layout and hides the All tab. A non-empty page turns load-more back on, since an earlier
        // empty page may have switched it off.
        viewModel.loadAppraiseList.observe(this, appraiseListVos -> {
            binding.srl.finishRefresh();
            binding.srl.finishLoadMore();
            if (appraiseListVos == null || appraiseListVos.isEmpty()) {
                binding.srl.setEnableLoadMore(false);
                mAdapter.setEmptyView(R.layout.layout_no_data);
                mAdapter.setNewData(new ArrayList<>());
                binding.appraiseAll.setVisibility(View.GONE);
            } else {
                binding.srl.setEnableLoadMore(true);
                mAdapter.setNewData(appraiseListVos);
            }
        });
        // An empty or null later page means there is no more data. Load-more then stays off until
        // a non-empty first page enables it again.
        viewModel.loadMoreAppraiseList.observe(this, appraiseListVos -> {
            binding.srl.finishRefresh();
            binding.srl.finishLoadMore();
            if (appraiseListVos == null || appraiseListVos.isEmpty()) {
                binding.srl.setEnableLoadMore(false);
            } else {
                mAdapter.addData(appraiseListVos);
            }
        });
        // Load-more calls appraiseList(true) and refresh calls appraiseList(false). The two
        // observers above handle the later-page and first-page results.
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
        viewModel.previewAppraise.observe(this, preview -> {
            setPreviewAppraise(preview);
        });
        // Each tab sets viewModel.type (0, 1 or 2), updates the selection through select and
        // reloads from the first page. Tapping the tab that is already selected is ignored.
        binding.appraiseAll.setOnClickListener(v -> {
            if (!binding.appraiseAll.isSelected()) {
                viewModel.type = 0;
                select(viewModel.type);
                viewModel.appraiseList(false);
            }
        });
        binding.pictureNum.setOnClickListener(v -> {
            if (!binding.pictureNum.isSelected()) {
                viewModel.type = 1;
                select(viewModel.type);
                viewModel.appraiseList(false);
            }
        });
        binding.overallScoreNum.setOnClickListener(v -> {
            if (!binding.overallScoreNum.isSelected()) {
                viewModel.type = 2;
                select(viewModel.type);
                viewModel.appraiseList(false);
            }
        });
        // A tap on llInfo opens a user-info dialog for the review's uid. A tap on productSingle
        // opens the goods detail screen. Any other child view is treated as one of the review's
        // pictures.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AppraiseListVo item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            if (view.getId() == R.id.llInfo) {
                DialogUtils.showBaseUserInfo(this, item.getUid());
            } else if (view.getId() == R.id.productSingle) {
                // Only the first goods entry of the order is linked. An empty list or a null first
                // entry does nothing.
                if (item.getOrderGoodsVO().isEmpty()) return;
                OrderGoodsVO orderGoodsVO = item.getOrderGoodsVO().get(0);
                if (orderGoodsVO == null) return;
                MerchantProductEntity productEntity = new MerchantProductEntity();
                productEntity.setCode(orderGoodsVO.getGoodsCode());
                productEntity.setId(orderGoodsVO.getId());
                Intent intent = new Intent(this, ShoppingDetailsActivity.class);
                intent.putExtra("url", "https://market.example/market/index.action?marketCode=gz#/detailIndex?code=" + orderGoodsVO.getGoodsCode());
                intent.putExtra("product", productEntity);
                startActivity(intent);

            } else {
                // ivPicture3 maps to index 2, ivPicture2 to index 1, and any other view to index
                // 0. For example, tapping ivPicture2 opens the pager on the second URL of the
                // list.
                int current;
                if (view.getId() == R.id.ivPicture3) {
                    current = 2;
                } else if (view.getId() == R.id.ivPicture2) {
                    current = 1;
                } else {
                    current = 0;
                }
                // The URLs are copied into an ArrayList so they can be put into the intent as an
                // extra.
                ArrayList<String> list = new ArrayList<>(item.getPictureUrlList());
                Intent intent = new Intent(this, ImagePagerActivity.class);
                intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_URLS(), list);
                intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_INDEX(), current);
                startActivity(intent);
                // Passing 0 for both animations turns off the open transition for the image pager.
                overridePendingTransition(0,0);
            }
        });
    }

    /**
     * All three tabs are cleared before the one matching type is marked. A type outside 0–2 leaves
     * no tab selected.
     */
    private void select(int type) {
        binding.appraiseAll.setSelected(false);
        binding.pictureNum.setSelected(false);
        binding.overallScoreNum.setSelected(false);
        switch (type) {
            case 1:
                binding.pictureNum.setSelected(true);
                break;
            case 2:
                binding.overallScoreNum.setSelected(true);
                break;
            case 0:
                binding.appraiseAll.setSelected(true);
                break;
        }
    }

    @Override
    public void initData() {
        viewModel.uid = getIntent().getStringExtra("sellerUid");
        // This is the initial first-page load. It uses whatever viewModel.type holds at this
        // point.
        viewModel.appraiseList(false);

    }

    /**
     * 设置预览评论数据
     */
    private void setPreviewAppraise(PreviewAppraise preview) {
        // A null preview hides the whole summary header and leaves the tab labels unchanged.
        if (preview == null) {
            binding.layoutPreviewAppraise.setVisibility(View.GONE);
            return;
        }
        // The picture count arrives as a string and is parsed here. A count of zero hides the
        // pictures tab, and the favorable-count tab below follows the same rule.
        if (Integer.parseInt(preview.getPictureNum()) > 0) {
            binding.pictureNum.setVisibility(View.VISIBLE);
        } else {
            binding.pictureNum.setVisibility(View.GONE);
        }
        if (preview.getOverallScoreNum() > 0) {
            binding.overallScoreNum.setVisibility(View.VISIBLE);
        } else {
            binding.overallScoreNum.setVisibility(View.GONE);
        }
        // The overall rate is a fraction shown as a whole percentage, and the cast truncates it.
        // For example, 0.956 × 100 = 95.6 is shown as "95".
        binding.overallScoreRate.setText(String.valueOf((int) (preview.getOverallScoreRate() * 100)));
        binding.qualityScoreAvg.setText(preview.getQualityScoreAvg());
        binding.serviceScoreAvg.setText(preview.getServiceScoreAvg());
        binding.shipScoreAvg.setText(preview.getShipScoreAvg());
        binding.pictureNum.setText(String.format(getString(R.string.text_pictures_comment), preview.getPictureNum()));
        binding.overallScoreNum.setText(String.format(getString(R.string.text_favorable), String.valueOf(preview.getOverallScoreNum())));
        // The header is shown only when isHidden is 0. Any other value hides it, even though its
        // fields have just been filled.
        if (preview.getIsHidden() == 0) {
            binding.layoutPreviewAppraise.setVisibility(View.VISIBLE);
        } else {
            binding.layoutPreviewAppraise.setVisibility(View.GONE);
        }

    }
}
