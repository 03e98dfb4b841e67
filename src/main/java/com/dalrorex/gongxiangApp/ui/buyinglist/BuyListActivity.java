/*
 * Hosts a four-tab list screen: a swipeable pager of list fragments kept in step with a row of
 * radio buttons, plus a publish sheet and an unread-comment dot. Swiping a page checks and bolds
 * the matching button, and checking a button moves the pager and redraws the underline. The dot
 * follows a boolean stored through DataHelper under "wantCommentRedEvent". Opening the last tab
 * clears that flag, and a WantCommentRedEvent makes the screen read it again. Each publish choice
 * starts MyPublishProductActivity for a result; a successful result returns to the first tab and
 * refreshes its list.
 */
package com.dalrorex.gongxiangApp.ui.buyinglist;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.event.WantCommentRedEvent;
import com.dalrorex.gongxiangApp.ui.adapter.MyFragmentPagerAdapter;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.widget.ScrollViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BuyListActivity extends BaseActivity {
    ScrollViewPager mVpBuy;
    RadioGroup radioGroup;
    RadioButton rbAll;
    RadioButton rbGoodBuy;
    RadioButton rbAgent;
    RadioButton rbMyBuy;
    ImageView ivCommentRed;
    ImageView ivPublish;
    /**
     * Holds four fragments, and index i must match the i-th radio button, because both listeners
     * translate between pages and buttons by position.
     */
    private ArrayList<Fragment> mListFragment;
    private Dialog publishDialog;
    /**
     * Both publish choices use this request code, and onActivityResult does not check it.
     */
    public static int BUY_PUBLISH_RESULT = 1;

    @Override
    public int intiLayout() {
        return R.layout.activity_bus_list;
    }

    @Override
    public void initView() {
        mListFragment = new ArrayList<>();
        // Page i holds the fragment built with argument i - 1, so pages 0 to 3 get -1, 0, 1 and 2.
        mListFragment.add(BuyListFragment.getInstance(-1));
        mListFragment.add(BuyListFragment.getInstance(0));
        mListFragment.add(BuyListFragment.getInstance(1));
        mListFragment.add(BuyListFragment.getInstance(2));
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mListFragment);
        mVpBuy.setAdapter(myFragmentPagerAdapter);
        // The paints are captured once so the page listener can toggle fake bold on them later
        // without looking them up again.
        TextPaint tpAll = rbAll.getPaint();
        TextPaint tpBuy = rbGoodBuy.getPaint();
        TextPaint tpAgent = rbAgent.getPaint();
        TextPaint tpMy = rbMyBuy.getPaint();
        // Keeps one page on each side of the current one alive.
        mVpBuy.setOffscreenPageLimit(1);
        mVpBuy.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                rbAll.setChecked(i == 0);
                rbGoodBuy.setChecked(i == 1);
                rbAgent.setChecked(i == 2);
                rbMyBuy.setChecked(i == 3);
                tpAll.setFakeBoldText(i == 0);
                tpBuy.setFakeBoldText(i == 1);
                tpAgent.setFakeBoldText(i == 2);
                tpMy.setFakeBoldText(i == 3);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbAll) {
                    mVpBuy.setCurrentItem(0);
                } else if (checkedId == R.id.rbGoodBuy) {
                    mVpBuy.setCurrentItem(1);
                } else if (checkedId == R.id.rbAgent) {
                    mVpBuy.setCurrentItem(2);
                } else if (checkedId == R.id.rbMyBuy) {
                    mVpBuy.setCurrentItem(3);
                    // Opening the fourth tab clears the persisted flag and hides the dot, so the
                    // dot stays hidden after a restart until something sets the flag again.
                    DataHelper.setBooleanSF(BuyListActivity.this, "wantCommentRedEvent", false);
                    ivCommentRed.setVisibility(View.GONE);
                }
                // The underline drawable follows getCurrentItem read after setCurrentItem, so it
                // marks the page actually shown. An unmatched id leaves the pager as it was and
                // only redraws the underline.
                rbAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, mVpBuy.getCurrentItem() == 0 ? R.drawable.xian : 0);
                rbGoodBuy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, mVpBuy.getCurrentItem() == 1 ? R.drawable.xian : 0);
                rbAgent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, mVpBuy.getCurrentItem() == 2 ? R.drawable.xian : 0);
                rbMyBuy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, mVpBuy.getCurrentItem() == 3 ? R.drawable.xian : 0);
            }
        });
        // Starts on the first tab. This also fires the group listener, which puts the underline on
        // rbAll.
        rbAll.setChecked(true);
        // Restores the dot from the persisted flag, which defaults to false.
        if(DataHelper.getBooleanSF(this, "wantCommentRedEvent", false)){
            ivCommentRed.setVisibility(View.VISIBLE);
        }else{
            ivCommentRed.setVisibility(View.GONE);
        }
        // Shows the safety notice each time initView runs; it is not gated by any stored "seen"
        // flag.
        showMessage("温馨提示","交流广场为开放式信息栏，请勿在商品求购处留下个人联系方式，交易前请核实是否为平台商家，谨防被诈骗!", "我知道了");
        // Registration happens here and is undone in onDestroy; events arrive through onEvent.
        EventBus.getDefault().register(this);
    }

    private void showMessage(String title, String content, String btn) {
        // Builds a fresh dialog on every call; both the button and the close icon only dismiss it.
        Dialog dialog = new Dialog(BuyListActivity.this, R.style.myDialogTheme);
        View view = LayoutInflater.from(BuyListActivity.this).inflate(R.layout.dialog_prompt_message, null);
        dialog.setContentView(view);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvContent = view.findViewById(R.id.tvContent);
        TextView tvBtn = view.findViewById(R.id.tvBtn);
        ImageView iv_closed = view.findViewById(R.id.iv_closed);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvBtn.setText(btn);
        dialog.show();
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        iv_closed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void initData() {
        // Checks the first tab through the group, so the group's listener runs as well.
        radioGroup.check(R.id.rbAll);
    }

    /**
     * Click target wired by the view binding for ivBack and ivPublish; any other id is ignored.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivPublish:
                showPublishDialog();
                break;
        }
    }

    private void showPublishDialog() {
        // The dialog and its layout are built once and reused. The three click listeners are
        // reattached on every show, replacing the previous ones.
        if (publishDialog == null) {
            publishDialog = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_publish, null);
            Window dialogWindow = publishDialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.TransDialogAnim);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            publishDialog.setContentView(view);
        }
        TextView tvBuy = publishDialog.findViewById(R.id.tvBuy);//求购
        TextView tvAgent = publishDialog.findViewById(R.id.tvAgent);//代购
        TextView tvCancel = publishDialog.findViewById(R.id.tvCancel);//取消
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is 0 for the tvBuy option and 1 for tvAgent. The sheet is
                // dismissed right after the activity is launched.
                startActivityForResult(MyPublishProductActivity.getIntent(BuyListActivity.this, 0, false), BUY_PUBLISH_RESULT);
                publishDialog.dismiss();
            }
        });
        tvAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(MyPublishProductActivity.getIntent(BuyListActivity.this, 1, false), BUY_PUBLISH_RESULT);
                publishDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishDialog.dismiss();
            }
        });
        publishDialog.show();
        // Window attributes are adjusted after show, stretching the bottom sheet to the full
        // display width.
        Display d = getWindowManager().getDefaultDisplay();
        //获取对话框当前的参值
        android.view.WindowManager.LayoutParams p = publishDialog.getWindow().getAttributes();
        p.width = d.getWidth();
        publishDialog.getWindow().setAttributes(p);

    }

    @Subscribe
    public void onEvent(WantCommentRedEvent wantCommentRedEvent) {
        if (DataHelper.getBooleanSF(this, "wantCommentRedEvent", false)) {
            ivCommentRed.setVisibility(View.VISIBLE);
        } else {
            ivCommentRed.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the event bus from delivering to, and holding on to, a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result switches to the first tab and refreshes page 0, whichever tab was active.
        if (resultCode == RESULT_OK) {
            // Needs both RESULT_OK and a non-null intent. It relies on the first fragment's ptr
            // view already being bound, otherwise autoRefresh has no view to act on.
            if (data != null) {
                data.getIntExtra("type", -1);
                rbAll.setChecked(true);
                BuyListFragment buyListFragment = (BuyListFragment) mListFragment.get(0);
                buyListFragment.ptr.autoRefresh();
            }
        }

    }
}
