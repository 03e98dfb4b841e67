/*
 * Runs a combined album and camera screen whose state is the list of all grid pictures plus the
 * ordered list of picked ones. initData fills the grid from MediaStore. toggle is the one place
 * that picks or drops a picture, renumbers the picks and refreshes the grid, counter and finish
 * button, and the camera's capture path goes through it too. The camera is opened when the preview
 * surface is created, and released when the surface is destroyed or the screen ends. showCamera
 * and showPreview switch the visible panels, and the preview pager is rebuilt from the picks each
 * time it opens.
 */
package com.dalrorex.gongxiangApp.ui.buyinglist;

import android.content.Intent;
import android.database.Cursor;
import android.hardware.Camera;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.ui.adapter.AlbumAdapter;
import com.dalrorex.gongxiangApp.ui.entity.ImageItem;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Picks up to nine pictures for a want-to-buy post, from the album grid or taken with the camera
 * page of the same screen. The grid's first tile switches to the camera; the zoom button previews
 * the picked pictures; finishing answers RESULT_OK with their paths in "imagePaths". Views are
 * bound by AlbumActivity_ViewBinding.
 */
public class AlbumActivity extends BaseActivity implements SurfaceHolder.Callback {
    /**
     * Upper bound for picks from both the grid and the camera; toggle and takePicture each check
     * it before adding.
     */
    private static final int MAX_SELECT = 9;

    SurfaceView surfaceView;
    ImageView takepicture;
    ImageView flashBtn;
    ImageView changeBtn;
    View focusIndex;
    ImageView ivClose;
    TextView tvAlbum;
    TextView tvFinish;
    TextView selectNumber;
    ViewPager mViewPager;
    GridView gvAlbum;
    LinearLayout llGvAlbum;
    ImageView ivZoom;
    TextView numberOfFrame;
    RelativeLayout rlIn;
    RelativeLayout rlCamera;
    RelativeLayout flImage;
    RelativeLayout rlCameraChange;
    LinearLayout llSelectAlbum;
    ImageView ivBg;

    /**
     * All grid pictures, newest first; the grid click handler maps position p to images.get(p - 1)
     * because position 0 is the camera tile.
     */
    private final List<ImageItem> images = new ArrayList<>();
    /**
     * Picks in picking order; this order gives both the numbers shown on tiles and the order of
     * the returned paths.
     */
    private final List<ImageItem> selected = new ArrayList<>();
    private AlbumAdapter albumAdapter;
    /**
     * Null whenever no camera is open; every camera action checks it first.
     */
    private Camera camera;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean flashOn;

    @Override
    public int intiLayout() {
        return R.layout.activity_album;
    }

