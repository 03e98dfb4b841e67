/*
 * Keeps app state as strings in SharedPreferences through DataHelper, under fixed keys: login,
 * cookie, server base address, city, category and crowd lists, version info, share records and
 * settings. Objects are stored as fastjson text and parsed back, and a missing or unparsable entry
 * reads as null. The login is also held in a static field, so only setLoginVO and clearLoginVO
 * keep the field and the stored copy in step.
 */
package com.dalrorex.gongxiangApp.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.ui.entity.CategoryCrowBean;
import com.dalrorex.gongxiangApp.ui.entity.CityContact;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfo;
import com.dalrorex.gongxiangApp.ui.entity.TypeArraysMerchart;
import com.dalrorex.gongxiangApp.ui.entity.VersionsVO;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 应用缓存：登录信息、cookie、接口根地址、分类等，存在 SharedPreferences（DataHelper）里，登录信息另在内存里留一份。
 */
public class CacheUtils {

    private static final String KEY_LOGIN_VO = "gongxiang_cache_login_vo";
    private static final String KEY_COOKIE = "gongxiang_cache_cookie";
    private static final String KEY_BASE_URL = "gongxiang_save_base_url";
    private static final String KEY_CITY_CONTACT = "gongxiang_cache_city_contact";
    private static final String KEY_CATEGORY_CROW = "gongxiang_cache_category_crow";
    private static final String KEY_TYPES_MERCHART = "gongxiang_cache_types_merchart";
    private static final String KEY_VERSIONS_VO = "gongxiang_cache_versions_vo";
    private static final String KEY_SHARE_RECORD = "gongxiang_cache_share_record";
    private static final String KEY_CLASSIFY_LABEL = "gongxiang_cache_classify_label";
    private static final String KEY_LANGUAGE = "gongxiang_cache_language";
    private static final String KEY_REFUND_DIALOG = "gongxiang_cache_refund_dialog";

    /**
     * In-memory copy of the login, filled on the first getLoginVO call that finds one, then
     * returned without reading storage.
     */
    private static LoginVO loginVO;

    private static String get(String key) {
        return DataHelper.getStringSF(SampleApplication.getInstance(), key);
    }

    /**
     * Strings are stored as they are, other objects as JSON text, and null is handed to DataHelper
     * as null.
     */
    private static void put(String key, Object value) {
        DataHelper.setStringSF(SampleApplication.getInstance(), key,
                value == null ? null : (value instanceof String ? (String) value : JSON.toJSONString(value)));
    }

    /**
     * Any parse failure, such as text that doesn't fit clazz, is caught and reported as null, so
     * callers treat a corrupt entry like an absent one.
     */
    private static <T> T read(String key, Class<T> clazz) {
        String json = get(key);
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /** 未登录时返回 null。 */
    public static LoginVO getLoginVO() {
        // While the field is null, every call reads storage again until a stored login is found.
        if (loginVO == null) {
            loginVO = read(KEY_LOGIN_VO, LoginVO.class);
        }
        return loginVO;
    }

    public static void setLoginVO(LoginVO vo) {
        loginVO = vo;
        put(KEY_LOGIN_VO, vo);
    }

    public static void clearLoginVO() {
        loginVO = null;
        put(KEY_LOGIN_VO, null);
    }

    public static void saveCookie(String cookie) {
        put(KEY_COOKIE, cookie);
    }

    public static void resetCookie() {
        put(KEY_COOKIE, null);
    }

    /** 相对地址的根：启动时读到的 base，否则取上次存下的服务地址配置里的 base。 */
    public static String getBaseUrl() {
        // A non-empty DomainName.URL_BASE takes priority over anything stored.
        if (StringUtils.isNotEmpty(DomainName.URL_BASE)) {
            return DomainName.URL_BASE;
        }
        String json = get(KEY_BASE_URL);
        if (StringUtils.isEmpty(json)) {
            return "";
        }
        try {
            // The stored entry is a JSON object with string values, and only its base field is
            // used. A missing field, a non-object or bad JSON all give an empty string.
            Map<String, String> map = JSON.parseObject(json, new TypeReference<Map<String, String>>() {
            });
            String base = map == null ? null : map.get("base");
            return base == null ? "" : base;
        } catch (Exception e) {
            return "";
        }
    }

    /** 未取到城市信息时返回 null（首页据此请求 getNowCity）。 */
    public static CityContact getCityContact() {
        return read(KEY_CITY_CONTACT, CityContact.class);
    }

    public static void savecityContact(CityContact contact) {
        put(KEY_CITY_CONTACT, contact);
    }

    public static CategoryCrowBean getCategoryCrowBean() {
        return read(KEY_CATEGORY_CROW, CategoryCrowBean.class);
    }

    /**
     * 取全部分类并缓存；请求失败时用缓存。
     */
    public static Observable<CategoryCrowBean> getBaseData() {
        // map handles each reply. A good reply is cached and passed on. A failed reply falls back
        // to the cached categories, or becomes an error carrying the server message when no cache
        // exists.
        return RetrofitGZClient.createService().getAllTypeAndCrowdAttr()
                .map(result -> {
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        put(KEY_CATEGORY_CROW, result.getData());
                        return result.getData();
                    }
                    CategoryCrowBean cached = getCategoryCrowBean();
                    if (cached == null) {
                        throw new IllegalStateException(result == null ? "no data" : result.getMsg());
                    }
                    return cached;
                })
                .onErrorResumeNext(throwable -> {
                    CategoryCrowBean cached = getCategoryCrowBean();
                    return cached == null ? Observable.<CategoryCrowBean>error(throwable) : Observable.just(cached);
                });
    }

    public static TypeArraysMerchart getTypesMerchart() {
        return read(KEY_TYPES_MERCHART, TypeArraysMerchart.class);
    }

    public static void saveTypesMerchart(TypeArraysMerchart types) {
        put(KEY_TYPES_MERCHART, types);
    }

    public static VersionsVO getVersionsVO() {
        return read(KEY_VERSIONS_VO, VersionsVO.class);
    }

    public static void setVersionsVO(VersionsVO vo) {
        put(KEY_VERSIONS_VO, vo);
    }

    public static void setShareRecordData(List<ProductVO> list) {
        put(KEY_SHARE_RECORD, list);
    }

    /** 店铺分类标签；未存过时返回空对象。 */
    public static StoreInfo getClassifyLabel() {
        // Never returns null: an empty StoreInfo stands in when nothing is stored or parsing
        // fails.
        StoreInfo info = read(KEY_CLASSIFY_LABEL, StoreInfo.class);
        return info == null ? new StoreInfo() : info;
    }

    public static String getLanguageSetting() {
        String lang = get(KEY_LANGUAGE);
        // Null from storage becomes an empty string.
        return lang == null ? "" : lang;
    }

    public static void setLanguageSetting(String lang) {
        put(KEY_LANGUAGE, lang);
    }

    /** 退款提示框“不再提示”。 */
    public static void setRefundDialog(boolean noTips) {
        // Stored as a boolean, while the other keys hold strings.
        DataHelper.setBooleanSF(SampleApplication.getInstance(), KEY_REFUND_DIALOG, noTips);
    }
}
