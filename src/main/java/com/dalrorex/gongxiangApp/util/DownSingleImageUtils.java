/*
 * Downloads one image URL into the cache directory under a time-based name and reports it to a
 * DownloadImageListener as a list of paths. startDownLoad checks the cache directory on a pool
 * thread, queues one OkHttp call and records the path; the callback re-encodes the body as JPEG
 * and, on the UI thread, passes the listener this list, from which the path is removed again if
 * the download failed.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalrorex.gongxiangApp.oksever.ClientProvider;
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

public class DownSingleImageUtils {
    /**
     * Static, so all instances share it and the last constructor call sets it for each of them.
     */
    private static String cacheDir;
    private String imageUrl;
    /**
     * Each startDownLoad call adds one path; the listener receives this list itself, not a copy.
     */
    private List<String> files=new ArrayList();
    private Context context;
    private DownloadImageListener listener;
    public DownSingleImageUtils(Context context, String imageUrl, DownloadImageListener listener) {
        this.listener = listener;
        this.context=context;
        this.imageUrl=imageUrl;
        cacheDir = FileUtils.getCachePath();
    }
    /**
     * Returns at once; the result arrives later through the listener on the UI thread.
     */
    public void startDownLoad(){
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                // Without a cache directory only a toast is shown and the listener is never
                // called.
                if (StringUtils.isEmpty(cacheDir)) {
                    ThreadPoolUtils.executeInUI(new Runnable() {
                        @Override
                        public void run() {
                            MToastUtil.showBottomToast("手机内存不足，请清理后再重试");
                        }
                    });
                    return;
                }
                    // The millisecond clock value names the file, so each call writes a new file
                    // and no stale file needs deleting first.
                    String path=cacheDir+System.currentTimeMillis()+".jpg";
                    File file=new File(path);
                    downloadImg(imageUrl,file);
                    files.add(path);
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
        // A plain GET for the single image; the body is decoded and re-encoded rather than copied
        // as is.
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
                // Other failures are passed on to the listener.
                if (e instanceof SocketTimeoutException) {
                    Call call2 = ClientProvider.create(context).newCall(call.request());
                    call2.enqueue(this);
                } else {
                    ThreadPoolUtils.executeInUI(new Runnable() {
                        @Override
                        public void run() {
                            // Removing the path leaves the listener an empty list when this was
                            // the only download.
                            files.remove(target.getPath());
                            if (listener != null) {
                                listener.onSuccess(files);
                            }
                        }
                    });
                }

            }

            @Override
            public void onResponse(Call call, final Response response)  {
                try {
                    if (response.isSuccessful()) {
                        // The whole body is decoded into a Bitmap in memory; null means the bytes
                        // were not a decodable image.
                        Bitmap b = BitmapFactory.decodeStream(response.body().byteStream());
                        // The stream is opened before the null check, so an undecodable body still
                        // leaves an empty file whose path is reported.
                        FileOutputStream fileOutputStream = new FileOutputStream(target);//图片名称
                        try {
                        if (b != null) {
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

                } finally {
                    // Closing the response on every path frees the connection before the UI
                    // runnable reads response.code().
                    response.close();
                }
            }
        });

    }

}
