/*
 * Downloads every picture of a timeline entry into the cache directory as JPEG files and reports
 * the cached paths to a DownloadListener after each picture. startLoad loops on a pool thread over
 * getPicCount pictures, clears stale files, records each path and queues an OkHttp download; each
 * callback then hands the same live list to the listener on the UI thread, without the path of a
 * failed picture. No cache directory check or empty check comes first, so a count of zero leads to
 * no listener call at all.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.dalrorex.gongxiangApp.oksever.ClientProvider;
import com.dalrorex.gongxiangApp.ui.entity.WechatTimeLineVO;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class DownTimeLinePicUtils {
    /**
     * Static, so every instance shares it and the last constructor call sets it.
     */
    private static String cacheDir;
    /**
     * A plain list filled on the pool thread and trimmed in UI runnables; the listener receives
     * this list itself, not a copy.
     */
    private List<String> files=new ArrayList<>();
    private Context context;
    private DownloadListener listener;
    private WechatTimeLineVO timeLineVO;
    public DownTimeLinePicUtils(Context context,WechatTimeLineVO wechatTimeLineVO, DownloadListener listener) {
        this.listener = listener;
        this.context=context;
        this.timeLineVO=wechatTimeLineVO;
        cacheDir = FileUtils.getCachePath();
    }
    public void startLoad(){
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                // getPicCount bounds the loop and getPic(i) supplies each URL, so the two must
                // agree on the number of pictures.
                for (int i=0;i<timeLineVO.getPicCount();i++) {
                    String path = timeLineVO.getPic(i);
                    Log.i("str",path);
                    // The id appears twice in the name, e.g. picture 1 of entry 9 becomes cacheDir
                    // + sy_yes_9_9_1.jpg; the sy_yes_ prefix is fixed here.
                    String fileName = cacheDir + "sy_yes_" + timeLineVO.getId() +"_"+ timeLineVO.getId()+ "_"+i + ".jpg";
                    // A file from an earlier download under this name is deleted first;
                    // CommonUtils.delSourceFile on the cache directory runs only after a
                    // successful delete.
                    if (FileUtils.fileIsExists(fileName)) {
                        if (FileUtils.deleteFile(new File(fileName))) {
                            Log.i("delSourceFile", "true");
                            CommonUtils.delSourceFile(context, cacheDir);
                        }
                    }
                    File file = new File(fileName);
                    // Added before the download is queued, so the last picture's callback gets
                    // the whole list, less the pictures that failed.
                    files.add(fileName);
                    downloadImg(path, file);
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
        // The URL is fetched unchanged with a plain GET, and no watermark parameter is added.
        Request request = new Request.Builder()
                .get()
                .url(imageURL)
                .build();
        // Callbacks run on OkHttp's dispatcher threads, so the listener is reached only through
        // executeInUI.
        Call call = ClientProvider.create(context).newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only timeouts are retried, with the same request and callback and no limit.
                // Other failures are passed to the listener without a toast.
                if (e instanceof SocketTimeoutException) {
                    Call call2 = ClientProvider.create(context).newCall(call.request());
                    call2.enqueue(this);
                } else {
                    ThreadPoolUtils.executeInUI(new Runnable() {
                        @Override
                        public void run() {
                            // Removing the path keeps the list to pictures not known to have
                            // failed.
                            files.remove(target.getPath());
                            if (listener != null) {
                                listener.onSuccess(files);
                            }
                        }
                    });
                }

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    if (response.isSuccessful()) {
                        // The whole body is decoded into a Bitmap in memory; null means the bytes
                        // were not a decodable image.
                        Bitmap b = BitmapFactory.decodeStream(response.body().byteStream());
                        // The stream is opened before the null check, so an undecodable body still
                        // leaves an empty file whose path stays in the list.
                        FileOutputStream fileOutputStream = new FileOutputStream(target);//图片名称
                        try {
                            if (b != null) {
                                // Quality 100 JPEG re-encoding makes every cached file a JPEG,
                                // matching the .jpg name.
                                b.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                fileOutputStream.flush();
                                fileOutputStream.close();
                            }
                            // Undecodable bytes would stay so on a retry, so they are reported too.
                            ThreadPoolUtils.executeInUI(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onSuccess(files);
                                    }
                                }
                            });
                        } finally {
                            // The finally closes the stream again; a second close of a
                            // FileOutputStream has no effect.
                            fileOutputStream.close();
                        }

                    } else {
                        // A non-2xx reply also goes to onSuccess, without its path, together with a
                        // toast of the status text.
                        ThreadPoolUtils.executeInUI(new Runnable() {
                            @Override
                            public void run() {
                                files.remove(target.getPath());
                                if (listener != null) {
                                    listener.onSuccess(files);
                                }
                                MToastUtil.showBottomToast(CommonUtils.convertStatusCode(response.code()));
                            }
                        });
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // Any exception from decoding, opening or writing the file lands here; outside
                    // the timeout case the path is dropped and the listener and a status toast
                    // follow.
                    if (e instanceof SocketTimeoutException) {
                        Call call2 = ClientProvider.create(context).newCall(call.request());
                    }else {
                        ThreadPoolUtils.executeInUI(new Runnable() {
                            @Override
                            public void run() {
                                files.remove(target.getPath());
                                if (listener != null) {
                                    listener.onSuccess(files);
                                }
                                MToastUtil.showBottomToast(CommonUtils.convertStatusCode(response.code()));
                            }
                        });
                    }

                }finally {
                    // Only the body is closed here; in OkHttp closing the body is what releases
                    // the connection.
                    response.body().close();
                }
            }
        });

    }

}
