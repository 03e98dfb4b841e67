/*
 * Drives a fragment's setup and a one-time lazy load. onCreateView inflates and binds;
 * onViewCreated runs initViews, initListener and init in that order. tryLazyLoad is retried on
 * view creation, on visibility-hint changes and on hide or show. Loading happens only when the
 * view exists, the hint is visible and the fragment is not hidden, and at most once per created
 * view.
 */
package com.dalrorex.gongxiangApp.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base: inflates getLayoutResId(), binds views, runs init(), and calls lazyLoadData()
 * once, the first time the fragment is both created and visible.
 */
public abstract class BaseFragment extends Fragment {

    protected View mRootView;
    private Unbinder unbinder;
    private boolean isViewCreated;
    private boolean isLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(savedInstanceState);
        initListener();
        init();
        // Set after init, so a lazy load never runs before setup; the call that follows covers a
        // fragment that is already visible.
        isViewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; the isViewCreated check turns that call into
        // a no-op, and onViewCreated retries.
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (isViewCreated && !isLoaded && getUserVisibleHint() && !isHidden()) {
            isLoaded = true;
            lazyLoadData();
        }
    }

    protected abstract int getLayoutResId();

    protected abstract void init();

    /**
     * Optional hook, run once the view is created and before init().
     */
    protected void initViews(Bundle savedInstanceState) {
    }

    /**
     * Optional hook, run after initViews(Bundle) and before init().
     */
    protected void initListener() {
    }

    /**
     * Empty by default; override it to fetch data on first show.
     */
    protected void lazyLoadData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting both flags makes a recreated view load again once it is visible.
        isViewCreated = false;
        isLoaded = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
