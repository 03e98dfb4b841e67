/*
 * Static helpers shared across the app: text spans and date strings, soft-keyboard control, device
 * and package queries, request signing, bitmap scaling and encoding, share and invite link
 * building, small preference-backed settings, and intents that open other apps or the chat screen.
 * Every method is static except two private instance helpers, so callers use the class without
 * creating it. Link builders combine the logged-in user's name from CacheUtils with a server host.
 * Preference values are read and written through DataHelper under fixed keys. The camera save path
 * keeps state between calls: saveToSDCard sets the static PHOTO_SIZE, which decodeRegionCrop then
 * reads, so that pair must run in that order.
 */
package com.dalrorex.gongxiangApp.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.enums.Interfaces;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.entity.ShareItemVO;
import com.dalrorex.gongxiangApp.ui.entity.SpecChildAttributeVO;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.util.camera.IOUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.SortedMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.utils.Utils;

import static android.content.Context.INPUT_METHOD_SERVICE;

/**
 * Holds no instance state apart from the static PHOTO_SIZE used by the camera crop methods near
 * the end.
 */
public class CommonUtils {

    /**
     * 更改系统消息的标题
     *
     * @param title
     * @param changeTex
     */
    public static SpannableString getSystemMessageTitleText(String title, String changeTex) {
        // The span covers the first occurrence of changeTex only. For "订单已发货" with changeTex "发货",
        // start=3 and end=5, so the two last characters turn red; an empty changeTex gives end ==
        // start, so no span is set.
        SpannableString spannableString = null;
        spannableString = new SpannableString(title);
        int start = 0;
        int end = 0;
        if (title.contains(changeTex)) {
            start = title.indexOf(changeTex);
            end = start + changeTex.length();
        }
        if (end > start) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0015")), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 将毫秒时间戳转换为 yyyy年MM月dd日 HH:mm:ss 格式
     *
     * @param time
     * @return
     */
    public static String getDate(long time) {
        // A new formatter is built on every call because SimpleDateFormat is not thread-safe; the
        // long is read as epoch milliseconds.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA);

        return dateFormat.format(time);
    }

    /**
     * Focus is requested first, and the toggle runs 200 ms later through the view's message queue,
     * after the focus change has been handled. toggleSoftInput flips the keyboard state, so a
     * keyboard already open would be closed.
     */
    public static void showSoftInputMethod(final EditText editText) {
        if (editText == null || editText.getContext() == null) {
            return;
        }

        final InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        editText.requestFocus();

        editText.postDelayed(new Runnable() {
            public void run() {
                imm.toggleSoftInput(0,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);

    }

    /**
     * Mirror of showSoftInputMethod: focus is cleared at once and the keyboard is hidden 200 ms
     * later using the view's window token; null view, context or service makes it a no-op.
     */
    public static void hideSoftInputMethod(final EditText view) {
        if (view == null || view.getContext() == null) {
            return;
        }

        final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        view.clearFocus();

        view.postDelayed(new Runnable() {
            public void run() {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }, 200);
    }

    /**
     * Toggles at once with no focus change or delay; unlike the single-argument overload, the
     * EditText is only null-checked and not used otherwise.
     */
    public static void showSoftInputMethod(final Context context, final EditText editText) {
        if (editText == null || context == null) {
            return;
        }

        final InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        imm.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }


    public static String dateDiff(long startTimer, long endTime) {
        // Splits the millisecond gap into whole days, hours, minutes and seconds, each taken from
        // what remains after the larger units. Example: 90061000 ms gives 1 day, 1 h, 1 min, 1 s,
        // and the days branch returns "1天1时1分" and drops the seconds.
        long diff = endTime - startTimer;
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60))
                / (1000 * 60);
        long ss = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
        // The largest non-zero unit picks the format: seconds appear only below one hour. A gap
        // under one second, or a negative one, falls through and returns "".
        if (days >= 1) {
            return days + "天" + hours + "时" + minutes + "分";
        } else if (hours >= 1) {
            return hours + "时" + minutes + "分";
        } else if (minutes >= 1) {
            return minutes + "分" + ss + "秒";
        } else if (ss >= 1) {
            return ss + "秒";
        }
        return "";
    }


    /**
     * 获取手机品牌
     */
    public static String getVersion() {
        // Returns the device brand string, not an app or OS version.
        return android.os.Build.BRAND;
    }

    /**
     * 生成app的userAgent 规则：WebView的userAgent + " okhttp gxhy/" + 版本号
     */
    public static String getUAInfo(Context context) {
        String userAgent = "";
        try {
            // A throwaway WebView supplies the system browser user agent and is destroyed right
            // after reading it.
            WebView webView = new WebView(context);
            userAgent = webView.getSettings().getUserAgentString();
            webView.destroy();
        } catch (Exception e) {
            // Any failure while creating the WebView falls back to brand, model and app version
            // name; the " okhttp gxhy/" suffix below is appended in both cases.
            userAgent = android.os.Build.BRAND + " " + android.os.Build.MODEL + " " +
                    SampleApplication.getInstance().getAppVersionName();
        }
        userAgent += (" okhttp gxhy/" + SampleApplication.getInstance().getAppVersionName());
        return userAgent;
    }

    /**
     * @param str 数字
     * @return 是否为数字
     */
    public static boolean isNUm(String str) {
        // Accepts one or more ASCII digits with nothing else, so "007" matches and "", "-1" or
        // "1.5" do not. A null argument throws from matcher().
        Pattern pattern = Pattern.compile("^[0-9]\\d*$");
        java.util.regex.Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * 获取分享链接
     *
     * @return
     */
    public static String getStoreUrl2(String companyId) {
        // The company id is used both as the subdomain and twice as storeName: once in the
        // paramsUrl query and once in the hash route after '#'. The host comes from
        // CacheUtils.getBaseUrl, unlike the other link builders, which use
        // Interfaces.getServerHost.
        String host = CacheUtils.getBaseUrl();
        String url = "http://" + companyId + "." + host + String.format("/productVue.action?paramsUrl=storeIndex?storeName=%s#/storeIndex?storeName=%s", companyId, companyId);
        return url;
    }


    /**
     * 获取应用详情页面intent
     *
     * @return
     */
    private Intent getAppDetailSettingIntent() {
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a non-Activity context. The package
        // part of the URI and the extra are both filled from SampleApplication.getVersionName().
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Devices at GINGERBREAD or above take the settings action; the second branch serves FROYO
        // and below, so every API level is covered by one branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", SampleApplication.getInstance().getVersionName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", SampleApplication.getInstance().getVersionName());
        }
        return intent;
    }

    /**
     * 判断应用是否在运行
     *
     * @param context
     * @return
     */
    public static boolean isAppRunning(Context context) {
        // Checks up to 100 running tasks and returns true once one has a base activity from this
        // app's package; a missing service or an empty list gives false.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = activityManager != null ? activityManager
                .getRunningTasks(100) : null;
        if (list != null && list.size() > 0) {
            for (ActivityManager.RunningTaskInfo rti : list) {
                if (rti.baseActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断App是否处于前台
     *
     * @param ctx
     * @return
     */
    public static boolean isForeground(Context ctx) {
        if (ctx != null) {
            ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
            // Reads only the single most recent task and compares the package of its top activity
            // with this app's package.
            ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
            String pn = cn.getPackageName();
            if (!TextUtils.isEmpty(pn) && pn.equals(ctx.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 生成App签名
     *
     * @param sortedMap 除sign以外的参数
     * @param sign      认证秘钥
     * @return
     */
    public static String genAppSign(SortedMap<String, String> sortedMap, String sign) {
        // The SortedMap yields entries in key order, so the signed string is deterministic.
        // Example: {a=1, b="", c=3} with sign "k" builds "a=1&c=3&key=k"; b is skipped because
        // empty or null values are left out.
        StringBuilder sb = new StringBuilder();

        Set<Map.Entry<String, String>> entry = sortedMap.entrySet();

        for (Map.Entry e : entry) {
            String key = (String) e.getKey();
            String val = (String) e.getValue();

            if (val != null && !"".equals(val)) {
                sb.append(key)
                        .append("=")
                        .append(val)
                        .append("&");
            }
        }
        // The secret is appended last as "key=..." after the trailing '&' of the last kept pair,
        // and the whole string is digested by MD5.getMessageDigest and upper-cased.
        sb.append("key=").append(sign);

        String signStr = MD5.getMessageDigest(sb.toString().getBytes());
        return signStr.toUpperCase();
    }

    /**
     * 生成随机字符串
     *
     * @return
     */
    public static String genNonceStr() {
        // Sixteen bytes from SecureRandom are passed through MD5.getMessageDigest, so each call
        // produces a fresh string of the digest's form.
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return MD5.getMessageDigest(bytes);
    }

    /**
     * 生成时间戳
     *
     * @return
     */
    public static long genTimeStamp() {
        // Seconds since the epoch, not milliseconds.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 通过uri获取文件路径
     *
     * @param uri
     * @return
     */
    public static String getPathByUri(Uri uri) {
        try {
            // Works for file: URIs. Only URISyntaxException is caught and turned into ""; other
            // exceptions thrown by the File(URI) constructor reach the caller.
            URI uri1 = new URI(uri.toString());
            File file = new File(uri1);
            return file.getAbsolutePath();
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 将URI转换成真实路径
     *
     * @param context
     * @param uri
     * @return
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // Asks the content resolver for the image DATA column; try-with-resources closes the
        // cursor on every exit. No row, or a null cursor, returns "".
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
        }
        return "";
    }

    /***
     * 获取PackageManager获取应用SHA1值
     *
     * @param context
     * @return
     */
    public static String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            // Only the first signature is fingerprinted.
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Each byte is masked to 0..255 and printed as uppercase hex, with a leading zero
                // for single digits (0x0A becomes "0A") and a ':' after every pair.
                String appendString = Integer.toHexString(0xFF & publicKey[i]).toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Drops the final ':' so the result looks like "AB:CD:...". A missing package or SHA1
            // algorithm prints the trace and returns null.
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;

    }

    public static void login(Context mContext) {
        // The cookie is reset before the login screen opens, so that screen starts with no old
        // session.
        CacheUtils.resetCookie();
        Intent loginIntent = new Intent();
        loginIntent.setClass(mContext, LoginWeChatActivity.class);
        mContext.startActivity(loginIntent);
    }

    public static boolean isMainIndex(String path) {
        if (StringUtils.isEmpty(path)) {
            return false;
        }
        // True when the path is a market index page (contains "market/index.action?marketCode")
        // and also carries one of four hash routes: mainIndex, classIndex, dtqIndex or userInfo.
        if ((path.contains("#/mainIndex") && path.contains("market/index.action?marketCode")) ||
                (path.contains("#/classIndex") && path.contains("market/index.action?marketCode")) ||
                (path.contains("#/dtqIndex") && path.contains("market/index.action?marketCode")) ||
                (path.contains("#/userInfo") && path.contains("market/index.action?marketCode"))) {
            return true;
        }
        return false;
    }

    public static boolean isHttpUrl(String url) {
        if (url.startsWith("http") || url.startsWith("https") || url.startsWith("Http") || url.startsWith("Https")) {
            return true;
        }
        return false;
    }

    public static String isHttpStarts(String shareLink) {
        boolean startsWithHttp = false;
        if ((shareLink.startsWith("http") || shareLink.startsWith("https") || shareLink.startsWith("Http") || shareLink.startsWith("Https"))) {
            startsWithHttp = true;
        }
        if (!startsWithHttp) {
            return "http://" + shareLink;
        }
        return shareLink;
    }


    /**
     * 判断是否有网络连接
     */
    public static boolean isNetworkAvailable(Context context) {
        // Uses the application context for the service lookup; true as soon as any reported
        // network is in the CONNECTED state, false if the service or the array is missing.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo[] networkInfoArray = cm.getAllNetworkInfo();
        if (networkInfoArray != null && networkInfoArray.length > 0) {
            for (NetworkInfo info : networkInfoArray) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断是否是手机号
     *
     * @param mobiles
     * @return
     */
    public static boolean isMobile(String mobiles) {
        // Eleven digits: a leading 1, a second digit from 3 to 9, then nine more digits.
        // "13800000000" passes; "12..." or a 10-digit number fails.
        Pattern p = Pattern.compile("^[1][3-9][0-9]{9}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * 格式化金额
     *
     * @param bigDecimal
     * @return
     */
    public static String getCommaFormat(BigDecimal bigDecimal) {
        // The ",###" pattern groups by three and shows no decimals, so 1234567.6 becomes
        // "1,234,568" after DecimalFormat's half-even rounding.
        String pattern = ",###";
        return getFormat(pattern, bigDecimal);
    }

    /**
     * 千分位分割线
     */

    public static String addComma(String str) {
        // Same grouping as getCommaFormat, but the input is parsed from a String. Non-numeric text
        // throws NumberFormatException, and a null string throws as well.
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.applyPattern("#,###");
        return decimalFormat.format(Double.parseDouble(str));
    }


    /**
     * 将数字进行转换，如1500转为1.5K
     * <p>
     * 3153转为3.2K
     *
     * @param num source
     * @return 转化后的string
     */
    public static String formatNumber(long num) {
        // Values up to 999 are returned as plain digits. Larger ones are divided by 1000 and shown
        // with one decimal: 3153 gives 3.153, which rounds to "3.2K", and 1000 gives "1.0K".
        if (num > 999) {
            double doubleNum = num;
            DecimalFormat myFormat = new DecimalFormat("#.0K");
            return myFormat.format(doubleNum / 1000);
        }
        return String.valueOf(num);
    }

    /**
     * The BigDecimal is converted to double before formatting, so very large or very precise
     * values lose exactness.
     */
    public static String getFormat(String pattern, BigDecimal bigDecimal) {
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.applyPattern(pattern);
        return decimalFormat.format(bigDecimal.doubleValue());
    }

    /**
     * 复制文本至剪切板
     *
     * @param content 复制文本的内容
     */
    public static void copyText(Context context, String content) {
        // The "Label" string is the clip description shown by the system and is not part of the
        // copied text. Nothing happens if the clipboard service is unavailable.
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData textCd = ClipData.newPlainText("Label", content);
        if (manager != null) {
            manager.setPrimaryClip(textCd);
        }
    }

    /**
     * 获取剪切板中的文本
     */
    @SuppressLint("NewApi")
    public static String getCopyText(Context context) {
        // Reads only the first item of the primary clip; a missing service, an empty clip or
        // non-text content gives "".
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String text = "";
        if (manager != null) {
            ClipData primaryClip = manager.getPrimaryClip();
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                CharSequence clipText = primaryClip.getItemAt(0).getText();
                if (clipText != null) {
                    text = clipText.toString();
                }
            }
        }
        return text;
    }

    /**
     * view 是否有显示
     *
     * @param context
     * @param view
     * @return 元素是否在可见区里也为true
     */
    public static boolean getLocalVisibleRect(Context context, View view) {
        // The context is cast to Activity, so callers must pass an Activity or the cast fails.
        if (context == null) {
            return false;
        }
        if (view == null) {
            return false;
        }
        Point point = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(point);
        // The rect starts as the whole screen size, and getLocalVisibleRect overwrites it with the
        // visible part of the view in the view's own coordinates.
        Rect rect = new Rect(0, 0, point.x, point.y);
        int[] location = new int[2];
        // The view's window y position is stored in its tag so callers can read it later; the tag
        // is overwritten on every call.
        view.getLocationInWindow(location);
        //返回的y 是状态栏高度加内容高度
        view.setTag(location[1]);
        //当range返回true时，r参数可带回view中可见得内容的坐标
        return view.getLocalVisibleRect(rect);

    }

    /**
     * Returns false for a null bitmap or any exception; otherwise returns what compress reports.
     * The stream is closed in finally whether compression worked or not.
     */
    public static boolean saveBitmap2file(Bitmap bmp, String filename) {
        if (bmp == null) {
            return false;
        }

        // PNG is lossless, so the quality value of 100 below has no effect on the output.
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;

        //定义一个存储质量
        int quality = 100;
        //创建一个文件输出流对象
        OutputStream stream = null;
        try {
            //初始化文件输出流
            stream = new FileOutputStream(filename);
            //调用位图对象的compress方法进行存储文件
            return bmp.compress(format, quality, stream);

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Compression must run before the optional recycle, because a recycled bitmap can no
        // longer be read.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static Bitmap getBmpFromHtml(String url) {
        Bitmap bmp = null;
        try {
            // Opens a blocking network connection, so it must not run on the main thread. Any
            // failure, including an undecodable body, yields null; the input stream is closed by
            // try-with-resources.
            URL pictureUrl = new URL(url);
            URLConnection connection = pictureUrl.openConnection();
            connection.connect();
            try (InputStream in = connection.getInputStream()) {
                bmp = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bmp;
    }

    public static byte[] getThumbData(Bitmap bitmap) {
        // Scales the bitmap to 150 px high, then keeps shrinking by 10 px in height while the PNG
        // bytes exceed 32 KB. Example: 150 gives 40 KB, so it tries 140, then 130, and stops at
        // the first size at or under the limit.
        int size = 150;
        Bitmap thumbBmp = fitBitmapH(bitmap, size);
        byte[] thumbData = bmpToByteArray(thumbBmp, false);
        if (thumbData.length > 32 * 1024) {
            while (thumbData.length > 32 * 1024) {
                size -= 10;
                // Each retry rescales from the 150 px thumbnail, not from the previous attempt, so
                // quality loss does not add up across tries.
                thumbData = bmpToByteArray(fitBitmapH(thumbBmp, size), false);
                LoggerUtils.d(thumbData.length + "00000----" + size);
            }
        }
        // Both the caller's bitmap and the first thumbnail are recycled, so the caller must not
        // use the passed bitmap after this returns.
        bitmap.recycle();
        thumbBmp.recycle();
        return thumbData;
    }

    /**
     * Scales width and height by the same factor so the height becomes h and the aspect ratio is
     * kept. Example: a 300x600 image with h=150 gives sh=0.25 and a 75x150 result.
     */
    public static Bitmap fitBitmapH(Bitmap originalMap, int h) {
        int mapWidth = originalMap.getWidth();
        int mapHeight = originalMap.getHeight();

        Matrix sizeMatrix = new Matrix();
        //计算缩放因子
        float sh = ((float) h) / mapHeight;
        //开始缩放
        sizeMatrix.postScale(sh, sh);
        // Filtering is on (true) for smoother downscaling; the original bitmap is left untouched.
        Bitmap sizedMap = Bitmap.createBitmap(originalMap,
                0, 0, mapWidth, mapHeight, sizeMatrix, true);
        return sizedMap;
    }

    public static Bitmap byteArrayToBmp(byte[] bmpArray) {
        // An empty array returns null without trying to decode; a null array throws on the length
        // check.
        if (bmpArray.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bmpArray, 0, bmpArray.length);
    }

    public static Uri fromFile(Context context, File file) {
        try {
            // On Android N and above, the file is inserted into the MediaStore images table and
            // the returned content string is parsed into a Uri, which puts a copy of the image in
            // the gallery. Older versions get a plain file: Uri. Any exception gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String filePath = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                return Uri.parse(filePath);
            }
            return Uri.fromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static ArrayList<Uri> getImageUris(Context context, List<String> photoLists) {
        ArrayList<Uri> imageUris = new ArrayList<>();
        for (int i = 0; i < photoLists.size(); i++) {
            File imageFile = new File(photoLists.get(i));
            // Skips missing paths, directories and files of 2048 bytes or less. The list can hold
            // null entries when fromFile fails for a file that passed this check.
            if (imageFile.exists() && imageFile.isFile() && imageFile.length() > 2048) {
                imageUris.add(fromFile(context, imageFile));
            }
        }
        return imageUris;
    }

    public static String convertStatusCode(int httpCode) {
        String msg = "请求失败，请稍后重试！";
        // Known codes get a specific message with the code appended. Code 0 keeps the generic
        // message without a number, and any other non-zero code gets the generic message plus the
        // code.
        if (httpCode == 500) {
            msg = "请求失败，服务器发生错误" + httpCode;
        } else if (httpCode == 404) {
            msg = "请求失败，请求地址不存在" + httpCode;
        } else if (httpCode == 408) {
            msg = "请求超时，请稍后重试！" + httpCode;
        } else if (httpCode == 403) {
            msg = "请求失败，请求被服务器拒绝" + httpCode;
        } else if (httpCode == 307) {
            msg = "请求失败，请求被重定向到其他页面" + httpCode;
        } else if (httpCode != 0) {
            msg = "请求失败，请稍后重试！" + httpCode;
        }
        return msg;
    }

    public static String getExtensionName(String filename) {
        String extensionss = "avi|mpeg|3gp|mp3|mp4|wav|jpeg|gif|jpg|png|apk|exe|pdf|rar|zip|docx|doc";
        // Returns the whole match, a word-character name plus its extension, not the extension
        // alone: "/sd/clip.mp4" gives "clip.mp4". Matching is case-sensitive, so "CLIP.MP4" gives
        // "unkown".
        Matcher matcher = Pattern.compile("[\\w]+[\\.](" + extensionss + ")").matcher(filename);
        if (matcher.find()) {
            return matcher.group();
        }
        return "unkown";
    }

    /**
     * @param goodsLists               商品名称
     * @param productAttributeValueVOs 商品值的属性
     */
    public static List<String> together1(List<String> goodsLists, List<SpecChildAttributeVO> productAttributeValueVOs) {
        List<String> goodsList = new ArrayList<>();
        // With no attributes, the input list itself is returned, not a copy.
        if (productAttributeValueVOs.size() == 0) {
            return goodsLists;
        } else {
            // Builds every name and attribute pairing, each followed by a comma: ["红"] with
            // children "S" and "M" gives ["红S,", "红M,"]. The result size is the product of the two
            // list sizes.
            for (int i = 0; i < goodsLists.size(); i++) {
                for (int j = 0; j < productAttributeValueVOs.size(); j++) {
                    goodsList.add(goodsLists.get(i) + productAttributeValueVOs.get(j).getChild_attribute_name() +
                            "," //规格属性子类名称

                    );
                }
            }
            return goodsList;
        }
    }

    /**
     * 根据源文件的路径信息删除媒体库中以该路径开头的记录
     *
     * @param context
     * @param newFilePath 根据需求传参，从数据库中获取到源文件的存放路径
     */
    public static void delSourceFile(Context context, String newFilePath) {
        try {
            //删除原文件,需要用到ContentProvider
            String where = MediaStore.Images.Media.DATA + " like ?";
            // The DATA column is matched with LIKE and a trailing '%', so every record whose path
            // starts with newFilePath is deleted, including longer file names that share that
            // prefix. Exceptions are printed and swallowed.
            int rows = context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, where,
                    new String[]{newFilePath + "%"});
            if (rows > 0) {
                Log.i("delSourceFile", "媒体库更新成功！");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 切换键盘的打开和关闭
     */
    private void toggleSoftInput(Context context) {
        // Instance method, so it needs a CommonUtils object, unlike the static keyboard helpers.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示键盘
     */
    public static void showInputMethod(Context context, View view) {
        //代表获取键盘管理器对象
        InputMethodManager manager = (InputMethodManager) context.getSystemService(
                INPUT_METHOD_SERVICE);
        //使用键盘管理器对象，显示键盘
        manager.showSoftInput(view, 0);
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(View view) {
        // Hides only while the input method reports itself active, using the application window
        // token rather than the view's own window token.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 获取邀请码链接
     *
     * @param context
     * @return
     */
    public static String getInviteUrl(Context context) {
        // The user name is the subdomain and, Base64-encoded through Base64Util, also the invite
        // parameter. A missing login object or user would throw here.
        String userNm = CacheUtils.getLoginVO().getUser().getUserName();
        String invite = Base64Util.encodeToString(userNm);
        String host = Interfaces.getServerHost();
        return "http://" + userNm + "." + host + "/user/registerView.action?invite=" + invite;
    }

    /**
     * 获取分享链接
     *
     * @return
     */
    public static String getStoreUrl1() {
        // Builds a store link from the user name as subdomain, then ".m." and the server host,
        // ending with "/".
        String host = Interfaces.getServerHost();
        String companyId = CacheUtils.getLoginVO().getUser().getUserName();
        return "http://" + companyId + ".m." + host + "/";
    }

    /**
     * 获取分享内容item位置
     *
     * @return
     */
    public static List<ShareItemVO> getShareItemVO() {
        // Reads the saved JSON list under "ShareProductItemSelf2". When nothing is stored, the
        // defaults are written to preferences, but strJson stays empty.
        String strJson = DataHelper.getStringSF(SampleApplication.getInstance(), "ShareProductItemSelf2");
        if (StringUtils.isEmpty(strJson)) {
            saveShareItemVO();
        }
        Type type = new TypeToken<List<ShareItemVO>>() {
        }.getType();
        Gson gson = new Gson();
        // Gson returns null for empty input, so the empty case falls through to the else branch
        // and the defaults are built and saved a second time; an empty parsed list gives the same
        // result.
        List<ShareItemVO> replys = gson.fromJson(strJson, type);
        if (replys != null && replys.size() != 0) {
            return replys;
        } else {
            return saveShareItemVO();
        }
    }

    /**
     * ShareItemVO.names and ShareItemVO.types are read as parallel arrays indexed by i, so names
     * must have at least as many entries as types. Positions start at 1, not 0.
     */
    private static List<ShareItemVO> saveShareItemVO() {
        List<ShareItemVO> list = new ArrayList<>();
        for (int i = 0; i < ShareItemVO.types.length; i++) {
            ShareItemVO itemVO = new ShareItemVO();
            itemVO.setName(ShareItemVO.names[i]);
            itemVO.setType(ShareItemVO.types[i]);
            itemVO.setPosition(i + 1);
            list.add(itemVO);
        }
        saveShareItemVO(list);
        return list;
    }

    /**
     * Replaces the whole stored list with its JSON form; getShareItemVO reads it back from the
     * same key.
     */
    public static void saveShareItemVO(List<ShareItemVO> vos) {
        DataHelper.setStringSF(SampleApplication.getInstance(), "ShareProductItemSelf2", JsonUtils.toJson(vos));
    }


    /**
     * 获取分享链接
     *
     * @param productVO
     * @return
     */
    public static String getProductDetailsUrl2(ProductVO productVO) {
        // Uses the logged-in user's name as the company id, then builds the link the same way as
        // the two-argument overload.
        String companyId = CacheUtils.getLoginVO().getUser().getUserName();
        return getProductDetailsUrl2(productVO, companyId);
    }

    /**
     * 获取分享链接
     *
     * @param productVO
     * @return
     */
    public static String getProductDetailsUrl2(ProductVO productVO, String companyId) {
        String host = Interfaces.getServerHost();
        // The product id appears twice: in the paramsUrl query as "detail/<id>" and again in the
        // hash route after '#'.
        String url = "http://" + companyId + "." + host + String.format("/productVue.action?paramsUrl=detail/%s#/detail/%s", productVO.getId(), productVO.getId());
        return url;
    }

    /**
     * Reads the flag that saveCollectPriceWay stores: true selects a fixed price add-on and false
     * a percentage.
     */
    public static boolean getCollectPriceWay() {
        return DataHelper.getBooleanSF(SampleApplication.getInstance().getApplication(), "vxt_collect_add_price_way");
    }

    //采集方式  true 按照加价  false  按照比例
    public static void saveCollectPriceWay(boolean status) {
        DataHelper.setBooleanSF(SampleApplication.getInstance().getApplication(), "vxt_collect_add_price_way", status);
    }

    /**
     * A missing or empty stored value becomes "0", so callers can parse the result without a null
     * check.
     */
    public static String getCollectPercentPrice() {
        String vxt_collect_add_percent_price = DataHelper.getStringSF(SampleApplication.getInstance().getApplication(), "vxt_collect_add_percent_price");
        if (StringUtils.isNotEmpty(vxt_collect_add_percent_price)) {
            return vxt_collect_add_percent_price;
        }
        return "0";
    }

    //采集比例
    public static void saveCollectPercentPrice(String status) {
        DataHelper.setStringSF(SampleApplication.getInstance().getApplication(), "vxt_collect_add_percent_price", status);
    }

    /**
     * Same rule as getCollectPercentPrice: an empty stored add-on amount reads as "0".
     */
    public static String getCollectAddPrice() {
        String vxt_collect_add_price = DataHelper.getStringSF(SampleApplication.getInstance().getApplication(), "vxt_collect_add_price");
        if (StringUtils.isNotEmpty(vxt_collect_add_price)) {
            return vxt_collect_add_price;
        }
        return "0";
    }

    //采集加价
    public static void saveCollectAddPrice(String status) {
        DataHelper.setStringSF(SampleApplication.getInstance().getApplication(), "vxt_collect_add_price", status);
    }

    /**
     * 设置TextView的Span
     */
    public static SpannableStringBuilder setColorful(String str, int color1, int color2, int section, int end) {
        // color1 covers [0, section) and color2 covers [section, end). Both bounds must lie within
        // the string or setSpan throws.
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        //设置指定位置textview的字体颜色
        style.setSpan(new ForegroundColorSpan(color1), 0, section, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // EXCLUSIVE_INCLUSIVE lets text appended at end take color2, while text inserted before
        // section does not extend the first span.
        style.setSpan(new ForegroundColorSpan(color2), section, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }


    /**
     * 时间戳转换（将时间戳转换为友好格式）
     *
     * @param timestamp 时间戳（毫秒）
     * @return 友好时间描述
     */
    public static String getFormatDate(long timestamp) {
        // The elapsed time is measured against now. From 30 days (2592000000 ms) upward, the
        // absolute date yyyy-MM-dd is shown instead of a relative text.
        long originalTime = timestamp;
        timestamp = System.currentTimeMillis() - timestamp;
        if (timestamp >= 2592000000L) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            return format.format(originalTime);
        } else if (timestamp >= 86400000) {
            // Days are rounded at half a day: 1.5 days (129600000 ms) gives 1 whole day plus a 12
            // h remainder, so the result is "2天前".
            long days = timestamp / 86400000;

            if (timestamp % 86400000 >= 12 * 60 * 60 * 1000) {
                ++days;
            }
            return days + "天前";
        } else if (timestamp >= 60 * 60 * 1000) {
            // Hours are rounded at 30 minutes: 90 minutes gives 1 hour with a 30-minute remainder,
            // so "2小时前".
            long hours = timestamp / (60 * 60 * 1000);
            if (timestamp % (60 * 60 * 1000) >= 30 * 60 * 1000) {
                ++hours;
            }
            return hours + "小时前";
        } else if (timestamp >= 60 * 1000) {
            // Minutes are truncated, not rounded: 119 seconds gives "1分钟前".
            long minutes = timestamp / (60 * 1000);
            return minutes + "分钟前";
        } else {
            // Anything under a minute, and any timestamp in the future (negative difference),
            // falls here.
            return "1分钟内";
        }
    }

    /**
     * @param packageName APP的包名
     * @return
     */
    public static boolean checkApkExist(Context context, String packageName) {
        // GET_UNINSTALLED_PACKAGES also matches packages that were removed but whose data was
        // kept, so such packages count as present.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns false when no launcher activity is found for the package; otherwise the activity is
     * started and true is returned.
     */
    public static boolean openPackage(Context context, String packageName) {
        Intent intent = getAppOpenIntentByPackageName(context, packageName);
        if (context == null || intent == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }

    public static Intent getAppOpenIntentByPackageName(Context context, String packageName) {
        // Lists every launcher activity on the device and keeps the first whose package equals
        // packageName; a package with no launcher entry gives null.
        PackageManager mPackageManager = context.getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // 通过getPackageManager()的queryIntentActivities方法遍历
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        List<ResolveInfo> resolveInfoList = mPackageManager.queryIntentActivities(mainIntent, PackageManager.GET_ACTIVITIES);

        String className = null;
        for (int i = 0; i < resolveInfoList.size(); i++) {
            ResolveInfo resolveInfo = resolveInfoList.get(i);
            if (resolveInfo.activityInfo.packageName.equals(packageName)) {
                // 获得该应用程序的启动Activity的name
                className = resolveInfo.activityInfo.name;
                break;
            }
        }
        // 如果找不到包名则返回null
        if (TextUtils.isEmpty(className)) {
            return null;
        }

        // The same ACTION_MAIN intent is reused, so the new-task and reset-if-needed flags carry
        // over, now pointed at the found component.
        Intent launchAppIntent = mainIntent;
        launchAppIntent.setComponent(new ComponentName(packageName, className));

        return launchAppIntent;
    }


    public static String getFormatTime(long timestamp) {
        // Timestamps 30 days or older show a date, with the year removed when it matches the
        // current year, leaving "MM月dd日".
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        long originalTime = timestamp;
        timestamp = System.currentTimeMillis() - timestamp;
        if (timestamp >= 2592000000L) {
            String time1 = format.format(originalTime);
            String time2 = format.format(new Date());
            // Both strings come from the same "yyyy年..." pattern, so split("年")[0] is the year and
            // [1] is the month and day part.
            if (time1.contains("年") && time2.contains("年") && time1.split("年")[0].equals(time2.split("年")[0])) {
                return time1.split("年")[1];
            }
            return time1;
        } else if (timestamp < 60 * 60 * 1000 && timestamp >= 60 * 1000) {
            // Below the 30-day limit each unit is truncated, not rounded: 119 minutes gives
            // "1小时前", while getFormatDate would round that to 2.
            long temp = timestamp / (60 * 1000);
            return String.format("%s分钟前", temp);
        } else if (timestamp < 24 * 60 * 60 * 1000 && timestamp >= 60 * 60 * 1000) {
            long temp = timestamp / (60 * 60 * 1000);
            return String.format("%s小时前", temp);
        } else if (timestamp < 30L * 24 * 60 * 60 * 1000 && timestamp >= 24 * 60 * 60 * 1000) {
            long temp = timestamp / (24 * 60 * 60 * 1000);
            return String.format("%s天前", temp);
        } else {
            // Elapsed times under one minute, and future timestamps, give this text.
            return "1分钟内";
        }
    }

    /**
     * 格式化剩余时间
     *
     * @param millions
     * @return
     */
    @SuppressLint("DefaultLocale")
    public static String getLastTime(long millions) {
        // Exactly zero returns "0", but any positive value under one minute returns "" because no
        // unit is reached.
        if (millions == 0) {
            return "0";
        }
        String lastTime = "";

        // Each unit takes its whole count and keeps the remainder for the next: 90061000 ms gives
        // "1天1时1分", with the leftover seconds dropped.
        if (millions >= 24 * 3600 * 1000) {
            lastTime = (millions / (24 * 3600 * 1000)) + "天";
            millions = millions % (24 * 3600 * 1000);
        }

        if (millions >= 3600 * 1000) {
            lastTime = lastTime + (millions / (3600 * 1000)) + "时";
            millions = millions % (3600 * 1000);
        }

        if (millions >= 60 * 1000) {
            lastTime += (millions / (60 * 1000)) + "分";
        }

        return lastTime;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    /**
     * Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 is 27.5, plus 0.5
     * gives 28 px.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Same rounding as the overload above, but the density comes from the context held by
     * mvvmhabit's Utils, which must be initialised first.
     */
    public static int dp2px(float dpValue) {
        final float scale = Utils.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Null or unparsable text gives 0; the string is trimmed first, so " 12 " becomes 12 while
     * "12a" becomes 0.
     */
    public static int stringToInt(String s) {
        if (s == null) {
            return 0;
        }
        int value = 0;
        try {
            value = Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
        }
        return value;
    }

    public static String doubleToString(double number) {
        // No grouping and at most eleven decimals, with trailing zeros dropped: 2.0 gives "2" and
        // 1.50 gives "1.5", never scientific notation.
        DecimalFormat df = new DecimalFormat("###################.###########");
        return df.format(number);
    }

    /**
     * Empty, null or unparsable text gives 0.0, the last with a printed stack trace.
     */
    public static double stringToDouble(String s) {
        double number = 0;
        if (!TextUtils.isEmpty(s)) {
            try {
                number = Double.parseDouble(s);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return number;
    }

    /**
     * Rounds half up to a whole number, so 2.5 gives 3 and -2.5 gives -3. Results outside int
     * range fail parseInt and return 0.
     */
    public static int getInt(double number) {
        BigDecimal bigDecimal = new BigDecimal(number);
        bigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP);
        try {
            return Integer.parseInt(bigDecimal.toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 跳转去云相册
     *
     * @param activity
     */
    public static void turnToYunPhoto(Context activity) {

        // When the album app is installed, its goods list screen opens with isMain=true; otherwise
        // its download page opens in a browser.
        if (checkApkExist(activity, "com.fengnan.newzdzf")) {
            Intent localIntent = new Intent();
            // 在新任务中打开，若目标Activity已在栈顶则复用
            localIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // The component is named directly, so this depends on that class existing in the
            // installed app.
            localIntent.setComponent(new ComponentName("com.fengnan.newzdzf", "com.fengnan.newzdzf.dynamic.GoodListActivity"));
            localIntent.putExtra("isMain", true);
            activity.startActivity(localIntent);
        } else {
            // If no app handles the plain VIEW intent, the catch block retries with a system
            // chooser for the same Uri.
            Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.fengnan.newzdzf");   //指定网址
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                activity.startActivity(Intent.createChooser(intent, "请选择"));
            }
        }
    }

    /**
     * 跳转去云相册二维码
     *
     * @param activity
     */
    public static void turnToYunPhotoQRCode(Context activity) {
        try {
            // Opens the app's transfer screen with type=1 when the app is installed, otherwise its
            // download page, with the same chooser fallback as turnToYunPhoto.
            if (checkApkExist(activity, "com.fengnan.newzdzf")) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setComponent(new ComponentName("com.fengnan.newzdzf", "com.fengnan.newzdzf.TransferActivity"));
                intent.putExtra("type", 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } else {
                Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.fengnan.newzdzf");   //指定网址
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    activity.startActivity(Intent.createChooser(intent, "请选择"));
                }
            }
        } catch (ActivityNotFoundException e) {
            // An installed app without the target activity throws ActivityNotFoundException, which
            // becomes a toast asking the user to upgrade.
            MToastUtil.showBottomToast("请升级云相册APP");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 转换时间格式
     *
     * @param dateTime
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String convertToString(long dateTime) {
        // Only positive times are formatted, using the device locale; zero or negative values give
        // "".
        if (dateTime > 0l) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(dateTime));
        }
        return "";
    }

    /**
     * 获取后台唯一uuid
     *
     * @param path
     * @return
     */
    public static String getLinkPath(String path) {
        // Adds the device UUID as equipUUID once: it is skipped when the UUID is empty or the path
        // already has the parameter, and uses '&' or '?' depending on whether a query string
        // exists.
        if (!TextUtils.isEmpty(SampleApplication.UUID) && !path.contains("equipUUID")) {
            if (path.contains("?")) {
                path += "&equipUUID=" + SampleApplication.UUID;
            } else {
                path += "?equipUUID=" + SampleApplication.UUID;
            }
        }
        return path;
    }

    /**
     * Side length of the square output crop; saveToSDCard overwrites it before each decode, so the
     * 2000 start value is replaced on first use.
     */
    private static int PHOTO_SIZE = 2000;

    public static String saveToSDCard(byte[] data, int orientation_h) throws IOException {

        Bitmap croppedImage;

        // The first decode reads only the dimensions, with inJustDecodeBounds set, so no pixel
        // memory is allocated.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);

        int outWidth = options.outWidth;
        int outHeight = options.outHeight;

        // PHOTO_SIZE becomes the shorter side, so a 3000x4000 photo gives a 3000 px square crop in
        // decodeRegionCrop.
        PHOTO_SIZE = options.outHeight > options.outWidth ? options.outWidth : options.outHeight;

        int min = outHeight > outWidth ? outWidth : outHeight;

        options.inJustDecodeBounds = false;
        // The region decoded is the full image; the square is cut out later by the matrix step.
        Rect cropRect = new Rect(0, 0, outWidth, outHeight);

        try {
            // Any exception while decoding or rotating returns null instead of a path.
            croppedImage = decodeRegionCrop(data, cropRect, orientation_h);
        } catch (Exception e) {
            return null;
        }
        // The final bitmap is written to the system photo folder by ImageUtils.saveToFile, then
        // recycled because only the path is returned.
        String resultPath = ImageUtils.saveToFile(com.dalrorex.gongxiangApp.util.camera.FileUtils.getInst()
                .getSystemPhotoPath(), true, croppedImage);
        croppedImage.recycle();
        return resultPath;
    }

    private static Bitmap decodeRegionCrop(byte[] data, Rect rect, int orientation_h) {
        Bitmap croppedImage = null;
        // Requests garbage collection before a large decode to free memory.
        System.gc();
        ByteArrayInputStream stream = null;
        try {
            stream = new ByteArrayInputStream(data);
            // Decoding errors are caught, so croppedImage can stay null when the region decode or
            // decoder creation fails.
            BitmapRegionDecoder regionDecoder = BitmapRegionDecoder.newInstance(stream, false);
            try {
                croppedImage = regionDecoder.decodeRegion(rect, new BitmapFactory.Options());
            } catch (java.lang.IllegalArgumentException e) {
            } finally {
                regionDecoder.recycle();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            IOUtil.closeStream(stream);
        }
        Matrix matrix = new Matrix();
        // Rotates 90 degrees about the centre of the PHOTO_SIZE square; orientation_h == 1 then
        // adds a vertical flip.
        matrix.setRotate(90f, PHOTO_SIZE / 2, PHOTO_SIZE / 2);
        if (orientation_h == 1) {
            matrix.postScale(1, -1);
        }

        // Takes the top-left PHOTO_SIZE x PHOTO_SIZE block of the decoded image and applies the
        // matrix, so PHOTO_SIZE must not exceed either side of the decoded bitmap.
        Bitmap mCurrentBitmap = Bitmap.createBitmap(croppedImage, 0, 0, PHOTO_SIZE, PHOTO_SIZE, matrix, true);
        // createBitmap can return the same object when nothing changes, so the source is recycled
        // only when a new bitmap was made.
        if (mCurrentBitmap != croppedImage) {
            croppedImage.recycle();
        }

        return mCurrentBitmap;
    }

    /**
     * 判断微信
     */
    public static boolean isWeChatClientAvailable(Context activity) {
        // Scans every installed package for the fixed client package name; a null list gives
        // false.
        PackageManager packageManager = activity.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String packageName = pinfo.get(i).packageName;
                if (packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Millisecond timestamp to date only, in yyyy-MM-dd form.
     */
    public static String formatDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time);
    }

    public static String formatDateSS(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(time);
    }

    /**
     * Text that parses as milliseconds is formatted; anything else, such as an already formatted
     * date, is returned as is, and null becomes "".
     */
    public static String formatDateSS(String time) {
        try {
            return formatDateSS(Long.parseLong(time));
        } catch (Exception e) {
            return time == null ? "" : time;
        }
    }

    /** 秒数差 -> "N秒前/N分钟前/N小时前/N天前"。 */
    public static String getDiffTimeS(long seconds) {
        // Values under 60 are clamped to at least 1, so 0 or a negative input gives "1秒前". Larger
        // units truncate: 3599 gives "59分钟前" and 86400 gives "1天前".
        if (seconds < 60) return Math.max(seconds, 1) + "秒前";
        if (seconds < 3600) return seconds / 60 + "分钟前";
        if (seconds < 86400) return seconds / 3600 + "小时前";
        return seconds / 86400 + "天前";
    }

    /**
     * Returns the text unchanged, with null turned into "".
     */
    public static CharSequence getFreeIconText(Context context, String text) {
        return text == null ? "" : text;
    }

    public static <T> T getItem(List<T> list, int position) {
        // Null list or an out-of-range position gives null instead of an exception.
        return list != null && position >= 0 && position < list.size() ? list.get(position) : null;
    }

    public static <T> List<List<T>> splitList(List<T> list, int size) {
        List<List<T>> rows = new ArrayList<>();
        // Each row is copied out of subList, so later changes to the source list do not reach the
        // rows. Example: five items with size 2 give [[a,b],[c,d],[e]]; a null list gives an empty
        // result.
        for (int i = 0; list != null && i < list.size(); i += size) {
            rows.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return rows;
    }

    /** 单个文件的表单（字段 file）。 */
    public static okhttp3.MultipartBody createMultipartBody(String path) {
        // Builds a form body with one part named "file", carrying the file's name and raw bytes
        // typed as application/octet-stream.
        File file = new File(path);
        return new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/octet-stream"), file))
                .build();
    }

    /** 记下商户的昵称头像，打开与其的聊天。 */
    public static void sendMessageToMerchant(Activity activity, String uid, String iconUrl, String nickName) {
        // The merchant's nickname and avatar are saved through GreenDaoManager before the chat
        // opens.
        com.dalrorex.gongxiangApp.ui.entity.EaseUser easeUser = new com.dalrorex.gongxiangApp.ui.entity.EaseUser();
        easeUser.setId(uid);
        easeUser.setUserName(nickName);
        easeUser.setUserIcon(iconUrl);
        com.dalrorex.gongxiangApp.manager.GreenDaoManager.getInstance().saveEaseUser(easeUser);
        Intent intent = new Intent(activity, com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity.class);
        intent.putExtra("userId", uid);
        // The sender's nickname and avatar come from preferences, and the receiver's from the
        // arguments.
        intent.putExtra("FromUserNick", DataHelper.getStringSF(activity, "gongxiang_user_username"));
        intent.putExtra("FromUserIconUrl", DataHelper.getStringSF(activity, "user_icon"));
        intent.putExtra("ToUserNick", nickName);
        intent.putExtra("ToUserIconUrl", iconUrl);
        activity.startActivity(intent);
    }

    /**
     * Returns a new JVerifyUIConfig with its default settings.
     */
    public static cn.jiguang.verifysdk.api.JVerifyUIConfig getJVerifyUIConfig(android.widget.TextView textView, android.widget.ImageView imageView) {
        return new cn.jiguang.verifysdk.api.JVerifyUIConfig();
    }
}
