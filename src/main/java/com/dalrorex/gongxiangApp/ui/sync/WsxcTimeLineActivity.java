/*
 * Shows one Wsxc shop's product timeline in a pull-to-refresh list and lets the user sync or share
 * the selected products. The shop comes from a JSON intent extra. getWechatTimeLine pages through
 * products using the last item's time stamp, and the adapter holds both the list and the selection
 * that the click handlers read. A single share downloads one item's images and then hands the
 * local paths to CommonShareUtils. A batch share does the same item by item, and onResume drives
 * each next step through the static isShare flag and the shareWhich index.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.enums.InterfaceEnum;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.entity.WsxcTimeLineVO;
import com.dalrorex.gongxiangApp.ui.entity.WsxcUserVO;
import com.dalrorex.gongxiangApp.ui.main.CommonWebActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.DownImageUtils;
import com.dalrorex.gongxiangApp.util.DownloadImageListener;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.OkPost;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.widget.CustomLoadingDialog;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the DownloadImageListener only for batch shares; shareSingle passes its own anonymous
 * listener instead.
 */
public class WsxcTimeLineActivity extends BaseActivity implements DownloadImageListener {
    /**
     * Shop parsed from the "WsxcUserVO" extra; getWechatTimeLine reads its shop id for every
     * request.
     */
    private WsxcUserVO data;
    /**
     * Package-private so WsxcTimeLineActivity_ViewBinding can assign these views, and its unbind
     * sets them back to null.
     */
    TextView messageTitle;
    CheckBox selectAll;
    ListView lvDynamic;
    SmartRefreshLayout ptr;
    LinearLayout rlEmpty;
    TextView tvRight;
    private WsxcTimeLineAdapter adapter;
    /**
     * Set just before each request and read in its callbacks: true appends the response and keeps
     * the empty view hidden, false replaces the list.
     */
    private boolean isLoadMore = false;
    private CustomLoadingDialog dialog;
    /**
     * Index into batchShareData of the item being shared; onSuccess raises it after each share,
     * and shareBatch stops once it reaches the list size.
     */
    private int shareWhich = 0;
    private List<WsxcTimeLineVO> batchShareData;
    /**
     * True while a batch share runs. Being static, it is one value for every instance of this
     * activity. onResume reads it to continue the batch, and the loading dialog's button clears
     * it.
     */
    public static boolean isShare = false;
    private MaterialDialog commonDialog;
    /**
     * Kept as a field so the confirm listener in onViewClicked can hand the same maps to sync.
     */
    private List<Map<String, Object>> list;

    @Override
    public int intiLayout() {
        return R.layout.activity_wechat_time_line;
    }

