/*
 * Lets the user pick categories from a two-pane list and hands the choice back to the caller as an
 * activity result. initView reads the type id, the title and the preselected category ids from the
 * intent. It then loads the type tree from CacheUtils, or from the network when nothing is cached,
 * keeping only the parts whose type id equals dType. The filtered parts fill the left list
 * directly and reach the right list through MerchartDataThread and dealMerchartData, which appends
 * them to mClassPaths. Both lists use the same position for the same part, so a tap on the left
 * scrolls the right list and scrolling the right list moves the left highlight. Reset clears the
 * select flags on mClassPaths, and confirm reads them.
 */
package com.dalrorex.gongxiangApp.shuaxuan;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.shuaxuan.adapter.DetailCategoryAdapter;
import com.dalrorex.gongxiangApp.shuaxuan.adapter.MerCategoryAdapter;
import com.dalrorex.gongxiangApp.shuaxuan.adapter.MerchartLeftAdapter;
import com.dalrorex.gongxiangApp.ui.entity.CategoryCrowBean;
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;
import com.dalrorex.gongxiangApp.ui.merchant.StoreScreenActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.quaderia.base.lib.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Registered in initView as the right adapter's item listener; onItemClick itself does nothing.
 */
public class MerchartAndCategActivity extends BaseActivity implements MerCategoryAdapter.OnItemClickListner {
    @BindView(R.id.messageTitle)
    TextView messageTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    /**
     * Type id from the intent; when it is null, both the cached path and the network path list
     * nothing.
     */
    private String dType;
    private String cateName;
    /**
     * Category ids from the intent that dealMerchartData marks as selected; null or empty leaves
     * the select flags as they came in the data.
     */
    private int[] secondType;
    /**
     * Count of selected categories, recomputed by getSelectNum after each toggle.
     */
    private int mSelectNum;


    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.merchart_classify;
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * Empty starting data for the left adapter; the filtered parts are passed in later through
     * setData.
     */
    List<TypeArrayMerchart.PartsBean> leftList = new ArrayList<>();
    /**
     * Cumulative offsets rebuilt by dealMerchartData, always starting at 0; the left click handler
     * reads one entry per tap.
     */
    private List<String> contentIndexes = new ArrayList<>();
    /**
     * Parts shown in the right list, one row per part, in the same order as the left list. The
     * select flags on these parts and their categories are the state that reset, confirm and
     * onChcek work on.
     */
    List<TypeArrayMerchart.PartsBean> mClassPaths = new ArrayList<>();
    /**
     * Maps a right-list position to the left-list position to highlight, stored as decimal
     * strings; dealMerchartData fills it with 0, 1, 2 and so on, one per part.
     */
    private List<String> dIndexs = new ArrayList<>();
    RecyclerView leftRecycle, rightRecycle;
    MerchartLeftAdapter leftAdapter;
    MerCategoryAdapter rightAdapter;
    private List<TypeArrayMerchart.PartsBean.CategoryBean> mCategorys = new ArrayList<>();
    /**
     * Left row drawn as highlighted; set both by left taps and by scrolling the right list.
     */
    int currentPosition = 0;
    /**
     * Holds the attributes of the most recently tapped category. Confirm rebuilds it from all
     * selected categories.
     */
    List<TypeArrayMerchart.PartsBean.CategoryBean.AttributeBean> attributeBean = new ArrayList<>();


