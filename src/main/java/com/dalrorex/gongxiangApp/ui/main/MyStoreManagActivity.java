/*
 * Lists the signed-in user's own store products in a pull-to-refresh, paged list, and lets the
 * user share, open, delete or go to the seller of each row. initData builds the adapter and the
 * refresh listeners, and the first requestData call is made from there. Later pages come from the
 * refresh layout, which resets or advances the shared pageIndex and sets isLoadMore so that the
 * response handler knows whether to replace or append rows. Row taps go through onItemChildClick;
 * a delete asks for confirmation, posts the item id, then removes the matching row locally. The
 * no-data and no-network panels are set from a connectivity check, and the no-data panel is hidden
 * once rows arrive.
 */
package com.dalrorex.gongxiangApp.ui.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.base.UniversalItemDecoration;
import com.dalrorex.gongxiangApp.enums.InterfaceEnum;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.adapter.StoreManageAdapter;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.StoreManageBean;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.ui.share.ShareProductActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.NetworkUtils;
import com.dalrorex.gongxiangApp.util.OkPost;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * description ：我的店铺管理
 */
public class MyStoreManagActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * These view fields are filled by MyStoreManagActivity_ViewBinding, so each id must exist in
     * activity_my_store_manag.
     */
    @BindView(R.id.message_title)
    TextView messageTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.rv_store_manage)
    RecyclerView rvStoreManage;
    @BindView(R.id.ptr)
    SmartRefreshLayout ptr;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.btn_reload)
    Button btnReload;

    /**
     * Holds the list rows; requestData writes into its data list directly and deletion removes
     * from it.
     */
    private StoreManageAdapter mAdapter;
    /**
     * Zero-based page to request next; it is reset to 0 on pull-to-refresh and advanced by one
     * after each non-empty page.
     */
    private int pageIndex = 0;
    /**
     * Tells the response handler to append (true) or replace (false) the rows; it starts true, so
     * the first page is appended to the empty list.
     */
    private boolean isLoadMore = true;

    @Override
    public int intiLayout() {
        return R.layout.activity_my_store_manag;
    }

    @Override
    public void initView() {
        // The loading overlay from BaseActivity stays up until the first response or failure hides
        // it.
        layLoading.setVisibility(View.VISIBLE);
        messageTitle.setText("我的店铺");
        tvRight.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // With neither mobile data nor Wi-Fi enabled the no-network panel shows; otherwise the
        // no-data panel shows until a non-empty page hides it. The list is still built and
        // requested in both cases.
        if (!NetworkUtils.isMobileDataEnable(this) && !NetworkUtils.isWifiDataEnable(this)) {
            rlNoNetwork.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.GONE);
        } else {
            rlNoNetwork.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
        }
        initRecyclerView();
        initPtr();
    }

    private void initPtr() {
        // Load-more keeps pageIndex, which already points past the last page received; refresh
        // rewinds to page 0 and switches to replace mode.
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                pageIndex = 0;
                requestData();
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new StoreManageAdapter(R.layout.item_store_manage);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        rvStoreManage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Every row except the last gets a transparent dp_3 offset on its right; with three rows,
        // positions 0 and 1 get it and position 2 returns null, meaning no decoration.
        rvStoreManage.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                if (position < mAdapter.getData().size() - 1) {
                    ColorDecoration decoration = new ColorDecoration();
                    decoration.right = getResources().getDimensionPixelOffset(R.dimen.dp_3);
                    decoration.decorationColor = Color.TRANSPARENT;
                    return decoration;
                } else {
                    return null;
                }
            }
        });
        rvStoreManage.setAdapter(mAdapter);
        rvStoreManage.setNestedScrollingEnabled(false);
        rvStoreManage.setHasFixedSize(true);
        // The first page is requested only after the adapter is attached, so the response has a
        // list to fill.
        requestData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.mBack, R.id.btn_reload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBack:
                finish();
                break;
            case R.id.btn_reload:
                // Reload repeats the connectivity check and requests again only when a network is
                // enabled, using the current pageIndex and isLoadMore.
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.iv_share://分享
                // The share screen receives the whole row, serialized with Gson, under the
                // "imageData" extra.
                StoreManageBean shareItem = mAdapter.getItem(position);
                Intent shareIntent = new Intent(this, ShareProductActivity.class);
                shareIntent.putExtra("imageData", new Gson().toJson(shareItem));
                startActivity(shareIntent);
                break;
            case R.id.tv_del://删除
                //先弹出一个对话框询问是否删除
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("是否删除？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The row is read when the user confirms, using the position captured at
                        // the tap.
                        StoreManageBean item = mAdapter.getItem(position);
                        submitReport(item);
                        builder.setCancelable(true);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        builder.setCancelable(true);
                    }
                });
                builder.create();
                builder.show();

                break;
            case R.id.tv_description://转详情
                StoreManageBean storeManageBean = mAdapter.getData().get(position);
                // The row becomes a MerchantDynamic by serializing it and parsing the JSON back as
                // that type; its holder is then replaced by the picture path when that path is
                // non-empty.
                MerchantDynamic merchantDynamic = JsonUtils.parseObject(JsonUtils.toJson(storeManageBean), MerchantDynamic.class);
                if (storeManageBean.getPicturePath() != null && !storeManageBean.getPicturePath().equals("")) {
                    merchantDynamic.setHolder(storeManageBean.getPicturePath());
                }

                // The detail page address is built from the row's code and opened together with
                // the converted object.
                String url = "https://shop.example/market/index.action?marketCode=gz#/detailIndex?code=" + storeManageBean.getCode();
                startActivity(ShoppingDetailsActivity.getIntent(this, url, merchantDynamic));
                break;
            case R.id.tv_address://转商家
                // The row's holder value is passed as the seller uid; nickName and iconUrl are
                // sent empty.
                String uid = mAdapter.getItem(position).getHolder();
                Intent intent = new Intent(this, MerchantShopActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("nickName", "");
                intent.putExtra("iconUrl", "");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 删除该商品
     */
    public void submitReport(final StoreManageBean bean) {
        // The delete call takes a list of ids; here it carries only this item's id.
        List<String> reportBeans = new ArrayList<>();
        reportBeans.add(bean.getId());
        OkPost<Object> okPost = new OkPost<>(this, InterfaceEnum.STORE_MERCHANT_DEL, Object.class);
        okPost.execute(reportBeans, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> result) {
                // On an unsuccessful result the server message is shown in a dialog and the list
                // is left as it was.
                if (result.isSuccess()) {
                    MToastUtil.showBottomToast("删除成功!");
                    // Removes the row whose id matches the deleted item, wherever it is now.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (bean.getId().equals(mAdapter.getData().get(i).getId())) {
                            mAdapter.remove(i);
                            break;
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    DialogUtils.showDialog(MyStoreManagActivity.this, result.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Transport failures are only logged; no message reaches the user.
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, final View view, int position) {
    }

    /**
     * Requests one page of 30 products of type 0 for the cached logged-in user at the current
     * pageIndex. CacheUtils.getLoginVO() must already hold a user, because its id is read without
     * a check.
     */
    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        String uid = CacheUtils.getLoginVO().getUser().getId();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 30);
        params.put("uid", uid);
        params.put("type", 0);
        com.dalrorex.gongxiangApp.oksever.OkPost<List<StoreManageBean>> okPost = new com.dalrorex.gongxiangApp.oksever.OkPost<>(this, "https://shop.example/personProduct/getPersonProductByType.action?marketCode=gz", new TypeReference<List<StoreManageBean>>() {
        }.getType());
        // Sets the request's AES flag on and its CBC flag off; the OkPost class applies these
        // flags.
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<List<StoreManageBean>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<StoreManageBean>> result) {
                //请求到的是集合数据
                ptr.finishRefresh();
                // Both the refresh and load-more indicators are stopped, whichever one started the
                // request.
                ptr.finishLoadMore();
                // Only a successful, non-empty page advances pageIndex. After a refresh, 30 rows
                // at page 0 replace the list and pageIndex becomes 1. A successful page that is
                // empty or null leaves pageIndex as it was and shows the no-more-data toast.
                if (result.isSuccess() && result.getData() != null && result.getData().size() > 0) {
                    rlNoData.setVisibility(View.GONE);
                    //请求到数据,加载页就可以++
                    pageIndex++;
                    //将请求到的数据添加进适配器中
                    //当一个是加载更多的时候,就是在最后位添加数据
                    //如果刷新的时候,就是清空集合在添加数据
                    if (!isLoadMore) {
                        // Refresh mode clears the old rows first, so page 0 replaces them instead
                        // of extending them.
                        mAdapter.getData().clear();
                    }
                    mAdapter.getData().addAll(result.getData());
                    mAdapter.notifyDataSetChanged();
                } else if (!result.isSuccess()) {
                    MToastUtil.showBottomToast(result.getMsg());
                } else {
                    MToastUtil.showBottomToast("没有更多数据了");
                }
                // Whatever the outcome, the initial loading overlay is hidden after the first
                // response.
                if (layLoading.getVisibility() == View.VISIBLE) {
                    layLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Network failures stop both indicators, show the exception message in a toast and
                // hide the overlay, leaving pageIndex unchanged.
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

}
