/*
 * Runs an image search. A picked image URI is decoded, scaled and cached as a Bitmap in a lazily
 * created singleton. The image is then uploaded as multipart form data in a synchronous OkHttp
 * call inside the Rx chain. The JSON reply is parsed into an ImageResult that carries the bitmap,
 * the region rectangles and the cropped sub-image paths. The cached bitmap is reused by later
 * calls until clearBitmap recycles it.
 */
package com.dalrorex.gongxiangApp.oksever;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.ui.entity.ImageResult;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.FileUtil;
import com.dalrorex.gongxiangApp.util.GetImgUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.widget.ImagePos;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * @description: 图片搜索工具类, 处理图片压缩, 发请求, 解析json获取数据
 */
public class ImageSearchUtils {

    /**
     * There is one shared instance, so every caller shares the cached bitmap.
     */
    private static ImageSearchUtils utils;
    private Bitmap bitmap;

    public static ImageSearchUtils get() {
        if (utils == null) {
            utils = new ImageSearchUtils();
        }
        return utils;
    }

    /**
     * Recycles and drops the cached bitmap so that the next getBitmap or searchImage decodes its
     * URI again.
     */
    public void clearBitmap(){
        if (bitmap == null){
            return;
        }
        if (!bitmap.isRecycled()){
            bitmap.recycle();
        }
        bitmap = null;
    }

    public Observable<Bitmap> getBitmap(Activity activity, Uri imageUri) {

        Observable<Uri> observable = Observable.just(imageUri);
        return observable.map(new Function<Uri, Bitmap>() {
            @Override
            public Bitmap apply(Uri uri) throws Exception {
                // The cache ignores the URI argument: once a bitmap is held, it is returned even
                // when a different image is asked for.
                if (bitmap != null) {
                    return bitmap;
                }
                String picturePath = ImageUtils.getAbsoluteImagePath(activity, uri);
                Bitmap bitmap = FileUtil.decodeUriAsBitmap(activity, uri, picturePath);
                //读取失败时提示用户并以异常结束
                if (bitmap == null) {
                    MToastUtil.showBottomToast("读取图片失败，请检查存储权限是否已经开启");
                    // Throwing here ends the stream with onError after the toast.
                    throw new IllegalStateException("读取图片失败");
                }
                int maxSize = 2048;
                // Caps the image size at 2048 through ImageUtils before it is cached and uploaded.
                bitmap = ImageUtils.scaleBitmapByMax(bitmap, maxSize);
                return bitmap;
            }
        }).map(new Function<Bitmap, Bitmap>() {
            @Override
            public Bitmap apply(Bitmap bitmap) throws Exception {
                // The bitmap is cached only after decoding succeeds, so a failed read leaves the
                // cache empty.
                ImageSearchUtils.this.bitmap = bitmap;
                return bitmap;
            }
        });
    }

    public Observable<ImageResult> searchImage(Activity activity, Uri imageUri, int index, int attention
            , String uId, String region) {


        //压缩
        Observable<Uri> observable = Observable.just(imageUri);
        // flatMap lets a cached bitmap skip the decode step. Otherwise getBitmap decodes the image
        // and fills the cache.
        return observable.flatMap(new Function<Uri, ObservableSource<Bitmap>>() {
            @Override
            public ObservableSource<Bitmap> apply(Uri uri) throws Exception {
                if (bitmap != null) {
                    return Observable.just(bitmap);
                }
                return getBitmap(activity, uri);
            }
        }).map(new Function<Bitmap, ImageResult>() {
            @Override
            public ImageResult apply(Bitmap bitmap) throws Exception {
                // Asks for 30 results per page at the given index. For example, index 0 with
                // attention 1 gives "...?index=0&size=30&attention=1", and uId and region are
                // appended only when they are non-empty.
                String url = "https://shop.example/personProduct/getImgSearchResultV2.action?index=" + index
                        + "&size=30&attention=" + attention;
                if (StringUtils.isNotEmpty(uId)) {
                    url += "&uId=" + uId;
                }
                if (StringUtils.isNotEmpty(region)) {
                    url += "&region=" + region;
                }
                byte[] buffer = FileUtil.getImageDataFromBitmap(bitmap);
                // The bytes are sent as application/octet-stream in a form part named file, with a
                // timestamped file name, next to a plain imagetype field.
                final MediaType MEDIA_TYPE_PNG = MediaType.parse("application/octet-stream");
                RequestBody requestbody = RequestBody.create(MEDIA_TYPE_PNG, buffer);
                MultipartBody body = new MultipartBody.Builder()
                        .addFormDataPart("imagetype", "multipart/form-data")
                        .addFormDataPart("file", "img" + System.currentTimeMillis(), requestbody)
                        .setType(MultipartBody.FORM)
                        .build();

                Request.Builder request = new Request.Builder();
                request.url(CommonUtils.getLinkPath(url)).post(body);
                Request req = request.build();
                Context context = SampleApplication.getInstance().getApplicationContext();
                //同步请求
                Response response = ClientProvider.create(context).newCall(req).execute();
                ResponseBody responseBody = response.body();
                // A missing body, like an unsuccessful reply below, yields a result with an empty
                // sortlist plus the bitmap rather than an error.
                if (responseBody == null) {
                    ImageResult result = new ImageResult();
                    result.sortlist = new ArrayList<>();
                    result.bitmap = bitmap;
                    return result;
                }
                String json = new String(responseBody.bytes());
                JSONObject jsonObj = new JSONObject(json);
                boolean success = jsonObj.getBoolean("success");
                String data = jsonObj.getString("data");
                if (success) {
                    ImageResult result = JSON.parseObject(data, ImageResult.class);
                    result.bitmap = bitmap;
                    String[] regionStr = result.region;
                    if (regionStr == null || regionStr.length == 0) {
                        return result;
                    }
                    List<Rect> rectList = new ArrayList<>();
                    List<ImagePos> imagePosList = new ArrayList<>();
                    // Each region string is read as x1,x2,y1,y2. For example, "10,110,20,220"
                    // gives Rect(10,20,110,220) and ImagePos(100,200,10,20). A string with fewer
                    // than four numbers throws, which ends the stream with an error.
                    for (String str : regionStr) {
                        String[] arr = str.split(",");
                        int x1 = Integer.parseInt(arr[0]);
                        int x2 = Integer.parseInt(arr[1]);
                        int y1 = Integer.parseInt(arr[2]);
                        int y2 = Integer.parseInt(arr[3]);
                        rectList.add(new Rect(x1, y1, x2, y2));
                        imagePosList.add(new ImagePos(x2 - x1, y2 - y1, x1, y1));
                    }
                    // The crops of the uploaded bitmap come back as file paths, which are stored
                    // in smallBitmaps alongside rectList.
                    List<String> paths = GetImgUtils.cropBitmapFromUriByImgPos(bitmap, imagePosList);
                    result.rectList = rectList;
                    result.smallBitmaps = paths;
                    return result;
                } else {
                    ImageResult result = new ImageResult();
                    result.sortlist = new ArrayList<>();
                    result.bitmap = bitmap;
                    return result;
                }
            }
        }).compose(RxUtils.schedulersTransformer());

    }
}
