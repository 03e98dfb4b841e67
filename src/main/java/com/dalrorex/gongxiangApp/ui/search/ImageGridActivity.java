package com.dalrorex.gongxiangApp.ui.search;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;

/**
 * The photo picker opened from the search camera: ImageGridFragment on its own, given this
 * screen's extras ("uid", "actType", "attention") as its arguments.
 */
public class ImageGridActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.activity_image_grid;
    }

    @Override
    public void initView() {
        if (getSupportFragmentManager().findFragmentById(R.id.flContent) != null) {
            return;
        }
        ImageGridFragment fragment = new ImageGridFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.flContent, fragment).commit();
    }

    @Override
    public void initData() {
    }
}
