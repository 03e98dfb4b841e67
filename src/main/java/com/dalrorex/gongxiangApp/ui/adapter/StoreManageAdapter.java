/*
 * Binds one stored-item row of a BaseQuickAdapter list: the price, a source label, the description
 * and up to four picture slots. convert fills every view from the StoreManageBean and wires each
 * picture slot to jumpPhotoUI with its slot index, which opens ImagePagerActivity over the item's
 * whole picture list. Clicks on the address, item body, delete and description views are only
 * registered here as child clicks, so whatever sets the adapter's child-click listener decides
 * what they do.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.StoreManageBean;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImagePagerActivity;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StoreManageAdapter extends BaseQuickAdapter<StoreManageBean, BaseViewHolder> {
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public StoreManageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final StoreManageBean item) {
        //总价格
        ((TextView) helper.getView(R.id.tv_price)).setText("￥" + item.getPrice());
        TextView tv_address = helper.getView(R.id.tv_address);
        //来源
        String address = item.getAddress();
        // Default label for any source not matched below, so every source other than 0, 3, 4, 5, 6
        // and 7 shows the "收藏于" prefix followed by the address.
        String origin = "收藏于：" + address;
        switch (item.getSource()) {
            case 0:
                // Only source 0 checks for a missing address; a null address shows "本地上传：无"
                // instead of being concatenated into the label.
                origin = address != null ? "本地上传：" + address : "本地上传：无";
                break;
            case 3:
                origin = "抓取于：天猫/淘宝";
                break;
            case 4:
                origin = "抓取于：新浪微博";
                break;
            case 5:
                origin = "抓取于：网页";
                break;
            // Sources 6 and 7 fall through to the same label.
            case 6:
            case 7:
                //地址
                origin = "同步朋友圈：" + address;
                break;
        }
        tv_address.setText(origin);
        TextView tvDescription = helper.getView(R.id.tv_description);
        // The description may hold the two characters backslash and n; replacing them with a real
        // newline makes stored text a, backslash, n, b render as a and b on separate lines. Null
        // or empty text skips replace, which would throw on null, and is set as it is.
        if (!TextUtils.isEmpty(item.getDescription())) {
            tvDescription.setText(item.getDescription().replace("\\n", "\n"));
        } else {
            tvDescription.setText(item.getDescription());
        }
        List<String> list = item.getPics().getPicList();
        ImageView msgPic1 = helper.getView(R.id.iv_pic1);
        ImageView msgPic2 = helper.getView(R.id.iv_pic2);
        ImageView msgPic3 = helper.getView(R.id.iv_pic3);
        ImageView msgPic4 = helper.getView(R.id.iv_pic4);
        //图片ui
        msgPic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpPhotoUI(item, 0);
            }
        });
        msgPic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpPhotoUI(item, 1);
            }
        });
        msgPic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpPhotoUI(item, 2);
            }
        });
        msgPic4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpPhotoUI(item, 3);
            }
        });
        //分布显示图片个数
        if (list.size() >= 4) {
            msgPic1.setVisibility(View.VISIBLE);
            msgPic2.setVisibility(View.GONE);
            msgPic3.setVisibility(View.GONE);
            msgPic4.setVisibility(View.GONE);
            ManagerImage.load(mContext, msgPic1, list.get(0));
        } else if (list.size() == 3) {
            msgPic1.setVisibility(View.VISIBLE);
            msgPic2.setVisibility(View.GONE);
            msgPic3.setVisibility(View.GONE);
            msgPic4.setVisibility(View.GONE);
            ManagerImage.load(mContext, msgPic1, list.get(0));
            ManagerImage.load(mContext, msgPic2, list.get(1));
            ManagerImage.load(mContext, msgPic3, list.get(2));
        } else if (list.size() == 2) {
            msgPic1.setVisibility(View.VISIBLE);
            msgPic2.setVisibility(View.GONE);
            msgPic3.setVisibility(View.GONE);
            msgPic4.setVisibility(View.GONE);
            ManagerImage.load(mContext, msgPic1, list.get(0));
            ManagerImage.load(mContext, msgPic2, list.get(1));
        } else if (list.size() == 1) {
            msgPic1.setVisibility(View.VISIBLE);
            msgPic2.setVisibility(View.GONE);
            msgPic3.setVisibility(View.GONE);
            msgPic4.setVisibility(View.GONE);
            ManagerImage.load(mContext, msgPic1, list.get(0));
        } else {
            msgPic1.setVisibility(View.GONE);
            msgPic2.setVisibility(View.GONE);
            msgPic3.setVisibility(View.GONE);
            msgPic4.setVisibility(View.GONE);
        }
        // These ids are reported through the adapter's child-click callback together with the row
        // position; the picture slots are handled directly by the listeners above instead.
        helper.addOnClickListener(R.id.tv_address);
        helper.addOnClickListener(R.id.llItem);
        helper.addOnClickListener(R.id.tv_del);
        helper.addOnClickListener(R.id.tv_description);
    }

    /**
     * Opens the pager on the item's full picture list starting at index which, and passes the raw
     * description, without the newline replacement done in convert, under the "description" extra.
     */
    public void jumpPhotoUI(StoreManageBean item, int which) {
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        intent.putStringArrayListExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_URLS(),
                (ArrayList<String>) item.getPics().getPicList());
        intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_INDEX(), which);
        intent.putExtra("description",item.getDescription());
        mContext.startActivity(intent);
    }

}
