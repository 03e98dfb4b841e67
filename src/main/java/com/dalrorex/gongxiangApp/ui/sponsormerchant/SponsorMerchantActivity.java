/*
 * Shows three swipeable pages for one typeId taken from the launching Intent, with a radio group
 * kept in step with the pager and a search box that feeds the visible page. The view fields are
 * filled by SponsorMerchantActivity_ViewBinding. Taps on the back icon, the radio buttons and the
 * search icon all arrive at onViewClicked. A radio tap moves the pager, and the pager's page
 * change then checks the matching radio button and records mPosition, which the search box uses to
 * pick its target.
 */
package com.dalrorex.gongxiangApp.ui.sponsormerchant;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseSearchActivity;
import com.dalrorex.gongxiangApp.ui.adapter.MyFragmentPagerAdapter;
import com.dalrorex.gongxiangApp.ui.fragment.CustomerDynamicFragment;
import com.dalrorex.gongxiangApp.widget.CustomViewPager;

import java.util.ArrayList;

/**
 *   商家赞助
 */
public class SponsorMerchantActivity extends BaseSearchActivity {


    RadioGroup Radiogroup;
    RadioButton Rb_direct;
    RadioButton Rb_indirect;
    RadioButton Rb_seegoods;
    CustomViewPager viewpager;
    EditText etSearch;
    /**
     * These indices must match the order in which fragments are added to fragmentsList, since
     * pager positions are list positions.
     */
    public static final int DIREST = 0;
    public static final int INDIREST = 1;
    public static final int SEEGOODS = 2;
    /**
     * Starts at 0, the first page, before any page change is reported.
     */
    private int mPosition;
    ImageView mBack;
    SynthesizeRecommendFragment subListFragment2;
    SynthesizeRecommendFragment subListFragment1;
    CustomerDynamicFragment subListFragment3;
    ArrayList<Fragment> fragmentsList = new ArrayList<>();


    @Override
    public int intiLayout() {
        return R.layout.activity_classificationsearch_merchant;
    }

    @Override
    public void initView() {
        // May be null if the Intent lacks the extra; it is passed unchanged to all three
        // fragments.
        String typeId = getIntent().getStringExtra("typeId");

        // The first two pages use the same fragment type and differ only by orderByType "0" and
        // "1"; the third page gets "2".
        subListFragment1 = new SynthesizeRecommendFragment();
        Bundle args = new Bundle();
        args.putString("orderByType", "0");
        args.putString("typeId", typeId);
        subListFragment1.setArguments(args);

        subListFragment2 = new SynthesizeRecommendFragment();
        Bundle args2 = new Bundle();
        args2.putString("orderByType", "1");
        args2.putString("typeId", typeId);
        subListFragment2.setArguments(args2);

        subListFragment3 = new CustomerDynamicFragment();
        Bundle args3 = new Bundle();
        args3.putString("orderByType", "2");
        args3.putString("typeId", typeId);
        subListFragment3.setArguments(args3);



        fragmentsList.add(subListFragment1);
        fragmentsList.add(subListFragment2);
        fragmentsList.add(subListFragment3);

        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentsList);

        // pageListener is set by a field initializer, so it already exists when initView runs.
        viewpager.addOnPageChangeListener(pageListener);

        viewpager.setAdapter(fragmentPagerAdapter);

        // A limit of 3 keeps every other page alive, so switching pages does not rebuild the
        // fragments or lose their search state.
        viewpager.setOffscreenPageLimit(3);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends the whole current text, and only pages 0 and 1 receive it; no
                // call is made while the third page is showing.
                String string = etSearch.getText().toString();
                switch (mPosition) {
                    case 0:
                       subListFragment1.searchData(string);
                        break;
                    case 1:
                        subListFragment2.searchData(string);
                        break;

                }

            }
        });
    }

    @Override
    public void initData() {

    }

    ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
            mPosition = position;
            // Checking the button here, rather than in onViewClicked, also keeps the radios
            // correct when the user swipes.
            switch (position) {
                case DIREST:
                    Rb_direct.setChecked(true);
                    break;
                case INDIREST:
                    Rb_indirect.setChecked(true);

                    break;
                case SEEGOODS:
                    Rb_seegoods.setChecked(true);
                    break;

            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.rb_direct:
                // false skips the scroll animation; onPageSelected still fires when the page
                // actually changes, updating mPosition.
                viewpager.setCurrentItem(DIREST, false);
                break;
            case R.id.rb_indirect:
                viewpager.setCurrentItem(INDIREST, false);
                break;
            case R.id.rb_seegoods:
                viewpager.setCurrentItem(SEEGOODS, false);
                break;
            case R.id.ivSoutu:
                startSearch();
                break;

        }
    }
}
