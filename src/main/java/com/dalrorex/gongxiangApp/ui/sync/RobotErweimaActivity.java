/*
 * Displays a QR code image fetched from the server and lets the user save it to the gallery, send
 * it to a friend or share it to the circle of friends. Each of those actions downloads the image
 * again on a worker thread, writes it as a JPEG in the cache directory, and then goes back to the
 * UI thread for the chosen action. The view fields are filled in by
 * RobotErweimaActivity_ViewBinding, which also routes every click to onViewClicked.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.enums.Interfaces;
import com.dalrorex.gongxiangApp.manager.GlideManager;
import com.dalrorex.gongxiangApp.oksever.HttpUtils;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.FileUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 机器人二维码页
 */

public class RobotErweimaActivity extends BaseActivity {
    /**
     * These view fields are package-visible because the binding class in the same package assigns
     * them directly and nulls them on unbind.
     */
    TextView messageTitle;
    ImageView ivErweima;
    TextView etDescription;
    TextView tvRight;
    /**
     * Set in initData and used only inside saveErweima's UI callback, for the friend share (type
     * 1) and the circle share (type 3).
     */
    private CommonShareUtils commonShareUtils;

    @Override
    public int intiLayout() {
        return R.layout.activity_robot_erweima;
    }

    @Override
    public void initView() {
        messageTitle.setText("同步助手微信二维码");
        // The current millisecond timestamp in the v parameter makes every load a different URL,
        // so a cached image is not reused. The displayed image uses type=1, while saveErweima
        // downloads type=0.
        GlideManager.glideLoader(this, Interfaces.getInterfaceUrl(false, "/basedata/getWxRobot.action?type=1&v=" + System.currentTimeMillis()), ivErweima);
        // Html.fromHtml turns the <b> heading and <br/> breaks into styled, multi-line text. The
        // same steps are repeated as plain text in the circle share caption.
        etDescription.setText(Html.fromHtml("<b>批量同步微信步骤</b><br/>1. 让需要同步的人添加同步助手微信为好友<br/>2. 如果已发送，或已添加请复制需要同步的人的微信号<br/>3.点击下一步添加微信"));
        tvRight.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        commonShareUtils = CommonShareUtils.getInstance(this);
    }

    /**
     * Each share or save button passes a type code to saveErweima: 1 sends to a friend, 2 saves to
     * the gallery, 3 shares to the circle.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.save_qr_code:
                saveErweima(2);
                break;
            case R.id.send_wechat_friends:
                saveErweima(1);
                break;
            case R.id.share_the_circle_of_friends:
                saveErweima(3);
                break;
            case R.id.tv_add_weixin:
                startActivity(new Intent(this, WechatFriendsActivity.class));
                // Finishing after the start means pressing back on the next screen does not return
                // here.
                finish();
                break;
        }
    }

    /**
     * The progress dialog is shown before the worker task starts, and both the success path and
     * the failure path dismiss it on the UI thread. The download runs off the main thread because
     * Android forbids network I/O on the main thread.
     */
    private void saveErweima(final int type) {
        DialogUtils.show(this);
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap webBitmap;
                try {
                    webBitmap = BitmapFactory.decodeStream(HttpUtils.getImageStream(Interfaces.getInterfaceUrl(false, "/basedata/getWxRobot.action?type=0&v=" + System.currentTimeMillis())));
                    // The timestamp prefix gives each save its own file name, so repeated saves do
                    // not overwrite one another.
                    String file_name = FileUtils.getCachePath() + System.currentTimeMillis() + "机器人二维码.jpg";
                    CommonUtils.saveBitmap2file(webBitmap, file_name);
                    // The path is wrapped in a final list because the share helpers take a list
                    // and the inner Runnable can only capture final locals.
                    final ArrayList<String> paths = new ArrayList<>();
                    paths.add(file_name);
                    // Dialogs, toasts and broadcasts are posted back to the UI thread rather than
                    // run on the pool thread.
                    ThreadPoolUtils.executeInUI(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.dismiss();
                            if (type == 1) {
                                commonShareUtils.shareToFriendByPath(paths);
                                MToastUtil.showBottomToast("正在开启微信,请稍候。。。");
                            } else if (type == 2) {
                                // The media scanner broadcast makes the gallery list the newly
                                // written cache file.
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                intent.setData(CommonUtils.fromFile(RobotErweimaActivity.this, new File(paths.get(0))));
                                sendBroadcast(intent);
                                MToastUtil.showBottomToast("成功保存到相册！");
                            } else if (type == 3) {
                                SampleApplication.price = 0;
                                commonShareUtils.shareToCircle(paths, "批量同步微信步骤\n" +
                                        "1. 让需要同步的人添加同步助手微信为好友\n" +
                                        "2. 如果已发送，或已添加请复制需要同步的人的微信号\n" +
                                        "3.点击下一步添加微信");
                                MToastUtil.showBottomToast("正在开启微信,请稍候。。。");
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    ThreadPoolUtils.executeInUI(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.dismiss();
                            DialogUtils.showDialog(RobotErweimaActivity.this, "二维码下载失败，请重试!");
                        }
                    });
                }
            }
        });
    }
}