    @Override
    public void initView() {
        tvRight.setVisibility(View.GONE);
        shareUtils = CommonShareUtils.getInstance(this);
        data = JsonUtils.parseObject(getIntent().getStringExtra("WsxcUserVO"), WsxcUserVO.class);
        if (data != null) {
            // Uses the remark as the title when it is not empty, otherwise the shop name.
            messageTitle.setText(StringUtils.isNotEmpty(data .getRemark()) ?
                    data .getRemark() : data .getShop_name());
        }
        dialog = new CustomLoadingDialog(this);
        dialog.setBtnListener(new CustomLoadingDialog.OnBtnListener() {
            @Override
            public void btnListener(View view) {
                // Clearing isShare ends the batch, because the next onResume then only dismisses
                // this dialog instead of calling shareBatch again.
                isShare = false;
            }
        });
        dialog.setBtn("下一款取消");
        adapter = new WsxcTimeLineAdapter(this);
        lvDynamic.setAdapter(adapter);
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh sends no last_time, so it fetches the first page and replaces the
                // list.
                rlEmpty.setVisibility(View.GONE);
                isLoadMore = false;
                getWechatTimeLine();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more sends the last item's time stamp so the request continues after what
                // is already shown.
                isLoadMore = true;
                getWechatTimeLine();
            }
        });
        // The posted autoRefresh fires onRefresh above, which makes the first load.
        firstRefreshing();
        selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The select-all box drives the adapter's selection, which the sync, edit and
                // batch-share buttons read.
                adapter.setSelectAll(isChecked);
            }
        });
        adapter.setListener(new WsxcTimeLineAdapter.OnMClickListener() {
            @Override
            public void tv_share(WsxcTimeLineVO timeLineVO) {
                shareSingle(timeLineVO);
            }
        });
    }


    private CommonShareUtils shareUtils;
    /**
     * Download callbacks counted for the current item; shareSingle and the batch flow both use it
     * and reset it before they start.
     */
    private int loaedCount = 0;

    /**
     * Downloads every image of one item while updating the progress text, then shares the local
     * files once the count reaches the image total. An item with no images stops here with a
     * message.
     */
    private void shareSingle(final WsxcTimeLineVO timeLineVO) {
        if (timeLineVO.getImgsSrc().size() <= 0) {
            showMessage("没有图片资源，无法分享");
            return;
        }
        DialogUtils.show(this);
        loaedCount = 0;
        new DownImageUtils(this, timeLineVO.getImgsSrc(), new DownloadImageListener() {
            @Override
            public void onSuccess(List<String> localResources) {
                try {
                    loaedCount++;
                    // Percent done, with the int cast dropping the fraction: 3 of 4 images gives 3
                    // / 4 * 100 = 75, and 1 of 3 gives 33.
                    int groupValue = (int) ((double) loaedCount / timeLineVO.getImgsSrc().size() * 100);
                    DialogUtils.setMessage("下载图片资源" + groupValue + "%");
                    // Earlier callbacks only update the progress text; the share happens once the
                    // count reaches the image total.
                    if (loaedCount >= timeLineVO.getImgsSrc().size()) {
                        share(localResources, timeLineVO);
                    }
                } catch (Exception e) {
                    DialogUtils.dismiss();
                    loaedCount = 0;
                    showMessage("下载失败，请重试");
                    e.printStackTrace();
                }
            }
        }).startDownLoad();
    }

    private void share(List<String> localResources, WsxcTimeLineVO timeLineVO) {
        // Sets the application-wide price to 0 before each share, as the batch path also does.
        SampleApplication.price = 0;
        shareUtils.shareToCircle(localResources, timeLineVO.getTitle());
        DialogUtils.dismiss();
    }


    /**
     * Scrolls to the top, then starts a refresh 100 ms later on ptr's message queue. A failed
     * scroll is only logged and does not stop the refresh.
     */
    public void firstRefreshing() {
        try {
            lvDynamic.setSelection(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }


    @Override
    public void initData() {

    }

    /**
     * Click targets are bound by WsxcTimeLineActivity_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_share:
                // Rebuilt on each click, one map per selected item, with price fixed to "0" and
                // the title sent as the description.
                list = new ArrayList<>();
                for (WsxcTimeLineVO item : adapter.getSelect()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", item.getGoods_id());
                    map.put("price", "0");
                    map.put("description", item.getTitle());
                    list.add(map);
                }
                if (list.size() == 0) {
                    MToastUtil.showBottomToast("请选择同步的商品！");
                    return;
                }
                // The second listener confirms: it dismisses the dialog and posts the list built
                // above.
                commonDialog = DialogUtil.
                        showCommonDialog(this, "", "确定同步" + list.size() + "件商品？"
                                , new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commonDialog.dismiss();
                                        sync(list);
                                    }
                                });
                commonDialog.show();
                break;
            case R.id.tv_sync_edit:
                // The selection goes to the edit screen as JSON. Request code 1 is matched in
                // onActivityResult to mark these items synced.
                List<WsxcTimeLineVO> select = adapter.getSelect1();
                if (select.size() == 0) {
                    MToastUtil.showBottomToast("请选择同步的商品！");
                    return;
                }
                Intent intent = new Intent(this, WechatBatchEditSyncActivity.class);
                intent.putExtra("WsxcSyncTimeLineList", JsonUtils.toJson(select));
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_erweima:
                startActivity(new Intent(this, RobotErweimaActivity.class));
                // The current screen closes after opening the QR-code screen.
                finish();
                break;
            case R.id.btn_share_batch:
                batchShareData = adapter.getSelect();
                if (batchShareData.size() == 0) {
                    MToastUtil.showBottomToast("请选择分享的商品！");
                    return;
                }
                // Starts a batch at the first selected item; each later item is triggered from
                // onResume.
                isShare = true;
                shareWhich = 0;
                shareBatch();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        if (requestCode == 1) {
            if (adapter.getSelect1() == null || adapter.getSelect1().size() == 0) {
                return;
            }
            for (int i = 0; i < adapter.getSelect1().size(); i++) {
                adapter.getSelect1().get(i).setMineHasSync("1");
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Loads one page of the shop's products. Whether it appends or replaces depends on isLoadMore,
     * and the empty view is shown only when a refresh yields nothing or fails.
     */
    private void getWechatTimeLine() {
        Type type = new TypeToken<List<WsxcTimeLineVO>>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        params.put("shopId", data.getShop_id());
        // last_time is sent only for a load-more with at least one item shown; otherwise the first
        // page is requested.
        if (adapter != null && adapter.getDatas() != null && adapter.getDatas().size() != 0 && isLoadMore) {
            params.put("last_time", adapter.getDatas().get(adapter.getDatas().size() - 1).getTime_stamp());
        }
        new OkPost<List<WsxcTimeLineVO>>(this, InterfaceEnum.WS_FIND_PRODUCT, type)
                .execute(params, new RequestCallback<List<WsxcTimeLineVO>>() {
                    @Override
                    public void parseNetworkResponse(JsonResultModel<List<WsxcTimeLineVO>> response) {
                        // Both finish calls run because this response may answer either a refresh
                        // or a load-more.
                        ptr.finishLoadMore();
                        ptr.finishRefresh();
                        if (response.isSuccess()) {
                            if (response.getData() == null || response.getData().size() == 0) {
                                adapter.notifyDataSetChanged();
                                // An empty page after load-more leaves the list as it is. Only a
                                // refresh clears it and shows the empty view.
                                if (!isLoadMore) {
                                    adapter.setDatas(new ArrayList<WsxcTimeLineVO>());
                                    rlEmpty.setVisibility(View.VISIBLE);
                                }
                            } else {
                                //数据加载完成
                                rlEmpty.setVisibility(View.GONE);
                                if (isLoadMore) {
                                    adapter.addDatas(response.getData());
                                } else {
                                    adapter.setDatas(response.getData());
                                }
                            }
                        } else {
                            // After a failed result a load-more keeps the current list; only a
                            // refresh shows the empty view.
                            if (!isLoadMore) {
                                rlEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);
                        ptr.finishLoadMore();
                        ptr.finishRefresh();
                        if (!isLoadMore) {
                            rlEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    /**
     * Posts the selected items' maps to the sync endpoint behind a progress dialog. On success it
     * marks the selection synced and offers a link to the shop page.
     */
    private void sync(final List<Map<String, Object>> list) {
        DialogUtils.show(this);
        new OkPost<Object>(this, InterfaceEnum.WS_SYNC_PRODUCTS, Object.class).execute(list, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> response) {
                DialogUtils.dismiss();
                if (response.isSuccess()) {
                    // Reads the adapter's selection when the response arrives, not the list that
                    // was posted.
                    for (int i = 0; i < adapter.getSelect().size(); i++) {
                        adapter.getSelect().get(i).setMineHasSync("1");
                    }
                    adapter.notifyDataSetChanged();
                    commonDialog = DialogUtil.showDialog(WsxcTimeLineActivity.this, "", "正在同步商品（" + list.size() + "件),同步产品数量越多需要时间越多,请耐心等待"
                            , "查看店铺"
                            , ""
                            , new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The cached login user's id goes to the web page as the uid
                                    // extra.
                                    LoginVO model = CacheUtils.getLoginVO();
                                    Intent intent = new Intent(WsxcTimeLineActivity.this, CommonWebActivity.class);
                                    intent.putExtra("uid", model.getUser().getId());
                                    intent.putExtra("jump_url", "http://gz.market.example/market/index.action?marketCode=gz#/productManager?uid=%s");
                                    startActivity(intent);
                                }
                            }
                            , new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commonDialog.dismiss();
                                }
                            });
                    commonDialog.show();
                } else {
                    MToastUtil.showBottomToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failed request only closes the progress dialog; the selection is not marked
                // synced.
                super.onFailure(e);
                DialogUtils.dismiss();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume; onSuccess sets it to true just before each batch share.
        SampleApplication.isAutoShare = false;
        // Returning from a share with isShare still set continues with the next item; otherwise
        // the loading dialog is closed.
        if (isShare) {
            shareBatch();
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Shares batchShareData item shareWhich. When no item is left, it closes the dialog, which
     * ends the batch.
     */
    private void shareBatch() {
        if (batchShareData != null && batchShareData.size() > shareWhich) {
            dialog.setMessage("正在分享第" + (shareWhich + 1) + "/" + batchShareData.size());
            dialog.show();
            loaedCount = 0;
            // This activity is the listener, so each download callback arrives in onSuccess below.
            new DownImageUtils(this, batchShareData.get(shareWhich).getImgsSrc(), this).startDownLoad();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onSuccess(List<String> localResources) {
        try {
            loaedCount++;
            if (loaedCount >= batchShareData.get(shareWhich).getImgsSrc().size()) {
                SampleApplication.isAutoShare = true;
                SampleApplication.price = 0;
                shareUtils.shareToCircle(localResources, batchShareData.get(shareWhich).getTitle());
                // Advances only after sharing; the next item starts when onResume calls shareBatch
                // again.
                shareWhich++;
            }
        } catch (Exception e) {
            // A failure resets the count but leaves shareWhich unchanged, so the batch stays on
            // the same item.
            loaedCount = 0;
            MToastUtil.showBottomToast("下载失败，请重试");
            e.printStackTrace();
        }
    }
}
