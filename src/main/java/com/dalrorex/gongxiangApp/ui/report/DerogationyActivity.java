/*
 * Shows a two-page swipeable screen with TouSuFragment at index 0 and DerogationFragment at index
 * 1, kept in step with a two-button radio group. initView wires the back button and the rule link,
 * and initData builds the pager and both listeners. Swiping checks the matching radio button, and
 * tapping a button moves the pager. The checked tab's label is drawn at 16dp and the other at
 * 14dp. An int extra decides whether the jquan view is shown.
 */
package com.dalrorex.gongxiangApp.ui.report;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.ui.adapter.MyFragmentPagerAdapter;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.ui.report.fragment.DerogationFragment;
import com.dalrorex.gongxiangApp.ui.report.fragment.TouSuFragment;
import com.dalrorex.gongxiangApp.widget.ScrollViewPager;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * 投诉与降级
 */
public class DerogationyActivity extends BaseActivity {

    @BindView(R.id.mVpFocus)
    ScrollViewPager mVpFocus;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rbTouSu)
    RadioButton rbTouSu;
    @BindView(R.id.rbPut)
    RadioButton rbPut;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.jquan)
    View jquan;
    @BindView(R.id.rl_guize)
    RelativeLayout rl_guize;
    private TouSuFragment mTouSuFragment;
    private DerogationFragment mDerogationFragment;

    @Override
    public int intiLayout() {
        return R.layout.activity_derogationy;
    }

    @Override
    public void initView() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the previous one in the back stack.
                finish();
            }
        });
        rl_guize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent rule = new Intent(DerogationyActivity.this, WebViewActivity.class);
                rule.putExtra("url", "https://shop.example/html/demotion.html");
                startActivity(rule);
            }
        });
    }

    @Override
    public void initData() {
        // Defaults to 1 when the extra is absent, which hides jquan; any other value, for example
        // 0 or 2, makes it visible.
        int complaintStatus = getIntent().getIntExtra("complaintStatus", 1);

        if(complaintStatus==1){
            jquan.setVisibility(View.GONE);
        }else{
            jquan.setVisibility(View.VISIBLE);

        }

        ArrayList<Fragment> fragments = new ArrayList<>();
        mTouSuFragment = new TouSuFragment();
        mDerogationFragment = new DerogationFragment();
        // Insertion order fixes the page indexes, TouSu at 0 and Derogation at 1, which both the
        // page listener and the radio listener rely on.
        fragments.add(mTouSuFragment);
        fragments.add(mDerogationFragment);
        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mVpFocus.setAdapter(fragmentPagerAdapter);
        mVpFocus.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Checking a button inside the group fires the group's check listener, so the
                // 16dp/14dp label swap below also runs after a swipe.
                rbTouSu.setChecked(i == 0 ? true : false);
                rbPut.setChecked(i == 1 ? true : false);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The group is checked before its listener is attached, so the listener does not run here;
        // that is why rbTouSu's 16dp size is set by hand on the next line.
        radioGroup.check(R.id.rbTouSu);
        rbTouSu.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton r = (RadioButton) radioGroup.findViewById(i);
                if (i == R.id.rbTouSu) {
                    rbTouSu.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    rbPut.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    // Sends the pager to the page that matches the tapped button: 0 for rbTouSu, 1
                    // for rbPut.
                    mVpFocus.setCurrentItem(0);
                } else if (i == R.id.rbPut) {
                    rbPut.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    rbTouSu.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    mVpFocus.setCurrentItem(1);
                }
            }
        });
    }

}