    /**
     * Reads the intent extras, sets up both lists and their callbacks, and starts loading. Both
     * adapters get their lists before any data arrives, so they start empty.
     */
    @Override
    public void initView() {
        tvRight.setVisibility(View.GONE);
        dType = getIntent().getStringExtra("dType");
        if (TextUtils.isEmpty(dType)) {
            Logger.w("dType is null!!!");
        }
        cateName = getIntent().getStringExtra("cateName");
        secondType = getIntent().getIntArrayExtra("secondType");
        messageTitle.setText(cateName);
        leftRecycle = findViewById(R.id.merchart_left_recycle);
        rightRecycle = findViewById(R.id.merchart_right_recycle);
        leftRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rightRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        leftAdapter = new MerchartLeftAdapter(this, R.layout.merchart_item_left, leftList);
        leftRecycle.setAdapter(leftAdapter);
        rightAdapter = new MerCategoryAdapter(this, R.layout.merchart_item_category, mClassPaths);
        rightRecycle.setAdapter(rightAdapter);

        // A cached tree skips the request. The loop adds the parts of every type whose id equals
        // dType, which is the same filtering requestTypeArr applies to a fresh response.
        CategoryCrowBean categoryCrowBean = CacheUtils.getCategoryCrowBean();
        if (categoryCrowBean == null) {
            requestTypeArr();
        } else {
            List<TypeArrayMerchart.PartsBean> total = new ArrayList<>();
            if (dType != null && categoryCrowBean.type != null && categoryCrowBean.type.size() > 0) {
                for (int i = 0; i < categoryCrowBean.type.size(); i++) {
                    if (dType.equals(categoryCrowBean.type.get(i).getId())) {
                        total.addAll(categoryCrowBean.type.get(i).getParts());
                    }
                }
            }
            leftAdapter.setData(total);
            leftAdapter.notifyDataSetChanged();
            // This worker thread hands dealMerchartData to the UI thread, which fills the lists
            // and refreshes the right list.
            new MerchartDataThread(MerchartAndCategActivity.this, total).start();
        }

        // The row at currentPosition is drawn white with the accent text color, and every other
        // row light grey with dark grey text. That is why each change to currentPosition is
        // followed by notifyDataSetChanged: it moves the highlight.
        leftAdapter.setCallBack(new MerchartLeftAdapter.CallBack() {
            @Override
            public <T> void convert(MerchartLeftAdapter.XuanWQViewHolder holder, T item, int position) {
                LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.item_main_left_layout);
                TextView textView = (TextView) holder.getView(R.id.item_main_left_type);
                TypeArrayMerchart.PartsBean part = (TypeArrayMerchart.PartsBean) item;
                textView.setText(part.getPartsName());
                if (position == currentPosition) {
                    linearLayout.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(getResources().getColor(R.color.colorAccent));
                } else {
                    linearLayout.setBackgroundColor(0xffeeeeee);
                    textView.setTextColor(Color.DKGRAY);
                }

            }
        });

