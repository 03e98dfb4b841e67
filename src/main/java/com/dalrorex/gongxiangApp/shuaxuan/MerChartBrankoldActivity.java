/*
 * Lets the user pick brands from a letter-indexed grid and hands the picks back to the caller. On
 * first use it fetches all brands, tags each with the pinyin initial of its name, and sorts them
 * by that initial. It then flattens them into brand rows with a header row before each new
 * initial, and stores the flattened list in SampleApplication so later openings skip the request.
 * Taps toggle a select flag on brand rows, the title shows the selection count, the side letter
 * bar jumps to sections through setLetter, and confirm returns the selected names and search
 * values with RESULT_OK.
 */
package com.dalrorex.gongxiangApp.shuaxuan;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.shuaxuan.adapter.MerchartBrankAdapter;
import com.dalrorex.gongxiangApp.ui.entity.BrankEntity;
import com.dalrorex.gongxiangApp.ui.entity.MerchartBrankVo;
import com.dalrorex.gongxiangApp.ui.merchant.StoreScreenActivity;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.PinyinUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MerChartBrankoldActivity extends BaseActivity implements RightLetterView.ILetter {


    @BindView(R.id.message_title)
    TextView messageTitle;
    @BindView(R.id.rvBrank)
    RecyclerView rvBrank;
    @BindView(R.id.rightLv)
    RightLetterView rightLv;
    @BindView(R.id.tvTopLetter)
    TextView tvTopLetter;
    @BindView(R.id.tvLetter)
    TextView tvLetter;


    /**
     * Holds both header and brand rows. The loops that count or return selections skip header
     * rows.
     */
    private MerchartBrankAdapter mAdapter;
    /**
     * Recomputed from scratch by setNum after each toggle rather than incremented.
     */
    private int mSelectNum;
    /**
     * Sorted server result, held between the response and setBrankData. It is only set when the
     * list is fetched, not when the cached list is reused.
     */
    private List<MerchartBrankVo> mBrankList;

    @Override
    public int intiLayout() {

        return R.layout.activity_oldmechar_brank;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        messageTitle.setText("品牌");
        rvBrank.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new MerchartBrankAdapter(0, 0, null);
        rvBrank.setAdapter(mAdapter);
        rightLv.setTextView(tvLetter);
        rightLv.setListView(rvBrank);
        // The letter bar calls back into setLetter with the tapped letter.
        rightLv.setiLetter(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Header rows are not selectable, so a tap on one changes nothing.
                if (!mAdapter.getData().get(position).isHeader) {
                    mAdapter.getData().get(position).select = !mAdapter.getData().get(position).select;
                    mAdapter.notifyItemChanged(position);
                    setNum();
                }
            }
        });
        rvBrank.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The first visible brand row's letter is copied into the pinned tvTopLetter, so
                // the label follows the section scrolled to the top. GridLayoutManager extends
                // LinearLayoutManager, so the cast holds.
                if (rvBrank.getChildCount() > 1) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvBrank.getLayoutManager();
                    BrankEntity chartBrankVo = mAdapter.getData().get(linearLayoutManager.findFirstVisibleItemPosition());
                    if (!chartBrankVo.isHeader) {
                        if (!chartBrankVo.equals(tvTopLetter.getText().toString()))
                            tvTopLetter.setText(chartBrankVo.t.getMattle());
                    }
                }
            }
        });
        // An empty cache means no earlier fetch succeeded, so the request runs with the loading
        // overlay shown. Otherwise the cached rows are shown at once. Row 0 is always a brand row,
        // because the first section has no header, so its letter seeds the label.
        if (SampleApplication.getListBrank().size() == 0) {
            layLoading.setVisibility(View.VISIBLE);
            getData();
        } else {
            mAdapter.setNewData(SampleApplication.getListBrank());
            tvTopLetter.setText(SampleApplication.getListBrank().get(0).t.getMattle());
            tvTopLetter.setVisibility(View.VISIBLE);
        }
    }

    private void getData() {
        OkGet<List<MerchartBrankVo>> listOkGet = new OkGet<List<MerchartBrankVo>>(this);
        listOkGet.getString("https://gz.shop.example/marketTypeStore/getAllBrand?marketCode=gz", new TypeReference<List<MerchartBrankVo>>() {
        }.getType(), new RequestCallback<List<MerchartBrankVo>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<MerchartBrankVo>> response) {
                if (response.isSuccess()) {
                    // Index each brand by the pinyin initial of its name
                    for (int i = 0; i < response.getData().size(); i++) {
                        String spellVal = response.getData().get(i).getName().trim();
                        // Only the first character of the trimmed name decides the section; the
                        // rest of the name has no effect on grouping or order.
                        String val = PinyinUtils.getFirstSpell(spellVal.substring(0, 1));
                        response.getData().get(i).setMattle(val);

                    }
                    mBrankList = response.getData();
                    // Collections.sort is stable, so brands sharing an initial keep the server's
                    // order. setBrankData relies on equal initials being adjacent.
                    Collections.sort(mBrankList, new Comparator<MerchartBrankVo>() {
                        @Override
                        public int compare(MerchartBrankVo o1, MerchartBrankVo o2) {

                            return o1.getMattle().compareTo(o2.getMattle());
                        }
                    });
                    setBrankData();
                    layLoading.setVisibility(View.GONE);
                } else {
                    layLoading.setVisibility(View.GONE);
                    MToastUtil.showBottomToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
                // The toast is shown in any case, but the overlay is touched only while the
                // activity still exists.
                if (!isDestroyed()) layLoading.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.backs, R.id.tvReset, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.backs:
                onBackPressed();
                break;
            case R.id.tvReset:
                // Clears every row's flag, headers included, and sets the title directly to a zero
                // count.
                if (mAdapter != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).select = false;
                    }
                }
                mAdapter.notifyDataSetChanged();
                messageTitle.setText("已选(0)");
                break;
            case R.id.tvConfirm:
                List<String> listSelect = new ArrayList<>();
                StringBuilder sbText=new StringBuilder();
                // Walks the rows in display order, so names and search values come out sorted by
                // initial. For example, two selected brands named X and Y give brankText "X,Y" and
                // a two-element brank array. With nothing selected, both are empty and RESULT_OK
                // is still returned.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).select && !mAdapter.getData().get(i).isHeader) {
                        if(listSelect.size()==0){
                            sbText.append(mAdapter.getData().get(i).t.getName());
                        }
                        else {
                            sbText.append(",");
                            sbText.append(mAdapter.getData().get(i).t.getName());
                        }
                        listSelect.add(mAdapter.getData().get(i).t.getSearch());
                    }
                }
                // This intent is only the result data passed to setResult, so it reaches whichever
                // activity started this one for a result.
                Intent intent = new Intent(this, StoreScreenActivity.class);
                intent.putExtra("brankText",sbText.toString());
                intent.putExtra("brank", listSelect.toArray(new String[listSelect.size()]));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    // Builds the sectioned list, inserting a letter header before each new initial
    private void setBrankData() {
        // For sorted initials A, A, B, the rows become brand A1, brand A2, header B, brand B1. The
        // first section never gets a header, and tvTopLetter shows its letter instead.
        List<BrankEntity> listBrank = new ArrayList<>();
        for (int i = 0; i < mBrankList.size(); i++) {
            if (i == 0) {
                tvTopLetter.setText(mBrankList.get(i).getMattle());
                tvTopLetter.setVisibility(View.VISIBLE);
                listBrank.add(new BrankEntity(mBrankList.get(i)));
            } else {
                if (mBrankList.get(i).getMattle().equals(mBrankList.get(i - 1).getMattle())) {
                    listBrank.add(new BrankEntity(mBrankList.get(i)));
                } else {
                    if (!mBrankList.get(i).getMattle().equals(mBrankList.get(i - 1).getMattle())) {
                        listBrank.add(new BrankEntity(true, mBrankList.get(i).getMattle()));
                        listBrank.add(new BrankEntity(mBrankList.get(i)));
                    }
                }
            }
        }
        // Caching here is what lets initView skip the request on later openings.
        SampleApplication.setListBrank(listBrank);
        mAdapter.setNewData(listBrank);
    }

    private void setNum() {
        mSelectNum = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).select && !mAdapter.getData().get(i).isHeader) {
                mSelectNum++;
            }
        }
        // Counts only selected brand rows; for example, three selected brands show 已选(3).
        messageTitle.setText(String.format("已选(%s)", mSelectNum));
    }

    @Override
    public void setLetter(String letter) {
        // Scrolls to the first header matching the tapped letter, or to the top for the first
        // section's letter, which has no header row. Any other letter with no header row leaves
        // the list where it is.
        if (mAdapter.getData().size() > 0 && letter.equals(mAdapter.getData().get(0).t.getMattle())) {
            rvBrank.smoothScrollToPosition(0);
            return;
        }
        // Headers are searched in row order, and the first match wins.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isHeader)
                if (mAdapter.getData().get(i).header.equals(letter)) {
                    rvBrank.smoothScrollToPosition(i);
                    break;
                }
        }
    }
}
