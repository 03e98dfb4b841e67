/*
 * Item view model for one product line, used with ConfirmOrderModel, OrderListFragmentModel or
 * another parent. The constructor wires the tap, minus, plus and service-info commands, then init
 * copies the entity into display fields. When showServer is true and the entity names a service,
 * init also styles the service and term badges by serviceView and term. In edit mode the quantity
 * is editable text. textWatcher turns a changed value into a cart-edit request: success stores the
 * new count and asks a ConfirmOrderModel parent to re-price, and failure writes back the last
 * accepted count. isPassiveModify lets the watcher skip that write-back.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingCarProductEntity;
import com.dalrorex.gongxiangApp.pay.service.BuyerService;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ItemConfirmOrderChildModel extends ItemViewModel {
    public ObservableField<String> imageUrl = new ObservableField<>("");
    public ObservableField<String> desc = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    public ObservableField<String> count = new ObservableField<>("");
    public ObservableField<String> service = new ObservableField<>("");
    /**
     * Resolved from resources in init; stays null when no service badge is shown or serviceView is
     * outside 1 to 4.
     */
    public ObservableField<Integer> textColor=new ObservableField<>();
    public ObservableField<Integer> serviceColocr=new ObservableField<>();
    public ObservableField<String> specText = new ObservableField<>("");
    /**
     * True only while the count is above 1, which enables the minus control.
     */
    public ObservableField<Boolean> lessEnable = new ObservableField<>(false);
    /**
     * Editable quantity text: the minus and plus commands read and write it, and the watcher
     * restores it after a failed edit.
     */
    public ObservableField<String> editCount = new ObservableField<>("");
    public ObservableField<String> serverDesc = new ObservableField<>("");
    /**
     * Set opposite to editCountVisible in the constructor, so the fixed "×n" label and the
     * editable count never show together.
     */
    public ObservableField<Integer> countVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> editCountVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> stateVisible=new ObservableField<>(View.GONE);
    public ObservableField<Integer> serverVisible=new ObservableField<>(View.GONE);
    public ObservableField<Drawable> serviceBg=new ObservableField<>();
    public ObservableField<String> termName=new ObservableField<>("");
    public ObservableField<Integer> termVisible=new ObservableField<>(View.GONE);
    public ObservableField<Drawable> termBg=new ObservableField<>();
    public ObservableField<Integer> termColor=new ObservableField<>();
    public BindingCommand onItemCommand;
    public BindingCommand onCountLessCommand;
    public BindingCommand onCountPlusCommand;
    public BindingCommand onServerCommand;

    /**
     * Gates both badge sections in init; without it no service or term styling is applied.
     */
    private Boolean showServer;

    /**
     * goodsNum tracks the last quantity the server accepted; the watcher compares new input
     * against it.
     */
    private ShoppingCarProductEntity entity;

    /**
     * edit chooses the editable count over the fixed label, and showServer gates the badges. The
     * commands are built before entity is assigned but read it only when invoked.
     */
    public ItemConfirmOrderChildModel(BaseViewModel viewModel, ShoppingCarProductEntity entity, boolean edit, boolean showServer) {
        super(viewModel);
        onItemCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // The two known parents open details through their own turnToShoppingDetails; any
                // other parent gets a bundle with goods code and holder built here and opens
                // ShoppingDetailsActivity.
                if (viewModel instanceof ConfirmOrderModel) {
                    ConfirmOrderModel confirmOrderModel = (ConfirmOrderModel) viewModel;
                    confirmOrderModel.turnToShoppingDetails(ItemConfirmOrderChildModel.this.entity.getGoodsCode(), ItemConfirmOrderChildModel.this.entity.getGoodsHolder());
                } else if(viewModel instanceof OrderListFragmentModel){
                    OrderListFragmentModel confirmOrderModel = (OrderListFragmentModel) viewModel;
                    confirmOrderModel.turnToShoppingDetails(ItemConfirmOrderChildModel.this.entity.getGoodsCode(), ItemConfirmOrderChildModel.this.entity.getGoodsHolder());
                } else {
                    MerchantDynamic product = new MerchantDynamic();
                    product.setCode(ItemConfirmOrderChildModel.this.entity.getGoodsCode());
                    product.setHolder(ItemConfirmOrderChildModel.this.entity.getGoodsHolder());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("product", product);
                    viewModel.startActivity(ShoppingDetailsActivity.class, bundle);
                }

            }
        });
        onCountLessCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Decrement clamped at 1: "3" becomes 2 with minus enabled, "2" becomes 1 with
                // minus disabled, "0" becomes 1. Only editCount changes here; no request is sent.
                int count = CommonUtils.stringToInt(editCount.get());
                count = count < 1 ? 1 : count - 1;
                lessEnable.set(count > 1);
                editCount.set(String.valueOf(count));
            }
        });
        onCountPlusCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Increment has no upper limit: "5" becomes 6 and minus is enabled.
                int count = CommonUtils.stringToInt(editCount.get()) + 1;
                lessEnable.set(count > 1);
                editCount.set(String.valueOf(count));
            }
        });
        onServerCommand=new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Opens WebViewActivity on a fixed terms page passed under key "url".
                Bundle bundle=new Bundle();
                bundle.putString("url","https://terms.example/html/term.html");
                viewModel.startActivity(WebViewActivity.class,bundle);
            }
        });
        this.entity = entity;
        this.showServer=showServer;
        countVisible.set(edit ? View.GONE : View.VISIBLE);
        editCountVisible.set(edit ? View.VISIBLE : View.GONE);
        init();
    }

    private void init() {
        imageUrl.set(entity.getGoodsImages());
        desc.set(entity.getGoodsName());
        // Price text gets a "￥" prefix before the doubleToString result of the store price.
        String cost = "￥" + CommonUtils.doubleToString(entity.getGoodsStorePrice());
        price.set(cost);
        String spec = entity.getSpecInfo();
        // An empty spec shows "无规格" instead.
        if (TextUtils.isEmpty(spec)) {
            specText.set("无规格");
        } else {
            specText.set(spec);
        }
        count.set("×" + entity.getGoodsNum());

        // The editable count and the minus state start from the entity quantity; goodsNum 1 starts
        // with minus disabled.
        editCount.set(String.valueOf(entity.getGoodsNum()));
        lessEnable.set(entity.getGoodsNum() > 1);
        // The service block runs only with a service name and showServer. Only serviceView 1 hides
        // the extra description line, cases 2 and 3 style the badge the same way, and other values
        // leave colours and background unset.
        if (!TextUtils.isEmpty(entity.serviceName)&&showServer) {
            stateVisible.set(View.VISIBLE);
            service.set(entity.serviceName);
            serverVisible.set(entity.serviceView==1?View.GONE:View.VISIBLE);
            switch (entity.serviceView){
                case 1:
                    textColor.set(viewModel.getApplication().getResources().getColor(R.color.colorState));
                    serviceBg.set(viewModel.getApplication().getResources().getDrawable(R.drawable.seven_bg));
                    break;
                case 2:
                    serviceBg.set(viewModel.getApplication().getResources().getDrawable(R.drawable.huanma_bg));
                    textColor.set(viewModel.getApplication().getResources().getColor(R.color.colorStates));
                    serviceColocr.set(viewModel.getApplication().getResources().getColor(R.color.colorServer));
                    serverDesc.set("售后维权以此为准");
                    break;
                case 3:
                    serviceBg.set(viewModel.getApplication().getResources().getDrawable(R.drawable.huanma_bg));
                    textColor.set(viewModel.getApplication().getResources().getColor(R.color.colorStates));
                    serviceColocr.set(viewModel.getApplication().getResources().getColor(R.color.colorServer));
                    serverDesc.set("售后维权以此为准");
                    break;
                case 4:
                    textColor.set(viewModel.getApplication().getResources().getColor(R.color.textLesser));
                    serviceBg.set(viewModel.getApplication().getResources().getDrawable(R.drawable.wei_bg));
                    serviceColocr.set(viewModel.getApplication().getResources().getColor(R.color.red));
                    serverDesc.set("该商品未设置售后服务，请谨慎交易");
                    break;
            }

            // Nested inside the service block, so a term badge needs a service name as well. term
            // 1 gets the serviceView-1 style, and any other value gets the style used for 2 and 3.
            if (!TextUtils.isEmpty(entity.termName) && showServer) {
                termVisible.set(View.VISIBLE);
                termName.set(entity.termName);
                if (entity.term==1){
                    termColor.set(viewModel.getApplication().getResources().getColor(R.color.colorState));
                    termBg.set(viewModel.getApplication().getResources().getDrawable(R.drawable.seven_bg));
                }else {
                    termBg.set(viewModel.getApplication().getResources().getDrawable(R.drawable.huanma_bg));
                    termColor.set(viewModel.getApplication().getResources().getColor(R.color.colorStates));
                }
            } else {
                termVisible.set(View.GONE);
            }
        }

    }

    /**
     * 是否被动修改edit count 的值
     */
    private boolean isPassiveModify = false;
    /**
     * Watches the editable count field.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            // One-shot skip: set just before a restoring write after a failed edit, so that write
            // is not sent back to the server; the next change clears it.
            if (isPassiveModify) {
                isPassiveModify = false;
            } else {
                // Counts below 1 are replaced by "1"; only a count that differs from goodsNum
                // sends a request. With goodsNum 2, typing 5 calls editCount(5), and typing 2
                // again does nothing.
                int count = CommonUtils.stringToInt(s.toString());
                lessEnable.set(count > 1);
                if (count < 1) {
                    //当数量小于1，直接置成1
                    editCount.set("1");
                } else if (count != entity.getGoodsNum()) {
                    //数量变化了，调用接口，更新购物车
                    editCount(count);
                }
            }

        }
    };


    /**
     * Sends goodsCode, specId and the new goodsNum to the cart-edit endpoint, showing the parent's
     * dialog while it runs.
     */
    private void editCount(int num) {
         HashMap<String,Object> map =new HashMap<>();
         map.put("goodsCode",entity.getGoodsCode());
         map.put("specId",entity.getSpecId());
         map.put("goodsNum",num);
        RetrofitClient.create(BuyerService.class)
                .editShoppingCar(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>() {
                    @Override
                    public void onResult(BaseResponse<String> response) throws Exception {
                        viewModel.dismissDialog();
                        // On success the entity takes the new number, so later input is compared
                        // with it; only a ConfirmOrderModel parent re-prices.
                        if (response.isSuccess()) {
                            entity.setGoodsNum(num);
                            if (viewModel instanceof ConfirmOrderModel) {
                                ConfirmOrderModel confirmOrderModel = (ConfirmOrderModel) viewModel;
                                confirmOrderModel.onItemCountChange();
                            }
                        } else {
                            ToastUtils.showShort(response.getMsg());
                            // The flag is set before the text is restored to the last accepted
                            // quantity, so the watcher skips exactly that write.
                            isPassiveModify = true;
                            editCount.set(String.valueOf(entity.getGoodsNum()));
                        }
                    }

                    @Override
                    public void onFinish() {
                        viewModel.dismissDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the default error handling, the same guarded restore puts back the
                        // last accepted quantity.
                        super.onError(t);
                        isPassiveModify = true;
                        editCount.set(String.valueOf(entity.getGoodsNum()));
                    }
                });
    }

}
