/*
 * Shows the products found by searching with a photo. The image from the launching intent is
 * loaded into a crop view and searched once for an automatically chosen region, and the results
 * fill a paged list inside a bottom sheet. Every search goes through searchImageData, which keeps
 * the page number and region in fields so that pull-up, preload and preview load-more requests
 * continue the same query. setResult replaces or appends the list, fills the thumbnails of
 * detected objects from the first result, and turns load-more off when a page holds fewer than 30
 * items. Picking a thumbnail or the crop rectangle starts a new first-page search. List item taps
 * lead to details, shop, preview, sharing, collecting and a buy flow.
 */
package com.dalrorex.gongxiangApp.ui.search;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.event.LoadMoreEvent;
import com.dalrorex.gongxiangApp.oksever.ImageSearchUtils;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.ConfirmOrderActivity;
import com.dalrorex.gongxiangApp.pay.address.AddAddressActivity;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import com.dalrorex.gongxiangApp.pay.data.ConfirmOrderDataUtil;
import com.dalrorex.gongxiangApp.pay.entity.BuyerInfoEntity;
import com.dalrorex.gongxiangApp.pay.entity.GoodSpecDetailEntity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingResultEntity;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.skeleton.RecyclerViewSkeletonScreen;
import com.dalrorex.gongxiangApp.skeleton.Skeleton;
import com.dalrorex.gongxiangApp.source_supply.PublishSourceSupplyActivity;
import com.dalrorex.gongxiangApp.ui.adapter.ImageResultAdapter;
import com.dalrorex.gongxiangApp.ui.entity.ImageResult;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.ProductList;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.fragment.CustomerDynamicAdapter;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImageListActivity;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.ui.share.ShareProductActivity;
import com.dalrorex.gongxiangApp.util.BindPhoneDialog;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.NetworkUtils;
import com.dalrorex.gongxiangApp.widget.cropper.CropImageView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the result list's child-click handler and as its preload listener; initRecyclerView
 * registers both on the list adapter.
 */
