/*
 * Downloads the pictures of one product into the cache directory as JPEG files, optionally with a
 * server-drawn text watermark, and gives a DownloadImageListener the cached paths as strings.
 * startLoad works on a pool thread: it checks the cache directory and the picture list, then for
 * each URL clears any stale file, records the path in a synchronized list and queues an OkHttp
 * download. Each download ends on the UI thread with a listener call that gets a fresh copy of the
 * list, less the path of a failed picture, so the listener hears once per picture.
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
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class DownProductPicUtils {
    /**
     * Static, so all instances share it and the last constructor call decides it for every
     * instance.
     */
    private static String cacheDir;
    /**
     * Synchronized because the loop thread adds while UI runnables remove; download callbacks pass
     * copies, so later changes do not reach a list the listener keeps.
     */
    private List<String> files=Collections.synchronizedList(new ArrayList<String>());
    private Context context;
    private DownloadImageListener listener;
    private ProductVO downPersonProductVO;
    public DownProductPicUtils(Context context, ProductVO productVO, DownloadImageListener listener) {
        this.listener = listener;
        this.context=context;
        this.downPersonProductVO=productVO;
        cacheDir = FileUtils.getCachePath();
    }
    public void startLoad(){
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                boolean downWatermark=CommonShareUtils.isDownWatermark();
                String str=CacheUtils.getLoginVO().getUser().getWatermark()+downPersonProductVO.getCode();
                // The emptiness test runs on watermark plus code, but only the product code is
                // Base64-encoded and used as the watermark text.
                str = StringUtils.isNotEmpty(str) ? Base64Utils.encodeToString(downPersonProductVO.getCode()) : "";
                // Without a directory only a toast is shown and the listener is never called.
                if (StringUtils.isEmpty(cacheDir)){
                    ThreadPoolUtils.executeInUI(new Runnable() {
                        @Override
                        public void run() {
                            MToastUtil.showBottomToast("手机内存不足，请清理后再重试");
                        }
                    });
                    return;
                }
                // With no pictures the listener is called once with the empty list.
                if (downPersonProductVO.getPics().getPicList().isEmpty()) {
                    ThreadPoolUtils.executeInUI(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                // Here the live list itself is passed, unlike the copies sent by
                                // the download callbacks.
                                listener.onSuccess(files);
                            }
                        }
                    });
                    return;
                }
                // Names use only product id and index: picture 0 of product 7 becomes cacheDir +
                // sy_yes_7_0.jpg with a watermark or sy_no_7_0.jpg without.
                for (int i = 0; i < downPersonProductVO.getPics().getPicList().size(); i++) {
                    if (downWatermark){
                        String path = cacheDir + "sy_yes_" + downPersonProductVO.getId() +"_"+ i + ".jpg";
                        // A file left from an earlier download under the same name is deleted
                        // first; CommonUtils.delSourceFile on the cache directory runs only when
                        // that delete succeeds.
                        if (FileUtils.fileIsExists(path)){
                            if (FileUtils.deleteFile(new File(path))){
                                Log.i("delSourceFile", "true");
                                CommonUtils.delSourceFile(context, cacheDir);
                            }
                        }
                        File file=new File(path);
                        String strurl = downPersonProductVO.getPics().getPicList().get(i) ;
                        // The watermark parameters are appended to the original URL, with the
                        // encoded product code in the text_ field.
                        strurl+=  "?x-oss-process=image/watermark,type_d3F5LXplbmhlaQ,size_25,text_" + str + ",color_FFFFFF,shadow_81,t_100,g_nw,x_5,y_5";
                        // Added before the download is queued, so a callback's list can hold
                        // paths not written yet.
                        files.add(path);
                        downloadImg(strurl, file);
                    }else {
                        // Without a watermark the URL is fetched unchanged and the sy_no_ prefix
                        // keeps this copy apart from a watermarked one.
                        String path = cacheDir + "sy_no_"  + downPersonProductVO.getId() +"_"+ i + ".jpg";
                        if (FileUtils.fileIsExists(path)){
                            if (FileUtils.deleteFile(new File(path))){
                                Log.i("delSourceFile", "true");
                                CommonUtils.delSourceFile(context, cacheDir);
                            }
                        }
                        File file=new File(path);
                        String strurl = downPersonProductVO.getPics().getPicList().get(i);
                        files.add(path);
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
        // A plain GET for one picture; the body is decoded and re-encoded rather than copied as
        // is.
        Request request = new Request.Builder()
                .get()
                .url(imageURL)
                .build();
        // Callbacks run on OkHttp's dispatcher threads, which is why every listener call is posted
        // with executeInUI.
        Call call = ClientProvider.create(context).newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only timeouts are retried, with the same request and callback and no limit.
                // Other failures go to onSuccess with the current list.
                if (e instanceof SocketTimeoutException) {
                    Call call2 = ClientProvider.create(context).newCall(call.request());
                    call2.enqueue(this);
                } else {
                    ThreadPoolUtils.executeInUI(new Runnable() {
                        @Override
                        public void run() {
                            // The entry is looked up by target.getPath(), the string form of the
                            // File built from that path in startLoad.
                            files.remove(target.getPath());
                            if (listener != null) {
                                listener.onSuccess(new ArrayList<>(files));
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
                        // creates or truncates the target file, which stays empty while its path
                        // stays in the list.
                        FileOutputStream fileOutputStream = new FileOutputStream(target);//图片名称
                        try {
                        if (b != null) {
                            // Quality 100 JPEG re-encoding makes every cached file a JPEG,
                            // whatever format the server sent.
                            b.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                            fileOutputStream.flush();
                            fileOutputStream.close();
                        }
                        // Fires once per image, each time with the whole list. Undecodable bytes
                        // would stay so on a retry, so they are reported too.
                        ThreadPoolUtils.executeInUI(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onSuccess(new ArrayList<>(files));
                                }
                            }
                        });
                        } finally {
                            // The finally closes the stream again; closing a FileOutputStream a
                            // second time has no effect.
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
                                    listener.onSuccess(new ArrayList<>(files));
                                }
                                MToastUtil.showBottomToast(CommonUtils.convertStatusCode(response.code()));
                            }
                        });
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // Any exception from decoding, opening or writing the file lands here; outside
                    // the timeout case the path is dropped and the listener and a status toast
                    // follow, as for a non-2xx reply.
                    if (e instanceof SocketTimeoutException) {
                        Call call2 = ClientProvider.create(context).newCall(call.request());
                    }else {
                        ThreadPoolUtils.executeInUI(new Runnable() {
                            @Override
                            public void run() {
                                files.remove(target.getPath());
                                if (listener != null) {
                                    listener.onSuccess(new ArrayList<>(files));
                                }
                                MToastUtil.showBottomToast(CommonUtils.convertStatusCode(response.code()));
                            }
                        });
                    }

                } finally {
                    // Closing the response on every path frees the connection; the posted
                    // runnables read only response.code() later.
                    response.close();
                }
            }
        });

    }

}
