/*
 * Shows a paged, pull-to-refresh list of merchants fetched from a service, filtered by the source,
 * type and crowd id held in a SearchUserModel. Every load goes through getUsers, which sets the
 * page index and sends the request. A first-page reply replaces the list and hides the skeleton
 * placeholders, a load-more reply appends, and replies from superseded requests are dropped.
 * TypeEvent and PeopleEvent arrive over EventBus, which is registered in init and unregistered in
 * onDestroy; each rebuilds the filter and restarts from the first page. A header with a marquee of
 * newly joined users is added by setNewUserData, and follow or unfollow taps post a request and
 * then reload the list.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseFragment;
import com.dalrorex.gongxiangApp.event.Bang;
import com.dalrorex.gongxiangApp.event.PeopleEvent;
import com.dalrorex.gongxiangApp.event.TypeEvent;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.service.GXHYService;
import com.dalrorex.gongxiangApp.skeleton.RecyclerViewSkeletonScreen;
import com.dalrorex.gongxiangApp.skeleton.Skeleton;
import com.dalrorex.gongxiangApp.ui.adapter.NewJoinViewAdapter;
import com.dalrorex.gongxiangApp.ui.entity.SponsorMerchant;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.ui.merchant.newJoin.NewJoinUserListActivity;
import com.dalrorex.gongxiangApp.ui.strengthmerchant.SearchUserModel;
import com.dalrorex.gongxiangApp.ui.strengthmerchant.StrengthMerchantAdapter;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xmarqueeview.XMarqueeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * As the adapter's preload listener, it gets onPreload calls and answers each with a request for
 * the next page.
 */
public class RankMerchantFragment extends BaseFragment implements StrengthMerchantAdapter.OnPreLoadListener {
    RecyclerView RvProduct;
    SmartRefreshLayout ptr;

    private StrengthMerchantAdapter strengthMerchantAdapter;//  商户
    private XMarqueeView marqueeView;

    /**
     * Holds the current filter and page index. It is replaced, not edited, whenever the type or
     * crowd changes, so it is null until init or loadData finds arguments.
     */
    public SearchUserModel params;
    String type;//  商户类型

    /**
     * Stays null until a PeopleEvent arrives, so the first filters are built with a null crowd id.
     */
    String crowId;

    /**
     * Lets only one request run at a time. The two event handlers clear it by hand so a new filter
     * can load even while an older reply is still pending.
     */
    private boolean isLoading = false;

    /**
     * getUsers increments this counter for each request it sends, and each callback compares it
     * with its captured copy. Only the latest request may change state; older replies return
     * without touching anything.
     */
    private int requestSeq = 0;


    RecyclerViewSkeletonScreen skeletonScreen;

    /**
     * The source and type go into the arguments bundle, where init, loadData and both event
     * handlers read them again.
     */
    public static RankMerchantFragment create(String source, String type) {
        Bundle mBundle = new Bundle();
        mBundle.putString("source", source);
        mBundle.putString("type", type);
        RankMerchantFragment mFragment = new RankMerchantFragment();
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_rankmerchant;
    }


    @Override
    protected void init() {
        // Registers with EventBus; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        // The filter is built before initRecyclerView, which passes its source to the adapter only
        // when params is already set.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            params = new SearchUserModel(getArguments().getString("source"), type, crowId, "", "");
        }

        initRecyclerView();

        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getUsers(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down reloads the first page, asks a parent RankingFragment to refresh its
                // new-join users, and broadcasts a Bang event to other subscribers.
                refreshUsers();

                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof RankingFragment) {
                    ((RankingFragment) parentFragment).getNewJoinUsers();
                }

