/*
 * Lets the user search a local brand store by keyword, tick any number of results, and send the
 * ticked ones back to the calling screen. Each edit of the search box reruns the query through
 * BrankDaoUtil and replaces the adapter's rows with new BrankEntity wrappers, and a row tap flips
 * that wrapper's select flag. The confirm button walks the adapter's current rows, gathers the
 * selected names, search values and ids, and returns them with RESULT_OK before closing. The DAO
 * helper and adapter are created in initView, so the listeners depend on that having run.
 */
package com.dalrorex.gongxiangApp.ui.search;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.dao.BrankDaoUtil;
import com.dalrorex.gongxiangApp.ui.adapter.BrankSearchAdapter;
import com.dalrorex.gongxiangApp.ui.entity.BrankEntity;
import com.dalrorex.gongxiangApp.ui.entity.MerchartBrankVo;
import com.dalrorex.gongxiangApp.widget.SampleTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**品牌查询页面*/
public class BrankSearchActivity extends BaseActivity {


    private TextView tvConfirm;
    private BrankDaoUtil mBrankDaoUtil;
    /**
     * Latest raw query result; it is replaced on every non-empty search and read only by
     * setBrankData.
     */
    private List<MerchartBrankVo> mBrankList;
    BrankSearchAdapter adapter ;

    private ImageView         ivBack;
    private EditText etSearch;
    RecyclerView rvBrank;

    /**
     * Request code constant: 0x0101 in hex, which is 257.
     */
    public static final int REQ_CODE = 0x0101;

    @Override
    public int intiLayout() {
        return R.layout.activity_branch_search;
    }

    @Override
    public void initView() {
        mBrankDaoUtil = new BrankDaoUtil(this);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        etSearch = (EditText) findViewById(R.id.etSearch);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);


        rvBrank = (RecyclerView) findViewById(R.id.re_search);
        rvBrank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The list starts with no rows, and rows appear only after the first non-empty keyword.
        adapter=new BrankSearchAdapter(0 ,null);

        rvBrank.setAdapter(adapter);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });


        etSearch.addTextChangedListener(new SampleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                searchKey();
            }
        });

        //点击切换选中状态
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The qualified name is needed because the callback's own adapter parameter
                // shadows the field. The flag flips in place and only that row is redrawn.
                BrankSearchActivity.this.adapter.getData().get(position).select = !BrankSearchActivity.this.adapter.getData().get(position).select;
                BrankSearchActivity.this.adapter.notifyItemChanged(position);
            }
        });
        //点击确定
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<String> brankIdList = new ArrayList<>();
                List<String> idList = new ArrayList<>();//id集合
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).select) {
                        // An empty list marks the first selected row, so no comma is written
                        // before it: ticking A and then B gives "A,B".
                        if (brankIdList.size() == 0) {
                            builder.append(adapter.getData().get(i).t.getName());
                        } else {
                            builder.append(",").append(adapter.getData().get(i).t.getName());
                        }
                        brankIdList.add(adapter.getData().get(i).t.getSearch());
                        // Appending an empty string turns the id into its decimal text.
                        idList.add(adapter.getData().get(i).t.getId()+"");

                    }
                }
                Intent intent = new Intent();
                intent.putExtra("brankText", builder.toString());
                // The casts hold because both lists were created as ArrayList above.
                intent.putStringArrayListExtra("listBrankid", (ArrayList<String>) brankIdList);
                intent.putStringArrayListExtra("ids",(ArrayList<String>)idList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Runs on every text change. An empty key returns early; a query with no hits clears the list.
     */
    private void searchKey() {
        String key = etSearch.getText().toString();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        mBrankList = mBrankDaoUtil.queryList(key);
        if (mBrankList != null && mBrankList.size() > 0) {

            setBrankData();

        } else {
            adapter.setNewData(new ArrayList<BrankEntity>());
        }
    }

    /**
     * Each search builds new wrappers and replaces the adapter data, so confirm sees only rows
     * from the latest result list.
     */
    private void setBrankData() {
        List<BrankEntity> list=new ArrayList<>();
        for (int i=0;i<mBrankList.size();i++){
            list.add(new BrankEntity(mBrankList.get(i)));
        }
        adapter.setNewData(list);
    }








    private void hideInputMethod() {
        InputMethodManager systemService = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (systemService != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            systemService.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
