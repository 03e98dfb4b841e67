/*
 * Groups constants shared across screens: string keys, small integer codes and URL parts.
 * InviteGiftActivity builds its invite record request from GXHY_HEAD_URL. The request and crop
 * codes 1, 9 and 2 are distinct, so a result handler can tell them apart.
 */
package com.dalrorex.gongxiangApp.ui.main;

public class MainConstant {


    public static final String VXT_SHARE_PRODUCT_ITEM = "ShareProductItemSelf2";


    public static final String GXHY_CLASSIFY_LABEL = "gxhy_classify_label";

    /**
     * 我的分享记录
     */
    public static final String MY_SHARE_RECORDER = "gxhy_my_share_recorder";


    public static final String TYPES_CATEGORCROWBEAN = "categoryCrowBean";

    public static final String GXHY_IS_PUSH_MSG = "gxhy_is_push_msg";

    public static final String SHARE_WAY = "vxt_share_way";

    public static final String SYSTEM_TIME_DAY = "IS_SYSTEM_TIME_DAY";

    public static final String IS_SAVE_VIDEO_SHARE = "vxt_is_save_video_when_share";

    public static final String IS_SAVE_PIC_SHARE = "vxt_is_save_pic_when_share";

    public static final String COLLECT_PRICE = "vxt_collect_add_price";

    public static final String COLLECT_PRICE_WAY = "vxt_collect_add_price_way";

    public static final String COLLECT_PERCENT_PRICE = "vxt_collect_add_percent_price";
    public static final int KITKAT_LESS = 0;
    public static final int KITKAT_ABOVE = 1;

    public static final int REQUEST_CODE1 = 1;
    public static final int REQUEST_CODE9 = 9;

    public static final int INTENT_CROP = 2;

    public static final String GXHY_HEAD_URL = "http://api.shop.example/";
    /**
     * Format pattern with four %s slots filled in order: pid, authorizedCode, name, then a
     * trailing query fragment inserted as is.
     */
    public static final String FILE_UPLOAD = "/fileUpload/upload.action?pid=%s&authorizedCode=%s&name=%s&%s";

    /**
     * Format pattern with two %s slots, one inside the paramsUrl query value and one after the #.
     */
    public static final String PRIVATE_PRODUCT_DETAILS = "/productVue.action?paramsUrl=detail/%s#/detail/%s";


    public static final String TYPES_MERCHART = "types_merchart";

}
