package com.dalrorex.gongxiangApp.ui.fragment;

import android.os.Bundle;

import com.dalrorex.gongxiangApp.R;

/**
 * The followed-merchants tab of HomeActivityV2: FocusFragment of type 1, created with a plain
 * constructor, that also redraws its texts after a language change.
 */
public class FocusFragmentV2 extends FocusFragment {

    public FocusFragmentV2() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        setArguments(bundle);
    }

    public void changeLang() {
        if (etSearch != null) {
            etSearch.setHint(R.string.search_focus_user);
        }
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
