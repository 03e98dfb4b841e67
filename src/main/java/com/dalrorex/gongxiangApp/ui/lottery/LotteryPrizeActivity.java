/*
 * Runs the blind-box lottery screen. It shows an animated header, the three prize-tier
 * probabilities and a paged prize list in a pull-to-refresh layout. Tapping open calls the view
 * model, and its LiveData events choose between two reused dialogs: a win dialog, and a result
 * dialog for no draws left, no prize or an unexchanged prize. Dialog buttons lead to the reward
 * page, the invite page or the reward list, and tapping a list item opens that product's details.
 * The base class's showDialog and dismissDialog are overridden to show an animated box-opening
 * dialog.
 */
package com.dalrorex.gongxiangApp.ui.lottery;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityLotteryPrizeBinding;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.lottery.adapter.LotteryPrizeAdapter;
import com.dalrorex.gongxiangApp.ui.lottery.entity.LotteryEntity;
import com.dalrorex.gongxiangApp.ui.lottery.entity.LotteryPrizeEntity;
import com.dalrorex.gongxiangApp.ui.lottery.vm.LotteryPrizeViewModel;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 抽奖盲盒页面
 */
public class LotteryPrizeActivity extends BaseActivity<ActivityLotteryPrizeBinding, LotteryPrizeViewModel> {
    
    /**
     * "奖品"列表
     */
    private LotteryPrizeAdapter mAdapter;
    
    /**
     * 开启盲盒Dialog
     */
    private MaterialDialog mDialog;
    /**
     * Image view inside mDialog, looked up once when that dialog is first created and reused for
     * the animation on each show.
     */
    private ImageView ivOpenBlindBox;
    
    /**
     * 中奖对话框
     */
    private MaterialDialog mLotteryPrizeDialog;
    
    /**
     * 未中奖、次数用完或需要兑换时的提示对话框
     */
    private MaterialDialog mLotteryResultDialog;
    
    /**
     * 初识化ViewModel
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        Glide.with(this).asGif().load(R.drawable.image_lottery).into(binding.ivLotteryPrize);
        binding.rvLotteryPrize.setNestedScrollingEnabled(false);
        binding.rvLotteryPrize.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter and the view model share one list object; the view model fills it, and this
        // screen only calls notifyDataSetChanged.
        mAdapter = new LotteryPrizeAdapter(viewModel.mList);
        binding.rvLotteryPrize.setAdapter(mAdapter);
        // Load-more starts disabled. Each refresh enables it again, and noMoreData turns it off.
        binding.srlLotteryPrize.setEnableLoadMore(false);
        binding.srlLotteryPrize.setOnRefreshListener(v -> {
            binding.srlLotteryPrize.setEnableLoadMore(true);
            viewModel.refresh();
        });
        binding.srlLotteryPrize.setOnLoadMoreListener(v -> viewModel.loadMore());
        // Each probability is shown as its value plus a percent sign, for example 5 becomes "5%".
        viewModel.ui.probabilityEvent.observe(this, v -> {
            String str = viewModel.mFirstProbability + "%";
            binding.itlFirstLotteryPrize.setTextString(str);
            str = viewModel.mSecondProbability + "%";
            binding.itlSecondLotteryPrize.setTextString(str);
            str = viewModel.mThirdProbability + "%";
            binding.itlThirdLotteryPrize.setTextString(str);
        });
        // Both finish calls run whatever triggered the load, and the list is redrawn only when the
        // event carries true.
        viewModel.ui.loadFinish.observe(this, v -> {
            binding.srlLotteryPrize.finishRefresh();
            binding.srlLotteryPrize.finishLoadMore();
            if (v != null && v) {
                mAdapter.notifyDataSetChanged();
            }
        });
        // Load-more stays off until the next pull-to-refresh turns it back on.
        viewModel.ui.noMoreData.observe(this, v -> {
            if (v != null && v) {
                binding.srlLotteryPrize.setEnableLoadMore(false);
            }
        });
        viewModel.ui.winLotteryPrize.observe(this, v -> {
            if (v != null) {
                showLotteryPrizeDialog(v);
            }
        });
        // The event value is ignored; type 0 is the "draws used up" dialog.
        viewModel.ui.countNotEnough.observe(this, v -> {
            showLotteryResultDialog(0, 0);
        });
        // The value is the number of draws within which a prize is promised; a null value falls
        // back to 0.
        viewModel.ui.notWinPrize.observe(this, v -> {
            if (v != null) {
                showLotteryResultDialog(1, v);
            } else {
                showLotteryResultDialog(1, 0);
            }
        });
        // Type 3 prompts the user to exchange an existing prize; type 2 is not used by any caller.
        viewModel.ui.needExchange.observe(this, v -> {
            showLotteryResultDialog(3, 0);
        });
        initEvents();
    }
    
    /**
     * 数据初始化
     */
    @Override
    public void initData() {
        super.initData();
        // autoRefresh starts the refresh, so the first load runs through the same refresh listener
        // and re-enables load-more.
        binding.srlLotteryPrize.autoRefresh();
    }
    
