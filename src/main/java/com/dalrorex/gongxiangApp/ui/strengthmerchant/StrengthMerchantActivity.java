/*
 * Hosts four StrengthMerchantFragment pages in a CustomViewPager, with radio buttons kept in step
 * with the current page, a horizontal label bar, and entry points to search, a hot-keyword page
 * and AddMarketApplyActivity. JSON in the "data" extra sets the mode: actionType 0 fills the bar
 * with markets, 1 with categories, and 2 switches to the fourth page; in modes 0 and 1, and with
 * no extra, getUsers is called on the first page's fragment. Choosing a label writes the chosen id
 * into all four fragments' params but refreshes only the visible one, while changing page calls
 * initUsersData on that page's fragment. Hot keywords are requested once from initData and handed
 * to the keyword page.
 */
package com.dalrorex.gongxiangApp.ui.strengthmerchant;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseSearchActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.adapter.MyFragmentPagerAdapter;
import com.dalrorex.gongxiangApp.ui.addmarketapply.AddMarketApplyActivity;
import com.dalrorex.gongxiangApp.ui.entity.HotKeyWord;
import com.dalrorex.gongxiangApp.ui.entity.MarketGuide;
import com.dalrorex.gongxiangApp.ui.entity.MerchantClassification;
import com.dalrorex.gongxiangApp.ui.entity.SponsorMerchant;
import com.dalrorex.gongxiangApp.ui.findkeyword.FindHotKeyWordActivity;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.widget.CustomViewPager;
import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import me.goldze.mvvmhabit.utils.BarUtils;

