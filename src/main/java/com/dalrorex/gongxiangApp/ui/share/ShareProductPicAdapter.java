/*
 * Backs a grid of media URLs taken from one ProductVO, where each row can be removed or tapped to
 * open the picture viewer. The constructor builds imgUrls once, putting the first video thumbnail
 * URL first unless the media type is "0" and appending all picture URLs unless it is "1"; any
 * other type yields both, thumbnail first. getView re-checks the media type on each bind to mark
 * index 0 as the thumbnail slot, and the remove button edits imgUrls in place, which getImgUrls
 * exposes directly. Entries keep their starting order; removal is the only change.
 */
package com.dalrorex.gongxiangApp.ui.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImagePagerActivity;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.widget.CBProgressBar;

import java.util.ArrayList;
import java.util.List;

public class ShareProductPicAdapter extends BaseAdapter{
    /**
     * Row positions map straight to indexes in this list.
     */
    private  List<String> imgUrls;
    private Context context;
    private ProductVO imageEntity;

    public ShareProductPicAdapter(Context context,ProductVO imageEntity) {
        this.context = context;
        this.imageEntity=imageEntity;
        this.imgUrls = new ArrayList<>();
        if (!"0".equals(imageEntity.getMediaType())){
            // An empty thumbnail list makes get(0) throw, so at least one thumbnail URL is
            // required whenever the type is not "0".
            this.imgUrls.add(imageEntity.getPics().getVideoThumb().get(0));
        }
        if (!"1".equals(imageEntity.getMediaType())){
            this.imgUrls.addAll(imageEntity.getPics().getPicList());
        }
    }

    /**
     * Gives out the live list, so removals made through the grid show up for the caller.
     */
    public List<String> getImgUrls() {
        return imgUrls;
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
        // Position doubles as id, so ids shift after a removal.
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A recycled row brings its holder on the tag; a new row is inflated without attaching to
        // parent because the grid attaches it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_share_product_pic, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // All three overlay views are set in every branch, so a recycled row never keeps an old
        // state. With a leading thumbnail, slot 0 gets the play icon and no remove button and only
        // slot 1 may show the watermark; with type "0" every slot is removable and only slot 0 may
        // show it, in both cases only while CommonShareUtils.isDownWatermark() returns true.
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

        vh.tv_watermark.setText(imageEntity.getCode());
        final ViewHolder finalVh = vh;
        // Hands this index's URL and the row's image view to ManagerImage.load.
        ManagerImage.load(context, finalVh.mImageView,getItem(position));
        finalVh.mImageView.setVisibility(View.VISIBLE);
        finalVh.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The thumbnail slot opens nothing.
                if (!"0".equals(imageEntity.getMediaType())&&position==0){
                    return;
                }
                // The viewer receives a copy, so later edits to imgUrls do not reach it; with a
                // leading thumbnail the copy drops that entry first.
                ArrayList<String> images = new ArrayList<>(imgUrls);
                int index;
                if (!"0".equals(imageEntity.getMediaType())) {
                    images.remove(0);
                    // Subtract the thumbnail slot to index into the shown pictures. For example,
                    // slot 3 opens picture 2.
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
                // position is the index from the last bind; notifyDataSetChanged rebinds the
                // visible rows so their listeners get the shifted indices.
                imgUrls.remove(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }


    /**
     * Holds child views found once when a row is inflated and travels with the row through its
     * tag.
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
