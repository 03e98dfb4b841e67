package com.dalrorex.gongxiangApp.ui.share.utils;

import android.app.Activity;
import android.content.Context;

import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.ui.share.ShareUtil;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;

import java.util.List;

/**
 * Shares pictures or a video to one named app (Weibo, Douyin, Xiaohongshu, Facebook) through
 * ShareUtil's send intent, and web pages to WeChat. The methods are static; INSTANCE lets callers
 * reach them as ShareUtils.INSTANCE.x(...) too.
 */
public class ShareUtils {

    public static final ShareUtils INSTANCE = new ShareUtils();

    private static final String PACKAGE_WEIBO = "com.sina.weibo";
    private static final String PACKAGE_DOUYIN = "com.ss.android.ugc.aweme";
    private static final String PACKAGE_XHS = "com.xingin.xhs";
    private static final String PACKAGE_FACEBOOK = "com.facebook.katana";

    private ShareUtils() {
    }

    /** files may be local paths, "file://" addresses or picture URLs (downloaded first). */
    public static void shareWeiBo(List<String> files, String text, boolean isVideo) {
        ShareUtil.sendFiles(SampleApplication.getAppContext(), files, "微博", text, isVideo, PACKAGE_WEIBO);
    }

    public static void douYun(Context context, List<String> files, boolean isVideo) {
        ShareUtil.sendFiles(context, files, "抖音", null, isVideo, PACKAGE_DOUYIN);
    }

    public static void littleredbook(Context context, List<String> files, boolean isVideo) {
        ShareUtil.sendFiles(context, files, "小红书", null, isVideo, PACKAGE_XHS);
    }

    public static void shareFacebook(List<String> files, String text, boolean isVideo) {
        ShareUtil.sendFiles(SampleApplication.getAppContext(), files, "Facebook", text, isVideo, PACKAGE_FACEBOOK);
    }

    /** Shares url as a WeChat web page: scene 0 to a chat, 1 to Moments, imageUrl as its thumbnail. */
    public static void ShareWechatWebpager(Activity activity, int scene, String title, String imageUrl, String url) {
        CommonShareUtils.shareLinkToWechat(url, title, imageUrl, scene);
    }
}
