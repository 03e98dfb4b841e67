/*
 * Builds each full-screen page in code, then fills it for each MerchantDynamic. The first picture
 * loads with Glide, the text views get the address, the description and fixed labels, and five
 * action views register for child clicks. The picture's own click handler passes the item and its
 * url to the OnImageItemClickListener. mShowSearchView holds one data position, and
 * setShowSearchView() refreshes only the old and new pages. mFrom picks which search hint text is
 * shown.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;

/**
 * Full-screen product pages built in code: the first picture, the seller name (ll_nick_name),
 * the description, and the collect, share, detail and buy buttons, whose taps go to the child
 * click listener. A tap on the picture goes to the OnImageItemClickListener.
 */
public class ImageListAdapter extends BaseQuickAdapter<MerchantDynamic, BaseViewHolder> {

    public interface OnImageItemClickListener {
        void onImageItemClick(MerchantDynamic model, String imageUrl);
    }

    private OnImageItemClickListener mOnImageItemClickListener;
    /**
     * A value of 1 selects the first search hint text in convert(); any other value selects the
     * second.
     */
    private int mFrom;
    /**
     * -1 means no page shows the hint.
     */
    private int mShowSearchView = -1;

    public ImageListAdapter() {
        super(0);
    }

    public void setFrom(int from) {
        mFrom = from;
    }

    /** Only the page at this position shows the search hint. */
    public void setShowSearchView(int position) {
        int old = mShowSearchView;
        mShowSearchView = position;
        // Positions here are data indexes, but notifyItemChanged() takes adapter positions, which
        // count header views first. With one header, moving from 2 to 3 refreshes items 3 and 4.
        // Out-of-range values such as -1 are skipped.
        if (old >= 0 && old < getData().size()) notifyItemChanged(old + getHeaderLayoutCount());
        if (position >= 0 && position < getData().size()) notifyItemChanged(position + getHeaderLayoutCount());
    }

    public void setOnImageItemClickListener(OnImageItemClickListener listener) {
        mOnImageItemClickListener = listener;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        android.content.Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout page = new FrameLayout(context);
        page.setBackgroundColor(Color.BLACK);
        // MATCH_PARENT in both directions makes each page fill the RecyclerView.
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView image = new ImageView(context);
        image.setId(R.id.iv_photo);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView search = label(context, R.id.llSearch, 14);
        page.addView(search, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * density);
        bottom.setPadding(padding, padding, padding, padding);
        bottom.setBackgroundColor(0x66000000);
        bottom.addView(label(context, R.id.ll_nick_name, 15));
        bottom.addView(label(context, R.id.content_tv, 13));
        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        // Width 0 with weight 1 splits the row into four equal columns.
        actions.addView(label(context, R.id.llCollect, 14), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        actions.addView(label(context, R.id.llShare, 14), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        actions.addView(label(context, R.id.tv_detail, 14), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        actions.addView(label(context, R.id.tv_to_buy, 14), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(actions);
        page.addView(bottom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return new BaseViewHolder(page);
    }

    /**
     * Makes a white, padded TextView carrying the given id, which convert() and
     * addOnClickListener() use to look it up. The padding is 6 dp, so 12 px at density 2.
     */
    private static TextView label(android.content.Context context, int id, int sp) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MerchantDynamic item) {
        // url is null when the item has no pics, a null pic list or an empty one.
        final String url = item.getPics() != null && item.getPics().getPicList() != null && !item.getPics().getPicList().isEmpty()
                ? item.getPics().getPicList().get(0) : null;
        ImageView image = helper.getView(R.id.iv_photo);
        Glide.with(mContext).load(url).into(image);
        // The listener is set again on each bind so it captures this item and url, not those of
        // the row's earlier item.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnImageItemClickListener != null) {
                    mOnImageItemClickListener.onImageItemClick(item, url);
                }
            }
        });
        // Turns the adapter position into a data index so it can be compared with mShowSearchView.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        helper.setText(R.id.llSearch, mFrom == 1 ? "搜索店内商品" : "搜索商品");
        // setGone(id, visible) shows the view when the flag is true and sets it to GONE otherwise,
        // so the hint appears only on the page at mShowSearchView.
        helper.setGone(R.id.llSearch, position == mShowSearchView);
        helper.setText(R.id.ll_nick_name, item.getAddress());
        helper.setText(R.id.content_tv, item.getDescription());
        // A hasCollect of 0 picks the first label; any other value picks the second.
        helper.setText(R.id.llCollect, item.hasCollect == 0 ? "收藏" : "已收藏");
        helper.setText(R.id.llShare, "分享");
        helper.setText(R.id.tv_detail, "详情");
        helper.setText(R.id.tv_to_buy, "购买");
        // The buy button shows only when canBuy() is true.
        helper.setGone(R.id.tv_to_buy, item.canBuy());
        helper.addOnClickListener(R.id.ll_nick_name);
        helper.addOnClickListener(R.id.llCollect);
        helper.addOnClickListener(R.id.llShare);
        helper.addOnClickListener(R.id.tv_detail);
        helper.addOnClickListener(R.id.tv_to_buy);
    }
}
