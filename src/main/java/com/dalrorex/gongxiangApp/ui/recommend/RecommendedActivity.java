/*
 * Shows one daily recommendation set, fetched by the "id" intent extra, and lets the user follow
 * one merchant or all of them, open an item's detail page or its merchant's shop, and auto-share
 * every item in turn. initView sets up the list and the progress dialog and registers for
 * EventBus; initData then calls requestData, which fills the header, the adapter and the
 * follow-all button. Auto-share is a callback chain: EmptyEvent16 resets the counters and sets
 * isShare1, then each onResume calls share, which runs btnRight, getShareUrl, detail, downLoader,
 * the picture-download callback onSuccess and toWechat for the item at shareWhich. The fields
 * personProductVO, url_short, set, shareParam and loaedCount carry that one item through the
 * chain, so only one item is handled at a time.
 */
package com.dalrorex.gongxiangApp.ui.recommend;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.enums.InterfaceEnum;
import com.dalrorex.gongxiangApp.event.RemarkRefreshEvent;
import com.dalrorex.gongxiangApp.listener.DownloadListener;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.entity.EmptyEvent16;
import com.dalrorex.gongxiangApp.ui.entity.GoodsSpecVO2;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.PersonProductPics;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.entity.ShareParam;
import com.dalrorex.gongxiangApp.ui.entity.UploadGVOs2;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.ui.recommend.adapter.RecommendAdapter;
import com.dalrorex.gongxiangApp.ui.recommend.entity.RecommendedEntity;
import com.dalrorex.gongxiangApp.ui.share.AutoShareActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.DownProductPicBatchUtils;
import com.dalrorex.gongxiangApp.util.InitSaveProductDataUtil;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.SharePersonUtils;
import com.dalrorex.gongxiangApp.util.WatermarkUtil;
import com.dalrorex.gongxiangApp.widget.CustomLoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 每日推荐
 */
