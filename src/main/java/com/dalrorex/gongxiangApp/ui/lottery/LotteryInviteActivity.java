/*
 * Builds an invitation image that can be shared to WeChat or saved to the gallery. On setup it
 * asks the view model for a QR code and shows it once loadSuccess fires. The first share or save
 * action renders the background layout into a bitmap and byte array kept on the view model. Later
 * actions reuse that snapshot, and share() sends it to a WeChat chat, the WeChat timeline or a
 * gallery file depending on a type code. onDestroy clears the snapshot and recycles the bitmap.
 */
package com.dalrorex.gongxiangApp.ui.lottery;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.databinding.ActivityLotteryInviteBinding;
import com.dalrorex.gongxiangApp.ui.lottery.vm.LotteryInviteViewModel;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.FileUtil;
import com.dalrorex.gongxiangApp.util.PermissionUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 抽奖邀请页面
 */
public class LotteryInviteActivity extends BaseActivity<ActivityLotteryInviteBinding, LotteryInviteViewModel> {
    
    /**
     * 微信分享缩略图大小
     */
    private int THUMB_SIZE = 150;
    
    /**
     * 初始化数据绑定
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.ivBackLotteryInvite.setOnClickListener(v -> finish());
        // Each button passes its type code (0 chat, 1 timeline, 2 save), so the same
        // snapshot-then-share path serves all three.
        binding.itlWxLotteryInvite.setOnClickListener(v -> { shareToWx(); });
        binding.itlPyqLotteryInvite.setOnClickListener(v -> { shareToPyq(); });
        binding.itlSaveLotteryInvite.setOnClickListener(v -> { saveToGallery(); });
        // 加载二维码成功事件
        viewModel.ui.loadSuccess.observe(this, v -> {
            // 显示生成的二维码
            binding.ivQRCodeLotteryInvite.setImageBitmap(CommonUtils.byteArrayToBmp(viewModel.mQRCodeSrc));
        });
        // 获取二维码
        viewModel.loadImage();
    }
    
    /**
     * 分享到微信
     */
    private void shareToWx() {
        if (viewModel.mImageSrc == null) {
            downloadImage(0);
        } else {
            share(0);
        }
    }
    
    /**
     * 分享到朋友圈
     */
    private void shareToPyq() {
        if (viewModel.mImageSrc == null) {
            downloadImage(1);
        } else {
            share(1);
        }
    }
    
    /**
     * 保存图片到相册
     */
    private void saveToGallery() {
        // Only saving needs storage permission; without it the method requests it with request
        // code 0 and returns, so nothing is saved on this tap.
        if (!PermissionUtils.Companion.hasExternalStoragePermission(this)) {
            PermissionUtils.Companion.applyExternalStoragePermission(this, 0);
            return;
        }
        if (viewModel.mImageSrc == null) {
            downloadImage(2);
        } else {
            share(2);
        }
    }
    
    /**
     * 下载（合成）图片
     *
     * @param type 0 分享到微信，1 分享到朋友圈，2 保存到相册
     */
    private void downloadImage(int type) {
        // Enabling and building the drawing cache renders the layout as it looks on screen, which
        // is read into a bitmap before the cache is switched off again.
        binding.rlBgLotteryInvite.setDrawingCacheEnabled(true);
        binding.rlBgLotteryInvite.buildDrawingCache();
        viewModel.mImageBitmap = Bitmap.createBitmap(binding.rlBgLotteryInvite.getDrawingCache());
        // A non-null mImageSrc marks the snapshot as taken, so later taps skip this rendering and
        // go straight to share().
        viewModel.mImageSrc = CommonUtils.bmpToByteArray(viewModel.mImageBitmap, false);
        binding.rlBgLotteryInvite.setDrawingCacheEnabled(false);
        share(type);
    }
    
    /**
     * 分享
     *
     * @param type 0 分享到微信，1 分享到朋友圈，2 保存到相册
     */
    private void share(int type) {
        // Guards against a snapshot that failed to convert, so no share or save runs without image
        // bytes.
        if (viewModel.mImageSrc == null) {
            return;
        }
        // 分享
        switch (type) {
            case 0:
                shareToWeChat(0);
                break;
            case 1:
                shareToWeChat(1);
                break;
            case 2:
                // The millisecond timestamp gives each save its own file name, so repeated saves
                // do not reuse one name.
                String fileName = "LotteryInvite" + (System.currentTimeMillis()) + ".jpg";
                FileUtil.saveImage(this, viewModel.mImageSrc, fileName);
                // The toast is shown once saveImage returns; its outcome is not checked here.
                ToastUtils.showShort("保存成功");
                break;
            default:
                break;
        }
    }
    
    /**
     * 分享图片到微信
     *
     * @param flag 0 会话，1 朋友圈
     */
    private void shareToWeChat(int flag) {
        // WeChat sharing uses the bitmap, not the byte array, so it depends on downloadImage
        // having set mImageBitmap.
        WXImageObject imageObj = new WXImageObject(viewModel.mImageBitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObj;
        // The thumbnail is always scaled to 150 by 150, so a non-square snapshot is stretched.
        Bitmap thumb = Bitmap.createScaledBitmap(viewModel.mImageBitmap, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = CommonUtils.bmpToByteArray(thumb, false);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // Flag 0 picks a chat; any other value picks the timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        SampleApplication.api.sendReq(req);
    }
    
    /**
     * Gives a unique transaction id, for example "img" followed by the current milliseconds, or
     * just the milliseconds for a null type.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    
    /**
     * Activity销毁时调用
     */
    @Override
    protected void onDestroy() {
        // The snapshot is cleared and the bitmap recycled so its pixel memory is freed with the
        // page; both fields are nulled so a later read does not reuse a recycled bitmap.
        viewModel.mImageSrc = null;
        if (viewModel.mImageBitmap != null) {
            viewModel.mImageBitmap.recycle();
            viewModel.mImageBitmap = null;
        }
        super.onDestroy();
    }
    
    /**
     * 初始化根布局
     *
     * @param savedInstanceState
     * @return 布局layout的id
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lottery_invite;
    }
    
    /**
     * ViewModel的ID
     *
     * @return
     */
    @Override
    public int initVariableId() {
        return BR.lotteryInviteViewModel;
    }
}
