/*
 * Lets the user pick categories from a two-pane list and returns them to the calling screen as a
 * result. The left list shows types. The right list shows every part of every type in one flat
 * list, and each part holds its own three-column grid of categories. dealMerchartData builds that
 * flat list on a background thread. Its input is the type list cached in SampleApplication or,
 * when that cache is empty, the list fetched by requestTypeArr. Two index lists link the panes:
 * tapping a type scrolls the right list to that type's first part, and scrolling the right list
 * highlights the owning type on the left. Selection is kept as select flags on the CategoryBean
 * objects reached through mClassPaths, so reset, confirm and the title count all read the same
 * state.
 */
package com.dalrorex.gongxiangApp.shuaxuan;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.shuaxuan.adapter.DetailCategoryAdapter;
import com.dalrorex.gongxiangApp.shuaxuan.adapter.MerCategoryAdapter;
import com.dalrorex.gongxiangApp.shuaxuan.adapter.MerchartClassifyAdapter;
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;
import com.dalrorex.gongxiangApp.ui.merchant.StoreScreenActivity;
import com.dalrorex.gongxiangApp.util.MToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The activity is also the right adapter's item listener; of the two callbacks, only onChcek does
 * any work.
 */
public class MerchartCategActivity extends BaseActivity implements MerCategoryAdapter.OnItemClickListner {

