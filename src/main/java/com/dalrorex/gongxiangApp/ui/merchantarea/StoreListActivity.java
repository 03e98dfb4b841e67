/*
 * Shows a vertical list of merchants in one of two modes, chosen by the launching intent. In list
 * mode it shows a merchant list passed as a serialized extra. In keyword mode it fetches pages of
 * 30 merchants from the server, with pull-to-refresh and load-more. The search box, the refresh
 * listeners and the request callback share the keyword, the current page and the adapter; the
 * callback replaces the list on page 0 and appends on later pages. Tapping a row opens that
 * merchant's shop, and tapping its follow control checks login and then toggles following through
 * a server call.
 */
package com.dalrorex.gongxiangApp.ui.merchantarea;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.event.RemarkRefreshEvent;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered with the default EventBus from initView until onDestroy.
 */
public class StoreListActivity extends BaseActivity {
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.ptr)
    SmartRefreshLayout ptr;
    @BindView(R.id.et_search)
    EditText etSearch;

    private MerchantAreaAdapter merchantAreaAdapter;
    /**
     * Zero-based page index sent as pageIndex. It is reset to 0 by a new search or a refresh,
     * incremented by load-more and stepped back when a request fails.
     */
    private int mPage;
    /**
     * Search text sent with each request; when it is empty on launch the activity runs in list
     * mode instead (see initData).
     */
    private String mKeyword;
    /**
     * Set only in list mode, from the listMer extra.
     */
    private List<Merchant> mListMerchant;

    /**
     * Keyword mode: initData requests the first page when this keyword is non-empty.
     */
    public static Intent getIntent(Context context, String mKeyword) {
        Intent intent = new Intent(context, StoreListActivity.class);
        intent.putExtra("keyword", mKeyword);
        return intent;
    }

    /**
     * Keyword entry mode with the search kind (1 name, 2 WeChat) passed along as "keyType".
     */
    public static Intent getIntent(Context context, String mKeyword, int keyType) {
        return getIntent(context, mKeyword).putExtra("keyType", keyType);
    }

    /**
     * List mode: the list is cast to Serializable, so it must be an implementation such as
     * ArrayList or the cast throws ClassCastException. initData shows it without any network
     * request.
     */
    public static Intent getIntent(Context context, List<Merchant> listMerchant) {
        Intent intent = new Intent(context, StoreListActivity.class);
        intent.putExtra("listMer", (Serializable) listMerchant);
        return intent;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy. The empty onEvent subscriber below lets this
        // registration succeed, since EventBus rejects a class with no @Subscribe methods.
        EventBus.getDefault().register(this);
        mKeyword = getIntent().getStringExtra("keyword");
        layLoading.setVisibility(View.VISIBLE);
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        rvProduct.setNestedScrollingEnabled(false);
        merchantAreaAdapter = new MerchantAreaAdapter(R.layout.item_shoprecommend);
        rvProduct.setAdapter(merchantAreaAdapter);
        merchantAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the merchant at the tapped position from the adapter's current data, so
                // the shop screen gets that row's uid, name, icon and sponsor.
                String uid = merchantAreaAdapter.getData().get(position).getUid();
                Intent intent = new Intent(StoreListActivity.this, MerchantShopActivity.class);
                intent.putExtra("uid", uid); // 用户id
                intent.putExtra("nickName", merchantAreaAdapter.getData().get(position).getNickName());
                intent.putExtra("iconUrl", merchantAreaAdapter.getData().get(position).getIconUrl());
                intent.putExtra("sponsor", merchantAreaAdapter.getData().get(position).getSponsor());
                startActivity(intent);
            }
        });
        // 加关注
        merchantAreaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the follow control in a row reacts; other child clicks are ignored.
                if (view.getId() == R.id.itlAttentionStrengthItem) {
                    // Without a cached login the user is sent to LoginWeChatActivity with actType
                    // "shop", and no follow request is made.
                    if (CacheUtils.getLoginVO() == null) {
                        Intent intent = new Intent(StoreListActivity.this, LoginWeChatActivity.class);
                        intent.putExtra("actType", "shop");
                        startActivity(intent);
                        return;
                    }
                    // The current flag decides the direction: 1 means followed, so a tap
                    // unfollows, and any other value follows.
                    if (merchantAreaAdapter.getItem(position).getAttention() == 1) {
                        cancelAttention(position);
                    } else {
                        attention(position);
                    }

                }
            }
        });
        // 搜索输入框
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and it is consumed even when the
                // box is empty, in which case nothing is requested. A non-empty query replaces the
                // keyword and restarts at page 0; for example, a new search after scrolling to
                // page 3 fetches page 0 and replaces the list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(key)) {
                        mKeyword = key;
                        layLoading.setVisibility(View.VISIBLE);
                        mPage = 0;// 加载数据
                        requestSynthesizeRecommend();
                    }
                    return true;
                }
                return false;
            }
        });
    }




    @Override
    public void initData() {
        // List mode applies when no keyword arrived in the intent; mKeyword was read in initView,
        // which must run first. The passed list is shown as is, and the refresh listeners are
        // never installed, so pulling sends no request.
        if(TextUtils.isEmpty(mKeyword)){
            mListMerchant = (List<Merchant>) getIntent().getSerializableExtra("listMer");
            merchantAreaAdapter.setNewData(mListMerchant);
            layLoading.setVisibility(View.GONE);
        }else{
            // Keyword mode installs the refresh and load-more listeners before the first page-0
            // request.
            initPtr();
            requestSynthesizeRecommend();
        }

    }

    @OnClick({R.id.ll_back, })
    public void onBack() {
        onBackPressed();
    }

    /**
     * 初始化上啦刷新下拉加载
     */
    private void initPtr() {
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances before requesting; onFailure steps it back, so a retried load-more asks
                // for the same page again.
                mPage++;
                requestSynthesizeRecommend();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 0 and also clears the keyword, so the reload is sent
                // with an empty keyword rather than the last search.
                mPage = 0;
                mKeyword = "";
                requestSynthesizeRecommend();
            }
        });
    }

    /**
     * 请求综合商家推荐
     */
    private void requestSynthesizeRecommend() {
        // Builds the query from the shared state: pageIndex from mPage and keyword from mKeyword,
        // plus a fixed page size of 30, empty marketId and typeId, and source 0.
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPage);
        map.put("marketId", "");
        map.put("pageSize", 30);
        map.put("typeId", "");
        map.put("source", 0);
        map.put("keyword", mKeyword);
        OkPost<List<Merchant>> listOkPost = new OkPost<List<Merchant>>(this, "https://api.market.example/market/findArchivesMouths.action?marketCode=gz", new TypeReference<List<Merchant>>() {
        }.getType());
        listOkPost.setAes(true);
        listOkPost.setCbc(false);
        listOkPost.execute(map, new RequestCallback<List<Merchant>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<Merchant>> response) {
                // Both finish calls run on every response, because this one callback serves the
                // first load, search, refresh and load-more.
                ptr.finishRefresh();
                ptr.finishLoadMore();
                layLoading.setVisibility(View.GONE);
                // An empty later page leaves the list untouched and only shows a toast; an empty
                // page 0 clears it.
                if (response.getData().size() > 0) {
                    // Page 0 replaces the adapter contents and later pages append to them; for
                    // example, 30 items on page 0 then 12 on page 1 shows 42 rows.
                    if (mPage == 0) {
                        merchantAreaAdapter.setNewData(response.getData());
                    } else {
                        merchantAreaAdapter.addData(response.getData());
                    }
                } else {
                    if (mPage == 0) {
                        merchantAreaAdapter.setNewData(response.getData());
                    }
                    MToastUtil.showBottomToast("没有更多数据了");
                }
                if (layLoading.getVisibility() == View.VISIBLE) {
                    layLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // Undoing the load-more increment keeps mPage on the last page that loaded; page 0
                // stays at 0.
                if (mPage > 0) {
                    mPage--;
                }
                ptr.finishRefresh();
                ptr.finishLoadMore();
                MToastUtil.showBottomToast(e.getMessage());
                if (layLoading.getVisibility() == View.VISIBLE) {
                    layLoading.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 取消关注
     */
    private void cancelAttention(final int index) {
        // index is the adapter position from the tap and is reused in the callback. On success the
        // row's flag becomes 0, only that row is redrawn and a RemarkRefreshEvent is posted on the
        // default bus. On a server refusal or a failure the flag is left as it was and only a
        // toast is shown.
        Map<String, Object> map = new HashMap<>();
        map.put("attentionUid", merchantAreaAdapter.getItem(index).getUid());
        OkPost<Object> listOkPost = new OkPost<Object>(this, "https://api.market.example/market/delMarketAttention.action?marketCode=gz", new TypeReference<Object>() { }.getType());
        listOkPost.setAes(true);
        listOkPost.setCbc(false);
        listOkPost.execute(map, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> response) {
                if (response.isSuccess()) {
                    MToastUtil.showBottomToast("取消关注成功");
                    merchantAreaAdapter.getItem(index).setAttention(0);
                    merchantAreaAdapter.notifyItemChanged(index);
                    EventBus.getDefault().post(new RemarkRefreshEvent("", ""));
                } else {
                    MToastUtil.showBottomToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    /**
     * 关注
     */
    private void attention(final int index) {
        // Follows the merchant at the tapped index, mirroring cancelAttention. On success the flag
        // becomes 1, the row is redrawn and a RemarkRefreshEvent is posted; otherwise only the
        // message is toasted.
        Map<String, Object> map = new HashMap<>();
        map.put("attentionUid", merchantAreaAdapter.getItem(index).getUid());
        OkPost<Object> listOkPost = new OkPost<Object>(this, "https://api.market.example/market/addMarketAttention.action?marketCode=gz", new TypeReference<Object>() { }.getType());
        listOkPost.setAes(true);
        listOkPost.setCbc(false);
        listOkPost.execute(map, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> response) {
                if (response.isSuccess()) {
                    MToastUtil.showBottomToast("关注成功");
                    merchantAreaAdapter.getItem(index).setAttention(1);
                    merchantAreaAdapter.notifyItemChanged(index);
                    EventBus.getDefault().post(new RemarkRefreshEvent("", ""));
                } else {
                    MToastUtil.showBottomToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    /**
     * Receives RemarkRefreshEvent posts, including those this activity sends after a follow
     * change, and ignores them.
     */
    @Subscribe
    public void onEvent(RemarkRefreshEvent refreshData) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_store_list;
    }
}
