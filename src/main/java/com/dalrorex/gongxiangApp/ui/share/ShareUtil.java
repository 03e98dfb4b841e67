package com.dalrorex.gongxiangApp.ui.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.dalrorex.gongxiangApp.ui.entity.ShareMethodEntity;
import com.dalrorex.gongxiangApp.ui.share.adapter.EditShareTypeAdapter;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DownloadImgUtils;
import com.dalrorex.gongxiangApp.util.FileUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Hands downloaded pictures and videos to other apps through ACTION_SEND / ACTION_SEND_MULTIPLE
 * intents, and holds the list of share types that ShareTypeView shows (each one switched on or
 * off under its title in SPUtils, edited in showEditShareTypeDialog).
 */
public class ShareUtil {

    private static final String PACKAGE_WSXC = "com.truedian.dragon";

    private static final String[] SHARE_TYPES = {
            "朋友圈", "小程序", "微博", "QQ空间", "抖音", "小红书",
            "咸鱼", "Facebook", "保存到手机", "更多", "编辑"
    };

    public static String[] getShareType(Context context) {
        return SHARE_TYPES.clone();
    }

    /**
     * Lists every share type except "编辑" itself with its on/off switch; a switch is saved as soon
     * as it is tapped.
     */
    public static void showEditShareTypeDialog(Activity activity) {
        List<ShareMethodEntity> list = new ArrayList<>();
        for (String type : getShareType(activity)) {
            if ("编辑".equals(type)) {
                continue;
            }
            ShareMethodEntity entity = new ShareMethodEntity();
            entity.setTitle(type);
            entity.enable = SPUtils.getInstance().getBoolean(type, true);
            list.add(entity);
        }
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new EditShareTypeAdapter(activity, list));
        new AlertDialog.Builder(activity)
                .setTitle("编辑")
                .setView(recyclerView)
                .setPositiveButton("确定", null)
                .show();
    }

    /** Sends the pictures to the photo-album app (PACKAGE_WSXC). */
    public static void sendImagetoAPP(Context context, List<String> files, String title, String text) {
        sendFiles(context, files, title, text, false, PACKAGE_WSXC);
    }

    /** Sends the pictures to an app the user picks. */
    public static void sendMoreImage(Context context, List<String> files, String title, String text) {
        sendFiles(context, files, title, text, false, null);
    }

    /** Sends one picture or video to an app the user picks. */
    public static void shareImage(Context context, String file, String title, boolean isVideo, String text) {
        List<String> files = new ArrayList<>();
        files.add(file);
        sendFiles(context, files, title, text, isVideo, null);
    }

    /**
     * Resolves the files (remote addresses are downloaded first, off the main thread), then starts
     * one ACTION_SEND (one file) or ACTION_SEND_MULTIPLE intent: for targetPackage when given,
     * otherwise through a chooser titled title.
     */
    public static void sendFiles(final Context context, final List<String> files, final String title, final String text,
                                 final boolean isVideo, final String targetPackage) {
        if (files == null || files.isEmpty()) {
            MToastUtil.showBottomToast("没有可分享的文件");
            return;
        }
        final List<String> sources = new ArrayList<>(files);
        ThreadPoolUtils.execute(() -> {
            final List<String> paths = localPaths(sources);
            ThreadPoolUtils.executeInUI(() -> startSend(context, paths, title, text, isVideo, targetPackage));
        });
    }

    private static void startSend(Context context, List<String> paths, String title, String text,
                                  boolean isVideo, String targetPackage) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            Uri uri = toUri(context, path, isVideo);
            if (uri != null) {
                uris.add(uri);
            }
        }
        if (uris.isEmpty()) {
            MToastUtil.showBottomToast("没有可分享的文件");
            return;
        }
        Intent intent;
        if (uris.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        intent.setType(isVideo ? "video/*" : "image/*");
        if (!TextUtils.isEmpty(text)) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (targetPackage != null) {
            intent.setPackage(targetPackage);
        } else {
            intent = Intent.createChooser(intent, title);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            MToastUtil.showBottomToast("没有可以分享的应用");
        } catch (Exception e) {
            e.printStackTrace();
            MToastUtil.showBottomToast("分享失败");
        }
    }

    /**
     * Local paths for the given entries: "file://" prefixes are dropped, http(s) addresses are
     * downloaded into the cache folder (entries that fail to download are left out). Runs off the
     * main thread.
     */
    static List<String> localPaths(List<String> sources) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < sources.size(); i++) {
            String source = sources.get(i);
            if (TextUtils.isEmpty(source)) {
                continue;
            }
            if (source.startsWith("http://") || source.startsWith("https://")) {
                File file = new File(FileUtils.getCachePath(), System.currentTimeMillis() + "_" + i + ".jpg");
                if (DownloadImgUtils.downloadImgByUrl(source, file)) {
                    paths.add(file.getAbsolutePath());
                }
            } else if (source.startsWith("file://")) {
                paths.add(Uri.parse(source).getPath());
            } else {
                paths.add(source);
            }
        }
        return paths;
    }

    /**
     * A content Uri of the media store entry for path when there is one; otherwise a picture is
     * added to the media store (CommonUtils.fromFile) and a video is given as a file Uri.
     */
    static Uri toUri(Context context, String path, boolean isVideo) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(file);
        }
        Uri collection = isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = context.getContentResolver().query(collection, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return Uri.withAppendedPath(collection, String.valueOf(cursor.getLong(0)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isVideo ? Uri.fromFile(file) : CommonUtils.fromFile(context, file);
    }
}
