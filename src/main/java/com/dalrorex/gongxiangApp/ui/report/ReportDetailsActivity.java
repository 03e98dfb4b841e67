/*
 * Shows the details of one report, read from the ReportProduct passed in the serializable
 * "product" extra. initData copies the product's picture URLs into a list that is shared with the
 * image adapter, which shows them in a horizontal RecyclerView, and fills the feedback text. It
 * also reads a keyword from the JSON search string and shows the apply info's title and tag. Each
 * part is filled only when its piece of the entity is non-null. Tapping a picture opens
 * ImagePagerActivity at that position with the whole URL list and the product description.
 */
package com.dalrorex.gongxiangApp.ui.report;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.ui.adapter.ReportImageAdapter;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImagePagerActivity;
import com.dalrorex.gongxiangApp.ui.report.entity.ReportProduct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 举报明细
 */
public class ReportDetailsActivity extends BaseActivity {

    /**
     * ReportDetailsActivity_ViewBinding assigns these fields directly, so they must stay
     * non-private and their ids must exist in activity_peport_detail.
     */
    @BindView(R.id.tv_desc)
    TextView Tv_desc;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.tv_attr)
    TextView tvAttr;
    @BindView(R.id.tvKeyword)
    TextView tvKeyword;
    @BindView(R.id.rvImage)
    RecyclerView rvImage;

    /**
     * Stays null when the intent has no "product" extra, and every use below checks for that.
     */
    ReportProduct entity;
    /**
     * This is the same list object the adapter holds, so URLs added after the adapter is built
     * still appear in it.
     */
    List<String> imageUrl;
    private ReportImageAdapter adapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_peport_detail;
    }

    @Override
    public void initView() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initData() {
        entity = (ReportProduct) getIntent().getSerializableExtra("product");
        imageUrl = new ArrayList<>();
        // The adapter is built before any null check, so the click listener at the end can always
        // be attached, even when entity is null.
        adapter = new ReportImageAdapter(R.layout.jiu_image, imageUrl);
        if (entity != null && entity.getProductDO() != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvImage.setLayoutManager(linearLayoutManager);

            // Copies each URL in order; for example, three pictures give list positions 0 to 2,
            // which match the adapter positions used when a picture is clicked.
            if (entity.getProductDO().getPicUrl().length > 0) {
                for (int i = 0; i < entity.getProductDO().getPicUrl().length; i++) {
                    imageUrl.add(entity.getProductDO().getPicUrl()[i]);
                }
            }
            // The adapter is attached only when there is at least one picture; with none, the
            // RecyclerView has no adapter and shows nothing.
            if (imageUrl != null && imageUrl.size() > 0) {
                rvImage.setAdapter(adapter);
            }
            tv_reason.setText(entity.getFeedback());
        }
        if (entity != null && entity.getSearch() != null) {
            try {
                // search must be a JSON object; getString throws JSONException when "keyWord" is
                // missing. The catch then leaves tvKeyword unchanged, and the apply-info part
                // below still runs. For example, {"keyWord":"abc"} shows keyword_txt followed by
                // abc.
                JSONObject jsonObject = new JSONObject(entity.getSearch());
                //通过键值对取数据
                String keyWord = jsonObject.getString("keyWord"); //通过键keyWord取值
                if (!TextUtils.isEmpty(keyWord)) {
                    tvKeyword.setText(getString(R.string.keyword_txt) + keyWord);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (entity != null && entity.getApplyInfo() != null) {
            Tv_desc.setText(entity.getApplyInfo().getTitle());
            // An empty or null tag hides tvAttr completely instead of showing a blank label.
            if (TextUtils.isEmpty(entity.getApplyInfo().getTag())) {
                tvAttr.setVisibility(View.GONE);
            } else {
                tvAttr.setVisibility(View.VISIBLE);
                tvAttr.setText(entity.getApplyInfo().getTag());
            }

        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (entity != null && entity.getProductDO() != null) {
                    Intent intent = new Intent(ReportDetailsActivity.this, ImagePagerActivity.class);
                    // The cast works because imageUrl was created as an ArrayList when initData
                    // started.
                    intent.putStringArrayListExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_URLS(), (ArrayList<String>) imageUrl);
                    intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_INDEX(), position);
                    intent.putExtra("description", entity.getProductDO().getDescription()); //描述
                    startActivity(intent);
                }
            }
        });
    }
}
