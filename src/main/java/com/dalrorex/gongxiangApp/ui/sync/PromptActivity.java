/*
 * Shows one of three fixed promotional messages, chosen by the "promptType" intent extra, and
 * closes as soon as a touch reaches the activity itself.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.text.Html;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;

public class PromptActivity extends BaseActivity {

    TextView tvToBuy;
    TextView des;
    //1：文件夹及标签；2：一键转发；其他：购买会员
    private int type = 0;

    @Override
    public int intiLayout() {
        return R.layout.activity_prompt;
    }

    @Override
    public void initView() {
        // A missing extra gives 0, which falls through to the membership-purchase text, as does
        // any value other than 1 or 2.
        type = getIntent().getIntExtra("promptType", 0);
        if (type == 1) {
            des.setText("朋友圈相册凌乱不堪？\n发图太多，客户问起来都找不到？\n商品图文无法分类？");
            tvToBuy.setText(Html.fromHtml("<u>自定义标签类型帮你解决难题</u>"));
        } else if (type == 2) {
            des.setText("上家没用自动转发？\n手动发布图文到店铺太麻烦？\n能不能一键转发别人朋友圈？");
            tvToBuy.setText(Html.fromHtml("<u>点击查看教程，全自动抓取朋友圈</u>"));
        } else {
            des.setText("购买会员可快速提升在他人以及\n自己动态圈和好友列表的排名\n会员等级越高排名越靠前");
            tvToBuy.setText(Html.fromHtml("<u>点击前往购买会员</u>"));
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch not consumed by a child view closes the screen, including the first down
        // event.
        finish();
        return super.onTouchEvent(event);
    }

    public void onViewClicked() {
    }
}
