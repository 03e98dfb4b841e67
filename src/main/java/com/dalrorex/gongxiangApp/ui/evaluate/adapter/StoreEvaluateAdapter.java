/*
 * Binds one store review per list row: reviewer name and avatar, the description, date, overall
 * stars, three sub-scores, up to three thumbnails, the first merchant reply and the ordered goods.
 * convert binds in a fixed order and returns early when a review has no goods, so any step added
 * after the product section is skipped for those rows. Taps on thumbnails, the info area and a
 * single product are only registered here, and the host handles them through the adapter's
 * child-click listener. Reply images and multi-product rows open their screens from listeners
 * created inside convert.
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
import com.dalrorex.gongxiangApp.ui.evaluate.vo.UserVODTO;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImagePagerActivity;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.widget.ExpandableTextView;
import com.dalrorex.gongxiangApp.widget.StarView;

import java.util.ArrayList;
import java.util.List;

public class StoreEvaluateAdapter extends BaseQuickAdapter<AppraiseListVo, BaseViewHolder> {
     public StoreEvaluateAdapter() {
         // Every row inflates this one layout, so each view id used in convert must exist in it.
         super(R.layout.item_store_evalate_list);
     }

     @Override
     protected void convert(BaseViewHolder helper, AppraiseListVo item) {
         setUserInfo(helper, item);
         ((ExpandableTextView) helper.getView(R.id.tvTitle)).setText(item.getDescription());
          helper.setText(R.id.tvTime, CommonUtils.formatDate(item.getCreatedTime()));


          ((StarView)helper.getView(R.id.starView)).setStar(item.getOverallScore());

          // Each sub-score goes into its own string resource, which needs one string placeholder
          // because the number is passed through String.valueOf.
          String qualityText =  String.format(mContext.getString(R.string.text_quality_score),String.valueOf(item.getQualityScore()));
          String serviceText = String.format(mContext.getString(R.string.service_score), String.valueOf(item.getServiceScore()));
          String shipText = String.format(mContext.getString(R.string.text_ship_score), String.valueOf(item.getShipScore()));

          helper.setText(R.id.qualityScore, qualityText);
          helper.setText(R.id.serviceScore, serviceText);
          helper.setText(R.id.shipScore, shipText);


          // A count of zero or less hides the whole picture strip; the count comes from the
          // review's own field, not from the size of the URL list.
          if (item.getPictureNum()<=0) {
              //评论无图片
              helper.setGone(R.id.llPicture, false);
          }else{
              // With more than three pictures only three thumbnails fit, so a badge shows the
              // total: for 5 pictures it reads "+5", not the number left hidden.
              if (item.getPictureNum()>3) {
                  helper.setText(R.id.tvPicNum, "+" + item.getPictureNum()); //图片大于3张，显示图片数量
                  helper.setVisible(R.id.flPicNum, true);
                  helper.setGone(R.id.llPicture, true);
              }else{
                  helper.setVisible(R.id.flPicNum, false);
                  helper.setGone(R.id.llPicture, true);
              }
          }


         // getMediaUrl turns a missing list or an absent slot into an empty string, so each slot
         // below is decided by one emptiness check.
         String url1 = getMediaUrl(item.getPictureUrlList(), 0);
         String url2 = getMediaUrl(item.getPictureUrlList(), 1);
         String url3 = getMediaUrl(item.getPictureUrlList(), 2);

         ImageView ivPicture1 = helper.getView(R.id.ivPicture1);
         ImageView ivPicture2 = helper.getView(R.id.ivPicture2);
         ImageView ivPicture3 = helper.getView(R.id.ivPicture3);
         FrameLayout flPicture3 = helper.getView(R.id.flPicture3);

         // These calls only mark the views as clickable children; the listener the host sets on
         // this adapter receives the view and the row position.
         helper.addOnClickListener(R.id.ivPicture1);
         helper.addOnClickListener(R.id.ivPicture2);
         helper.addOnClickListener(R.id.ivPicture3);
         helper.addOnClickListener(R.id.llInfo);
         if (StringUtils.isNotEmpty( url1)) {
             ivPicture1.setVisibility(View.VISIBLE);
             ManagerImage.loaderRadius(mContext, ivPicture1, url1, 8);
         }else{
             // INVISIBLE rather than GONE keeps the slot's width, so the other thumbnails stay in
             // their columns.
             ivPicture1.setVisibility(View.INVISIBLE);
         }

         if (StringUtils.isNotEmpty( url2)) {
             ivPicture2.setVisibility(View.VISIBLE);

             ManagerImage.loaderRadius(mContext, ivPicture2, url2, 8);
         }else{
             ivPicture2.setVisibility(View.INVISIBLE);
         }

         if (StringUtils.isNotEmpty(url3)) {
             // The third slot toggles its surrounding frame rather than the image, so the rest of
             // the frame's content is shown or hidden along with it.
             flPicture3.setVisibility(View.VISIBLE);
             ManagerImage.loaderRadius(mContext, ivPicture3, url3, 8);
         }else{
             flPicture3.setVisibility(View.INVISIBLE);
         }


          //商家回复
          if (item.getAppraiseReplyVO()!=null && !item.getAppraiseReplyVO().isEmpty()) {
              // Only the first reply is shown. A new five-column grid and adapter are set on every
              // bind, because a recycled row may still hold another review's reply images.
              RecyclerView rvReply = helper.getView(R.id.rvReply);
              rvReply.setLayoutManager(new GridLayoutManager(mContext, 5));
              CommentImageAdapter adapter = new CommentImageAdapter();
              List<String> data = item.getAppraiseReplyVO().get(0).getPictureUrlList();
              adapter.setOnItemClickListener((adapter1, view, position) -> {
                  // The list is copied into an ArrayList for the intent extra, and the tapped
                  // position becomes the pager's starting index.
                  ArrayList<String> fileList = new ArrayList<>(data);
                  Intent intent = new Intent(mContext, ImagePagerActivity.class);
                  intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_URLS(), fileList);
                  intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_INDEX(), position);
                  mContext.startActivity(intent);
                  // Turning off the transition animation needs an Activity; any other context
                  // starts the pager with the default transition.
                  if (mContext instanceof Activity) {
                      ((Activity) mContext).overridePendingTransition(0, 0);
                  }
              });
              rvReply.setAdapter(adapter);
              adapter.setNewData(data);
              helper.setGone(R.id.llReply, true);
              ((ExpandableTextView) helper.getView(R.id.tvReplyDesc)).setText("商家回复：" + item.getAppraiseReplyVO().get(0).getDescription());
          }else{
              helper.setGone(R.id.llReply, false);
          }


         // Without goods, both product views are hidden.
         List<OrderGoodsVO> products = item.getOrderGoodsVO();
         if (products==null || products.isEmpty()) {
             helper.setGone(R.id.productSingle, false);
             helper.setGone(R.id.rvProduct, false);
             return;
         }


         RecyclerView rvProduct = helper.getView(R.id.rvProduct);
         LinearLayout productSingle = helper.getView(R.id.productSingle);
         // Two or more goods use a horizontal list and a single product uses the inline layout;
         // each path hides the other view because rows are recycled.
         if (products.size()>1) {
             rvProduct.setVisibility(View.VISIBLE);
             productSingle.setVisibility(View.GONE);
             StoreEvaluateProductAdapter productAdapter = new StoreEvaluateProductAdapter();
             rvProduct.setAdapter(productAdapter);
             rvProduct.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
             productAdapter.setNewData(products);
             productAdapter.setOnItemClickListener((adapter, view, position) -> {
                 OrderGoodsVO item1 = productAdapter.getItem(position);
                 if (item1==null) {
                     return;
                 }
                 // The detail screen gets the product twice: as an entity holding code and id, and
                 // as a page address built by appending the goods code.
                 MerchantProductEntity entity = new MerchantProductEntity();
                 entity.setCode(item1.getGoodsCode());
                 entity.setId(item1.getId());

                 Intent intent = new Intent(mContext, ShoppingDetailsActivity.class);
                 intent.putExtra("url", "https://market.example/market/index.action?marketCode=gz#/detailIndex?code=" + item1.getGoodsCode());
                 intent.putExtra("product", entity);
                 mContext.startActivity(intent);
             });
         }else{

             // Unlike the list case, a tap on the single product goes to the host's child-click
             // listener.
             helper.addOnClickListener(R.id.productSingle);

             ImageView ivPic = helper.getView(R.id.ivPic);
             TextView goodsName = helper.getView(R.id.goodsName);
             TextView tvPrice = helper.getView(R.id.tvPrice);
             productSingle.setVisibility(View.VISIBLE);
             rvProduct.setVisibility(View.GONE);
             // Shares the binding with StoreEvaluateProductAdapter, so both layouts show image,
             // name and price the same way.
             StoreEvaluateProductAdapter.setProductInfo(products.get(0), ivPic, goodsName, tvPrice);

         }



     }

    /**
     * A missing review or user clears only the nickname; the round avatar is loaded only when user
     * data exists.
     */
    private void setUserInfo(BaseViewHolder helper, AppraiseListVo item) {

        if (item==null || item.getUserVO()==null) {
            helper.setText(R.id.tvNickname, "");

        }else {
            UserVODTO userVO = item.getUserVO();
            helper.setText(R.id.tvNickname, userVO.getNickName());
            ImageView ivHead = ((ImageView) helper.getView(R.id.ivHead));
            ManagerImage.loaderCircle(mContext, ivHead, userVO.getIconUrl());
        }

    }

     /**
      * Returns the URL at index, or an empty string when the list is null or the index is outside
      * 0..size-1; for a two-picture list, index 2 gives "".
      */
     private String getMediaUrl(List<String> picList, int index) {
         if (picList == null) {
             return "";
         }
         if (index >= 0 && index < picList.size()) {
             return picList.get(index);
         }
         return "";
     }
 }
