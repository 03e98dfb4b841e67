/*
 * Shows a list of image paths as fixed-height tiles whose views are built in code rather than
 * inflated from a layout. Each tile stacks a picture, an add tile and a delete button. convert
 * shows either the add tile alone or the picture with its delete button, and loads the picture
 * with Glide.
 */
package com.dalrorex.gongxiangApp.ui.feedback;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;

/**
 * Picked image tiles, built in code: each path shows its picture with a delete button; an empty
 * string is the add tile. Taps on ivAddImageItem and ivDeleteImageItem go to the child click listener.
 */
public class SelectImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final int addId;
    private final int deleteId;
    private final boolean addClickable;

    public SelectImageAdapter() {
        this(R.id.ivAddImageItem, R.id.ivDeleteImageItem, true);
    }

    /** The ids of the add tile and the delete button; addClickable: taps on the add tile go to the child click listener. */
    protected SelectImageAdapter(int addId, int deleteId, boolean addClickable) {
        // Layout id 0 is never inflated, because onCreateDefViewHolder builds every cell itself.
        super(0);
        this.addId = addId;
        this.deleteId = deleteId;
        this.addClickable = addClickable;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Sizes are in dp converted to pixels: at density 2.0 the cell is 200 px high with 8 px
        // margins, and the delete button is 40 px square.
        float density = parent.getResources().getDisplayMetrics().density;
        int size = (int) (100 * density);
        FrameLayout cell = new FrameLayout(parent.getContext());
        // The width fills the row, so in a grid each tile takes its column's width while the
        // height stays fixed.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
        int margin = (int) (4 * density);
        lp.setMargins(margin, margin, margin, margin);
        cell.setLayoutParams(lp);

        ImageView image = new ImageView(parent.getContext());
        image.setId(R.id.ivImageItem);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView add = new TextView(parent.getContext());
        add.setId(addId);
        add.setText("+");
        add.setTextSize(32);
        add.setTextColor(Color.GRAY);
        add.setGravity(Gravity.CENTER);
        add.setBackgroundColor(Color.parseColor("#F2F2F2"));
        cell.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Added last so it draws above both the picture and the add tile in the FrameLayout.
        TextView delete = new TextView(parent.getContext());
        delete.setId(deleteId);
        delete.setText("×");
        delete.setTextColor(Color.WHITE);
        delete.setGravity(Gravity.CENTER);
        delete.setBackgroundColor(0x99000000);
        int deleteSize = (int) (20 * density);
        cell.addView(delete, new FrameLayout.LayoutParams(deleteSize, deleteSize, Gravity.TOP | Gravity.END));
        return new BaseViewHolder(cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Null also counts as empty, so a null entry shows the add tile too.
        boolean isAdd = TextUtils.isEmpty(item);
        // setGone shows a view when its flag is true and hides it with GONE otherwise. With item
        // "" only the add tile shows; with a path only the picture and the delete button show.
        helper.setGone(addId, isAdd);
        helper.setGone(R.id.ivImageItem, !isAdd);
        helper.setGone(deleteId, !isAdd);
        if (!isAdd) {
            ImageView image = helper.getView(R.id.ivImageItem);
            Glide.with(mContext).load(item).into(image);
        }
        if (addClickable) {
            helper.addOnClickListener(addId);
        }
        // Registered even on the add tile, where the delete button is hidden and so cannot be
        // tapped.
        helper.addOnClickListener(deleteId);
    }
}
