/*
 * Shows the entries returned by the myWantProduct endpoint as a paged list with pull-to-refresh
 * and load-more, and lets the user delete an entry or open the poster's shop. initData checks
 * connectivity and builds the list; initRecyclerView sends the first request. requestData posts
 * pageIndex, and its callback uses isLoadMore to choose between appending and replacing rows.
 * pageIndex advances only when a non-empty page arrives. deleteData posts an entry id and on
 * success reloads from page 0. pageIndex, isLoadMore and the adapter's data list are shared by the
 * refresh callbacks, the click handlers and the network callbacks.
 */
package com.dalrorex.gongxiangApp.ui.buyinglist;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.base.UniversalItemDecoration;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.adapter.MyBuyListAdapter;
import com.dalrorex.gongxiangApp.ui.entity.MerchantBuyBean;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.NetworkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyBuyListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * Index of the next page to request. It starts at 0, is reset to 0 by a refresh and after a
     * delete, and grows by one for each non-empty page received.
     */
    private int pageIndex = 0;
    /**
     * True means the next response is appended, false means it replaces the rows; it starts true,
     * so the first request appends onto the empty adapter.
     */
    private boolean isLoadMore = true;
    @BindView(R.id.message_title)
    TextView messageTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.m_back)
    ImageView mBack;
    @BindView(R.id.rv_my_buy)
    RecyclerView rvMyBuy;
    @BindView(R.id.ptr)
    SmartRefreshLayout ptr;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.btn_reload)
    Button btnReload;
    private MyBuyListAdapter mAdapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_my_buy;
    }

    @Override
    public void initView() {
        // layLoading comes from BaseActivity and stays visible until the first response or failure
        // hides it.
        layLoading.setVisibility(View.VISIBLE);
        messageTitle.setText("我的求购");
        // The right title action is hidden; in this screen's binding tv_right has no click
        // handler.
        tvRight.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Either mobile data or Wi-Fi counts as online. The no-data view is shown up front and
        // hidden once a non-empty page arrives.
        if(NetworkUtils.isMobileDataEnable(this) || NetworkUtils.isWifiDataEnable(this)){
            rlNoNetwork.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
        }else {
            rlNoNetwork.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.GONE);
        }
        // The first request is sent from initRecyclerView whatever the check above found.
        initRecyclerView();
        initPtr();
    }

    private void initPtr() {
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex already points past the last non-empty page: after pages 0 and 1 have
                // loaded it is 2, so this asks for page 2.
                isLoadMore = true;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 0, and that page replaces the old rows.
                isLoadMore = false;
                pageIndex = 0;
                requestData();
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new MyBuyListAdapter(R.layout.item_my_buy);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        rvMyBuy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvMyBuy.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                // Every row except the last gets a transparent dp_3 right offset, and the last
                // gets none (null). With 4 rows, positions 0 to 2 are offset and position 3 is
                // not.
                if (position < mAdapter.getData().size() - 1) {
                    ColorDecoration decoration = new ColorDecoration();
                    decoration.right = getResources().getDimensionPixelOffset(R.dimen.dp_3);
                    decoration.decorationColor = Color.TRANSPARENT;
                    return decoration;
                }
                return null;
            }
        });
        rvMyBuy.setAdapter(mAdapter);
        // Nested scrolling is off, so the list does not take part in nested scroll with its
        // parent.
        rvMyBuy.setNestedScrollingEnabled(false);
        rvMyBuy.setHasFixedSize(true);
        // First load: page 0 with isLoadMore true, appended to the empty adapter.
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


    /**
     * One handler for the three ids bound with click listeners in the binding class; it branches
     * on the view id.
     */
    @OnClick({R.id.m_back, R.id.rl_publish, R.id.btn_reload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reload:
                // When online, reload sends requestData with pageIndex and isLoadMore as they
                // stand; neither is reset here.
                if(NetworkUtils.isMobileDataEnable(this) || NetworkUtils.isWifiDataEnable(this)){
                    rlNoNetwork.setVisibility(View.GONE);
                    rlNoData.setVisibility(View.VISIBLE);
                    requestData();
                }else {
                    rlNoNetwork.setVisibility(View.VISIBLE);
                    rlNoData.setVisibility(View.GONE);
                }
                break;
            case R.id.m_back:
                finish();
                break;
            case R.id.rl_publish:
                Intent intent = new Intent();
                intent.setClass(MyBuyListActivity.this, MyPublishProductActivity.class);
                startActivity(intent);
                // Finishing after starting the publish screen means going back from it does not
                // return here.
                finish();
                break;
        }
    }


    //adapter条目点击
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    //adapter点击
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {

            case R.id.nameTv:
                // The tapped row is read from the adapter's current data by the position the
                // adapter reports.
                MerchantBuyBean merchantBuyBean = mAdapter.getData().get(position);
                String uid = merchantBuyBean.getUid();
                String nickName = merchantBuyBean.getNickName();
                String icon = merchantBuyBean.getIcon();
                Intent intent = new Intent(this, MerchantShopActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("nickName", nickName);
                intent.putExtra("iconUrl", icon);
                startActivity(intent);
                break;
            case R.id.tv_del:
                // A confirmation dialog; deleteData runs only from the positive button.
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("是否删除？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The id is read when confirm is pressed, from the adapter data at the
                        // position captured when the row was tapped.
                        String productId = mAdapter.getData().get(position).getId();
                        deleteData(productId);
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
        }
    }

    //删除
    private void deleteData(String productId) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The entry to delete is identified by its id under the key "id".
        paramsMap.put("id", productId);

        String requestUrl = "https://market.example/want/delWantProduct.action?marketCode=gz";

        OkPost<Object> deletePost = new OkPost<Object>(this, requestUrl, new TypeReference<Object>() {
        }.getType());
        // Same AES and CBC settings as requestData.
        deletePost.setAes(true);
        deletePost.setCbc(false);
        deletePost.execute(paramsMap, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonResultModel) {

                if (jsonResultModel.isSuccess()) {
                    MToastUtil.showBottomToast("删除成功！");
                    // Resets to a replacing reload of page 0. When more than one row remained, the
                    // old rows, including the deleted one, stay until that reload's response
                    // replaces them.
                    isLoadMore = false;
                    pageIndex = 0;
                    requestData();
                    // A deleted last row is cleared here at once, before the reload answers.
                    if (mAdapter.getData().size() == 1) {
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // On a failed result the server's message is shown and the list is left
                    // unchanged.
                    MToastUtil.showBottomToast(jsonResultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }


    private void requestData() {
        Map<String, Object> paramsMap = new HashMap<>();
        // The page index is the only parameter sent.
        paramsMap.put("index", pageIndex);

        String requestUrl = "https://market.example/want/myWantProduct.action?marketCode=gz";

        OkPost<List<MerchantBuyBean>> listPost = new OkPost<List<MerchantBuyBean>>(this, requestUrl
                , new TypeReference<List<MerchantBuyBean>>() {
        }.getType());
        listPost.setAes(true);
        listPost.setCbc(false);
        listPost.execute(paramsMap, new RequestCallback<List<MerchantBuyBean>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<MerchantBuyBean>> jsonResultModel) {

                // Both calls run on every response, so whichever gesture started the request has
                // its indicator stopped.
                ptr.finishRefresh();
                ptr.finishLoadMore();
                // An empty refresh clears the rows and shows the no-data view. An empty next page
                // keeps the current rows and pageIndex unchanged and only shows a toast.
                if (jsonResultModel.getData().size() > 0) {
                    rlNoData.setVisibility(View.GONE);
                    // Example: a refresh that returns 10 rows moves pageIndex from 0 to 1 and
                    // replaces the rows with those 10, so the next load-more asks for page 1.
                    pageIndex += 1;
                    if (!isLoadMore) {
                        mAdapter.getData().clear();
                    }
                    mAdapter.getData().addAll(jsonResultModel.getData());
                    mAdapter.notifyDataSetChanged();
                } else if (!isLoadMore) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    rlNoData.setVisibility(View.VISIBLE);
                } else {
                    MToastUtil.showBottomToast("没有更多数据了");
                }
                // Only the first response finds the overlay visible; later ones leave it hidden.
                if (layLoading.getVisibility() == View.VISIBLE) {
                    layLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failure leaves pageIndex, isLoadMore and the rows untouched, so the next
                // load-more asks for the same page again.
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