public class RecommendedActivity extends BaseActivity implements DownloadListener  {
    /**
     * Header follow-all button; it switches to the followed style once no row has attention 0.
     */
    @BindView(R.id.btnFocus)
    TextView btnFocus;
    @BindView(R.id.rvRecommend)
    RecyclerView rvRecommend;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tvTopTitle)
    TextView tvTopTitle;
    /**
     * Progress dialog for auto-share; share updates its "n/total" message.
     */
    private CustomLoadingDialog dialog;
    /**
     * Runs the delayed share steps from toWechat; onDestroy clears its queue.
     */
    private Handler handler;
    @Override
    public int intiLayout() {
        return R.layout.activity_recommended;
    }

    /**
     * Set by EmptyEvent16 and cleared when share passes the last item; onResume checks it to
     * continue the chain.
     */
    public boolean isShare1=false;
    /**
     * Short link for the current item, which downLoader puts into the share description.
     */
    public String url_short="";
    /**
     * Distinct spec values for the current item, collected by detail and cleared at the start of
     * each detail call.
     */
    private  List<String> set = new ArrayList();
    /**
     * 是否还有未关注的商家
     */
    public boolean isFocusAll;
    /**
     * 当前点击关注的条目位置
     */
    private int mPosition;

    @Override
    public void initView() {
        // Needed so onEventMainThread receives EmptyEvent16; onDestroy unregisters.
        EventBus.getDefault().register(this);

        initRecyclerView();
        handler = new Handler();

        dialog=new CustomLoadingDialog(this);
        // The button only clears SampleApplication.isAutoShare, which toWechat sets for items
        // without pictures.
        dialog.setBtnListener(new CustomLoadingDialog.OnBtnListener() {
            @Override
            public void btnListener(View v) {
                SampleApplication.isAutoShare=false;
            }
        });
        dialog.setBtn("下一款取消");
        tvTopTitle.setAlpha(1f);
    }

    @Override
    public void initData() {
        // A missing extra puts a null id into the request map.
        requestData(getIntent().getStringExtra("id"));
    }

    private RecommendAdapter mRecommendAdapter;

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        //设置线性布局管理器
        rvRecommend.setLayoutManager(new LinearLayoutManager(this));
        // Lets the list scroll with the enclosing NestedScrollView instead of on its own.
        rvRecommend.setNestedScrollingEnabled(false);
        mRecommendAdapter = new RecommendAdapter(R.layout.item_day_recommended);
        rvRecommend.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btnFocus:
                        // Saved before the request because the reply in attention(String) marks
                        // whichever row mPosition holds when it arrives.
                        mPosition = position;
                        // Only unfollowed rows send a request, so taps on followed rows do
                        // nothing.
                        if (mRecommendAdapter.getItem(position).getAttention() == 0) {

                            attention(mRecommendAdapter.getItem(position).getHolder());
                        }
                        break;
                    case R.id.tvPrice:
                    case R.id.tvNum:
                    case R.id.tvActivityPrice:
                    case R.id.tvActivity:
                    case R.id.tvDesc:

                        // Copies the row into a MerchantDynamic for the detail screen; the row's
                        // reason becomes the description and picUrl is wrapped in a PicsBean.
                        MerchantDynamic merchantDynamic = new MerchantDynamic();
                        RecommendedEntity.ListBean listBean = mRecommendAdapter.getItem(position);
                        merchantDynamic.setPicturePath(listBean.getPicturePath());
                        merchantDynamic.setCode(String.valueOf(listBean.getCode()));
                        merchantDynamic.setUserIcon(listBean.getIcon());
                        merchantDynamic.setPid(listBean.getPid());
                        merchantDynamic.setHolder(listBean.getHolder());
                        merchantDynamic.setSource(listBean.getSource());
                        merchantDynamic.setPictureCount(listBean.getPictureCount());
                        merchantDynamic.setPrice(listBean.getPrice());
                        merchantDynamic.setIsAttention(listBean.getAttention());
                        merchantDynamic.setId(listBean.getId());
                        merchantDynamic.setDescription(listBean.getReason());
                        MerchantDynamic.PicsBean picsBean = new MerchantDynamic.PicsBean();
                        picsBean.setPicList(listBean.getPicUrl());
                        merchantDynamic.setPics(picsBean);

                        // The detail URL ends with the row's code.
                        startActivity(ShoppingDetailsActivity.getIntent(
                                RecommendedActivity.this,
                                "https://api.market.example/market/index.action?marketCode=gz#/detailIndex?code=" + listBean.getCode() ,
                                merchantDynamic));
                        break;
                    case R.id.tvStoreName:
                    case R.id.tvStoreDesc:
                    case R.id.relStore:
                    case R.id.ivAvatar:
                        // Opens the merchant shop with the row's holder as uid and an empty
                        // nickName, then saves the row through InitSaveProductDataUtil.
                        startActivity(new Intent(RecommendedActivity.this, MerchantShopActivity.class)
                                .putExtra("uid", mRecommendAdapter.getData().get(position).getHolder())
                                .putExtra("nickName", "")
                                .putExtra("iconUrl", mRecommendAdapter.getData().get(position).getIcon())
                        );
                        InitSaveProductDataUtil.saveProductData(RecommendedActivity.this, mRecommendAdapter.getData().get(position));
                        break;
                }
            }
        });
    }

    /**
     * 获取每日推荐列表
     *
     */
    private void requestData(String id) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        // The reply is parsed as a list of RecommendedEntity, but only its first element is used.
        OkPost<List<RecommendedEntity>> httpRequest = new OkPost<>(this,
                "https://api.market.example/recommend/getRecommendById.action?marketCode=gz",
                new TypeReference<List<RecommendedEntity>>() {
                }.getType());
        httpRequest.setAes(true);
        httpRequest.setCbc(false);
        httpRequest.execute(param, new RequestCallback<List<RecommendedEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<RecommendedEntity>> jsonResultModel) {
                // Null or empty data leaves the header and list unchanged, but the loading layout
                // is still hidden below.
                if (jsonResultModel.getData() != null && jsonResultModel.getData().size() > 0) {
                    if (jsonResultModel.isSuccess()) {
                        LoggerUtils.d("bj=----" + String.valueOf(jsonResultModel.getData()));
                        List<RecommendedEntity> data = jsonResultModel.getData();
                        if (data.size() > 0) {
                            RecommendedEntity recommendedEntity = data.get(0);
                            tvTitle.setText(recommendedEntity.getTitle());
                            tvDesc.setText(recommendedEntity.getDescription());
                            mRecommendAdapter.setNewData(recommendedEntity.getList());
                            // isFocusAll becomes true if any row has attention 0. For attentions
                            // [1,0,1] it is true and the button stays active; for [1,1] it is
                            // false and the button shows "已关注".
                            isFocusAll = false;
                            for (int i = 0; i < mRecommendAdapter.getItemCount(); i++) {
                                if (mRecommendAdapter.getItem(i).getAttention() == 0) {
                                    isFocusAll = true;
                                }
                            }
                            if (!isFocusAll) {
                                btnFocus.setBackgroundResource(R.drawable.shape_bg_whit_gray_line);
                                btnFocus.setTextColor(getResources().getColor(R.color.textLesser));
                                btnFocus.setText("已关注");
                            }
                        }
                    }
                }
                // Reached on every reply, success or not, so loading never stays visible.
                layLoading.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Exception e) {
                MToastUtil.showBottomToast(e.getMessage());
                MToastUtil.showBottomToast(e.getMessage());
                layLoading.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.btnShare, R.id.btnFocus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnShare:
                // Passes the first row's holder and id plus the row count to AutoShareActivity; an
                // empty list does nothing.
                if (mRecommendAdapter.getItemCount() > 0) {
                    Intent intent = new Intent(this, AutoShareActivity.class);
                    ProductVO personProductVO = new ProductVO();
                    personProductVO.setHolder(mRecommendAdapter.getItem(0).getHolder());
                    personProductVO.setId(mRecommendAdapter.getItem(0).getId());
                    intent.putExtra("PersonProductVO", personProductVO);
                    intent.putExtra("PersonProductVONum", mRecommendAdapter.getItemCount());
                    startActivity(intent);
                }
                break;
            case R.id.btnFocus:
                // Only acts while some row is unfollowed. The button changes style before the
                // request is sent, and every row's holder goes into the array, followed or not.
                // For example, 3 rows give an array of 3 uids.
                if (isFocusAll) {
                    btnFocus.setBackgroundResource(R.drawable.shape_bg_whit_gray_line);
                    btnFocus.setTextColor(getResources().getColor(R.color.textLesser));
                    btnFocus.setText("已关注");
                    String [] s =new String[mRecommendAdapter.getItemCount()];
                    for (int i = 0; i < mRecommendAdapter.getItemCount(); i++) {
                        s[i]=mRecommendAdapter.getItem(i).getHolder();
                    }
                    attention(s);
                }
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    /**
     * 关注
     *
     */
    private void attention(String attentionUid) {
        // Shows the blocking dialog; the success path dismisses it before handling the result.
        DialogUtils.show(this);
        Map<String, Object> param = new HashMap<>();
        param.put("attentionUid", attentionUid);
        OkPost<Object> httpRequest = new OkPost<>(this,
                "https://api.market.example/market/addMarketAttention.action?marketCode=gz",
                new TypeReference<Object>() {
                }.getType());
        httpRequest.setAes(true);
        httpRequest.setCbc(false);
        httpRequest.execute(param, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonResultModel) {
                DialogUtils.dismiss();
                // On success, marks row mPosition as followed, redraws only that row and posts
                // RemarkRefreshEvent for other subscribers.
                if (jsonResultModel.isSuccess()) {
                    MToastUtil.showBottomToast("关注成功");
                    mRecommendAdapter.getItem(mPosition).setAttention(1);
                    mRecommendAdapter.notifyItemChanged(mPosition);
                    EventBus.getDefault().post(new RemarkRefreshEvent("", ""));
                } else {
                    MToastUtil.showBottomToast(jsonResultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Shows the exception message after the base callback has run.
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    /**
     * 批量关注
     *
     */
    private void attention(String[] attentionUid) {
        // Batch variant; execute is given the uid array directly.
        DialogUtils.show(this);
        Map<String, Object> param = new HashMap<>();
        param.put("", attentionUid);
        OkPost<Object> httpRequest = new OkPost<>(this,
                "https://api.market.example/market/addMarketAttentionV2.action?marketCode=gz",
                new TypeReference<Object>() {
                }.getType());
        httpRequest.setAes(true);
        httpRequest.setCbc(false);
        httpRequest.execute(attentionUid, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonResultModel) {
                DialogUtils.dismiss();
                if (jsonResultModel.isSuccess()) {
                    MToastUtil.showBottomToast("关注成功");
                    // On success every row is marked followed and the whole list is redrawn.
                    for (int i = 0; i < mRecommendAdapter.getItemCount(); i++) {
                        mRecommendAdapter.getItem(i).setAttention(1);
                    }
                    mRecommendAdapter.notifyDataSetChanged();
                } else {
                    MToastUtil.showBottomToast(jsonResultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each resume while isShare1 is true shares the item at shareWhich, which moves the chain
        // forward one item per resume.
        if(isShare1){
            share();
        }

    }
    /**
     * Resets all four counters to 0 and arms isShare1; nothing is shared until the next onResume.
     */
    @Subscribe
    public void onEventMainThread(EmptyEvent16 event) {
        shareWhich=0;
        shareWhich1=0;
        cShareWhich=0;
        pShareWhich=0;
        isShare1=true;

    }
    /**
     * Index of the next item to share; only toWechat advances it.
     */
    private int shareWhich;
    private int shareWhich1;
    private int cShareWhich;
    private int pShareWhich;
    /**
     * The message uses shareWhich+1 over the row count, so shareWhich 2 with 5 rows shows
     * "正在分享第3/5". Once shareWhich reaches the count, the run ends: both flags are cleared and the
     * dialog is dismissed.
     */
    private void share() {
        try {
            dialog.setMessage("正在分享第"+(shareWhich+1)+"/"+mRecommendAdapter.getItemCount());
            dialog.show();
            if(mRecommendAdapter.getItemCount()>shareWhich){
                ProductVO personProductVO = new ProductVO();
                // Copies the row into a ProductVO; picUrl is cast to ArrayList for
                // PersonProductPics.
                RecommendedEntity.ListBean listBean = mRecommendAdapter.getItem(shareWhich);
                personProductVO.setHolder(listBean.getHolder());
                personProductVO.setId(listBean.getId());
                personProductVO.setPicturePath(listBean.getPicturePath());
                personProductVO.setCode(String.valueOf(listBean.getCode()));
                personProductVO.setUserIcon(listBean.getIcon());
                personProductVO.setPid(listBean.getPid());
                personProductVO.setHolder(listBean.getHolder());
                personProductVO.setSource(listBean.getSource());
                personProductVO.setPictureCount(listBean.getPictureCount());
                personProductVO.setPrice(listBean.getPrice());
                personProductVO.setIsAttention(listBean.getAttention());
                personProductVO.setId(listBean.getId());
                personProductVO.setDescription(listBean.getReason());
                PersonProductPics personProductPics = new PersonProductPics();
                personProductPics.setPicList((ArrayList<String>) listBean.getPicUrl());
                personProductVO.setPics(personProductPics);

                btnRight(personProductVO);
            }else{
                isShare1=false;
                SampleApplication.isAutoShare=false;
                dialog.dismiss();
            }
         }catch (Exception e){
            // Any exception here ends the run by dismissing the dialog and clearing isAutoShare.
            e.printStackTrace();
            dialog.dismiss();
            SampleApplication.isAutoShare=false;
        }



    }
    /**
     * The item currently moving through the chain; btnRight replaces it, and every later step
     * reads it.
     */
    private ProductVO personProductVO;
    private void btnRight(ProductVO personProductVO) {
        // Only the first item shows the dialog again here, in addition to share.
        if(shareWhich==0){
            dialog.setMessage("正在分享第"+(shareWhich+1)+"/"+mRecommendAdapter.getItemCount());
            dialog.show();
        }
        this.personProductVO=personProductVO;
        getShareUrl();
    }
    /**
     * 获取短地址
     *
     */
    private void getShareUrl() {
        // Builds the long detail URL with SharePersonUtils and asks GET_SHORT_URL to shorten it;
        // this OkPost is the util class, not the oksever one used above.
        String url= SharePersonUtils.getProductDetailsUrl(personProductVO);
        com.dalrorex.gongxiangApp.util.OkPost<String> httpRequest = new com.dalrorex.gongxiangApp.util.OkPost<>(this,
                InterfaceEnum.GET_SHORT_URL,
                String.class);
        Map<String, Object> param = new HashMap<>();
        param.put("url", url);
        httpRequest.execute(param, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> jsonResultModel) {
                // An unsuccessful reply shows the server message in a dialog and does not call
                // detail, so the chain stops at this item.
                if (jsonResultModel.isSuccess()) {
                    url_short=jsonResultModel.getData();
                    detail();

                } else {
                    DialogUtils.showDialog(RecommendedActivity.this, jsonResultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A network failure still goes on to the spec lookup, with url_short left empty.
                url_short = "";
                detail();
            }
        });
    }

    public void detail() {
        // Clears the previous item's specs before the FIND_SPEC lookup by goods code.
        set.clear();
        com.dalrorex.gongxiangApp.util.OkPost<GoodsSpecVO2> httpRequest = new com.dalrorex.gongxiangApp.util.OkPost<>(this,
                InterfaceEnum.FIND_SPEC,
                GoodsSpecVO2.class);
        Map<String, Object> param = new HashMap<>();
        param.put("goodsCode", personProductVO.getCode());
        httpRequest.execute(param, new RequestCallback<GoodsSpecVO2>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<GoodsSpecVO2> jsonResultModel) {
                if (jsonResultModel.isSuccess()) {
                    if(jsonResultModel.getData().getGoodsSpec()!=null) {
                        if(jsonResultModel.getData().getGoodsSpec().size()!=0){
                            // Spec names are comma-separated; the part count comes from the first
                            // spec. For each position i, every spec adds its i-th part if it is
                            // new. For "Red,S", "Red,M" and "Blue,S", size is 2 and set becomes
                            // [Red, Blue, S, M].
                            int size = jsonResultModel.getData().getGoodsSpec().get(0).getSpecName().split(",").length;
                            for (int i = 0; i <size ; i++) {
                                for (UploadGVOs2 g : jsonResultModel.getData().getGoodsSpec()) {
                                    String [] ts=g.getSpecName().split(",");
                                    if(!set.contains(ts [i] )) {
                                        set.add(ts [i]);
                                    }
                                }
                            }
                        }
                    }
                }
                // downLoader runs whether or not the spec lookup succeeded, so set may be empty.
                downLoader();
            }
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                downLoader();
            }
        });
    }

    private void downLoader() {
        // Builds the share parameters from the item, url_short and set, then starts the batch
        // picture download with this activity as listener.
        shareParam=new ShareParam();
        shareParam.setShareWay(1);
        shareParam.setDes(SharePersonUtils.getDes(personProductVO,url_short,set));
        shareParam.setCbWatermark(SharePersonUtils.isDownWatermark());
        // Reset before loading so onSuccess counts only this item's callbacks.
        loaedCount=0;
        picUtils=new DownProductPicBatchUtils(this,personProductVO,this);
        picUtils.startLoad();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed share so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }
    /**
     * Number of onSuccess callbacks received for the current item.
     */
    public int loaedCount=0;
    private ShareParam shareParam;
    private DownProductPicBatchUtils picUtils;
    @Override
    public void onSuccess(List<File> pFiles) {
        try {
            // The share starts only on the callback that brings the count up to pictureCount. With
            // pictureCount 3 it fires on the third call; with 0 it fires on the first, since 1 >=
            // 0.
            if( ++loaedCount >=personProductVO.getPictureCount()){

                ArrayList<ProductVO> pShareRecordData = new ArrayList<>();
                pShareRecordData.add(personProductVO);

                // Stores the current item alone as the share record before sharing.
                CacheUtils.setShareRecordData(pShareRecordData);
                toWechat(pFiles);
            }
        }catch (Exception e){
            // A failure resets the count and ends the run the same way share does.
            loaedCount=0;
            e.printStackTrace();
            dialog.dismiss();
            SampleApplication.isAutoShare=false;
        }

    }
    private void toWechat(final List<File> list) {
        // Interval in seconds, 5 by default. The share runs at once for the first item, or when
        // the interval is 0, the accessibility service is not started or getIsZdzf is false.
        // Otherwise it runs after timeDown*1000 ms, for example 5000 ms.
        int timeDown = DataHelper.getIntergerSF(this, "vxt_zidongzhuanfa_interval_time", 5);
        if (shareWhich==0 || timeDown == 0 || !SampleApplication.isStartAccessibilityService(this) || !SharePersonUtils.getIsZdzf()) {
            MToastUtil.showBottomToast("正在开启微信分享,请稍候。。。");
            // The description is passed to copyText before the share opens.
            copyText(shareParam.getDes());
            // An item without pictures is shared as a link with its first picture URL. userName is
            // filled only when the item's holder is the logged-in user.
            if (personProductVO.getPictureCount() == 0) {
                SampleApplication.isAutoShare = true;
                String userName = "";
                if (personProductVO.getHolder().equals(CacheUtils.getLoginVO().getUser().getId())) {
                    userName = CacheUtils.getLoginVO().getUser().getUserName();
                }
                CommonShareUtils.shareLinkToWechat(CommonUtils
                                .getProductDetailsUrl2(personProductVO, userName),
                        personProductVO.getUpdateContent(),
                        personProductVO.getPics().getPicList().get(0), 1);
            } else {
                // An item with pictures shares the downloaded files, using the current watermark
                // setting.
                boolean watermark = WatermarkUtil.isWatermark(this);

                SharePersonUtils.getInstance(this).shareMultiplePictureToTimeLine(list, personProductVO, shareParam, watermark);
            }
            // Advanced after the hand-off, so the next onResume picks the following item.
            shareWhich++;
        } else {
            //延时执行
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MToastUtil.showBottomToast("正在开启微信分享,请稍候。。。");
                    copyText(shareParam.getDes());
                    if (personProductVO.getPictureCount() == 0) {
                        SampleApplication.isAutoShare = true;
                        String userName = "";
                        if (personProductVO.getHolder().equals(CacheUtils.getLoginVO().getUser().getId())) {
                            userName = CacheUtils.getLoginVO().getUser().getUserName();
                        }
                        CommonShareUtils.shareLinkToWechat(CommonUtils
                                        .getProductDetailsUrl2(personProductVO, userName),
                                personProductVO.getUpdateContent(),
                                personProductVO.getPics().getPicList().get(0),1);
                    } else {
                        boolean watermark = WatermarkUtil.isWatermark(RecommendedActivity.this);

                        SharePersonUtils.getInstance(RecommendedActivity.this).shareMultiplePictureToTimeLine(list, personProductVO, shareParam, watermark);
                    }
                    shareWhich++;


                }
            }, timeDown * 1000);
        }
    }
    /**
     * Delegates to CommonUtils.copyText with this activity as context.
     */
    public void copyText(String s) {
        CommonUtils.copyText(this,s);
    }

}
