/*
 * Inflates the fragment_search_user_product layout bound to a CommonModel and loads no data of its
 * own.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeFragment;
import com.dalrorex.gongxiangApp.databinding.FragmentSearchUserProductBinding;
import com.dalrorex.gongxiangApp.ui.merchant.model.CommonModel;

public class RecentSearchFragment extends SwipeFragment<FragmentSearchUserProductBinding, CommonModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_user_product;
    }

    @Override
    public int initVariableId() {
        return 67;
    }

    /**
     * Left empty: no request, observer or argument handling is set up here.
     */
    @Override
    public void initData() {
    }
}
