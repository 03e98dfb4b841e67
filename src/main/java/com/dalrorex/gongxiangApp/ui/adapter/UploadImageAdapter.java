/*
 * Backs a draggable photo grid for uploads, where imageItems holds the chosen images plus at most
 * one add-picture placeholder marked by isAddPicItem. setData, remove and removeAll put the
 * placeholder back when it is missing, checkAdd caps the list at 15 entries before appending it,
 * and getData strips it out again for callers. View type 0 is the placeholder and type 1 an image;
 * the DragAdapter hooks isDragable, copyView and onDataModelMove keep the placeholder from moving.
 * Delete taps only report a position to the OnMClickListener; the list itself changes through
 * remove.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.DragAdapter;
import com.dalrorex.gongxiangApp.ui.entity.ImageItem;
import com.dalrorex.gongxiangApp.util.IOHelper;

import java.util.ArrayList;
import java.util.List;

public class UploadImageAdapter extends DragAdapter {
    /**
     * When true, each image cell shows its delete icon; setDelete does not refresh the grid, so
     * the change appears on the next getView pass.
     */
    private boolean isDelete = false;
    private List<ImageItem> imageItems = new ArrayList<>();
    private LayoutInflater inflater;
    private OnMClickListener listener;

    public interface OnMClickListener {
        void onDelete(int position);

    }

    @Override
    public void onDataModelMove(int form, int to) {
        // Moves that touch the placeholder are ignored, keeping it in its slot; otherwise the item
        // is taken out at form and inserted at to.
        if (imageItems.get(form).isAddPicItem() || imageItems.get(to).isAddPicItem())
            return;
        ImageItem item = imageItems.remove(form);
        imageItems.add(to, item);
    }

    @Override
    public View copyView(int position, View convertView, ViewGroup parent) {
        return getItemViewType(position) == 0 ? inflater.inflate(R.layout.item_add_pic, parent, false) : getView(position, convertView, parent);
    }

    /**
     * Starts with only the placeholder, so getCount is 1 before any data is set.
     */
    public UploadImageAdapter(Context context) {
        ImageItem imageItem = new ImageItem();
        imageItem.setAddPicItem(true);
        imageItems.add(imageItem);
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<ImageItem> imageItems) {
        // The given list is kept itself, not copied, so the placeholder appended below also ends
        // up in the caller's list.
        this.imageItems = imageItems == null ? new ArrayList<ImageItem>() : imageItems;
        if (checkAdd()) {
            ImageItem imageItem = new ImageItem();
            imageItem.setAddPicItem(true);
            this.imageItems.add(imageItem);
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getData() {
        List<ImageItem> data = new ArrayList<>();
        for (ImageItem item : imageItems) {
            if (!item.isAddPicItem()) {
                data.add(item);
            }
        }
        return data;
    }

    @Override
    public int getCount() {
        return imageItems == null ? 0 : imageItems.size();
    }

    @Override
    public ImageItem getItem(int position) {
        return imageItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).isAddPicItem() ? 0 : 1;
    }

    @Override
    public boolean isUseCopyView() {
        return true;
    }

    @Override
    public boolean isDragable(int position) {
        return !getItem(position).isAddPicItem();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) != 0) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.iv_delete.setVisibility(isDelete ? View.VISIBLE : View.INVISIBLE);
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.image.setImageBitmap(IOHelper.loadBitmap(imageItems.get(position).imagePath, true));
            // The listener captures the position of this bind, so it reports the index the cell
            // had when it was last bound.
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDelete(position);
                    }
                }
            });
        } else if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_add_pic, parent, false);
        }
        return convertView;
    }

    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Example: a list set with 15 images has no placeholder because checkAdd needs fewer than 15
     * entries; removing one leaves 14 with no placeholder, so one is appended.
     */
    public void remove(int position) {
        imageItems.remove(position);
        if (checkAdd()) {
            ImageItem imageItem = new ImageItem();
            imageItem.setAddPicItem(true);
            imageItems.add(imageItem);
        }
        notifyDataSetChanged();
    }

    /**
     * True only when no entry is the placeholder and there are fewer than 15 entries; for example
     * 14 images without a placeholder gives true, while 15 gives false.
     */
    private boolean checkAdd() {
        boolean isAdd = true;
        for (ImageItem item : imageItems) {
            if (item.isAddPicItem())
                isAdd = false;
        }
        return isAdd && (imageItems.size() < 15);
    }

    public void removeAll() {
        imageItems.clear();
        ImageItem imageItem = new ImageItem();
        imageItem.setAddPicItem(true);
        imageItems.add(imageItem);
        notifyDataSetChanged();
    }

    public class ViewHolder {
        public ImageView image;
        public ImageView iv_delete;


        public ViewHolder(View view) {
            image = (ImageView) view.findViewById(R.id.item_grida_image);
            iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
        }
    }

    public void setListener(OnMClickListener listener) {
        this.listener = listener;
    }

}
