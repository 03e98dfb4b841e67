/*
 * Backs the Alipay binding screen. The real name and account are two-way bound fields. The bind
 * command checks them and posts them to the seller service. On success it shows a toast, posts a
 * Ualipay event on the default EventBus and closes the screen; on failure it stays open and shows
 * the server message. A blocking dialog appears when the request is subscribed and is dismissed
 * from both the result and finish callbacks. The enable field starts false and nothing here
 * changes it.
 */
package com.dalrorex.gongxiangApp.pay.seller.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.seller.SellerService;
import com.dalrorex.gongxiangApp.ui.report.entity.Ualipay;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class BindAliPayModel extends BaseViewModel {
    public ObservableField<Boolean> enable = new ObservableField<>(false);
    public ObservableField<String> realName = new ObservableField<>("");
    public ObservableField<String> aliPayAccount = new ObservableField<>("");

    public BindAliPayModel(Application application) {
        super(application);
    }

    public BindingCommand onBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public BindingCommand onBindCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            bindAliPayAccount();
        }
    });

    /**
     * TextUtils.isEmpty treats null and "" alike, so a field that was never typed into also stops
     * the request here with a toast and no network call.
     */
    private void bindAliPayAccount() {
        if (TextUtils.isEmpty(realName.get())
                || TextUtils.isEmpty(aliPayAccount.get())) {
            ToastUtils.showShortSafe("请输入");
            return;
        }
        // The real name goes under the uname key and the account under ualipayID; these are the
        // keys the bind endpoint receives in its map.
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("uname",realName.get());
        jsonMap.put("ualipayID",aliPayAccount.get());
        RetrofitClient.create(SellerService.class).bindAliPayAccount(jsonMap)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>() {
            @Override
            public void onResult(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isSuccess()) {
                    //绑定成功
                    ToastUtils.showShortSafe("绑定成功");
                    // A new Ualipay instance goes to every subscriber of the default EventBus, and
                    // it is posted before finish() closes this screen.
                    EventBus.getDefault().post(new Ualipay());
                    finish();
                } else {
                    // The failure path leaves the screen open with the entered values intact, so
                    // the user can retry with the same command.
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
