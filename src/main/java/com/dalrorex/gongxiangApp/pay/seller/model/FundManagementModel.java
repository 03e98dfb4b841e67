/*
 * Backs the seller fund screen. getFundingInformation loads the withdrawable balance and Alipay
 * binding; getSettlementPrice loads the settled and unsettled totals. The commands open the
 * settlement list, withdrawal record, Alipay binding or withdrawal screens. The funding response
 * is cached in entity, which onWithdrawCommand reads, so the withdraw command does nothing until
 * that load has succeeded. Amounts are formatted with CommonUtils.doubleToString; the two totals
 * also get a ￥ prefix.
 */
package com.dalrorex.gongxiangApp.pay.seller.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.seller.BindAliPayActivity;
import com.dalrorex.gongxiangApp.pay.seller.SellerService;
import com.dalrorex.gongxiangApp.pay.seller.SettlementListActivity;
import com.dalrorex.gongxiangApp.pay.seller.WithdrawActivity;
import com.dalrorex.gongxiangApp.pay.seller.WithdrawalsRecordActivity;
import com.dalrorex.gongxiangApp.pay.seller.entity.FundingInformationEntity;
import com.dalrorex.gongxiangApp.pay.seller.entity.SettlementPriceEntity;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FundManagementModel extends BaseViewModel {
    public FundManagementModel(Application application) {
        super(application);
    }

    /**
     * Static, so one value is shared by every instance and by any code reading it. It holds "name
     * account" once a bound account loads. It is reset to empty when the load fails, errors or
     * reports that binding is still needed.
     */
    public static String ALI_PAY_ACCOUNT = "";
    /**
     * Unlike the two totals below, price holds the bare formatted amount with no ￥ prefix.
     */
    public ObservableField<String> price = new ObservableField<>("0");

    public ObservableField<String> withdrawn = new ObservableField<>("￥0");
    public ObservableField<String> unSettlement = new ObservableField<>("￥0");
    private FundingInformationEntity entity;
    private SettlementPriceEntity settlementPriceEntity;

    public BindingCommand onBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    /**
     * Opens the same SettlementListActivity as onUnSettlementCommand; only the type extra differs,
     * 1 here and 0 there.
     */
    public BindingCommand onWithdrawnCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startActivity(SettlementListActivity.class, bundle);
        }
    });
    public BindingCommand onUnSettlementCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            startActivity(SettlementListActivity.class, bundle);
        }
    });
    public BindingCommand onWithdrawalsRecordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(WithdrawalsRecordActivity.class);
        }
    });
    /**
     * Does nothing while entity is null. If binding is still needed it opens BindAliPayActivity.
     * Otherwise it passes the Alipay entity as aliPay and the withdrawable amount as price.
     */
    public BindingCommand onWithdrawCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (entity != null) {
                if (entity.isNeedBindAliPay()) {
                    startActivity(BindAliPayActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("aliPay", entity.getAlipay());
                    bundle.putDouble("price", entity.getWithdrawals());
                    startActivity(WithdrawActivity.class, bundle);
                }
            }
        }
    });

    public void getFundingInformation() {
        RetrofitClient.create(SellerService.class)
                .getFundingInformation()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FundingInformationEntity>>() {
                    @Override
                    public void onResult(BaseResponse<FundingInformationEntity> entityBaseResponse) throws Exception {
                        // The dialog is closed on every result; onError closes it too, for the
                        // error path.
                        dismissDialog();
                        if (entityBaseResponse.isSuccess()) {
                            entity = entityBaseResponse.getResult();
                            price.set(CommonUtils.doubleToString(entity.getWithdrawals()));
                            if (!entity.isNeedBindAliPay()) {
                                // Example: uname "A" and ualipayID "B" give "A B". This branch
                                // reads getAlipay() only when no binding is needed.
                                ALI_PAY_ACCOUNT = entity.getAlipay().getUname() + " " + entity.getAlipay().getUalipayID();
                            } else {
                                ALI_PAY_ACCOUNT = "";
                            }
                        } else {
                            ALI_PAY_ACCOUNT = "";
                            ToastUtils.showShort(entityBaseResponse.getMsg());
                        }
                    }

                    // On error the dialog closes and the cached account is cleared, as on a failed
                    // response. entity keeps whatever an earlier successful load stored.
                    @Override
                    public void onError(String response) {
                        super.onError(response);
                        dismissDialog();
                        ALI_PAY_ACCOUNT = "";
                    }

                });
    }

    /**
     * 获取已结算和未结算的金额
     */
    public void getSettlementPrice() {
        // No dialog is shown for this load. A failed response only shows a toast, so the totals
        // keep their previous or ￥0 values.
        RetrofitClient.create(SellerService.class)
                .getSettlementData()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SettlementPriceEntity>>() {
                    @Override
                    public void onResult(BaseResponse<SettlementPriceEntity> entityBaseResponse) throws Exception {
                        if (entityBaseResponse.isSuccess()) {
                            settlementPriceEntity = entityBaseResponse.getResult();
                            initData();
                        } else {
                            ToastUtils.showShort(entityBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Only called after a successful response has stored settlementPriceEntity. It overwrites the
     * ￥0 placeholders, giving both totals the same ￥-prefixed format.
     */
    private void initData() {
        String isMoney = "￥" + CommonUtils.doubleToString(settlementPriceEntity.getIsMoney());
        withdrawn.set(isMoney);
        String isNotMoney = "￥" + CommonUtils.doubleToString(settlementPriceEntity.getIsNotMoney());
        unSettlement.set(isNotMoney);
    }
}
