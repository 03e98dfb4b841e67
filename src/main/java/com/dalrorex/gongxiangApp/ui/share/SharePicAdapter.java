/*
 * Feeds a grid of product media URLs built from one ProductVO, with drag reordering, per-row
 * removal and tap-to-preview. The constructor fills imgUrls once: unless the media type is "0",
 * the first video thumbnail URL leads, and unless it is "1", every picture URL follows, so a type
 * such as "2" with three pictures gives four entries. getView reads the media type again on every
 * bind and treats index 0 as the thumbnail slot whenever the type is not "0". onDataModelMove and
 * the remove button both edit imgUrls in place, and getImgUrls hands out that same list, so
 * callers see the current order.
 */
package com.dalrorex.gongxiangApp.ui.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.DragAdapter;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImagePagerActivity;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.widget.CBProgressBar;

import java.util.ArrayList;
import java.util.List;

public class SharePicAdapter extends DragAdapter {
    /**
     * Single source of rows; an index here is the same as the row position getView receives.
     */
    private  List<String> imgUrls;
    private Context context;
    private ProductVO imageEntity;

    public SharePicAdapter(Context context, ProductVO imageEntity) {
        this.context = context;
        this.imageEntity=imageEntity;
        this.imgUrls = new ArrayList<>();
        // getVideoThumb() must hold at least one URL here, since get(0) throws on an empty list.
        if (!"0".equals(imageEntity.getMediaType())){
            this.imgUrls.add(imageEntity.getPics().getVideoThumb().get(0));
        }
        if (!"1".equals(imageEntity.getMediaType())){
            this.imgUrls.addAll(imageEntity.getPics().getPicList());
        }
    }


    /**
     * Returns the live list, not a copy, so moves and removals made in the grid are visible to the
     * caller.
     */
    public List<String> getImgUrls() {
        return imgUrls;
    }

    @Override
    public void onDataModelMove(int fromPosition, int toPosition) {
        // Removing before inserting means toPosition counts in the shortened list: [a,b,c,d]
        // moving 0 to 2 gives [b,c,a,d]. The play icon and watermark follow the index, not the
        // entry, so whatever lands at index 0 is drawn as the thumbnail.
        String tabData = imgUrls.remove(fromPosition);
        imgUrls.add(toPosition, tabData);
    }

    @Override
    public int getCount() {
        return imgUrls.size();
    }

    @Override
    public String getItem(int position) {
        return imgUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever entries move or are removed.
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Recycled rows keep the previous row's visibility states, so every branch below sets
        // ivPlay, ivRemove and tv_watermark explicitly.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_share_product_pic, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // The watermark can only appear on the first picture, which is slot 1 when a thumbnail
        // leads and slot 0 otherwise, and only while CommonShareUtils.isDownWatermark() returns
        // true. The thumbnail slot shows the play icon and hides the remove button.
        if (!"0".equals(imageEntity.getMediaType())){
            if(position==0){
                vh.ivPlay.setVisibility(View.VISIBLE);
                vh.tv_watermark.setVisibility(View.INVISIBLE);
                vh.ivRemove.setVisibility(View.INVISIBLE);
            }else {
                vh.ivRemove.setVisibility(View.VISIBLE);
                vh.ivPlay.setVisibility(View.INVISIBLE);
                if (position==1){
                    if (CommonShareUtils.isDownWatermark()){
                        vh.tv_watermark.setVisibility(View.VISIBLE);
                    }else {
                        vh.tv_watermark.setVisibility(View.INVISIBLE);
                    }
                }else {
                    vh.tv_watermark.setVisibility(View.INVISIBLE);
                }
            }

        }else {
            if(position==0){
                if (CommonShareUtils.isDownWatermark()){
                    vh.tv_watermark.setVisibility(View.VISIBLE);
                }else {
                    vh.tv_watermark.setVisibility(View.INVISIBLE);
                }
            }else {
                vh.tv_watermark.setVisibility(View.INVISIBLE);
            }
            vh.ivRemove.setVisibility(View.VISIBLE);
            vh.ivPlay.setVisibility(View.INVISIBLE);

        }

        // The code text goes on every row; the visibility set above decides where it is seen.
        vh.tv_watermark.setText(imageEntity.getCode());
        final ViewHolder finalVh = vh;
        ManagerImage.load(context, finalVh.mImageView,getItem(position));
        finalVh.mImageView.setVisibility(View.VISIBLE);
        // position is fixed when the row is bound; notifyDataSetChanged rebinds the visible rows,
        // so their listeners pick up shifted indices.
        finalVh.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the thumbnail slot does nothing.
                if (!"0".equals(imageEntity.getMediaType())&&position==0){
                    return;
                }
                // The viewer gets the pictures in their current order, without the thumbnail, so
                // index is relative to that list. With a thumbnail and three pictures, tapping
                // slot 2 opens picture 1.
                ArrayList<String> images = new ArrayList<>(imgUrls);
                int index;
                if (!"0".equals(imageEntity.getMediaType())) {
                    images.remove(0);
                    index = position - 1;
                }else {
                    index=position;
                }
                Intent intent = new Intent(context, ImagePagerActivity.class);
                intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_URLS(), images);
                intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_INDEX(), index);
                intent.putExtra("description", imageEntity.getDescription());
                context.startActivity(intent);
                if (context instanceof Activity){
                    ((Activity)context).overridePendingTransition(0,0);
                }
            }
        });
        finalVh.ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the bound index, then refreshes so the count and every row's
                // listeners match the shorter list.
                imgUrls.remove(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }


    /**
     * Caches child lookups on the row's tag so findViewById runs once per inflated row, not on
     * every bind.
     */
    private class ViewHolder {
        private RelativeLayout rlItem;
        private ImageView mImageView;
        private ImageView ivPlay;
        private TextView tv_watermark;
        private CBProgressBar mProgress;
        private ImageView ivRemove;

        private ViewHolder(View itemView) {
            mImageView = (ImageView) itemView.findViewById(R.id.iv_gridview_img);
            ivPlay = (ImageView) itemView.findViewById(R.id.iv_play);
            mProgress = itemView.findViewById(R.id.my_progress);
            tv_watermark = (TextView) itemView.findViewById(R.id.tv_watermark);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            ivRemove= (ImageView) itemView.findViewById(R.id.iv_remove);
        }
    }
}
