/*
 * Uploads a list of local media files and yields their remote addresses in input order.
 * uploadFiles starts one RxJava chain per entry on the IO scheduler. Entries that already start
 * with "http" pass straight through, and the rest go through upload, which posts a multipart body,
 * decrypts the reply and reads the first path from its data array. Results land in a shared array
 * by index, and a shared counter decides which finishing chain emits the whole list.
 */
package com.dalrorex.gongxiangApp.oksever;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.util.AesEcbUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.LoggerUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;

import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

public class UploadHelper {

    /**
     * Endpoint path that upload appends to the base URL.
     */
    public static final String UPLOAD_APPRAISE = "want/batch/upload";

    public static Observable<List<String>> uploadFiles(List<String> mediaFiles) {

        // Null or empty input emits one empty list at once, with no network work.
        if (mediaFiles == null || mediaFiles.isEmpty())
            return Observable.just(new ArrayList<String>());

        return Observable.create(emitter -> {

            final int size = mediaFiles.size();

            // Holds one result slot per input index, so results keep input order even though
            // uploads may finish in any order.
            final String[] url = new String[size];

            // Counts finished items across all the parallel chains; the chain that brings it to
            // size emits the list.
            AtomicInteger atomicInteger = new AtomicInteger(0);

            for (int i = 0; i < size; i++) {

                int finalI = i;

                String s = mediaFiles.get(i);

                Observable.just(finalI)
                        .observeOn(Schedulers.io())
                        .map(position -> {
                            // Remote addresses are kept as they are; anything else is treated as a
                            // local path to upload.
                            if (s.startsWith("http") || s.startsWith("https")) {
                                url[position] = s;
                            } else {
                                String uploadPath = upload(UPLOAD_APPRAISE, s);
                                url[position] = uploadPath;
                            }
                            return true;
                        })
                        .map(aBoolean -> atomicInteger.incrementAndGet() >= size)
                        .subscribe(new ErrorHandleSubscriber<Boolean>() {
                            @Override
                            public void onResult(Boolean isLast) {
                                if (isLast) {
                                    // Emits once, after every slot is filled; a slot holds "" when
                                    // the server reported no success or returned no path.
                                    emitter.onNext(Arrays.asList(url));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // A failed item ends the stream with its error; later items are
                                // ignored.
                                emitter.tryOnError(throwable);
                            }
                        });
            }
        });
    }

    /**
     * Uploads one file synchronously and returns the first path in the server's data array, or ""
     * when success is false or the array is empty; IO, decryption and parse errors are thrown to
     * the calling chain.
     */
    private static String upload(String type, String bitmapPath) throws Exception {
        MultipartBody body = CommonUtils.createMultipartBody(bitmapPath);

        String path = CommonUtils.getLinkPath("https://api.example/" + type);

        Request.Builder builder = new Request.Builder();

        builder.url(path);
        builder.post(body);
        Request request = builder.build();

        Call call = ClientProvider.create().newCall(request);

        // execute blocks the calling thread until the response arrives.
        Response response = call.execute();


        // The response body is AES-decrypted before it is parsed as JSON.
        String json = AesEcbUtils.decrypt(response.body().string());

        LoggerUtils.e("upload.json:" + json);

        JSONObject jsonObject = JSON.parseObject(json);

        if (jsonObject.getBoolean("success")) {
            List<String> picture = JSON.parseArray(jsonObject.getString("data"), String.class);
            return (picture != null && !picture.isEmpty()) ? picture.get(0) : "";
        }

        return "";
    }
}
