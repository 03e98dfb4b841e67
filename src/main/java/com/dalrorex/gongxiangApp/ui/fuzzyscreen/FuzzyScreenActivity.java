/*
 * Shows a paged list of merchants fetched for a keyword passed in the launching intent, and
 * narrows the already loaded rows locally as the user edits the search box. initView reads the
 * keyword into After, sets up the list and pull-to-refresh, then sends the first request. Each
 * non-empty response appends to both list, the full loaded set, and the adapter's own data.
 * pageIndex and isLoadMore are shared by the response callback, the refresh handler and the text
 * watcher. Tapping a row opens that merchant's shop with its details passed as extras.
 */
package com.dalrorex.gongxiangApp.ui.fuzzyscreen;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.entity.SponsorMerchant;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.ui.strengthmerchant.StrengthMerchantAdapter;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class FuzzyScreenActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.messageTitle)
    TextView messageTitle;
    @BindView(R.id.et_rearch)
    EditText EtRearch;
    @BindView(R.id.rv_product)
    RecyclerView RvProduct;
    @BindView(R.id.ptr)
    SmartRefreshLayout ptr;


    /**
     * Zero-based page number sent with each request. It goes up only after a response with at
     * least one item, so after an empty page the next load-more asks for the same page again.
     */
    private int pageIndex = 0;
    /**
     * When false, the next non-empty response clears the existing rows before adding, then sets
     * this back to true. It starts as true, so the first response appends to the empty lists.
     */
    private boolean isLoadMore = true;
    StrengthMerchantAdapter strengthMerchantAdapter;


    @Override
    public int intiLayout() {
        return R.layout.activity_fuzzyscreen;
    }

    /**
     * Every merchant loaded so far, unfiltered. The text watcher filters from this copy, while the
     * adapter holds only what is shown.
     */
    List<SponsorMerchant> list = new ArrayList<>();


    /**
     * After holds the current keyword, sent with every request and used as the filter query.
     * Befour records the box's text just before each edit.
     */
    String After = "", Befour = "";

    List<SponsorMerchant> sponsorMerchants = new ArrayList<>();
    SponsorMerchant sponsorMerchant = new SponsorMerchant();

    @Override
    public void initView() {
        messageTitle.setText("模糊筛选");

        if (getIntent() != null) {
            After = getIntent().getStringExtra("keyword");
            EtRearch.setText(After);
        }

        //初始化RecyclerView
        initRecyclerView();
        //初始化下拉刷新
        initPtr();
        //请求数据
        requestSynthesizeRecommend();

        // An edit only filters rows already loaded and sends no request. Setting pageIndex to 0
        // and isLoadMore to false means the next successful request, refresh or load-more, fetches
        // the first page and replaces the list.
        EtRearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Befour = EtRearch.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                After = EtRearch.getText().toString();
                pageIndex = 0;
                isLoadMore = false;


                // An empty box restores the full loaded list. Any other text shows only the
                // matching rows.
                if (After != null && !After.equals("")) {
                    // 按关键字筛选已加载的商户
                    List<SponsorMerchant> filteredModelList = filter(list, After);
                    strengthMerchantAdapter.replaceData(filteredModelList);
                    strengthMerchantAdapter.notifyDataSetChanged();

                } else {
                    strengthMerchantAdapter.replaceData(list);
                    strengthMerchantAdapter.notifyDataSetChanged();
                }

            }

        });


    }

    /**
     * Case-insensitive substring match against marketName or nickName. It keeps the input order
     * and returns a new list without changing models. For example, the query "Tea" lowercases to
     * "tea" and keeps a merchant whose nickName is "MyTeaShop".
     */
    private static List<SponsorMerchant> filter(List<SponsorMerchant> models, String query) {
        final String lowerCaseQuery = query.toLowerCase();
        List<SponsorMerchant> filteredModelList = new ArrayList<>();
        for (SponsorMerchant model : models) {
            final String marketName = model.getMarketName().toLowerCase();
            final String nickName = model.getNickName().toLowerCase();
            if (marketName.contains(lowerCaseQuery) || nickName.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    @Override
    public void initData() {
    }

    //初始化RecyclerView
    private void initRecyclerView() {
        strengthMerchantAdapter = new StrengthMerchantAdapter(R.layout.item_synthesizerecommend);
        strengthMerchantAdapter.getShowMouthSale("3", false);
        strengthMerchantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's data rather than list, so the position stays correct
                // when the shown rows are a filtered subset.
                String uid = strengthMerchantAdapter.getData().get(position).getUid();

                Intent intent_Product = new Intent(FuzzyScreenActivity.this, MerchantShopActivity.class);
                intent_Product.putExtra("uid", uid);
                intent_Product.putExtra("nickName", strengthMerchantAdapter.getData().get(position).getNickName());
                intent_Product.putExtra("iconUrl", strengthMerchantAdapter.getData().get(position).getIconUrl());
                intent_Product.putExtra("sponsor", (int) strengthMerchantAdapter.getData().get(position).getSponsor());


                startActivity(intent_Product);
            }
        });

        // The layout manager refuses vertical scrolling and nested scrolling is off, so the
        // RecyclerView itself never scrolls its rows.
        RvProduct.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        RvProduct.setNestedScrollingEnabled(false);
        RvProduct.setHasFixedSize(true);
        RvProduct.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));


        //设置Adapter
        RvProduct.setAdapter(strengthMerchantAdapter);
    }

    //初始化上下拉刷新
    private void initPtr() {
        // Refresh and load-more both call the same request; refresh first resets pageIndex so the
        // list is reloaded from the first page.
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                pageIndex = 0;
                isLoadMore = false;
                requestSynthesizeRecommend();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载
                requestSynthesizeRecommend();
            }
        });

    }

    /**
     * Posts one page of 30 merchants for keyword After, starting at pageIndex. Both callbacks
     * finish the refresh and load-more indicators, so the spinner stops whichever gesture started
     * the request.
     */
    private void requestSynthesizeRecommend() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 30);
        params.put("orderByType", 0);
        params.put("searchLabel", "y");
        params.put("keyword", After);


        OkPost<List<SponsorMerchant>> okPost = new OkPost<>(this, "https://gz.shop.example/market/findArchivesMouthsGroupByFloor.action?marketCode=gz", new TypeReference<List<SponsorMerchant>>() {
        }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<List<SponsorMerchant>>() {

            @Override
            public void parseNetworkResponse(JsonResultModel<List<SponsorMerchant>> result) {
                ptr.finishRefresh();
                ptr.finishLoadMore();
                // Example: after a refresh, pageIndex is 0 and isLoadMore is false. A response of
                // 30 rows clears both lists, adds the 30 rows and sets pageIndex to 1. A later
                // load-more then requests page 1 and appends.
                if (result.getData().size() > 0) {
                    //加载更多
                    pageIndex++;
                    if (!isLoadMore) {
                        // Both the adapter data and list are cleared together so they stay in
                        // step.
                        strengthMerchantAdapter.getData().clear();
                        list.clear();
                        isLoadMore = true;
                    }


                    list.addAll(result.getData());
                    // The whole page is appended unfiltered, even while the search box holds text.
                    strengthMerchantAdapter.getData().addAll(result.getData());
                    strengthMerchantAdapter.notifyDataSetChanged();
                } else {
                    //没有更多数据了
                    MToastUtil.showBottomToast("没有更多数据了");
                }


            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ptr.finishRefresh();
                ptr.finishLoadMore();
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }


    /**
     * Both the back icon and the right-hand text close the screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                finish();
                break;
        }
    }






}
