// Stand-in for lzy ImagePicker (0.6.x): a grid of the device's images (MediaStore, newest first). In multi mode taps
// toggle a selection up to the select limit and the done button returns it; in single mode a tap returns that image.
// With crop on and one image returned, it is centre-cropped to the focus aspect, scaled to outPutX x outPutY and
// saved in the cache folder. Answers resultCode RESULT_CODE_ITEMS with EXTRA_RESULT_ITEMS = ArrayList<ImageItem>.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {

    private final List<String> mPaths = new ArrayList<>();
    private final ArrayList<String> mSelected = new ArrayList<>();
    private ImagePicker mPicker;
    private Button mDone;
    private int mCellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPicker = ImagePicker.getInstance();
        mCellSize = getResources().getDisplayMetrics().widthPixels / 3;
        loadPaths();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mDone = new Button(this);
        mDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(mSelected);
            }
        });
        mDone.setVisibility(mPicker.isMultiMode() ? View.VISIBLE : View.GONE);
        updateDone();
        root.addView(mDone, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new GridAdapter());
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private void loadPaths() {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    mPaths.add(path);
                }
            }
        } catch (SecurityException e) {
            // No storage permission: the grid stays empty.
        }
    }

    private void updateDone() {
        mDone.setText("完成(" + mSelected.size() + "/" + mPicker.getSelectLimit() + ")");
        mDone.setEnabled(!mSelected.isEmpty());
    }

    private void onCellClick(String path) {
        if (!mPicker.isMultiMode()) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
            return;
        }
        // A tap on a cell toggles the selection. In ImagePicker, a tap on the picture opens a
        // preview, and only the check box selects.
        if (mSelected.contains(path)) {
            mSelected.remove(path);
        } else if (mSelected.size() < mPicker.getSelectLimit()) {
            mSelected.add(path);
        }
        updateDone();
    }

    private void finishWith(List<String> paths) {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String path : paths) {
            ImageItem item = new ImageItem();
            // One returned image is cropped with no crop screen, and this also happens in multi
            // mode. ImagePicker crops only in single mode, and there the user moves the frame in
            // its crop activity.
            item.path = paths.size() == 1 && mPicker.isCrop() ? crop(path) : path;
            items.add(item);
        }
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    /** Centre-crops to the focus aspect ratio, scales to the output size and saves a JPEG; the original on failure. */
    private String crop(String path) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return path;
        }
        int outX = mPicker.getOutPutX();
        int outY = mPicker.getOutPutY();
        float aspect = mPicker.getFocusWidth() > 0 && mPicker.getFocusHeight() > 0
                ? (float) mPicker.getFocusWidth() / mPicker.getFocusHeight() : (float) outX / outY;
        int w = source.getWidth();
        int h = source.getHeight();
        int cropW = Math.min(w, Math.round(h * aspect));
        int cropH = Math.min(h, Math.round(cropW / aspect));
        Bitmap cropped = Bitmap.createBitmap(source, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
        Bitmap scaled = Bitmap.createScaledBitmap(cropped, outX, outY, true);
        File dir = new File(getCacheDir(), "cropTemp");
        File out = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        if (!dir.exists() && !dir.mkdirs()) {
            return path;
        }
        try (FileOutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mPaths.size();
        }

        @Override
        public Object getItem(int position) {
            return mPaths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            ImageView image;
            if (cell == null) {
                cell = new FrameLayout(ImageGridActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(mCellSize, mCellSize));
                cell.setPadding(2, 2, 2, 2);
                image = new ImageView(ImageGridActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                image = (ImageView) cell.getChildAt(0);
            }
            final String path = mPaths.get(position);
            if (mPicker.getImageLoader() != null) {
                mPicker.getImageLoader().displayImage(ImageGridActivity.this, path, image, mCellSize, mCellSize);
            }
            cell.setBackgroundColor(mSelected.contains(path) ? Color.parseColor("#1AAD19") : Color.TRANSPARENT);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCellClick(path);
                    notifyDataSetChanged();
                }
            });
            return cell;
        }
    }
}