public class StrengthMerchantActivity extends BaseSearchActivity {

    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.rb_direct)
    RadioButton Rb_direct;
    @BindView(R.id.rb_indirect)
    RadioButton Rb_indirect;
    @BindView(R.id.rb_newuser)
    RadioButton Rb_newusers;
    @BindView(R.id.rb_seegoods)
    RadioButton Rb_seegoods;
    @BindView(R.id.iv_search_gif)
    ImageView iv_search_gif;
    @BindView(R.id.radiogroup)
    LinearLayout Radiogroup;
    @BindView(R.id.linear_search)
    LinearLayout llSearch;
    @BindView(R.id.et_rearch)
    TextView etSearch;

    /**
     * Page order is index 0 zongheFragment, 1 danbaoFragment, 2 zuixinFragment, 3 tuijianFragment;
     * the page-change cases and radio-button cases rely on it.
     */
    ArrayList<Fragment> fragmentsList = new ArrayList<Fragment>();  //新建一个Fragment集合

    private StrengthMerchantFragment zongheFragment, danbaoFragment, zuixinFragment, tuijianFragment;

    String dataStr;
    @BindView(R.id.message_title)
    TextView messageTitle;
    @BindView(R.id.back)
    ImageView mBack;


    /**
     * Parsed from the data extra; stays null when that extra is empty, and then the label bar
     * stays hidden.
     */
    private UsersActivityModel uam;
    List<SponsorMerchant> list = new ArrayList<>();
    public static final int DIREST = 0, INDIREST = 1, SEEGOODS = 2, NEWUSERS = 3;
    /**
     * Starts empty and is replaced only by a non-empty reply, so the keyword page gets an empty
     * list if it is opened before the request succeeds.
     */
    private List<HotKeyWord> hotKeyWordList = new ArrayList<>();

    @Override
    public void initView() {
        layLoading.setVisibility(View.VISIBLE);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.brankcolor));
        // These layout flags let the content draw behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        String shilcartId = "";
        String shichangId = "";
        dataStr = getIntent().getStringExtra("data");
        if (!StringUtils.isEmpty(dataStr)) {
            uam = new Gson().fromJson(dataStr, UsersActivityModel.class);
            // getSelectIndex must be a valid index into the list of the active mode. Mode 0 puts
            // the selected market's id in shilcartId and mode 1 puts the selected category's id in
            // shichangId; the other id stays empty.
            if (uam.getActionType() == 0) {//按市场进来
                shilcartId = uam.getData().get(uam.getSelectIndex()).getId();
            } else if (uam.getActionType() == 1) {
                shichangId = uam.getClassData().get(uam.getSelectIndex()).getId();
            }
        }
        Glide.with(this).asGif().load(R.drawable.gif_search).into(iv_search_gif);

        zongheFragment = new StrengthMerchantFragment();
        danbaoFragment = new StrengthMerchantFragment();
        zuixinFragment = new StrengthMerchantFragment();
        tuijianFragment = new StrengthMerchantFragment();

        // All four fragments get the same two ids; only the first and last arguments differ per
        // page ("6"/6, "5"/5, "3"/0, "2"/0).
        zongheFragment.getSearchData("6", shichangId, shilcartId, "", 6);
        danbaoFragment.getSearchData("5", shichangId, shilcartId, "", 5);
        zuixinFragment.getSearchData("3", shichangId, shilcartId, "", 0);
        tuijianFragment.getSearchData("2", shichangId, shilcartId, "", 0);

        fragmentsList.add(zongheFragment);
        fragmentsList.add(danbaoFragment);
        fragmentsList.add(zuixinFragment);
        fragmentsList.add(tuijianFragment);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentsList);
        viewpager.addOnPageChangeListener(pageListener);
        viewpager.setAdapter(adapter);
        // With four pages a limit of 4 keeps every page alive, so switching pages does not destroy
        // any fragment.
        viewpager.setOffscreenPageLimit(4);

        LinearLayout labelLayout = findViewById(R.id.labelLayout);
        // Hidden by default and made visible only for actionType 0 or 1.
        labelLayout.setVisibility(View.GONE);
        if (uam != null) {
            if (uam.getActionType() == 0) {
                initShichang(labelLayout);
                labelLayout.setVisibility(View.VISIBLE);
                zongheFragment.isFristLoad = true;
                zongheFragment.getUsers(this);
            } else if (uam.getActionType() == 1) {
                initLeiXing(labelLayout);
                labelLayout.setVisibility(View.VISIBLE);
                zongheFragment.isFristLoad = true;
                zongheFragment.getUsers(this);
            } else if (uam.getActionType() == 2) {
                // pageListener is already attached, so moving to page 3 also fires onPageSelected,
                // which checks Rb_newusers and calls initUsersData on tuijianFragment; getUsers is
                // not called in this mode.
                initNewUsers();
            }
        } else {
            zongheFragment.isFristLoad = true;
            zongheFragment.getUsers(this);
        }
    }

    private void initShichang(LinearLayout labelLayout) {
        // The whole bar is rebuilt on each call, so a click recreates every label with the new one
        // in bold rather than restyling old views.
        labelLayout.removeAllViews();
        for (int i = 0; i < uam.getData().size(); i++) {
            final TextView tv = new TextView(this);
            tv.setText(uam.getData().get(i).getNickName());
            LinearLayout.LayoutParams mTextViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in raw pixels, not dp.
            mTextViewParams.setMargins(15, 0, 15, 0);
            tv.setLayoutParams(mTextViewParams);
            tv.setTextColor(Color.parseColor("#000000"));
            final int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // selectIndex is updated before the rebuild, so both the bold label and the
                    // scroll in huadong use the new index.
                    uam.setSelectIndex(finalI);
                    // The clicked label's parent is the bar that was built, so the rebuild targets
                    // the same layout.
                    LinearLayout linearLayout = (LinearLayout) view.getParent();
                    initShichang(linearLayout);
                    initUsersByTypeOrShichang();
                }
            });
            tv.setBackground(getResources().getDrawable(R.drawable.label_xianshi));
            labelLayout.addView(tv);
            if (i != uam.getSelectIndex()) {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
        huadong(labelLayout);
    }

    /**
     * Same as initShichang but over classData names, and each label is added after its style is
     * set; the resulting bar is the same.
     */
    private void initLeiXing(LinearLayout labelLayout) {
        labelLayout.removeAllViews();
        for (int i = 0; i < uam.getClassData().size(); i++) {
            final TextView tv = new TextView(this);
            tv.setText(uam.getClassData().get(i).getName());
            LinearLayout.LayoutParams mTextViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mTextViewParams.setMargins(15, 0, 15, 0);
            tv.setLayoutParams(mTextViewParams);
            tv.setTextColor(Color.parseColor("#000000"));
            final int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    uam.setSelectIndex(finalI);
                    LinearLayout linearLayout = (LinearLayout) view.getParent();
                    initLeiXing(linearLayout);
                    initUsersByTypeOrShichang();
                }
            });
            tv.setBackground(getResources().getDrawable(R.drawable.label_xianshi));
            if (i != uam.getSelectIndex()) {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            labelLayout.addView(tv);
        }
        huadong(labelLayout);
    }

    // Scrolls the label bar so the selected label is centred where possible
    private void huadong(LinearLayout labelLayout) {
        // Posted so it runs after layout, when getLeft and getWidth of the label have real values.
        // Example: screen width 1080 gives startPadding 540; a label at left 1200 and width 200
        // has centre 1300 and toX 760; in a bar 3000 wide, 1300 lies between 540 and 2460, so the
        // bar scrolls to 760 and the label's centre sits mid-screen.
        labelLayout.post(new Runnable() {
            @Override
            public void run() {
                // The child index equals selectIndex because labels are added in list order.
                TextView selectedLabel = (TextView) labelLayout.getChildAt(uam.getSelectIndex());
                int windowWidth = getResources().getDisplayMetrics().widthPixels;
                int startPadding = windowWidth / 2;
                HorizontalScrollView labelScroll = findViewById(R.id.lablePrant);

                int toX = selectedLabel.getLeft() + selectedLabel.getWidth() / 2 - startPadding;
                int center = selectedLabel.getLeft() + selectedLabel.getWidth() / 2;
                if (center > startPadding && center < labelLayout.getWidth() - startPadding) {
                    labelScroll.scrollTo(toX, 0);
                } else if (center < startPadding) {
                    labelScroll.scrollTo(0, 0);
                } else {
                    // Near the end it asks for width minus half the screen;
                    // HorizontalScrollView.scrollTo clamps this to its maximum scroll.
                    labelScroll.scrollTo(labelLayout.getWidth() - startPadding, 0);
                }
            }
        });
    }

    /**
     * Does nothing when uam is null. Mode 0 writes the chosen market id and mode 1 the chosen type
     * id into all four fragments' params, so a page shown later already has it; isFristLoad is
     * cleared on all four, a dialog is shown, and only the current page refreshes now.
     */
    private void initUsersByTypeOrShichang() {
        if (uam != null) {
            if (uam.getActionType() == 0) {
                String shichangId = uam.getData().get(uam.getSelectIndex()).getId();
                zongheFragment.params.setMarketId(shichangId);
                danbaoFragment.params.setMarketId(shichangId);
                zuixinFragment.params.setMarketId(shichangId);
                tuijianFragment.params.setMarketId(shichangId);
            } else if (uam.getActionType() == 1) {
                String id = uam.getClassData().get(uam.getSelectIndex()).getId();
                zongheFragment.params.setTypeId(id);
                danbaoFragment.params.setTypeId(id);
                zuixinFragment.params.setTypeId(id);
                tuijianFragment.params.setTypeId(id);
            }
            zongheFragment.isFristLoad = false;
            danbaoFragment.isFristLoad = false;
            zuixinFragment.isFristLoad = false;
            tuijianFragment.isFristLoad = false;
            // The current pager index maps straight into fragmentsList because both use the same
            // order.
            StrengthMerchantFragment fragment = (StrengthMerchantFragment) fragmentsList.get(viewpager.getCurrentItem());
            DialogUtils.show(this);
            fragment.refreshUsers();
        }

    }

    private void initNewUsers() {
        Rb_newusers.setChecked(true);
        viewpager.setCurrentItem(3, false);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_classificationsearch_merchant;
    }

    @Override
    public void initData() {
        requestHotKeyWord();
    }

    ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Keeps the radio button in step with a swiped page and has that page's fragment load
            // its data; cases follow the fragmentsList order.
            switch (i) {
                case 0:
                    Rb_direct.setChecked(true);
                    zongheFragment.initUsersData(StrengthMerchantActivity.this);
                    break;
                case 1:
                    Rb_indirect.setChecked(true);
                    danbaoFragment.initUsersData(StrengthMerchantActivity.this);
                    break;
                case 2:
                    Rb_seegoods.setChecked(true);
                    zuixinFragment.initUsersData(StrengthMerchantActivity.this);
                    break;
                case 3:
                    Rb_newusers.setChecked(true);
                    tuijianFragment.initUsersData(StrengthMerchantActivity.this);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    @OnClick({R.id.ivSoutu, R.id.back, R.id.rb_direct, R.id.rb_indirect, R.id.rb_seegoods, R.id.rb_newuser,
            R.id.linear_search, R.id.iv_search_gif,R.id.bu_provide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Both the magnifier icon and the animated search icon open search through
            // startSearch.
            case R.id.ivSoutu://放大镜进入搜索页面
            case R.id.iv_search_gif:
                startSearch();
                break;
            case R.id.bu_provide:
                startActivity(new Intent(this, AddMarketApplyActivity.class));
                break;
            // Radio buttons switch page without animation and then call initUsersData on that
            // page's fragment directly.
            case R.id.rb_direct:
                viewpager.setCurrentItem(0, false);
                zongheFragment.initUsersData(StrengthMerchantActivity.this);
                break;
            case R.id.rb_indirect:
                viewpager.setCurrentItem(1, false);
                danbaoFragment.initUsersData(StrengthMerchantActivity.this);
                break;
            case R.id.rb_seegoods:
                viewpager.setCurrentItem(2, false);
                zuixinFragment.initUsersData(StrengthMerchantActivity.this);
                break;
            case R.id.rb_newuser:
                viewpager.setCurrentItem(3, false);
                tuijianFragment.initUsersData(StrengthMerchantActivity.this);
                break;
            case R.id.linear_search:
                Intent intent = new Intent(this, FindHotKeyWordActivity.class);
                // The current keyword list goes as a Serializable extra under "KeyWord", so its
                // runtime list type must be serializable.
                intent.putExtra("KeyWord", (Serializable) hotKeyWordList);
                startActivity(intent);
                break;
        }
    }

    private void requestHotKeyWord() {
        Type type = new TypeReference<List<HotKeyWord>>() {
        }.getType();
        // An empty reply keeps the previous list; a failure only shows the exception message.
        new OkGet<List<HotKeyWord>>(this).getString("https://gz.market-api.example/keyword/weekHotKeyWord.action?marketCode=gz", type, new RequestCallback<List<HotKeyWord>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<HotKeyWord>> jsonResultModel) {
                if (jsonResultModel.getData().size() > 0) {
                    hotKeyWordList = jsonResultModel.getData();
                }
            }

            @Override
            public void onFailure(Exception ex) {
                super.onFailure(ex);
                MToastUtil.showBottomToast(ex.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
