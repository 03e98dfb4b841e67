/*
 * Lists system or merchant notifications in pages, chosen by the intent's "position" extra (0
 * means system). On open it clears the matching unread-dot preference and posts a FocusRedEvent.
 * requestData posts the page index, the page size and the type, then appends the rows to
 * systemNotifications. The adapter reads that same list, so each append only needs
 * notifyDataSetChanged. Pull-to-refresh empties the list and restarts at page 0, and load-more
 * asks for page mIndex.
 */
package com.dalrorex.gongxiangApp.ui.notice;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.event.FocusRedEvent;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.entity.SystemNotification;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.hyphenate.easeui.utils.EaseUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SystemNotificationActivity extends BaseActivity {
    @BindView(R.id.tv_view_back)
    ImageView mBack;

    @BindView(R.id.tv_title_right)
    TextView tvRight;

    @BindView(R.id.tv_view_title)
    TextView messageTitle;

    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R.id.ptr)
    SmartRefreshLayout ptr;

    private SystemNotificationAdapter systemNotificationAdapter;

    private List<SystemNotification> systemNotifications = new ArrayList<>();
    /**
     * mIndex is the next page to request. It starts at 0 and grows only when a non-empty page
     * arrives.
     */
    private int mIndex;
    /**
     * mType chooses the dot flag and the title here, and it is also sent to the server as "type".
     */
    private int mType; //0 系统消息 1 商家消息

    @Override
    public int intiLayout() {
        return R.layout.activity_system_notification;
    }

    @Override
    public void initView() {
        // Only 0 counts as system messages; any other value clears "tvStoreDot" and uses the
        // merchant title.
        mType=getIntent().getIntExtra("position",0);
       if(mType==0){
           EaseUtils.setBooleanSF(this, "tvSystemDot", false);
       }else{
           EaseUtils.setBooleanSF(this, "tvStoreDot", false);
       }
        EventBus.getDefault().post(new FocusRedEvent());
        messageTitle.setText(mType==0?"系统消息":"商家消息");

        tvRight.setVisibility(View.GONE);
        rvNotice.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        systemNotificationAdapter = new SystemNotificationAdapter(this, systemNotifications);
        rvNotice.setAdapter(systemNotificationAdapter);
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(mIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // The list is reset and the adapter notified before the request, so rows from
                // before the refresh never mix with the new page 0.
                mIndex = 0;
                systemNotifications.clear();
                systemNotificationAdapter.notifyDataSetChanged();
                requestData(mIndex);
            }
        });
    }

    @Override
    public void initData() {
        // The first load uses mIndex, which is still 0 here.
        requestData(mIndex);
    }

    private void requestData(int pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(pageIndex));
        // Pages hold 10 items. For example, after two non-empty pages mIndex is 2, so the next
        // load-more asks for pageIndex 2.
        params.put("pageSize", String.valueOf(10));
        params.put("type", String.valueOf(mType));
        OkPost<List<SystemNotification>> okPost = new OkPost<>(this,
                "https://api.market.example/market/findMarketMsg.action?marketCode=gz", new TypeReference<List<SystemNotification>>() {
        }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<List<SystemNotification>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<SystemNotification>> jsonResultModel) {
                try {
                    // If getData() returns null, the resulting exception goes to the catch below,
                    // which only stops the spinners.
                    if (jsonResultModel.getData().size() > 0) {
                        systemNotifications.addAll(jsonResultModel.getData());
                        mIndex++;
                        // Refresh-layout and adapter updates are posted to the UI thread. Both
                        // finish calls run because one callback serves refresh and load-more
                        // alike.
                        SystemNotificationActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ptr.finishRefresh();
                                ptr.finishLoadMore();
                                systemNotificationAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        SystemNotificationActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ptr.finishRefresh();
                                ptr.finishLoadMore();
                                MToastUtil.showBottomToast("没有更多数据了");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    SystemNotificationActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ptr.finishRefresh();
                            ptr.finishLoadMore();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ptr.finishRefresh();
                ptr.finishLoadMore();
                // The exception's message is shown as a bottom toast.
                MToastUtil.showBottomToast(e.getMessage());
            }
        });

    }

    @OnClick(R.id.tv_view_back)
    public void onViewClicked() {
        // The back arrow goes through onBackPressedSupport instead of finishing the activity
        // directly.
        onBackPressedSupport();
    }
}
