/*
 * View model for the phone login screen. Observable fields let the view track the code button's
 * enabled state and label and the login button's state, and plain fields hold WeChat login data.
 * The login button starts disabled and the code button enabled.
 */
package com.dalrorex.gongxiangApp.login.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PhoneLoginModel extends BaseViewModel {

    //获取验证码按钮是否可点
    public ObservableField<Boolean> mCodeEnable = new ObservableField<>(true);
    //获取验证码按钮文字
    public ObservableField<String> mCodeText = new ObservableField<>("获取验证码");
    //登录按钮是否可点
    public ObservableField<Boolean> mLoginEnable = new ObservableField<>(false);

    public boolean isTurnToWxLogin = false;
    public String mWxOpenId;
    public String mWxUnionId;
    public String mWxAccessToken;

    public PhoneLoginModel(@NonNull Application application) {
        super(application);
    }
}
