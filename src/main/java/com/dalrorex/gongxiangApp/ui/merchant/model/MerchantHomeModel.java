/*
 * Backs one merchant's home screen: it loads that merchant's products page by page, fetches the
 * store profile, follows or unfollows the store, adds or removes a product from the user's
 * collection, and loads a product's spec options. Each call sends a network request that runs in
 * the background and reports back on the main thread (io2main). Results reach the screen through
 * the SingleLiveEvent fields. uid must be set before the product, store, follow and seller-tip
 * requests, since each one sends it. storeInfo is filled by getStoreInfo and read by
 * clickAttention, so the profile must load before the follow button is used; pageIndex and labelId
 * carry over between requestProduct calls.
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
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.ui.entity.ProductList;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfo;
import com.dalrorex.gongxiangApp.ui.report.entity.ReportProduct;
import com.dalrorex.gongxiangApp.util.LangUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MerchantHomeModel extends BaseViewModel<com.dalrorex.gongxiangApp.ui.vm.model.CommonModel> {
    /**
     * Merchant id, sent as "uid", "userName" or "attentionUid", or passed to tipSeller, depending
     * on the request.
     */
    public String uid;
    /**
     * Last profile returned by a successful getStoreInfo; null until then. The follow callbacks
     * check it for null, but clickAttention does not.
     */
    public StoreInfo storeInfo;
    /**
     * Zero-based page counter shared by fresh loads and load-more calls.
     */
    private int pageIndex = 0;
    /**
     * The array reference is final but its single element is not; the screen can set it to filter
     * by label, and any non-empty search key clears it.
     */
    public final String[] labelId = new String[1];
    /**
     * Receives the first page of a fresh load, or null when the request fails.
     */
    public SingleLiveEvent<List<ProductVO>> loadDataEvent = new SingleLiveEvent<>();
    /**
     * Receives each further page, or null when that page fails.
     */
    public SingleLiveEvent<List<ProductVO>> loadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<StoreInfo> storeInfoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> exceptionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<StoreInfo> updateAttentionEvent = new SingleLiveEvent<>();
    /**
     * Carries the list position of a product whose collected state just changed.
     */
    public SingleLiveEvent<Integer> updateAdapter = new SingleLiveEvent<>();
    /**
     * Carries the product after its spec list has been attached.
     */
    public SingleLiveEvent<ProductVO> goodSpecDetailEvent = new SingleLiveEvent<>();

    public MerchantHomeModel(Application application) {
        super(application);
    }

    public void requestProduct(boolean isLoadMore, boolean isPreviewImage) {
        // Plain listing with no search key, so only a label set in labelId[0] can filter it.
        requestProduct(isLoadMore, isPreviewImage, "", 0);
    }

    /**
     * The query type is chosen in this order: a key with keyType 0 sends "code" with type 3, any
     * other keyType sends "keyWord" with type 4, and a label left in labelId[0] then sets type 1.
     * For example, key "abc" with keyType 1 gives keyWord=abc, type 4 and clears the label. No key
     * and labelId[0]="7" gives type 1, labels=["7"]. With neither, no type is sent.
     */
    public void requestProduct(boolean isLoadMore, boolean isPreviewImage, String key, int keyType) {
        if (isLoadMore) {
            // The counter advances before the request is sent and steps back if the request fails.
            ++pageIndex;
        } else {
            // A fresh load always restarts at page 0, whatever was loaded before.
            pageIndex = 0;
        }
        Map<String, Object> map = new HashMap();
        map.put("uid", uid);
        map.put("pageSize", 30);
        map.put("pageIndex", pageIndex);
        if (StringUtils.isNotEmpty(key)) {
            // Clearing the label here makes the search type win, and the label stays cleared for
            // later calls too.
            labelId[0] = "";
            if (keyType == 0) {
                map.put("code", key);
                map.put("type", 3);
            } else {
                map.put("keyWord", key);
                map.put("type", 4);
            }
        }
        // Only reachable with a non-empty label when no key was given, because a key clears the
        // label above.
        if (StringUtils.isNotEmpty(labelId[0])) {
            map.put("type", 1);
            map.put("labels", labelId);
        }
        RetrofitGZClient.create(GXHYService.class).getPersonProductByType(map)

                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<ProductVO>>>() {
                    @Override
                    public void onResult(JsonResultModel<List<ProductVO>> result) throws Exception {
                        // Only load-more pages requested with isPreviewImage are passed to
                        // ProductList; a fresh load never is.
                        if (isLoadMore) {
                            if (isPreviewImage) {
                                ProductList.addProductData(result.getData());
                            }
                            loadMoreEvent.setValue(result.getData());
                        } else {
                            // result.getData() is published as is, so observers may see null even
                            // on a successful response.
                            loadDataEvent.setValue(result.getData());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        // A null value is the failure signal on both events, so observers can tell
                        // it apart from an empty page.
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
     * Sends uid as "userName". A success with data is stored and published. A non-success or empty
     * response sends the server message to exceptionEvent, and a network error sends its text
     * there too; the base error handler is not called.
     */
    public void getStoreInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("userName", uid);
        RetrofitGZClient.createService().getStoreInfoV2(map).compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<StoreInfo>>() {
                    @Override
                    public void onResult(JsonResultModel<StoreInfo> result) throws Exception {
                        if (result.isSuccess() && result.getData() != null) {
                            // Stored before publishing, so later follow calls see the fresh
                            // isAttention value.
                            storeInfo = result.getData();
                            storeInfoEvent.setValue(storeInfo);
                        } else {
                            exceptionEvent.setValue(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        exceptionEvent.setValue(error);
                    }
                });
    }

    public void clickAttention() {
        // isAttention 1 means already followed: the store is then unfollowed without closing the
        // screen. Otherwise it is followed, with a success toast.
        if (storeInfo.getIsAttention() == 1) {
            cancelAttention(false);
        } else {
            attention(true);
        }
    }

    public void cancelAttention(boolean isFinish) {
        // With isFinish true, a successful unfollow closes the screen instead of updating
        // storeInfo. The dialog is dismissed on success, on a server failure and on a network
        // error.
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
                        // If the profile never loaded, the toast still shows but no update event
                        // is sent.
                        if (storeInfo == null) return;
                        storeInfo.setIsAttention(0);
                        updateAttentionEvent.setValue(storeInfo);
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


    public void attention(boolean isShowTip) {
        // isShowTip only controls the success toast; a server failure message is always shown.
        showDialog();
        Map<String, String> map = new HashMap<String, String>();
        map.put("attentionUid", uid);
        RetrofitGZClient.createService().addMarketAttention(map).compose(RxUtils.<JsonResultModel<List<ReportProduct>>>io2main()).subscribe(new ErrorHandleSubscriber<JsonResultModel<List<ReportProduct>>>() {
            @Override
            public void onResult(JsonResultModel<List<ReportProduct>> listJsonResultModel) throws Exception {
                dismissDialog();
                if (listJsonResultModel.isSuccess()) {
                    if (isShowTip) {
                        MToastUtil.showBottomToast(LangUtils.getString(R.string.text_followed_success));
                    }
                    // The follow request has already succeeded here; without a loaded profile
                    // there is simply no state to update.
                    if (storeInfo == null) return;
                    storeInfo.setIsAttention(1);
                    updateAttentionEvent.setValue(storeInfo);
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

    //收藏产品
    public void collectProduct(int position, ProductVO productVO) {
        // Sends a new ProductVO built from the list item rather than the item itself. The item's
        // id becomes productId and mediaType is turned into a string, while price type, increase,
        // category and crowd are fixed to 0 and state to 1. Only on success with data is the list
        // item marked as collected and its position published.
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
                            // The server-assigned tid is kept on the list item because
                            // cancelCollect later sends it as "pid".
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
        // Uncollects using the item's tid as "pid" and its id as "id". Success only resets
        // hasCollect; tid keeps its old value.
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

    /**
     * 获取规格
     */
    public void getProductSpecList(ProductVO productVO) {
        // Looks up spec options by product code. A non-empty list gets its first entry preselected
        // so a default option exists. An empty list is still attached and published. Null data or
        // a null spec list shows a fixed failure message instead.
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
                                // Guards get(0) from an IndexOutOfBoundsException on an empty spec
                                // list.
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

    /**
     * Passes 0 and uid to tipSeller and ignores the result; errors go only to the subscriber's
     * default handling, and no dialog is shown.
     */
    public void sendSeller() {
        RetrofitGZClient.createService().tipSeller(0, uid).compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> mObjectJsonResultModel) throws Exception {

                    }
                });
    }
}