        leftAdapter.setOnItemClickListner(new MerchartLeftAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View v, int position) {
                // Right rows are the same parts in the same order, so scrolling the right list to
                // the tapped position puts that part at its top.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rightRecycle.getLayoutManager();
                String index = contentIndexes.get(position);
                layoutManager.scrollToPositionWithOffset(position, 0);
                currentPosition = position;
                leftAdapter.notifyDataSetChanged();
            }
        });

        // Each right row shows a part name and a nested grid of that part's categories, rebuilt by
        // updateDetailsRecycle every time the row is bound.
        rightAdapter.setCallBack(new MerCategoryAdapter.CallBack() {
            @Override
            public <T> void convert(MerCategoryAdapter.ViewHolder holder, T item, int position) {
                TypeArrayMerchart.PartsBean bean = (TypeArrayMerchart.PartsBean) item;
                holder.setText(bean.getPartsName());
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.item_main_right_recycle);
                updateDetailsRecycle(recyclerView, bean, position);
            }
        });
        rightAdapter.setOnItemClickListner(this);
        rightRecycle.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Once more than one child is laid out, the first visible right row is mapped
                // through dIndexs to a left position. The left list scrolls only when that
                // position lies outside its visible range. Example: right row 4 is first visible
                // and the left list shows rows 0 to 2, so the left list scrolls to put row 4 at
                // its top.
                if (rightRecycle.getChildCount() > 1) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rightRecycle.getLayoutManager();
                    LinearLayoutManager manager2 = (LinearLayoutManager) leftRecycle.getLayoutManager();
                    currentPosition = Integer.parseInt(dIndexs.get(layoutManager.findFirstVisibleItemPosition()));
                    if (manager2.findFirstVisibleItemPosition() > currentPosition) {
                        manager2.scrollToPositionWithOffset(currentPosition, 0);
                    } else if (manager2.findLastVisibleItemPosition() < currentPosition) {
                        manager2.scrollToPositionWithOffset(currentPosition, 0);
                    }
                    leftAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 更新某一项的child
     */
    public void updateDetailsRecycle(RecyclerView detailRecycle, TypeArrayMerchart.PartsBean bean, int pos) {
        // Each bind gives the nested list a new three-column grid and adapter over the part's
        // categories. A tap flips that category's select flag, redraws the grid and recounts the
        // selection.
        DetailCategoryAdapter detailsAdapter = new DetailCategoryAdapter(MerchartAndCategActivity.this, R.layout.merchart_item_detail, bean.getCategory());
        detailRecycle.setLayoutManager(new GridLayoutManager(MerchartAndCategActivity.this, 3));
        detailRecycle.setAdapter(detailsAdapter);
        detailsAdapter.setOnItemClickListner(new DetailCategoryAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(View v, int position) {
                bean.getCategory().get(position).select = !bean.getCategory().get(position).select;
                // 刷新二级dao
                detailsAdapter.notifyDataSetChanged();
                getSelectNum();
                // The tapped category's attributes replace the previous set whether the tap
                // selected or deselected it. Confirm rebuilds the set from all selected categories.
                List<TypeArrayMerchart.PartsBean.CategoryBean.AttributeBean> attributes =
                        mClassPaths.get(pos).getCategory().get(position).getAttributes();
                attributeBean.clear();
                attributeBean.addAll(attributes);
            }
        });
    }

    /**
     * Fetches the whole type tree; the fastjson TypeReference carries the generic type
     * CategoryCrowBean to the parser. On success with a non-empty type list, parts of matching
     * types go to the left adapter and, through MerchartDataThread, to the right list. An empty
     * list or a failed result only shows a bottom toast.
     */
    private void requestTypeArr() {
        OkGet okGet = new OkGet<CategoryCrowBean>(MerchartAndCategActivity.this);
        okGet.getString("https://gz.market.example/marketTypeStore/getAllTypeAndCrowdAttr.action?marketCode=gz",
                new TypeReference<CategoryCrowBean>() {
                }.getType()
                , new RequestCallback<CategoryCrowBean>() {

                    @Override
                    public void parseNetworkResponse(JsonResultModel<CategoryCrowBean> result) {
                        if (result.isSuccess()) {
                            if (result.getData().type.size() > 0) {
                                if (dType != null) {
                                    List<TypeArrayMerchart.PartsBean> list = new ArrayList<>();
                                    for (int i = 0; i < result.getData().type.size(); i++) {
                                        if (dType.equals(result.getData().type.get(i).getId())) {
                                            list.addAll(result.getData().type.get(i).getParts());
                                        }
                                    }
                                    leftAdapter.setData(list);
                                    leftAdapter.notifyDataSetChanged();
                                    new MerchartDataThread(MerchartAndCategActivity.this, list).start();
                                }
                            } else {
                                MToastUtil.showBottomToast("没有数据");
                            }
                        } else {
                            MToastUtil.showBottomToast(result.getMsg());
                        }


                        // Runs after every parsed response, whether it succeeded or not.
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
     * Back calls onBackPressed; reset and confirm both work on the select flags in mClassPaths.
     */
    @OnClick({R.id.mBack, R.id.tvReset, R.id.tvConfirm})
    void onVlewClick(View v) {
        switch (v.getId()) {
            case R.id.mBack:
                onBackPressed();
                break;
            case R.id.tvReset:
                // Clears each part flag and every category flag under it, then redraws the right
                // list. The nested grids are rebuilt on bind, so they show the cleared state too.
                if (mClassPaths != null) {
                    for (int i = 0; i < mClassPaths.size(); i++) {
                        mClassPaths.get(i).select = false;
                        for (int j = 0; j < mClassPaths.get(i).getCategory().size(); j++) {
                            mClassPaths.get(i).getCategory().get(j).select = false;
                        }
                    }
                    rightAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tvConfirm:
                // Walks all parts and their categories in list order, and each selected category
                // adds its name, id and attributes. A name goes in without a comma only while no
                // id has been collected yet. So picks A (id 5) then B (id 9) give the text "A,B"
                // and the ids [5, 9], and no picks give an empty string and an empty array.
                List<Integer> categoryIds = new ArrayList<>();
                StringBuilder builder = new StringBuilder();
                attributeBean.clear();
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
                            attributeBean.addAll(mClassPaths.get(i).getCategory().get(j).getAttributes());
                        }
                    }
                }

                // Unboxes the collected ids into the int array that the result intent carries.
                int i = 0;
                int[] id = new int[categoryIds.size()];
                while (i < categoryIds.size()) {
                    id[i] = categoryIds.get(i);
                    i++;
                }
                gotoActivity(builder.toString(), id);
                break;
        }

    }

    /**
     * Returns the selection to the caller under the keys categoryText, categoryId and
     * attributeBean, then finishes. The attributes are copied into an ArrayList because
     * putParcelableArrayListExtra takes only that type. The intent names StoreScreenActivity but
     * serves only as result data; nothing starts it here.
     */
    private void gotoActivity(String name, int[] c) {
        Intent intent = new Intent(this, StoreScreenActivity.class);
        intent.putExtra("categoryText", name);
        intent.putExtra("categoryId", c);
        ArrayList<TypeArrayMerchart.PartsBean.CategoryBean.AttributeBean> attr = new ArrayList<>();
        attr.addAll(attributeBean);
        intent.putParcelableArrayListExtra("attributeBean", attr);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * Called when a whole part is checked or unchecked. The part flag and every category flag
     * under it take the same value, then the right list is redrawn and the count recomputed.
     */
    @Override
    public void onChcek(boolean isSelect, int position) {
        mClassPaths.get(position).select = isSelect;
        if (mClassPaths != null) {
            for (int i = 0; i < mClassPaths.get(position).getCategory().size(); i++) {
                mClassPaths.get(position).getCategory().get(i).select = isSelect;
            }
        }
        rightAdapter.setData(mClassPaths);
        rightAdapter.notifyDataSetChanged();
        getSelectNum();
    }

    /**
     * Counts selected categories across all parts; the part-level flags are not counted.
     */
    private void getSelectNum() {
        mSelectNum = 0;
        for (int i = 0; i < mClassPaths.size(); i++) {
            for (int j = 0; j < mClassPaths.get(i).getCategory().size(); j++) {
                if (mClassPaths.get(i).getCategory().get(j).select)
                    mSelectNum++;
            }
        }
    }

    /**
     * Holds the activity only weakly, so once a finished activity has been collected the thread
     * posts nothing. Besides posting dealMerchartData to the UI thread, it does no work of its
     * own.
     */
    private static class MerchartDataThread extends Thread {
        WeakReference<MerchartAndCategActivity> mActivityRef;
        List<TypeArrayMerchart.PartsBean> mData;

        public MerchartDataThread(MerchartAndCategActivity activity, List<TypeArrayMerchart.PartsBean> data) {
            this.mActivityRef = new WeakReference<MerchartAndCategActivity>(activity);
            mData = data;
        }

        @Override
        public void run() {
            super.run();
            if (mActivityRef == null) {
                return;
            }
            final MerchartAndCategActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.dealMerchartData(mData);
                    }
                });
            }
        }
    }

    /**
     * Runs on the UI thread. mClassPaths is appended to, not cleared, and the adapter is
     * touched only inside runOnUiThread.
     */
    public void dealMerchartData(List<TypeArrayMerchart.PartsBean> data) {
        // Both index lists are rebuilt from scratch on each call.
        contentIndexes.clear();
        contentIndexes.add(String.valueOf(0));
        dIndexs.clear();

        // Each pass adds the full part count to size, and the last pass adds no offset. So for
        // three parts contentIndexes becomes 0, 3, 6 and dIndexs becomes 0, 1, 2.
        int size = 0;
        for (int i = 0; i < data.size(); i++) {
            int index = data.size();
            size += index;
            if (i != data.size() - 1) contentIndexes.add(String.valueOf(size));
            dIndexs.add(String.valueOf(i));
            mClassPaths.add(data.get(i));
        }
        // With preselected ids, each category's flag becomes whether its id is in secondType. A
        // part with no categories still counts as selected, because isSelect starts true and is
        // never cleared.
        if (secondType != null && secondType.length > 0) {
            for (int i = 0; i < mClassPaths.size(); i++) {
                List<TypeArrayMerchart.PartsBean.CategoryBean> list = mClassPaths.get(i).getCategory();
                boolean isSelect = true;// 一级选项数据里所有二级选项都是选中状态，则一级选项选中
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).select = inIntArray(list.get(j).getCategoryId(), secondType);
                    if (list.get(j).select == false) isSelect = false;

                }
                mClassPaths.get(i).select = isSelect;
            }
        }

        // When this method is already running on the UI thread, runOnUiThread runs the block at
        // once instead of posting it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rightAdapter.setData(mClassPaths);
                rightAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Linear search that stops at the first match; an empty array gives false.
     */
    private boolean inIntArray(int tag, int[] categoryId) {
        boolean isContain = false;
        for (int i = 0; i < categoryId.length; i++) {
            if (tag == categoryId[i]) {
                isContain = true;
                break;
            }
        }
        return isContain;
    }

}
