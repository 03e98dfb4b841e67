/*
 * Shows one lottery reward and runs its exchange flow. The reward comes either from an "id" extra,
 * as an entity holding only that id that the view model loads, or from whatever the list screen
 * stored in LotteryRewardUtil. updateUi draws progress, remaining time, address, prize, level and
 * the action button from the entity's state, and runs again whenever the view model reports an
 * added address or a finished exchange. Clicks are routed by state: 1 invites friends, 2 confirms
 * the exchange, and 3 to 5 open the order. The address row opens ShippingAddressActivity for a
 * result, and the returned AddressEntity is passed to viewModel.bindAddress.
 */
package com.dalrorex.gongxiangApp.ui.lottery;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityRewardBinding;
import com.dalrorex.gongxiangApp.pay.OrderDetailsActivity;
import com.dalrorex.gongxiangApp.pay.address.ShippingAddressActivity;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import com.dalrorex.gongxiangApp.ui.lottery.entity.LotteryRewardEntity;
import com.dalrorex.gongxiangApp.ui.lottery.vm.RewardViewModel;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.BarUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RewardActivity extends BaseActivity<ActivityRewardBinding, RewardViewModel> {


    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_page_title_text));
        BarUtils.setStatusBarLightMode(this, false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        String rewardId = getIntent().getStringExtra("id");
        if (rewardId != null && !TextUtils.isEmpty(rewardId)) {
            // With an id, updateUi is not called here, so drawing the screen waits for one of the
            // observed events below.
            viewModel.mRewardEntity = new LotteryRewardEntity();
            viewModel.mRewardEntity.setId(rewardId);
            viewModel.initRewardData(true);
        }else {
            // This is the entity that RewardListActivity.turnToReward stored just before it
            // started this screen without an extra.
            viewModel.mRewardEntity = LotteryRewardUtil.getInstance().getLotteryReward();
            updateUi();
        }
        // Both events redraw the whole screen from mRewardEntity, so state, address and button
        // text are all picked up together.
        viewModel.ui.addAddressSuccess.observe(this, str -> {
            updateUi();
        });
        viewModel.ui.exchangeSuccess.observe(this, exchangeSuccess -> updateUi());
        initEvents();
    }
    private void updateUi(){
        String progressStr = "进度："+viewModel.mRewardEntity.getProgressText();
        binding.tvProgressReward.setText(progressStr);
        // States 3, 4 and 5 all count as exchanged, so the remaining validity time is replaced by
        // a fixed exchanged message.
        if (viewModel.mRewardEntity.getState() == 3 || viewModel.mRewardEntity.getState() == 4 || viewModel.mRewardEntity.getState() == 5) {
            binding.tvTimeReward.setText("奖品已兑换");
        } else{
            String timeStr = "有效期剩余：" + CommonUtils.getLastTime(viewModel.mRewardEntity.getLackTime());
            binding.tvTimeReward.setText(timeStr);
        }
        // An empty addr means no address is bound: the icon and detail line are hidden and a grey,
        // regular-weight placeholder is shown. Otherwise the address summary and detail from
        // getAdressVO are shown in dark bold text.
        if (viewModel.mRewardEntity.getAddr().isEmpty()) {
            binding.ivAddressReward.setVisibility(View.GONE);
            binding.tvAddressInfoReward.setVisibility(View.GONE);
            binding.tvAddressReward.setText("请填写");
            binding.tvAddressReward.setTextColor(Color.parseColor("#999999"));
            binding.tvAddressReward.setTypeface(android.graphics.Typeface.DEFAULT);

        }else {
            binding.ivAddressReward.setVisibility(View.VISIBLE);
            binding.tvAddressInfoReward.setVisibility(View.VISIBLE);
            binding.tvAddressReward.setTextColor(Color.parseColor("#1D1D1D"));
            binding.tvAddressReward.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvAddressReward.setText(viewModel.mRewardEntity.getAdressVO().getInfo());
            binding.tvAddressInfoReward.setText(viewModel.mRewardEntity.getAdressVO().getAddressDetail());
        }
        ManagerImage.load(this,binding.ivPrizeReward,viewModel.mRewardEntity.getPersonProductVO().getPicturePath());
        binding.tvDescPrizeReward.setText(viewModel.mRewardEntity.getPersonProductVO().getDescription());
        String levelStr = "等级："+viewModel.mRewardEntity.getInvitationDrawDO().getLevelText();
        binding.tvLevelPrizeReward.setText(levelStr);
        // Only the expired state 0 disables the button. A state outside 0 to 5 leaves it enabled
        // with whatever text it already had.
        binding.tvOperateReward.setEnabled(viewModel.mRewardEntity.getState() != 0);
        if (viewModel.mRewardEntity.getState() == 0) {
            //过期
            binding.tvOperateReward.setText("奖品已过期 无法兑换");
        }else if (viewModel.mRewardEntity.getState() == 1) {
            //邀请朋友帮忙兑换
            binding.tvOperateReward.setText("邀请好友帮忙兑换");
        }else if (viewModel.mRewardEntity.getState() == 2) {
            binding.tvOperateReward.setText("确认兑换");
        }else if (viewModel.mRewardEntity.getState() == 3 || viewModel.mRewardEntity.getState() == 4 || viewModel.mRewardEntity.getState() == 5) {
            binding.tvOperateReward.setText("查看订单");
        }
    }
    private void initEvents(){
        binding.ivBackReward.setOnClickListener(v->{
            finish();
        });
        binding.llAddressReward.setOnClickListener(v->{
            // The address can only be picked in states 1 and 2, so it is fixed once the reward is
            // expired or exchanged.
            if (viewModel.mRewardEntity.getState() == 1 || viewModel.mRewardEntity.getState() == 2) {
                chooseAddress();
            }
        });
        // The branches match the labels set in updateUi. State 0 needs no branch because the
        // button is disabled then.
        binding.tvOperateReward.setOnClickListener(v->{
            if (viewModel.mRewardEntity.getState() == 1) {
                //邀请朋友帮忙兑换
                inviteFriend();
            } else if (viewModel.mRewardEntity.getState() == 2) {
                confirmExchange();
            }else if (viewModel.mRewardEntity.getState() == 3|| viewModel.mRewardEntity.getState() == 4 || viewModel.mRewardEntity.getState() == 5) {
                turnToOrderDetail();
            }
        });
    }

    /**
     * 邀请朋友帮忙兑换
     */
    private void inviteFriend(){
        startActivity(new Intent(this,LotteryInviteActivity.class));
    }

    /**
     * 选择收货地址
     */
    private void chooseAddress(){
        Intent intent = new Intent(this, ShippingAddressActivity.class);
        // The current addr is passed as "addressId". Request code 1 is the case that
        // onActivityResult handles.
        intent.putExtra("addressId",viewModel.mRewardEntity.getAddr());
        startActivityForResult(intent, 1);
    }
    /**
     * 确认兑换
     */
    private void confirmExchange(){
        // This repeats updateUi's empty-address test, so an exchange is never requested without a
        // bound address.
        if (viewModel.mRewardEntity.getAddr().isEmpty()) {
            ToastUtils.showShort("请填写收获地址");
            return;
        }
        viewModel.confirmExchange();
    }

    /**
     * 查看订单详情
     */
    private void turnToOrderDetail(){
        Intent intent = new Intent(this, OrderDetailsActivity.class);
        // The order is found through the reward's orderSn, passed as the "orderSn" extra.
        intent.putExtra("orderSn", viewModel.mRewardEntity.getOrderSn());
        startActivity(intent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:// 打开地址页面
                // A cancelled pick, a missing intent or a missing "entity" extra leaves the
                // current address unchanged.
                if (resultCode == RESULT_OK && data != null) {
                    AddressEntity entity = (AddressEntity) data.getSerializableExtra("entity");
                    if (entity != null) {
                        setAddress(entity);
                    }
                }
                break;

            default:
                break;
        }
    }
    /**
     * 绑定地址
     */
    private void setAddress(AddressEntity entity){
        // The screen is not redrawn here. It is redrawn by the addAddressSuccess observer once the
        // view model reports the binding.
        viewModel.bindAddress(entity);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reward;
    }

    @Override
    public int initVariableId() {
        return BR.rewardViewModel;
    }
}
