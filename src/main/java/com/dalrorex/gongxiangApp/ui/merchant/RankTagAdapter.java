/*
 * Builds the image tags of a flow layout from RankTag items. Each tag shows a ranking image picked
 * from the item's T value, its Num value and the current language, plus a medal badge for Num 1 to
 * 3. getView does the lookup through getIcon, which dispatches to one of three per-category
 * tables, and through getIconRight for the badge. Tapping the image opens RankingActivity with the
 * item's T as the "t" extra, and that activity passes it on to its fragment.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.RankTag;
import com.dalrorex.gongxiangApp.util.LangUtils;
import com.dalrorex.gongxiangApp.widget.flowlayout.FlowLayout;
import com.dalrorex.gongxiangApp.widget.flowlayout.TagAdapter;

import java.util.List;

public class RankTagAdapter extends TagAdapter<RankTag> {
    public RankTagAdapter(List<RankTag> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, RankTag item) {
        // A fresh view is inflated on every call with attachToRoot false, so the parent's layout
        // params apply but the view is not added here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_tag_icon, parent, false);
        ImageView icon = view.findViewById(R.id.ivLabel);
        ImageView iconRight = view.findViewById(R.id.ivIconOne);
        // Example: T 5 with Num 2 gives at_merchant_sales2 in Chinese and at_merchant_sales2_en
        // otherwise.
        icon.setImageResource(getIcon(item.getT(),item.getNum()));

        // The badge depends on the item's Num, not on the adapter position. Any Num outside 1 to 3
        // returns 0, and GONE then removes the badge from the layout instead of leaving an empty
        // gap.
        int right = getIconRight(item.getNum());
        if (right > 0) {
            iconRight.setImageResource(right);
            iconRight.setVisibility(View.VISIBLE);
        } else {
            iconRight.setVisibility(View.GONE);
        }
        // Only the main image is clickable. The "t" key must match what RankingActivity.initData
        // reads, where a missing extra falls back to 0.
        icon.setOnClickListener(v -> {
            Intent intent = new Intent(parent.getContext(),RankingActivity.class);
            intent.putExtra("t", item.getT());
            parent.getContext().startActivity(intent);
        });
        return view;
    }
    /**
     * 9 maps to getDeliver, 10 to getRecover and 5 to getSales. Any other category returns 0,
     * which is never a valid resource id.
     */
    private int getIcon(int t,int num){
        if(t==9){
            return getDeliver(num);
        }else if(t==10){
            return getRecover(num);
        }else if(t==5){
            return getSales(num);
        }
        return 0;
    }
    /**
     * In Chinese the first switch returns for ranks 1 to 10. A rank outside that range falls
     * through to the English switch, misses again and reaches the final line. Examples: Chinese
     * with num 12 gives at_merchant_deliver10; another language with num 3 gives
     * at_merchant_deliver3_en; another language with num 0 gives at_merchant_deliver10, which has
     * no _en suffix.
     */
    private int getDeliver(int num){
        if(LangUtils.isZh()){
            switch (num){
                case 1:
                    return R.mipmap.at_merchant_deliver1;
                case 2:
                    return R.mipmap.at_merchant_deliver2;
                case 3:
                    return R.mipmap.at_merchant_deliver3;
                case 4:
                    return R.mipmap.at_merchant_deliver4;
                case 5:
                    return R.mipmap.at_merchant_deliver5;
                case 6:
                    return R.mipmap.at_merchant_deliver6;
                case 7:
                    return R.mipmap.at_merchant_deliver7;
                case 8:
                    return R.mipmap.at_merchant_deliver8;
                case 9:
                    return R.mipmap.at_merchant_deliver9;
                case 10:
                    return R.mipmap.at_merchant_deliver10;
            }
        }
        switch (num){
            case 1:
                return R.mipmap.at_merchant_deliver1_en;
            case 2:
                return R.mipmap.at_merchant_deliver2_en;
            case 3:
                return R.mipmap.at_merchant_deliver3_en;
            case 4:
                return R.mipmap.at_merchant_deliver4_en;
            case 5:
                return R.mipmap.at_merchant_deliver5_en;
            case 6:
                return R.mipmap.at_merchant_deliver6_en;
            case 7:
                return R.mipmap.at_merchant_deliver7_en;
            case 8:
                return R.mipmap.at_merchant_deliver8_en;
            case 9:
                return R.mipmap.at_merchant_deliver9_en;
            case 10:
                return R.mipmap.at_merchant_deliver10_en;
        }
        return R.mipmap.at_merchant_deliver10;
    }
    /**
     * Same structure as getDeliver, using the recover images. A rank outside 1 to 10 gives
     * at_merchant_recover10 in any language.
     */
    private int getRecover(int num){
        if(LangUtils.isZh()){
            switch (num){
                case 1:
                    return R.mipmap.at_merchant_recover1;
                case 2:
                    return R.mipmap.at_merchant_recover2;
                case 3:
                    return R.mipmap.at_merchant_recover3;
                case 4:
                    return R.mipmap.at_merchant_recover4;
                case 5:
                    return R.mipmap.at_merchant_recover5;
                case 6:
                    return R.mipmap.at_merchant_recover6;
                case 7:
                    return R.mipmap.at_merchant_recover7;
                case 8:
                    return R.mipmap.at_merchant_recover8;
                case 9:
                    return R.mipmap.at_merchant_recover9;
                case 10:
                    return R.mipmap.at_merchant_recover10;

            }
        }
        switch (num){
            case 1:
                return R.mipmap.at_merchant_recover1_en;
            case 2:
                return R.mipmap.at_merchant_recover2_en;
            case 3:
                return R.mipmap.at_merchant_recover3_en;
            case 4:
                return R.mipmap.at_merchant_recover4_en;
            case 5:
                return R.mipmap.at_merchant_recover5_en;
            case 6:
                return R.mipmap.at_merchant_recover6_en;
            case 7:
                return R.mipmap.at_merchant_recover7_en;
            case 8:
                return R.mipmap.at_merchant_recover8_en;
            case 9:
                return R.mipmap.at_merchant_recover9_en;
            case 10:
                return R.mipmap.at_merchant_recover10_en;

        }
        return R.mipmap.at_merchant_recover10;
    }
    /**
     * Same structure as getDeliver, using the sales images. For example, num 11 gives
     * at_merchant_sales10 in any language.
     */
    private int getSales(int num){
        if(LangUtils.isZh()){
            switch (num){
                case 1:
                    return R.mipmap.at_merchant_sales1;
                case 2:
                    return R.mipmap.at_merchant_sales2;
                case 3:
                    return R.mipmap.at_merchant_sales3;
                case 4:
                    return R.mipmap.at_merchant_sales4;
                case 5:
                    return R.mipmap.at_merchant_sales5;
                case 6:
                    return R.mipmap.at_merchant_sales6;
                case 7:
                    return R.mipmap.at_merchant_sales7;
                case 8:
                    return R.mipmap.at_merchant_sales8;
                case 9:
                    return R.mipmap.at_merchant_sales9;
                case 10:
                    return R.mipmap.at_merchant_sales10;

            }
        }
        switch (num){
            case 1:
                return R.mipmap.at_merchant_sales1_en;
            case 2:
                return R.mipmap.at_merchant_sales2_en;
            case 3:
                return R.mipmap.at_merchant_sales3_en;
            case 4:
                return R.mipmap.at_merchant_sales4_en;
            case 5:
                return R.mipmap.at_merchant_sales5_en;
            case 6:
                return R.mipmap.at_merchant_sales6_en;
            case 7:
                return R.mipmap.at_merchant_sales7_en;
            case 8:
                return R.mipmap.at_merchant_sales8_en;
            case 9:
                return R.mipmap.at_merchant_sales9_en;
            case 10:
                return R.mipmap.at_merchant_sales10_en;
        }
        return R.mipmap.at_merchant_sales10;
    }

    /**
     * Receives item.getNum() from getView. Ranks 1, 2 and 3 get king, silver and copper badges; a
     * return of 0 tells getView to hide the badge.
     */
    private int getIconRight(int position) {
        switch (position) {
            case 1:
                return R.mipmap.icon_one_king;
            case 2:
                return R.mipmap.icon_one_silver;
            case 3:
                return R.mipmap.icon_one_copper;
            default:
                return 0;
        }
    }
}
