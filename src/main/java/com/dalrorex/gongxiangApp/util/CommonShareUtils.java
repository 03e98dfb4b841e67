/*
 * Sends images, links and videos to WeChat and saves images to the gallery. Single images, web
 * pages and videos are wrapped in WeChat SDK messages and sent through SampleApplication.api.
 * Remote images are first downloaded to a cache file on a pool thread, and the send then happens
 * on the UI thread. Multi-image shares insert the files into MediaStore and open WeChat's share
 * screen with an explicit system intent. The instance methods notify the ShareListener through the
 * UI thread after a save or a started share.
 */
package com.dalrorex.gongxiangApp.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享到微信（好友 scene=0 / 朋友圈 scene=1）与保存到相册。单图、链接、视频走微信 SDK；多图走系统分享给微信。
 * 保存或分享发出后回调 ShareListener.shareComplete()。
 */
public class CommonShareUtils {

    /**
     * The package name is used both to check installation and as the target of the explicit share
     * intents.
     */
    private static final String WX_PACKAGE = "com.tencent.mm";
    private static final String KEY_DOWN_WATERMARK = "gongxiang_down_watermark";
    /**
     * Thumbnails are scaled to this square size in pixels, whatever the source's aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    private final Context context;
    private ShareListener shareListener;

    /**
     * getInstance returns a new object on each call, so a listener set on one instance is not seen
     * by another.
     */
    private CommonShareUtils(Context context) {
        this.context = context;
    }

    public static CommonShareUtils getInstance(Context context) {
        return new CommonShareUtils(context);
    }

    public void setShareListener(ShareListener listener) {
        this.shareListener = listener;
    }