                EventBus.getDefault().post(new Bang());
            }
        });

        strengthMerchantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                String uid = strengthMerchantAdapter.getData().get(position).getUid();
                Intent mIntent = new Intent(getContext(), MerchantShopActivity.class);
                mIntent.putExtra("uid", uid);
                mIntent.putExtra("nickName", strengthMerchantAdapter.getData().get(position).getNickName());
                mIntent.putExtra("iconUrl", strengthMerchantAdapter.getData().get(position).getIconUrl());
                // getSponsor is narrowed to int before it goes into the extras.
                mIntent.putExtra("sponsor", (int) strengthMerchantAdapter.getData().get(position).getSponsor());
                startActivity(mIntent);
            }
        });

        strengthMerchantAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                //  关注商铺
                if (view.getId() == R.id.itlAttentionStrengthItem) {
                    // Without a cached login the tap opens the WeChat login screen with actType
                    // "shop" and sends no follow request.
                    if (CacheUtils.getLoginVO() == null) {
                        Intent mGotoPage = new Intent();
                        mGotoPage.setClass(getActivity(), LoginWeChatActivity.class);
                        mGotoPage.putExtra("actType", "shop");
                        startActivity(mGotoPage);
                        return;
                    }
                    // The position must fall inside the adapter's data, because header clicks can
                    // report positions outside it.
                    if (position >= 0 && position < strengthMerchantAdapter.getData().size()) {

                        // An attention value of 1 means already followed, so the tap unfollows;
                        // any other value follows.
                        if (strengthMerchantAdapter.getData().get(position).getAttention() == 1) {
                            cancelAttention(strengthMerchantAdapter.getData().get(position), position);
                        } else {
                            attention(strengthMerchantAdapter.getData().get(position), position);
                        }
                    }
                }
            }
        });
    }


    /**
     * Restarts from page 0. If a request is already running, getUsers returns at once and nothing
     * is sent.
     */
    public void refreshUsers() {
        params.setPageIndex(0);
        getUsers(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TypeEvent event) {
        type = event.id;
        // A new type replaces the whole filter, which keeps the current crowd id and resets
        // paging.
        params = new SearchUserModel(getArguments().getString("source"), type, crowId, "", "");
        initSkeleton();
        // Clearing the flag lets refreshUsers send at once. The counter bump inside getUsers then
        // makes any reply still pending for the old filter be ignored.
        isLoading = false;
        refreshUsers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeopleEvent event) {

        // An id of "-1" clears the crowd filter, which is stored as an empty string.
        if (event.id.equals("-1")) {
            crowId = "";
        } else {
            crowId = event.id;
        }
        params = new SearchUserModel(getArguments().getString("source"), type, crowId, "", "");
        initSkeleton();
        isLoading = false;
        refreshUsers();
    }


    private void initRecyclerView() {
        strengthMerchantAdapter = new StrengthMerchantAdapter(R.layout.item_synthesizerecommend);
        strengthMerchantAdapter.bindToRecyclerView(RvProduct);
        RvProduct.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        RvProduct.setAdapter(strengthMerchantAdapter);
        strengthMerchantAdapter.setOnPreLoadListener(this);
        if (params != null) {
            // The source is passed only when params exists, that is, when the fragment was given
            // arguments.
            strengthMerchantAdapter.getShowMouthSale(params.getSource(), true);
        }
    }

    public List<SponsorMerchant> mUserData;
    public View headView;

    /**
     * The list is stored first, so data that arrives before the views exist is kept in the field.
     * The header is built on the first call that finds the views ready and a non-null list.
     */
    public void setNewUserData(List<SponsorMerchant> userData) {
        this.mUserData = userData;

        if (RvProduct == null) {
            return;
        }

        if (strengthMerchantAdapter == null) {
            return;
        }

        if (mUserData == null) {
            return;
        }

        // The first call inflates the header, adds it above the rows, opens the new-join list on
        // click and gives the marquee an adapter over this list. Later calls only call onChanged
        // on the existing marquee.
        if (headView == null) {
            headView = View.inflate(requireActivity(), R.layout.layout_new_join, null);
            strengthMerchantAdapter.addHeaderView(headView);

            marqueeView = headView.findViewById(R.id.userMarqueeView);
            headView.setOnClickListener(view -> startActivity(new Intent(requireActivity(), NewJoinUserListActivity.class)));
            NewJoinViewAdapter adapter = new NewJoinViewAdapter(mUserData);
            marqueeView.setAdapter(adapter);
        } else {
            marqueeView.onChanged();
        }

    }

    /**
     * Before any header exists the marquee is null, so this does nothing.
     */
    public void looperMarquee(boolean isLooper) {

        if (marqueeView == null) {
            return;
        }

        if (isLooper) {
            marqueeView.startFlipping();
        } else {
            marqueeView.stopFlipping();
        }
    }


    /**
     * Set by loadData so the first load runs only once per fragment instance.
     */
    private boolean isLoaData = false;


    public void initSkeleton() {

        // Returns while the views are not bound, leaving skeletonScreen at its previous value.
        if (RvProduct == null) {
            return;
        }

        // Placeholder rows over RvProduct. They are hidden when a first-page request returns.
        skeletonScreen = Skeleton.bind(RvProduct)
                .adapter(strengthMerchantAdapter)
                .shimmer(true)
                .angle(20)
                .count(10)
                .frozen(false)
                .color(R.color.line)
                .duration(1000)
                .load(R.layout.item_skeleton_synthesizerecommend)
                .show();

    }


    /**
     * Runs the first load only once. It shows placeholders, rebuilds the filter from the arguments
     * with the current crowd id, and fetches page 0.
     */
    public void loadData() {

        if (isLoaData) {
            return;
        }

        isLoaData = true;
        initSkeleton();

        if (getArguments() != null) {

            type = getArguments().getString("type");
            params = new SearchUserModel(getArguments().getString("source"), type, crowId, "", "");
        }

        getUsers(false);
    }


    /**
     * Passing false reloads page 0 and replaces the list; passing true requests the next page and
     * appends to it.
     */
    public void getUsers(boolean isLoadMore) {

        if (isLoading) {
            return;
        }
        isLoading = true;
        final int seq = ++requestSeq;
        if (!isLoadMore) {
            if (ptr != null) {
                // A first-page load turns load-more back on, because an earlier empty page may
                // have switched it off.
                ptr.setEnableLoadMore(true);
            }
            params.setPageIndex(0);
        } else {
            // The page is advanced before sending, and onError steps it back. For example, a
            // load-more from page 2 asks for page 3, and a failure returns params to 2.
            params.setPageIndex(params.getPageIndex() + 1);
        }

        RetrofitGZClient.create(GXHYService.class).findArchivesMouths(params.getModel())
                .compose(RxUtils.<JsonResultModel<List<SponsorMerchant>>>schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<SponsorMerchant>>>() {
                    @Override
                    public void onResult(JsonResultModel<List<SponsorMerchant>> listJsonResultModel) throws Exception {
                        // A reply whose sequence number is not the latest comes from a superseded
                        // request and changes nothing, not even isLoading.
                        if (seq != requestSeq) {
                            return;
                        }
                        isLoading = false;
                        ptr.finishRefresh();
                        ptr.finishLoadMore();

                        // A reply counts as having data only when the model, its data and at least
                        // one element are all present.
                        if (listJsonResultModel != null && listJsonResultModel.getData() != null && listJsonResultModel.getData().size() > 0) {
                            if (isLoadMore) {

                                strengthMerchantAdapter.addData(listJsonResultModel.getData());
                            } else {

                                // Placeholders are hidden only on first-page replies, since
                                // load-more never shows them.
                                if (skeletonScreen != null) {
                                    skeletonScreen.hide();
                                }
                                strengthMerchantAdapter.setNewData(listJsonResultModel.getData());
                            }
                        } else {
                            // An empty first page clears the rows and shows the no-data layout. An
                            // empty later page instead stops further load-more until the next
                            // first-page load.
                            if (!isLoadMore) {
                                if (skeletonScreen != null) {
                                    skeletonScreen.hide();
                                }
                                strengthMerchantAdapter.setNewData(null);
                                strengthMerchantAdapter.setEmptyView(R.layout.layout_no_data);
                            } else {
                                ptr.setEnableLoadMore(false);
                            }
                        }
                        // Closes the progress dialog opened by follow or unfollow, which then
                        // reload through this method.
                        DialogUtils.dismiss();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        super.onError(errorMessage);
                        if (seq != requestSeq) {
                            return;
                        }
                        isLoading = false;
                        if (isLoadMore) {
                            // Steps the page back so the next load-more asks for the same page
                            // again.
                            params.setPageIndex(params.getPageIndex() - 1);
                        }
                        if (ptr != null) {
                            ptr.finishRefresh();
                            ptr.finishLoadMore();
                        }
                        DialogUtils.dismiss();
                    }
                });

    }

    /**
     * The adapter calls this as the list nears its end. If a request is already running, isLoading
     * makes it a no-op.
     */
    @Override
    public void onPreload() {
        getUsers(true);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown, so no further events reach this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Shows a progress dialog and posts the merchant's uid with AES on and CBC off. The local
     * params map shadows the filter field of the same name.
     */
    private void cancelAttention(final SponsorMerchant sorMerchant, final int position) {
        DialogUtils.show(getContext());
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("attentionUid", sorMerchant.getUid());// 用户ID
        OkPost<Object> okPost = new OkPost<Object>(getActivity(),
                "https://gz.market.example/market/delMarketAttention.action?marketCode=gz",
                new TypeReference<Object>() {
                }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> model) {
                DialogUtils.dismiss();
                if (model.isSuccess()) {
                    MToastUtil.showBottomToast("取消关注成功");
                    // The position is checked again because the list may have been reloaded while
                    // the request was pending.
                    if (position >= 0 && position < strengthMerchantAdapter.getData().size()) {
                        sorMerchant.setAttention(0);
                        // +1 for the header view
                        strengthMerchantAdapter.notifyItemChanged(position + 1);

                        // Reloads page 0 so the server's state replaces the local change. If a
                        // load is already running, this call is skipped.
                        getUsers(false);
                    }
                } else {
                    MToastUtil.showBottomToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                MToastUtil.showBottomToast("网络异常，请稍后再试");
            }
        });
    }

    /**
     * Mirrors cancelAttention, but calls the add endpoint and sets attention to 1 on success.
     */
    private void attention(final SponsorMerchant sorMerchant, final int position) {
        DialogUtils.show(getContext());
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("attentionUid", sorMerchant.getUid());// 用户ID
        OkPost<Object> okPost = new OkPost<Object>(getActivity(),
                "https://gz.market.example/market/addMarketAttention.action?marketCode=gz",
                new TypeReference<Object>() {
                }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> model) {
                DialogUtils.dismiss();
                if (model.isSuccess()) {
                    MToastUtil.showBottomToast("关注成功");
                    if (position >= 0 && position < strengthMerchantAdapter.getData().size()) {
                        sorMerchant.setAttention(1);
                        // As in cancelAttention, one is added to the position to step past the
                        // header view.
                        strengthMerchantAdapter.notifyItemChanged(position + 1);
                        getUsers(false);
                    }
                } else {
                    MToastUtil.showBottomToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                MToastUtil.showBottomToast("网络异常，请稍后再试");
            }
        });
    }

}