public class ImageSearchResultActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, CustomerDynamicAdapter.OnPreLoadListener {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.im_xian)
    ImageView imXian;
    @BindView(R.id.cropImageView)
    CropImageView cropImageView;
    @BindView(R.id.rvImage)
    RecyclerView rvImage;
    @BindView(R.id.tvChoose)
    TextView tvChoose;
    @BindView(R.id.llresult)
    LinearLayout llresult;
    @BindView(R.id.rvStore)
    RecyclerView rvStore;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    /**
     * Zero-based page of the current query. It is raised before a load-more request, lowered again
     * if that request fails, and reset to 0 for every first-page search.
     */
    private int pageIndex = 0;
    /**
     * Read from the launching intent (default 0) and passed unchanged to every image search.
     */
    private int attention = 0;

    private Uri imageUri;
    private Animation translateAnimation;
    private BottomSheetBehavior bottomSheetBehavior;
    private ImageResultAdapter mImageResultAdapter;
    private CustomerDynamicAdapter mAdapter;
    RecyclerViewSkeletonScreen skeletonScreen;
    private String uid;
    /**
     * Crop bounds, first written by the crop view's rectangle listener. Before each region search
     * they are overwritten from the crop view's image getters, and then joined as left, right,
     * top, bottom.
     */
    private  int left;
    private  int top;
    private  int right;
    private  int bottom;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private MaterialDialog mTipDialog;
    /**
     * Region of the current first-page search; later pages are requested for the same region.
     */
    private String mRegion;

    @Override
    public int intiLayout() {
        return R.layout.activity_image_search_result;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The scan line in imXian only appears on this first run; it is hidden again when the
        // first automatic result brings back a region.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        imXian.setVisibility(View.VISIBLE);
        // The field stays null when the extra is missing or empty, and the null is passed through
        // to every search.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("uid"))) {
            uid = getIntent().getStringExtra("uid");
        }
        // Without mobile data or Wi-Fi, the result panel is revealed straight away and a dialog
        // asks the user to turn on data. The search below still starts.
        if (!NetworkUtils.isMobileDataEnable(this) && !NetworkUtils.isWifiDataEnable(this)) {
            llresult.setVisibility(View.VISIBLE);
            BindPhoneDialog.showPoamingDialog(this, "暂无网络请开启数据流量");
        }
        attention = getIntent().getIntExtra("attention", 0);
        imageUri = getIntent().getParcelableExtra("uri");
        cropImageView.setImageURI(imageUri);
        // The bitmap loads through an Rx subscription and its callback starts the first search, so
        // the list and crop view set up below are ready before any result arrives.
        loaImage();
        initRecyclerView();
        initCropImageView();
        translateAnimation = new TranslateAnimation(0, 0, 0, 1600);
        translateAnimation.setDuration(800);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        imXian.startAnimation(translateAnimation);
    }

    private void loaImage() {
        // Drops any bitmap cached by an earlier search before loading the one for this uri;
        // onDestroy clears it again.
        ImageSearchUtils.get().clearBitmap();
        ImageSearchUtils.get().getBitmap(ImageSearchResultActivity.this, imageUri)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<Bitmap>() {
                    @Override
                    public void onResult(Bitmap bitmap) throws Exception {
                        if (bitmap == null) return;
                        // The crop view gets a mutable copy (second argument true), so it never
                        // draws on the bitmap object the search utility handed back.
                        cropImageView.setImageBitmap(bitmap.copy(bitmap.getConfig(), true));
                        pageIndex = 0;
                        srl.setEnableLoadMore(true);
                        // A null region lets the search choose the area itself; setResult then
                        // treats the returned region as the automatic first result.
                        searchImageData(null, false);
                    }
                });
    }

    public void initSkeleton() {
        // Covers the result list with ten shimmering placeholder rows. It is rebuilt for each new
        // region search, and setResult hides it only when a first page arrives.
        skeletonScreen = Skeleton.bind(rvStore)
                .adapter(mAdapter)
                .shimmer(true)// 是否显示闪光效果
                .angle(20)// 设置骨架屏阴影动画倾斜角度
                .count(10)// 列表项数量
                .frozen(false)
                .color(R.color.line)
                .duration(1000)
                .load(R.layout.item_skeleton_dynic)
                .show();
    }

    private void initCropImageView() {
        // Keeps the last rectangle reported by the crop view. The search paths do not rely on
        // these values, because they read the crop view's getters again first.
        cropImageView.setRectChangedListener((left, top, right, bottom) -> {
            this.left=left;
            this.top=top;
            this.right=right;
            this.bottom=bottom;
        });
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.design_bottom_sheet1));
        // The sheet starts open, and the arrow icon follows the sheet's state; drag and settle
        // states leave the icon as it is.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    imageView.setImageResource(R.drawable.icon_search_dawn);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    imageView.setImageResource(R.drawable.icon_search_up);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new CustomerDynamicAdapter();
        mAdapter.setOnItemChildClickListener(this);
        rvStore.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is bound to the RecyclerView before the empty view and skeleton are
        // attached, and both of those need a bound list.
        mAdapter.bindToRecyclerView(rvStore);
        mAdapter.setEmptyView(R.layout.layout_no_data);
        rvStore.setAdapter(mAdapter);
        mAdapter.setOnPreLoadListener(this);
        // Nested scrolling is off so the bottom sheet and refresh layout, rather than the inner
        // list, handle the drag.
        rvStore.setNestedScrollingEnabled(false);
        initSkeleton();

        // Pull-to-refresh always searches the whole image again (region null), so a region picked
        // earlier is dropped and mRegion becomes null.
        srl.setOnRefreshListener(refreshLayout -> {
            pageIndex = 0;
            srl.setEnableLoadMore(true);
            searchImageData(null, false);
        });
        srl.setOnLoadMoreListener(refreshLayout -> searchImageData(null, true));

        mImageResultAdapter = new ImageResultAdapter(this);
        // Tapping a thumbnail moves the crop box onto that object, then searches its bounds as
        // "left,right,top,bottom"; for example left 10, right 200, top 30, bottom 300 gives
        // "10,200,30,300".
        mImageResultAdapter.setClickItemListener(index -> {
            cropImageView.onClickPoint(index);
            top = cropImageView.getImgTop();
            bottom = cropImageView.getImgBottom();
            right = cropImageView.getImgRight();
            left = cropImageView.getImgLeft();
            initSkeleton();
            pageIndex = 0;
            searchImageData(left + "," + right + "," + top + "," + bottom, false);

        });
        // Taps on a point in the crop view select the matching thumbnail, so the strip and the
        // image stay in step both ways.
        cropImageView.setClickPointListener(index -> mImageResultAdapter.setSelectedIndex(index));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImage.setNestedScrollingEnabled(false);
        rvImage.setLayoutManager(linearLayoutManager);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Frees the cached search bitmap with the screen; the matching clear happens in loaImage
        // before loading.
        ImageSearchUtils.get().clearBitmap();
    }

    @Override
    public void initData() {

    }

    /**
     * Called by the list adapter near the end of the list, and continues the current query like a
     * pull-up load-more.
     */
    @Override
    public void onPreload() {
        searchImageData(null, true);
    }

    @OnClick({R.id.iv_close, R.id.rl_states, R.id.tvChoose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Searches the rectangle the user dragged, read fresh from the crop view, in the same
            // left, right, top, bottom order as a thumbnail tap.
            case R.id.tvChoose:
                top = cropImageView.getImgTop();
                bottom = cropImageView.getImgBottom();
                right = cropImageView.getImgRight();
                left = cropImageView.getImgLeft();
                initSkeleton();
                pageIndex = 0;
                searchImageData(left + "," + right + "," + top + "," + bottom, false);
                break;
            // Toggles the sheet only between collapsed and expanded; a tap during dragging or
            // settling does nothing.
            case R.id.rl_states:
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    // 是否是加载更多
    private void searchImageData(String region, boolean isLoadMore) {
        searchImageData(region, isLoadMore, false);
    }

    /**
     * isPreviewImage marks load-more requests that come from the image preview screen, whose
     * shared product list must grow as well. Nothing is sent when there is no image uri.
     */
    private void searchImageData(String region, boolean isLoadMore, boolean isPreviewImage) {
        if (imageUri == null) return;
        // A first page stores its region so later pages reuse it. For example, a search of
        // "10,200,30,300" followed by two load-mores asks for pages 1 and 2 of that same region,
        // even though the callers pass null.
        if (isLoadMore) {
            pageIndex++;
        } else {
            pageIndex = 0;
            mRegion = region;
        }
        final String searchRegion = isLoadMore ? mRegion : region;
        ImageSearchUtils.get().searchImage(this, imageUri, pageIndex, attention, uid, searchRegion)
                .subscribe(new ErrorHandleSubscriber<ImageResult>() {
                    @Override
                    public void onResult(ImageResult result) throws Exception {
                        setResult(result, searchRegion, isLoadMore, isPreviewImage);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        super.onError(errorMessage);
                        // A failed next page is asked for again by the next load-more.
                        if (isLoadMore) pageIndex--;
                    }
                });
    }

    /**
     * Runs for every search response. It ends the loading dialog, refresh and load-more states,
     * and stops the scan animation before it looks at the data.
     */
    private void setResult(ImageResult result, String region, boolean isLoadMore, boolean isPreviewImage) {
        DialogUtils.dismiss();
        srl.finishRefresh();
        srl.finishLoadMore();
        // Only a first-page search shows the skeleton, so only a first page hides it.
        if (!isLoadMore) {
            if (skeletonScreen != null)
                skeletonScreen.hide();
        }
        llresult.setVisibility(View.VISIBLE);
        translateAnimation.cancel();

        // An empty first page clears the list and offers to publish a purchase request. An empty
        // later page only stops further loading, and the items already shown stay.
        if (result == null || result.sortlist == null || result.sortlist.size() == 0) {
            if (!isLoadMore) {
                mAdapter.setNewData(new ArrayList<>());
                showTipsDialog();
            }
            srl.setEnableLoadMore(false);
            return;
        }
        // Only the automatic whole-image search (region null) may set up the detected objects. The
        // thumbnail strip is filled once, while its adapter is still empty, so a refresh does not
        // rebuild it.
        if (!isLoadMore && result.region != null && region == null) {
            cropImageView.isDraw = true;
            if (imXian.getVisibility() == View.VISIBLE) {
                imXian.setVisibility(View.GONE);
            }
            // 小图
            if (mImageResultAdapter.getData() == null || mImageResultAdapter.getData().size() == 0) {
                if (result.smallBitmaps != null) {
                    rvImage.setAdapter(mImageResultAdapter);
                    mImageResultAdapter.setData(result.smallBitmaps);
                }
                if (result.rectList != null && result.rectList.size() != 0) {
                    cropImageView.setImgPos(result.rectList);
                    rvImage.setVisibility(View.VISIBLE);
                    // With rectangles present, the first detected object is marked as selected in
                    // the strip.
                    mImageResultAdapter.setSelectedIndex(0);
                }
            }
        }
        if (!isLoadMore) {
            mAdapter.setNewData(result.sortlist);
        } else {
            // ProductList is the list the image preview screen shows (filled by the iv_photo
            // case), so preview-driven pages are added there as well as to this list.
            if (isPreviewImage) {
                // 同步预览列表数据
                ProductList.addData(result.sortlist);
            }
            mAdapter.addData(result.sortlist);
        }
        // A page with at least 30 items is taken as full, so more may follow: 30 items keeps
        // load-more on and 12 turns it off.
        srl.setEnableLoadMore(result.sortlist.size() >= 30);
    }

    /**
     * Shown only after an empty first page. The second button leaves this screen for the publish
     * screen.
     */
    private void showTipsDialog() {
        mTipDialog = DialogUtil.showDialog(this,
                "未搜索到商品",
                "是否去发布货源求购",
                "取消",
                "发布求购",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTipDialog.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTipDialog.dismiss();
                        turnToPublishSourceSupply();
                    }
                }
        );
        mTipDialog.show();
    }

    private void turnToPublishSourceSupply() {
        Intent intent = new Intent(ImageSearchResultActivity.this, PublishSourceSupplyActivity.class);
        // Passes the searched image on to the publish screen, then closes this screen so going
        // back skips the empty result.
        intent.putExtra("imageUri", imageUri);
        startActivity(intent);
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Records the view (only when logged in) and opens the detail page. The page address
            // is built from the product code, and the product object is also passed as an extra.
            case R.id.llCustomerDynamicItem:
                addBrowse(mAdapter.getItem(position).getId());
                Intent intent = new Intent(ImageSearchResultActivity.this, ShoppingDetailsActivity.class);
                intent.putExtra("url",  ""+  "https://gz.shop.example/market/index.action?marketCode=gz#/detailIndex?code=" + mAdapter.getData().get(position).getCode());
                intent.putExtra("product", mAdapter.getItem(position));
                startActivity(intent);
                break;
            case R.id.nameTv:
                // The product's parent id is passed to the shop screen as its uid; this local
                // shadows the uid field.
                String uid = mAdapter.getItem(position).getParentId();
                String iconUrl = mAdapter.getItem(position).getUserIcon();
                Intent intent1 = new Intent(ImageSearchResultActivity.this, MerchantShopActivity.class);
                intent1.putExtra("uid", uid);
                intent1.putExtra("nickName", "");
                intent1.putExtra("iconUrl", iconUrl);
                startActivity(intent1);
                break;
            case R.id.iv_photo:
                addBrowse(mAdapter.getItem(position).getId());
                // Hands the current result list to the shared ProductList and opens the preview
                // under the tag "image_search_result". onEvent listens for that tag, so the
                // preview can scroll this list and request more pages.
                ProductList.setData(mAdapter.getData());
                ImageListActivity.showImage(ImageSearchResultActivity.this, "image_search_result", position, 2);
                break;
            case R.id.zhuanfa:
                // Sharing needs a logged-in user. Without one, the login screen opens and no
                // browse record is made.
                if(CacheUtils.getLoginVO() == null){
                    Intent intentLogin = new Intent();
                    intentLogin.setClass(ImageSearchResultActivity.this, LoginWeChatActivity.class);
                    intentLogin.putExtra("actType", "shop");
                    startActivity(intentLogin);
                    return;
                }
                addBrowse(mAdapter.getItem(position).getId());
                MerchantDynamic productVO = mAdapter.getItem(position);
                Intent intent3 = new Intent(ImageSearchResultActivity.this , ShareProductActivity.class);
                // The share screen receives the product serialized to JSON with Gson.
                intent3.putExtra("imageData",new Gson().toJson(productVO));
                startActivity(intent3);
                break;
            case R.id.ivCollection:
                if (mAdapter.getData().get(position) == null) {
                    break;
                }
                // hasCollect 0 means not yet collected, so the tap collects; any other value
                // cancels the collect.
                if (mAdapter.getData().get(position).hasCollect == 0) {
                    collectProduct(position);
                } else {
                    cancelCollect(position);
                }
                break;
            case R.id.ivAddCart:
                if (mAdapter.getData().get(position) == null) {
                    break;
                }
                // Specs cached on the item by an earlier fetch let the buy dialog open at once;
                // otherwise getProductSpecList fetches them first and then opens the dialog.
                if (!mAdapter.getData().get(position).getgVos().isEmpty()) {
                    DialogUtil.showBuyDialog(this, mAdapter.getData().get(position), mOnBuyListen);
                    break;
                }
                getProductSpecList(mAdapter.getData().get(position));
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread because it scrolls the list and may start a search. Events with
     * another tag come from other screens and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadMoreEvent event) {
        if (!"image_search_result".equals(event.getTag())) {
            return;
        }
        if (mAdapter == null || rvStore == null) {
            return;
        }
        LoggerUtils.i("voice_result_loadMore_event:" + JSON.toJSONString(event));
        // Scrolls only to a position the list already holds; a position past the end is left
        // alone.
        if (event.getPosition() < mAdapter.getData().size()) {
            rvStore.scrollToPosition(event.getPosition());
        }
        if (event.isLoadMore()) {
            // Loads the next page of the stored region and also appends it to the preview's
            // ProductList.
            searchImageData(null, true, true);
        }
    }

    /**
     * 收藏产品
     */
    private void collectProduct(int position) {
        if (mAdapter.getData().get(position) == null) {
            return;
        }
        MerchantDynamic merchantDynamic = mAdapter.getData().get(position);
        // The collect request is rebuilt from the list item with fixed defaults: price type 0,
        // increase "0", state 1, category and crowd ids "0".
        ProductVO proVO = new ProductVO();
        proVO.setCode(merchantDynamic.getCode());
        proVO.setMediaType(String.valueOf(merchantDynamic.getMediaType()));
        proVO.setProductId(merchantDynamic.getId());
        proVO.setDescription(merchantDynamic.getDescription());
        proVO.setTitle(merchantDynamic.getTitle());
        proVO.setTid(merchantDynamic.getTid());
        proVO.setPicturePath(merchantDynamic.getPicturePath());
        proVO.setCollectPriceType(0);
        proVO.setIncrease("0");
        proVO.setPrice(merchantDynamic.getPrice());
        proVO.setState(1);
        proVO.setCategoryId("0");
        proVO.setCrowdId("0");
        final String api = "/personProduct/V3/collectBrother.action?marketType=0";
        Type type = new TypeReference<ProductVO>() {
        }.getType();
        OkPost<ProductVO> collectOk = new OkPost<>(this, api, type);
        collectOk.execute(proVO, new RequestCallback<ProductVO>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络请求失败，请稍后再试~");
            }

            @Override
            public void parseNetworkResponse(JsonResultModel<ProductVO> msg) {
                DialogUtils.dismiss();
                if (msg.isSuccess() && msg.getData() != null) {
                    ToastUtils.showShort("收藏成功");
                    // The tid returned here is what cancelCollect later sends as "pid", so a
                    // product collected in this session can be uncollected without reloading.
                    merchantDynamic.setTid(msg.getData().getTid());
                    merchantDynamic.hasCollect = 1;
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(msg.getMsg());
                }
            }
        });
    }

    /**
     * 取消收藏
     */
    private void cancelCollect(int position) {
        if (mAdapter.getData().get(position) == null) {
            return;
        }
        final MerchantDynamic merchantDynamic = mAdapter.getData().get(position);
        final Map<String, Object> params = new HashMap<>();
        // Uses the tid kept from the search result or from a collect in this session, together
        // with the product id.
        params.put("pid", merchantDynamic.getTid());
        params.put("id", merchantDynamic.getId());
         final String url = "https://shop.example/personProduct/deleteMarketShare.action?marketType=0&searchType=1";
        Type type = new TypeReference<String>() {
        }.getType();
        OkPost<String> okPost = new OkPost<>(this, url, type);
        // Like every absolute-URL request in this screen, this one turns off the aes and cbc
        // flags; the relative collect request leaves them at their defaults.
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络异常，请稍后再试");
            }
            @Override
            public void parseNetworkResponse(JsonResultModel<String> msg) {
                DialogUtils.dismiss();
                if (msg.isSuccess()) {
                    ToastUtils.showShort("已取消收藏");
                    merchantDynamic.hasCollect = 0;
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(msg.getMsg());
                }
            }
        });
    }

    /**
     * Links the buy dialog to the two shop requests. Either choice passes the product's code,
     * description, chosen spec id and quantity.
     */
    private final DialogUtil.OnBuyListen mOnBuyListen = new DialogUtil.OnBuyListen() {
        @Override
        public void onShoppingCar(MerchantDynamic merchantDynamic, int quantity, String specId) {
            ImageSearchResultActivity.this.addCart(merchantDynamic.getCode(), merchantDynamic.getDescription(), specId, quantity);
        }

        @Override
        public void onBuy(MerchantDynamic merchantDynamic, int quantity, String specId, String specDescribe) {
            ImageSearchResultActivity.this.buyNow(merchantDynamic.getCode(), merchantDynamic.getDescription(), specId, quantity);
        }
    };

    private void getProductSpecList(MerchantDynamic merchantDynamic) {
        // The loading dialog shown here is closed in both callbacks before any toast or buy dialog
        // appears.
        DialogUtils.show(this);
        Map<String, Object> params = new HashMap<>();
        params.put("goodsCode", merchantDynamic.getCode());
        final String api = "https://shop.example/shopping/findGoodsSpec.action";
        Type type = new TypeReference<GoodSpecDetailEntity>() {
        }.getType();
        OkPost<GoodSpecDetailEntity> okPost = new OkPost<>(this, api, type);
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<GoodSpecDetailEntity>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络请求失败，获取规格失败~");
            }

            @Override
            public void parseNetworkResponse(JsonResultModel<GoodSpecDetailEntity> msg) {
                DialogUtils.dismiss();
                if (msg.isSuccess()) {
                    // A success response without spec data counts as a failure and opens no
                    // dialog.
                    if (msg.getData() == null || msg.getData().getGoodsSpec() == null) {
                        MToastUtil.showBottomToast("获取产品规格失败，请稍后再试");
                        return;
                    }
                    if (!msg.getData().getGoodsSpec().isEmpty()) {
                        // Preselects the first spec so the dialog opens with a valid choice; an
                        // empty spec list is stored as it is.
                        msg.getData().getGoodsSpec().get(0).setSelected(true);
                    }
                    // Caching the specs on the item lets the next add-to-cart tap on it skip this
                    // request.
                    merchantDynamic.setgVos(msg.getData().getGoodsSpec());
                    DialogUtil.showBuyDialog(
                            ImageSearchResultActivity.this, merchantDynamic, mOnBuyListen);
                } else {
                    MToastUtil.showBottomToast(msg.getMsg());
                }
            }
        });
    }

    /**
     * 添加到购物车
     */
    private void addCart(String code, String description, String specId, int quantity) {
        // Quantities below 1 are raised to 1, so 0 or -3 both send one item.
        if (quantity < 1) {
            quantity = 1;
        }
        DialogUtils.show(this);
        Map<String, Object> params = new HashMap<>();
        params.put("goodsCode", code);
        params.put("goodsName", description);
        params.put("specId", specId);
        params.put("goodsNum", quantity);
        final String api = "https://shop.example/shopping/addProductToCart.action?appType=1";
        Type type = new TypeReference<Object>() {
        }.getType();
        OkPost<Object> okPost = new OkPost<>(this, api, type);
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<Object>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络请求失败，请稍后再试~");
            }

            @Override
            public void parseNetworkResponse(JsonResultModel<Object> msg) {
                DialogUtils.dismiss();
                if (msg.isSuccess()) {
                    ToastUtils.showShort("添加成功");
                } else {
                    ToastUtils.showShort(msg.getMsg());
                }
            }
        });
    }

    /**
     * 立即购买
     */
    private void buyNow(String code, String description, String specId, int quantity) {
        // Uses the same rule as addCart: quantities below 1 become 1.
        if (quantity < 1) {
            quantity = 1;
        }
        DialogUtils.show(this);
        Map<String, Object> params = new HashMap<>();
        params.put("goodsCode", code);
        params.put("goodsName", description);
        params.put("specId", specId);
        params.put("goodsNum", quantity);
        final String api = "https://shop.example/shopping/buyNow.action?appType=1";
        Type type = new TypeReference<ShoppingResultEntity>() {
        }.getType();
        OkPost<ShoppingResultEntity> okPost = new OkPost<>(this, api, type);
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<ShoppingResultEntity>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络请求失败，请稍后再试~");
            }

            @Override
            public void parseNetworkResponse(JsonResultModel<ShoppingResultEntity> msg) {
                DialogUtils.dismiss();
                if (msg.isSuccess()) {
                    BuyerInfoEntity buyerInfoEntity = new BuyerInfoEntity();
                    // A successful purchase posts an order count of 1 on RxBus. It then stores the
                    // new order's id as the only entry in ConfirmOrderDataUtil before the address
                    // check.
                    buyerInfoEntity.setShoppingCartOrderNum(1);
                    RxBus.getDefault().post(buyerInfoEntity);
                    String orderId = msg.getData().getId();
                    List<String> list = new ArrayList<>();
                    list.add(orderId);
                    ConfirmOrderDataUtil.getInstance().setList(list);

                    checkShippingAddress();
                } else {
                    ToastUtils.showShort(msg.getMsg());
                }
            }
        });
    }

    /**
     * 判断是否有收货地址
     */
    private void checkShippingAddress() {
        // adressType 0 is sent as the only parameter; the key spelling stands as written.
        Map<String, Object> params = new HashMap<>();
        params.put("adressType", 0);
        final String api = "https://shop.example/shopping/viewAddress.action?appType=1";
        Type type = new TypeReference<List<AddressEntity>>() {
        }.getType();
        OkPost<List<AddressEntity>> okPost = new OkPost<>(this, api, type);
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<List<AddressEntity>>() {
            @Override
            public void onFailure(Exception e) {
                // A failed address lookup still continues to order confirmation.
                super.onFailure(e);
                DialogUtils.dismiss();
                turnToConfirmOrder();
            }

            @Override
            public void parseNetworkResponse(JsonResultModel<List<AddressEntity>> msg) {
                DialogUtils.dismiss();
                // Only a success response with at least one address goes straight to confirmation.
                // A failure response or an empty list sends the user to add an address first.
                if (msg.isSuccess() && (msg.getData() != null && msg.getData().size() > 0)) {
                    turnToConfirmOrder();
                } else {
                    emptyShippingAddress();
                }
            }
        });
    }

    private void emptyShippingAddress() {
        Intent intent = new Intent(this, AddAddressActivity.class);
        // The flag tells the address screen that an order confirmation is waiting after the new
        // address is saved.
        intent.putExtra("isTurnToConfirmOrder", true);
        startActivity(intent);
    }

    private void turnToConfirmOrder() {
        startActivity(new Intent(this, ConfirmOrderActivity.class));
    }

    /**
     * 添加浏览记录
     */
    private void addBrowse(String code) {
        // Browse records are kept only for logged-in users. The request runs in the background,
        // and its response is not used.
        if (CacheUtils.getLoginVO() == null) return;
        Map<String, String> params = new HashMap<>();
        params.put("pid", code);
        new OkGet<String>(this).getString("https://gz.shop.example/personProduct/addBrowseRecord.action?marketCode=gz", new TypeReference<String>() {
        }.getType(), params, new RequestCallback<String>() {

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
            }

            @Override
            public void parseNetworkResponse(JsonResultModel<String> msg) {

            }
        });

    }
}
