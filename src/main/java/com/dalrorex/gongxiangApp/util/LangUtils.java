/*
 * Resolves and switches the app language and reads string resources through the application
 * context. A saved language setting takes precedence over the system locale. Switching saves the
 * choice and applies the new locale to both the given context's resources and the application's,
 * so later getText calls resolve in the new language.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.dalrorex.gongxiangApp.SampleApplication;

import java.util.Locale;

public class LangUtils {

    public static String LANGUAGE_ZH = "zh";
    public static String LANGUAGE_EN = "en";

    /**
     * True only for an exact "zh" result; a saved value such as "zh-CN" would not match.
     */
    public static boolean isZh() {
        if ("zh".equals(getCurLang())) {
            return true;
        }
        return false;
    }

    /**
     * 获取当前语言:zh/ en
     */
    public static String getCurLang() {
        String currentLang = CacheUtils.getLanguageSetting();
        if (StringUtils.isNotEmpty(currentLang)) {
            return currentLang;
        }
        // Without a saved setting, the language code of the application's current locale is used,
        // e.g. "en"; "zh" is the fallback when no locale is set.
        Locale locale = SampleApplication.getAppContext().getResources().getConfiguration().locale;
        if (locale != null) {
            LogUtils.d("当前地区:" + locale);
            return locale.getLanguage();
        } else {
            return "zh";
        }
    }

    /**
     * 切换当前语言
     */
    public static void changeLanguage(Context context, String toLang) {
        // An empty target is ignored and nothing is saved.
        if (StringUtils.isEmpty(toLang)) {
            return;
        }
        CacheUtils.setLanguageSetting(toLang);
        change(context, toLang);
        //全局改变
        change(SampleApplication.getAppContext(), toLang);
    }

    /**
     * Changes the locale on the Configuration that resources returns and writes it back with
     * updateConfiguration; the context returned by createConfigurationContext is not kept.
     */
    private static void change(Context context, String toLang) {
        /**
         * 获取资源
         */
        Resources resources = context.getResources();

        /**
         * 获取显示信息
         */
        DisplayMetrics dm = resources.getDisplayMetrics();

        /**
         * 获取当前语言信息
         */
        Configuration config = resources.getConfiguration();

        /**
         * 改变语言信息
         */
        config.setLocale(new Locale(toLang));

        /**
         * 根据配置信息创建新的上下文
         */
        context.createConfigurationContext(config);

        /**
         * 更新上下文的语言配置
         */
        resources.updateConfiguration(config, dm);
    }

    public static String getString(int resId) {
        return getText(resId);
    }

    public static String getText(int resId) {
        return SampleApplication.getAppContext().getString(resId);
    }

    /**
     * Placeholders in the resource string are filled with String.format using the default locale.
     */
    public static String getText(int resId, Object... formatArgs) {
        return String.format(getText(resId), formatArgs);
    }
}
