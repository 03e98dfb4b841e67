/*
 * Shows the user's forwarding list (type 0) or collection list (type 1) and lets the user search
 * it by keyword or by image, page through it, collect or uncollect items, and buy them.
 * Pull-to-refresh and load-more both call loadData, which posts the page request and hands the
 * result to RecordModel; RecordModel answers through its ui LiveData events, which this fragment
 * observes to finish the refresh layout, show empty or error states, and open buy, delete and
 * collect flows. Four values decide what a refresh or load-more fetches: viewModel.mPageNum,
 * mKeyWord and mNeedSearchKey, plus mImageUrl here. Buying runs buyNow, then checkShippingAddress,
 * then either the confirm-order or the add-address screen. Collect changes are also written to the
 * local database through MearchartDaoUtil.
 */
package com.dalrorex.gongxiangApp.record;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.GlideImageLoader;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.dao.MearchartDaoUtil;
import com.dalrorex.gongxiangApp.databinding.FragmentRecordBinding;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.ConfirmOrderActivity;
import com.dalrorex.gongxiangApp.pay.address.AddAddressActivity;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import com.dalrorex.gongxiangApp.pay.data.ConfirmOrderDataUtil;
import com.dalrorex.gongxiangApp.pay.entity.BuyerInfoEntity;
import com.dalrorex.gongxiangApp.pay.entity.GoodSpecDetailEntity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingResultEntity;
import com.dalrorex.gongxiangApp.pay.utils.DateUtil;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.record.model.RecordModel;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.MerchartVO;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImageListActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * initData and initViewObservable both use binding and viewModel, so they rely on the base
 * fragment having created them before either runs.
 */
