/*
 * Shows a paged, pull-to-refresh list of invite records in one of two modes, chosen by the "type"
 * argument. Type 1 lists completed records with FaceCompleteAdapter; any other type lists
 * in-progress records with FaceProgressAdapter. The get factories store type and uid in the
 * arguments, and initData copies them into the view model before the first getData(false) request.
 * Results come back on four observed view-model streams, one pair per mode: the first of each pair
 * replaces the list and the second appends to it.
 */
package com.dalrorex.gongxiangApp.ui.invite;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeFragment;
import com.dalrorex.gongxiangApp.databinding.FragmentInviteListBinding;
import com.dalrorex.gongxiangApp.ui.invite.adapter.FaceCompleteAdapter;
import com.dalrorex.gongxiangApp.ui.invite.adapter.FaceProgressAdapter;
import com.dalrorex.gongxiangApp.ui.invite.vm.InviteRecordListModel;
import com.dalrorex.gongxiangApp.ui.invite.vo.FaceCompleteVo;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class InviteRecordFragment extends SwipeFragment<FragmentInviteListBinding, InviteRecordListModel> {
    /**
     * At most one of the two adapters is created in initData, depending on viewModel.type; the
     * other stays null.
     */
    public FaceCompleteAdapter faceCompleteAdapter;
    public FaceProgressAdapter faceProgressAdapter;

    public static InviteRecordFragment get(int type) {
        return get(type, "");
    }

    /**
     * Arguments survive fragment re-creation, so type and uid are read back from this bundle in
     * initData rather than passed to fields.
     */
    public static InviteRecordFragment get(int type, String uid) {
        InviteRecordFragment fragment = new InviteRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_invite_list;
    }

    @Override
    public int initVariableId() {
        return 67;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing type falls back to 1, the completed-records mode, and uid is null if its
            // key is absent.
            viewModel.type = arguments.getInt("type", 1);
            viewModel.uid = arguments.getString("uid");
            if (viewModel.type == 1) {
                // When a uid was supplied the title is hidden, and FaceCompleteAdapter below
                // receives the opposite flag, true only when uid is empty.
                if (StringUtils.isNotEmpty(viewModel.uid)) {
                    binding.tvTitle.setVisibility(View.GONE);
                } else {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                }
                faceCompleteAdapter = new FaceCompleteAdapter(StringUtils.isEmpty(viewModel.uid));
                binding.rvInviteList.setLayoutManager(new LinearLayoutManager(requireContext()));
                faceCompleteAdapter.bindToRecyclerView(binding.rvInviteList);
                binding.rvInviteList.setAdapter(faceCompleteAdapter);
                // Only taps on the child with id item open InviteListTaActivity, carrying that
                // row's uid; a null item is ignored.
                faceCompleteAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    FaceCompleteVo item = faceCompleteAdapter.getItem(position);
                    if (item == null) {
                        return;
                    } else if (view.getId() == R.id.item) {
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", item.getUid());
                        startActivity(InviteListTaActivity.class, bundle);
                    }
                });
            } else {
                binding.tvTitle.setVisibility(View.GONE);
                faceProgressAdapter = new FaceProgressAdapter();
                binding.rvInviteList.setLayoutManager(new LinearLayoutManager(requireContext()));
                binding.rvInviteList.setAdapter(faceProgressAdapter);
                faceProgressAdapter.bindToRecyclerView(binding.rvInviteList);
            }
        }
        // The initial load uses false, the same as pull-to-refresh; true is used only for
        // load-more.
        viewModel.getData(false);
        binding.ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getData(false);
            }
        });
        // A fresh result replaces the list, and an empty or null one also disables load-more and
        // shows the empty-state layout. Any non-empty page re-enables load-more, so paging stops
        // only when a later request comes back empty. For example, pages of 10, 10 and then 0 rows
        // take three requests before load-more is turned off.
        viewModel.loadFaceComplete.observe(this, it -> {
            finishLoad();
            if (it == null || it.isEmpty()) {
                binding.ptr.setEnableLoadMore(false);
                faceCompleteAdapter.setNewData(new ArrayList<>());
                faceCompleteAdapter.setEmptyView(R.layout.state_empty_layout);
            } else {
                binding.ptr.setEnableLoadMore(true);
                faceCompleteAdapter.setNewData(it);
            }
        });
        // An empty appended page only turns load-more off and keeps the rows already shown.
        viewModel.loadMoreFaceComplete.observe(this, it -> {
            finishLoad();
            if (it == null || it.isEmpty()) {
                binding.ptr.setEnableLoadMore(false);
            } else {
                binding.ptr.setEnableLoadMore(true);
                faceCompleteAdapter.addData(it);
            }
        });

        // Same replace and append handling as the completed-record streams, applied to the
        // in-progress adapter.
        viewModel.loadFaceProgress.observe(this, it -> {
            finishLoad();
            if (it == null || it.isEmpty()) {
                binding.ptr.setEnableLoadMore(false);
                faceProgressAdapter.setNewData(new ArrayList<>());
                faceProgressAdapter.setEmptyView(R.layout.state_empty_layout);
            } else {
                binding.ptr.setEnableLoadMore(true);
                faceProgressAdapter.setNewData(it);
            }
        });
        viewModel.loadMoreFaceProgress.observe(this, it -> {
            finishLoad();
            if (it == null || it.isEmpty()) {
                binding.ptr.setEnableLoadMore(false);
            } else {
                binding.ptr.setEnableLoadMore(true);
                faceProgressAdapter.addData(it);
            }
        });
    }

    /**
     * Stops both the refresh and load-more indicators, so each observer can call it without
     * knowing which gesture started the request.
     */
    private void finishLoad() {
        binding.ptr.finishRefresh();
        binding.ptr.finishLoadMore();
    }
}
