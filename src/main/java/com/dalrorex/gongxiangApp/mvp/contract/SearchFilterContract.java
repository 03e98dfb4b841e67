/*
 * Declares what a search filter screen must show: hot keywords, the option lists for type, service
 * and crow filters, and a saved SearchFilterData to restore.
 */
package com.dalrorex.gongxiangApp.mvp.contract;

import com.dalrorex.gongxiangApp.base.base.NewBaseView;
import com.dalrorex.gongxiangApp.mvp.presenter.SearchFilterData;
import com.dalrorex.gongxiangApp.ui.entity.CategoryCrowBean;
import com.dalrorex.gongxiangApp.ui.entity.HotKeyWord;
import com.dalrorex.gongxiangApp.ui.entity.LabelEntity;
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;

import java.util.List;

public interface SearchFilterContract {

    interface SearchFilterView extends NewBaseView {

        void showHotKeyword(List<HotKeyWord> result);

        /**
         * The three option lists arrive in one call, so the view can fill every filter group at
         * once.
         */
        void showData(List<TypeArrayMerchart> typeOptions, List<CategoryCrowBean.ServiceBean> serviceOptions,
                      List<LabelEntity> crowOptions);

        void showSavedData(SearchFilterData data);
    }
}
