/*
 * Gathers the app's fixed strings in one class: web addresses, URL and path templates meant for
 * String.format, page path prefixes, and names used as storage keys. Nothing here runs logic
 * except the four external-storage folder paths, which are built once when the class is first
 * loaded.
 */
package com.dalrorex.gongxiangApp.ui.share.entity;

import android.os.Environment;

public class ApiConfig {
    /**
     * Page path prefix; a caller appends the id value directly after the trailing equals sign, for
     * example program_url plus "123".
     */
    public static final String program_store_url = "/pages/new_else_store_sub/index?uid=";

    public static final String program_url = "/pages/else_storeDetail_sub/index?code=";

    /**
     * Format template with one %s slot, filled with the label id through String.format.
     */
    public static final String GET_PROGRAM_QRCODE = "http://albumhost.example//wx/findQrcodeByCloudPhotoAlbum.action?labelId=%s&type=1";

    public static final String program_id = "YOUR_MINI_PROGRAM_ID";
    public static final String BASE_CODE = "BASE_CODE";
    public static final String APPLICATION_ID = "com.fengnan.newzdzf";
    public static final String TAOBAO_URL = "https://www.taobao.com/";
    public static final String WD_URL = "https://h5.weidian.com/m/weidian/discovery.html";
    public static final String QZONE_URL = "https://qzone.qq.com/";
    public static final String SINA_URL = "https://m.weibo.cn/";
    public static final String BAIDU_URL = "https://www.baidu.com/";
    public static final String GET_MATCH_SPEC_URL = "https://picturebucket.example/service/getServiceUrl.txt";
    /**
     * Each of these key constants has its own name as its value, so the stored key text matches
     * the constant's name.
     */
    public static final String YUN_USER_PHOTE = "YUN_USER_PHOTE";
    public static final String YUN_USER_LOGIN_VO = "YUN_USER_LOGIN_VO";
    public static final String YUN_USER_ID = "YUN_USER_ID";
    public static final String YUN_USER_NAME = "YUN_USER_NAME";
    public static final String YUN_USER_PASSWORD = "YUN_USER_PASSWORD";
    /**
     * Unlike the final constants, these fields are plain static and can be reassigned at runtime;
     * every later reader then sees the new value.
     */
    public static String YUN_DB = "yun_db";

    public static String LOGIN_USER_USERNAME = "zdzf_login_user_username";
    public static String USER_USERNAME = "zdzf_user_username";
    public static String AUTO_CONNECT = "zdzf_needAutoConnect";
    public static String EM_USER_PASSWORD = "em_user_password";
    public static String EM_IS_LOGINED = "em_is_logined";
    public static String UID = "uid";
    public static String USER_ICON = "user_icon";

    public static final String downloadJs = "https://albumhost.example/dist_android.js";
    public static final String downloadJs_ws = "https://albumhost.example/ws_android.js";

    public static final String YUN_SHARE_SELECT_NAME = "YUN_SHARE_SELECT_NAME";

    //分享频率
    public static final String YUN_SHARE_TIME_SLEEP = "YUN_SHARE_TIME_SLEEP";

    public static final String YUN_SHARE_PERMISSIONS = "YUN_SHARE_PERMISSIONS";

    //分享过滤
    public static final String YUN_SHARE_FILTER = "YUN_SHARE_FILTER";
    //控制选品页面限制
    public static final String YUN_TABLE_LIST = "YUN_TABLE_LIST";
    public static final String YUN_SHARE_FILTER_SYNC = "YUN_SHARE_FILTER_SYNC";

    //用户默认售价比例
    public static final String YUN_USER_PRICE_SCALE = "YUN_USER_PRICE_SCALE";

    //用户默认底价
    public static final String YUN_USER_PRICE = "YUN_USER_PRICE";


    public static final String YUN_USER_PRICE_TYPE = "YUN_USER_PRICE_TYPE";

    // 代分享价钱范围
    public static final String YUN_USER_SHARE_ADD = "YUN_USER_SHARE_ADD";

    // AI售价设置
    public static final String YUN_USER_AI_PRICE = "YUN_USER_AI_PRICE";

    //删除低于XX元的产品
    public static final String YUN_USER_DELETE_PRICE = "YUN_USER_DELETE_PRICE";

    //是否采集云共享编号
    public static final String YUN_USER_AUTO_CODE = "YUN_USER_AUTO_CODE";

    public static final String PRICE_PLUS = "PRICE_PLUS";

    public static final String PRICE_PREFIX = "PRICE_PREFIX";

    /**
     * Each folder path is computed once at class load by joining the external storage root,
     * through File.toString, with a fixed subpath. If the storage root changes later, these values
     * are not recomputed.
     */
    public static final String weChatDir = Environment.getExternalStorageDirectory()+"/tencent/MicroMsg/WeiXin/";
    public static final String weChatDirTwo = Environment.getExternalStorageDirectory()+"/tencent/MicroMsg/WeChat/";
    public static final String weChatDirDoppelganger = Environment.getExternalStorageDirectory()+"/Pictures/WeiXin/";
    public static final String weChatDirNew = Environment.getExternalStorageDirectory()+"/Pictures/WeChat/";
    /**
     * Not final, so it may be replaced at runtime; callers append the item id after the trailing
     * slash of the hash route.
     */
    public static String GOOD_DETAIL_URL = "https://albumhost.example/productVue.action?#/detail/";
    /**
     * Relative path with four %s slots filled in order: pid, authorizedCode, name, then a raw
     * query fragment placed after the last ampersand. It has no host, so it must be joined to a
     * base address before use.
     */
    public static final String FILE_UPLOAD = "fileUpload/upload.action?pid=%s&authorizedCode=%s&name=%s&%s";
    /**
     * Two %s slots: the first fills the subdomain label in front of the host, the second becomes
     * the storeName value inside the query.
     */
    public static String PERSONAL_ALBUM_URL = "https://%s.albumhost.example/cloudVue?paramsUrl=yunphoto?storeName=%s";

    /**
     * Two %s slots, title then type, both placed in the query that follows the hash fragment.
     */
    public static String GET_ACCOUNT_URL = "https://gz.albumhost.example/yunLogin#/agreement?title=%s&type=%s";
    public static final String ZDZF_FIRST_TIME_START = "zdzf_first_time_start";
    public static final String WS_TUTORIAL_URL = "http://download.albumhost.example/hatyun.html";
    public static final String URL_SEARCH_CODE_TUTORIAL = "http://albumhost.example/yd_web/yd_tutorials.html";

    public static String USER_POLICY_SHOW = "NEW_USER_POLICY_SHOW";

    public static String URL_PAYMENT_AGREEMENT = "https://www.payhost.example/userAgreement.html";

}
