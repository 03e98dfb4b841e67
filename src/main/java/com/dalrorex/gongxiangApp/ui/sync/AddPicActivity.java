/*
 * Shows the images whose URLs arrive as a JSON list in the launching Intent, next to editable
 * description text, and lets the user choose images to share with that text. initView downloads
 * each URL on a worker thread into the cache directory behind a progress dialog. It then builds
 * and sorts ImageItem entries, hands them to AddPicAdapter and refreshes the grid on the UI
 * thread. The select-all checkbox, the grid taps and the share button all work on the adapter's
 * shared selection list. sharePic takes at most the first nine selected paths from that list and
 * passes them to CommonShareUtils.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.ui.common.ImageItemCompartor;
import com.dalrorex.gongxiangApp.ui.entity.ImageItem;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.DownloadImgUtils;
import com.dalrorex.gongxiangApp.util.FileUtils;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;
import com.dalrorex.gongxiangApp.widget.MyGridView;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class AddPicActivity extends BaseActivity {

    /**
     * Assigned by AddPicActivity_ViewBinding from the layout, and set back to null when it
     * unbinds.
     */
    TextView messageTitle;
    CheckBox selectAll;
    EditText etDescription;
    MyGridView gvPic;
    private AddPicAdapter adapter;
    private String address, source;
    /**
     * Image URLs parsed from the Intent's "images" JSON extra; each one is downloaded into the
     * file at the same index in files.
     */
    private List<String> images1;
    /**
     * The same list object becomes the adapter's data through setDatas1, so later changes to these
     * items show in the grid.
     */
    private List<ImageItem> list;
    private List<File> files;


    @Override
    public int intiLayout() {
        return R.layout.activity_add_pic;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The adapter is attached before the background load starts, so the grid stays empty until
        // setDatas1 and the UI-thread refresh have run.
        adapter = new AddPicAdapter(this);
        gvPic.setAdapter(adapter);
        messageTitle.setText("添加图文");
        String description = getIntent().getStringExtra("description");
        address = getIntent().getStringExtra("address");
        source = getIntent().getStringExtra("source");
        // Html.fromHtml turns markup in the description extra into styled text for editing.
        etDescription.setText(Html.fromHtml(description));
        images1 = JsonUtils.parseArray(getIntent().getStringExtra("images"), String.class);
        list = new ArrayList<>();
        files = new ArrayList<>();
        // The dialog stays up until the UI-thread task at the end of the load dismisses it.
        DialogUtils.show(this);
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                String path = FileUtils.getCachePath();
                for (int i = 0; i < images1.size(); i++) {
                    // File names join the current time in milliseconds with the loop index, as in
                    // <millis>_2.jpg, so entries made in the same millisecond still differ.
                    File file = new File(path, System.currentTimeMillis() + "_" + i + ".jpg");
                    files.add(file);
                    DownloadImgUtils.downloadImgByUrl(images1.get(i), file);
                }
                // The value from FileUtils.getFileSize is divided by 1024.0 and rounded to one
                // decimal; Locale.US forces a '.' separator so parseDouble can read the text back,
                // e.g. 1536 / 1024.0 = 1.5 gives "1.5", and 0.4 gives ".4", which parseDouble also
                // accepts.
                DecimalFormat df = new DecimalFormat("#.0", new DecimalFormatSymbols(Locale.US));
                for (int i = 0; i < files.size(); i++) {
                    ImageItem info = new ImageItem();
                    info.position = i + 1;
                    info.imageId = files.get(i).getAbsolutePath();
                    info.imagePath = files.get(i).getAbsolutePath();
                    info.setSize(Double.parseDouble(df.format(FileUtils.getFileSize(files.get(i)) / 1024.0)));
                    info.isSelected = i < 9;
                    list.add(info);
                }
                // After sorting, positions and the nine-item preselection are assigned again in
                // the new order, so numbering runs 1, 2, 3… over the sorted list and the first
                // nine sorted items start selected.
                Collections.sort(list, new ImageItemCompartor());
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).position = i + 1;
                    list.get(i).isSelected = i < 9;
                }
                // setDatas1 adds every preselected item to the adapter's empty selection without
                // refreshing, because this runs on the worker thread; the refresh is posted to the
                // UI thread below.
                adapter.setDatas1(list);
                ThreadPoolUtils.executeInUI(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtils.dismiss();
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
        // Checking marks at most the first 15 grid items and adds any that are not yet selected,
        // so the nine preselected items keep their places and the new ones follow. Unchecking
        // clears the flag on those first 15 items and then empties the selection list.
        selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        if (i < 15) {
                            ImageItem imageInfo = adapter.getDatas().get(i);
                            imageInfo.isSelected = true;
                            adapter.addSelectImg(imageInfo);
                        }
                    }
                    // Renumbers the selection in list order, so the numbers drawn on the
                    // checkboxes run from 1 without gaps.
                    for (int i = 0; i < adapter.getSelectImg().size(); i++) {
                        adapter.getSelectImg().get(i).position = i + 1;
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        if (i < 15) {
                            ImageItem imageInfo = adapter.getDatas().get(i);
                            imageInfo.isSelected = false;
                            adapter.removelectImg(imageInfo);
                        }
                    }
                    adapter.getSelectImg().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Called for the three views bound in AddPicActivity_ViewBinding. Sharing requires at least
     * one selected image.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                if (adapter.getSelectImg().size() == 0) {
                    MToastUtil.showBottomToast("请选择图片！");
                    return;
                }
                sharePic();
                break;
            case R.id.btn_add_product:
                break;
            case R.id.mBack:
                finish();
                break;
        }
    }

    private void sharePic() {
        DialogUtils.show(this);
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                final ArrayList<String> pic = new ArrayList<>();
                for (int i = 0; i < adapter.getSelectImg().size(); i++) {
                    // Only selection indexes 0 to 8 are shared, even though up to 15 can be
                    // selected; with 12 selected, the last three are left out.
                    if (i < 9) {
                        File file = new File(adapter.getSelectImg().get(i).imagePath);
                        pic.add(file.getAbsolutePath());
                    }
                }
                ThreadPoolUtils.executeInUI(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtils.dismiss();
                        // Set just before shareToCircle starts; onResume of this activity sets it
                        // back to false.
                        SampleApplication.isAutoShare = true;
                        SampleApplication.price = 0.0;
                        // The paths are shared in selection order, together with the current
                        // description text, and then the activity closes.
                        CommonShareUtils.getInstance(AddPicActivity.this).shareToCircle(pic, etDescription.getText().toString());
                        finish();
                    }
                });
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the flag that sharePic sets, each time this activity resumes, including its first
        // start.
        SampleApplication.isAutoShare = false;
    }
}
