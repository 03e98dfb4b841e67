/*
 * Shows one merchant type as a pager of two SynthesizeRecommendFragment lists. Both lists get the
 * intent's "typeId" and differ only in "orderByType" ("0" or "1"). The radio buttons and the pager
 * are kept in step in both directions. A button click moves the pager, and a page change checks
 * the matching button and stores the index in mPosition. Each edit of the search box sends the
 * full text to the fragment of the page in mPosition through searchData.
 */
package com.dalrorex.gongxiangApp.ui.merchantclassificationsearch;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.ui.adapter.MyFragmentPagerAdapter;
import com.dalrorex.gongxiangApp.ui.fragment.SynthesizeRecommendFragment;
import com.dalrorex.gongxiangApp.widget.CustomViewPager;

import java.util.ArrayList;

public class MerchantClassificationSearchActivity extends BaseActivity {


    @BindView(R.id.tv_view_back)
    ImageView mBack;
    @BindView(R.id.linear_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_view_title)
    TextView messageTitle;
    @BindView(R.id.radiogroup)
    RadioGroup Radiogroup;
    @BindView(R.id.rb_direct)
    RadioButton Rb_direct;
    @BindView(R.id.rb_indirect)
    RadioButton Rb_indirect;
    @BindView(R.id.rb_seegoods)
    RadioButton Rb_seegoods;
    @BindView(R.id.rb_newuser)
    RadioButton Rb_newusers;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;

    @BindView(R.id.et_rearch)
    EditText etSearch;

    /**
     * The order of this list fixes the page index: subListFragment1 is page 0 (DIREST) and
     * subListFragment2 is page 1 (INDIREST).
     */
    ArrayList<Fragment> fragmentsList = new ArrayList<>();

    /**
     * These page constants are shared by the text watcher's switch and by onPageSelected, so a
     * page index and its fragment or button must match in both places.
     */
    public static final int DIREST = 0;

    public static final int INDIREST = 1;


    SynthesizeRecommendFragment subListFragment1, subListFragment2;


    public static final int SEEGOODS = 2;

    public static final int NEWUSERS = 3;


    /**
     * mPosition is the last page reported by onPageSelected. It starts at 0, so searches typed
     * before any page change go to subListFragment1.
     */
    private int mPosition;


    @Override
    public int intiLayout() {
        return R.layout.activity_classificationsearch_merchant;
    }

    @Override
    public void initView() {
        messageTitle.setText("类型查询");

        // getStringExtra returns null when the extra is absent, and that null is passed unchanged
        // to both fragments.
        String typeId = getIntent().getStringExtra("typeId");
        subListFragment1 = new SynthesizeRecommendFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("typeId", typeId);
        bundle1.putString("orderByType", "0");
        subListFragment1.setArguments(bundle1);

        subListFragment2 = new SynthesizeRecommendFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("typeId", typeId);
        bundle2.putString("orderByType", "1");
        subListFragment2.setArguments(bundle2);



        //添加Fragment对象到列表中
        fragmentsList.add(subListFragment1);
        fragmentsList.add(subListFragment2);
        MyFragmentPagerAdapter myAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentsList);
        viewpager.addOnPageChangeListener(pageListener);
        viewpager.setAdapter(myAdapter);
        // A limit of 3 pages on each side keeps both fragments attached, so switching pages does
        // not recreate them or drop their search results.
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
                // The text is read from the field rather than from s. Every edit, including
                // clearing the box, triggers a search; an emptied box sends "".
                String search=etSearch.getText().toString();

                switch (mPosition){
                    case DIREST:
                        subListFragment1.searchData(search);
                        break;
                    case INDIREST:
                        subListFragment2.searchData(search);
                        break;
                    // For any other position no search is forwarded.
                    default:
                }
            }
        });


    }

    @Override
    public void initData() {


    }


    /**
     * This listener is a field initializer, so it exists before initView registers it with the
     * pager.
     */
    ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int id) {
            mPosition = id;


            // The title shows only on the SEEGOODS page, which hides the search bar; every other
            // page does the reverse. For example, id 0 makes the title GONE and the search bar
            // VISIBLE.
            messageTitle.setVisibility(id == SEEGOODS ? View.VISIBLE : View.GONE);
            llSearch.setVisibility(id == SEEGOODS ? View.GONE : View.VISIBLE);
            switch (id) {
                case DIREST://直接顾客
                    // Checking the button here keeps the radio group in step when the user swipes
                    // instead of tapping.
                    Rb_direct.setChecked(true);
                    break;
                case INDIREST://间接顾客
                    Rb_indirect.setChecked(true);
                    break;
                case SEEGOODS://查看商品
                    Rb_seegoods.setChecked(true);
                    break;
                case NEWUSERS://新增用户
                    Rb_newusers.setChecked(true);

                    break;
                default:
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * The back arrow finishes the activity. Each listed radio button jumps straight to its page
     * index, and false turns off the smooth-scroll animation.
     */
    @OnClick({R.id.tv_view_back, R.id.rb_direct, R.id.rb_indirect, R.id.rb_seegoods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_view_back:
                finish();
                break;
            case R.id.rb_direct:
                viewpager.setCurrentItem(0,false);

                break;
            case R.id.rb_indirect:

                viewpager.setCurrentItem(1,false);

                break;
            case R.id.rb_seegoods:

                viewpager.setCurrentItem(2,false);
                break;
            case R.id.rb_newuser:

                viewpager.setCurrentItem(3,false);

                break;

        }
    }



}
