/*
 * View model holding a flag and three WeChat values as plain public fields; none of them is
 * observable, so changing them notifies no view.
 */
package com.dalrorex.gongxiangApp.login.model;

import android.app.Application;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class UserLoginModel extends BaseViewModel {

    public boolean isTurnToWxLogin = false;
    public String mWxOpenId;
    public String mWxUnionId;
    public String mWxAccessToken;

    public UserLoginModel(@NonNull Application application) {
        super(application);
    }
}
