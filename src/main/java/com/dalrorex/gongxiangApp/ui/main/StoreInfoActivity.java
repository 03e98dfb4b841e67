/*
 * Shows a merchant's store card. For a merchant, initView fills the avatar, nickname and account
 * from the cached login, then sends a store-info request whose reply fills the expiry and entry
 * dates, the daily upload count and a member-type image. For anyone else, both merchant sections
 * are hidden and no request is sent. Clicks reach onClick through StoreInfoActivity_ViewBinding,
 * which must assign every view field before initView runs. Tapping the contact row opens a dialog
 * with city contact details once a request has stored them in cityContact.
 */
package com.dalrorex.gongxiangApp.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.entity.CityContact;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfoVo;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.widget.PersonalMerchantDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class StoreInfoActivity extends BaseActivity {


    /**
     * Assigned by StoreInfoActivity_ViewBinding and set back to null by its unbind, so these
     * fields must not be used after unbinding.
     */
    RelativeLayout relMerchant;
    LinearLayout llMaturity;
    CircleImageView cvUserHead;
    TextView tvNickName;
    TextView tvUserName;
    TextView tvUserTime;
    TextView tvEnterTime;
    TextView tvExpireTime;
    TextView tvDayNum;
    ImageView ivStore;
    @Override
    public void initData() {

    }


    @Override
    public int intiLayout() {
        return R.layout.activity_store_info;
    }

    @Override
    public void initView() {
        // The merchant flag decides both which sections are visible and whether any network
        // request is sent.
        if (SampleApplication.getInstance().isMerchant()) {
            llMaturity.setVisibility(View.VISIBLE);
            relMerchant.setVisibility(View.VISIBLE);
            requestmyMerchatStoreInfo(CacheUtils.getLoginVO());
        } else {
            relMerchant.setVisibility(View.GONE);
            llMaturity.setVisibility(View.GONE);
        }
    }


    public void onClick(View view) {
        // Dispatches the three bound clicks by view id; any other id falls through and nothing
        // happens.
        switch (view.getId()) {

            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.llMaturity:
                Intent intent = new Intent(this, CommonWebActivity.class);
                intent.putExtra("jump_url", "https://shop-portal.example/shangbangmiji.html");
                startActivity(intent);
                break;
            case R.id.llMe:
                // A tap while no contact is stored only starts the fetch, so the dialog opens on a
                // later tap made after the response has set cityContact.
                if (cityContact != null) {
                    new PersonalMerchantDialog(this, cityContact.getCityWxNumber(), "", cityContact.getCityPhone()).show();
                } else {
                    requestCityPhone();
                }
                break;
        }
    }

    /**
     * Stays null until requestCityPhone gets a successful reply that carries data; once set, it is
     * kept for the life of the activity and not fetched again.
     */
    private CityContact cityContact;

    private void requestCityPhone() {
        String url = "https://gz.shop-portal.example//market/getNowCity.action?marketCode=gz";
        new OkGet<CityContact>(this).getString(url, new TypeReference<CityContact>() {
        }.getType(), new RequestCallback<CityContact>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<CityContact> cityContactJsonResultModel) {
                // A successful reply with null data and a failed reply both leave cityContact
                // null, so the next tap fetches again; each case shows its own toast.
                if (cityContactJsonResultModel.isSuccess()) {
                    if (cityContactJsonResultModel.getData() != null) {
                        cityContact = cityContactJsonResultModel.getData();
                    } else {
                        MToastUtil.showBottomToast("没有数据");
                    }
                } else {
                    MToastUtil.showBottomToast(cityContactJsonResultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });

    }


    private void requestmyMerchatStoreInfo(LoginVO data) {
        // With no cached login, the header and store fields keep their layout defaults and no
        // request is sent.
        if (data == null) {
            return;
        }
        ManagerImage.load(this, cvUserHead, data.getUser().getIconUrl());
        tvNickName.setText(data.getUser().getNickName());
        tvUserName.setText("账号:" + data.getUser().getUserName());
        // The request parameters send the user's id under the userName key.
        Map<String, String> map = new HashMap<>();
        map.put("userName", data.getUser().getId());

        String url = "https://gz.shop-portal.example/market/getSourceInfo.action?marketCode=gz";
        new OkGet<StoreInfoVo>(this).getString(url,new TypeReference<StoreInfoVo>() {
        }.getType(), map, new RequestCallback<StoreInfoVo>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<StoreInfoVo> storeInfoVoJsonResultModel) {
                // Only a successful reply that carries data updates the views; otherwise the
                // fields stay as they were and no message is shown.
                if (storeInfoVoJsonResultModel.isSuccess() && storeInfoVoJsonResultModel.getData() != null) {
                    StoreInfoVo data = storeInfoVoJsonResultModel.getData();
                    // One formatter serves all three dates, and the expiry appears twice: once
                    // with a prefix in the header and once on its own.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
                    String expireDate = simpleDateFormat.format(new Date(data.expireTime));
                    tvUserTime.setText("商家截止：" + expireDate);
                    tvEnterTime.setText(simpleDateFormat.format(new Date(data.createTime)));
                    tvExpireTime.setText(simpleDateFormat.format(new Date(data.expireTime)));
                    tvDayNum.setText(String.valueOf(data.dayUpload));
                    ManagerImage.load(StoreInfoActivity.this, ManagerImage.getSponsorImage(data.memberType), ivStore);
                }



            }

            @Override
            public void onFailure(Exception e) {
                // A network failure shows the exception message as a toast and leaves the store
                // fields unchanged.
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }
}
