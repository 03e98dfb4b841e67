/*
 * Returns locale-specific drawable resource ids for icons and buttons that contain text. Every
 * method asks LangUtils.isZh and returns the Chinese asset when it is true. Any other language
 * gets the English asset. Chinese assets mostly live in drawable and English ones in mipmap, so
 * both branches have to stay in sync when an icon is renamed or moved. Callers get a plain
 * resource id to pass to setImageResource or setBackgroundResource.
 */
package com.dalrorex.gongxiangApp.util;

import com.dalrorex.gongxiangApp.R;

public class ResUtils {

    /**
     * 加入采购单图片
     */
    public static int buyCartIcon() {
        // The language is checked on every call rather than cached, so a language switch takes
        // effect the next time the icon is fetched.
        if (LangUtils.isZh()) {
            return R.drawable.icon_buy_cart;
        }
        return R.mipmap.icon_buy_en;
    }

    /**
     * 分享图片
     */
    public static int shareIcon() {
        if (LangUtils.isZh()) {
            return R.drawable.icon_shared;
        }
        return R.mipmap.icon_share_en;
    }

    /**
     * 收藏店铺 背景图片
     */
    public static int collectIcon() {
        // Both branches return selectors rather than bitmaps, so the returned id must be used as a
        // background that reacts to the view's state.
        if (LangUtils.isZh()) {
            return R.drawable.selector_collectshop_bg;
        }
        return R.drawable.selector_collectshop_en_bg;
    }

    /**
     * 选中收藏图标
     */
    public static int collectSelIcon() {
        // Pairs with collectNotIcon: callers swap between the two ids to show the collected and
        // not-collected states in the current language.
        if (LangUtils.isZh()) {
            return R.drawable.icon_collect_sel;
        }
        return R.mipmap.icon_collect_en_sel;
    }

    /**
     * 未选中收藏图标
     */
    public static int collectNotIcon() {
        if (LangUtils.isZh()) {
            return R.drawable.icon_collect_nor;
        }
        return R.mipmap.icon_collect_en;
    }

    /**
     * 筛选
     */
    public static int searchIcon() {
        if (LangUtils.isZh()) {
            return R.drawable.icon_screens;
        }
        return R.mipmap.icon_screen_en;
    }

    /**
     * 识图
     */
    public static int searchPicIcon() {
        if (LangUtils.isZh()) {
            return R.drawable.icon_searpic;
        }
        return R.mipmap.icon_searpic_en;
    }


    /**
     * 0起订角标
     */
    public static int buyFreeIcon() {
        // Both variants of this corner badge are mipmaps, unlike most icons here.
        if (LangUtils.isZh()) {
            return R.mipmap.icon_buyfree;
        }
        return R.mipmap.icon_buyfree_en;
    }


    /**
     * 0起订角标
     */
    public static int buyFreeBigIcon() {
        // The larger badge is used in place of buyFreeIcon where more space is available. It has
        // the same language split, and both variants are mipmaps.
        if (LangUtils.isZh()) {
            return R.mipmap.icon_detail_buyfree;
        }
        return R.mipmap.icon_detail_buyfree_en;
    }


    /**
     * 搜索 米搜
     */
    public static int searchMsIcon() {
        if (LangUtils.isZh()) {
            return R.drawable.icon_search_b;
        }
        return R.mipmap.icon_search_ms_en;
    }

    /**
     * VR
     */
    public static int searchVrIcon() {
        if (LangUtils.isZh()) {
            return R.drawable.icon_search_vr;
        }
        return R.mipmap.icon_search_vr_en;
    }

    /**
     * 求购
     */
    public static int imgQiugou() {
        if (LangUtils.isZh()) {
            return R.drawable.icon_qiugou;
        }
        return R.mipmap.icon_qiugou_en;
    }

    /**
     * 最新评价
     */
    public static int evaluateNewestIcon() {
        if (LangUtils.isZh()) {
            return R.mipmap.icon_new_evaluate;
        }
        return R.mipmap.icon_newest_evaluate_en;
    }


    /**
     * 最新购买
     */
    public static int buyNewestIcon() {
        if (LangUtils.isZh()) {
            return R.mipmap.icon_newbuy;
        }
        return R.mipmap.icon_newest_evaluate_en;
    }


    /**
     * 重置
     */
    public static int iconReset() {
        if (LangUtils.isZh()) {
            return R.drawable.icon_reset;
        }
        return R.mipmap.icon_reset_en;
    }

    /**
     * 使用教程
     */
    public static int iconTeach() {
        if (LangUtils.isZh()) {
            return R.drawable.icon_teach;
        }
        return R.mipmap.icon_teach_en;
    }


    /**
     * 选择
     */
    public static int iconSelect() {
        if (LangUtils.isZh()) {
            return R.drawable.icon_class_sel;
        }
        return R.mipmap.icon_class_sel_en;
    }


    /**
     * 列表型加入收藏夹
     */
    public static int iconAlbum() {
        // Pairs with iconList, which returns the picture-layout counterpart of this list-layout
        // icon.
        if (LangUtils.isZh()) {
            return R.mipmap.icon_list_collect;
        }
        return R.mipmap.icon_list_collect_en;
    }

    /**
     * 图片型加入收藏夹
     */
    public static int iconList() {
        if (LangUtils.isZh()) {
            return R.mipmap.icon_pic_collect;
        }
        return R.mipmap.icon_pic_collect_en;
    }

    /**
     * 最近浏览
     */
    public static int iconBrowses() {
        if (LangUtils.isZh()) {
            return R.drawable.icon_browses;
        }
        return R.mipmap.icon_browse_en;
    }


    /**
     * 分享按钮
     */
    public static int iconBtnShare() {
        if (LangUtils.isZh()) {
            return R.drawable.icon_share;
        }
        return R.mipmap.icon_share_btn_en;
    }

    /**
     * 收藏按钮
     */
    public static int iconBtnCollect() {
        if (LangUtils.isZh()) {
            return R.drawable.icon_qsc;
        }
        return R.mipmap.icon_collect_btn_en;
    }

    /**
     * 返回按钮
     */
    public static int iconBackGz() {
        if (LangUtils.isZh()) {
            return R.drawable.icon_backgzs;
        }
        return R.mipmap.icon_backgz_en;
    }
}
