/*
 * Shows the invite-gift screen: it sets the page title, wires the back button and two action
 * buttons, and fills a vertical list with invite records fetched by a GET request. Records are
 * requested when the list is built in initData and again on every onResume. Each successful
 * non-empty response replaces the adapter's contents and the count label. The two buttons open the
 * traffic swap and share-app screens, and submitReport posts through OkPost and reports the
 * outcome by toast or dialog.
 */
package com.dalrorex.gongxiangApp.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.base.UniversalItemDecoration;
import com.dalrorex.gongxiangApp.enums.InterfaceEnum;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.adapter.InviteRecorderAdapter;
import com.dalrorex.gongxiangApp.ui.entity.InviteRecordBean;
import com.dalrorex.gongxiangApp.ui.setting.ShareAppActivity;
import com.dalrorex.gongxiangApp.ui.share.TrafficSwapActivity;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.OkPost;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class InviteGiftActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * InviteGiftActivity_ViewBinding assigns these view fields from the layout. They are null
     * until that binding runs and again after it is unbound.
     */
    TextView     tvRecordCount;
    RecyclerView rvInviteRecorder;
    TextView     tvNoRecorder;
    Button       trafficSwap;
    Button       nowInviting;
    TextView     messageTitle;
    ImageView     mBack;
    TextView      tvRight;
    private InviteRecorderAdapter mInviteAdapter;

    /**
     * Sets the header text, hides the right-hand header text and routes the three buttons to this
     * activity's onClick.
     */
    @Override
    public void initView() {
        messageTitle.setText("邀请有礼");
        tvRight.setVisibility(View.GONE);
        trafficSwap.setOnClickListener(this);
        nowInviting.setOnClickListener(this);
        mBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        initRecyclerView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onResume() {
        requestCheckIntegral();
        super.onResume();
    }

    /**
     * Dispatches by view id: the swap and invite buttons each start a new activity, the back icon
     * closes this one, and any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.traffic_swap:
                Intent intent = new Intent();
                intent.setClass(this, TrafficSwapActivity.class);
                startActivity(intent);
                break;
            case R.id.inviting_now:
                Intent i = new Intent();
                i.setClass(this, ShareAppActivity.class);
                startActivity(i);
                break;
            case R.id.iv_back:
               finish();
                break;
        }
    }

    /**
     * Builds the adapter before attaching it and before the first requestCheckIntegral, because
     * the response callback writes straight into mInviteAdapter's data list.
     */
    private void initRecyclerView() {
        mInviteAdapter = new InviteRecorderAdapter(R.layout.item_invite_recorder);
        mInviteAdapter.setOnItemChildClickListener(this);
        mInviteAdapter.setOnItemClickListener(this);
        rvInviteRecorder.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Every item except the last gets a transparent dp_3 offset below it. With 4 items,
        // positions 0 to 2 get the gap and position 3 gets null.
        rvInviteRecorder.addItemDecoration(new UniversalItemDecoration() {

            @Override
            public Decoration getItemOffsets(int position) {
                // The data size is read on every call, so after a refresh the row that is now last
                // loses its gap. An empty list gives -1, and no position qualifies.
                if (position < (mInviteAdapter.getData().size() - 1)) {
                    ColorDecoration decoration = new ColorDecoration();
                    decoration.bottom = getResources().getDimensionPixelOffset(R.dimen.dp_3);
                    decoration.decorationColor = Color.TRANSPARENT;
                    return decoration;
                } else {
                    return null;
                }
            }
        });
        rvInviteRecorder.setAdapter(mInviteAdapter);
        // Nested scrolling is turned off so the list scrolls with its parent. A fixed size is
        // declared so adapter updates do not resize the RecyclerView itself.
        rvInviteRecorder.setNestedScrollingEnabled(false);
        rvInviteRecorder.setHasFixedSize(true);
        requestCheckIntegral();
    }


    /**
     * 提交举报
     */
    public void submitReport() {
        // The request body is an empty map. Success shows a toast and a server-side error shows
        // its message in a dialog, while a transport failure is only printed to the stack trace.
        HashMap<String, String> requestParams = new HashMap<>();
        OkPost<Object> okPost = new OkPost<>(this, InterfaceEnum.WX_DELETE_BY_NAME, Object.class);
        okPost.execute(requestParams, new RequestCallback<Object>() {

            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonResultModel) {
                if (jsonResultModel.isSuccess()) {
                    MToastUtil.showBottomToast("提交成功!");
                } else {
                    DialogUtils.showDialog(InviteGiftActivity.this, jsonResultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Fetches the invite records as a typed list. Only a non-empty result updates the count label
     * and the rows.
     */
    private void requestCheckIntegral() {
        OkGet<List<InviteRecordBean>> ok = new OkGet<>(this);
        // The head URL already ends in a slash, so the relative path is appended directly, and the
        // market code is fixed in the query string.
        String url = MainConstant.GXHY_HEAD_URL + "exchange/invitedrecord?marketCode=gz";
        // The anonymous TypeReference subclass keeps the generic element type, so fastjson can
        // build InviteRecordBean objects rather than generic maps.
        Type t = new TypeReference<List<InviteRecordBean>>() {
        }.getType();
        ok.getString(url, t, new RequestCallback<List<InviteRecordBean>>() {

            @Override
            public void parseNetworkResponse(JsonResultModel<List<InviteRecordBean>> jsonResultModel) {
                // An empty result leaves the previous count text and rows untouched. With 3
                // records, the label reads the prefix followed by 3 and the adapter holds exactly
                // those 3.
                if (jsonResultModel.getData().size() > 0) {
                    tvRecordCount.setText("邀请记录 " + jsonResultModel.getData().size());
                    // Clearing before addAll makes each refresh replace rather than append, so
                    // repeated onResume calls do not duplicate rows.
                    mInviteAdapter.getData().clear();
                    mInviteAdapter.getData().addAll(jsonResultModel.getData());
                    mInviteAdapter.notifyDataSetChanged();
                }
            }

            // After the base callback's own handling, the exception message is shown as a bottom
            // toast.
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_invite;
    }

    /**
     * Item and child clicks are registered on the adapter in initRecyclerView, but both handlers
     * are empty, so taps on rows have no effect.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

}
