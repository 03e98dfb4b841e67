/*
 * Shows a paged list of timeline posts for the account passed in as a JSON intent extra. From that
 * list the user can sync selected posts to a shop, open a batch-edit screen, or share posts one at
 * a time or in a batch. Pull-to-refresh and load-more both go through getWechatTimeLine, which
 * replaces or appends rows according to isLoadMore and page. A batch share downloads the pictures
 * for batchShareData[shareWhich], and onSuccess shares them and advances shareWhich. onResume then
 * calls shareBatch again while the static isShare flag is still true. The counter loaedCount is
 * shared by the single and batch share paths, and each path resets it before it starts a download.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.enums.InterfaceEnum;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.entity.WechatSyncListVO;
import com.dalrorex.gongxiangApp.ui.entity.WechatTimeLineVO;
import com.dalrorex.gongxiangApp.ui.main.CommonWebActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.DownTimeLinePicUtils;
import com.dalrorex.gongxiangApp.util.DownloadListener;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.OkPost;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.widget.CustomDialog;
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
 * 微信商品进入
 */

public class WechatTimeLineActivity extends BaseActivity implements DownloadListener {


    @BindView(R.id.messageTitle)
    TextView messageTitle;
    @BindView(R.id.selectAll)
    CheckBox selectAll;
    @BindView(R.id.lv_dynamic)
    ListView lvDynamic;
    @BindView(R.id.ptr)
    SmartRefreshLayout ptr;
    @BindView(R.id.rl_empty)
    LinearLayout rlEmpty;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private WechatTimeLineAdapter adapter;
    /**
     * Holds one {"id": ...} map per selected post for the confirm dialog's sync call, and is
     * rebuilt on every btn_share click.
     */
    private List<Map<String, Object>> list;


    /**
     * Read by the response callback to choose between appending and replacing rows, and to decide
     * whether a failure rolls page back.
     */
    private boolean isLoadMore = false;//是否是加载更多
    /**
     * Zero-based page index sent as "index". Load-more increments it before the request, and a
     * failed load-more decrements it so the same page is requested again next time.
     */
    private int page = 0;

    /**
     * Account parsed from the intent extra; its user name is the "name" parameter of the list and
     * sync-today requests.
     */
    private WechatSyncListVO data;

    @Override
    public int intiLayout() {
        return R.layout.activity_wechat_time_line;
    }

    @Override
    public void initData() {

    }


    /**
     * 批量分享数据
     */
    private List<WechatTimeLineVO> batchShareData;
    /**
     * Index into batchShareData of the post being shared. onSuccess advances it only after the
     * share has been handed off.
     */
    private int shareWhich = 0;//当前分享第几个
    /**
     * Static, so the value is shared across instances of this screen. Batch start sets it to true,
     * and the progress dialog's button sets it to false so onResume stops advancing.
     */
    public static boolean isShare;//是否继续批量分享