    @Override
    public void initView() {
        albumAdapter = new AlbumAdapter(this);
        albumAdapter.isCamera(false);
        albumAdapter.setDatas(images);
        gvAlbum.setAdapter(albumAdapter);
        gvAlbum.setOnItemClickListener((parent, view, position, id) -> {
            // Position 0 opens the camera; every other position is shifted down by one to index
            // images.
            if (position == 0) {
                showCamera(true);
            } else {
                toggle(images.get(position - 1));
            }
        });

        surfaceView.getHolder().addCallback(this);
        surfaceView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                focusAt(event.getX(), event.getY());
            }
            // Returning true consumes the touch, so the rest of the gesture stays with this
            // listener.
            return true;
        });
        takepicture.setOnClickListener(v -> takePicture());
        flashBtn.setOnClickListener(v -> toggleFlash());
        changeBtn.setOnClickListener(v -> switchCamera());
        rlCameraChange.setOnClickListener(v -> switchCamera());
        ivClose.setOnClickListener(v -> finish());
        tvAlbum.setOnClickListener(v -> showCamera(false));
        llSelectAlbum.setOnClickListener(v -> showCamera(false));
        // The zoom button toggles the preview: it opens when hidden and closes when shown.
        ivZoom.setOnClickListener(v -> showPreview(flImage.getVisibility() != View.VISIBLE));
        tvFinish.setOnClickListener(v -> finishWithSelection());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pager positions count from 0, so the first page reads 1/n.
                numberOfFrame.setText((position + 1) + "/" + selected.size());
            }
        });

        // Starts on the album grid with the preview closed and the counter hidden; finishing stays
        // disabled until something is picked.
        showCamera(false);
        updateSelectNumber();
    }

    @Override
    public void initData() {
        // Only the row id and file path columns are read, and DATE_ADDED DESC puts the newest
        // picture first.
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(1);
                // Rows whose file no longer exists are skipped, so every loaded item points at a
                // file present at load time.
                if (path != null && new File(path).exists()) {
                    ImageItem item = new ImageItem();
                    item.imageId = cursor.getString(0);
                    item.imagePath = path;
                    images.add(item);
                }
            }
        } catch (SecurityException e) {
            // Without the storage permission only the camera tile is shown.
            e.printStackTrace();
        }
        // Runs after the loop and also after a failed query, so the grid shows whatever was
        // loaded.
        albumAdapter.notifyDataSetChanged();
    }

    private void showCamera(boolean show) {
        rlCamera.setVisibility(show ? View.VISIBLE : View.GONE);
        llGvAlbum.setVisibility(show ? View.GONE : View.VISIBLE);
        // Switching panels always closes the preview as well.
        showPreview(false);
    }

    private void showPreview(boolean show) {
        // With nothing picked, opening the preview does nothing and leaves the panel as it was.
        if (show && selected.isEmpty()) {
            return;
        }
        flImage.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            // A fresh adapter on each opening, so the pages match the current picks and start at
            // page one.
            mViewPager.setAdapter(new PreviewAdapter());
            numberOfFrame.setText("1/" + selected.size());
        }
    }

    /**
     * Picks or drops a picture; picked ones are numbered in picking order.
     */
    private void toggle(ImageItem item) {
        if (item.isSelected) {
            item.isSelected = false;
            selected.remove(item);
        } else {
            // A pick beyond MAX_SELECT shows a toast and changes nothing; dropping is always
            // allowed.
            if (selected.size() >= MAX_SELECT) {
                ToastUtils.showShort("最多选择" + MAX_SELECT + "张图片");
                return;
            }
            item.isSelected = true;
            selected.add(item);
        }
        // Renumbers after every change: picks A, B, C are numbered 1, 2, 3, and dropping B leaves
        // A as 1 and C as 2.
        for (int i = 0; i < selected.size(); i++) {
            selected.get(i).position = i + 1;
        }
        albumAdapter.notifyDataSetChanged();
        updateSelectNumber();
    }

    private void updateSelectNumber() {
        selectNumber.setText(String.valueOf(selected.size()));
        selectNumber.setVisibility(selected.isEmpty() ? View.GONE : View.VISIBLE);
        // Finishing is enabled only while at least one picture is picked.
        tvFinish.setEnabled(!selected.isEmpty());
    }

    private void finishWithSelection() {
        // Paths keep picking order, so the caller receives them in the order they were chosen.
        ArrayList<String> paths = new ArrayList<>();
        for (ImageItem item : selected) {
            paths.add(item.imagePath);
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("imagePaths", paths);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The camera opens only once the surface exists, because setPreviewDisplay needs a ready
        // holder.
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Frees the camera whenever the preview surface goes away.
        releaseCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        // Releases any camera still held, so reopening, as switchCamera does, never holds two at
        // once.
        releaseCamera();
        try {
            camera = Camera.open(cameraId);
            // Turns the preview 90 degrees clockwise.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the half-opened camera is released and camera becomes null, so later
            // camera actions do nothing.
            releaseCamera();
            ToastUtils.showShort("打开相机失败");
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void switchCamera() {
        // Flips between the back and front ids, then reopens on the current surface.
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        openCamera(surfaceView.getHolder());
    }

    private void toggleFlash() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            // The flag flips before the parameters are applied; if applying throws, it is reset to
            // off.
            flashOn = !flashOn;
            parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (Exception e) {
            flashOn = false;
            e.printStackTrace();
        }
    }

    /**
     * Shows the focus mark where the preview was touched and focuses.
     */
    private void focusAt(float x, float y) {
        if (camera == null) {
            return;
        }
        // Centres the mark on the touch point using its current size; a mark not yet laid out has
        // size 0 and so sits with its corner at the touch.
        focusIndex.setX(x - focusIndex.getWidth() / 2f);
        focusIndex.setY(y - focusIndex.getHeight() / 2f);
        focusIndex.setVisibility(View.VISIBLE);
        try {
            // The mark hides when autofocus reports back, whether or not focusing succeeded, or at
            // once if the call throws.
            camera.autoFocus((success, c) -> focusIndex.setVisibility(View.GONE));
        } catch (Exception e) {
            focusIndex.setVisibility(View.GONE);
        }
    }

    private void takePicture() {
        if (camera == null) {
            return;
        }
        // Checked before shooting, so no picture is taken that could not be picked.
        if (selected.size() >= MAX_SELECT) {
            ToastUtils.showShort("最多选择" + MAX_SELECT + "张图片");
            return;
        }
        // Stays disabled until the callback runs, so a second tap cannot start another capture.
        takepicture.setEnabled(false);
        camera.takePicture(null, null, (data, c) -> {
            takepicture.setEnabled(true);
            // Uses the external cache directory when available, else the internal one; the
            // timestamp keeps file names apart between shots.
            File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                    "album_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("保存图片失败");
                // The preview stops after a capture, so each exit path restarts it.
                c.startPreview();
                return;
            }
            ImageItem item = new ImageItem();
            item.imagePath = file.getAbsolutePath();
            // The new picture goes to the front, where the newest grid pictures are; toggle then
            // picks it and refreshes the grid.
            images.add(0, item);
            toggle(item);
            c.startPreview();
            // Returns to the album grid, where the new pick is shown numbered.
            showCamera(false);
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the camera even when the surface callback has not done so first.
        releaseCamera();
        super.onDestroy();
    }

    private class PreviewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Reads the live pick list; the pager is rebuilt on each opening, so the count matches
            // the picks.
            return selected.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(AlbumActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ManagerImage.load(AlbumActivity.this, imageView, selected.get(position).imagePath);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view that instantiateItem added and returned as its key.
            container.removeView((View) object);
        }
    }
}
