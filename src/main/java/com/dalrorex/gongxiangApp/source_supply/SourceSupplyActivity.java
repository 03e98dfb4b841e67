/*
 * Shows a two-tab screen of goods-wanted posts, where each tab is a SourceSupplyFragment whose
 * "type" argument picks either all posts (0) or the user's own posts (1). initViewObservable wires
 * the back and publish buttons, builds the fragment list and then sets up the ViewPager and the
 * title strip. The pager and strip stay in step: title clicks move the pager, and page changes are
 * forwarded to the strip's helper. Publishing opens PublishSourceSupplyActivity for a result, and
 * a RESULT_OK reply switches to the second tab and refreshes it. A tip dialog appears on the first
 * onResume of each activity instance.
 */
package com.dalrorex.gongxiangApp.source_supply;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivitySourceSupplyBinding;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.pay.adapter.CommonTabAdapter;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.source_supply.model.SourceSupplyModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class SourceSupplyActivity extends SwipeActivity<ActivitySourceSupplyBinding, SourceSupplyModel> implements View.OnClickListener {
    private List<Fragment> mFragments;
    /**
     * Tab titles in the same order as mFragments; getCount returns this array's length, so it must
     * hold exactly as many entries as there are fragments.
     */
    public String[] mTexts = {"货源求购", "我的发布"};
    /**
     * Cleared on the first onResume so the tip dialog opens once; a recreated activity starts with
     * true again and shows it anew.
     */
    private boolean isFirstInto = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_source_supply;
    }

    @Override
    public int initVariableId() {
        return BR.sourceSupplyModel;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on each return to the foreground, such as after
        // PublishSourceSupplyActivity closes, so the flag stops the tip from reopening every time.
        if (isFirstInto) {
            isFirstInto = false;
            showTipDialog();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.ivBackSourceSupply.setOnClickListener(this);
        binding.ivPublishSourceSupply.setOnClickListener(this);

        // initFragments must run before initViewPager, because the adapter and the offscreen limit
        // both read mFragments.
        initFragments();
        initViewPager();
    }

    private void initFragments() {
        mFragments = new ArrayList<>();
        Bundle args1 = new Bundle();
        // The fragment copies this into its view model in initData; 0 makes it request the full
        // wanted list.
        args1.putInt("type", 0);
        SourceSupplyFragment mNeedSourceSupplyFragment = new SourceSupplyFragment();
        mNeedSourceSupplyFragment.setArguments(args1);
        mFragments.add(mNeedSourceSupplyFragment);

        Bundle args2 = new Bundle();
        // Type 1 loads the user's own posts; this fragment's position 1 is the one
        // onActivityResult switches to and refreshes.
        args2.putInt("type", 1);
        SourceSupplyFragment mMyPublishSourceSupplyFragment = new SourceSupplyFragment();
        mMyPublishSourceSupplyFragment.setArguments(args2);
        mFragments.add(mMyPublishSourceSupplyFragment);
    }

    private void initViewPager() {
        final FragmentContainerHelper containerHelper = new FragmentContainerHelper(binding.indicatorSourceSupply);
        final CommonTabAdapter adapter = new CommonTabAdapter(getSupportFragmentManager(), mFragments);
        // With a limit equal to the fragment count (2), neither page is dropped when the user
        // switches tabs, so each keeps its loaded list.
        binding.viewPagerSourceSupply.setOffscreenPageLimit(mFragments.size());
        binding.viewPagerSourceSupply.setAdapter(adapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.viewPagerSourceSupply.setNestedScrollingEnabled(false);
        }
        binding.viewPagerSourceSupply.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Re-lays out the view of the fragment the adapter reports as current, so the
                // newly shown page measures itself again; null fragments or views are skipped.
                Fragment currentFragment = adapter.getCurrentFragment();
                if (currentFragment != null && currentFragment.getView() != null) {
                    currentFragment.getView().requestLayout();
                }
                // Passing the position on is what fires the title views' onSelected and
                // onDeselected callbacks.
                containerHelper.handlePageSelected(position);
            }
        });

        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the two titles share the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTexts.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.view_page_title_layout);
                final TextView titleText = commonPagerTitleView.findViewById(R.id.tv_title_view_page);
                final ImageView imageView = commonPagerTitleView.findViewById(R.id.iv_line_view_page);
                // The underline image starts hidden and is shown only while its title is selected,
                // in onSelected.
                imageView.setVisibility(View.GONE);
                titleText.setText(mTexts[index]);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the pager is moved here; its page-change listener then restyles the
                        // titles through containerHelper.
                        binding.viewPagerSourceSupply.setCurrentItem(index);
                    }
                });

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTypeface(Typeface.DEFAULT_BOLD);
                        titleText.setTextColor(Color.parseColor("#1D1D1D"));
                        imageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTypeface(Typeface.DEFAULT);
                        titleText.setTextColor(Color.parseColor("#999999"));
                        imageView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No separate indicator is drawn; the selected tab is marked only by bold dark
                // text and its own underline image.
                return null;
            }
        });
        binding.indicatorSourceSupply.setNavigator(commonNavigator);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBackSourceSupply) {
            finish();
        } else if (v.getId() == R.id.ivPublishSourceSupply) {
            // Request code 0 is the value onActivityResult checks for.
            startActivityForResult(new Intent(this, PublishSourceSupplyActivity.class), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed publish returns some other result code, so the current tab and its
        // list are left unchanged.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            binding.viewPagerSourceSupply.setCurrentItem(1);
            // The cast holds because both list entries are SourceSupplyFragment; index 1 is the
            // "my posts" fragment built with type 1.
            SourceSupplyFragment fragment = (SourceSupplyFragment) mFragments.get(1);
            fragment.refresh();
        }
    }

    /**
     * 温馨提示
     */
    private void showTipDialog() {
        MaterialDialog tipDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_tip_layout, false);
        TextView tvTitle = (TextView) tipDialog.findViewById(R.id.tv_title_tip_dialog);
        TextView tvContent = (TextView) tipDialog.findViewById(R.id.tv_content_tip_dialog);
        TextView tvTip = (TextView) tipDialog.findViewById(R.id.tv_tip_dialog);
        tvTitle.setText("温馨提示");
        tvContent.setText("发布货源求购后，我们会根据您的货源所属类型推送给平台所有商家，届时有货的商家会马上联系你，请注意接收商家聊天消息");
        tvTip.setText("我知道了");
        // The button is the only dismiss path set up here.
        tvTip.setOnClickListener(v -> tipDialog.dismiss());
        tipDialog.show();
    }

    @Override
    public void post(Runnable runnable) {
    }
}
