/*
 * Backs a product search inside one merchant's store. It holds filter state that the screen sets
 * directly (keyword and keyType, a label, sort entries, service ids, free shipping, terms) and
 * turns it into a paged query. It also loads the store profile, collects or uncollects products,
 * loads spec options and unfollows the store. Results reach the screen through SingleLiveEvent
 * fields, and pageIndex carries over between requestProduct calls, so load-more pages follow the
 * last fresh load.
 */
package com.dalrorex.gongxiangApp.ui.merchant.model;

import android.app.Application;
import android.util.Log;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.pay.entity.GoodSpecDetailEntity;
import com.dalrorex.gongxiangApp.pay.service.GXHYService;
import com.dalrorex.gongxiangApp.ui.entity.HotSortEntity;
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.ui.entity.ProductList;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfo;
import com.dalrorex.gongxiangApp.ui.evaluate.model.StoreEvaluateListModel;
import com.dalrorex.gongxiangApp.ui.report.entity.ReportProduct;
import com.dalrorex.gongxiangApp.util.LangUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MerchantSearchViewModel extends BaseViewModel<StoreEvaluateListModel> {

    /**
     * Merchant id, defaulting to an empty string. It is sent as "uid", "userName" or
     * "attentionUid".
     */
    public String uid = "";
    /**
     * Defaults to 1, so a keyword is sent as "keyWord" with type 4 unless this is set to 0, which
     * sends it as "code" with type 3.
     */
    public int keyType = 1;
    public StoreInfo storeInfo;
    public SingleLiveEvent<StoreInfo> storeInfoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ProductVO>> loadDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ProductVO>> loadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ProductVO> goodSpecDetailEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> updateAdapter = new SingleLiveEvent<>();
    public int pageIndex;
    public String keyword;
    /**
     * Sent wrapped in a one-element array. It is not cleared by a keyword, so with keyword "shoe",
     * keyType 1 and labelId "5" the query holds keyWord=shoe, type=1 and labels=["5"].
     */
    public String labelId;
    /**
     * Null leaves "serviceIds" out of the query; any list, even an empty one, is sent.
     */
    public List<String> serviceIds;
    /**
     * When true, the query gets freeShip "1"; when false the key is absent.
     */
    public boolean freeShip;
    public List<String> terms;
    /**
     * Final and filled in place by callers. It is sent only when non-empty, and the query holds
     * this same list object.
     */
    public final List<HotSortEntity> sortList = new ArrayList<>();

    public MerchantSearchViewModel(Application application) {
        super(application);
    }

    /**
     * Sends uid as "userName" and publishes the profile only on a success with data. Server
     * failures are silent here, and network errors get only the base subscriber's handling.
     */
    public void getStoreInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("userName", uid);
        RetrofitGZClient.createService().getStoreInfoV2(map).compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<StoreInfo>>() {
                    @Override
                    public void onResult(JsonResultModel<StoreInfo> result) throws Exception {
                        if (result.isSuccess() && result.getData() != null) {
                            storeInfo = result.getData();
                            storeInfoEvent.setValue(storeInfo);
                        }
                    }
                });
    }

    /**
     * A fresh load resets pageIndex to 0. Load-more increments it before sending and decrements it
     * if the request fails, so a retry asks for the same page.
     */
    public void requestProduct(boolean isLoadMore, boolean isPreviewImage) {
        if (isLoadMore) {
            ++pageIndex;
        } else {
            pageIndex = 0;
        }
        Map<String, Object> map = new HashMap();
        map.put("uid", uid);
        map.put("pageSize", 30);
        map.put("pageIndex", pageIndex);
        // Only a non-empty keyword sets the search type; a label checked next overrides that type
        // with 1.
        if (StringUtils.isNotEmpty(keyword)) {
            if (keyType == 0) {
                map.put("code", keyword);
                map.put("type", 3);
            } else {
                map.put("keyWord", keyword);
                map.put("type", 4);
            }
        }
        if (StringUtils.isNotEmpty(labelId)) {
            map.put("type", 1);
            map.put("labels", new String[]{labelId});
        }
        if (!sortList.isEmpty()) {
            map.put("sort", sortList);
        }
        // Each optional filter is sent only when set: a null list or a false freeShip leaves its
        // key out.
        if (serviceIds != null) {
            map.put("serviceIds", serviceIds);
        } else {
            map.remove("serviceIds");
        }
        if (freeShip) {
            map.put("freeShip", "1");
        } else {
            map.remove("freeShip");
        }
        if (terms != null) {
            map.put("terms", terms);
        } else {
            map.remove("terms");
        }
        // Uses the V2 endpoint, which takes the sort, service, shipping and terms filters built
        // above.
        RetrofitGZClient.create(GXHYService.class).getPersonProductByTypeV2(map)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<ProductVO>>>() {
                    @Override
                    public void onResult(JsonResultModel<List<ProductVO>> result) throws Exception {
                        if (isLoadMore) {
                            // Only load-more pages requested with isPreviewImage are passed to
                            // ProductList; a fresh load never is.
                            if (isPreviewImage) {
                                ProductList.addProductData(result.getData());
                            }
                            loadMoreEvent.setValue(result.getData());
                        } else {
                            loadDataEvent.setValue(result.getData());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        // A null value on either event is the failure signal, distinct from an
                        // empty page.
                        if (isLoadMore) {
                            --pageIndex;
                            loadMoreEvent.setValue(null);
                        } else {
                            loadDataEvent.setValue(null);
                        }
                    }
                });
    }

    /**
     * 获取规格
     */
    public void getProductSpecList(ProductVO productVO) {
        // Looks up spec options by product code and preselects the first entry when the list is
        // non-empty. Null data or a null spec list shows a fixed failure message, and a server
        // failure shows the server's message.
        showDialog();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("goodsCode", productVO.getCode());
        RetrofitClient.createService().findGoodsSpec(hashMap)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<GoodSpecDetailEntity>>() {
                    @Override
                    public void onResult(JsonResultModel<GoodSpecDetailEntity> responseData) throws Exception {
                        dismissDialog();
                        if (responseData.isSuccess()) {
                            if (responseData.getData() != null && responseData.getData().getGoodsSpec() != null) {
                                // Guards get(0) against an empty spec list.
                                if (!responseData.getData().getGoodsSpec().isEmpty()) {
                                    responseData.getData().getGoodsSpec().get(0).setSelected(true);
                                }
                                productVO.setgVos(responseData.getData().getGoodsSpec());
                                goodSpecDetailEvent.setValue(productVO);
                            } else {
                                MToastUtil.showBottomToast("获取产品规格失败，请稍后再试");
                            }
                        } else {
                            MToastUtil.showBottomToast(responseData.getMsg());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        dismissDialog();
                        super.onError(error);
                    }
                });
    }


    //收藏产品
    public void collectProduct(int position, ProductVO productVO) {
        // Sends a new ProductVO copied from the list item, with id moved to productId, mediaType
        // as a string and fixed defaults (price type 0, increase "0", state 1, category and crowd
        // "0"). On success with data, the item is marked collected and its position is published.
        showDialog();
        ProductVO productVO1 = new ProductVO();
        productVO1.setCode(productVO.getCode());
        productVO1.setMediaType(String.valueOf(productVO.getMediaType()));
        productVO1.setProductId(productVO.getId());
        productVO1.setDescription(productVO.getDescription());
        productVO1.setTitle(productVO.getTitle());
        productVO1.setTid(productVO.getTid());
        productVO1.setPicturePath(productVO.getPicturePath());
        productVO1.setCollectPriceType(0);
        productVO1.setIncrease("0");
        productVO1.setPrice(productVO.getPrice());
        productVO1.setState(1);
        productVO1.setCategoryId("0");
        productVO1.setCrowdId("0");
        RetrofitClient.createService().collectBrother(productVO1).compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<ProductVO>>() {
                    @Override
                    public void onResult(JsonResultModel<ProductVO> responseData) throws Exception {
                        dismissDialog();
                        if (responseData.isSuccess() && responseData.getData() != null) {
                            ToastUtils.showShort(R.string.collection_successful);
                            productVO.hasCollect = 1;
                            // Keeping the returned tid is what lets cancelCollect send the right
                            // "pid" later.
                            productVO.setTid(responseData.getData().getTid());
                            Log.e("当前pid", productVO.getTid());
                            updateAdapter.setValue(position);
                        } else {
                            ToastUtils.showShort(responseData.getMsg());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        dismissDialog();
                        super.onError(error);
                    }
                });
    }

    //取消收藏
    public void cancelCollect(int position, ProductVO productVO) {
        // Sends tid as "pid" and id as "id"; success resets hasCollect to 0 but leaves tid as it
        // was.
        showDialog();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pid", productVO.getTid());
        hashMap.put("id", productVO.getId());
        RetrofitClient.createService().deleteMarketShare(hashMap).compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<Merchant>>>() {
                    @Override
                    public void onResult(JsonResultModel<List<Merchant>> responseData) throws Exception {
                        dismissDialog();
                        if (responseData.isSuccess()) {
                            productVO.hasCollect = 0;
                            ToastUtils.showShort(R.string.cancel_collection);
                            updateAdapter.setValue(position);
                        } else {
                            ToastUtils.showShort(responseData.getMsg());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        dismissDialog();
                        super.onError(error);
                    }
                });
    }

    public void cancelAttention(boolean isFinish) {
        // Unfollows the store. With isFinish true the screen closes on success. Otherwise
        // storeInfo's isAttention is set to 0 and no event is published, so the screen only sees
        // the change when it reads storeInfo again.
        showDialog();
        Map<String, String> map = new HashMap<String, String>();
        map.put("attentionUid", uid);
        RetrofitGZClient.createService().delMarketAttention(map).compose(RxUtils.<JsonResultModel<List<ReportProduct>>>io2main()).subscribe(new ErrorHandleSubscriber<JsonResultModel<List<ReportProduct>>>() {
            @Override
            public void onResult(JsonResultModel<List<ReportProduct>> listJsonResultModel) throws Exception {
                dismissDialog();
                if (listJsonResultModel.isSuccess()) {
                    MToastUtil.showBottomToast(LangUtils.getString(R.string.has_unfollowed));
                    if (isFinish) {
                        finish();
                    } else {
                        // Without a loaded profile there is nothing to update, though the success
                        // toast has already shown.
                        if (storeInfo == null) return;
                        storeInfo.setIsAttention(0);
                    }
                } else {
                    MToastUtil.showBottomToast(listJsonResultModel.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                dismissDialog();
            }
        });
    }

}
