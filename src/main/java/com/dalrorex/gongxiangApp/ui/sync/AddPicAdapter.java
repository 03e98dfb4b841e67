/*
 * A grid adapter holding two lists of ImageItem: datas, every image shown, and selectImg, the
 * chosen items in the order they were chosen. The isSelected flag and the position field, which is
 * the item's 1-based place in selectImg, drive the checkbox state and number that getView draws.
 * Tapping a cell toggles its selection, capped at 15, and renumbers the selection. Tapping the
 * image opens ImagePagerActivity over all the paths. Callers also edit both lists through the
 * getters and must refresh the grid themselves, except after addDatas, addData and setDatas.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.ImageItem;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImagePagerActivity;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片适配器类
 */
public class AddPicAdapter extends BaseAdapter {

    /**
     * 所有图片集合
     */
    private List<ImageItem> datas;
    /**
     * 筛选-选择的图片
     */
    private List<ImageItem> selectImg = new ArrayList<>();
    protected Context context;
    private LayoutInflater inflater;

    /**
     * Starts with an empty list, so getCount returns 0 until data is set.
     */
    public AddPicAdapter(Context context) {
        this.context = context;
        datas = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * 获取筛选-选择的图片
     *
     * @return
     */
    public List<ImageItem> getSelectImg() {
        // Returns the field itself; AddPicActivity edits, renumbers and clears it directly.
        return selectImg;
    }

    /**
     * 设置筛选-选择图片
     *
     * @param selectImg
     */
    public void setSelectImg(List<ImageItem> selectImg) {
        this.selectImg = selectImg;
    }

    /**
     * 添加筛选-选择图片
     *
     * @param imageInfo
     */
    public void addSelectImg(ImageItem imageInfo) {
        // Duplicates are detected with contains, which compares entries with ImageItem.equals.
        if (!selectImg.contains(imageInfo))
            this.selectImg.add(imageInfo);
    }

    /**
     * 移除筛选-选择
     *
     * @param imageInfo
     */
    public void removelectImg(ImageItem imageInfo) {
        // Finds the selected entry by imageId rather than by object, so a different ImageItem with
        // the same id still removes it.
        this.selectImg.remove(getItemById(imageInfo.imageId));
    }


    /**
     * 获取所有图片
     *
     * @return
     */
    public List<ImageItem> getDatas() {
        return datas;
    }

    /**
     * 添加所有图片
     *
     * @param datas
     */
    public void addDatas(List<ImageItem> datas) {
        // Appends and refreshes without touching selectImg, so selected flags in the added items
        // are not reflected in the selection.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void addData(ImageItem data) {
        // Inserting at index 0 makes the new item the first cell of the grid.
        this.datas.add(0, data);
        notifyDataSetChanged();
    }

    /**
     * 设置所有图片
     *
     * @param datas
     */
    public void setDatas(List<ImageItem> datas) {
        // Selected items are appended to the current selection; an item whose imageId is already
        // selected replaces that entry in place.
        this.datas = datas;
        // For example, if selectImg holds an item with id A, a new list whose selected items have
        // ids A and B leaves selectImg as [new A, B].
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isSelected) {
                ImageItem old = getItemById(datas.get(i).imageId);
                if (old == null) {
                    selectImg.add(datas.get(i));
                } else {
                    selectImg.set(selectImg.indexOf(old), datas.get(i));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 设置所有图片不刷新
     *
     * @param datas
     */
    public void setDatas1(List<ImageItem> datas) {
        // Unlike setDatas, it appends each selected item without a duplicate check and does not
        // refresh; AddPicActivity calls it on a worker thread and posts the refresh itself.
        this.datas = datas;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isSelected) {
                selectImg.add(datas.get(i));
            }
        }
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public ImageItem getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The adapter position serves as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_image_grid3, parent, false);
            holder = new ViewHolder();
            holder.iv = (ImageView) convertView.findViewById(R.id.image);
            holder.selected = (CheckBox) convertView.findViewById(R.id.isselected);
            holder.click = (LinearLayout) convertView.findViewById(R.id.ll_click);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ImageItem imageInfo = datas.get(position);
        ManagerImage.load(context, holder.iv, imageInfo.imagePath);
        // Both the checked state and the text are set on every bind, because a recycled view may
        // still show another item's state.
        if (imageInfo.isSelected) {
            holder.selected.setChecked(true);
            holder.selected.setText(String.valueOf(imageInfo.position));
        } else {
            holder.selected.setChecked(false);
            holder.selected.setText("");
        }


        // The listeners are replaced on every bind so that they capture this call's position.
        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datas == null || datas.size() <= 0) return;
                ImageItem imageInfo = datas.get(position);
                // The check matches only the exact lowercase ".gif" ending of the path.
                if (imageInfo.imagePath.endsWith(".gif")) {
                    MToastUtil.showBottomToast("暂不支持gif格式图片");
                    return;
                }
                if (!imageInfo.isSelected) {
                    // The cap counts the items already in selectImg: with 15 selected, tapping a
                    // 16th shows the toast and changes nothing.
                    if (selectImg.size() >= 15) {
                        MToastUtil.showBottomToast("超出最大图片数量");
                        return;
                    }
                    // 将imageInfo的isSelected设置为true
                    imageInfo.isSelected = true;
                    selectImg.add(imageInfo);

                } else {
                    imageInfo.isSelected = false;
                    selectImg.remove(getItemById(imageInfo.imageId));
                }

                // Renumbering after each change keeps positions without gaps: if items 1, 2 and 3
                // are selected and 2 is removed, the old 3 becomes 2.
                for (int i = 0; i < selectImg.size(); i++) {
                    selectImg.get(i).position = i + 1;
                }
                notifyDataSetChanged();

            }
        });

        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pager receives every path in grid order plus the tapped position, so it
                // opens on this image whatever the selection is.
                ArrayList<String> images = new ArrayList<>();
                for (int i = 0; i < datas.size(); i++) {
                    images.add(datas.get(i).imagePath);
                }
                Intent intent = new Intent(context, ImagePagerActivity.class);
                intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_URLS(), images);
                intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_INDEX(), position);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        ImageView iv;
        CheckBox selected;
        LinearLayout click;
    }

    /**
     * A linear search over the selection that returns null when nothing matches; every selected
     * item needs a non-null imageId, since equals is called on it.
     */
    private ImageItem getItemById(String imageId) {
        for (ImageItem ii : selectImg) {
            if (ii.imageId.equals(imageId)) {
                return ii;
            }
        }
        return null;
    }
}
