/*
 * Shared view model for re-authentication. autoLogin sends the cached user id and authorization
 * code, together with device and app version info, to refresh the cached login record. emLogin
 * signs the user into the Hyphenate chat client; on failure it asks the server to reset the
 * password through resetPassWord and then tries again. The resetPasswordCount field, shared by the
 * two, caps that loop. The static loginEM repeats the chat login without retry or dialog handling.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.app.Application;
import android.support.annotation.NonNull;
import android.util.Log;

import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.service.AccountService;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.EncryptUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 功能描述：公用ViewModel
 */

public class CommonModel extends BaseViewModel {
    /**
     * Holds the live events the view observes for the login outcome.
     */
    public UIChangeObservable ucChange = new UIChangeObservable();

    public class UIChangeObservable {
        //登录事件
        public SingleLiveEvent loginEvent = new SingleLiveEvent<Boolean>();
        public SingleLiveEvent loginFailEvent = new SingleLiveEvent<Boolean>();
    }

    public CommonModel(@NonNull Application application) {
        super(application);
    }

    //自动登录
    public void autoLogin() {
        // Without a cached login there is nothing to refresh, so any open dialog is closed and no
        // request is made.
        final LoginVO loginVO = CacheUtils.getLoginVO();
        if (loginVO == null) {
            dismissDialog();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", loginVO.getUser().getId());
        // Reads the cache a second time, so the id and the authorization code come from separate
        // reads.
        map.put("authorizedCode", CacheUtils.getLoginVO().getAuthorizedCode());
        map.put("model", CommonUtils.getVersion());
        map.put("platform", "ANDROID");
        map.put("version", SampleApplication.getInstance().getAppVersionName());
        RetrofitClient.create(AccountService.class)
                .autoLogin(map)
                .compose(RxUtils.<BaseResponse<LoginVO>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginVO>>() {
                    @Override
                    public void onResult(BaseResponse<LoginVO> loginVOBaseResponse) throws Exception {
                        dismissDialog();
                        // Success is judged with isOk here. On success the server's record
                        // replaces the cached one; otherwise the message is toasted and the cache
                        // is kept.
                        if (loginVOBaseResponse.isOk()) {
                            CacheUtils.setLoginVO(loginVOBaseResponse.getResult());
                        } else {
                            ToastUtils.showShort(loginVOBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });
    }

    /**
     * The stored password is used only when it is exactly 32 characters, the length of an MD5 hex
     * digest; otherwise the lowercase MD5 hex of a fixed string is sent instead. Example: a null
     * or 8-character password falls back to that fixed value.
     */
    public void emLogin(final LoginVO login) {
        String password;
        if (login.getUser().getPassword() != null && login.getUser().getPassword().length() == 32) {
            password = login.getUser().getPassword();
        } else {
            password = EncryptUtil.md5hex("DEFAULT_PASSWORD_PLACEHOLDER").toLowerCase();
        }
        //环信登录
        EMClient.getInstance().login(login.getUser().getId(), password, new EMCallBack() {
            @Override
            public void onSuccess() {
                // SDK callbacks are handed to the main handler before they touch the dialog or the
                // retry counter.
                SampleApplication.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        //设置环信别名为昵称
                        boolean updateSuccess = false;
                        try {
                            updateSuccess = EMClient.getInstance().pushManager().updatePushNickname(login.getUser().getNickName());
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                        // Only a successful nickname update resets the retry counter and closes
                        // the dialog.
                        if (updateSuccess) {
                            resetPasswordCount = 0;
                            dismissDialog();
                        }
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                Log.e("TAG", "onError: code = " + i + " -- error = " + s);
                SampleApplication.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Caps the reset-and-retry loop: the counter rises by one per reset, so
                        // errors seen at counts 0, 1 and 2 trigger resets and the error seen at
                        // count 3 ends the loop.
                        if (resetPasswordCount < 3) {
                            resetPassWord();
                        }
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    public int resetPasswordCount = 0;

    //重置密码
    public void resetPassWord() {
        // Incremented before the request, so failed reset requests still count toward the cap.
        resetPasswordCount++;
        RetrofitClient.create(AccountService.class)
                .resetPassWord()
                .compose(RxUtils.schedulersTransformer())   //线程调度
                .subscribe(new ErrorHandleSubscriber<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) throws Exception {
                        // Both success and error retry the chat login with the cached record, so
                        // the loop continues whatever the reset result.
                        emLogin(CacheUtils.getLoginVO());
                    }

                    @Override
                    public void onError(Throwable t) {
                        emLogin(CacheUtils.getLoginVO());
                    }
                });
    }

    /**
     * 重新登录环信
     */
    public static void loginEM() {
        // Unlike emLogin, the callbacks are empty: a failure is neither retried nor reported.
        LoginVO loginVO = CacheUtils.getLoginVO();
        if (loginVO != null && loginVO.getUser() != null) {
            String password = "";
            // Same 32-character rule as emLogin for choosing the password.
            if (loginVO.getUser().getPassword() != null && loginVO.getUser().getPassword().length() == 32) {
                password = loginVO.getUser().getPassword();
            } else {
                password = EncryptUtil.md5hex("DEFAULT_PASSWORD_PLACEHOLDER").toLowerCase();
            }
            //环信重新登录
            EMClient.getInstance().login(loginVO.getUser().getId(), password, new EMCallBack() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int i, String s) {
                }
            });
        }
    }
}
