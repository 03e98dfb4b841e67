package com.dalrorex.gongxiangApp.ui.share;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.ui.entity.EmptyEvent16;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.widget.DragSortGridView;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings of a batch share, opened with the first product ("PersonProductVO") and the number of
 * products ("PersonProductVONum"). Choosing a share way posts EmptyEvent16, which resets and arms
 * the calling screen's share loop, and returns to it; the way is stored, and AutomaticForwardActivity
 * starts its loop in that way when the user taps share. The markup for collected products and
 * the interval between shares are set here too. Views are bound by AutoShareActivity_ViewBinding.
 */
public class AutoShareActivity extends BaseActivity {
    TextView messageTitle;
    TextView ivAdd;
    CheckBox cbSelect;
    CheckBox checkbox;
    RelativeLayout checkbox11;
    DragSortGridView lvShare;
    CheckBox cbSaveVideo;
    CheckBox cbSavePic;
    CheckBox cbCollect;
    RelativeLayout rlCollect;
    RadioButton cbAmount;
    RadioButton cbProportion;
    RadioGroup rgSelect;
    TextView tvPercent;
    EditText etAddPrice;
    LinearLayout llCollectProduct;
    RelativeLayout rlSaveVideo;
    RelativeLayout rlSavePic;
    TextView tvShare;
    TextView tvShareCombination;
    TextView tvShareSingle;
    CheckBox cbZdzf;
    TextView loaderMore;

    private int productNum;

    @Override
    public int intiLayout() {
        return R.layout.activity_auto_share;
    }

    @Override
    public void initView() {
        ProductVO productVO = (ProductVO) getIntent().getSerializableExtra("PersonProductVO");
        productNum = getIntent().getIntExtra("PersonProductVONum", 0);
        messageTitle.setText("批量分享(" + productNum + ")");
        tvShare.setText("九图分享" + productNum + "款");
        tvShareCombination.setText("组合分享" + productNum + "款");
        tvShareSingle.setText("封面分享" + productNum + "款");

        // The first product's pictures, when the caller sent them (the recommendation lists send
        // only holder and id).
        if (productVO != null && productVO.getPics() != null
                && ("0".equals(productVO.getMediaType()) || (productVO.getPics().getVideoThumb() != null
                && !productVO.getPics().getVideoThumb().isEmpty()))) {
            lvShare.setAdapter(new SharePicAdapter(this, productVO));
            lvShare.setDragModel(DragSortGridView.DRAG_BY_LONG_PRESS);
        } else {
            lvShare.setVisibility(View.GONE);
            loaderMore.setVisibility(View.GONE);
        }

        rlCollect.setOnClickListener(v -> cbCollect.setChecked(!cbCollect.isChecked()));
        cbCollect.setOnCheckedChangeListener((buttonView, isChecked) ->
                llCollectProduct.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        llCollectProduct.setVisibility(cbCollect.isChecked() ? View.VISIBLE : View.GONE);
        rlSaveVideo.setOnClickListener(v -> cbSaveVideo.setChecked(!cbSaveVideo.isChecked()));
        rlSavePic.setOnClickListener(v -> cbSavePic.setChecked(!cbSavePic.isChecked()));
        checkbox11.setOnClickListener(v -> checkbox.setChecked(!checkbox.isChecked()));
        cbZdzf.setOnClickListener(v -> openAccessibilitySettings());

        rgSelect.setOnCheckedChangeListener((group, checkedId) -> {
            // Each way keeps its own saved value, shown when switching to it.
            if (checkedId == R.id.cb_proportion) {
                tvPercent.setVisibility(View.VISIBLE);
                etAddPrice.setText(CommonUtils.getCollectPercentPrice());
            } else {
                tvPercent.setVisibility(View.GONE);
                etAddPrice.setText(CommonUtils.getCollectAddPrice());
            }
        });
        // getCollectPriceWay: true marks up by amount, false by percentage.
        if (CommonUtils.getCollectPriceWay()) {
            cbAmount.setChecked(true);
        } else {
            cbProportion.setChecked(true);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Automatic forwarding needs the app's accessibility service switched on.
        cbZdzf.setChecked(SampleApplication.isStartAccessibilityService(this));
    }

    @Override
    protected void onStop() {
        saveMarkup();
        super.onStop();
    }

    private void saveMarkup() {
        String markup = etAddPrice.getText().toString();
        boolean byAmount = cbAmount.isChecked();
        CommonUtils.saveCollectPriceWay(byAmount);
        if (markup.length() > 0) {
            if (byAmount) {
                CommonUtils.saveCollectAddPrice(markup);
            } else {
                CommonUtils.saveCollectPercentPrice(markup);
            }
        }
    }

    private void openAccessibilitySettings() {
        startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
    }

    /**
     * Starts the caller's share loop in the chosen way.
     */
    private void startShare(String shareType) {
        saveMarkup();
        // AutomaticForwardActivity starts its loop from the stored way (EmptyEvent16 only resets its index).
        DataHelper.setStringSF(this, "vxt_batch_nine_graph_sharing", shareType);
        SampleApplication.openAutoShare();
        EventBus.getDefault().post(new EmptyEvent16());
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBack:
                finish();
                break;
            case R.id.tvRight:
                openAccessibilitySettings();
                break;
            case R.id.loader_more:
                lvShare.setVisibility(lvShare.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_share:
                startShare("vxt_batch_nine_graph_sharing");
                break;
            case R.id.btn_share_combination:
                startShare("vxt_batch_combination_sharing");
                break;
            case R.id.btn_share_single:
                startShare("vxt_batch_cover_sharing");
                break;
            case R.id.tv_save_pic:
                cbSavePic.setChecked(!cbSavePic.isChecked());
                break;
            case R.id.tv_setting_time:
                DialogUtils.showShareTimeIntervalDialog(this, getSupportFragmentManager());
                break;
        }
    }
}