public class RecordFragment extends BaseFragment<FragmentRecordBinding, RecordModel> {
    /**
     * Created in initData; updateMerchartVO writes through it whenever a collect or uncollect
     * request succeeds.
     */
    MearchartDaoUtil mearchartDaoUtil;
    //购买对话框
    private final DialogUtil.OnBuyListen mOnBuyListen = new DialogUtil.OnBuyListen() {
        @Override
        public void onShoppingCar(MerchantDynamic product, int amount, String s) {
            addCart(product.getCode(), product.getDescription(), s, amount);
        }

        @Override
        public void onBuy(MerchantDynamic product, int amount, String s, String photo) {
            buyNow(product.getCode(), product.getDescription(), s, amount);
        }
    };
    /**
     * Path of the image from the last image search; empty means the list shows the keyword or
     * plain listing. uploadImage sets it and every pull-to-refresh clears it.
     */
    private String mImageUrl = "";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //布局id
        return R.layout.fragment_record;
    }

    @Override
    public int initVariableId() {
        // The view model is bound to the layout variable recordModel.
        return BR.recordModel;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (null != bundle) {
            // mType picks the list and defaults to 0 when the argument is missing. It goes into
            // the list and image-search URLs as searchType, picks the empty-state text, and
            // changes what the collect button does.
            viewModel.mType = bundle.getInt("type", 0);
        }
        mearchartDaoUtil=new MearchartDaoUtil(getActivity());
        // The focus icon opens HomeActivity on top of the current screen.
        binding.imFocus.setOnClickListener(view->{
            startActivity(new Intent(getActivity(),HomeActivity.class));
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The picture button starts the image-search path: chooseImage, then onActivityResult,
        // then uploadImage.
        binding.ivPicRecord.setOnClickListener(v -> chooseImage());

        binding.etSearchRecord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //搜索功能
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the search key is consumed. With an empty box it still returns true but
                    // does nothing, so the keyboard stays open and the list is untouched.
                    if (!TextUtils.isEmpty(binding.etSearchRecord.getText().toString())) {
                        CommonUtils.hideSoftInputMethod(binding.etSearchRecord);
                        // Setting mNeedSearchKey makes the refresh listener keep the keyword
                        // instead of wiping it. For example, typing "shoes" and pressing search
                        // sets mKeyWord to "shoes" with the flag true. autoRefresh then calls
                        // onRefresh, which clears the flag, keeps the keyword and loads page 0
                        // with it.
                        viewModel.mPageNum = 0;
                        viewModel.mKeyWord = binding.etSearchRecord.getText().toString();
                        viewModel.mNeedSearchKey = true;
                        binding.srlRecord.autoRefresh();
                    }
                    return true;
                }
                return false;
            }
        });
        //点击查看大图
        viewModel.showImage.observe(this, images -> {
            // Null emissions are ignored, so nothing is opened for them.
            if (images == null) {
                return;
            }
            ImageListActivity.showImage(requireActivity(), "record_frag", images, 2);

        });
        viewModel.ui.onRefreshFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                //结束刷新
                binding.srlRecord.finishRefresh();
            }
        });
        viewModel.ui.onLoadMoreFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.srlRecord.finishLoadMore();
            }
        });

        // A true value turns load-more off. It stays off until the next pull-to-refresh turns it
        // back on.
        viewModel.ui.onNoMoreDataEvent.observe(this, isNoMore -> {
            if (isNoMore != null) {
                //是否有更多数据
                binding.srlRecord.setEnableLoadMore(!isNoMore);
            }
        });
        // The empty state and the error state share one layout; showStateLayout(true) fills it for
        // empty data.
        viewModel.ui.onEmptyDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                //           数据为空处理
                showStateLayout(true);
            }
        });
        // showStateLayout(false) switches the same layout to the network-error picture and shows
        // the retry label.
        viewModel.ui.onErrorDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                //           数据错误处理
                showStateLayout(false);
            }
        });
        //购买
        viewModel.ui.onBuyEvent.observe(this, new Observer<MerchantDynamic>() {
            @Override
            public void onChanged(@Nullable MerchantDynamic item) {
                // Items that already carry a spec list open the buy dialog at once. Items with an
                // empty list first fetch their specs through getProductSpecList, which then opens
                // the dialog.
                if (item != null) {
                    //有规格
                    if (!item.getgVos().isEmpty()) {
                        DialogUtil.showBuyDialog(getContext(), item, mOnBuyListen);
                    } else {
                        getProductSpecList(item);
                    }
                }
            }
        });
        //删除/取消收藏
        viewModel.ui.onItemDeleteEvent.observe(this, new Observer<MerchantDynamic>() {
            @Override
            public void onChanged(@Nullable MerchantDynamic merchantDynamic) {
                // Sends the current list type, so the removed record belongs to the list being
                // shown and the row leaves it on success.
                cancelCollect(merchantDynamic, viewModel.mType);
            }
        });
        //收藏
        viewModel.ui.onItemCollectEvent.observe(this, new Observer<MerchantDynamic>() {
            @Override
            public void onChanged(@Nullable MerchantDynamic merchantDynamic) {
                // In the collection list (type 1) every row is a collection, so a tap always
                // cancels it. In the forwarding list the flag decides. For example, a row with
                // hasCollect 0 goes to onCollect, which sets hasCollect to 1 on success, so the
                // next tap cancels with searchType 1. Because 1 differs from mType 0, that cancel
                // keeps the row in the forwarding list.
                if (merchantDynamic != null) {
                    //说明已经收藏过或者有收藏记录
                    if (viewModel.mType == 1) {
                        cancelCollect(merchantDynamic, 1);
                    } else {
                        if (merchantDynamic.hasCollect == 1) {
                            cancelCollect(merchantDynamic, 1);
                        } else {
                            //收藏、
                            onCollect(merchantDynamic);
                        }
                    }

                }
            }
        });
        //下拉刷新
        binding.srlRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always starts from a clean state: the state layout is hidden,
                // load-more is turned back on, and any image search is dropped. The keyword
                // survives only when the search action set mNeedSearchKey just before; any other
                // refresh clears the keyword and the search box. Page 0 makes loadData empty the
                // list first.
                binding.llStatusEmptyRecord.setVisibility(View.GONE);
                binding.srlRecord.setEnableLoadMore(true);//重新打开加载更多功能
                mImageUrl = "";
                if (viewModel.mNeedSearchKey) {
                    viewModel.mNeedSearchKey = false;
                } else {
                    viewModel.mKeyWord = "";
                    binding.etSearchRecord.setText("");
                }
                viewModel.mPageNum = 0;
                loadData();
            }
        });
        //上拉加载
        binding.srlRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                binding.llStatusEmptyRecord.setVisibility(View.GONE);
                // The page is raised before the request, so loadData asks for the next page.
                viewModel.mPageNum++;
                // uploadImage keeps the searched image in mImageUrl and every refresh clears it,
                // so load-more pages the keyword list unless an image search is shown. uploadImage
                // clears the list first, so that path replaces the rows instead of appending them;
                // it shows its own dialog, so the footer is closed at once.
                if (TextUtils.isEmpty(mImageUrl)) {
                    loadData();
                } else {
                    binding.srlRecord.finishLoadMore();
                    uploadImage(mImageUrl);
                }
            }
        });
        binding.tvClickEmptyRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry hides the state layout and runs a full refresh through onRefresh.
                binding.llStatusEmptyRecord.setVisibility(View.GONE);
                binding.srlRecord.autoRefresh();
            }
        });

        //自动刷新
        binding.srlRecord.autoRefresh();

    }

    private void chooseImage() {
        // The shared picker is set up again on every call: one image, no camera, no crop. Request
        // code 0 is what onActivityResult checks.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setSelectLimit(1);    //选中数量限制
        //打开图片选择
        Intent intent = new Intent(getContext(), ImageGridActivity.class);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with items under request code 0 is handled. Just the first image's
        // path goes to uploadImage; other results are ignored.
        if (requestCode == 0) {
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                if (data != null) {
                    //添加图片返回
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (images != null && !images.isEmpty()) {
                        uploadImage(images.get(0).path);
                    }
                }
            }
        }
    }

    /**
     * Both cases make the state layout visible; refresh, load-more and retry hide it again. Empty
     * data shows the empty picture, text that depends on mType and a blank retry label. An error
     * shows the network picture and the retry label.
     */
    private void showStateLayout(boolean isEmpty) {
        binding.llStatusEmptyRecord.setVisibility(View.VISIBLE);
        if (isEmpty) {
            binding.ivStatusEmptyRecord.setImageResource(R.drawable.image_state_empty);
            if (viewModel.mType == 0) {
                binding.tvStatusEmptyRecord.setText("暂无转发记录");
            } else {
                binding.tvStatusEmptyRecord.setText("暂无收藏记录");
            }
            binding.tvClickEmptyRecord.setText("");
        } else {
            binding.ivStatusEmptyRecord.setImageResource(R.drawable.image_state_network);
            binding.tvStatusEmptyRecord.setText("网络异常");
            binding.tvClickEmptyRecord.setText("点击重试");

        }

    }

    private void loadData() {
        // Page 0 empties the list so a refresh replaces the rows; higher pages leave the rows in
        // place for the new page.
        if (viewModel.mPageNum == 0) {
            viewModel.observableList.clear();
        }
        Map<String, Object> params = new HashMap<>();
        // Pages hold 30 rows and marketType is always 0. keyword is sent only when non-empty, so a
        // plain refresh asks for the unfiltered list.
        params.put("pageIndex", viewModel.mPageNum);
        params.put("pageSize", 30);
        params.put("marketType", 0);
        if (!TextUtils.isEmpty(viewModel.mKeyWord)) {
            params.put("keyword", viewModel.mKeyWord);
        }
        // searchType carries mType, so the same request serves both lists.
        String url = "https://shop.example/personProduct/getMarketCollectAndShare.action?searchType=" + viewModel.mType;
        OkPost<List<MerchantDynamic>> okPost = new OkPost<List<MerchantDynamic>>(getContext(), url,
                new TypeReference<List<MerchantDynamic>>() {
                }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        // Every response, successful or not, is handed whole to viewModel.dealWithData; only a
        // network failure goes to viewModel.errorData.
        okPost.execute(params, new RequestCallback<List<MerchantDynamic>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<MerchantDynamic>> jsonResultModel) {
                viewModel.dealWithData(jsonResultModel);
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                viewModel.errorData();
            }
        });
    }

    /**
     * Removes the record on the server for the given list type (0 forwarding, 1 collection). pid is
     * taken from the item's tid and id from its id. The loading dialog is dismissed on every outcome.
     */
    private void cancelCollect(MerchantDynamic merchantDynamic, int searchType) {
        // The loading dialog opened here is closed in both callbacks.
        showDialog("");
        //删除/取消收藏
        Map<String, Object> params = new HashMap<>();
        params.put("pid", merchantDynamic.getTid());
        params.put("id", merchantDynamic.getId());

        // marketType is fixed at 0 and searchType picks which list the record is removed from.
        String url = "https://shop.example/personProduct/deleteMarketShare.action?marketType=0" + "&searchType=" + searchType;
        OkPost okPost = new OkPost<String>(getContext(), url, new TypeReference<String>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> resultModel) {
                dismissDialog();
                if (resultModel.isSuccess()) {
                    // On success the row leaves the list of that type. Cancelling a collection also
                    // clears the collected flag and rewrites the local record.
                    if (searchType == viewModel.mType) {
                        viewModel.deleteItem();
                    }
                    if (searchType == 1) {
                        ToastUtils.showShort("已取消收藏");
                        //移除已经收藏的标记
                        merchantDynamic.hasCollect = 0;
                        viewModel.isCollect(merchantDynamic);
                        //更新本地数据库
                        updateMerchartVO(merchantDynamic);
                    } else if (searchType == 0) {
                        ToastUtils.showShort("删除成功");
                    }

                } else {
                    // A server-side failure shows the server's own message and changes nothing
                    // locally.
                    ToastUtils.showShort(resultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                dismissDialog();
                ToastUtils.showShort("网络异常，请稍后再试");
            }
        });
    }

    /**
     * 收藏状态变化之后更新数据库的数据
     */
    private void updateMerchartVO(MerchantDynamic merchantDynamic) {
        // Builds the local record from the item's current fields and stamps it with the present
        // time. iscanbuy is set only when the item has a price and cloud payment flag 1. pic is
        // the first picture, if there is one. name is the attention remark when isAttention is
        // above 0 and the remark is non-empty; otherwise it is the address. For example,
        // isAttention 1 with an empty remark gives the address.
        MerchartVO vo = new MerchartVO();
        vo.setAddtime(DateUtil.getNowTime());
        vo.setCode(merchantDynamic.getCode());
        vo.setId(String.valueOf(merchantDynamic.getId()));
        vo.setPid(merchantDynamic.getPid());
        vo.setTid(merchantDynamic.getTid());
        vo.setParentid(merchantDynamic.getParentId());
        vo.setIcon(merchantDynamic.getUserIcon());
        vo.setDesc(merchantDynamic.getDescription());
        vo.hasCollect = merchantDynamic.hasCollect;
        vo.setPrice(merchantDynamic.getPrice());
        if ((merchantDynamic.hasPrice() && (merchantDynamic.getIsOpenCloudPayment() == 1))) {
            vo.setIscanbuy(true);
        }
        if (merchantDynamic.getPics() != null && merchantDynamic.getPics().getPicList() != null && !merchantDynamic.getPics().getPicList().isEmpty()) {
            vo.setPic(merchantDynamic.getPics().getPicList().get(0));
        }
        if (merchantDynamic.getIsAttention() > 0 && !TextUtils.isEmpty(merchantDynamic.getMarketAttentionRemark())) {
            vo.setName(merchantDynamic.getMarketAttentionRemark());
        } else {
            vo.setName(merchantDynamic.getAddress());

        }
        // The record goes to the DAO even when hasCollect is 0, so uncollecting is recorded too.
        mearchartDaoUtil.insert(vo);
    }

    /**
     * Collects the item by posting a ProductVO built from its fields. Price type, increase,
     * category and crowd are fixed at 0 and state is fixed at 1.
     */
    private void onCollect(MerchantDynamic mMerchantProduct) {
        ProductVO vo = new ProductVO();
        vo.setCode(mMerchantProduct.getCode());
        vo.setMediaType(String.valueOf(mMerchantProduct.getMediaType()));
        vo.setProductId(mMerchantProduct.getId());
        vo.setDescription(mMerchantProduct.getDescription());
        vo.setTitle(mMerchantProduct.getTitle());
        vo.setTid(mMerchantProduct.getTid());
        vo.setPicturePath(mMerchantProduct.getPicturePath());
        vo.setCollectPriceType(0);
        vo.setIncrease("0");
        vo.setPrice(mMerchantProduct.getPrice());
        vo.setState(1);
        vo.setCategoryId("0");
        vo.setCrowdId("0");
        OkPost<ProductVO> okPost = new OkPost<ProductVO>(getActivity(), "/personProduct/V3/collectBrother.action?marketType=0", new TypeReference<ProductVO>() {
        }.getType());
        okPost.execute(vo, new RequestCallback<ProductVO>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ProductVO> resultModel) {
                DialogUtils.dismiss();
                if (resultModel.isSuccess() && resultModel.getData() != null) {
                    ToastUtils.showShort("收藏成功");
                    //标记为已收藏
                    mMerchantProduct.setTid(resultModel.getData().getTid());
                    mMerchantProduct.hasCollect = 1;
                    viewModel.isCollect(mMerchantProduct);
                    //如果收藏成功则更新本地数据库
                    updateMerchartVO(mMerchantProduct);
                } else {
                    // A rejected request shows the server message and leaves the item's flag as it
                    // was.
                    ToastUtils.showShort(resultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络请求失败，请稍后再试~");
            }
        });

    }

    private void requestImageProduct() {
        //清除数据
        if (viewModel.mPageNum == 1) {
            viewModel.observableList.clear();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("url", mImageUrl);
        params.put("page", viewModel.mPageNum);
        OkPost<List<MerchantDynamic>> okPost = new OkPost<List<MerchantDynamic>>(getContext(),
                "https://shop.example//personProduct/searchPicWithMarketByShareAndCollectV2.action" + "?appType=0" + "&searchType=" + viewModel.mType, new TypeReference<List<MerchantDynamic>>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<List<MerchantDynamic>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<MerchantDynamic>> resultModel) {
                dismissDialog();
                if (resultModel.isSuccess() && resultModel.getData() != null) {
                    binding.llStatusEmptyRecord.setVisibility(View.GONE);
                    viewModel.dealWithData(resultModel.getData());
                    if (resultModel.getData().size() < 15) {
                        binding.srlRecord.setEnableLoadMore(false);//禁止加载更多
                    }
                } else {
                    MToastUtil.showBottomToast(resultModel.getMsg());
                    showStateLayout(true);
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                dismissDialog();
                showStateLayout(false);
            }
        });
    }

    /**
     * Shows the searching dialog, empties the list, and stores the path in mImageUrl so load-more
     * repeats this search. The file is sent through executeImage instead of a form post. A success
     * with rows fills the list. A success with no rows shows the empty state. A server failure or
     * a network failure shows a toast through errorTip.
     */
    private void uploadImage(String path) {
        showDialog("搜图中...");
        viewModel.observableList.clear();
        mImageUrl = path;
        File file = new File(path);
        OkPost<List<MerchantDynamic>> okPost = new OkPost<List<MerchantDynamic>>(getContext(),
                "https://shop.example/personProduct/searchPicWithMarketByShareAndCollectV3.action?" +
                "&appType=0&searchType=" + viewModel.mType,
                new TypeReference<List<MerchantDynamic>>() {
                }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.executeImage(file, new RequestCallback<List<MerchantDynamic>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<MerchantDynamic>> resultModel) {
                if (resultModel.isSuccess()) {
                    dismissDialog();
                    if (resultModel.getData() != null && resultModel.getData().size() > 0) {
                        binding.llStatusEmptyRecord.setVisibility(View.GONE);
                        viewModel.dealWithData(resultModel.getData());
                        return;
                    } else {
                        // An empty result leaves the list empty and shows the empty state, whose
                        // text depends on mType.
                        showStateLayout(true);
                    }
                } else {
                    dismissDialog();
                    errorTip("搜索图片失败，请稍后再试");
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                dismissDialog();
                errorTip("上传图片失败，请稍后再试");
            }
        });

    }

    private void errorTip(String errorTip) {
        // Posting to the application's main handler runs the dismiss and the toast on the main
        // thread, whatever thread the callback came from.
        SampleApplication.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                MToastUtil.showToast(errorTip);
            }
        });
    }

    //获取规格弹窗
    private void getProductSpecList(MerchantDynamic entity) {
        // The progress dialog is closed in both callbacks before anything else.
        DialogUtils.show(getContext());
        Map<String, String> params = new HashMap<>();
        params.put("goodsCode", entity.getCode());
        OkPost<GoodSpecDetailEntity> okPost = new OkPost<GoodSpecDetailEntity>(getContext(), "https://shop.example/shopping/findGoodsSpec.action", new TypeReference<GoodSpecDetailEntity>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<GoodSpecDetailEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<GoodSpecDetailEntity> resultModel) {
                DialogUtils.dismiss();
                if (resultModel.isSuccess()) {
                    // A successful reply without a spec list counts as a failure and only shows a
                    // toast.
                    if (resultModel.getData() != null && resultModel.getData().getGoodsSpec() != null) {
                        if (!resultModel.getData().getGoodsSpec().isEmpty()) {
                            // The first spec is preselected so the dialog opens with a choice
                            // made.
                            resultModel.getData().getGoodsSpec().get(0).setSelected(true);
                        }
                        // The specs are stored on the item, so its next buy tap finds a non-empty
                        // gVos and opens the dialog without this request.
                        entity.setgVos(resultModel.getData().getGoodsSpec());
                        viewModel.setGoodSpec(resultModel.getData().getGoodsSpec());
                        DialogUtil.showBuyDialog(getContext(), entity, mOnBuyListen);
                    } else {
                        MToastUtil.showBottomToast("获取产品规格失败，请稍后再试");
                    }
                } else {
                    MToastUtil.showBottomToast(resultModel.getMsg());

                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络请求失败，获取规格失败~");
            }
        });
    }

    /**
     * 添加购物车
     */
    private void addCart(String code, String context, String guige, int total) {
        // An amount below 1 is raised to 1, so 0 or a negative amount adds one unit.
        if (total < 1) {
            total = 1;
        }
        DialogUtils.show(getContext());
        Map<String, Object> params = new HashMap<>();
        params.put("goodsCode", code);
        params.put("goodsName", context);
        // guige is the spec string the buy dialog passed back; it is sent as specId.
        params.put("specId", guige);
        params.put("goodsNum", total);
        OkPost<Object> okPost = new OkPost<>(getContext(), "https://shop.example/shopping/addProductToCart.action" + "?appType=1", new TypeReference<Object>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> resultModel) {
                DialogUtils.dismiss();
                if (resultModel.isSuccess()) {
                    ToastUtils.showShort("添加成功");
                } else {
                    ToastUtils.showShort(resultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络请求失败，请稍后再试~");
            }
        });
    }

    /**
     * Creates an order for the chosen spec and amount, again raising an amount below 1 to 1. On
     * success the progress dialog stays open: checkShippingAddress closes it after the address
     * check.
     */
    private void buyNow(String code, String context, String guige, int total) {
        if (total < 1) {
            total = 1;
        }
        DialogUtils.show(getContext());
        Map<String, Object> params = new HashMap<>();
        params.put("goodsCode", code);
        params.put("goodsName", context);
        params.put("specId", guige);
        params.put("goodsNum", total);
        OkPost<ShoppingResultEntity> okPost = new OkPost<ShoppingResultEntity>(getContext(), "https://shop.example/shopping/buyNow.action" + "?appType=1", new TypeReference<ShoppingResultEntity>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<ShoppingResultEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ShoppingResultEntity> resultModel) {
                if (resultModel.isSuccess()) {
                    //通知更新购物车数量和订单量
                    BuyerInfoEntity entity = new BuyerInfoEntity();
                    // The count of 1 is posted on the default RxBus for any subscriber that tracks
                    // cart and order numbers.
                    entity.setShoppingCartOrderNum(1);
                    RxBus.getDefault().post(entity);

                    String id = resultModel.getData().getId();
                    List<String> list = new ArrayList<>();
                    list.add(id);
                    // The new order id is stored as a one-item list in the shared
                    // ConfirmOrderDataUtil instance before the address check, so it is in place
                    // whichever screen opens next.
                    ConfirmOrderDataUtil.getInstance().setList(list);
                    //请求收货地址
                    checkShippingAddress();
                } else {
                    // No further step follows a rejected order, so the dialog is closed here.
                    DialogUtils.dismiss();
                    ToastUtils.showShort(resultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络请求失败，请稍后再试~");
            }
        });
    }

    /**
     * 查看收货地址
     */
    private void checkShippingAddress() {
        // Checks the saved addresses with adressType 0 to pick the next screen. One or more
        // addresses opens the confirm-order screen. An empty list or a rejected request opens the
        // add-address screen. A network failure still opens the confirm-order screen.
        Map<String, Object> params = new HashMap<>();
        params.put("adressType", 0);
        OkPost<List<AddressEntity>> okPost = new OkPost<List<AddressEntity>>(getContext(), "https://shop.example/shopping/viewAddress.action" + "?appType=1", new TypeReference<List<AddressEntity>>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<List<AddressEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<AddressEntity>> resultModel) {
                // Closes the progress dialog that buyNow opened and left showing.
                DialogUtils.dismiss();
                if (resultModel.isSuccess()) {
                    if (resultModel.getData() != null && resultModel.getData().size() > 0) {
                        //有地址就跳到确认订单
                        turnToConfirmOrder();
                    } else {
                        //沒地址就去添加地址
                        emptyShippingAddress();
                    }
                } else {
                    emptyShippingAddress();
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                turnToConfirmOrder();
            }
        });
    }

    /**
     * 空地址
     */
    private void emptyShippingAddress() {
        Intent intent = new Intent(getContext(), AddAddressActivity.class);
        // The add-address screen is started with isTurnToConfirmOrder set to true; this fragment
        // does not wait for a result from it.
        intent.putExtra("isTurnToConfirmOrder", true);
        startActivity(intent);
    }

    /**
     * 跳到确认订单页面
     */
    private void turnToConfirmOrder() {
        // The confirm-order screen gets no extras from here; the order id was stored earlier in
        // ConfirmOrderDataUtil.
        Intent intent = new Intent(getContext(), ConfirmOrderActivity.class);
        startActivity(intent);
    }
}
