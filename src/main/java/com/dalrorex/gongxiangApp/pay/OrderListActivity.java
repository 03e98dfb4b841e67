/*
 * Shows a four-tab order list, with one OrderListFragment per status, inside a ViewPager whose tab
 * strip is a magicindicator CommonNavigator. initData reads the launch intent's identity and type,
 * sets the search hint, refund visibility and third tab label by identity, and builds the fragment
 * list. initViewObservable then wires that list to the pager and navigator and jumps to the
 * requested tab. onNewIntent repeats the identity handling for a reused activity and refreshes the
 * tab titles. mText and mFragments are shared by these methods, and their lengths must stay equal
 * because a tab index is used directly as a page index.
 */
package com.dalrorex.gongxiangApp.pay;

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

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityOrderListBinding;
import com.dalrorex.gongxiangApp.pay.adapter.CommonTabAdapter;
import com.dalrorex.gongxiangApp.pay.model.OrderListModel;
import com.dalrorex.gongxiangApp.pay.utils.OrderStatus;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.BarUtils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class OrderListActivity extends SwipeActivity<ActivityOrderListBinding, OrderListModel> {
    /**
     * Built once in initData; index i holds the fragment whose type argument is i, so a tab
     * position and the intent's type value coincide.
     */
    private List<Fragment> mFragments;
    /**
     * Requested start tab from the intent extra type, defaulting to 0; values outside 0 to
     * mFragments.size() - 1 are ignored when a page is selected.
     */
    private int mType;
    /**
     * Tab labels read by the navigator adapter; entry 2 is rewritten by identity, so the array
     * must keep the same length as mFragments.
     */
    public String[] mText = {"待付款", "待发货", "待收货", "已完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this,
                getResources().getColor(R.color.color_page_title_text));
        BarUtils.setStatusBarLightMode(this, false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_list;
    }


    @Override
    public int initVariableId() {
        return BR.orderListModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Missing extras default to 0 for both identity and type.
        int identity = getIntent().getIntExtra("identity", 0);
        mType = getIntent().getIntExtra("type", 0);
        viewModel.mIdentity = identity;
        // Sellers get a longer search hint, no refund entry and a different third label; the label
        // must change here, before initViewObservable builds the title views that read mText.
        if (identity == OrderStatus.IDENTITY_SELLER) {
            mText[2] = "已发货";
            viewModel.tip.set("搜索订单号/手机号/商家昵称/关键字");
            viewModel.refundVisible.set(View.GONE);
        } else {
            viewModel.tip.set("搜索订单号/关键字/商家昵称");
            viewModel.refundVisible.set(View.VISIBLE);
        }

        mFragments = new ArrayList<>();
        // Each fragment receives the same identity and its own position as type, 0 through 3, in
        // list order.
        Bundle bundleOrder = new Bundle();
        bundleOrder.putInt("identity", identity);
        bundleOrder.putInt("type", 0);
        OrderListFragment mObligationFragment = new OrderListFragment();
        mObligationFragment.setArguments(bundleOrder);


        mFragments.add(mObligationFragment);

        Bundle bundleOrder1 = new Bundle();
        bundleOrder1.putInt("identity", identity);
        bundleOrder1.putInt("type", 1);
        OrderListFragment obligationFragment1 = new OrderListFragment();
        obligationFragment1.setArguments(bundleOrder1);

        mFragments.add(obligationFragment1);
        Bundle bundleOrder2 = new Bundle();
        bundleOrder2.putInt("identity", identity);
        bundleOrder2.putInt("type", 2);
        OrderListFragment obligationFragment2 = new OrderListFragment();

        obligationFragment2.setArguments(bundleOrder2);
        mFragments.add(obligationFragment2);

        Bundle bundleOrder3 = new Bundle();
        bundleOrder3.putInt("identity", identity);
        bundleOrder3.putInt("type", 3);
        OrderListFragment obligationFragment3 = new OrderListFragment();

        obligationFragment3.setArguments(bundleOrder3);
        mFragments.add(obligationFragment3);


    }
    @Override
    public void post(Runnable runnable) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int identity = intent.getIntExtra("identity", 0);
        mType = intent.getIntExtra("type", 0);
        viewModel.mIdentity = identity;
        // Example: type 3 with four fragments passes and shows the last tab; type 4 or -1 leaves
        // the current page as it was.
        boolean isPostion = mType >= 0 & mType < mFragments.size();

        if (isPostion){
            binding.viewPagerOrderList.setCurrentItem(mType);
        }
        // The tab title views read mText only when they are built, so the navigator is refreshed
        // after the relabel.
        if (identity == OrderStatus.IDENTITY_SELLER) {

            mText[2] = "已发货";
            viewModel.tip.set("搜索订单号/手机号/商家昵称/关键字");
            viewModel.refundVisible.set(View.GONE);
        } else {
            // Set explicitly because an earlier seller intent may have left the seller label in
            // mText[2].
            mText[2] = "待收货";
            viewModel.tip.set("搜索订单号/关键字/商家昵称");
            viewModel.refundVisible.set(View.VISIBLE);
        }
        binding.magicIndicatorOrderList.getNavigator().notifyDataSetChanged();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Receives page selections for the indicator; the pager is tied to the indicator only
        // through the onPageSelected listener below, which is what moves the highlight.
        FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper(binding.magicIndicatorOrderList);

        // Relies on initData having already filled mFragments.
        CommonTabAdapter adapter = new CommonTabAdapter(getSupportFragmentManager(), mFragments);
        // A limit equal to the page count (4) keeps each created page's fragment alive, so
        // switching tabs does not rebuild its list.
        binding.viewPagerOrderList.setOffscreenPageLimit(mFragments.size());
        binding.viewPagerOrderList.setAdapter(adapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.viewPagerOrderList.setNestedScrollingEnabled(false);
        }
        binding.viewPagerOrderList.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Requests a relayout of the newly selected page's view; the null checks skip a
                // fragment that is absent or whose view does not exist yet.
                Fragment currentFragment = adapter.getCurrentFragment();
                if (currentFragment != null && currentFragment.getView() != null) {
                    currentFragment.getView().requestLayout();
                }
                mFragmentContainerHelper.handlePageSelected(position);
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip instead of sizing each to its
        // text.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {


            @Override
            public int getCount() {
                // Four titles, one per fragment; a mismatch would let a click select a page that
                // does not exist.
                return mText.length;
            }


            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.view_page_title_layout);
                // The title view and the line image come from the inflated view_page_title_layout.
                final TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.tv_title_view_page);
                final ImageView lineView = (ImageView) commonPagerTitleView.findViewById(R.id.iv_line_view_page);
                lineView.setVisibility(View.GONE);
                // Titles are white on the bar, and the per-title line image stays hidden because
                // the shared LinePagerIndicator draws the underline.
                titleText.setTextColor(Color.parseColor("#FFFFFF"));
                lineView.setVisibility(View.GONE);
                titleText.setText(mText[index]);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title selects the page with the same index, which fires
                        // onPageSelected and moves the indicator.
                        binding.viewPagerOrderList.setCurrentItem(index);
                    }
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected title is bold at 16, and onDeselected restores normal
                        // weight at 14, so only the current tab stands out.
                        titleText.setTypeface(Typeface.DEFAULT_BOLD);
                        titleText.setTextSize(16);

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTypeface(Typeface.DEFAULT);
                        titleText.setTextSize(14);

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
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A 2dp-high white line, 44dp wide, converted to pixels for the device density.
                indicator.setLineHeight(CommonUtils.dp2px(context, 2));
                indicator.setLineWidth(CommonUtils.dp2px(context, 44));
                indicator.setColors(getResources().getColor(R.color.white));
                // MODE_EXACTLY draws the line at the fixed 44dp width under each title rather than
                // matching the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        binding.magicIndicatorOrderList.setNavigator(commonNavigator);


        // Runs after the adapter is set so setCurrentItem has pages to move to; for example, type
        // 2 opens the third tab.
        boolean isPos = mType >= 0 &&mType<mFragments.size();
        if (isPos){
            binding.viewPagerOrderList.setCurrentItem(mType);
        }
    }
}
