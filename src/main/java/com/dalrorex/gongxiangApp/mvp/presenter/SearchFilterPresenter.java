package com.dalrorex.gongxiangApp.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.base.base.NewBasePresenter;
import com.dalrorex.gongxiangApp.mvp.contract.SearchFilterContract;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.entity.CategoryCrowBean;
import com.dalrorex.gongxiangApp.ui.entity.HotKeyWord;
import com.dalrorex.gongxiangApp.ui.entity.LabelEntity;
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 搜索筛选：分类、服务、人群选项，输入联想词，以及上次的筛选条件（存于 SharedPreferences）。
 */
public class SearchFilterPresenter extends NewBasePresenter {

    private static final String KEY_SEARCH_FILTER = "search_filter_data";

    private SearchFilterContract.SearchFilterView view() {
        return (SearchFilterContract.SearchFilterView) mView;
    }

    /**
     * 分类（前加"全部"）和服务取自 getAllTypeAndCrowdAttr（有缓存），人群取自 getAllTypeAndCrowd；都到齐后回调 showData。
     */
    @SuppressWarnings("unchecked")
    public void getData() {
        CacheUtils.getBaseData().compose(RxUtils.io2main()).subscribe(new ErrorHandleSubscriber<CategoryCrowBean>() {
            @Override
            public void onResult(CategoryCrowBean result) throws Exception {
                requestCrowd(result.type == null ? new ArrayList<>() : result.type,
                        result.service == null ? new ArrayList<>() : result.service);
            }
        });
    }

    private void requestCrowd(List<TypeArrayMerchart> types,
                              final List<CategoryCrowBean.ServiceBean> serviceOptions) {
        if (mView == null) {
            return;
        }
        // 第一项"全部"（typeId 0）：未选大类，筛选页据此不打开小类选择。
        TypeArrayMerchart all = new TypeArrayMerchart();
        all.setId("0");
        all.setTypeId(0);
        all.setTypeName("全部");
        final List<TypeArrayMerchart> typeOptions = new ArrayList<>();
        typeOptions.add(all);
        typeOptions.addAll(types);
        OkGet<CrowdOptions> okGet = new OkGet<>((Context) mView);
        okGet.getString("https://api.market.example/marketTypeStore/getAllTypeAndCrowd.action?marketCode=gz",
                new TypeReference<CrowdOptions>() {
                }.getType(),
                new RequestCallback<CrowdOptions>() {
                    @Override
                    public void parseNetworkResponse(JsonResultModel<CrowdOptions> response) {
                        List<LabelEntity> crowOptions = new ArrayList<>();
                        if (response.isSuccess() && response.getData() != null && response.getData().crowd != null) {
                            crowOptions.addAll(response.getData().crowd);
                        }
                        if (mView != null) {
                            view().showData(typeOptions, serviceOptions, crowOptions);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);
                        if (mView != null) {
                            view().showData(typeOptions, serviceOptions, new ArrayList<LabelEntity>());
                        }
                    }
                });
    }

    /**
     * 输入联想词：与 StoreScreenActivity 相同的 searchHotKeyWord 请求，结果转成 HotKeyWord。
     */
    public void requestHotKeyword(Context context, String keyWord) {
        Map<String, String> map = new HashMap<>();
        map.put("keyWord", keyWord);
        OkPost<List<String>> okPost = new OkPost<>(context, "https://api.market.example/keyword/searchHotKeyWord.action?marketCode=gz",
                new TypeReference<List<String>>() {
                }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<List<String>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<String>> jsonResultModel) {
                if (mView == null || jsonResultModel.getData() == null) {
                    return;
                }
                List<HotKeyWord> list = new ArrayList<>();
                for (String name : jsonResultModel.getData()) {
                    HotKeyWord wordData = new HotKeyWord();
                    wordData.setName(name);
                    list.add(wordData);
                }
                view().showHotKeyword(list);
            }
        });
    }

    public void saveData(SearchFilterData data) {
        if (mView == null) {
            return;
        }
        DataHelper.setStringSF((Context) mView, KEY_SEARCH_FILTER, new Gson().toJson(data));
    }

    /**
     * 没有存过或读取失败时回调一个空的 SearchFilterData。
     */
    public void readData() {
        if (mView == null) {
            return;
        }
        SearchFilterData data = null;
        String json = DataHelper.getStringSF((Context) mView, KEY_SEARCH_FILTER);
        if (StringUtils.isNotEmpty(json)) {
            try {
                data = new Gson().fromJson(json, SearchFilterData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        view().showSavedData(data == null ? new SearchFilterData() : data);
    }

    /** getAllTypeAndCrowd 返回中的人群列表。 */
    private static class CrowdOptions {
        List<LabelEntity> crowd;
    }
}
