/*
 * Shows a two-pane picker: the left list holds types, the right list holds each type's part groups
 * with a three-column grid of categories, and choosing a category and then a crowd returns both to
 * the caller with result code 1. requestTypeArr takes the type data from the cache or the network,
 * fills the left adapter and hands the types to a worker thread. The worker flattens all parts
 * into one right-hand list plus two index tables, set on the UI thread. Left clicks read
 * contentIndexes to scroll the right list; right scrolling reads dIndexs to set currentPosition,
 * which decides the highlighted left row.
 */
package com.dalrorex.gongxiangApp.shuaxuan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.shuaxuan.joinstoreadapter.CrowdAdapter;
import com.dalrorex.gongxiangApp.shuaxuan.joinstoreadapter.DetailCategoryAdapter;
import com.dalrorex.gongxiangApp.shuaxuan.joinstoreadapter.MerCategoryAdapter;
import com.dalrorex.gongxiangApp.shuaxuan.joinstoreadapter.MerchartClassifyAdapter;
import com.dalrorex.gongxiangApp.ui.entity.TypeArraysMerchart;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.widget.CrowdDialog;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 美品 分类
 */
public class MerchartCategoryActivity extends Activity {
    /**
     * The left list shows one row per type and the right list one row per part group; both
     * adapters start over leftList and mClassPaths in onCreate and get their real data later
     * through setData.
     */
    RecyclerView leftRecycle;
    RecyclerView rightRecycle;
    MerchartClassifyAdapter leftAdapter;
    MerCategoryAdapter rightAdapter;
    // 左边类型集合
    List<TypeArraysMerchart.TypeBean> leftList = new ArrayList<>();
    // 记录左边每个条目的位置
    private List<String> contentIndexes = new ArrayList<>();
    // 右边类型明细集合
    List<TypeArraysMerchart.TypeBean.PartsBean> mClassPaths = new ArrayList<>();
    private List<TypeArraysMerchart.TypeBean.PartsBean.CategoryBean> mCategorys = new ArrayList<>();
    // 人群
    private List<TypeArraysMerchart.CrowdBean> mCrowds;
    // 左边adapter position
    int currentPosition=0;
    // 记录左边与右边
    private List<String> dIndexs = new ArrayList<>();// 右键第一个条目在大类中最相互关系
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.merchart_classify1);
        leftRecycle = (RecyclerView) findViewById(R.id.merchart_left_recycle);
        rightRecycle=(RecyclerView) findViewById(R.id.merchart_right_recycle);

        leftRecycle.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        rightRecycle.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));

        leftAdapter=new MerchartClassifyAdapter(this,R.layout.merchart_item_left1,leftList);
        leftRecycle.setAdapter(leftAdapter);
        rightAdapter =new MerCategoryAdapter(this,R.layout.merchart_item_category1,mClassPaths);
        rightRecycle.setAdapter(rightAdapter);
        //请求地址
        requestTypeArr();
        leftAdapter.setCallBack(new MerchartClassifyAdapter.CallBack() {
            @Override
            public <T> void convert(MerchartClassifyAdapter.XuanWQViewHolder viewHolder, T data, int position) {
             LinearLayout all=(LinearLayout) viewHolder.getView(R.id.item_main_left_layout);
                TextView title=(TextView) viewHolder.getView(R.id.item_main_left_type);
                title.setText(((TypeArraysMerchart.TypeBean)data).getTypeName());
                // Only the row equal to currentPosition is white with the accent text color; every
                // other row is grey with dark text, so one row is highlighted after each full
                // refresh.
                if (position==currentPosition){
                    all.setBackgroundColor(Color.WHITE);
                    title.setTextColor(getResources().getColor(R.color.colorAccent));
                }else {
                    all.setBackgroundColor(0xffeeeeee);
                    title.setTextColor(Color.DKGRAY);
                }
            }
        });
        leftAdapter.setOnItemClickListner(new MerchartClassifyAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
        // contentIndexes maps a left position to the first right row of that type: with types
        // holding 3, 2 and 4 parts it is [0, 3, 5], so tapping the second type scrolls the right
        // list to row 3 and puts that group's header at the top. It is empty until the worker's
        // results arrive.
        int contextPostion = Integer.parseInt(contentIndexes.get(position));
                ((LinearLayoutManager) rightRecycle.getLayoutManager()).scrollToPositionWithOffset(contextPostion, 0);
                currentPosition = position;
                leftAdapter.notifyDataSetChanged();
            }
        });

        rightAdapter.setCallBack(new MerCategoryAdapter.CallBack() {
            @Override
            public <T> void convert(MerCategoryAdapter.ViewHolder viewHolder, T data, int position) {
                // Each right row is one part group: its name goes to the header text and its inner
                // grid gets a new adapter every time the row is bound.
                TypeArraysMerchart.TypeBean.PartsBean item = (TypeArraysMerchart.TypeBean.PartsBean) data;
                viewHolder.setText(item.getPartsName());
                RecyclerView rv = (RecyclerView) viewHolder.getView(R.id.item_main_right_recycle);
                updateDetailsRecycle(rv, item, position);
            }
        });
        // 右边recyclerview 滚动事件监听
        rightRecycle.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                if (rightRecycle.getChildCount() > 1) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rightRecycle.getLayoutManager();
                    LinearLayoutManager leftLayoutManager = (LinearLayoutManager) leftRecycle.getLayoutManager();
                    // dIndexs maps a right row to its type: for parts 3, 2 and 4 it is
                    // [0,0,0,1,1,2,2,2,2], so a first visible right row of 4 selects type 1.
                    currentPosition = Integer.parseInt(dIndexs.get(layoutManager.findFirstVisibleItemPosition()));
                    // The left list moves only when the selected type lies above its first or
                    // below its last visible row, and then scrolls that type to the top; otherwise
                    // only the highlight changes.
                    if (leftLayoutManager.findFirstVisibleItemPosition() > currentPosition) {
                        leftLayoutManager.scrollToPositionWithOffset(currentPosition, 0);
                    } else if (leftLayoutManager.findLastVisibleItemPosition() < currentPosition) {
                        leftLayoutManager.scrollToPositionWithOffset(currentPosition, 0);
                    }
                    leftAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Fills one part group's inner grid with a new DetailCategoryAdapter over the group's
     * categories in three columns; tapping a category opens the crowd dialog.
     */
    public void updateDetailsRecycle(RecyclerView rv, TypeArraysMerchart.TypeBean.PartsBean data, int position) {
        DetailCategoryAdapter adapter = new DetailCategoryAdapter(MerchartCategoryActivity.this, R.layout.merchart_item_detail1, data.getCategory());

        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListner(new DetailCategoryAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(View view, int position) {
                // Inside this listener position is the tapped category's index within the group,
                // shadowing the method's row position; it picks the category returned to the
                // caller.
                final CrowdDialog dialog = new CrowdDialog(MerchartCategoryActivity.this, R.style.MerchartDialog);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                ListView list = (ListView) dialog.findViewById(R.id.lv_crowd);
                List<TypeArraysMerchart.CrowdBean> crowds = mCrowds;
                list.setAdapter(new CrowdAdapter(MerchartCategoryActivity.this,crowds));
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                        Intent intent = new Intent();
                        // The category is taken by its index in the group and the crowd by the
                        // tapped dialog row; both travel as Serializable extras under the keys
                        // category and crowd.
                        intent.putExtra("category", (Serializable) data.getCategory().get(position));
                        intent.putExtra("crowd", (Serializable) mCrowds.get(pos));
                        // The caller receives result code 1 with these extras; the dialog is
                        // cancelled before the activity finishes.
                        setResult(1, intent);
                        dialog.cancel();
                        finish();
                }
                });
            }
        });
    }

    /**
     * Queries the server when the stored hour of day differs from the current one or nothing is
     * cached, otherwise uses the cached object; both paths store the crowds, fill the left adapter
     * and start the worker.
     */
    private void requestTypeArr() {
        CacheUtils.getLoginVO();
        int daySF = DataHelper.getIntergerSF(this, "IS_SYSTEM_TIME_DAY");
        // HOUR_OF_DAY runs 0 to 23: stored 9 and now 10 refetches, while stored 9 and now 9, even
        // on another day, reuses the cache.
        int currentDay = (Calendar.getInstance()).get(Calendar.HOUR_OF_DAY);
        TypeArraysMerchart typeList = CacheUtils.getTypesMerchart();
        if (daySF != currentDay || typeList == null || typeList.equals("")) {
            // The hour is stored before the request runs, so after a failed request a cached copy,
            // if any, is used for the rest of that hour.
            DataHelper.setIntergerSF(this, "IS_SYSTEM_TIME_DAY", currentDay);
           String url="https://gz.market.example/marketTypeStore/getAllTypeAndCrowd.action?marketCode=gz";
            new OkGet<TypeArraysMerchart>(this).getString(url,
                    new TypeReference<TypeArraysMerchart>() {
                    }.getType(), new RequestCallback<TypeArraysMerchart>() {


                        @Override
                        public void parseNetworkResponse(JsonResultModel<TypeArraysMerchart> response) {
                            // Only a success flag with non-null data updates the cache and the
                            // screen; success without data or a failure shows a toast and leaves
                            // both lists as they were.
                            if (response.isSuccess()) {
                                if (response.getData() != null) {
                                    CacheUtils.saveTypesMerchart(response.getData());
                                    mCrowds=response.getData().getCrowd();
                                    leftAdapter.setData(response.getData().getType());
                                    leftAdapter.notifyDataSetChanged();
                                    MerchartDataThread dealThread = new MerchartDataThread(MerchartCategoryActivity.this, response.getData().getType());
                                    dealThread.start();
                                } else {
                                    MToastUtil.showBottomToast("没有数据");
                                }
                            } else {
                                MToastUtil.showBottomToast(response.getMsg());
                            }
                            mCategorys.clear();
                        }

                        @Override
                        public void onFailure(Exception call) {
                            super.onFailure(call);
                            MToastUtil.showBottomToast(call.getMessage());
                        }

                    });


        } else {
            mCrowds=typeList.getCrowd();
            leftAdapter.setData(typeList.getType());
            leftAdapter.notifyDataSetChanged();
            MerchartDataThread dealThread = new MerchartDataThread(MerchartCategoryActivity.this, typeList.getType());
            dealThread.start();
        }
    }

    // 美品类型数据处理工作线程
    private static class MerchartDataThread extends Thread {
        /**
         * Held weakly so the thread does not keep a finished activity in memory; run does nothing
         * once the activity has been collected.
         */
        WeakReference<MerchartCategoryActivity> mActivityRef;
        List<TypeArraysMerchart.TypeBean> mData;

        public MerchartDataThread(MerchartCategoryActivity activity, List<TypeArraysMerchart.TypeBean> data) {
            mActivityRef = new WeakReference<MerchartCategoryActivity>(activity);
            mData = data;
        }

        @Override
        public void run() {
            super.run();
            if (mActivityRef == null) {
                return;
            }
            if (mActivityRef.get() != null) {
                mActivityRef.get().dealMerchartData(mData);
            }
        }
    }

    /**
     * Runs on the worker thread and builds only local lists there; the shared fields change
     * afterwards on the UI thread, where the listeners read them.
     */
    public void dealMerchartData(List<TypeArraysMerchart.TypeBean> data) {
        final List<String> contents = new ArrayList<>();
        // contents starts at 0 and gets the running part count after every type except the last,
        // so it has one entry per type: parts 3, 2 and 4 give [0, 3, 5]. With no types it is just
        // [0].
        contents.add(String.valueOf(0));
        final List<String> indexs = new ArrayList<>();
        final List<TypeArraysMerchart.TypeBean.PartsBean> classPaths = new ArrayList<>();
        int sum = 0;
        List<TypeArraysMerchart.TypeBean.PartsBean> paths = null;
        TypeArraysMerchart.TypeBean pathTypes = null;
        for (int i = 0; i < data.size(); i++) {
            pathTypes = data.get(i);
            paths = pathTypes.getParts();
            sum += pathTypes.getParts().size();
            if (i != data.size() - 1) {
                contents.add(String.valueOf(sum));
            }
            for (int j = 0; j < pathTypes.getParts().size(); j++) {
                // Each part adds its type index to indexs and itself to classPaths, so both lists
                // keep the same length and order.
                indexs.add(String.valueOf(i));
                classPaths.add(paths.get(j));

            }
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The index tables are cleared and refilled, while mClassPaths is appended to and
                // then handed to the right adapter, followed by a full refresh.
                contentIndexes.clear();
                contentIndexes.addAll(contents);
                dIndexs.clear();
                dIndexs.addAll(indexs);
                mClassPaths.addAll(classPaths);
                rightAdapter.setData(mClassPaths);
                rightAdapter.notifyDataSetChanged();
            }
        });
    }
}