    @BindView(R.id.messageTitle)
    TextView messageTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    /**
     * Unlike the two TextViews above, these are looked up by hand in initView.
     */
    RecyclerView leftRecycle, rightRecycle;
    MerchartClassifyAdapter leftAdapter;
    MerCategoryAdapter rightAdapter;
    List<TypeArrayMerchart> leftList = new ArrayList<>();
    /**
     * Holds, for each type index, the right-list row of that type's first part, stored as strings
     * and parsed where used. For types with 2, 0 and 3 parts this is ["0","2","2"].
     */
    private List<String> contentIndexes = new ArrayList<>();
    /**
     * Flat list of all parts across all types, in type order, backing the right adapter.
     */
    List<TypeArrayMerchart.PartsBean> mClassPaths = new ArrayList<>();
    /**
     * Holds, for each right-list row, the index of the type that row belongs to. For types with 2,
     * 0 and 3 parts this is ["0","0","2","2","2"].
     */
    private List<String> dIndexs = new ArrayList<>();
    /**
     * Recomputed from scratch by getSelectNum each time it runs.
     */
    private int mSelectNum;
    private List<TypeArrayMerchart.PartsBean.CategoryBean> mCategorys = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.merchart_classify;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The title shows the number of selected categories; it starts at zero and is updated by
        // getSelectNum and by reset.
        messageTitle.setText("已选(0)");
        tvRight.setVisibility(View.GONE);
        leftRecycle = findViewById(R.id.merchart_left_recycle);
        rightRecycle = findViewById(R.id.merchart_right_recycle);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        leftRecycle.setLayoutManager(linearLayoutManager);
        rightRecycle.setLayoutManager(linearLayoutManager1);
        leftAdapter = new MerchartClassifyAdapter(this, R.layout.merchart_item_left, leftList);
        leftRecycle.setAdapter(leftAdapter);
        rightAdapter = new MerCategoryAdapter(this, R.layout.merchart_item_category, mClassPaths);
        rightRecycle.setAdapter(rightAdapter);
        // An empty cache triggers a network fetch. Otherwise the left list is filled immediately
        // and the flattening thread starts from the cached types.
        if (SampleApplication.getListType().size() == 0) {
            requestTypeArr();
        } else {
            leftAdapter.setData(SampleApplication.getListType());
            leftAdapter.notifyDataSetChanged();
            MerchartDataThread thread = new MerchartDataThread(this, SampleApplication.getListType());
            thread.start();
        }
        // Binds a type row and paints it as highlighted only when its position equals
        // currentPosition, which starts at 0. As a result, the first type is highlighted until the
        // right list is scrolled.
        leftAdapter.setCallBack(new MerchartClassifyAdapter.CallBack() {
            @Override
            public <T> void convert(MerchartClassifyAdapter.XuanWQViewHolder holder, T entity, int position) {
                LinearLayout linearLayout = holder.getView(R.id.item_main_left_layout);
                TextView textView = holder.getView(R.id.item_main_left_type);
                textView.setText(((TypeArrayMerchart) entity).getTypeName());
                if (position == currentPosition) {
                    linearLayout.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(getResources().getColor(R.color.colorAccent));
                } else {
                    linearLayout.setBackgroundColor(0xffeeeeee);
                    textView.setTextColor(Color.DKGRAY);
                }
            }
        });
        leftAdapter.setOnItemClickListner(new MerchartClassifyAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int i) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rightRecycle.getLayoutManager();
                // Puts the tapped type's first part at the top of the right list. In the 2, 0, 3
                // example, tapping type 1 or type 2 both go to row 2, because type 1 has no rows.
                layoutManager.scrollToPositionWithOffset(Integer.parseInt(contentIndexes.get(i)), 0);
            }
        });
        // Binds one part row: it sets the part's name, then gives the row's nested list a new grid
        // adapter on every bind.
        rightAdapter.setCallBack(new MerCategoryAdapter.CallBack() {

            @Override
            public <T> void convert(MerCategoryAdapter.ViewHolder holder, T entity, int position) {
                TypeArrayMerchart.PartsBean merchart = (TypeArrayMerchart.PartsBean) entity;
                holder.setText(merchart.getPartsName());
                final RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.item_main_right_recycle);
                updateDetailsRecycle(recyclerView, merchart, position);
            }
        });
        rightAdapter.setOnItemClickListner(this);
        rightRecycle.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The sync below runs only while more than one right-list child is attached.
                if (rightRecycle.getChildCount() > 1) {
                    // Keep the left type list in sync with the part shown at the top of the right list
                    LinearLayoutManager rightLayoutManager = (LinearLayoutManager) rightRecycle.getLayoutManager();
                    LinearLayoutManager lineLayoutManager = (LinearLayoutManager) leftRecycle.getLayoutManager();
                    // Maps the top visible right-list row to its type. In the 2, 0, 3 example, row
                    // 3 maps to type 2.
                    currentPosition = Integer.parseInt(dIndexs.get(rightLayoutManager.findFirstVisibleItemPosition()));
                    // The left list is scrolled only when the highlighted type lies above or below
                    // its visible range, so a type that is already visible stays where it is.
                    if (lineLayoutManager.findFirstVisibleItemPosition() > currentPosition) {
                        lineLayoutManager.scrollToPositionWithOffset(currentPosition, 0);
                    } else if (lineLayoutManager.findLastVisibleItemPosition() < currentPosition) {
                        lineLayoutManager.scrollToPositionWithOffset(currentPosition, 0);
                    }
                    // Redraws every left row so convert moves the highlight to the new
                    // currentPosition.
                    leftAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Index of the highlighted type. It is read by the left row binder and written by the right
     * list's scroll listener.
     */
    int currentPosition = 0;

    /**
     * Shows one part's categories in a three-column grid. Tapping a cell flips that CategoryBean's
     * select flag in place, redraws the grid and recounts the title.
     */
    public void updateDetailsRecycle(RecyclerView recyclerView,
                                     final TypeArrayMerchart.PartsBean bean, int PPosition) {
        final DetailCategoryAdapter detailsAdapter = new DetailCategoryAdapter(this,
                R.layout.merchart_item_detail, bean.getCategory());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(detailsAdapter);
        detailsAdapter.setOnItemClickListner(new DetailCategoryAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(View view, int i) {
                bean.getCategory().get(i).select = !bean.getCategory().get(i).select;
                detailsAdapter.notifyDataSetChanged();
                getSelectNum();
            }
        });
    }

    /**
     * Fetches all types. A successful, non-empty reply fills the left list, caches the types and
     * starts the flattening thread. An empty reply, an error reply or a failure only shows a
     * bottom toast.
     */
    private void requestTypeArr() {
        new OkGet<List<TypeArrayMerchart>>(this).getString("https://api.example/marketTypeStore/getAllTypes.action?marketCode=gz", new TypeReference<List<TypeArrayMerchart>>() {
        }.getType(), new RequestCallback<List<TypeArrayMerchart>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<TypeArrayMerchart>> result) {
                if (result.isSuccess()) {
                    if (result.getData().size() > 0) {
                        leftAdapter.setData(result.getData());
                        leftAdapter.notifyDataSetChanged();
                        // Caching here lets later opens of this screen use the branch in initView
                        // that skips the request.
                        SampleApplication.setListType(result.getData());
                        MerchartDataThread thread = new MerchartDataThread(MerchartCategActivity.this, result.getData());
                        thread.start();
                    } else {
                        MToastUtil.showBottomToast("没有数据");
                    }
                } else {
                    MToastUtil.showBottomToast(result.getMsg());
                }
                // Runs after every parsed response, whether or not it succeeded.
                mCategorys.clear();
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    /**
     * Clicks on these three views reach this method through the listeners set up in
     * MerchartCategActivity_ViewBinding.
     */
    @OnClick({R.id.messageCenterBackLayout, R.id.tvReset, R.id.tvConfirm})
    void onVlewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.messageCenterBackLayout:
                onBackPressed();
                break;
            case R.id.tvReset:
                // Reset clears the part-level flags and every category flag. It then sets the
                // title to zero directly instead of recounting.
                if (mClassPaths != null) {
                    for (int i = 0; i < mClassPaths.size(); i++) {
                        mClassPaths.get(i).select = false;
                        for (int j = 0; j < mClassPaths.get(i).getCategory().size(); j++) {
                            mClassPaths.get(i).getCategory().get(j).select = false;
                        }
                    }
                    rightAdapter.notifyDataSetChanged();
                }
                messageTitle.setText("已选(0)");
                break;
            case R.id.tvConfirm:
                // Walks categories in right-list order and collects the selected ones. Names are
                // joined by commas, and a comma goes before a name only once an id has already
                // been collected, so two picks A and B give "A,B". Ids are kept in the same order.
                // With nothing selected, the text is empty and the array has length 0.
                List<Integer> categoryIds = new ArrayList<Integer>();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < mClassPaths.size(); i++) {
                    for (int j = 0; j < mClassPaths.get(i).getCategory().size(); j++) {
                        if (mClassPaths.get(i).getCategory().get(j).select) {
                            if (categoryIds.size() == 0)
                                builder.append(mClassPaths.get(i).getCategory().get(j).getCategoryName());
                            else {
                                builder.append(",");
                                builder.append(mClassPaths.get(i).getCategory().get(j).getCategoryName());
                            }
                            categoryIds.add(mClassPaths.get(i).getCategory().get(j).getCategoryId());
                        }
                    }
                }
                // Unboxes the ids into an int[] so the array can be passed as an Intent extra.
                int[] categoryIdArray = new int[categoryIds.size()];
                for (int i = 0; i < categoryIds.size(); i++) {
                    categoryIdArray[i] = categoryIds.get(i);
                }
                Intent intent = new Intent(this, StoreScreenActivity.class);
                intent.putExtra("categoryText", builder.toString());
                intent.putExtra("categoryId", categoryIdArray);
                // Hands "categoryText" and "categoryId" back to the activity that started this
                // one, with RESULT_OK, and closes this screen.
                setResult(RESULT_OK, intent);
                finish();

        }
    }

    /**
     * Tapping a part row does nothing; part selection goes through onChcek instead.
     */
    @Override
    public void onItemClick(View view, int i) {

    }

    /**
     * Sets a part's flag and applies the same value to all of its categories, then redraws the
     * right list and recounts the title.
     */
    @Override
    public void onChcek(boolean checked, int position) {
        mClassPaths.get(position).select = checked;
        if (mClassPaths != null) {
            for (int i = 0; i < mClassPaths.get(position).getCategory().size(); i++) {
                mClassPaths.get(position).getCategory().get(i).select = checked;
            }
        }
        rightAdapter.setData(mClassPaths);
        rightAdapter.notifyDataSetChanged();
        getSelectNum();
    }

    /**
     * Counts only category flags. Part-level flags are ignored, so checking a part with 4
     * categories adds 4, not 5.
     */
    private void getSelectNum() {
        mSelectNum = 0;
        for (int i = 0; i < mClassPaths.size(); i++) {
            for (int j = 0; j < mClassPaths.get(i).getCategory().size(); j++) {
                if (mClassPaths.get(i).getCategory().get(j).select) {
                    mSelectNum++;
                }
            }
        }
        messageTitle.setText(String.format("已选(%s)", mSelectNum));
    }

    /**
     * Holds the activity only through a WeakReference, so a running thread does not keep the
     * activity reachable. If the activity has been collected, run does nothing.
     */
    private static class MerchartDataThread extends Thread {
        WeakReference<MerchartCategActivity> mActivityRef;
        List<TypeArrayMerchart> mData;

        public MerchartDataThread(MerchartCategActivity activity, List<TypeArrayMerchart> list) {
            mActivityRef = new WeakReference<>(activity);
            mData = list;
        }

        @Override
        public void run() {
            super.run();
            if (mActivityRef == null) return;
            if (mActivityRef.get() != null) {
                mActivityRef.get().dealMerchartData(mData);
            }
        }
    }

    /**
     * Builds the flat part list and both index lists in local variables, then hands them to the UI
     * thread in one step. In the 2, 0, 3 example the running position goes 2, 2, 5, so
     * contentIndexes becomes ["0","2","2"].
     */
    public void dealMerchartData(List<TypeArrayMerchart> listType) {
        // contentIndexes: first right-list position of each type; dIndexs: type index of each right-list position
        final List<String> contentIndexes = new ArrayList<>();
        final List<TypeArrayMerchart.PartsBean> classPaths = new ArrayList<>();
        contentIndexes.add(String.valueOf(0));
        final List<String> dIndexs = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < listType.size(); i++) {
            TypeArrayMerchart tmp = listType.get(i);
            List<TypeArrayMerchart.PartsBean> parts = tmp.getParts();
            position += tmp.getParts().size();
            // The end offset after the last type is not added, so contentIndexes ends up with
            // exactly one entry per type.
            if (i != listType.size() - 1) {
                contentIndexes.add(String.valueOf(position));
            }
            for (int j = 0; j < tmp.getParts().size(); j++) {
                dIndexs.add(String.valueOf(i));
                classPaths.add(parts.get(j));
            }
        }
        // This runs on MerchartDataThread, so the results and adapter changes are posted back to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The qualified names are needed because the local lists shadow these fields.
                MerchartCategActivity.this.contentIndexes.clear();
                MerchartCategActivity.this.contentIndexes.addAll(contentIndexes);
                MerchartCategActivity.this.dIndexs.clear();
                MerchartCategActivity.this.dIndexs.addAll(dIndexs);
                mClassPaths.addAll(classPaths);
                rightAdapter.setData(mClassPaths);
                rightAdapter.notifyDataSetChanged();
            }
        });
    }
}