    /** 是否装了该包名的应用。 */
    public static boolean checkPackInfo(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException when the package is absent, and that gives
        // false here.
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 下载图片时是否加水印。 */
    public static boolean isDownWatermark() {
        return DataHelper.getBooleanSF(SampleApplication.getInstance(), KEY_DOWN_WATERMARK, false);
    }

    public static void setDownWatermark(boolean watermark) {
        DataHelper.setBooleanSF(SampleApplication.getInstance(), KEY_DOWN_WATERMARK, watermark);
    }

    /** 是否当前登录用户自己的商品。 */
    public static boolean isSelf(ProductVO product) {
        LoginVO loginVO = CacheUtils.getLoginVO();
        if (product == null || loginVO == null || loginVO.getUser() == null || product.getHolder() == null) {
            return false;
        }
        // The holder matches if it equals either the user name or the user id; a null name or id
        // simply fails that comparison.
        return product.getHolder().equals(loginVO.getUser().getUserName()) || product.getHolder().equals(loginVO.getUser().getId());
    }

    private static int scene(int scene) {
        // Only 1 maps to Moments; 0 and every other value go to a chat.
        return scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
    }

    private static void send(WXMediaMessage message, int scene, String type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is the kind plus the current milliseconds, for example img12345, so
        // each request carries its kind.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = scene(scene);
        // When the SDK api is not set, the request is dropped without notice.
        if (SampleApplication.api != null) {
            SampleApplication.api.sendReq(req);
        }
    }

    private static byte[] thumb(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // A 600×400 source becomes a 150×150 thumbnail, stretched to fit, then encoded as JPEG at
        // quality 80.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    public static void sharePicSingle(Bitmap bitmap, int scene) {
        if (bitmap == null) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        message.thumbData = thumb(bitmap);
        send(message, scene, "img");
    }

    /** 先下载再分享单图。 */
    public static void sharePicSingleByUrl(String url, int scene) {
        // The download runs on a pool thread, and the toast or send is handed back to the UI
        // thread.
        ThreadPoolUtils.execute(() -> {
            Bitmap bitmap = downloadBitmap(url);
            ThreadPoolUtils.executeInUI(() -> {
                if (bitmap == null) {
                    MToastUtil.showBottomToast("图片下载失败");
                } else {
                    sharePicSingle(bitmap, scene);
                }
            });
        });
    }

    /** 网页链接，缩略图取 thumbUrl。 */
    public static void shareLinkToWechat(String url, String title, String thumbUrl, int scene) {
        ThreadPoolUtils.execute(() -> {
            // A blank thumbUrl or a failed download leaves thumbData null, and the link is still
            // sent.
            Bitmap bitmap = StringUtils.isEmpty(thumbUrl) ? null : downloadBitmap(thumbUrl);
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage message = new WXMediaMessage(webpage);
            message.title = title;
            // The title also serves as the description.
            message.description = title;
            message.thumbData = thumb(bitmap);
            ThreadPoolUtils.executeInUI(() -> send(message, scene, "webpage"));
        });
    }

    /** 商品视频分享到朋友圈（视频地址取商品的 picturePath，封面取首图）。 */
    public static void shareVideoToCircle(Activity activity, ProductVO product) {
        if (product == null || StringUtils.isEmpty(product.getPicturePath())) {
            MToastUtil.showBottomToast("该商品没有视频");
            return;
        }
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = product.getPicturePath();
        WXMediaMessage message = new WXMediaMessage(video);
        message.title = product.getTitle();
        message.description = product.getUpdateContent();
        // Always sent with scene 1, so it goes to Moments.
        send(message, 1, "video");
    }

    private static Bitmap downloadBitmap(String url) {
        // Each download gets a new file, named by the current milliseconds, in the temp cache
        // directory. The result is null if the download reports failure, and also whenever
        // decodeFile fails to decode the file.
        File file = new File(FileUtils.getCacheTempPath(), System.currentTimeMillis() + ".jpg");
        if (!DownloadImgUtils.downloadImgByUrl(url, file)) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * Null or empty text leaves the clipboard unchanged.
     */
    private void copyText(String text) {
        if (StringUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /** 存进系统相册，返回相册里的 Uri。 */
    private List<Uri> insertToGallery(List<String> paths) {
        List<Uri> uris = new ArrayList<>();
        if (paths == null) {
            return uris;
        }
        for (String path : paths) {
            try {
                // insertImage copies the file into the gallery. A failing path is logged and
                // skipped, so the result can be shorter than paths.
                String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), path, new File(path).getName(), null);
                if (uri != null) {
                    uris.add(Uri.parse(uri));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return uris;
    }

    /** 回调放到主线程的下一轮：调用方在保存或分享之后才设置监听。 */
    private void complete() {
        ThreadPoolUtils.executeInUI(() -> {
            if (shareListener != null) {
                shareListener.shareComplete();
            }
        });
    }

    /** 图片存相册、文案复制到剪贴板。 */
    public void saveToGallery(List<String> paths, String desc) {
        List<Uri> uris = insertToGallery(paths);
        copyText(desc);
        // The count is the number actually inserted, so 3 paths with one failure report 2.
        MToastUtil.showBottomToast("已保存" + uris.size() + "张图片到相册");
        complete();
    }

    public void saveToGalleryByUrl(String url) {
        ThreadPoolUtils.execute(() -> {
            // Uses FileUtils.getCachePath, unlike the temp path that downloadBitmap uses.
            File file = new File(FileUtils.getCachePath(), System.currentTimeMillis() + ".jpg");
            boolean ok = DownloadImgUtils.downloadImgByUrl(url, file);
            ThreadPoolUtils.executeInUI(() -> {
                if (!ok) {
                    MToastUtil.showBottomToast("图片下载失败");
                    return;
                }
                List<String> paths = new ArrayList<>();
                paths.add(file.getAbsolutePath());
                // No description is passed, so the clipboard is left as it is.
                saveToGallery(paths, null);
            });
        });
    }

    private void shareImages(List<String> paths, String className, String text) {
        // Checked first, so nothing is inserted into the gallery when WeChat is not installed.
        if (!checkPackInfo(context, WX_PACKAGE)) {
            MToastUtil.showBottomToast("没有安装微信！");
            return;
        }
        // WeChat receives gallery content Uris in EXTRA_STREAM, not file paths; the ArrayList copy
        // is what putParcelableArrayListExtra accepts.
        ArrayList<Uri> uris = new ArrayList<>(insertToGallery(paths));
        copyText(text);
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setComponent(new ComponentName(WX_PACKAGE, className));
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // The same text goes both to the clipboard and into the Kdescription extra.
        intent.putExtra("Kdescription", text);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If the share screen can't be started, a toast shows and the listener is not called, but
        // the images stay in the gallery.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            MToastUtil.showBottomToast("打开微信失败");
            return;
        }
        complete();
    }

    /** 多图 + 文案发朋友圈（文案同时复制到剪贴板）。 */
    public void shareToCircle(List<String> paths, String text) {
        shareImages(paths, "com.tencent.mm.ui.tools.ShareToTimeLineUI", text);
    }

    /** 多图发给好友。 */
    public void shareToFriendByPath(List<String> paths) {
        // With null text, nothing is copied and the description extra is null.
        shareImages(paths, "com.tencent.mm.ui.tools.ShareImgUI", null);
    }
}
