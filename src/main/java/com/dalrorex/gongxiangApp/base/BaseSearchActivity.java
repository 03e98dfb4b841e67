package com.dalrorex.gongxiangApp.base;

import android.content.Intent;

import com.dalrorex.gongxiangApp.widget.camera.CameraActivity;

/**
 * Screen with a search bar whose picture button opens the camera search.
 */
public abstract class BaseSearchActivity extends BaseActivity {

    public void startSearch() {
        startActivity(new Intent(this, CameraActivity.class));
    }
}
