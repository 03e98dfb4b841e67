/*
 * Backs the refund application form, both for a new request and for editing an existing one. Form
 * fields are bound observables, and updateStatus turns the submit button on or off; choosing a
 * reason also fetches the return shipping amount again. Chosen images live in observableList, with
 * an empty "+" item at the end while fewer than 9 images are shown. Submitting goes through
 * onCommitCommand and then uploadImages, which uploads local files, merges their URLs with the
 * remote ones into imageUrlList, and calls requestRefund when mModifyRefundOrderId is empty or
 * modifyRefund otherwise. For an edit, getModifyRefundOrder must run after mModifyRefundOrderId is
 * set, so that initData fills the form and the images.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.http.RetrofitClientFile;
import com.dalrorex.gongxiangApp.pay.RequestRefundResultActivity;
import com.dalrorex.gongxiangApp.pay.entity.RefundReasonEntity;
import com.dalrorex.gongxiangApp.pay.entity.RequestRefundResultEntity;
import com.dalrorex.gongxiangApp.pay.event.DetailsReturnEvent;
import com.dalrorex.gongxiangApp.pay.seller.entity.ModifyRefundEntity;
import com.dalrorex.gongxiangApp.pay.service.CommonService;
import com.dalrorex.gongxiangApp.pay.service.RefundService;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestRefundModel extends BaseViewModel {

    /**
     * Label for the refund mode; initData replaces it for processMode 0 or 1 and leaves it
     * unchanged for any other value.
     */
    public ObservableField<String> refundWay = new ObservableField<>("退货退款");//退款方式
    public ObservableField<String> refundReason = new ObservableField<>("");//退款理由
    public ObservableField<String> totalPriceText = new ObservableField<>("");//买家付款金额
    /**
     * Refund amount text as typed; it is sent as refundPrice and compared as text against
     * totalsPrice on submit.
     */
    public ObservableField<String> price = new ObservableField<>("");//退款金额
    /**
     * Return shipping amount text, filled by getShippingAndRefund or initData; it falls back to
     * "0" when a shipping fetch or the edit-detail request fails.
     */
    public ObservableField<String> refundShipping = new ObservableField<>("");//退货运费金额
    public ObservableField<String> phone = new ObservableField<>("");//联系手机
    public ObservableField<String> message = new ObservableField<>("");//留言
    /**
     * Set only by updateStatus; message and images are not required for it to become true.
     */
    public ObservableField<Boolean> enable = new ObservableField<>(false);//提交按钮是否可用

    /**
     * Grid items: image paths or URLs first, then at most one item with an empty path that serves
     * as the "+" add button; the methods here keep the list at 9 items or fewer.
     */
    public final ObservableList<ItemRequestRefundImageModel> observableList = new ObservableArrayList<>();
    /**
     * Each item is bound to item_image_layout through the itemRequestRefundImageModel variable.
     */
    public final ItemBinding<ItemRequestRefundImageModel> itemBinding = ItemBinding.of(BR.itemRequestRefundImageModel, R.layout.item_image_layout);


    public boolean isModify = false;//是否是修改仅退款申请或，退货退款申请，默认不是

    /**
     * 修改仅退款申请或，退货退款申请-退款单ID
     */
    public String mModifyRefundOrderId = "";
    /**
     * Sent as processMode; it matches TYPE_ONLY_REFUND or TYPE_REFUNDS.
     */
    public int mType = 0;//申请类型，默认0 仅退款申请；1 退货退款申请

    //订单商品Id列表
    public List<String> mOrderGoodsIdList = new ArrayList<>();
    public String orderSn = "";
    public double totalPrice = 0;
    /**
     * The amount the typed price is checked against in onCommitCommand.
     */
    public double totalsPrice = 0;

    //退款方式
    public static final int TYPE_ONLY_REFUND = 0; // 仅退款申请
    public static final int TYPE_REFUNDS = 1; // 退货退款申请

    //退款理由
    public List<RefundReasonEntity> mRefundReasonList = new ArrayList<>();
    /**
     * -1 means no reason is chosen; updateRefundReason ignores any index outside
     * mRefundReasonList.
     */
    public int mSelectedRefundReasonIndex = -1;
    /**
     * Sent as reasonId by the shipping lookup, new requests and edits; it is set from the chosen
     * list entry or from an edited refund.
     */
    private String mRefundReasonId = "";

    //图片
    private boolean hasEmptyImageItem = false;//是否已经添加过空项ItemRequestRefundImageModel，空项作用：+ 号图片入口使用
    //图片URL列表
    private List<String> imageUrlList = new ArrayList<>();

    public UIChangeObservable ui = new UIChangeObservable();

    /**
     * Signals with no payload, fired with call(); the view model only raises them and opens no
     * picker or dialog itself.
     */
    public class UIChangeObservable {
        //选择退款理由
        public SingleLiveEvent refundReasonEvent = new SingleLiveEvent();
        //选择图片
        public SingleLiveEvent chooseImageEvent = new SingleLiveEvent();
        //确认退款事件
        public SingleLiveEvent onConfirmEvent = new SingleLiveEvent();
    }

    public BindingCommand onBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public BindingCommand onRefundReasonCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ui.refundReasonEvent.call();
        }
    });


    /**
     * Checks the phone first, so an invalid number stops the submit before any confirmation or
     * upload.
     */
    public BindingCommand onCommitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!CommonUtils.isMobile(phone.get())) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            // Compared as strings, so the typed amount must equal
            // CommonUtils.doubleToString(totalsPrice) exactly to upload at once; any other text
            // raises onConfirmEvent, and no upload starts here.
            if (!price.get().equals(CommonUtils.doubleToString(totalsPrice))) {
                ui.onConfirmEvent.call();
            } else {
                uploadImages();
            }
        }
    });

    public RequestRefundModel(Application application) {
        super(application);

    }

    /**
     * 初始化图片控件
     */
    public void initImage() {
        // Leaves only the "+" item, so any images already in the grid are discarded.
        observableList.clear();
        ItemRequestRefundImageModel item = new ItemRequestRefundImageModel(this, "");
        observableList.add(item);
        //标志已添加空项摄像头按钮
        hasEmptyImageItem = true;
    }

    /**
     * 点击空项照片控件（加号控件）时，弹窗选择拍照或者从相册选择图片
     */
    public void chooseImage() {
        //Activity中监听这个事件，接着弹窗
        ui.chooseImageEvent.call();
    }

    /**
     * Rebuilds the whole list from the images already uploaded (an edited refund's) followed by
     * the given paths. It keeps at most 9 images and stops at the first empty path, dropping any
     * paths after it. The "+" item is appended only while fewer than 9 remain: 4 paths give 5
     * items, 9 paths give 9 items and no "+".
     */
    public void addImage(List<String> imgs) {
        // Only paths starting with http survive the rebuild; the "+" item and local paths from an
        // earlier call fail this test, so they are dropped and the "+" is never duplicated.
        List<String> uploaded = new ArrayList<>();
        for (ItemRequestRefundImageModel item : observableList) {
            if (item.imageUrl.get().startsWith("http")) {
                uploaded.add(item.imageUrl.get());
            }
        }
        uploaded.addAll(imgs);
        imgs = uploaded;
        observableList.clear();
        //重新添加，产生新的item对象,为了能够item的bindingcommand，需要重新生成对象
        for (int i = 0; i < imgs.size(); i++) {
            if (i >= 9) {
                break;
            }

            String path = imgs.get(i);
            if (TextUtils.isEmpty(path)) break;

            ItemRequestRefundImageModel item = new ItemRequestRefundImageModel(this, imgs.get(i));
            observableList.add(item);
        }

        if (observableList.size() < 9) {
            ItemRequestRefundImageModel item = new ItemRequestRefundImageModel(this, "");
            observableList.add(item);
            hasEmptyImageItem = true;
        } else {
            hasEmptyImageItem = false;
        }
    }

    /**
     * 删除图片，必要时补回空项添加控件
     */
    public void deleteImage(ItemRequestRefundImageModel item) {
        // hasEmptyImageItem is false only after addImage filled all 9 slots, or before any
        // initImage or addImage call; in that case removing one item appends a "+" to reopen
        // adding. Otherwise the "+" is already present and removing the item is enough.
        observableList.remove(item);

        //如果满9个情况，补一个添加控件
        if (!hasEmptyImageItem) {
            ItemRequestRefundImageModel newItem = new ItemRequestRefundImageModel(this, "");
            observableList.add(newItem);
            hasEmptyImageItem = true;
        }
    }


    /**
     * 从对话框选择退款理由
     */
    public void updateRefundReason() {
        // Returns early on -1 (nothing chosen) and on stale indexes, for example index 3 when the
        // list holds 3 reasons.
        if (mSelectedRefundReasonIndex < 0 || mSelectedRefundReasonIndex >= mRefundReasonList.size())
            return;
        mRefundReasonId = mRefundReasonList.get(mSelectedRefundReasonIndex).getId();
        refundReason.set(mRefundReasonList.get(mSelectedRefundReasonIndex).getReason());
        // The shipping amount is fetched again because getShippingAndRefund keys it on orderSn and
        // this reason id, so orderSn must already be set.
        updateStatus();
        getShippingAndRefund();
    }

    /**
     * Checks reason, amount and phone in that order, and the first empty one disables submit.
     * Nothing here observes the text fields, so edits to the amount or phone update the button
     * only when this method is called.
     */
    public void updateStatus() {
        if (TextUtils.isEmpty(refundReason.get())) {
            enable.set(false);
            return;
        }
        if (TextUtils.isEmpty(price.get())) {
            enable.set(false);
            return;
        }
        if (TextUtils.isEmpty(phone.get())) {
            enable.set(false);
            return;
        }
        enable.set(true);
    }


    /**
     * 获取退款退货申请详情
     */
    public void getModifyRefundOrder() {
        // mModifyRefundOrderId must be set first; a successful body goes to initData, and a failed
        // one only shows its message.
        HashMap<String, Object> params = new HashMap<>();
        params.put("refundOrderId", mModifyRefundOrderId);
        RetrofitClient.create(RefundService.class)
                .getModifyRefundOrder(params)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ModifyRefundEntity>>() {
                    @Override
                    public void onResult(BaseResponse<ModifyRefundEntity> response) throws Exception {
                        dismissDialog();

                        if (response.isSuccess() && response.getResult() != null) {
                            initData(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base handler has reported the error, the shipping amount falls
                        // back to "0".
                        refundShipping.set("0");
                    }
                });
    }


    /**
     * Copies an existing refund into the form so the same screen can edit it.
     */
    private void initData(ModifyRefundEntity entity) {
        mType = entity.getProcessMode();
        orderSn = entity.getOrderSn();

        if (mType == RequestRefundModel.TYPE_ONLY_REFUND) {
            refundWay.set("仅退款");
        } else if (mType == RequestRefundModel.TYPE_REFUNDS) {
            refundWay.set("退货退款");
        }
        mRefundReasonId = entity.getRefundReasonId();
        refundReason.set(entity.getRefundReason());
        price.set(CommonUtils.doubleToString(entity.getRefundPrice()));
        refundShipping.set(CommonUtils.doubleToString(entity.getShippingPrice()));
        phone.set(entity.getBuyerPhone());
        message.set(entity.getRemark());
        // Pictures whose path starts with http are kept by later addImage calls and are submitted
        // by uploadImages without being uploaded again; more than 9 are cut to 9.
        addImage(entity.getRefundPics());
        // Reason, amount and phone all come from the entity, so the button state is computed again
        // here.
        updateStatus();
    }

    /**
     * 获取退款理由列表
     */
    public void getAllRefundReason() {
        RetrofitClient.create(RefundService.class)
                .getAllRefundReason()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RefundReasonEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<RefundReasonEntity>> response) throws Exception {
                        dismissDialog();

                        if (response.isSuccess() && response.getResult() != null) {
                            mRefundReasonList.clear();
                            mRefundReasonList.addAll(response.getResult());
                            // The selection is reset so that an index into the old list cannot
                            // pick a reason from the new one.
                            mSelectedRefundReasonIndex = -1;
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取退款退货金额
     */
    private void getShippingAndRefund() {
        // The server returns the amount as an Integer shown through String.valueOf, so 8 becomes
        // "8"; a failed body or an error sets "0", so the previous reason's amount does not
        // remain.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderSN", orderSn);
        params.put("reasonId", mRefundReasonId);
        RetrofitClient.create(RefundService.class)
                .getShippingAndRefund(params)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>() {
                    @Override
                    public void onResult(BaseResponse<Integer> response) throws Exception {
                        dismissDialog();

                        if (response.isSuccess() && response.getResult() != null) {
                            refundShipping.set(String.valueOf(response.getResult()));
                        } else {
                            ToastUtils.showShort(response.getMsg());
                            refundShipping.set("0");
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refundShipping.set("0");
                    }
                });
    }

    /**
     * 发起退货先退款申请
     */
    private void requestRefund() {
        // Called only from uploadImages, after imageUrlList holds every picture URL, so picNum and
        // refundPics agree. mOrderGoodsIdList and imageUrlList are sent as lists, and the amounts
        // as the bound text.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderSn", orderSn);
        params.put("orderGoodsId", mOrderGoodsIdList);
        params.put("refundPrice", price.get());
        params.put("shippingPrice", refundShipping.get());
        params.put("reasonId", mRefundReasonId);
        params.put("processMode", mType);
        params.put("buyerPhone", phone.get());
        params.put("remark", message.get());
        params.put("picNum", String.valueOf(imageUrlList.size()));
        params.put("refundPics", imageUrlList);
        RetrofitClient.create(RefundService.class)
                .requestRefund(params)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RequestRefundResultEntity>>() {
                    @Override
                    public void onResult(BaseResponse<RequestRefundResultEntity> response) throws Exception {
                        dismissDialog();

                        if (response.isSuccess() && response.getResult() != null) {
                            requestRefundSuccess(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 修改退货先退款申请
     */
    private void modifyRefund() {
        // Targets the refund named by mModifyRefundOrderId and sends no orderSn or goods ids;
        // refundPics carries the list's toString text, for example "[u1, u2]".
        HashMap<String, Object> params = new HashMap<>();
        params.put("refundOrderId", mModifyRefundOrderId);
        params.put("reasonId", mRefundReasonId);
        params.put("refundPrice", price.get());
        params.put("buyerPhone", phone.get());
        params.put("shippingPrice", refundShipping.get());
        params.put("processMode", mType);
        params.put("remark", message.get());
        params.put("picNum", String.valueOf(imageUrlList.size()));
        params.put("refundPics", imageUrlList.toString());
        RetrofitClient.create(RefundService.class)
                .modifyRefund(params)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RequestRefundResultEntity>>() {
                    @Override
                    public void onResult(BaseResponse<RequestRefundResultEntity> response) throws Exception {
                        dismissDialog();

                        if (response.isSuccess() && response.getResult() != null) {
                            requestRefundSuccess(response.getResult());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 退货先退款申请成功回调
     */
    private void requestRefundSuccess(RequestRefundResultEntity result) {
        // DetailsReturnEvent(3) is posted on RxBus before the screen closes; the result screen
        // receives orderSN and the first refund order id in getrOgs, or "" when that list is
        // empty.
        RxBus.getDefault().post(new DetailsReturnEvent(3));

        Bundle bundle = new Bundle();
        bundle.putString("orderSN", result.getOrderSn());
        bundle.putString("refundOrderId", (!result.getrOgs().isEmpty() ? result.getrOgs().get(0).getRefundOrderId() : ""));
        startActivity(RequestRefundResultActivity.class, bundle);
        finish();
    }

    /**
     * 提交图片到OSS服务器
     */
    public void uploadImages() {
        // Cleared first so that a second submit after a failure does not repeat URLs.
        imageUrlList.clear();
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < observableList.size(); i++) {
            String path = observableList.get(i).imageUrl.get();
            // Skips the "+" item.
            if (TextUtils.isEmpty(path)) continue;
            //如果是已经上传过的文件则不用再上传
            if (path.startsWith("http")) {
                imageUrlList.add(path);
            } else {
                File file = new File(path);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                parts.add(MultipartBody.Part.createFormData("file", file.getName(), requestFile));
            }
        }

        //没有需要上传的图片，直接提交申请
        if (parts.isEmpty()) {
            // There is nothing local to upload, so imageUrlList already holds every picture and
            // the request is sent at once; an empty mModifyRefundOrderId means a new request.
            if (TextUtils.isEmpty(mModifyRefundOrderId)) {
                requestRefund();
            } else {
                modifyRefund();
            }
        } else {
            RetrofitClientFile.getInstance().create(CommonService.class)
                    .ossMultiFileUpload("http://upload.example/ossFileUpload/addWsPicV2.action", parts)
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    })
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<List<String>>>() {
                        @Override
                        public void onResult(BaseResponse<List<String>> response) throws Exception {
                            // On success the dialog stays open, because the submit call that
                            // follows shows its own. For example, the grid [local a.jpg, remote B,
                            // +] gives imageUrlList [B] before the upload and [B, URL of a.jpg]
                            // after it, so the order can differ from the grid.
                            if (response.isSuccess() && response.getResult() != null) {
                                // The returned URLs follow the already-remote paths gathered
                                // above.
                                imageUrlList.addAll(response.getResult());

                                if (TextUtils.isEmpty(mModifyRefundOrderId)) {
                                    requestRefund();
                                } else {
                                    modifyRefund();
                                }
                            } else {
                                // When the upload fails, nothing is submitted, and the form stays
                                // as it is for another try.
                                dismissDialog();
                                ToastUtils.showShort(response.getMsg());
                            }
                        }

                        @Override
                        public void onFinish() {
                            dismissDialog();
                        }
                    });
        }
    }

}
