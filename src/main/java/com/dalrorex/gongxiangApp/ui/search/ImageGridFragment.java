package com.dalrorex.gongxiangApp.ui.search;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.FragmentImageGridBinding;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImagePagerActivity;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The photo page of the image search: the device's pictures, newest first, narrowed to one folder
 * from the folder list. One picture is picked and confirmed. Arguments (the extras of
 * ImageGridActivity, none inside SearchImageActivity): "uid" and "attention" go on to the search;
 * with "actType" 1 the picture is handed back to the starting screen as "uri" instead.
 */
public class ImageGridFragment extends BaseFragment<FragmentImageGridBinding, CommonViewModel> {
    private final List<LocalImage> mAllImages = new ArrayList<>();
    private ImageAdapter mAdapter;
    private LocalImage mSelected;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_image_grid;
    }

    @Override
    public int initVariableId() {
        return 67;
    }

    @Override
    public void initData() {
        mAdapter = new ImageAdapter();
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LocalImage image = mAdapter.getItem(position);
            mSelected = image == mSelected ? null : image;
            mAdapter.notifyDataSetChanged();
            updateButtons();
        });
        binding.btnBack.setOnClickListener(v -> requireActivity().finish());
        binding.llDir.setOnClickListener(v -> showFolders());
        binding.btnOk.setOnClickListener(v -> {
            if (mSelected == null) {
                ToastUtils.showShort("请选择图片");
                return;
            }
            deliver(mSelected.uri);
        });
        binding.btnPreview.setOnClickListener(v -> {
            if (mSelected == null) {
                return;
            }
            ArrayList<String> urls = new ArrayList<>();
            urls.add(mSelected.uri.toString());
            Intent intent = new Intent(getActivity(), ImagePagerActivity.class);
            intent.putStringArrayListExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_URLS(), urls);
            intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_INDEX(), 0);
            startActivity(intent);
        });
        loadImages();
        showFolder(null);
        updateButtons();
    }

    private void loadImages() {
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        try (Cursor cursor = requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                LocalImage image = new LocalImage();
                image.uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                image.folder = cursor.getString(1);
                mAllImages.add(image);
            }
        } catch (SecurityException e) {
            // Without the storage permission the grid stays empty.
            e.printStackTrace();
        }
    }

    private void showFolders() {
        Set<String> folders = new LinkedHashSet<>();
        for (LocalImage image : mAllImages) {
            if (image.folder != null) {
                folders.add(image.folder);
            }
        }
        final List<String> names = new ArrayList<>(folders);
        PopupMenu popupMenu = new PopupMenu(requireContext(), binding.llDir);
        Menu menu = popupMenu.getMenu();
        // Item id 0 is "all pictures"; id i + 1 is names.get(i).
        menu.add(Menu.NONE, 0, 0, "所有图片");
        for (int i = 0; i < names.size(); i++) {
            menu.add(Menu.NONE, i + 1, i + 1, names.get(i));
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            showFolder(item.getItemId() == 0 ? null : names.get(item.getItemId() - 1));
            return true;
        });
        popupMenu.show();
    }

    /**
     * Shows the pictures of one folder, or all of them for null.
     */
    private void showFolder(String folder) {
        List<LocalImage> shown = new ArrayList<>();
        for (LocalImage image : mAllImages) {
            if (folder == null || folder.equals(image.folder)) {
                shown.add(image);
            }
        }
        binding.tvDir.setText(folder == null ? "所有图片" : folder);
        mSelected = null;
        mAdapter.setNewData(shown);
        updateButtons();
    }

    private void updateButtons() {
        binding.btnOk.setEnabled(mSelected != null);
        binding.btnPreview.setEnabled(mSelected != null);
    }

    private void deliver(Uri uri) {
        Bundle args = getArguments();
        int actType = args == null ? 0 : args.getInt("actType", 0);
        int attention = args == null ? 0 : args.getInt("attention", 0);
        Activity activity = requireActivity();
        if (actType == 1) {
            Intent intent = new Intent();
            intent.putExtra("uri", uri);
            intent.putExtra("attention", attention);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            Intent intent = new Intent(activity, ImageSearchResultActivity.class);
            intent.putExtra("uri", uri);
            intent.putExtra("uid", args == null ? null : args.getString("uid"));
            intent.putExtra("attention", attention);
            startActivity(intent);
            activity.finish();
        }
    }

    private static class LocalImage {
        Uri uri;
        String folder;
    }

    private class ImageAdapter extends BaseQuickAdapter<LocalImage, BaseViewHolder> {
        ImageAdapter() {
            super(R.layout.item_search_image_grid);
        }

        @Override
        protected void convert(BaseViewHolder helper, LocalImage item) {
            ImageView ivThumb = helper.getView(R.id.ivThumb);
            Glide.with(ivThumb).load(item.uri).into(ivThumb);
            helper.getView(R.id.vMask).setBackgroundColor(item == mSelected ? Color.parseColor("#801AAD19") : Color.TRANSPARENT);
        }
    }
}
