/*
 * Fills product rows for a RecyclerView in two layouts, chosen by the view type that
 * BaseProductAdapter reports for each position. Type 1 is a detailed list row filled by
 * setListInfo. Type 2 is a grid cell with a cover image, a picture count and spacer views. Both
 * paths load only the first picture URL, and clear the ImageView when there is none so a recycled
 * view does not keep an old picture. Child clicks are registered with addOnClickListener and reach
 * the item-child click listener set on the adapter.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class MerchantProductAdapter extends BaseProductAdapter {

    /**
     * Four dp passed through CommonUtils.dp2px, computed once when the adapter is created.
     */
    public int px = CommonUtils.dp2px(4.0F);

    @Override
    protected void convert(BaseViewHolder holder, ProductVO item) {
        int position = holder.getAdapterPosition();
        // View types other than 1 and 2 fall through the switch and bind nothing.
        int itemViewType = getItemViewType(position);


        switch (itemViewType) {
            case 1:
                setListInfo(holder, item);
                break;
            case 2:

                // Counts every URL in the picture list, and falls back to 0 when pics or its list
                // is null, so the label always gets a value.
                int pictureNum = item.getPics() != null && item.getPics().getPicList() != null
                        ? item.getPics().getPicList().size() : 0;
                holder.setText(R.id.tvPictureNum, String.valueOf(pictureNum));

                if (item.getPics() != null && item.getPics().getPicList() != null && !item.getPics().getPicList().isEmpty()) {
                    String url_l = item.getPics().getPicList().get(0);
                    // Appends the OSS image-processing parameter directly to the URL, so the
                    // server returns a copy resized to width 300 at quality 80.
                    url_l = url_l + "?x-oss-process=image/resize,w_300/quality,q_80";
                    ImageView ivPicture = holder.getView(R.id.ivPicture);
                    ManagerImage.load(mContext, ivPicture, url_l);

                } else {
                    ((ImageView) holder.getView(R.id.ivPicture)).setImageDrawable(null);
                }
                // Position 0 hides both spacers. After that, positions 3, 6, … show only the right
                // spacer, positions 4, 7, … only the left one, and positions 5, 8, … neither. For
                // example, position 4 gives 4 % 3 = 1, so only the left spacer appears.
                View leftView = holder.getView(R.id.view_left);
                View rightView = holder.getView(R.id.view_right);

                // spacing between cells of the three-column grid
                if (holder.getAdapterPosition() == 0) {
                    leftView.setVisibility(View.GONE);
                    rightView.setVisibility(View.GONE);
                } else if (holder.getAdapterPosition() % 3 == 0) {
                    leftView.setVisibility(View.GONE);
                    rightView.setVisibility(View.VISIBLE);
                } else if (holder.getAdapterPosition() % 3 == 1) {
                    leftView.setVisibility(View.VISIBLE);
                    rightView.setVisibility(View.GONE);
                } else {
                    leftView.setVisibility(View.GONE);
                    rightView.setVisibility(View.GONE);
                }
                // In the grid layout only the image, not the whole cell, is registered for child
                // clicks.
                holder.addOnClickListener(R.id.ivPicture);

                break;
        }
    }

    private void setListInfo(BaseViewHolder holder, ProductVO item) {

        TextView tv = (TextView) holder.getView(R.id.tv_description);
        // When the static flag on SampleApplication is true, the description view is set to GONE
        // and its text is not touched.
        if (SampleApplication.isReview) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(item.getDescription());
        }

        // The price text is always set, but the label is shown only for a price above zero.
        holder.setText(R.id.txtPrice, "￥" + CommonUtils.doubleToString(item.getPrice()));
        holder.setVisible(R.id.txtPrice, item.getPrice() > 0);

        // Unlike the grid path, this path also requires mContext to be non-null before it loads.
        if (item.getPics() != null && item.getPics().getPicList() != null && !item.getPics().getPicList().isEmpty() && mContext != null) {


            String url = item.getPics().getPicList().get(0);
            url = url + "?x-oss-process=image/resize,w_300/quality,q_80";

            ManagerImage.load(mContext, (ImageView) holder.getView(R.id.iv_pic1), url);

        } else {
            ((ImageView) holder.getView(R.id.iv_pic1)).setImageDrawable(null);
        }


        TextView tv_state = holder.getView(R.id.tv_state);
        if (!TextUtils.isEmpty(item.serviceName)) {
            tv_state.setText(item.serviceName);

            // serviceView 1 uses seven_bg, 2 and 3 share huanma_bg, and 4 uses wei_bg. Any other
            // value changes only the text, so colour and background stay as the view last had
            // them.
            switch (item.serviceView) {
                case 1:
                    tv_state.setTextColor(mContext.getResources().getColor(R.color.colorState));
                    tv_state.setBackgroundResource(R.drawable.seven_bg);
                    break;
                case 3:
                case 2:
                    tv_state.setBackgroundResource(R.drawable.huanma_bg);

                    tv_state.setTextColor(mContext.getResources().getColor(R.color.colorStates));
                    break;
                case 4:
                    tv_state.setTextColor(mContext.getResources().getColor(R.color.textLesser));
                    tv_state.setBackgroundResource(R.drawable.wei_bg);
                    break;
            }

        } else {
            // With no service name, the badge gets empty text, and background resource 0 removes
            // its background.
            tv_state.setText("");
            tv_state.setBackgroundResource(0);
        }

        ImageView ivDanbao = holder.getView(R.id.bgDanbao);
        // Only display == 1 shows this image; every other value hides it.
        if (item.display == 1) {
            ivDanbao.setVisibility(View.VISIBLE);
        } else {
            ivDanbao.setVisibility(View.GONE);
        }

        ImageView ivCollection = holder.getView(R.id.ivCollection);
        // hasCollect == 1 puts the collection icon in its selected state; any other value clears
        // it.
        ivCollection.setSelected(item.hasCollect == 1);

        holder.setText(R.id.tv_day, CommonUtils.getFormatDate(item.getCreatedTime()));
        holder.setVisible(R.id.ivAddCartMerchantShopItem, item.canBuy());

        holder.addOnClickListener(R.id.rlContentMerchantShopItem);
        holder.addOnClickListener(R.id.iv_pic1);
        holder.addOnClickListener(R.id.tv_share);
        holder.addOnClickListener(R.id.llDownloadMerchantShopItem);
        holder.addOnClickListener(R.id.ivAddCartMerchantShopItem);
        holder.addOnClickListener(R.id.ivCollection);
        holder.addOnClickListener(R.id.tv_state);


    }


}
