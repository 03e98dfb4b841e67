/*
 * Lists complaint categories fetched from the server and opens a details screen for the one
 * tapped. initView reads the fid, avatarUrl and storeName extras and wires the list, back button
 * and link row. initData then calls getType, whose callback fills the adapter that initView
 * created, so initView has to run first. Tapping a row passes the row's FindAllCompliantEntity and
 * the three saved extras to ComplaintDetailsActivity. A tap on tvZhao opens a fixed web page in
 * WebViewActivity.
 */
package com.dalrorex.gongxiangApp.ui.feedback;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.adapter.BusinessAdapter;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.OkGet;

import java.util.List;

public class ComplaintActivity extends BaseActivity {
    /**
     * These views are filled in by ComplaintActivity_ViewBinding, not by annotations. initView
     * dereferences all three, so that binding must have run before it.
     */
    RecyclerView rvBusiness;
    ImageView ivBack;
    LinearLayout tvZhao;
    BusinessAdapter mBusinessAdapter;
    /**
     * These extras come from the launching screen and are kept only to be forwarded unchanged in
     * openComplaintDetails. Any of them is null if the caller left it out.
     */
    private String fid;
    private String avatarUrl;
    private String storeName;

    @Override
    public void initView() {
        fid = getIntent().getStringExtra("fid");
        avatarUrl = getIntent().getStringExtra("avatarUrl");
        storeName = getIntent().getStringExtra("storeName");
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvBusiness.setLayoutManager(manager);
        mBusinessAdapter = new BusinessAdapter();
        rvBusiness.setAdapter(mBusinessAdapter);
        mBusinessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current list, so position indexes the rows that getType
                // last loaded.
                FindAllCompliantEntity entity = mBusinessAdapter.getData().get(position);
                openComplaintDetails(entity);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvZhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ComplaintActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://gz.market.example/html/findSeller.html");
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        getType();
    }

    private void getType() {
        // Each success replaces the list instead of appending to it. Clearing first keeps a
        // repeated call from duplicating rows.
        new OkGet<List<FindAllCompliantEntity>>(this)
                .getString("http://gz.market.example/complaint/findAllCompliant.action?marketCode=gz&vers=1", new TypeReference<List<FindAllCompliantEntity>>() {
                }.getType(), new RequestCallback<List<FindAllCompliantEntity>>() {
                    @Override
                    public void parseNetworkResponse(JsonResultModel<List<FindAllCompliantEntity>> jsonResultModel) {
                        mBusinessAdapter.getData().clear();
                        mBusinessAdapter.addData(jsonResultModel.getData());
                        mBusinessAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);
                        // super.onFailure runs first so the base callback's handling is kept, and
                        // the toast then adds the exception message.
                        MToastUtil.showBottomToast(e.getMessage());
                    }
                });
    }

    private void openComplaintDetails(FindAllCompliantEntity entity) {
        Intent intent = new Intent(this, ComplaintDetailsActivity.class);
        // The entity travels as an intent extra, and ComplaintDetailsActivity reads it back with
        // getSerializableExtra.
        intent.putExtra("entity", entity);
        intent.putExtra("fid", fid);
        intent.putExtra("avatarUrl", avatarUrl);
        intent.putExtra("storeName", storeName);
        startActivity(intent);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_complaint;
    }
}