    /**
     * 初识化事件
     */
    private void initEvents() {
        binding.ivBackLotteryPrize.setOnClickListener(v -> finish());
        binding.rlOpenLotteryPrize.setOnClickListener(v -> open());
        // The click position indexes the adapter's data to get the product code passed on to the
        // detail page.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            turnToDetail(mAdapter.getData().get(position).getCode());
        });
    }
    
    /**
     * 开启盲盒
     */
    private void open() {
        viewModel.open();
    }
    
    /**
     * 跳转到商品详情
     *
     * @param code
     */
    private void turnToDetail(String code) {
        // Only the code is set on the MerchantDynamic; it is passed under the "product" extra.
        MerchantDynamic dynamic = new MerchantDynamic();
        dynamic.setCode(code);
        Intent intent = new Intent(this, ShoppingDetailsActivity.class);
        intent.putExtra("product", dynamic);
        startActivity(intent);
    }
    
    /**
     * 抽奖成功对话框
     *
     * @param entity
     */
    private void showLotteryPrizeDialog(LotteryEntity entity) {
        // The dialog is built once and reused. Its views are looked up and its listeners replaced
        // on each call, so the buttons act on the latest entity.
        if (mLotteryPrizeDialog == null) {
            mLotteryPrizeDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_lottery_prize, false);
        }
        ImageView ivLotteryPrize = (ImageView) mLotteryPrizeDialog.findViewById(R.id.ivLotteryPrize);
        TextView tvLotteryPrize = (TextView) mLotteryPrizeDialog.findViewById(R.id.tvLotteryPrize);
        TextView tvInfoLotteryPrize = (TextView) mLotteryPrizeDialog.findViewById(R.id.tvInfoLotteryPrize);
        TextView tvTipLotteryPrize = (TextView) mLotteryPrizeDialog.findViewById(R.id.tvTipLotteryPrize);
        TextView tvTimeLotteryPrize = (TextView) mLotteryPrizeDialog.findViewById(R.id.tvTimeLotteryPrize);
        ProgressBar pbLotteryPrize = (ProgressBar) mLotteryPrizeDialog.findViewById(R.id.pbLotteryPrize);
        TextView tvProgressLotteryPrize = (TextView) mLotteryPrizeDialog.findViewById(R.id.tvProgressLotteryPrize);
        TextView tvFillInLotteryPrize = (TextView) mLotteryPrizeDialog.findViewById(R.id.tvFillInLotteryPrize);
        TextView tvInviteLotteryPrize = (TextView) mLotteryPrizeDialog.findViewById(R.id.tvInviteLotteryPrize);
        ManagerImage.load(this, ivLotteryPrize, entity.getPersonProductVO().getPicturePath());
        tvLotteryPrize.setText(entity.getPersonProductVO().getDescription());
        tvInfoLotteryPrize.setText(entity.getLevelTip());
        tvTipLotteryPrize.setText(entity.getInvitationDrawDO().getNeedInviteCountText());
        tvTimeLotteryPrize.setText("有效期剩余：" + CommonUtils.getLastTime(entity.getCreateTime()));
        // The bar's maximum is the number of invites needed, and progress is always set to 0; the
        // progress text comes from the entity instead.
        pbLotteryPrize.setMax(entity.getInvitationDrawDO().getInviteNum());
        pbLotteryPrize.setProgress(0);
        tvProgressLotteryPrize.setText(entity.getProgressText());
        tvFillInLotteryPrize.setOnClickListener(v -> {
            turnToReward(entity.getId());
            mLotteryPrizeDialog.dismiss();
        });
        tvInviteLotteryPrize.setOnClickListener(v -> {
            inviteFriend();
            mLotteryPrizeDialog.dismiss();
        });
        mLotteryPrizeDialog.show();
    }
    
    /**
     * 跳转到领奖页面
     *
     * @param id
     */
    private void turnToReward(String id) {
        Intent intent = new Intent(this, RewardActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }
    
    /**
     * 未中奖、抽奖次数用完或需要兑换的提示对话框
     *
     * @param type 0 次数用完，1 未中奖，3 需要兑换
     * @param count
     */
    private void showLotteryResultDialog(int type, int count) {
        // Built once and reused. Only types 0, 1 and 3 set the texts, so any other type would keep
        // the texts from the previous show.
        if (mLotteryResultDialog == null) {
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
            tvDesc.setText(getNotWinPrizeText(count));
            tvOperate.setText("继续拆盒");
        } else if (type == 3) {
            tvTitle.setText("您还有奖品未兑换，暂不能抽奖");
            tvDesc.setText("兑换奖品之后，才能继续抽奖");
            tvOperate.setText("前往兑换");
        }
        ivClose.setOnClickListener(v -> mLotteryResultDialog.dismiss());
        // The type is captured by the listener, so the action button runs the case the dialog was
        // last shown for.
        tvOperate.setOnClickListener(v -> {
            operate(type);
            mLotteryResultDialog.dismiss();
        });
        mLotteryResultDialog.show();
    }
    
    /**
     * 没有中奖时，提示对话框的文本内容
     *
     * @param count
     * @return
     */
    private SpannableString getNotWinPrizeText(int count) {
        String str = count + "次之内必中奖品噢~";
        SpannableString span = new SpannableString(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#EB3122"));
        // Only the digits of the count are colored: for 12 the text is "12次之内必中奖品噢~" and the span
        // covers indexes 0 to 2, the "12".
        span.setSpan(colorSpan, 0, String.valueOf(count).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
    
    /**
     * 操作
     *
     * @param type
     */
    private void operate(int type) {
        // Type 1 does nothing beyond the dialog closing, which leaves the user on this page to
        // open another box.
        if (type == 0) {
            // 邀请好友
            inviteFriend();
        } else if (type == 1) {
            // 继续拆盒
        } else if (type == 3) {
            // 跳转到奖品兑换列表页面
            turnToRewardList();
        }
    }
    
    /**
     * 邀请好友
     */
    private void inviteFriend() {
        startActivity(new Intent(this, LotteryInviteActivity.class));
    }
    
    /**
     * 跳转到奖品兑换列表
     */
    private void turnToRewardList() {
        startActivity(new Intent(this, RewardListActivity.class));
    }
    
    /**
     * 打开开启盲盒Dialog
     *
     * @param message
     */
    @Override
    public void showDialog(String message) {
        // The dialog and its image view are created on the first call only; the message argument
        // is not shown.
        if (mDialog == null) {
            mDialog = DialogUtil.showTranslateBgDialog(this, R.layout.dialog_open_blind_box, false);
            ivOpenBlindBox = (ImageView) mDialog.findViewById(R.id.ivOpenBlindBox);
        }
        // Skipping the memory cache makes each show reload the GIF, while the disk cache keeps the
        // decoded resource.
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(this).asGif().load(R.drawable.image_open_blind_box).apply(options).into(ivOpenBlindBox);
        mDialog.show();
    }
    
    /**
     * 关闭开启盲盒Dialog
     */
    @Override
    public void dismissDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
    
    /**
     * 初始化根布局
     *
     * @param savedInstanceState
     * @return 布局layout的id
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lottery_prize;
    }
    
    /**
     * ViewModel的ID
     *
     * @return
     */
    @Override
    public int initVariableId() {
        return BR.lotteryPrizeViewModel;
    }
}
