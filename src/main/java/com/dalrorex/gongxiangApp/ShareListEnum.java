/*
 * Enumerates share targets, each pairing a numeric share type with an icon resource. Two factory
 * methods return fresh ordered arrays, one for image sharing and one for product sharing. getTitle
 * maps the numeric type to a display label, mostly through LangUtils localized strings. The title
 * lookup switches on shareType, not on the ordinal, so each constructor argument and its switch
 * case must stay in step.
 */
package com.dalrorex.gongxiangApp;

import com.dalrorex.gongxiangApp.util.LangUtils;

public enum ShareListEnum {

    /**
     * Type 1 has no doc comment; getTitle labels it with the text_moments string.
     */
    SHARE_1(1, R.drawable.icon_youquan),
    /**
     * 小程序
     */
    SHARE_2(2, R.mipmap.icon_youquan),

    /**
     * 微商相册
     */
    SHARE_3(3, R.drawable.icon_pthon),

    /**
     * 微博
     */
    SHARE_4(4, R.drawable.icon_weibo),

    /**
     * 抖音
     */
    SHARE_5(5, R.mipmap.icon_dy),
    /**
     * Facebook
     */
    SHARE_6(6, R.mipmap.icon_face),

    /**
     * Type 7 is in neither factory list, and getTitle labels it with the literal Line rather than
     * a localized string.
     */
    SHARE_7(7, R.drawable.icon_dy),

    /**
     * qq空间
     */
    SHARE_8(8, R.drawable.icon_qzone),
    /**
     * 小红薯
     */
    SHARE_9(9, R.mipmap.icon_xhs),

    /**
     * 闲鱼
     */
    SHARE_10(10, R.drawable.icon_xianyu),


    /**
     * 下载
     */
    SHARE_11(11, R.mipmap.icon_down),

    /**
     * 单个下载
     */
    SHARE_12(12, R.mipmap.icon_down),

    /**
     * 更多按钮
     */
    SHARE_13(13, R.drawable.icon_more_share),

    /**
     * 编辑产品
     */
    SHARE_14(14, R.drawable.edit),

    /**
     * 图文专用微信
     */
    SHARE_15(15, R.mipmap.icon_wechat_friend),

    /**
     * 批量下载
     */
    SHARE_16(16, R.mipmap.icon_download_multi);

    /**
     * Numeric key read by getTitle's switch, independent of declaration order.
     */
    private final int shareType;
    /**
     * Drawable or mipmap resource id for the icon; SHARE_11 and SHARE_12 share the same icon.
     */
    private final int imageRes;


    ShareListEnum(int shareType, int imageRes) {
        this.shareType = shareType;
        this.imageRes = imageRes;
    }

    public int getShareType() {
        return shareType;
    }

    public int getImageRes() {
        return imageRes;
    }

    /**
     * Builds a new array on each call, so a caller may change its copy without affecting other
     * callers.
     */
    public static ShareListEnum[] getImageShareList(){
        return new ShareListEnum[]{SHARE_1, SHARE_15, SHARE_12,SHARE_16, SHARE_4, SHARE_5, SHARE_8, SHARE_9,
                SHARE_10, SHARE_6,  SHARE_13};
    }

    /**
     * Differs from the image list by adding SHARE_11, SHARE_2, SHARE_3 and SHARE_14 and dropping
     * SHARE_15, SHARE_12 and SHARE_16.
     */
    public static ShareListEnum[] getProductShareList() {
        return new ShareListEnum[]{SHARE_1, SHARE_11, SHARE_2, SHARE_3, SHARE_4, SHARE_5, SHARE_8, SHARE_9,
                SHARE_10, SHARE_6, SHARE_13,SHARE_14 };
    }


    /**
     * Ignores shareType: the localized text_download_multi string is the format pattern and
     * picSize its only argument, so a pattern with no placeholder comes back unchanged.
     */
    public String getTitle(int picSize) {
        return String.format(LangUtils.getText(R.string.text_download_multi), picSize);
    }

    /**
     * Types 3, 6 and 7 return fixed literals; every other case goes through LangUtils.getText with
     * a string resource.
     */
    public String getTitle() {
        switch (shareType) {
            case 1:
                return LangUtils.getText(R.string.text_moments);
            case 2:
                return LangUtils.getText(R.string.mini_program);
            case 3:
                return "微商相册";
            case 4:
                return LangUtils.getText(R.string.sina_weibo);
            case 5:
                return LangUtils.getText(R.string.text_tiktok);
            case 6:
                return "Facebook";
            case 7:
                return "Line";
            case 8:
                return LangUtils.getText(R.string.text_qzone);
            case 9:
                return LangUtils.getText(R.string.text_red_app);
            case 10:
                return LangUtils.getText(R.string.text_xianyu);
            case 11:
                return LangUtils.getText(R.string.text_download);
            case 12:
                return LangUtils.getText(R.string.download_single);
            case 13:
                return LangUtils.getText(R.string.text_more);
            case 14:
                return LangUtils.getText(R.string.text_edit);
            case 15:
                return LangUtils.getText(R.string.wechat_friend);
        }
        // Reached for any type without a case, including SHARE_16, whose no-argument title is
        // therefore an empty string.
        return "";
    }

}
