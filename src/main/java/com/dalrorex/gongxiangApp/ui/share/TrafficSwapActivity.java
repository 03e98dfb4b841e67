/*
 * Shows the current points and a list of exchange records, and lets the user submit an amount of
 * points to exchange. initData wires the refresh layout and the record list, then fetches points
 * and records with a GET; submit posts the typed amount and, on success, clears the input and runs
 * the same fetch again so both labels and the list reflect the exchange. The view fields are
 * assigned by TrafficSwapActivity_ViewBinding, which also sends taps on the back arrow and the
 * exchange button to onViewClicked. Pull-to-refresh and load-more end at once without fetching.
 */
package com.dalrorex.gongxiangApp.ui.share;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.base.UniversalItemDecoration;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.adapter.RedemptRecordAdapter;
import com.dalrorex.gongxiangApp.ui.entity.CheckIntegBean;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 流量互换
 */
public class TrafficSwapActivity extends BaseActivity implements
		BaseQuickAdapter.OnItemChildClickListener,
		BaseQuickAdapter.OnItemClickListener {


	/**
	 * Left package-visible so TrafficSwapActivity_ViewBinding can assign these fields.
	 */
	ImageView mBack;
	TextView messageTitle;
	TextView tvRight;
	TextView tvCurPoints;//当前积分
	EditText etIntegral;//输入的积分
	Button btnNewRedeem;//新建兑换
	TextView tvRecordCount;//兑换记录条数
	RecyclerView rvRedemptRecord;//兑换记录列表
	TextView tvPrompt;
	NestedScrollView scrollView;
	SmartRefreshLayout ptr;


	private RedemptRecordAdapter mAdapter;


	@Override
	public int intiLayout() {
		return R.layout.activity_traffic_swap;
	}

	@Override
	public void initView() {
		// Title and prompt are fixed strings, and the right-hand header text is hidden on this
		// screen.
		messageTitle.setText("流量互换");
		tvRight.setVisibility(View.GONE);
		tvPrompt.setText("好的产品需要您的分享，只要您邀请好友注册登录，即可获得邀请积分+1，获得积分后可以通过流量互换换取真实客户。\n\n 1个邀请积分可以换取2个新注册用户的关注（保证是刚刚注册登录的真实用户）\n\n 商家可以直接在共享货源看到关注记录，普通用户可以在自动转发APP内看到关注消息，并且与他聊天，吸引他成为你的代理。");

	}

	@Override
	public void initData() {
		// initRecyclerView must run before requestCheckIntegral, because the response handler
		// writes into mAdapter.
		initPtr();
		initRecyclerView();
		requestCheckIntegral();
	}

	private void initPtr() {
		// Both callbacks stop the refresh and load-more indicators right away, so neither gesture
		// reloads data.
		ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				ptr.finishRefresh();
				ptr.finishLoadMore();
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				ptr.finishRefresh();
				ptr.finishLoadMore();
			}


		});
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				this.finish();
				break;
			case R.id.btn_new_redeem:
				// Any non-empty text is submitted exactly as typed; no numeric check happens here.
				if(etIntegral.getText().toString()!=null&&!etIntegral.getText().toString().equals("")){
					submit();
				}
				break;
		}
	}

	private void initRecyclerView() {

		mAdapter = new RedemptRecordAdapter(R.layout.item_redempt_record);
		mAdapter.setOnItemChildClickListener(this);
		mAdapter.setOnItemClickListener(this);
		rvRedemptRecord.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
		// Every record except the last gets a transparent right offset of the dp_3 dimension;
		// returning null for the last adds none.
		rvRedemptRecord.addItemDecoration(new UniversalItemDecoration() {
			@Override
			public Decoration getItemOffsets(int position) {
				if (position < mAdapter.getData().size() - 1) {
					ColorDecoration decoration = new ColorDecoration();
					decoration.right = getResources().getDimensionPixelOffset(R.dimen.dp_3);
					decoration.decorationColor = Color.TRANSPARENT;
					return decoration;
				}else {
					return null;
				}

			}
		});
		rvRedemptRecord.setAdapter(mAdapter);
		// Lets the surrounding NestedScrollView do the scrolling instead of the list.
		rvRedemptRecord.setNestedScrollingEnabled(false);
		rvRedemptRecord.setHasFixedSize(true);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

	}

	private void requestCheckIntegral(){
		OkGet<CheckIntegBean> okGet=new OkGet<>(this);
		okGet.getString("https://api.example/exchange/integral?marketCode=gz", new TypeReference<CheckIntegBean>(){}.getType(),new RequestCallback<CheckIntegBean>() {
			@Override
			public void parseNetworkResponse(JsonResultModel<CheckIntegBean> response) {
				// A null payload leaves the labels and list untouched. Otherwise the adapter's
				// list is cleared and refilled, so a repeat fetch replaces records instead of
				// duplicating them, and the count label uses that same list's size.
				if (response.getData()!=null){
					 List<CheckIntegBean.LogsBean> dataList=response.getData().getLogs();
					mAdapter.getData().clear();
					mAdapter.getData().addAll(dataList);
					mAdapter.notifyDataSetChanged();
					tvCurPoints.setText("当前积分："+response.getData().getIntegral());
					tvRecordCount.setText("兑换记录 "+dataList.size());
				}
			}
			@Override
			public void onFailure(Exception ex) {
				super.onFailure(ex);
				// Shows the exception message as a toast; the screen keeps its previous values.
				MToastUtil.showBottomToast(ex.getMessage());
			}
		});
	}

	public void submit() {

		Map<String ,Object> param=new HashMap<>();
		// The amount is sent as the raw text string under the integral key.
		param.put("integral",etIntegral.getText().toString());
		OkPost<Object>  okPost=new OkPost<>(this,"http://api.example/exchange/exchangeLog?marketCode=gz", new TypeReference<Object>(){}.getType());
		okPost.setAes(true);
		okPost.setCbc(false);
		okPost.execute(param,new RequestCallback<Object>() {
			@Override
			public void parseNetworkResponse(JsonResultModel<Object> response) {
				// Only on success is the input cleared and the data reloaded; otherwise the
				// response message is shown and the typed amount stays in the field.
				if (response.isSuccess()){
					etIntegral.getText().clear();
					MToastUtil.showBottomToast("兑换成功！！！");
					requestCheckIntegral();
				}else {
					MToastUtil.showBottomToast(response.getMsg());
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
