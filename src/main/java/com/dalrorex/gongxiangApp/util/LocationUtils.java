/*
 * Produces one "longitude,latitude" string, or an empty string when fine location is not granted
 * or no usable fix arrives. A permission request emits a signal once the helper's callback runs.
 * flatMap then checks the grant and starts the AMap location client, which delivers its first fix
 * through a listener, then stops and destroys itself and completes.
 */
package com.dalrorex.gongxiangApp.util;

import android.support.v4.app.FragmentActivity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.dalrorex.gongxiangApp.permission.PermissionUtils;
import com.hjq.permissions.XXPermissions;

import io.reactivex.Observable;

import java.text.DecimalFormat;

public class LocationUtils {

    /**
     * Keeps at most six decimal places and drops trailing zeros; e.g. 116.4073970 becomes
     * "116.407397" and 39.9 stays "39.9".
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("#.######");

    public static Observable<String> getLocation(FragmentActivity activity) {
        // The outer emitter only calls onNext, never onComplete, so the flatMap result can emit a
        // value but does not complete on its own.
        return Observable.create(emitter -> PermissionUtils.requestFineLocation(activity, () -> {
            emitter.onNext(0);
        })).flatMap(object -> {
            LoggerUtils.e("getLocation");
            // Missing permission yields an empty string instead of an error.
            if (XXPermissions.isGranted(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                return getAMapLocation(activity);
            } else {
                return Observable.just("");
            }
        });
    }

    /**
     * The client is created and started at subscription; the listener is the only place that
     * emits.
     */
    private static Observable<String> getAMapLocation(FragmentActivity activity) throws Exception {
        return Observable.create(emitter -> {
            AMapLocationClient.setApiKey("YOUR_AMAP_API_KEY");
            AMapLocationClient.updatePrivacyShow(activity, true, true);
            //此处设置开发者同意用户的隐私声明
            AMapLocationClient.updatePrivacyAgree(activity, true);
            //初始化AMapLocationClient
            AMapLocationClient locationClient = new AMapLocationClient(activity);
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅用设备定位模式。
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //不使用单次定位
            locationOption.setOnceLocation(false);
            //设置返回地址信息
            locationOption.setNeedAddress(true);
            // Continuous mode with an interval of 10000, but the listener stops the client after
            // its first callback.
            locationOption.setInterval(10000);
            locationClient.setLocationListener(aMapLocation -> {
                if (aMapLocation != null) {
                    LoggerUtils.aliLog("[AMapLocation]" + "定位错误码:" + aMapLocation.getErrorCode() + ""
                            + ",position:"
                            + aMapLocation.getLongitude() + ":"
                            + aMapLocation.getLatitude());
                }
                // 经纬度有效时返回坐标
                if (null != aMapLocation && aMapLocation.getLongitude() > 0 && aMapLocation.getLatitude() > 0) {
                    String loc = decimalFormat.format(aMapLocation.getLongitude()) + "," + decimalFormat.format(aMapLocation.getLatitude());
                    LoggerUtils.i("[AMapLocation]获取到的坐标点:" + loc
                            + "/n定位地址：" + aMapLocation.getAddress());
                    // Stopping and destroying the client before emitting means each subscription
                    // yields at most one fix.
                    locationClient.stopLocation();
                    locationClient.onDestroy();
                    if (loc.equals("0,0")) {
                        //解析出错返回空
                        emitter.onNext("");
                    } else {
                        emitter.onNext(loc);
                    }
                    emitter.onComplete();
                } else {
                    locationClient.stopLocation();
                    locationClient.onDestroy();
                    emitter.onNext("");
                    emitter.onComplete();
                }
            });

            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        });
    }
}
