/*
 * Assembles forwarding text for a product from its content, its specs and a short link. It then
 * passes local image paths with that text to CommonShareUtils for timeline sharing. Static helpers
 * read the auto-forward flag from stored preferences and delegate the watermark and detail-link
 * questions to other utilities. The instance method needs the Context given to getInstance.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;

import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.entity.ShareParam;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品转发：文案拼接、详情链接、多图发朋友圈。
 */
public class SharePersonUtils {

    /**
     * Preference key for the flag read by getIsZdzf, which defaults to false when the key is
     * absent.
     */
    private static final String KEY_ZDZF = "gongxiang_is_zdzf";

    private final Context context;

    private SharePersonUtils(Context context) {
        this.context = context;
    }

    /**
     * Returns a new object on every call; nothing is cached.
     */
    public static SharePersonUtils getInstance(Context context) {
        return new SharePersonUtils(context);
    }

    public static boolean isDownWatermark() {
        return CommonShareUtils.isDownWatermark();
    }

    /** 是否开启了自动转发。 */
    public static boolean getIsZdzf() {
        return DataHelper.getBooleanSF(SampleApplication.getInstance(), KEY_ZDZF, false);
    }

    public static String getProductDetailsUrl(ProductVO product) {
        return CommonUtils.getProductDetailsUrl2(product);
    }

    /** 文案：商品描述，有规格时加一行规格，有短链时加短链。 */
    public static String getDes(ProductVO product, String urlShort, List<String> specs) {
        StringBuilder sb = new StringBuilder();
        // Updated content wins over the description; StringUtils.isNotEmpty treats blank text and
        // the literal "null" as empty.
        String content = StringUtils.isNotEmpty(product.getUpdateContent()) ? product.getUpdateContent() : product.getDescription();
        if (StringUtils.isNotEmpty(content)) {
            sb.append(content);
        }
        if (specs != null && !specs.isEmpty()) {
            // Specs ["红", "L"] add the line "规格：红,L" after the content.
            sb.append("\n规格：").append(android.text.TextUtils.join(",", specs));
        }
        if (StringUtils.isNotEmpty(urlShort)) {
            sb.append("\n").append(urlShort);
        }
        return sb.toString();
    }

    /** 下载好的商品图连同文案发朋友圈。 */
    public void shareMultiplePictureToTimeLine(List<File> files, ProductVO product, ShareParam shareParam, boolean isWatermark) {
        List<String> paths = new ArrayList<>();
        // A null file list becomes an empty path list rather than an error.
        if (files != null) {
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        // Non-null text in the share param wins; otherwise the text is built from the product
        // alone, with no specs and no short link.
        String des = shareParam != null && shareParam.getDes() != null ? shareParam.getDes() : getDes(product, null, null);
        CommonShareUtils.getInstance(context).shareToCircle(paths, des);
    }
}
