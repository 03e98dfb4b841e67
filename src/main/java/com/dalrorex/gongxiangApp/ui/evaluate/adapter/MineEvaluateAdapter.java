/*
 * Binds the user's own evaluations list. Each row shows an edit button whose state depends on the
 * edit flag, plus the description, date, stars and three sub-scores. It also shows up to three
 * preview pictures with a count badge, the first merchant reply with its images in a nested grid,
 * and the ordered goods as either a single product block or a horizontal nested list. Taps inside
 * the nested lists are handled here by starting the image viewer or the product details screen.
 * The edit button, the pictures and the single product are registered as child click targets for
 * the hosting screen.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.MerchantProductEntity;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.AppraiseListVo;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.AppraiseReplyVO;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.OrderGoodsVO;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImagePagerActivity;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.widget.ExpandableTextView;
import com.dalrorex.gongxiangApp.widget.StarView;

import java.util.ArrayList;
import java.util.List;

public class MineEvaluateAdapter extends BaseQuickAdapter<AppraiseListVo, BaseViewHolder> {

    /**
     * An edit value of 0 means the evaluation may still be changed; any other value is shown as
     * already modified.
     */
    private static final int EDIT_YES = 0;

    public MineEvaluateAdapter() {
        super(R.layout.item_mine_evalate_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraiseListVo item) {
        TextView tvEdit = helper.getView(R.id.tvEdit);
        tvEdit.setSelected(item.getEdit() == EDIT_YES);
        // Only editable rows register the edit click; other rows show the modified text with
        // selected set to false.
        if (item.getEdit() == EDIT_YES) {
            tvEdit.setText(R.string.txt_modify_evaluation);
            helper.addOnClickListener(R.id.tvEdit);
        } else {
            tvEdit.setText(R.string.have_modified);
        }

        ExpandableTextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item.getDescription());
        helper.setText(R.id.tvTime, CommonUtils.formatDate(item.getCreatedTime()));
        StarView starView = helper.getView(R.id.starView);
        starView.setStar(item.getOverallScore());

        // Scores are turned into strings before formatting, so the templates receive text whatever
        // numeric type the getters return.
        String qualityScore = String.format(mContext.getString(R.string.text_quality_score), String.valueOf(item.getQualityScore()));
        String serviceScore = String.format(mContext.getString(R.string.service_score), String.valueOf(item.getServiceScore()));
        String shipScore = String.format(mContext.getString(R.string.text_ship_score), String.valueOf(item.getShipScore()));
        helper.setText(R.id.qualityScore, qualityScore);
        helper.setText(R.id.serviceScore, serviceScore);
        helper.setText(R.id.shipScore, shipScore);

        // Zero or fewer pictures removes the picture row with GONE. More than three shows the
        // badge with the total count, so 5 gives "+5". One to three shows the row without the
        // badge.
        if (item.getPictureNum() <= 0) {
            helper.setGone(R.id.llPicture, false);
        } else if (item.getPictureNum() > 3) {
            helper.setText(R.id.tvPicNum, "+" + item.getPictureNum());
            helper.setVisible(R.id.flPicNum, true);
            helper.setGone(R.id.llPicture, true);
        } else {
            helper.setVisible(R.id.flPicNum, false);
            helper.setGone(R.id.llPicture, true);
        }
        // Missing indices give an empty string, which the checks below treat as no picture.
        String pic1 = getMediaUrl(item.getPictureUrlList(), 0);
        String pic2 = getMediaUrl(item.getPictureUrlList(), 1);
        String pic3 = getMediaUrl(item.getPictureUrlList(), 2);
        ImageView ivPicture1 = helper.getView(R.id.ivPicture1);
        ImageView ivPicture2 = helper.getView(R.id.ivPicture2);
        ImageView ivPicture3 = helper.getView(R.id.ivPicture3);

        FrameLayout flPicture3 = helper.getView(R.id.flPicture3);

        // Picture taps go to the host's item-child listener, which tells the three slots apart by
        // view id.
        helper.addOnClickListener(R.id.ivPicture1);
        helper.addOnClickListener(R.id.ivPicture2);
        helper.addOnClickListener(R.id.ivPicture3);


        if (StringUtils.isNotEmpty(pic1)) {
            ivPicture1.setVisibility(View.VISIBLE);
            ManagerImage.loaderRadius(mContext, ivPicture1, pic1, 8);
        } else {
            // INVISIBLE rather than GONE keeps each slot's space, so the remaining pictures stay
            // in place.
            ivPicture1.setVisibility(View.INVISIBLE);
        }

        if (StringUtils.isNotEmpty(pic2)) {
            ivPicture2.setVisibility(View.VISIBLE);
            ManagerImage.loaderRadius(mContext, ivPicture2, pic2, 8);
        } else {
            ivPicture2.setVisibility(View.INVISIBLE);
        }

        if (StringUtils.isNotEmpty(pic3)) {
            // The third slot toggles its enclosing frame rather than the image, so everything in
            // that frame is hidden together.
            flPicture3.setVisibility(View.VISIBLE);
            ManagerImage.loaderRadius(mContext, ivPicture3, pic3, 8);
        } else {
            flPicture3.setVisibility(View.INVISIBLE);
        }
        // A null or empty reply list removes the reply block; otherwise only the first reply's
        // text and pictures are shown.
        if (item.getAppraiseReplyVO() == null || item.getAppraiseReplyVO().isEmpty()) {
            helper.setGone(R.id.llReply, false);
        } else {
            RecyclerView rvReply = helper.getView(R.id.rvReply);
            // A fresh five-column grid and a fresh image adapter are built on every bind, so a
            // recycled row never keeps another row's reply images.
            rvReply.setLayoutManager(new GridLayoutManager(mContext, 5));
            CommentImageAdapter imageAdapter = new CommentImageAdapter();
            rvReply.setAdapter(imageAdapter);
            List<String> urlList = item.getAppraiseReplyVO().get(0).getPictureUrlList();
            imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The list is copied into an ArrayList because putExtra takes a Serializable
                    // and the List interface is not one; the tapped position becomes the start
                    // index.
                    ArrayList<String> imageUrls = new ArrayList<>(urlList);
                    Intent intent = new Intent(mContext, ImagePagerActivity.class);
                    intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_URLS(), imageUrls);
                    intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_INDEX(), position);
                    mContext.startActivity(intent);
                    // overridePendingTransition exists only on Activity, so the no-animation
                    // switch is skipped when the context is of another kind.
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).overridePendingTransition(0, 0);
                    }
                }
            });
            imageAdapter.setNewData(urlList);
            helper.setGone(R.id.llReply, true);
            ExpandableTextView tvReplyDesc = helper.getView(R.id.tvReplyDesc);
            // The reply text is prefixed with a fixed label before it is handed to the expandable
            // text view.
            tvReplyDesc.setText("商家回复：" + item.getAppraiseReplyVO().get(0).getDescription());
        }
        List<OrderGoodsVO> orderGoodsVO = item.getOrderGoodsVO();
        if (orderGoodsVO == null || orderGoodsVO.isEmpty()) {
            // With no goods, both product views are hidden.
            helper.setGone(R.id.productSingle, false);
            helper.setGone(R.id.rvProduct, false);
            return;
        }

        RecyclerView rvProduct = helper.getView(R.id.rvProduct);
        LinearLayout productSingle = helper.getView(R.id.productSingle);
        // Two or more goods use the horizontal nested list. Exactly one uses the single-product
        // block, which is filled by the static helper that the nested adapter also offers.
        if (orderGoodsVO.size() > 1) {
            productSingle.setVisibility(View.GONE);
            rvProduct.setVisibility(View.VISIBLE);
            StoreEvaluateProductAdapter productAdapter = new StoreEvaluateProductAdapter();
            rvProduct.setAdapter(productAdapter);
            rvProduct.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            productAdapter.setNewData(orderGoodsVO);
            // Tapping a nested product builds a MerchantProductEntity from its code and id. It
            // then opens ShoppingDetailsActivity with that entity and a url extra that ends in the
            // goods code. A null item at the position does nothing.
            productAdapter.setOnItemClickListener((adapter, view, pos) -> {
                OrderGoodsVO item1 = productAdapter.getItem(pos);
                if (item1 == null) {
                    return;
                }
                MerchantProductEntity entity = new MerchantProductEntity();
                entity.setCode(item1.getGoodsCode());
                entity.setId(item1.getId());
                Intent intent = new Intent(mContext, ShoppingDetailsActivity.class);
                intent.putExtra("url", "https://shop.example/market/index.action?marketCode=gz#/detailIndex?code=" + item1.getGoodsCode());
                intent.putExtra("product", entity);
                mContext.startActivity(intent);
            });
        } else {
            // The single block is a child click target, so the host handles that tap, not this
            // adapter.
            helper.addOnClickListener(R.id.productSingle);
            ImageView ivPic = helper.getView(R.id.ivPic);
            TextView goodsName = helper.getView(R.id.goodsName);
            TextView tvPrice = helper.getView(R.id.tvPrice);
            productSingle.setVisibility(View.VISIBLE);
            rvProduct.setVisibility(View.GONE);
            StoreEvaluateProductAdapter.setProductInfo(orderGoodsVO.get(0), ivPic, goodsName, tvPrice);
        }
    }

    /**
     * Returns the url at the given index, or an empty string if the list is null or the index is out of range.
     */
    private String getMediaUrl(List<String> list, int index) {
        if (list == null) {
            return "";
        }
        String result = "";
        if (index >= 0 && index < list.size()) {
            result = list.get(index);
        }
        return result;
    }
}
