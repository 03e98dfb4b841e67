/*
 * Merchant entry screen with three tabs. Each tab is a MerchantAreaFragment for the same market,
 * differing only in orderByType "0", "1" or "2", and all three are held in a CustomViewPager. The
 * radio buttons and the pager stay in sync both ways: tapping a button switches the page without
 * animation, and a page change checks the matching button. In both paths the selected button gets
 * the xian underline drawable and the other two lose theirs. initData separately fetches the
 * week's hot keywords, which the search bar passes on to FindHotKeyWordActivity.
 */
package com.dalrorex.gongxiangApp.ui.merchantarea;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.adapter.MyFragmentPagerAdapter;
import com.dalrorex.gongxiangApp.ui.entity.HotKeyWord;
import com.dalrorex.gongxiangApp.ui.findkeyword.FindHotKeyWordActivity;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.widget.CustomViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 商家入口
 */
public class MerchantAreaActivity extends BaseActivity {

    /**
     * Pager indices of the three tabs. The page listener and the click handler both compare
     * against them, so they must match the order in which fragmentsList is filled.
     */
    public static final int DIREST = 0;
    public static final int INDIREST = 1;
    public static final int SEEGOODS = 2;
    @BindView(R.id.rb_direct)
    RadioButton Rb_direct;
    @BindView(R.id.rb_indirect)
    RadioButton Rb_indirect;
    @BindView(R.id.rb_seegoods)
    RadioButton Rb_seegoods;
    @BindView(R.id.radiogroup)
    RadioGroup Radiogroup;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.et_rearch)
    TextView etSearch;
    @BindView(R.id.mBack)
    ImageView mBack;

    /**
     * Index of the page shown, updated by pageListener on every page change.
     */
    private int mPosition;//viewpager当前页

    MerchantAreaFragment subListFragment1;
    MerchantAreaFragment subListFragment2;
    MerchantAreaFragment subListFragment3;
    ArrayList<Fragment> fragmentsList = new ArrayList<>();

    private List<HotKeyWord> hotKeyWordList = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_classificationsearch_merchant;
    }

    @Override
    public void initView() {
        layLoading.setVisibility(View.VISIBLE);

        //设置按钮文字
        Rb_direct.setText("综合商家");
        Rb_indirect.setText("担保商家");
        Rb_seegoods.setText("认证商家");

        //初始化各分类的fragment
        subListFragment1 = new MerchantAreaFragment();
        // Every fragment receives the marketId extra from the launching intent unchanged, so the
        // three tabs list the same market.
        Bundle args1 = new Bundle();
        args1.putString("orderByType", "0");
        args1.putString("marketId",getIntent().getStringExtra("marketId"));
        subListFragment1.setArguments(args1);
        subListFragment2 = new MerchantAreaFragment();
        Bundle args2 = new Bundle();
        args2.putString("orderByType", "1");
        args2.putString("marketId",getIntent().getStringExtra("marketId"));
        subListFragment2.setArguments(args2);
        subListFragment3 = new MerchantAreaFragment();
        Bundle args3 = new Bundle();
        args3.putString("orderByType", "2");
        args3.putString("marketId",getIntent().getStringExtra("marketId"));
        subListFragment3.setArguments(args3);
        //添加fragment
        fragmentsList.add(subListFragment1);
        fragmentsList.add(subListFragment2);
        fragmentsList.add(subListFragment3);

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentsList);
        viewpager.addOnPageChangeListener(pageListener);
        viewpager.setAdapter(adapter);
        //缓存全部页面
        viewpager.setOffscreenPageLimit(3);
    }

    @Override
    public void initData() {
        requestHotKeyWord();
    }

    /**
     * Swiping changes the page without touching the radio group, so this listener moves the
     * underline and checks the matching button itself.
     */
    ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mPosition = position;
            if(position == INDIREST){
                Rb_indirect.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,R.drawable.xian);
                Rb_direct.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                Rb_seegoods.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                Rb_indirect.setChecked(true);
            } else if(position == DIREST){
                Rb_direct.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,R.drawable.xian);
                Rb_indirect.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                Rb_seegoods.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                Rb_direct.setChecked(true);
            } else if(position == SEEGOODS){
                Rb_seegoods.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,R.drawable.xian);
                Rb_direct.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                Rb_indirect.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                Rb_seegoods.setChecked(true);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * A tab click moves the underline at once and switches pages with smooth scrolling off. When
     * the page actually changes, onPageSelected repeats the same drawable update and checks the
     * button.
     */
    @OnClick({R.id.linear_search,R.id.rb_direct, R.id.rb_indirect, R.id.rb_seegoods,R.id.mBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBack:
                finish();
                break;
            case R.id.linear_search:
                Intent intent = new Intent(this, FindHotKeyWordActivity.class);
                // The hot keyword list goes out as a Serializable extra. Until the request
                // returns, or when it returns nothing, this is the initial empty ArrayList.
                intent.putExtra("KeyWord", (Serializable) hotKeyWordList);
                startActivity(intent);
                break;
            case R.id.rb_direct:
                Rb_direct.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,R.drawable.xian);
                Rb_indirect.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                Rb_seegoods.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                viewpager.setCurrentItem(DIREST,false);
                break;
            case R.id.rb_indirect:
                Rb_indirect.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,R.drawable.xian);
                Rb_direct.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                Rb_seegoods.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                viewpager.setCurrentItem(INDIREST,false);
                break;
            case R.id.rb_seegoods:
                Rb_seegoods.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,R.drawable.xian);
                Rb_direct.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                Rb_indirect.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                viewpager.setCurrentItem(SEEGOODS,false);
                break;
        }
    }

    /**
     * 获取热门搜索
     */
    private void requestHotKeyWord() {
        // Fetches the weekly hot keyword list for market code gz. The anonymous TypeReference
        // subclass keeps the generic List<HotKeyWord> type, so fastjson can parse the elements.
        new OkGet<List<HotKeyWord>>(this)
                .getString("https://gz.market.example/keyword/weekHotKeyWord.action?marketCode=gz", new TypeReference<List<HotKeyWord>>() {
                }.getType(), new RequestCallback<List<HotKeyWord>>() {
                    @Override
                    public void parseNetworkResponse(JsonResultModel<List<HotKeyWord>> response) {
                        // Only a non-empty result replaces the list, so an empty response keeps
                        // the earlier value.
                        if (response.getData().size() > 0) {
                            hotKeyWordList = response.getData();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // A failure shows the exception message as a bottom toast and leaves
                        // hotKeyWordList as it was.
                        super.onFailure(e);
                        MToastUtil.showBottomToast(e.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
