/*
 * Feeds an image grid in which position 0 is a fixed tile and every later position shows
 * datas[position - 1]. The count is one more than the list size, to make room for that tile.
 * isCamera decides whether the first tile shows the album or the camera icon. A selected image
 * shows its position number over the thumbnail.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.ImageItem;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends BaseAdapter {
    protected Context context;
    private List<ImageItem> datas;
    private LayoutInflater inflater;
    /**
     * Read only for the first tile; false shows the camera icon and true shows the album icon.
     */
    private boolean isCamera = false;

    public AlbumAdapter(Context context) {
        this.context = context;
        datas = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * 往已有数据集追加数据
     */
    public void addDatas(List<ImageItem> datas) {
        // The items are appended after the existing ones, so they show at the end of the grid.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 往已有数据集首部追加一条数据
     */
    public void addData(ImageItem data) {
        // Inserting at index 0 puts the item right after the fixed first tile and moves every
        // other image one cell later.
        this.datas.add(0, data);
        notifyDataSetChanged();
    }


    /**
     * 重新设置数据集
     */
    public void setDatas(List<ImageItem> datas) {
        // The list is stored by reference, so later changes to the caller's list show up at the
        // next refresh; a null list makes getCount return 0.
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (datas == null) {
            return 0;
        } else {
            // For example, 4 images give 5 cells: the fixed tile plus positions 1 to 4.
            return datas.size() + 1;
        }
    }

    @Override
    public Object getItem(int i) {
        // Always returns null, so a caller that needs the item must look it up in its own list at
        // position - 1.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    // 决定第一item的显示状态
    public void isCamera(boolean bool) {
        isCamera = bool;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled cell already carries its ViewHolder as its tag, so inflating and findViewById
        // only run for new cells.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_image_grid1,
                    parent, false);
            holder = new ViewHolder();
            holder.iv = (ImageView) convertView.findViewById(R.id.image);
            holder.selected = (TextView) convertView.findViewById(R.id.isselected);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (position == 0) {
            if (isCamera) {
                holder.iv.setImageResource(R.drawable.photo_album);
            } else {
                holder.iv.setImageResource(R.drawable.mycamera);
            }
            holder.selected.setVisibility(View.INVISIBLE);
        } else {
            // Position 3 shows datas.get(2), because position 0 belongs to the fixed tile.
            ImageItem item = datas.get(position - 1);
            String imagePath = item.imagePath;
            ManagerImage.load(context,holder.iv,imagePath);
            if (item.isSelected) {
                holder.selected.setVisibility(View.VISIBLE);
                // The number comes from the item's own position field, not from the grid position.
                holder.selected.setText(item.position + "");
            } else {
                holder.selected.setVisibility(View.INVISIBLE);
            }
        }
        if (position == 0) {
            if (isCamera) {
                holder.iv.setImageResource(R.drawable.photo_album);
            } else {
                holder.iv.setImageResource(R.drawable.mycamera);
            }
            holder.selected.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    private class ViewHolder {
        ImageView iv;
        TextView selected;
    }

}
