/*
 * Builds a ChatProductEntity from three kinds of product source objects and stores it through
 * ChatProductDaoUtil as a chat's default product. Each saveProductData overload copies the
 * description, holder id, media type and product code, picks one image URL, and marks the entity
 * as not yet sent. Each then passes it to saveChatDefaultProductData, which decides whether a row
 * is inserted. A null source object makes an overload return without touching storage.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;

import com.dalrorex.gongxiangApp.ui.entity.ChatProductEntity;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.recommend.entity.RecommendedEntity;
import com.dalrorex.gongxiangApp.util.dao_util.ChatProductDaoUtil;

/**
 * @des: 初始化保存数据默认商品信息
 */
public class InitSaveProductDataUtil {

    /**
     * 保存默认商品信息
     */
    public static void saveProductData(Context context, ProductVO entity,String holder) {
        if (entity == null) {
            return;
        }
        ChatProductEntity productEntity = new ChatProductEntity();
        productEntity.description = entity.getDescription();
        // The id comes from the holder argument rather than from the ProductVO, and
        // saveChatDefaultProductData uses it as the lookup key.
        productEntity.id = holder;
        try {
            // If converting the media type throws, for example on text that is not a number, the
            // entity falls back to media type 0.
            productEntity.mediaType = Integer.valueOf(entity.getMediaType());
        } catch (Exception e) {
            productEntity.mediaType = 0;
        }
        productEntity.productId = entity.getCode();
        // The image URL is the first picture if there is one, otherwise the first video, otherwise
        // the first video thumbnail; with none of these, productImageUrl stays unset.
        if (entity.getPics() != null) {
            if (entity.getPics().getPicList() != null && entity.getPics().getPicList().size() > 0) {
                productEntity.productImageUrl = entity.getPics().getPicList().get(0);
            } else if (entity.getPics().getVideoList() != null && entity.getPics().getVideoList().size() > 0) {
                productEntity.productImageUrl = entity.getPics().getVideoList().get(0);
            } else if (entity.getPics().getVideoThumb() != null && entity.getPics().getVideoThumb().size() > 0) {
                productEntity.productImageUrl = entity.getPics().getVideoThumb().get(0);
            }
        }
        productEntity.setIsSend(0);
        saveChatDefaultProductData(context,productEntity);
    }

    /**
     * 保存默认商品信息
     */
    public static void saveProductData(Context context, MerchantDynamic entity) {
        if (entity == null) {
            return;
        }
        ChatProductEntity productEntity = new ChatProductEntity();
        productEntity.description = entity.getDescription();
        productEntity.id = entity.getHolder();
        try {
            // Any exception while reading the media type leaves it at 0, as in the ProductVO
            // overload.
            productEntity.mediaType = entity.getMediaType();
        } catch (Exception e) {
            productEntity.mediaType = 0;
        }
        productEntity.productId = entity.getCode();
        // Same image priority as the ProductVO overload: pictures, then videos, then video
        // thumbnails.
        if (entity.getPics() != null) {
            if (entity.getPics().getPicList() != null && entity.getPics().getPicList().size() > 0) {
                productEntity.productImageUrl = entity.getPics().getPicList().get(0);
            } else if (entity.getPics().getVideoList() != null && entity.getPics().getVideoList().size() > 0) {
                productEntity.productImageUrl = entity.getPics().getVideoList().get(0);
            } else if (entity.getPics().getVideoThumb() != null && entity.getPics().getVideoThumb().size() > 0) {
                productEntity.productImageUrl = entity.getPics().getVideoThumb().get(0);
            }
        }
        productEntity.setIsSend(0);
        saveChatDefaultProductData(context,productEntity);
    }

    /**
     * 保存默认商品信息
     */
    public static void saveProductData(Context context, RecommendedEntity.ListBean entity) {
        if (entity == null) {
            return;
        }
        ChatProductEntity productEntity = new ChatProductEntity();
        productEntity.description = entity.getSourceDesc();
        // Here the holder is taken from the entity itself, as in the MerchantDynamic overload.
        productEntity.id = entity.getHolder();
        // Recommended items supply no media type, so 0 is used, and the image can only come from
        // the first picUrl entry.
        productEntity.mediaType = 0;
        productEntity.productId = entity.getId();
        if (entity.getPicUrl() != null && entity.getPicUrl().size() > 0) {
            productEntity.productImageUrl = entity.getPicUrl().get(0);
        }
        productEntity.setIsSend(0);
        saveChatDefaultProductData(context,productEntity);
    }

    /**
     * One DAO lookup by id decides the outcome: a row is inserted when nothing is stored under
     * that id, or when the stored entry has a different productId. The same id with the same
     * productId leads to no insert, so repeated calls for one product do not add rows. A null
     * entity is ignored.
     */
    public static void saveChatDefaultProductData(Context context, ChatProductEntity productEntity) {
        if (productEntity != null) {
            ChatProductDaoUtil productDaoUtil = new ChatProductDaoUtil(context);
            ChatProductEntity entity = productDaoUtil.queryEntity(productEntity.id);
            if (entity == null) {
                productDaoUtil.insert(productEntity);
            } else {
                // productEntity.productId must not be null here, since equals is called on it.
                if (!productEntity.productId.equals(entity.productId)) {
                    productDaoUtil.insert(productEntity);
                }
            }
        }
    }
}
