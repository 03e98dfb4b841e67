/*
 * Shows one market's merchants for a given source as a paged list, with pull-to-refresh, a local
 * name search and a follow toggle on each row. init reads marketId and orderByType from the
 * arguments, sets up the adapter and refresh listeners, and triggers the first page load. Each
 * response is added to list, and the adapter displays list passed through the current filter. A
 * successful follow or unfollow updates the row and then posts a RemarkRefreshEvent. This fragment
 * also receives that event, which reloads the list from the first page. Registering with EventBus
 * in init is paired with unregistering in onDestroy.
 */
package com.dalrorex.gongxiangApp.ui.merchantarea;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseFragment;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MerchantAreaFragment extends BaseFragment {
    /**
     * The next page to request. It advances only when a page comes back non-empty, so after an
     * empty page the same index is asked for again.
     */
    private int pageIndex = 0;
    /**
     * true appends the next response to list; false, set by pull-to-refresh, clears list and the
     * adapter first. It starts true, so the first load appends to the still-empty list.
     */
    private boolean isLoadMore = true;
    /**
     * Every merchant loaded so far, unfiltered. The adapter's rows are always derived from it by
     * searchData or the text watcher.
     */
    List<Merchant> list = new ArrayList<>();
    LinearLayout llSearch;
    EditText EtRearch;
    RecyclerView RvProduct;
    MerchantAreaAdapter merchantAreaAdapter;

    SmartRefreshLayout ptr;
    String marketId = "";
    String orderByType = "";
    String After="";
    String Befour="";
    List<Merchant> sponsorMerchants = new ArrayList<>();
    Merchant sponsorMerchant = new Merchant();
    /**
     * The last search text applied. It is reapplied after each page arrives, so newly loaded
     * merchants respect the active search.
     */
    private String currentFilter = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_synthesizerecommend;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        // The fragment's own search row is hidden. The public searchData lets the host pass a
        // query in instead.
        llSearch.setVisibility(View.GONE);
        // Without arguments, marketId and orderByType stay empty strings and are sent as they are.
        if (getArguments() != null) {
            marketId = getArguments().getString("marketId");
            orderByType = getArguments().getString("orderByType");
        }
        // The adapter is created here before the watcher and the refresh listener can use it. This
        // call also sends the first page request.
        initRecyclerView();
        initPtr();
        EtRearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Behaves like searchData: an empty query restores the full list, and any other
                // text shows the matching subset.
                String filter = EtRearch.getText().toString();
                currentFilter = filter;
                if (filter == null || filter.equals("")) {
                    merchantAreaAdapter.replaceData(list);
                    merchantAreaAdapter.notifyDataSetChanged();
                } else {
                    List<Merchant> list2 = filter(list, filter);
                    merchantAreaAdapter.replaceData(list2);
                    merchantAreaAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Records the query and replaces the adapter's rows from list. It is also called after each
     * loaded page, so the displayed rows always come from list.
     */
    public void searchData(String searchKey) {
        currentFilter = searchKey;
        if (searchKey == null || searchKey.equals("")) {
            merchantAreaAdapter.replaceData(list);
            merchantAreaAdapter.notifyDataSetChanged();
        } else {
            List<Merchant> list2 = filter(list, searchKey);
            merchantAreaAdapter.replaceData(list2);
            merchantAreaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Case-insensitive substring match against the market name or the nickname, keeping the
     * original order. Example: the query "Tea" keeps a merchant whose nickname is "green tea
     * shop". No match leaves an empty result.
     */
    private static List<Merchant> filter(List<Merchant> models, String query) {
        final String lowerCaseQuery = query.toLowerCase();
        final List<Merchant> filteredModelList = new ArrayList<>();
        for (Merchant model : models) {
            final String text = model.getMarketName().toLowerCase();
            final String title = model.getNickName().toLowerCase();
            if (text.contains(lowerCaseQuery) || title.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }


    private void initRecyclerView() {
        merchantAreaAdapter = new MerchantAreaAdapter(R.layout.item_synthesizerecommend);
        merchantAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current, possibly filtered data. The merchant is
                // therefore read from getData() and not from list.
                String uid = merchantAreaAdapter.getData().get(position).getUid();
                Intent intent = new Intent(getContext(), MerchantShopActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("nickName", merchantAreaAdapter.getData().get(position).getNickName());
                intent.putExtra("iconUrl", merchantAreaAdapter.getData().get(position).getIconUrl());
                intent.putExtra("sponsor", merchantAreaAdapter.getData().get(position).getSponsor());
                startActivity(intent);
            }
        });

        merchantAreaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.itlAttentionStrengthItem:
                        // Without a cached login, the tap opens the login screen instead of
                        // changing the follow state.
                        if (CacheUtils.getLoginVO() == null) {
                            Intent intent = new Intent(getContext(), LoginWeChatActivity.class);
                            intent.putExtra("actType", "shop");
                            startActivity(intent);
                        } else {
                            // The row's current attention value picks the call: exactly 1
                            // unfollows, and any other value follows.
                            if (merchantAreaAdapter.getItem(position).getAttention() == 1) {
                                cancelAttention(position);
                            } else {
                                attention(position);
                            }
                        }
                        break;
                }
            }
        });

        // This layout manager never scrolls vertically, so the RecyclerView does not scroll on its
        // own and scroll gestures are left to the enclosing views.
        RvProduct.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        RvProduct.setAdapter(merchantAreaAdapter);
        // The first load runs with isLoadMore still true and pageIndex at 0.
        requestSynthesizeRecommend();

    }

    private void initPtr() {
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more keeps the existing rows and requests pageIndex as it was advanced by
                // the last non-empty page.
                isLoadMore = true;
                requestSynthesizeRecommend();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 0 and marks the next response to replace the rows
                // instead of appending to them.
                isLoadMore = false;
                pageIndex = 0;
                requestSynthesizeRecommend();
            }
        });
    }

    /**
     * Loads the next page of merchants for this market and source.
     */
    private void requestSynthesizeRecommend() {
        // Each request asks for 30 rows of pageIndex with an empty keyword and typeId. Name
        // filtering happens only locally.
        Map<String, Object> keys = new HashMap<String, Object>();
        keys.put("pageIndex", pageIndex);
        keys.put("pageSize", 30);
        keys.put("keyword", "");
        keys.put("source",orderByType);
        keys.put("typeId","");
        keys.put("marketId",marketId);
        OkPost<List<Merchant>> request = new OkPost<List<Merchant>>(getActivity(), "https://market.example/market/findArchivesMouths.action?marketCode=gz", new TypeReference<List<Merchant>>() {
        }.getType());
        request.setAes(true);
        request.setCbc(false);
        request.execute(keys, new RequestCallback<List<Merchant>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<Merchant>> response) {
                // Both the refresh and the load-more indicators are finished, whichever one
                // started the request.
                ptr.finishRefresh();
                ptr.finishLoadMore();
                // A refresh clears the old rows only when its response arrives, so the previous
                // list stays visible during the request.
                if (!isLoadMore) {
                    merchantAreaAdapter.getData().clear();
                    list.clear();
                }
                // Example: a refresh returns 30 merchants, so pageIndex goes from 0 to 1 and the
                // next load-more asks for page 1. An empty page keeps pageIndex and shows a
                // no-more-data toast.
                if (response.getData().size() > 0) {
                    pageIndex++;
                    list.addAll(response.getData());
                    // The adapter shows list through the current search.
                    searchData(currentFilter);
                } else {
                    // After a refresh, an empty page leaves the adapter cleared, and this notify
                    // shows the empty list.
                    merchantAreaAdapter.notifyDataSetChanged();
                    MToastUtil.showBottomToast("没有更多数据了");
                }
                // Only the fragment whose source is "2" dismisses the host's loading overlay, on
                // success and failure alike. The cast requires the host to be
                // MerchantAreaActivity.
                if (orderByType.equals("2")){
                    if (((MerchantAreaActivity)getActivity()).layLoading.getVisibility()== View.VISIBLE){
                        ((MerchantAreaActivity)getActivity()).layLoading.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ptr.finishRefresh();
                ptr.finishLoadMore();
                // On failure the exception message is shown as a toast, and list and pageIndex are
                // left as they were.
                MToastUtil.showBottomToast(e.getMessage());
                if (orderByType.equals("2")){
                    if (((MerchantAreaActivity)getActivity()).layLoading.getVisibility()== View.VISIBLE){
                        ((MerchantAreaActivity)getActivity()).layLoading.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * index is the adapter position from the child click. The uid is read when the request is
     * sent, and the same position is updated when the reply arrives.
     */
    private void cancelAttention(final int index) {
        Map<String, Object> keys = new HashMap<String, Object>();
        keys.put("attentionUid", merchantAreaAdapter.getItem(index).getUid());
        OkPost<Object> request = new OkPost<Object>(getActivity(), "https://market.example/market/delMarketAttention.action?marketCode=gz", new TypeReference<Object>() {
        }.getType());
        request.setAes(true);
        request.setCbc(false);
        request.execute(keys, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> response) {
                if (response.isSuccess()) {
                    MToastUtil.showBottomToast("取消关注成功");
                    // On success the row is flipped locally and redrawn at once, before any
                    // reload.
                    merchantAreaAdapter.getItem(index).setAttention(0);
                    merchantAreaAdapter.notifyItemChanged(index);
                    // This fragment subscribes to RemarkRefreshEvent, so posting it also runs
                    // ptr.autoRefresh here and reloads the list from page 0.
                    EventBus.getDefault().post(new RemarkRefreshEvent("", ""));
                } else {
                    // When the server reports failure, its message is shown and the row is left
                    // unchanged.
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
     * Same flow as cancelAttention, except that success sets attention to 1, so the row shows the
     * followed label.
     */
    private void attention(final int index) {
        Map<String, Object> keys = new HashMap<String, Object>();
        keys.put("attentionUid", merchantAreaAdapter.getItem(index).getUid());
        OkPost<Object> request = new OkPost<Object>(getActivity(), "https://market.example/market/addMarketAttention.action?marketCode=gz", new TypeReference<Object>() {
        }.getType());
        request.setAes(true);
        request.setCbc(false);
        request.execute(keys, new RequestCallback<Object>() {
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
     * Every RemarkRefreshEvent triggers a full refresh, including those posted by attention and
     * cancelAttention. With the default thread mode, the event is delivered on the thread that
     * posted it.
     */
    @Subscribe
    public void onEvent(RemarkRefreshEvent event) {
        ptr.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init. Without it, the bus would keep delivering events
        // to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

}