    @Override
    public void initView() {
        // Must be assigned before any share path runs, because both share and onSuccess call
        // shareToCircle on it.
        shareUtils = CommonShareUtils.getInstance(this);
        data = JsonUtils.parseObject(getIntent().getStringExtra("WechatSyncListVO"), WechatSyncListVO.class);
        if (data != null)
            messageTitle.setText(StringUtils.isNotEmpty(data.getRemark()) ? data.getRemark() : data.getNick_name());
        dialog = new CustomLoadingDialog(this);
        // Pressing the dialog's button does not abort the current download. It only clears
        // isShare, so the next onResume closes the dialog instead of starting the next post.
        dialog.setBtnListener(new CustomLoadingDialog.OnBtnListener() {
            @Override
            public void btnListener(View view) {
                isShare = false;
            }
        });
        dialog.setBtn("下一款取消");
        // tv_right is routed to the same branch as btn_share_batch in onViewClicked, so this label
        // is a second batch-share trigger.
        tvRight.setText("批量分享");
        tvRight.setTextColor(getResources().getColor(R.color.common_green));
        adapter = new WechatTimeLineAdapter(this);
        lvDynamic.setAdapter(adapter);

        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                page++;
                getWechatTimeLine();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh hides the empty view and restarts at page 0, so the callback replaces
                // the adapter data instead of appending.
                rlEmpty.setVisibility(View.GONE);
                isLoadMore = false;
                page = 0;
                getWechatTimeLine();
            }
        });


        /**
         * 首次自动刷新
         */
        firstRefreshing();


        selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adapter.setSelectAll(isChecked);
            }
        });

        // Each row's own share button bypasses the selection and shares that single post.
        adapter.setListener(new WechatTimeLineAdapter.OnMClickListener() {
            @Override
            public void tv_share(WechatTimeLineVO timeLineVO) {
                shareSingle(timeLineVO);
            }
        });
    }


    /**
     * 单个分享
     */
    private void shareSingle(WechatTimeLineVO timeLineVO) {
        // The download callback is counted as one loaded picture per call. The share starts only
        // when the count reaches getPicCount, using the path list passed with that final call.
        DialogUtils.show(this);
        loaedCount = 0;
        new DownTimeLinePicUtils(this, timeLineVO, new DownloadListener() {
            @Override
            public void onSuccess(List<String> picPathList) {
                try {
                    loaedCount++;
                    double v = loaedCount;
                    double t = timeLineVO.getPicCount();
                    // The count and total are converted to doubles so the division is not integer
                    // division. For example, 2 loaded of 5 gives 0.4 × 100, which is 40%.
                    int percent = (int) (v / t * 100);
                    DialogUtils.setMessage("下载图片资源" + percent + "%");
                    if (loaedCount >= timeLineVO.getPicCount()) {
                        share(timeLineVO, picPathList);
                    }
                } catch (Exception e) {
                    // Any exception while counting or sharing closes the progress dialog and
                    // resets the counter, so a retry starts from zero.
                    DialogUtils.dismiss();
                    loaedCount = 0;
                    showMessage("下载失败，请重试");
                    e.printStackTrace();
                }
            }
        }).startLoad();

    }

    /**
     * 分享到朋友圈
     */
    private void share(WechatTimeLineVO timeLineVO, List<String> picPathList) {
        for (String picPath : picPathList) {
            Log.i("picPath", picPath);
        }
        // The price is cleared to 0 before each share, as the batch path also does.
        SampleApplication.price = 0;
        shareUtils.shareToCircle(picPathList, timeLineVO.getContent());
        DialogUtils.dismiss();
    }

    /**
     * Progress dialog used only by the batch share. The single share uses DialogUtils instead.
     */
    private CustomLoadingDialog dialog;

    private int loaedCount = 0;//已经加载图片的个数

    /**
     * 首次自动刷新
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
        }, 100L);
    }

    @OnClick({R.id.btn_share, R.id.tv_sync_edit, R.id.tv_erweima, R.id.btn_share_batch, R.id.tv_right, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share: {
                // Builds the request body from the adapter's selection. For example, selected ids
                // 7 and 9 become [{"id":7},{"id":9}].
                list = new ArrayList<>();
                List<WechatTimeLineVO> timeLineVOList = adapter.getSelect();
                Map<String, Object> mapSingle;
                for (WechatTimeLineVO timeLineVO : timeLineVOList) {
                    mapSingle = new HashMap<>();
                    mapSingle.put("id", timeLineVO.getId());
                    list.add(mapSingle);
                }
                if (list.size() == 0) {
                    MToastUtil.showBottomToast("请选择同步的商品！");
                } else {
                    new CustomDialog.Builder(this)
                            .setMsg("确定同步" + list.size() + "件商品？")
                            .setPositiveStr("确定", new CustomDialog.OnPositiveListener() {
                                @Override
                                public void onPositiveListener(View view) {
                                    sync(list);
                                }
                            }).setNegativeStr("取消", null)
                            .show();
                }
                break;
            }
            case R.id.tv_sync_edit: {
                // Uses getSelect1 rather than getSelect. onActivityResult marks this same list as
                // synced when request code 1 returns.
                List<WechatTimeLineVO> timeLineVOList = adapter.getSelect1();
                if (timeLineVOList.size() == 0) {
                    MToastUtil.showBottomToast("请选择同步的商品！");
                } else {
                    Intent intent = new Intent(this, WechatBatchEditSyncActivity.class);
                    intent.putExtra("WechatSyncTimeLineList", JsonUtils.toJson(timeLineVOList));
                    startActivityForResult(intent, 1);
                }
                break;
            }
            case R.id.tv_erweima: {
                Intent intent = new Intent(this, RobotErweimaActivity.class);
                startActivity(intent);
                // This screen closes after the QR screen is opened.
                finish();
                break;
            }
            case R.id.tv_right:
            case R.id.btn_share_batch: {
                // Takes the current selection as the batch and starts at index 0. Later selection
                // changes do not affect a batch that is already running.
                batchShareData = adapter.getSelect();
                if (batchShareData.size() == 0) {
                    MToastUtil.showBottomToast("请选择分享的商品！");
                } else {
                    isShare = true;
                    shareWhich = 0;
                    shareBatch();
                }
                break;
            }

            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing is marked when the edit screen returns without a result intent.
        if (data == null)
            return;
        // For request code 1 only, every post in getSelect1 gets mineHasSync "1" and the list is
        // redrawn.
        if (requestCode == 1 && adapter.getSelect1() != null && adapter.getSelect1().size() != 0) {
            for (int i = 0; i < adapter.getSelect1().size(); i++) {
                adapter.getSelect1().get(i).setMineHasSync("1");
            }
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * 获取微信朋友圈列表数据
     */
    private void getWechatTimeLine() {
        // 定义泛型
        Type type = new TypeToken<List<WechatTimeLineVO>>() {
        }.getType();
        // The request sends the account's user name and the current page index.
        Map<String, String> map = new HashMap<>();
        map.put("name", data.getUser_name());
        map.put("index", String.valueOf(page));
        OkPost<List<WechatTimeLineVO>> request = new OkPost<>(this, InterfaceEnum.WX_FIND_TIMELINE_BY_USER, type);
        request.execute(map, new RequestCallback<List<WechatTimeLineVO>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<WechatTimeLineVO>> result) {
                // Both indicators are stopped on every response, because the code cannot tell here
                // whether a refresh or a load-more started the request.
                ptr.finishRefresh();
                ptr.finishLoadMore();
                if (result.isSuccess()) {
                    // An empty page during load-more keeps the rows already shown. During refresh
                    // it clears the adapter and shows the empty view.
                    if (result.getData() == null || result.getData().size() == 0) {
                        adapter.notifyDataSetChanged();
                        if (!isLoadMore) {
                            adapter.setDatas(new ArrayList<WechatTimeLineVO>());
                            rlEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Non-empty data hides the empty view. It then appends rows for a
                        // load-more and replaces them for a refresh.
                        rlEmpty.setVisibility(View.GONE);
                        if (isLoadMore) {
                            adapter.addDatas(result.getData());
                        } else {
                            adapter.setDatas(result.getData());
                        }
                    }
                } else {
                    // On a server-side failure, a refresh shows the empty view. A load-more rolls
                    // page back and shows the server's message in a dialog.
                    if (!isLoadMore) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        page--;
                        DialogUtils.showDialog(WechatTimeLineActivity.this, result.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                // On a transport failure, only a load-more rolls page back. A refresh leaves the
                // rows already shown unchanged.
                super.onFailure(e);
                ptr.finishRefresh();
                ptr.finishLoadMore();
                if (isLoadMore) {
                    page--;
                }
            }
        });
    }


    /**
     * 今日同步
     */
    private void syncToday() {
        DialogUtils.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("name", data.getUser_name());
        // The response data is a count of posts, and it is shown in the dialog text as an empty
        // string when null.
        OkPost<Integer> request = new OkPost<>(this, InterfaceEnum.WX_SYNC_TIMELINE_BY_USER, Integer.class);
        request.execute(map, new RequestCallback<Integer>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Integer> result) {
                DialogUtils.dismiss();
                if (result.isSuccess()) {
                    new CustomDialog.Builder(WechatTimeLineActivity.this)
                            .setMsg("正在同步今日商品（" + (result.getData() == null ? "" : result.getData()) + "件),同步产品数量越多需要时间越多,请耐心等待")
                            .setPositiveStr("查看店铺", new CustomDialog.OnPositiveListener() {
                                @Override
                                public void onPositiveListener(View view) {

                                }
                            }).setNegativeStr("继续同步", new CustomDialog.OnNegativeListener() {
                        @Override
                        public void onNegativeListener(View view) {
                            // "继续同步" reloads the list from page 0 via firstRefreshing.
                            firstRefreshing();
                        }
                    }).show();
                } else {

                    MToastUtil.showBottomToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
            }
        });
    }


    /**
     * 同步选中商品
     */
    private void sync(List<Map<String, Object>> list) {
        DialogUtils.show(this);
        OkPost<Object> request = new OkPost<>(this, InterfaceEnum.WX_SYNC_TIMELINE_BY_ID, Object.class);
        // The body is the list of id maps built in onViewClicked.
        request.execute(list, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> result) {
                DialogUtils.dismiss();
                if (result.isSuccess()) {
                    // The selection is read again here at response time, and every selected post
                    // is marked with mineHasSync "1".
                    for (int i = 0; i < adapter.getSelect().size(); i++) {
                        adapter.getSelect().get(i).setMineHasSync("1");
                    }
                    adapter.notifyDataSetChanged();
                    new CustomDialog.Builder(WechatTimeLineActivity.this)
                            .setMsg("正在同步商品（" + list.size() + "件),同步产品数量越多需要时间越多,请耐心等待")
                            .setPositiveStr("查看店铺", new CustomDialog.OnPositiveListener() {
                                @Override
                                public void onPositiveListener(View view) {
                                    // Opens the shop page in CommonWebActivity, passing the
                                    // logged-in user's id as "uid" together with a URL template
                                    // containing %s.
                                    LoginVO loginVO = CacheUtils.getLoginVO();
                                    Intent intent = new Intent(WechatTimeLineActivity.this, CommonWebActivity.class);
                                    intent.putExtra("uid", loginVO.getUser().getId());
                                    intent.putExtra("jump_url", "http://gz.shop.example/market/index.action?marketCode=gz#/productManager?uid=%s");
                                    startActivity(intent);
                                }
                            }).setNegativeStr("继续同步", null)
                            .show();
                } else {
                    DialogUtils.showDialog(WechatTimeLineActivity.this, result.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // A transport failure closes the progress dialog and shows the exception message
                // as a toast.
                DialogUtils.dismiss();
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    private CommonShareUtils shareUtils;


    @Override
    protected void onResume() {
        super.onResume();
        // The isAutoShare flag is cleared every time the screen resumes. onSuccess sets it back to
        // true just before each batch share.
        SampleApplication.isAutoShare = false;
        if (isShare) {
            // Returning from a share during a batch triggers the download for the next post,
            // because onSuccess has already advanced shareWhich.
            shareBatch();
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 批量分享商品
     */

    private void shareBatch() {
        // The batch ends when shareWhich reaches the size. For example, with 3 posts, an index of
        // 3 closes the dialog.
        if (batchShareData != null && batchShareData.size() > shareWhich) {
            // The progress text is 1-based. For example, index 0 of 3 posts shows "1/3".
            dialog.setMessage("正在分享第" + (shareWhich + 1) + "/" + batchShareData.size());
            dialog.show();
            loaedCount = 0;
            // This activity is the listener, so downloads for the batch arrive in onSuccess below.
            new DownTimeLinePicUtils(this, batchShareData.get(shareWhich), this).startLoad();
        } else {//分享完毕
            dialog.dismiss();
        }
    }

    @Override
    public void onSuccess(List<String> picPathList) {
        try {
            loaedCount++;
            // Uses the same per-picture counting as shareSingle. Once every picture is in, the
            // dialog is closed, the post is shared, and the index moves on. The next post starts
            // only from onResume.
            if (loaedCount >= batchShareData.get(shareWhich).getPicCount()) {
                SampleApplication.isAutoShare = true;
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                SampleApplication.price = 0;
                shareUtils.shareToCircle(picPathList, batchShareData.get(shareWhich).getContent());
                shareWhich++;
            }
        } catch (Exception e) {
            // A failure does not advance shareWhich and does not clear isShare, so the next
            // onResume retries the same post.
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
            loaedCount = 0;
            MToastUtil.showBottomToast("下载失败，请重试");
            e.printStackTrace();
        }
    }
}
