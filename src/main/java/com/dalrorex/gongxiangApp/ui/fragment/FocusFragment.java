/*
 * Shows a paged, searchable list of merchants in a RecyclerView inside a SmartRefreshLayout,
 * loaded from a POST request. Pull-to-refresh, load-more, the keyboard search action and the first
 * loadData call all set pageIndex and mKeyWord and then call requestAttention. Its callback
 * replaces the list when pageIndex is 0, appends otherwise, and turns load-more off when a page
 * comes back empty. EventBus events only set a flag, and the next onResume turns that flag into a
 * refresh. Scroll changes go to an optional listener, and a delayed check reports when scrolling
 * stops.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseFragment;
import com.dalrorex.gongxiangApp.event.AttentionTopEvent;
import com.dalrorex.gongxiangApp.event.RemarkRefreshEvent;
import com.dalrorex.gongxiangApp.listener.OnScrollStateChange;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.skeleton.RecyclerViewSkeletonScreen;
import com.dalrorex.gongxiangApp.skeleton.Skeleton;
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.ui.merchant.ExpireShopActivity;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.ui.search.OnSoftKeyBoardChangeListener;
import com.dalrorex.gongxiangApp.ui.search.SoftKeyBoardListener;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataList;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FocusFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.ptr)
    SmartRefreshLayout ptr;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Zero-based page number sent with each request; 0 means the response replaces the list, any
     * other value means it is appended.
     */
    public int pageIndex = 0;
    private AttentionAdapter attentionAdapter;
    /**
     * Search text sent as "keyword"; null or empty means an unfiltered list, and onRefresh clears
     * it.
     */
    private String mKeyWord;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tvShopNum)
    TextView tvShopNum;
    @BindView(R.id.rlShu)
    RelativeLayout rlShu;
    @BindView(R.id.root_view)
    RelativeLayout root_view;
    /**
     * Optional listener, may be null; gets true on each scroll change and false once the position
     * has settled.
     */
    private OnScrollStateChange onScrollStateChange;

    public void setOnScrollStateChange(OnScrollStateChange onScrollStateChange) {
        this.onScrollStateChange = onScrollStateChange;
    }

    /**
     * Taken from the "type" argument in init; 2 hides rlShu and skips the count check in
     * requestAttention, and the value is sent as "normal" when there is no keyword.
     */
    public int mType;
    public int SearchType;

    /**
     * init calls getArguments() without a null check, so the fragment must be created here or
     * otherwise be given a "type" argument.
     */
    public static FocusFragment getInstance(int type) {
        FocusFragment fragment = new FocusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_focus;
    }

    @Override
    protected void init() {
        // Stays registered until onDestroy, so events that arrive while the fragment is paused
        // still set isNeedRefresh.
        EventBus.getDefault().register(this);
        initPtr();
        mType = getArguments().getInt("type");

        if (mType == 2) {
            rlShu.setVisibility(View.GONE);
        } else {
            rlShu.setVisibility(View.VISIBLE);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        attentionAdapter = new AttentionAdapter(R.layout.merchant_item_attention);
        attentionAdapter.setOnItemClickListener(this);
        attentionAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(attentionAdapter);
        // Binding the adapter to the RecyclerView lets setEmptyView(layout id) in requestAttention
        // inflate its layout against this view.
        attentionAdapter.bindToRecyclerView(mRecyclerView);

        // View.setOnScrollChangeListener exists only from API 23, so on older devices no scroll
        // state is reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mRecyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Stores the latest position so the delayed check in changeScrollState can
                    // tell whether scrolling has moved on.
                    FocusFragment.this.scrollY = scrollY;
                    if (onScrollStateChange != null) {
                        onScrollStateChange.onScrollStateChange(true);
                    }
                    changeScrollState(scrollY);
                }
            });
        }
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Load-more is switched back on because an earlier empty page may have disabled
                // it, and page 0 makes the result replace the list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyWord = etSearch.getText().toString();
                    CommonUtils.hideSoftInputMethod(etSearch);
                    etSearch.clearFocus();
                    ptr.setEnableLoadMore(true);
                    pageIndex = 0;
                    requestAttention();
                    return true;
                }

                return false;
            }
        });

        SoftKeyBoardListener.setListener(getActivity(), new OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow() {

            }

            @Override
            public void keyBoardHide() {
                etSearch.clearFocus();
                // With an empty box, autoRefresh runs onRefresh and reloads the unfiltered first
                // page.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    ptr.autoRefresh();
                }
            }
        });

        cutFragment();

        rlShu.setOnClickListener(view -> startActivity(new Intent(getActivity(), ExpireShopActivity.class)));
    }

    public void cutFragment() {

    }

    private int scrollY = 0;

    @Override
    protected void lazyLoadData() {

    }

    // Reports scrolling as stopped if the position has not changed after 200 ms
    private void changeScrollState(final int y) {
        ThreadPoolUtils.runTaskInUIThread(new Runnable() {
            @Override
            public void run() {

                // Example: an event at y=120 schedules a check, and another event sets scrollY to
                // 180 within 200 ms; the first check sees 120 != 180 and stays silent, and only
                // the check from the last event reports false.
                if (y == scrollY) {
                    if (onScrollStateChange != null) {
                        onScrollStateChange.onScrollStateChange(false);
                    }
                }
            }
        }, 200);
    }

    private void initPtr() {
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before the request; onFailure decrements it so a retry
                // asks for the same page.
                pageIndex++;
                requestAttention();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing the keyword and the box means pull-to-refresh always returns the
                // unfiltered list.
                pageIndex = 0;
                mKeyWord = "";
                etSearch.setText("");
                ptr.setEnableLoadMore(true);
                requestAttention();
            }
        });
    }

    /**
     * Set only in loadData and never reset in this class, so loadData starts at most one load per
     * fragment instance.
     */
    private boolean isLoaData = false;

    public void loadData() {
        if (isLoaData) {
            return;
        }

        // Returns before setting the flag when views are not bound yet, so a later call can still
        // load.
        if (mRecyclerView == null) {
            return;
        }
        isLoaData = true;
        initSkeleton();
        ptr.setEnableLoadMore(true);
        requestAttention();

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {

    }

    public void initSkeleton() {
        if (null == mRecyclerView) {
            return;
        }
        // Shows 10 shimmering placeholder rows in place of attentionAdapter; requestAttention
        // hides them when a first-page response or failure arrives.
        skeletonScreen = Skeleton.bind(mRecyclerView)
                .adapter(attentionAdapter)
                .shimmer(true)
                .angle(20)
                .count(10)
                .frozen(false)
                .color(R.color.line)
                .duration(1000)
                .load(R.layout.item_skeleton_synthesizerecommend)
                .show();
    }

    RecyclerViewSkeletonScreen skeletonScreen;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter.getItem returns null for a position outside the data, so such clicks do
        // nothing.
        if (attentionAdapter.getItem(position) == null) {
            return;
        }
        String uid = attentionAdapter.getItem(position).getUid();
        Intent intent = new Intent(getActivity(), MerchantShopActivity.class);
        intent.putExtra("sponsor", attentionAdapter.getData().get(position).getSponsor());
        intent.putExtra("uid", uid);
        intent.putExtra("nickName", attentionAdapter.getItem(position).getNickName());
        intent.putExtra("iconUrl", attentionAdapter.getItem(position).getIconUrl());
        // Passes the merchant's sponsor, uid, nickName and iconUrl; showFollow is always false
        // from this list.
        intent.putExtra("showFollow", false);
        startActivity(intent);
    }


    public void requestAttention() {

        if (mType != 2) {
            // The banner shows "N位" only when the stored count is above zero, for example 3 gives
            // "3位".
            int focusNum = DataList.Companion.getINSTANCE().getFocusNum();
            if (focusNum > 0) {
                rlShu.setVisibility(View.VISIBLE);
                tvShopNum.setText(focusNum + "位");
            } else {
                rlShu.setVisibility(View.GONE);
            }
        }

        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 30);
        params.put("keyword", mKeyWord);
        // Searching always sends normal 0; for example, type 2 with keyword "abc" sends 0, while
        // type 2 with no keyword sends 2.
        if (TextUtils.isEmpty(mKeyWord)) {
            params.put("normal", mType);
        } else {
            params.put("normal", 0);
        }
        // The TypeReference subclass keeps the generic List<Merchant> type so the response can be
        // parsed into merchants.
        OkPost post = new OkPost<List<Merchant>>(getActivity(), "https://market.example/market/findMarketArchivesMouthsByAttention.action?marketCode=gz", new TypeReference<List<Merchant>>() {
        }.getType());
        post.setAes(true);
        post.setCbc(false);
        post.execute(params, new RequestCallback<List<Merchant>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<Merchant>> response) {
                DialogUtils.dismiss();
                // Both are finished because one callback serves both refresh and load-more.
                ptr.finishRefresh();
                ptr.finishLoadMore();

                // The skeleton is shown only before the first page, so only page 0 hides it.
                if (pageIndex == 0) {
                    if (skeletonScreen != null) {
                        skeletonScreen.hide();
                    }
                }

                // Example: page 0 with 30 items replaces the list, and page 1 with 30 more appends
                // them after the first 30.
                if (response.getData() != null && response.getData().size() != 0) {
                    if (pageIndex == 0) {
                        attentionAdapter.setNewData(response.getData());
                    } else {
                        attentionAdapter.addData(response.getData());
                    }
                } else {
                    if (pageIndex == 0) {
                        // An empty first page clears the list; the empty view is inflated only
                        // once, because getEmptyViewCount is checked first.
                        attentionAdapter.setNewData(null);
                    }
                    if (response.getData() == null || response.getData().size() == 0) {
                        if (attentionAdapter.getEmptyViewCount() == 0) {
                            attentionAdapter.setEmptyView(R.layout.layout_no_data);
                        }
                    }
                    // Load-more stays off until a refresh or a search turns it back on.
                    ptr.setEnableLoadMore(false);
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ptr.finishRefresh();
                ptr.finishLoadMore();
                MToastUtil.showBottomToast(e.getMessage());
                if (pageIndex == 0 && skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                // Undoes the increment made in onLoadMore so the next load asks for the same page
                // again.
                pageIndex--;
            }
        });

    }


    /**
     * Set by either event and consumed in onResume, so several events before a resume cause only
     * one refresh.
     */
    private boolean isNeedRefresh = false;

    @Subscribe
    public void onEvent(RemarkRefreshEvent event) {
        isNeedRefresh = true;
    }

    @Subscribe
    public void onEvent(AttentionTopEvent event) {
        isNeedRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNeedRefresh) {
            isNeedRefresh = false;
            ptr.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
