/*
 * Shows a form where the user enters a phone number and a WeChat id to apply for a place in the
 * market. The form sits below an auto-playing banner of five local images and the city contact
 * phone read from cache. The binding class fills the view fields and routes clicks to
 * onViewClicked, which goes back, dials the city phone, or validates the form through ApplyMarket.
 * A valid form is posted by requestAddMarketApply. On success the returned customer is saved as a
 * local user and the screen is replaced by a chat room with that customer.
 */
package com.dalrorex.gongxiangApp.ui.addmarketapply;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.manager.GreenDaoManager;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;
import com.dalrorex.gongxiangApp.ui.entity.CityContact;
import com.dalrorex.gongxiangApp.ui.entity.CustomerVo;
import com.dalrorex.gongxiangApp.ui.entity.EaseUser;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.GlideResImageLoader;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请入场
 */
public class AddMarketApplyActivity extends BaseActivity {

    EditText txtwechatname;
    EditText txtphonenumber;
    Banner banner;
    TextView tv_phone;

    /**
     * Null when no contact is cached; the dial row then does nothing when tapped.
     */
    private CityContact cityContact;
    /**
     * Instance state, so the tip dialog shows once per activity instance, on its first onResume,
     * and again only if the activity is recreated.
     */
    private boolean isFirstInto = true;

    @Override
    protected void onResume() {
        super.onResume();
        // Auto play runs only while the screen is visible: it starts on every resume and is
        // stopped in onStop.
        banner.startAutoPlay();
        if(isFirstInto){
            isFirstInto = false;
            DialogUtil.showApplyMarketTipDialog(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_addmarketapply;
    }

    @Override
    public void initView() {
        //设置Banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置是否支持自动轮播
        banner.isAutoPlay(true);
        //设置轮播图片间隔时间
        banner.setDelayTime(3000);
        //设置图片加载方式
        banner.setImageLoader(new GlideResImageLoader());
        //读取缓存的城市联系方式
        if (CacheUtils.getCityContact() != null) {
            // When nothing is cached, tv_phone keeps the text from the layout.
            cityContact = CacheUtils.getCityContact();
            tv_phone.setText(cityContact.getCityPhone());
        }
    }

    @Override
    public void initData() {
        //设置轮播图像
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.icon_pic_one);
        list.add(R.drawable.image_apply_market_two);
        list.add(R.drawable.image_apply_market_three);
        list.add(R.drawable.image_apply_market_four);
        list.add(R.drawable.image_apply_market_five);

        banner.setImages(list);

        // Called after the images are set so the banner starts with all five pages.
        banner.start();

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvApplyMarket:
                ApplyMarket();
                break;
            case R.id.ll_call_apply_market:
                if (cityContact != null) {
                    callPhone(cityContact.getCityPhone());
                }
                break;
        }
    }


    //联系电话
    private  void callPhone(String cityPhone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + cityPhone));
        startActivity(intent);
    }



    /**
     * Checks run in order and stop at the first failure with one toast: empty phone, then empty
     * WeChat id, then phone format. A blank phone therefore reports emptiness rather than bad
     * format.
     */
    private void ApplyMarket() {
        if (TextUtils.isEmpty(txtphonenumber.getText().toString())) {
            MToastUtil.showBottomToast("手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(txtwechatname.getText().toString())) {
            MToastUtil.showBottomToast("微信号不能为空");
            return;
        }
        if (!StringUtils.isMobileNO(txtphonenumber.getText().toString())) {
            MToastUtil.showBottomToast("请填写正确的手机号码");
            return;
        }
        requestAddMarketApply();
    }

    public void requestAddMarketApply() {
        // The loading dialog shown here is dismissed in both callbacks, on success or failure.
        DialogUtils.show(this);
        Map<String, Object> maps = new HashMap<>();
        // Both values are trimmed before sending; the checks in ApplyMarket ran on the untrimmed
        // text.
        maps.put("phone", txtphonenumber.getText().toString().trim());
        maps.put("wechatId", txtwechatname.getText().toString().trim());
        OkPost<CustomerVo> okPost = new OkPost(this, "https://api.example/market/addMarketApplyInfoV2.action?marketCode=gz", new TypeReference<CustomerVo>() {
        }.getType());
        // Request options are set before execute, which sends maps and reports back through the
        // callback below.
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(maps, new RequestCallback<CustomerVo>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<CustomerVo> resultModel) {
                DialogUtils.dismiss();
                // A response can arrive with success false. Only then is the server's message
                // shown, and the form stays open for another try.
                if (resultModel.isSuccess()) {
                    CustomerVo data = resultModel.getData();
                    MToastUtil.showBottomToast("申请成功！");
                    // The returned customer is stored locally as a user record with its id,
                    // nickname and icon before the chat opens.
                    EaseUser easeUser = new EaseUser();
                    easeUser.setId(data.id);
                    easeUser.setUserName(data.nickName);
                    easeUser.setUserIcon(data.iconUrl);
                    GreenDaoManager.getInstance().saveEaseUser(easeUser);
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", data.id);
                    // The user's own name and icon come from shared preferences, the other side's
                    // from the response.
                    bundle.putString("FromUserNick", DataHelper.getStringSF(AddMarketApplyActivity.this, "gongxiang_user_username"));
                    bundle.putString("FromUserIconUrl", DataHelper.getStringSF(AddMarketApplyActivity.this, "user_icon"));
                    bundle.putString("ToUserNick", data.nickName);
                    bundle.putString("ToUserIconUrl", data.iconUrl);
                    bundle.putString("ToUserIconUrl", data.iconUrl);
                    bundle.putInt("intentType", 3);
                    // The entered WeChat id and phone travel to the chat room in the same bundle,
                    // trimmed as they were sent.
                    bundle.putString("userWxNumber", txtwechatname.getText().toString().trim());
                    bundle.putString("userPhone", txtphonenumber.getText().toString().trim());

                    Intent intent = new Intent(AddMarketApplyActivity.this, ChatRoomActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // finish removes the form, so going back from the chat does not return to it.
                    finish();
                } else {
                    MToastUtil.showBottomToast("申请失败:" + resultModel.getMsg());
                }

            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                // Transport errors show the exception message directly.
                MToastUtil.showBottomToast(e.getMessage());
            }

        });
    }

}
