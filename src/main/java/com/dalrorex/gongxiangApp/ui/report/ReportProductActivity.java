/*
 * Lets the user submit a report about a merchant posting passed in the launching Intent, showing
 * its title, keyword, attribute and pictures and sending the typed description to the server.
 * initView copies the Intent extras into fields that initData then uses to fill the views. Clicks
 * routed through onViewClicked go back, open a web page, or call commitRePort. A successful submit
 * posts a StateEvent carrying the posting's pid on the default EventBus and opens a dialog that
 * either closes the screen or opens the report list.
 */
package com.dalrorex.gongxiangApp.ui.report;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.adapter.ReportImageAdapter;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImagePagerActivity;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.ui.report.entity.StateEvent;
import com.dalrorex.gongxiangApp.util.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ReportProductActivity extends BaseActivity {

    @BindView(R.id.tv_desc)
    TextView Tv_desc;
    @BindView(R.id.tvKeyword)
    TextView tvKeyword;
    @BindView(R.id.tv_attr)
    TextView tvAttr;
    @BindView(R.id.tv_illustrate)
    TextView tv_illustrate;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.rvImage)
    RecyclerView rvImage;
    private Dialog mRePortDialog;

    private MerchantDynamic merchantDynamic;
    private ReportImageAdapter adapter;
    /**
     * Taken from the Intent and sent unchanged with the report as "search".
     */
    private String search;
    private String keyWord;
    private String Title;
    private String Attr;

    @Override
    public void initView() {
        // Each extra may be null when the launcher omits it; initData checks the title, keyword,
        // attribute and posting before using them.
        merchantDynamic = (MerchantDynamic) getIntent().getSerializableExtra("merchantDynamic");
        search = getIntent().getStringExtra("search");
        keyWord = getIntent().getStringExtra("keyWord");
        Title = getIntent().getStringExtra("Title");
        Attr = getIntent().getStringExtra("Attr");
    }

    @OnClick({R.id.ll_back,R.id.tvOperateReward,R.id.lltrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.lltrate:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url","https://mp.weixin.qq.com/s?__biz=MzkzMDY2MTY4MQ==&mid=2247483689&idx=1&sn=45d6349a5afcffbbf90b37ac1028ec61&chksm=c2779577f5001c61492fe24c93061220a56e28386b8f3241b491444633cfd46a8e43c7e0bfa2&token=1829243151&lang=zh_CN#rd");
                startActivity(intent);
                break;
            case R.id.tvOperateReward:
                commitRePort();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // With no title, the layout's own text stays in place.
        if(!TextUtils.isEmpty(Title)){
            Tv_desc.setText(Title);
        }
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        // Horizontal orientation lays the pictures out in a single row that scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImage.setLayoutManager(linearLayoutManager);

        // Without a posting, the keyword and attribute views keep their layout state and no
        // picture adapter is created.
        if (merchantDynamic!=null){

            // The adapter is created only for a non-empty picture list, so rvImage shows nothing
            // otherwise.
            if (merchantDynamic.getPics() != null && merchantDynamic.getPics().getPicList() != null && !merchantDynamic.getPics().getPicList().isEmpty()){
                adapter = new ReportImageAdapter(R.layout.jiu_image,merchantDynamic.getPics().getPicList());
                rvImage.setAdapter(adapter);
            }
            if (!TextUtils.isEmpty(keyWord)){
                // The keyword is appended to a string resource prefix, so a keyword "tea" shows
                // the prefix followed by "tea".
                tvKeyword.setText(getString(R.string.keyword_txt)+keyWord);
                tvKeyword.setVisibility(View.VISIBLE);
            }else{
                tvKeyword.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(Attr)){
                tvAttr.setVisibility(View.GONE);
            }else{
                tvAttr.setVisibility(View.VISIBLE);
                tvAttr.setText(Attr);
            }

            // the adapter only exists when there are pictures
            if (adapter != null) {
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent imgIntent = new Intent(ReportProductActivity.this, ImagePagerActivity.class);
                        // Passing the whole list with the tapped position opens the pager at that
                        // image; the cast requires the picture list to be an ArrayList at runtime.
                        imgIntent.putStringArrayListExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_URLS(), (ArrayList<String>) merchantDynamic.getPics().getPicList());
                        imgIntent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_INDEX(), position);
                        imgIntent.putExtra("description",merchantDynamic.getDescription());
                        startActivity(imgIntent);
                    }
                });
            }
        }
    }
    /**
     * An empty description stops here with a toast and no request. Otherwise it posts pid,
     * feedback and search with AES on and CBC off and parses the reply as a String.
     */
    private void commitRePort() {
        if (TextUtils.isEmpty(etContent.getText())) {
            ToastUtils.showShort("请输入问题描述");
            return;
        }
        Map<String,Object> map=new HashMap<>();
        map.put("pid", merchantDynamic.getPid());
        map.put("feedback", etContent.getText().toString());
        map.put("search",search);
        OkPost<String> postRequest = new OkPost<>(ReportProductActivity.this, "https://app.example/feedback/add?marketCode=gz", new TypeReference<String>(){}.getType());
        postRequest.setAes(true);
        postRequest.setCbc(false);
        postRequest.execute(map, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> response) {
                // DialogUtils.dismiss is called on the success, rejection and failure paths alike.
                DialogUtils.dismiss();
                if (response.isSuccess()){
                    // The event carries the pid so subscribers can tell which posting was
                    // reported.
                    EventBus.getDefault().post(new StateEvent(merchantDynamic.getPid()));
                    showSuccessDialog();
                }else{
                    // On rejection the server's message is shown as is and the screen stays open
                    // so the user can submit again.
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception error) {
                super.onFailure(error);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络异常，请稍后再试");
            }
        });


    }

    /**
     * The first button closes the dialog and this screen. The second opens ReportListActivity with
     * ReportStatus 0, the same key ReportListFragment reads its state from, and then finishes.
     */
    private void showSuccessDialog(){
        // The dialog is kept in a field so both click listeners can dismiss it.
        mRePortDialog = DialogUtils.showRePortDialog(this,
                "举报已提交审核",
                "我知道了",
                "查看审核",
                "提交后由平台审查,若您的举报通过,即可获得现金奖励可在“举报得奖”查看审核情况"
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRePortDialog.dismiss();
                        finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRePortDialog.dismiss();
                        Intent intent = new Intent(ReportProductActivity.this, ReportListActivity.class);
                        intent.putExtra("ReportStatus",0);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_report_product;
    }

}
