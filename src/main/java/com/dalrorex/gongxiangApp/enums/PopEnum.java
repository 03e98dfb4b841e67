/*
 * Defines popup menus as parallel arrays of menu labels and icon resources.
 */
package com.dalrorex.gongxiangApp.enums;

import com.dalrorex.gongxiangApp.R;

public enum PopEnum {
    /**
     * Labels and icons are matched by index, so both arrays must keep the same length and order.
     */
    BATCH_SHARE_MENU(new String[]{"保存图片", "封面分享", "链接分享"},
            new int[]{R.mipmap.icon_save_pic, R.mipmap.share_pic1, R.mipmap.share_link});
    private String[] funName;
    private int[] drawable;

    PopEnum(String[] _funName, int[] _drawable) {
        funName = _funName;
        drawable = _drawable;
    }

    public String[] getFunName() {
        return funName;
    }

    public int[] getDrawable() {
        return drawable;
    }

}
