/*
 * Customer-service screen offering five actions: two mini-program contact entries, dialing the
 * city phone, a chat with the fixed "kefu" contact, and opening the merchant application screen.
 * CustomerServiceActivity_ViewBinding assigns the view fields, and they must be bound before
 * initView sets this class as their shared click listener. initData reads the cached city contact,
 * which the first three actions need. The chat and merchant actions need a cached login and open
 * the login screen when there is none.
 */
package com.dalrorex.gongxiangApp.ui.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.manager.GreenDaoManager;
import com.dalrorex.gongxiangApp.pay.utils.AppletsUtils;
import com.dalrorex.gongxiangApp.ui.addmarketapply.AddMarketApplyActivity;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;
import com.dalrorex.gongxiangApp.ui.entity.CityContact;
import com.dalrorex.gongxiangApp.ui.entity.EaseUser;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;

import me.goldze.mvvmhabit.utils.BarUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 客服
 */
public class CustomerServiceActivity extends BaseActivity implements View.OnClickListener {


    /**
     * These fields are package-private so the binding class in the same package can assign and
     * clear them.
     */
    ImageView imBack;
    LinearLayout lljiawx;
    LinearLayout llguanzhu;
    LinearLayout llcall;
    LinearLayout llkefu;
    TextView tvMerchant;

    /**
     * Stays null when no city contact is cached. The three branches that read it check for null
     * first.
     */
    private CityContact cityContact;

    ClipboardManager cm;
    ClipData mClipData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.kefubg));
    }


    @Override
    public void initView() {
        imBack.setOnClickListener(this);
        lljiawx.setOnClickListener(this);
        llguanzhu.setOnClickListener(this);
        llcall.setOnClickListener(this);
        llkefu.setOnClickListener(this);
        tvMerchant.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // If nothing is cached, cityContact stays null. The WeChat and dial branches then show a
        // toast instead of reading it.
        if (CacheUtils.getCityContact() != null) {
            cityContact = CacheUtils.getCityContact();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lljiawx:
                // Each contact entry first checks that there is data, then checks with
                // CommonShareUtils.checkPackInfo that the named package is installed, and only
                // then launches.
                if (cityContact == null) {
                    ToastUtils.showShortSafe("没有数据");
                } else if (CommonShareUtils.checkPackInfo(this, "com.tencent.mm")) {
                    // The two contact rows differ only in the first argument: "0" here and "1" for
                    // llguanzhu. Both pass the same sourceQcSmallId.
                    AppletsUtils.turnToAppletsToKeFuContact("0", cityContact.sourceQcSmallId);
                } else {
                    ToastUtils.showShortSafe("请先安装微信");
                }
                break;
            case R.id.llguanzhu:
                if (cityContact == null) {
                    ToastUtils.showShortSafe("没有数据");
                } else if (CommonShareUtils.checkPackInfo(this, "com.tencent.mm")) {
                    AppletsUtils.turnToAppletsToKeFuContact("1", cityContact.sourceQcSmallId);
                } else {
                    ToastUtils.showShortSafe("请先安装微信");
                }
                break;
            case R.id.llcall:
                if (cityContact == null) {
                    ToastUtils.showShortSafe("没有数据");
                    break;
                }
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cityContact.getCityPhone()));
                startActivity(intent);
                break;
            case R.id.llkefu:
                if (CacheUtils.getLoginVO() == null) {
                    toLogin();
                    // Returning here leaves onClick before the chat setup below, which calls
                    // getLoginVO().getUser() without a null check.
                    return;
                }
                EaseUser user = new EaseUser();
                user.setId("kefu");
                user.setUserName("客服");
                user.setUserIcon("https://app-server.example/static/imgPath/kf_gxhy.jpg");
                // The service contact is saved through GreenDaoManager under the same "kefu" id
                // that is passed below as userId.
                GreenDaoManager.getInstance().saveEaseUser(user);
                Bundle bundle = new Bundle();
                bundle.putString("userId", "kefu");
                bundle.putString("ToUserNick", "客服");
                bundle.putString("FromUserNick", CacheUtils.getLoginVO().getUser().getNickName());
                bundle.putString("FromUserIconUrl", CacheUtils.getLoginVO().getUser().getIconUrl());
                // These extra keys must match the ones ChatRoomActivity reads, spelled exactly as
                // written here.
                bundle.putInt("intentType", 4);
                bundle.putInt("omplaintType", 0);
                Intent i = new Intent(this, ChatRoomActivity.class);
                i.putExtras(bundle);
                startActivity(i);
                break;
            case R.id.tvMerchant:
                if (CacheUtils.getLoginVO() == null) {
                    toLogin();
                    return;
                }
                startActivity(new Intent(CustomerServiceActivity.this, AddMarketApplyActivity.class));
                break;
        }
    }

    /**
     * Opens the login screen and leaves this activity on the back stack.
     */
    private void toLogin() {
        Intent intent = new Intent();
        intent.setClass(this, LoginWeChatActivity.class);
        startActivity(intent);
    }


    @Override
    public int intiLayout() {
        // This layout must contain every id that the binding class and onClick look up.
        return R.layout.activity_customer_service;
    }


}
