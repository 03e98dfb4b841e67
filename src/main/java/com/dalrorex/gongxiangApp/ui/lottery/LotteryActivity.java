/*
 * Renders the blind-box lottery screen from LiveData in the view model and shows results in
 * dialogs that are built once and reused. initViewObservable loads the artwork, observes the
 * remaining count, the reward-entry visibility and each draw outcome, wires the buttons, and shows
 * a count of zero. onResume then asks the view model for the real count each time the screen comes
 * back. showDialog and dismissDialog replace the base class's loading dialog with an animated
 * box-opening dialog.
 */
package com.dalrorex.gongxiangApp.ui.lottery;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityLotteryBinding;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.ui.lottery.entity.LotteryEntity;
import com.dalrorex.gongxiangApp.ui.lottery.vm.LotteryViewModel;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.BarUtils;

public class LotteryActivity extends BaseActivity<ActivityLotteryBinding, LotteryViewModel> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(this, false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lottery;
    }

    @Override
    public int initVariableId() {
        // Binding variable id that the base class uses to attach the view model to the layout.
        return BR.lotteryViewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        Glide.with(this).asBitmap().load(R.drawable.image_lottery_bg).into(binding.ivBgLottery);
        Glide.with(this).asGif().load(R.drawable.image_lottery).into(binding.ivLottery);
        //抽奖次数变化
        viewModel.mCount.observe(this, count -> {
            // A null count is shown as 0.
            if (null != count) {
                updateCount(count);
            } else {
                updateCount(0);
            }
        });
        //是否展示中奖记录
        viewModel.mShowReward.observe(this, showReward -> {
            // A null value leaves the current visibility unchanged.
            if (null != showReward) {
                if (showReward) {
                    binding.viewRewardLottery.setVisibility(View.VISIBLE);
                } else {
                    binding.viewRewardLottery.setVisibility(View.GONE);
                }
            }
        });
        //抽中了实物奖品，需填写收货信息
        viewModel.ui.winLotteryPrize.observe(this, lotteryEntity -> {
            if (null != lotteryEntity) {
                showLotteryPrizeDialog(lotteryEntity);
            }
        });
        //邀请1人，获取1次抽奖次数
        viewModel.ui.countNotEnough.observe(this, notEnough -> showLotteryResultDialog(0, 0));
        //未中奖
        viewModel.ui.notWinPrize.observe(this, notWinCount -> {
            // A null count becomes 0 in the text; this observer and the countNotEnough and
            // needExchange observers all share one result dialog, as types 1, 0 and 3.
            if (null != notWinCount) {
                showLotteryResultDialog(1, notWinCount);
            } else {
                showLotteryResultDialog(1, 0);
            }
        });
        //需要去兑换实物
        viewModel.ui.needExchange.observe(this, needExchange -> showLotteryResultDialog(3, 0));
        // Clicks are wired before the placeholder count of 0 is drawn; the real value arrives
        // through mCount once onResume calls initLotteryCount.
        initEvents();
        //初始化次数
        updateCount(0);
    }

    private void updateCount(int count) {
        // The number follows the two-character prefix, so the span covers characters 2 to 4. For a
        // count of 3 the text is 您有3次拆盒机会 and 3次 is colored; for 12 only the digits 12 are
        // colored.
        String countText = "您有" + count + "次拆盒机会";
        SpannableString spannableString = new SpannableString(countText);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFD800"));
        spannableString.setSpan(foregroundColorSpan, 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvCountLottery.setText(spannableString);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, so the count is refreshed when the user returns from the
        // invite, prize or reward screens.
        viewModel.initLotteryCount();
    }

    /**
     * 初始化事件
     */
    private void initEvents() {
        binding.ivBackLottery.setOnClickListener(v -> finish());
        binding.ivLottery.setOnClickListener(v -> turnToPrize());
        binding.ivOpenLottery.setOnClickListener(v -> open());
        binding.ivInviteFriendLottery.setOnClickListener(v -> inviteFriend());
        binding.ivRuleLottery.setOnClickListener(v -> turnToRule());
        binding.ivRewardLottery.setOnClickListener(v -> turnToRewardList());
    }

    /**
     * 跳转奖品
     */
    private void turnToPrize() {
        Intent intent = new Intent(this, LotteryPrizeActivity.class);
        startActivity(intent);
    }

    /**
     * 拆盒
     */
    private void open() {
        viewModel.open();
    }

    private void inviteFriend() {
        Intent intent = new Intent(this, LotteryInviteActivity.class);
        startActivity(intent);
    }

    /**
     * 跳转规则
     */
    private void turnToRule() {
        // The current-time query parameter makes every request URL distinct, so a cached copy of
        // the rules page is not reused.
        startActivity(WebViewActivity.getIntent(this, "https://app.example/blindBox/index.html?timestamp=" + System.currentTimeMillis(), null));
    }

    /**
     * 跳转中获奖列表
     */
    private void turnToRewardList() {
        Intent intent = new Intent(this, RewardListActivity.class);
        startActivity(intent);
    }


    private MaterialDialog mLotteryPrizeDialog;

    /**
     * 抽中实物大奖
     */
    private void showLotteryPrizeDialog(LotteryEntity lotteryEntity) {
        // The dialog is created once and reused; on each call its views are refilled and its click
        // listeners replaced, so every show reflects the entity passed in.
        if (null == mLotteryPrizeDialog) {
            mLotteryPrizeDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_lottery_prize, false);
        }
        ImageView ivPrize = (ImageView) mLotteryPrizeDialog.findViewById(R.id.ivLotteryPrize);
        TextView tvPrize = (TextView) mLotteryPrizeDialog.findViewById(R.id.tvLotteryPrize);
        TextView tvInfo = (TextView) mLotteryPrizeDialog.findViewById(R.id.tvInfoLotteryPrize);
        TextView tvTip = (TextView) mLotteryPrizeDialog.findViewById(R.id.tvTipLotteryPrize);
        TextView tvTime = (TextView) mLotteryPrizeDialog.findViewById(R.id.tvTimeLotteryPrize);
        ProgressBar pbPrize = (ProgressBar) mLotteryPrizeDialog.findViewById(R.id.pbLotteryPrize);
        TextView tvProgress = (TextView) mLotteryPrizeDialog.findViewById(R.id.tvProgressLotteryPrize);
        TextView tvFillIn = (TextView) mLotteryPrizeDialog.findViewById(R.id.tvFillInLotteryPrize);
        TextView tvInvite = (TextView) mLotteryPrizeDialog.findViewById(R.id.tvInviteLotteryPrize);

        ManagerImage.load(this, ivPrize, lotteryEntity.getPersonProductVO().getPicturePath());
        tvPrize.setText(lotteryEntity.getPersonProductVO().getDescription());
        tvInfo.setText(lotteryEntity.getLevelTip());
        tvTip.setText(lotteryEntity.getInvitationDrawDO().getNeedInviteCountText());
        tvTime.setText(CommonUtils.getLastTime(lotteryEntity.getLackTime()));
        // The bar's maximum is the invite target and its progress is the process value: for
        // example, max 5 with progress 2 fills two fifths.
        pbPrize.setMax(lotteryEntity.getInvitationDrawDO().getInviteNum());
        pbPrize.setProgress(lotteryEntity.getProcess());
        tvProgress.setText(lotteryEntity.getProgressText());

        // Both buttons start the next screen and then dismiss, so the dialog is gone when the user
        // comes back.
        tvFillIn.setOnClickListener(v -> {
            turnToReward(lotteryEntity.getId());
            mLotteryPrizeDialog.dismiss();
        });
        tvInvite.setOnClickListener(v -> {
            inviteFriend();
            mLotteryPrizeDialog.dismiss();
        });

        mLotteryPrizeDialog.show();
    }

    /**
     * 跳转至填写收获地址页面
     */
    private void turnToReward(String id) {
        Intent intent = new Intent(this, RewardActivity.class);
        // The prize record id is passed under the key id for RewardActivity to read.
        intent.putExtra("id", id);
        startActivity(intent);
    }

    private MaterialDialog mLotteryResultDialog;

    /**
     * @param type         0邀请人次不足   1未中奖  3实物中奖未兑换商品
     * @param notWinCount  未中奖时展示的次数
     */
    private void showLotteryResultDialog(int type, int notWinCount) {
        // Created once like the prize dialog; a type other than 0, 1 or 3 leaves the texts from
        // the previous show in place.
        if (null == mLotteryResultDialog) {
            mLotteryResultDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_lottery_state, false);
        }
        ImageView ivClose = (ImageView) mLotteryResultDialog.findViewById(R.id.ivCloseLotteryStateDialog);
        TextView tvTitle = (TextView) mLotteryResultDialog.findViewById(R.id.tvTitleLotteryStateDialog);
        TextView tvDesc = (TextView) mLotteryResultDialog.findViewById(R.id.tvDescLotteryStateDialog);
        TextView tvOperate = (TextView) mLotteryResultDialog.findViewById(R.id.tvOperateLotteryStateDialog);
        if (type == 0) {
            tvTitle.setText("您的抽奖次数已用完");
            tvDesc.setText("通过邀请好友下载登录APP获取抽奖次数\n（每邀请1人即可获得1次抽奖次数）");
            tvOperate.setText("邀请好友");
        } else if (type == 1) {
            tvTitle.setText("谢谢参与");
            tvDesc.setText(getNotWinPrizeText(notWinCount));
            tvOperate.setText("继续拆盒");
        } else if (type == 3) {
            tvTitle.setText("您还有奖品未兑换，暂不能抽奖");
            tvDesc.setText("兑换奖品之后，才能继续抽奖");
            tvOperate.setText("前往兑换");
        }

        ivClose.setOnClickListener(v -> mLotteryResultDialog.dismiss());
        // The listener is replaced on each show and captures the current type, so the button
        // action always matches the message on display.
        tvOperate.setOnClickListener(v -> {
            operate(type);
            mLotteryResultDialog.dismiss();
        });

        mLotteryResultDialog.show();
    }

    private SpannableString getNotWinPrizeText(int count) {
        String countStr = String.valueOf(count);
        String reward = countStr + "次之内必中奖品噢~";
        SpannableString spannableString = new SpannableString(reward);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#EB3122"));
        // Colors only the leading number: for 5 the span is 0 to 1, and for 10 it is 0 to 2.
        spannableString.setSpan(foregroundColorSpan, 0, countStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 点击
     */
    private void operate(int type) {
        // Type 1 has no action here, so its button only closes the dialog.
        if (type == 0) {
            inviteFriend();
        } else if (type == 3) {
            turnToRewardList();
        }
    }

    private MaterialDialog mDialog;
    private ImageView ivOpenBlindBox;

    /**
     * Replaces the base loading dialog with a transparent-background dialog that plays the
     * box-opening GIF; the dialog and its image view are created on first use and kept.
     */
    @Override
    public void showDialog(String title) {
        if (null == mDialog) {
            mDialog = DialogUtil.showTranslateBgDialog(this, R.layout.dialog_open_blind_box, false);
            ivOpenBlindBox = (ImageView) mDialog.findViewById(R.id.ivOpenBlindBox);
        }
        // Skipping the memory cache makes Glide load the GIF again on each show instead of reusing
        // a cached drawable, while the disk cache still keeps the resource.
        RequestOptions requestOptions = new RequestOptions().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(this).asGif().load(R.drawable.image_open_blind_box).apply(requestOptions).into(ivOpenBlindBox);
        mDialog.show();
    }

    @Override
    public void dismissDialog() {
        // The check makes the call do nothing before the first showDialog or when the dialog is
        // already closed.
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


}
