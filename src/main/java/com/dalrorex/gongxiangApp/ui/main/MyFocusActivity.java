/*
 * Hosts a two-page pager, with page 0 a FocusFragment and page 1 a DynamicFragment, and keeps it
 * in step with two radio tabs. A swipe sets isFromSlide and checks the matching tab. A tab check
 * moves the pager, swaps the underline drawables and then clears isFromSlide. isCheckFous lets the
 * focus tab's click listener tell a fresh tab switch from a tap on the tab already shown. For
 * merchants, that second tap or the iv_cut button flips the first page between following and fans
 * by setting the fragment's mType, while non-merchants are held on following. Scroll-state events
 * from both fragments are passed on to one outside listener.
 */
package com.dalrorex.gongxiangApp.ui.main;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.listener.OnScrollStateChange;
import com.dalrorex.gongxiangApp.ui.adapter.MyFragmentPagerAdapter;
import com.dalrorex.gongxiangApp.ui.fragment.DynamicFragment;
import com.dalrorex.gongxiangApp.ui.fragment.FocusFragment;
import com.dalrorex.gongxiangApp.ui.search.Searchparams;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.widget.ScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyFocusActivity extends BaseActivity implements OnScrollStateChange {

    ScrollViewPager mVpFocus;
    ImageView ivScreen;
    RadioGroup radioGroup;
    RadioButton rbFocus;
    RadioButton rbDynamic;
    ImageView iv_cut;
    ImageView iv_back;
    /**
     * Outside receiver for scroll events that come from both fragments; while it is null those
     * events are dropped.
     */
    private OnScrollStateChange onScrollStateChange;

    private FocusFragment focusFragment;
    private DynamicFragment dynamicFragment;
    public static String dynamic_red = "DYNAMIC_RED";

    /**
     * 是否加载视图
     */
    private boolean isLoadView = false;
    /**
     * 关注 还是粉丝  默认为关注页面
     */
    private boolean isAttention = true;
    /**
     * 是否有状态滑动 过来
     */
    private boolean isFromSlide = false;
    /**
     * 主动点击关注按钮
     */
    private boolean isCheckFous = false;
    /**
     * Search filter read from the "data" intent extra; when it is present the activity opens on
     * the dynamic page.
     */
    private Searchparams mSearchparams;

    /**
     * Only one receiver is kept, so a second call replaces the first.
     */
    public void setOnScrollStateChange(OnScrollStateChange onScrollStateChange) {
        this.onScrollStateChange = onScrollStateChange;
    }

    @Override
    public void initView() {
        // Returning here also skips updateUnreadMsg and the first-visit dialog; onResume still
        // runs updateUnreadMsg later.
        if (CacheUtils.getLoginVO() == null) {//没登录的话 标记视图待加载
            isLoadView = true;
            return;
        }
        updateUnreadMsg();

        // The dialog appears only while focus_message reads false; showMessage writes true under
        // the same key as soon as the dialog opens.
        boolean focus_message = DataHelper.getBooleanSF(this, "focus_message");
        if (!focus_message) {
            showMessage("已为您匹配商家", "我们会为首次登陆的用户匹配一些实力商家,以便您有更好的体验。", "我知道了");
        }
    }

    @Override
    public void initData() {
        // May be null when the caller passed no filter; the value, null included, is handed to
        // SampleApplication either way.
        mSearchparams = (Searchparams) getIntent().getSerializableExtra("data");
        SampleApplication.setSearchparams(mSearchparams);
        // The order of this list fixes the page indices used throughout: 0 is the focus list and 1
        // is the dynamic list.
        List<Fragment> mFragmentList = new ArrayList<>();
        focusFragment = FocusFragment.getInstance(0);
        // The activity itself receives each fragment's scroll events and forwards them in
        // onScrollStateChange.
        focusFragment.setOnScrollStateChange(this);
        dynamicFragment = DynamicFragment.getInstance();
        dynamicFragment.setOnScrollStateChange(this);
        mFragmentList.add(focusFragment);
        mFragmentList.add(dynamicFragment);

        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        mVpFocus.setAdapter(mAdapter);

        mVpFocus.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Marks the tab check that follows as caused by a swipe, so onCheckedChanged only
                // moves to the tab and does not flip following/fans; onCheckedChanged clears the
                // flag again.
                isFromSlide = true;
                rbFocus.setChecked(i == 0);
                rbDynamic.setChecked(i == 1);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Runs on each tap of the focus tab, after any check change that tap causes. When
        // onCheckedChanged has just handled the tap, it has set isCheckFous, which is consumed
        // here so that one tap does not both switch the tab and flip the list. A tap on the focus
        // tab while it is already selected fires no check change, so it arrives here with
        // isCheckFous false on page 0 and flips following/fans.
        rbFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!SampleApplication.getInstance().isMerchant()) {
                    return;
                }
                if (isCheckFous) {//主动点击
                    isCheckFous = false;
                    return;
                }
                if (!isFromSlide && mVpFocus.getCurrentItem() == 0) {
                    changeFansOrFocus();
                } else {
                    rbFocus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.line_s);
                    rbDynamic.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.foot_line);
                    mVpFocus.setCurrentItem(0);
                    ivScreen.setVisibility(View.GONE);
                }


            }
        });

        // The tab is checked before the listener is attached, so this first selection triggers no
        // page change and no flip.
        radioGroup.check(R.id.rbFocus);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbFocus) {
                    // True only for a tab tap, not a swipe; the rbFocus click listener reads it
                    // and clears it.
                    isCheckFous = !isFromSlide;
                    // Example: if the pager already shows page 0, the list flips; if it shows page
                    // 1, the pager only moves back to page 0 and the filter icon is hidden.
                    if (!isFromSlide && mVpFocus.getCurrentItem() == 0) {
                        changeFansOrFocus();
                    } else {
                        rbFocus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.line_s);
                        rbDynamic.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.foot_line);
                        mVpFocus.setCurrentItem(0);
                        ivScreen.setVisibility(View.GONE);
                    }
                    // The switch icon shows its active image on the focus page and its inactive
                    // image on the dynamic page.
                    iv_cut.setImageResource(R.drawable.icon_cut);
                } else if (checkedId == R.id.rbDynamic) {
                    rbFocus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.foot_line);
                    rbDynamic.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.line_s);
                    mVpFocus.setCurrentItem(1);
                    ivScreen.setVisibility(View.VISIBLE);
                    iv_cut.setImageResource(R.drawable.icon_cut_nor);
                }

                // Reset after every check change so that the next tab tap is treated as a choice
                // made by the user.
                isFromSlide = false;

            }

        });

        // With a filter supplied, the activity opens on the dynamic page with the filter icon
        // showing.
        if (mSearchparams != null) {//有筛选条件
            mVpFocus.setCurrentItem(1);
            ivScreen.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Toggles isAttention and mirrors it in the tab label and the fragment's mType: true gives 关注
     * and 0, false gives 粉丝 and 1. While focusFragment is null nothing changes, so the flag is
     * never flipped on its own.
     */
    private void changeFansOrFocus() {
        if (focusFragment != null) {
            isAttention = !isAttention;
            rbFocus.setText(isAttention ? "关注" : "粉丝");
            focusFragment.mType = isAttention ? 0 : 1;
        }
    }


    /**
     * Click target for ivScreen, iv_back and iv_cut, wired up by MyFocusActivity_ViewBinding.
     * ivScreen asks the dynamic page to run its search, and iv_cut flips following/fans the same
     * way as a second tap on the focus tab.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivScreen:
                if (dynamicFragment != null)
                    dynamicFragment.searchDynamic();
                break;
            case R.id.iv_back:
                MyFocusActivity.this.finish();
                break;
            case R.id.iv_cut:
                changeFansOrFocus();
                break;
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.fragment_my_focus;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every resume, so a change in merchant status shows when the user
        // returns to this screen.
        updateUnreadMsg();
    }

    /**
     * 商家显示切换按钮，非商家隐藏并回到关注页
     */
    public void updateUnreadMsg() {
        // The flag, the label and mType are reset together so that they match the values
        // changeFansOrFocus sets for following; while focusFragment is null, only the flag and the
        // label change.
        if (SampleApplication.getInstance().isMerchant()) {
            iv_cut.setVisibility(View.VISIBLE);
        } else {
            iv_cut.setVisibility(View.GONE);
            isAttention = true;
            rbFocus.setText("关注");
            if (focusFragment != null) {
                focusFragment.mType = 0;
            }
        }
    }

    /**
     * 显示提示信息
     */
    private void showMessage(String title, String tipMessage, String cancelBtnText) {
        // Builds a dialog from dialog_prompt_message with a title, a body and one button that
        // dismisses it.
        final Dialog dialog = new Dialog(this, R.style.myDialogTheme);
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_prompt_message, null);
        dialog.setContentView(layout);
        TextView tvTitle = (TextView) layout.findViewById(R.id.tvTitle);//标题
        TextView tvContent = (TextView) layout.findViewById(R.id.tvContent);//提示信息
        //--------左按钮---------//
        TextView tvLeft = (TextView) layout.findViewById(R.id.tvBtn);
        tvTitle.setText(title);
        tvContent.setText(tipMessage);
        tvLeft.setText(cancelBtnText);
        dialog.show();

        // The flag is stored when the dialog opens, not when it is dismissed, so closing it any
        // other way still counts as seen.
        DataHelper.setBooleanSF(this, "focus_message", true);

        tvLeft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onScrollStateChange(boolean isShow) {
        // Forwards scroll-state changes from either fragment; with no receiver set they are
        // dropped.
        if (onScrollStateChange != null) {
            onScrollStateChange.onScrollStateChange(isShow);
        }
    }
}
