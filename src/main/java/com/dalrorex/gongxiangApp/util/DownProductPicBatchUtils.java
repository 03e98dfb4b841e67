/*
 * Downloads every picture of one product into the temp cache directory as JPEG files, optionally
 * asking the image server to draw a text watermark first, and reports through a DownloadListener.
 * startLoad runs on a pool thread: it checks the cache directory and the picture count, then for
 * each picture URL deletes any stale file, records the target File in the shared list and queues
 * an asynchronous OkHttp download. Each download ends on the UI thread by handing the same live
 * list to the listener, after removing its own File if it failed. The listener therefore hears
 * once per picture, not once at the end.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.dalrorex.gongxiangApp.oksever.ClientProvider;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class DownProductPicBatchUtils {
    /**
     * Static, so all instances share it and each constructor call overwrites it with the current
     * temp path; an empty value makes startLoad stop with a toast.
     */
    private static String cacheDir;
    /**
     * Written by the loop thread and trimmed from UI runnables while the listener may still hold
     * it; a copy-on-write list lets the listener iterate a snapshot while other downloads add or
     * remove entries.
     */
    private List<File> files=new CopyOnWriteArrayList<>();
    private Context context;
    private com.dalrorex.gongxiangApp.listener.DownloadListener listener;
    private ProductVO downPersonProductVO;
    public DownProductPicBatchUtils(Context context, ProductVO productVO, com.dalrorex.gongxiangApp.listener.DownloadListener listener) {
        this.listener = listener;
        this.context=context;
        this.downPersonProductVO=productVO;
        cacheDir = FileUtil.getCacheTempPath();
    }
    /**
     * Returns at once; all work runs on a pool thread and results arrive through the listener on
     * the UI thread, possibly several times.
     */
    public void startLoad(){
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                boolean downWatermark= SharePersonUtils.isDownWatermark();
                // The watermark text is the user's watermark setting followed by the product code,
                // so the login cache must hold a user before this runs.
                String str=CacheUtils.getLoginVO().getUser().getWatermark()+downPersonProductVO.getCode();
                str = StringUtils.isNotEmpty(str) ? Base64Util.encodeToString(str) : "";
                // Without a directory no file can be written, so only a toast is shown and the
                // listener is never called.
                if (StringUtils.isEmpty(cacheDir)){
                    ThreadPoolUtils.executeInUI(new Runnable() {
                        @Override
                        public void run() {
                            MToastUtil.showBottomToast("手机内存不足，请清理后再重试");
                        }
                    });
                    return;
                }
                // The count field, not the list size, decides the empty case; a count of zero or
                // less reports one fresh empty list and queues nothing.
                if (downPersonProductVO.getPictureCount()<=0){
                    ThreadPoolUtils.executeInUI(new Runnable() {
                        @Override
                        public void run() {
                            if (listener!=null) {
                                listener.onSuccess(new ArrayList<>());
                            }
                        }
                    });
                    return;
                }
                // The index becomes part of the file name, so picture 2 of a product with holder H
                // and id 7 is cached as cacheDir + sy_yes_H72.jpg? No: holder and id are joined
                // directly, giving sy_yes_H7_2.jpg or sy_no_H7_2.jpg.
                for (int i = 0; i < downPersonProductVO.getPics().getPicList().size(); i++) {
                    if (downWatermark){
                        String path = cacheDir + "sy_yes_" + downPersonProductVO.getHolder()+ downPersonProductVO.getId() +"_"+ i + ".jpg";
                        // A file left from an earlier download under the same name is deleted so
                        // the new bytes replace it; only after a successful delete is
                        // CommonUtils.delSourceFile also called on the cache directory.
                        if (FileUtil.fileIsExists(path)){
                            if (FileUtil.deleteFile(path)){
                                Log.i("delSourceFile", "true");
                                CommonUtils.delSourceFile(context, cacheDir);
                            }
                        }
                        File file=new File(path);
                        // The watermark parameters are appended to the original picture URL, with
                        // the encoded text placed in the text_ field.
                        String strurl = downPersonProductVO.getPics().getPicList().get(i)+ "?x-oss-process=image/watermark,type_d3F5LXplbmhlaQ,size_25,text_" + str + ",color_FFFFFF,shadow_81,t_100,g_nw,x_5,y_5";
                        // Added before the download is queued, so the last callback's list holds
                        // every path but those of pictures whose download failed.
                        files.add(file);
                        downloadImg(strurl, file);
                    }else {
                        // Without a watermark the original URL is fetched unchanged and the file
                        // gets the sy_no_ prefix, so plain and watermarked copies of one picture
                        // never share a file.
                        String path = cacheDir + "sy_no_"  + downPersonProductVO.getHolder()+ downPersonProductVO.getId() +"_"+ i + ".jpg";
                        if (FileUtil.fileIsExists(path)){
                            if (FileUtil.deleteFile(path)){
                                Log.i("delSourceFile", "true");
                                CommonUtils.delSourceFile(context, cacheDir);
                            }
                        }
                        File file=new File(path);
                        String strurl = downPersonProductVO.getPics().getPicList().get(i);
                        files.add(file);
                        downloadImg(strurl, file);
                    }
                }
            }
        });
    }
    /**
     * 下载图片
     *
     * @param imageURL 下载的路径
     * @param target   命名
     * @return void
     */
    private void downloadImg( String imageURL, File target) {
        // A plain GET for one picture; the body is decoded and re-encoded rather than saved byte
        // for byte.
        Request request = new Request.Builder()
                .get()
                .url(imageURL)
                .build();
        // enqueue runs the callbacks on OkHttp's dispatcher threads, so the listener is only ever
        // reached through executeInUI.
        Call call = ClientProvider.create(context).newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LoggerUtils.e("?????????22222");
                // Only timeouts are retried, with the same request and this same callback and no
                // retry limit. Any other failure is passed to the listener with the current list.
                if (e instanceof SocketTimeoutException) {
                    Call call2 = ClientProvider.create(context).newCall(call.request());
                    call2.enqueue(this);
                } else {
                    ThreadPoolUtils.executeInUI(new Runnable() {
                        @Override
                        public void run() {
                            // Removing by File equality drops only this picture's entry, so the
                            // listener sees the files of the pictures not yet known to have
                            // failed.
                            files.remove(target);
                            if (listener != null) {
                                listener.onSuccess(files);
                            }
                        }
                    });
                }

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                LoggerUtils.e("?????????22223");
                try {
                    if (response.isSuccessful()) {
                        // The whole body is decoded into a Bitmap in memory; null means the bytes
                        // were not a decodable image, and then no file is written.
                        Bitmap b = BitmapFactory.decodeStream(response.body().byteStream());
                        if (b != null) {
                            FileOutputStream fileOutputStream = new FileOutputStream(target);//图片名称
                            try {
                                // Re-encoding as JPEG at quality 100 makes every cached file a
                                // JPEG whatever format the server sent, matching the .jpg name.
                                b.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                fileOutputStream.flush();
                            } finally {
                                // Closing in finally frees the file handle even when compress or
                                // flush throws; such an exception then reaches the catch below.
                                fileOutputStream.close();
                            }
                        }
                        // Fires once per image, each time with the whole list. Undecodable bytes
                        // would stay so on a retry, so they are reported too.
                        ThreadPoolUtils.executeInUI(new Runnable() {
                            @Override
                            public void run() {
                                LoggerUtils.e("?????????22224");
                                if (listener != null) {
                                    listener.onSuccess(files);
                                }
                            }
                        });
                        LoggerUtils.e("?????????22225");

                    } else {
                        // A non-2xx reply also goes to onSuccess, without its file, together with a
                        // toast of the status text.
                        ThreadPoolUtils.executeInUI(new Runnable() {
                            @Override
                            public void run() {
                                files.remove(target);
                                if (listener != null) {
                                    listener.onSuccess(files);
                                }
                                MToastUtil.showBottomToast(CommonUtils.convertStatusCode(response.code()));
                                Log.i("onResponse","run: "+response.code());
                            }
                        });
                        LoggerUtils.e("?????????22226");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // Any exception from decoding, opening or writing the file lands here; outside
                    // the timeout case the picture's File is dropped and the listener and a status
                    // toast follow, as for a non-2xx reply.
                    if (e instanceof SocketTimeoutException) {
                        Call call2 = ClientProvider.create(context).newCall(call.request());
                        LoggerUtils.e("?????????22227");
                    }else {
                        ThreadPoolUtils.executeInUI(new Runnable() {
                            @Override
                            public void run() {
                                files.remove(target);
                                if (listener != null) {
                                    listener.onSuccess(files);
                                }
                                MToastUtil.showBottomToast(CommonUtils.convertStatusCode(response.code()));
                                Log.i("onResponse","run2: "+response.code());
                            }
                        });
                        LoggerUtils.e("?????????22228");
                    }
                } finally {
                    // Closing the response in finally frees the connection on every path; the
                    // posted runnables read only response.code() afterwards.
                    response.close();
                }
            }
        });

    }

}
