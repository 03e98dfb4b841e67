/*
 * Shows all buy requests, without a type filter, on a standalone screen with pull-to-refresh and
 * load-more. Paging works like the fragment's: refresh resets pageIndex to 0 and replaces the
 * list, load-more appends, and every non-empty response advances the page. initData chooses
 * between the no-network and no-data overlays, then builds the list, which sends the first
 * request, and finally wires the refresh listener. onViewClicked handles the title bar, publish
 * and reload buttons, and item child clicks open a chat room or the poster's shop.
 */
package com.dalrorex.gongxiangApp.ui.buyinglist;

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
import com.dalrorex.gongxiangApp.manager.GreenDaoManager;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.adapter.MerchBuyListAdapter;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;
import com.dalrorex.gongxiangApp.ui.entity.EaseUser;
import com.dalrorex.gongxiangApp.ui.entity.MerchantBuyBean;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.NetworkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchBuyListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    ImageView mBack;
    TextView messageTitle;
    TextView tvRight;
    SmartRefreshLayout ptr;
    RecyclerView rvMerBuy;
    private MerchBuyListAdapter mAdapter;
    /**
     * Next page to request; advanced only by a response carrying at least one item.
     */
    private int pageIndex = 0;
    /**
     * True appends the next response, false replaces the list. It starts true, so the first
     * response is appended to the empty list.
     */
    private boolean isLoadMore = true;
    Button btnReload;
    /**
     * Shown initially when a network is available. It is hidden by a non-empty response and shown
     * again when a refresh returns nothing.
     */
    RelativeLayout rlNoData;
    RelativeLayout rlNoNetwork;

    @Override
    public int intiLayout() {
        return R.layout.activity_merchant_buy_list;
    }

    @Override
    public void initView() {
        // Stays visible until the first request callback, success or failure, hides it.
        layLoading.setVisibility(View.VISIBLE);
        messageTitle.setText("求购列表");
        tvRight.setText("推送设置");
        tvRight.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    public void initData() {
        // Either mobile data or Wi-Fi being enabled counts as connected.
        if (NetworkUtils.isMobileDataEnable(this) || NetworkUtils.isWifiDataEnable(this)) {
            rlNoNetwork.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
        } else {
            rlNoNetwork.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.GONE);
        }
        // Sends the first request before initPtr attaches the listener; the response arrives
        // asynchronously through the callback.
        initRecyclerView();
        initPtr();
    }

    private void initPtr() {
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                pageIndex = 0;
                requestData();
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                requestData();
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new MerchBuyListAdapter(R.layout.item_merchant_buy);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        rvMerBuy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvMerBuy.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                // A right offset of dp_3, drawn transparent, is given to every item except the
                // last. With 5 items, positions 0 to 3 get the offset and position 4 returns null.
                if (position < mAdapter.getData().size() - 1){
                    ColorDecoration decoration = new ColorDecoration();
                    decoration.right = getResources().getDimensionPixelOffset(R.dimen.dp_3);
                    decoration.decorationColor = Color.TRANSPARENT;
                    return decoration;
                }
                return null;
            }
        });
        rvMerBuy.setAdapter(mAdapter);
        // Nested scrolling is turned off for the list.
        rvMerBuy.setNestedScrollingEnabled(false);
        rvMerBuy.setHasFixedSize(true);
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
     * Dispatches clicks by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                Intent intent1 = new Intent();
                intent1.setClass(this, PushSettingActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_publish:
                Intent intent = new Intent();
                intent.setClass(this, MyPublishProductActivity.class);
                startActivity(intent);
                // This screen closes after opening the publish screen.
                finish();
                break;
            case R.id.btn_reload:
                // Reload re-checks the network and requests only when connected. It uses the
                // current pageIndex and isLoadMore, so it fetches the next page rather than
                // restarting from page 0.
                if (NetworkUtils.isMobileDataEnable(this) || NetworkUtils.isWifiDataEnable(this)) {
                    rlNoNetwork.setVisibility(View.GONE);
                    rlNoData.setVisibility(View.VISIBLE);
                    requestData();
                } else {
                    rlNoNetwork.setVisibility(View.VISIBLE);
                    rlNoData.setVisibility(View.GONE);
                }
                break;
            case R.id.m_back:
                finish();
                break;

        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_chat:
                // Any exception while preparing the chat is caught and printed, so the screen
                // stays as it was.
                try {
                    MerchantBuyBean merchantBuyBean = mAdapter.getData().get(position);
                    String username = merchantBuyBean.getUid();
                    EaseUser user = new EaseUser();
                    user.setId(merchantBuyBean.getUid());
                    user.setUserName(merchantBuyBean.getNickName());
                    user.setUserIcon(merchantBuyBean.getIcon());
                    // The poster's uid, nickname and icon are saved through GreenDaoManager before
                    // the chat opens.
                    GreenDaoManager.getInstance().saveEaseUser(user);
                    //聊天
                    Bundle extras = new Bundle();
                    // The chat is keyed by the poster's uid. The current user's name and icon come
                    // from the shared-preference keys below.
                    extras.putString("userId", username);
                    String CurrentUserName = DataHelper.getStringSF(this, "gongxiang_user_username");//当前用户名
                    String CurrentUserIcon = DataHelper.getStringSF(this, "user_icon");//当前用户头像
                    extras.putString("FromUserNick", CurrentUserName);
                    extras.putString("FromUserIconUrl", CurrentUserIcon);

                    String ToUserNick = merchantBuyBean.getNickName();
                    String ToUserIconUrl = merchantBuyBean.getIcon();
                    extras.putString("ToUserNick", ToUserNick);
                    extras.putString("ToUserIconUrl", ToUserIconUrl);

                    Intent intent = new Intent(this, ChatRoomActivity.class);
                    intent.putExtras(extras);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.nameTv:
                // Opens the poster's shop with their uid, nickname and icon.
                MerchantBuyBean merchantBuyBean = mAdapter.getData().get(position);
                String uId = merchantBuyBean.getUid();
                String nickName = merchantBuyBean.getNickName();
                String headerUrl = merchantBuyBean.getIcon();
                Intent intent = new Intent(this, MerchantShopActivity.class);
                intent.putExtra("uid", uId);
                intent.putExtra("nickName", nickName);
                intent.putExtra("iconUrl", headerUrl);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    private void requestData() {
        Map<String, Object> param = new HashMap<>();
        // Only the page index is sent, so every type is listed.
        param.put("index",pageIndex);
        OkPost<List<MerchantBuyBean>> okPost = new OkPost<>(this, "https://api.market.example/want/allWantProduct.action?marketCode=gz", new TypeReference<List<MerchantBuyBean>>() {
        }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(param, new RequestCallback<List<MerchantBuyBean>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<MerchantBuyBean>> obj) {
                ptr.finishRefresh();
                ptr.finishLoadMore();


                // Three outcomes. Items hide the no-data overlay, advance the page and replace or
                // append. An empty refresh clears the list and shows the no-data overlay. An empty
                // load-more shows a no-more-data toast and leaves the list unchanged.
                if (obj.getData().size() >0){
                    rlNoData.setVisibility(View.GONE);
                    pageIndex++;
                    if (!isLoadMore){
                        mAdapter.getData().clear();
                    }
                    mAdapter.getData().addAll(obj.getData());
                    mAdapter.notifyDataSetChanged();
                }else if (!isLoadMore){
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    rlNoData.setVisibility(View.VISIBLE);
                }else {
                    MToastUtil.showBottomToast("没有更多数据了");
                }
                // Hides the loading layer after the first callback; later calls find it already
                // gone.
                if (layLoading.getVisibility() == View.VISIBLE){
                    layLoading.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Exception e) {
                // On failure pageIndex and the list stay unchanged, and the error message is shown
                // in a toast.
                super.onFailure(e);
                ptr.finishRefresh();
                ptr.finishLoadMore();
                MToastUtil.showBottomToast(e.getMessage());
                if (layLoading.getVisibility() == View.VISIBLE){
                    layLoading.setVisibility(View.GONE);
                }
            }
        });
    }
}
