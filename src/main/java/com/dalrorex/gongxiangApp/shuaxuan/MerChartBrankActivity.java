/*
 * Lets the user pick brands from a grid grouped by initial letter, or from a keyword search list,
 * and hands the picks back to the caller as an activity result. Brands come from the cached
 * category bean, or from a network fetch when that cache is empty. Each brand gets its initial
 * letter, is written to the DAO that later backs search, is sorted by that letter, and becomes
 * header and item rows. Typing in the search field swaps the grid panel for the search panel. Each
 * confirm button gathers the selected rows of one adapter into a comma-joined name string plus
 * search-value and id arrays.
 */
package com.dalrorex.gongxiangApp.shuaxuan;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.dao.BrankDaoUtil;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.shuaxuan.adapter.MerchartBrankAdapter;
import com.dalrorex.gongxiangApp.ui.adapter.BrankSearchAdapter;
import com.dalrorex.gongxiangApp.ui.entity.BrankEntity;
import com.dalrorex.gongxiangApp.ui.entity.CategoryCrowBean;
import com.dalrorex.gongxiangApp.ui.entity.MerchartBrankVo;
import com.dalrorex.gongxiangApp.ui.search.SearchFilterActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.PinyinUtils;
import com.dalrorex.gongxiangApp.widget.SampleTextWatcher;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MerChartBrankActivity extends BaseActivity implements RightLetterView.ILetter {

    /**
     * Letter index bar; it shows the touched letter in tvLetter and reports it back through
     * setLetter.
     */
    RightLetterView rightLv;
    RecyclerView rvBrank;
    TextView tvLetter;
    /**
     * Rl_top holds the grid and is shown while the search field is empty; Rl_fot holds the search
     * list and is shown while text is typed.
     */
    RelativeLayout Rl_top;
    RelativeLayout Rl_fot;
    TextView etSearch;
    /**
     * Search result list, backed by the adapter field rather than mAdapter.
     */
    RecyclerView reBrank;
    /**
     * Pinned label with the letter of the group at the top of the grid.
     */
    TextView tvTopLetter;
    private MerchartBrankAdapter mAdapter;
    private BrankDaoUtil mBrankDaoUtil;
    /**
     * Shared by the grid build and by search: searchKey overwrites it with DAO results, so after a
     * search it no longer holds the full sorted brand list.
     */
    private List<MerchartBrankVo> mBrankList;
    /**
     * Number of selected non-header grid rows, recomputed from scratch by setNum after each
     * toggle.
     */
    private int mSelectNum;
    /**
     * Adapter for the search list; inside its click listener it must be reached as
     * MerChartBrankActivity.this.adapter because the callback parameter of the same name shadows
     * it.
     */
    BrankSearchAdapter adapter;


    @Override
    public int intiLayout() {
        return R.layout.activity_mechar_brank;
    }

    @Override
    public void initView() {
        // Four columns; header rows are expected to span the full width through the sectioned
        // adapter.
        rvBrank.setLayoutManager(new GridLayoutManager(this, 4));
        mBrankDaoUtil = new BrankDaoUtil(this);
        // Starts empty; getData fills it once brands are loaded and grouped.
        mAdapter = new MerchartBrankAdapter(0,0,null);
        rvBrank.setAdapter(mAdapter);
        rightLv.setTextView(tvLetter);
        rightLv.setListView(rvBrank);
        rightLv.setiLetter(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows are not selectable, so taps on them are ignored and never change the
                // count.
                if (!mAdapter.getData().get(position).isHeader) {
                    mAdapter.getData().get(position).select = !mAdapter.getData().get(position).select;
                    mAdapter.notifyItemChanged(position);
                    // The count is rebuilt after each toggle rather than adjusted by one, so it
                    // stays correct after reset too.
                    setNum();
                }
            }
        });
        rvBrank.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int childCount = rvBrank.getChildCount();
                if (childCount > 1) {
                    // The cast holds because the grid's GridLayoutManager is a subclass of
                    // LinearLayoutManager.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rvBrank.getLayoutManager();
                    BrankEntity item = mAdapter.getData().get(layoutManager.findFirstVisibleItemPosition());
                    if (!item.isHeader) {
                        if (!item.equals(tvTopLetter.getText().toString())) {
                            // Updates the pinned label to the letter of the first visible brand
                            // row; when a header row is first visible the label is left as it is.
                            tvTopLetter.setText(item.t.getMattle());
                        }
                    }
                }
            }
        });
        // Loading runs here, after the adapter and index bar are wired, because setBrankData
        // writes straight into mAdapter and tvTopLetter.
        getData();
    }


    @Override
    public void initData() {
        reBrank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BrankSearchAdapter(0, null);
        reBrank.setAdapter(adapter);
        etSearch.addTextChangedListener(new SampleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Any edit switches to the search panel at once; afterTextChanged switches back
                // only when the field ends up empty.
                Rl_top.setVisibility(View.GONE);
                Rl_fot.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    searchKey();
                } else {
                    Rl_top.setVisibility(View.VISIBLE);
                    Rl_fot.setVisibility(View.GONE);
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles selection in the search list only; these flags are independent of the
                // grid's rows and are read only by the search confirm button.
                MerChartBrankActivity.this.adapter.getData().get(position).select = !MerChartBrankActivity.this.adapter.getData().get(position).select;
                MerChartBrankActivity.this.adapter.notifyItemChanged(position);
            }
        });


    }


    private void searchKey() {
        String s = etSearch.getText().toString();
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // This replaces mBrankList with the DAO results for the typed key. An empty result clears
        // the search list.
        mBrankList = mBrankDaoUtil.queryList(s);
        if (mBrankList != null && mBrankList.size()>0) {
            setShBrankData();
        } else {
            adapter.setNewData(new ArrayList<BrankEntity>());
        }
    }

    private void setShBrankData() {
        // Search results are shown flat: every brand becomes an item row and no header rows are
        // inserted.
        List<BrankEntity> list=new ArrayList<>();
        for (int i = 0; i < mBrankList.size(); i++) {
            list.add(new BrankEntity(mBrankList.get(i)));
        }
        adapter.setNewData(list);
    }

    private void getData() {
        // Cached brands are used first; the network is hit only when this list is null or empty.
        mBrankList = CacheUtils.getCategoryCrowBean().brand;
        if (mBrankList != null && mBrankList.size() > 0) {
            for (int i = 0; i < mBrankList.size(); i++) {
                String name = mBrankList.get(i).getName().trim();
                // The initial is taken from the first character of the trimmed name, so leading
                // spaces do not change the group a brand falls into.
                String s = PinyinUtils.getFirstSpell(name.substring(0, 1));
                mBrankList.get(i).setMattle(s);
                // Each brand is stored in the DAO here, which is what searchKey later queries.
                mBrankDaoUtil.insert(mBrankList.get(i));
            }
            // Sorting by initial puts brands with the same letter next to each other, which
            // setBrankData relies on to emit one header per letter.
            Collections.sort(mBrankList, new Comparator<MerchartBrankVo>() {
                @Override
                public int compare(MerchartBrankVo o1, MerchartBrankVo o2) {
                    return o1.getMattle().compareTo(o2.getMattle());
                }
            });
            // The loading overlay is hidden only on success; on the network error paths it stays
            // visible and only a toast is shown.
            layLoading.setVisibility(View.GONE);
            setBrankData();
        } else {
            // Fallback fetch; the callback repeats the cached path's initial, DAO insert, sort and
            // build steps on the received brand list.
            OkGet<CategoryCrowBean> crowBeanOkGet = new OkGet<>(this);
            String urlImage = "https://gz.shop.example/marketTypeStore/getAllTypeAndCrowdAttr.action?marketCode=gz";
            Type type = new TypeReference<CategoryCrowBean>() {
            }.getType();
            crowBeanOkGet.getString(urlImage, type, new RequestCallback<CategoryCrowBean>() {
                @Override
                public void parseNetworkResponse(JsonResultModel<CategoryCrowBean> model) {
                    if (model.isSuccess()) {
                        if (model.getData() != null) {
                            mBrankList = model.getData().brand;
                            for (int i = 0; i < mBrankList.size(); i++) {
                                String name = mBrankList.get(i).getName().trim();
                                // On this path only the first character of the trimmed name is
                                // passed to the pinyin helper. The stored value is then written to
                                // the DAO, as on the cached path.
                                String s = PinyinUtils.getFirstSpell(name.substring(0, 1));
                                mBrankList.get(i).setMattle(s);
                                mBrankDaoUtil.insert(mBrankList.get(i));
                            }
                            Collections.sort(mBrankList, new Comparator<MerchartBrankVo>() {
                                @Override
                                public int compare(MerchartBrankVo o1, MerchartBrankVo o2) {
                                    return o1.getMattle().compareTo(o2.getMattle());
                                }
                            });
                            layLoading.setVisibility(View.GONE);
                            setBrankData();
                        } else {
                            // The request succeeded but carried no payload, so only a toast is
                            // shown and the grid stays empty.
                            MToastUtil.showBottomToast("没有数据");
                        }
                    } else {
                        MToastUtil.showBottomToast(model.getMsg());

                    }
                }

                @Override
                public void onFailure(Exception ex) {
                    super.onFailure(ex);
                    MToastUtil.showBottomToast(ex.getMessage());

                }
            });

        }
    }


    /**
     * Plain linear search by string equality, used to restore earlier selections from the ids
     * passed in.
     */
    private boolean inArray(String s, List<String> ids) {
        for (int i = 0; i < ids.size(); i++) {
            if (s.equals(ids.get(i))) return true;
        }
        return false;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reset clears every grid selection, headers included; the search list's flags are not
            // touched.
            case R.id.tvReset:
            case R.id.linear_search:
                if (mAdapter != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).select = false;
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            // Confirms from the search list: every selected row is returned, in list order, with
            // names joined by commas, e.g. picks A and B give "A,B".
            case R.id.tvsouchConfirm:
                List<String> listBrank = new ArrayList<>();
                List<String> listBrankid = new ArrayList<>();
                StringBuilder brank=new StringBuilder();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).select) {
                       // The separator is added before every name except the first, so the string
                       // has no leading or trailing comma.
                       if (listBrank.size()==0){
                           brank.append(adapter.getData().get(i).t.getName());
                       }else {
                           brank.append(",");
                           brank.append(adapter.getData().get(i).t.getName());
                       }
                        listBrank.add(adapter.getData().get(i).t.getSearch());
                        listBrankid.add(adapter.getData().get(i).t.getId() + "");
                    }
                }
                toBackActivity(brank.toString(), listBrank, listBrankid);
                break;
            // Confirms from the grid; header rows are skipped even if flagged, so only real brands
            // are returned.
            case R.id.tvConfirm:
                List<String> brankid = new ArrayList<>();
                List<String> brankids = new ArrayList<>();
                StringBuilder brankText=new StringBuilder();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).select) {
                        if (!mAdapter.getData().get(i).isHeader) {
                            if (brankid.size()==0){
                                brankText.append(mAdapter.getData().get(i).t.getName());
                            }else {
                                brankText.append(",");
                                brankText.append(mAdapter.getData().get(i).t.getName());
                            }
                            brankid.add(mAdapter.getData().get(i).t.getSearch());
                            brankids.add(mAdapter.getData().get(i).t.getId() + "");
                        }
                    }
                }
                toBackActivity(brankText.toString(), brankid, brankids);
                break;
            case R.id.ivLeft:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * The three extras line up by index: names in s1, search values in list, ids in ids. The
     * intent goes back to the caller through setResult and this activity then closes.
     */
    public void toBackActivity(String s1, List<String> list, List<String> ids) {
        Intent intent=new Intent(MerChartBrankActivity.this, SearchFilterActivity.class);
        intent.putExtra("brankText", s1);
        intent.putExtra("brank", list.toArray(new String[list.size()]));
        intent.putExtra("brandIds", ids.toArray(new String[ids.size()]));
        setResult(RESULT_OK,intent);
        finish();
    }

    private void setBrankData() {
        // Ids of brands picked earlier, used to pre-select matching rows.
        List<String> ids = getIntent().getStringArrayListExtra("ids");
        List<BrankEntity> mlist = new ArrayList<>();
        for (int i = 0; i < mBrankList.size(); i++) {
            BrankEntity brankEntity = null;
            // The first group gets no header row. Its letter is shown in tvTopLetter, and setLetter
            // scrolls to the top for it.
            if (i == 0) {
                tvTopLetter.setText(mBrankList.get(i).getMattle());
                tvTopLetter.setVisibility(View.VISIBLE);
                brankEntity = new BrankEntity(mBrankList.get(i));
                mlist.add(brankEntity);
            } else {
                // Because the list is sorted, a change from the previous brand's initial marks the
                // start of a new group; e.g. initials A, A, B give item, item, header B, item.
                if (mBrankList.get(i).getMattle().equals(mBrankList.get(i - 1).getMattle())) {
                    brankEntity = new BrankEntity(mBrankList.get(i));
                    mlist.add(brankEntity);
                } else if (!mBrankList.get(i).getMattle().equals(mBrankList.get(i - 1).getMattle())) {
                    // The header row carries only the letter; setLetter finds groups by matching
                    // this header text.
                    BrankEntity brankEntity1 = new BrankEntity(true, mBrankList.get(i).getMattle());
                    mlist.add(brankEntity1);
                    brankEntity = new BrankEntity(mBrankList.get(i));
                    mlist.add(brankEntity);
                }
            }
            // Every brand row gets its flag set explicitly, true when its id is in the passed list
            // and false otherwise, so flags from earlier rows do not carry over.
            if (inArray(mBrankList.get(i).getId() + "", ids)) {
                if (brankEntity != null) {
                    brankEntity.select = true;
                }
            } else {
                if (brankEntity != null) {
                    brankEntity.select = false;
                }
            }
        }
        // The grouped list is also stored on the application object before being shown.
        SampleApplication.setListBrank(mlist);
        mAdapter.setNewData(mlist);
    }


    private void setNum() {
        mSelectNum = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).select) {
                if (!mAdapter.getData().get(i).isHeader) {
                    mSelectNum++;
                }
            }
        }
    }

    /**
     * Scrolls to the first header whose letter matches the one tapped on the index bar, or to the
     * top for the first group's letter, which has no header row.
     */
    @Override
    public void setLetter(String word) {
        // Index 0 is always a brand row in the built list, so its t is set and its initial names
        // the group without a header.
        if (mAdapter.getData().size() > 0 && word.equals(mAdapter.getData().get(0).t.getMattle())) {
            rvBrank.smoothScrollToPosition(0);
            return;
        }
        // Scans for the first header whose letter matches; if none matches, the grid does not
        // move.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isHeader) {
                if (mAdapter.getData().get(i).header.equals(word)) {
                    rvBrank.smoothScrollToPosition(i);
                    break;
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // A selection returned from another screen under request code 257 is passed straight back
       // to this activity's caller, reading its "brankText", "listBrankid" and "ids" extras.
       if (requestCode==257&&resultCode==RESULT_OK){
           if (data!=null) {
               toBackActivity(data.getStringExtra("brankText"), data.getStringArrayListExtra("listBrankid"),
                       data.getStringArrayListExtra("ids"));
           }
        }
    }
}
