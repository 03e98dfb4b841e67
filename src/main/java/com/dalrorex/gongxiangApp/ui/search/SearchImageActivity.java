/*
 * Hosts a photo-search screen with a pager, whose adapter is given an ImageGridFragment, and two
 * radio buttons for photo and camera that are kept in step with it. A page change checks the
 * matching button. Checking a button moves the pager and strips the other button's drawables.
 * During setup a one-page guide overlay highlights the camera button.
 */
package com.dalrorex.gongxiangApp.ui.search;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.ui.adapter.MyFragmentPagerAdapter;
import com.dalrorex.gongxiangApp.widget.ScrollViewPager;

import java.util.ArrayList;

/**
 * 图片搜索
 *
 */
public class SearchImageActivity extends BaseActivity {
    /**
     * These view fields are filled by SearchImageActivity_ViewBinding and stay null until it runs,
     * so initView needs that binding done first.
     */
    ScrollViewPager vpCarmar;
    RadioGroup      radioGroup;
    RadioButton     rbPhoto;
    RadioButton     rbCamera;

    private ImageGridFragment imageGridFragment;

    @Override
    public int intiLayout() {


        return R.layout.activity_search_image;
    }

    @Override
    public void initView() {
        imageGridFragment = new ImageGridFragment();
        ArrayList<Fragment> listFragment = new ArrayList<>();
        listFragment.add(imageGridFragment);
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), listFragment);
        vpCarmar.setAdapter(myFragmentPagerAdapter);

        vpCarmar.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking a button here also fires the group listener below, which points the
                // pager at the page already shown.
                rbPhoto.setChecked(position == 0);
                rbCamera.setChecked(position == 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
         // The default is set before the listener is attached, so it triggers neither a page
         // change nor a drawable reset.
         radioGroup.check(R.id.rbPhoto);//设置默认选中
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbPhoto) {
                    // Passing 0 for all four sides removes every compound drawable from the camera
                    // button.
                    rbCamera.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    vpCarmar.setCurrentItem(0);
                } else if (checkedId == R.id.rbCamera) {
                    rbPhoto.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    vpCarmar.setCurrentItem(1);
                }
            }
        });

        NewbieGuide.with(this)
                .setLabel("camera")
                .setShowCounts(1)//设置显示次数
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(rbCamera)
                        .setLayoutRes(R.layout.view_search_image)
                )
                .show();

    }

    @Override
    public void initData() {

    }

}
