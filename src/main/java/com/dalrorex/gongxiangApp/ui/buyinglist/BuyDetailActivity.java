/*
 * Shows one record passed in as the "buyVo" extra: a header with poster details, an image banner,
 * a follow toggle, a paged comment list, a comment box and a chat shortcut. initView fills the
 * header from that record and, only when it is present, wires the list and starts the first
 * refresh, which runs requestData. initData fetches the user's integral balance into mScore and
 * fires attent1111ion. The comment entry reads mScore: merchants comment directly, and other users
 * need at least 1 point. pageIndex and isLoadMore are shared between the refresh listener and
 * requestData's callback, and they decide whether a page is appended or replaces the list.
 */
package com.dalrorex.gongxiangApp.ui.buyinglist;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.autolayout.widget.DrawableTextView;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.event.BuyFocusEvent;
import com.dalrorex.gongxiangApp.event.RemarkRefreshEvent;
import com.dalrorex.gongxiangApp.manager.GlideImageLoader;
import com.dalrorex.gongxiangApp.manager.GreenDaoManager;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.adapter.BuyCommentAdapter;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;
import com.dalrorex.gongxiangApp.ui.entity.BuyCommentVo;
import com.dalrorex.gongxiangApp.ui.entity.CheckIntegBean;
import com.dalrorex.gongxiangApp.ui.entity.EaseUser;
import com.dalrorex.gongxiangApp.ui.entity.MerchantBuyBean;
import com.dalrorex.gongxiangApp.ui.main.InviteGiftActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import butterknife.BindView;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BuyDetailActivity extends BaseActivity {

    @BindView(R.id.buyBanner)
    Banner buyBanner;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ptr)
    SmartRefreshLayout ptr;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvStoreDesc)
    TextView tvStoreDesc;
    @BindView(R.id.tvFocus)
    TextView tvFocus;
    @BindView(R.id.tvAllComment)
    TextView tvAllComment;
    @BindView(R.id.tvBuyTime)
    TextView tvBuyTime;
    @BindView(R.id.tvBuyTitle)
    TextView tvBuyTitle;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvContact)
    DrawableTextView tvContact;
    @BindView(R.id.llComment)
    LinearLayout llComment;
    /**
     * Page number sent as "index". It is reset to 0 by pull-to-refresh and after a posted comment,
     * and advances only when a response returns at least one row.
     */
    private int pageIndex = 0;
    /**
     * When false, the next non-empty response replaces the adapter's rows instead of appending to
     * them.
     */
    private boolean isLoadMore = true;
    private MerchantBuyBean mBuyVo;
    private BuyCommentAdapter mAdapter;
    /**
     * Taken from the "comment" intent extra. The first successful score fetch clears it and then
     * opens the comment flow once.
     */
    private boolean comment;
    private Dialog mScoreDialog;
    /**
     * Integral balance from the latest requestCheckIntegral response. It stays 0 until one
     * arrives, so a non-merchant who taps comment earlier is sent to showScore.
     */
    private int mScore;
    private Dialog mAgentDialog;
    /**
     * Built on first use in showCommentDialog and reused after that, so its views survive between
     * openings.
     */
    private Dialog mCommentDialog;

    @Override
    public int intiLayout() {
        return R.layout.activity_buy_detail;
    }

    @Override
    public void initView() {
        mBuyVo = (MerchantBuyBean) getIntent().getSerializableExtra("buyVo");
        comment = getIntent().getBooleanExtra("comment", false);
        // With no record, the whole header and initPtr are skipped, so the list has no adapter and
        // no refresh listener.
        if (mBuyVo != null) {
            try {
                mRecyclerView.setNestedScrollingEnabled(false);
                tvBuyTitle.setText(mBuyVo.getTitle());
                // longToString can throw ParseException. If it does, the catch below skips the
                // rest of the header setup, but initPtr still runs afterwards.
                tvBuyTime.setText(String.format("发布时间: %s", StringUtils.longToString(mBuyVo.getCreateTime(), "yyyy年MM月dd日 HH:mm:ss")));
                ManagerImage.load(this, ivHead, mBuyVo.getIcon());
                tvNickName.setText(mBuyVo.getNickName());
                tvStoreDesc.setText(mBuyVo.getSourceDesc());
                // An attention value of 1 means already followed. Text, colour and background are
                // all switched on the same test, matching what the follow and unfollow callbacks
                // set later.
                tvFocus.setText(mBuyVo.getAttention() == 1 ? "已关注" : "关注");
                tvFocus.setTextColor(mBuyVo.getAttention() == 1 ? getResources().getColor(R.color.black) : getResources().getColor(R.color.white));
                tvFocus.setBackgroundResource(mBuyVo.getAttention() == 1 ? R.drawable.shape_gray_bg : R.drawable.btn_login_black);
                // With an empty URL list, the banner and the page counter are both hidden.
                if (mBuyVo.getUrl().size() > 0) {
                    buyBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
                    buyBanner.setImageLoader(new GlideImageLoader());
                    buyBanner.isAutoPlay(true);
                    buyBanner.setDelayTime(1500);
                    buyBanner.setIndicatorGravity(BannerConfig.CENTER);
                    buyBanner.setImages(mBuyVo.getUrl());
                    buyBanner.start();
                    // The counter starts at the first page, e.g. three images show "1/3".
                    tvNum.setText(String.format("%s/%s", 1, mBuyVo.getUrl().size()));
                    buyBanner.setVisibility(View.VISIBLE);
                    tvNum.setVisibility(View.VISIBLE);
                    buyBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            // Rewritten on every scroll callback as the position plus one over the
                            // image count, e.g. position 1 of 4 images shows "2/4".
                            tvNum.setText(String.format("%s/%s", position + 1, mBuyVo.getUrl().size()));
                        }

                        @Override
                        public void onPageSelected(int position) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                } else {
                    buyBanner.setVisibility(View.GONE);
                    tvNum.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            initPtr();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Auto-play is started here and stopped in onStop, so the banner only cycles while the
        // screen is visible.
        if (buyBanner != null) {
            buyBanner.startAutoPlay();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (buyBanner != null) {
            buyBanner.stopAutoPlay();
        }
    }

    private void initPtr() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BuyCommentAdapter(R.layout.item_buy_comment);
        mRecyclerView.setAdapter(mAdapter);
        // Load-more leaves pageIndex as it is, so it requests the page after the last non-empty
        // one. Refresh rewinds to page 0 and switches to replace mode.
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                requestData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 0;
                isLoadMore = false;
                requestData();
            }
        });
        // Triggers onRefresh above, which performs the first requestData call.
        ptr.autoRefresh();
    }

    @Override
    public void initData() {
        // Both requests are sent at once, and their responses may come back in either order.
        requestCheckIntegral();
        attent1111ion();
    }

    private void requestData() {
        // The body carries the record id as "wid" and the current page as "index".
        Map<String, Object> map = new HashMap<>();
        map.put("wid", mBuyVo.getId());
        map.put("index", pageIndex);
        OkPost<List<BuyCommentVo>> post = new OkPost<>(this, "https://api.market.example/want/findAllCommentsByWid.action?marketCode=gz", new TypeReference<List<BuyCommentVo>>() {
        }.getType());
        // Every POST in this class sets the same pair of flags on OkPost.
        post.setAes(true);
        post.setCbc(false);
        post.execute(map, new RequestCallback<List<BuyCommentVo>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<BuyCommentVo>> model) {
                // Both are finished because the same callback serves refresh and load-more, and
                // only one of them is pending.
                ptr.finishRefresh();
                ptr.finishLoadMore();
                // An empty page leaves the list and pageIndex unchanged, so the next load-more
                // asks for the same index again.
                if (model.getData().size() > 0) {
                    pageIndex++;
                    // In refresh mode, old rows are cleared only now that new rows have arrived.
                    if (!isLoadMore) {
                        mAdapter.getData().clear();
                    }
                    mAdapter.getData().addAll(model.getData());
                    mAdapter.notifyDataSetChanged();
                }
                // pageIndex still 0 together with an empty response means no rows have loaded
                // since the last reset, so the "all comments" header and divider are hidden. An
                // empty load-more after page 0 keeps them visible.
                if (pageIndex == 0 && model.getData().size() == 0) {
                    tvAllComment.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                } else {
                    tvAllComment.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ptr.finishRefresh();
                ptr.finishLoadMore();
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    private void requestCheckIntegral() {
        OkGet<CheckIntegBean> get = new OkGet<>(this);
        get.getString("https://api.market.example/exchange/integral?marketCode=gz", new TypeReference<CheckIntegBean>() {
                }.getType(),
                new RequestCallback<CheckIntegBean>() {
                    @Override
                    public void parseNetworkResponse(JsonResultModel<CheckIntegBean> model) {
                        // mScore is updated only when data is present, otherwise the previous
                        // balance stays.
                        if (model.getData() != null) {
                            mScore = model.getData().getIntegral();
                            // The flag is cleared before the click, so later fetches such as the
                            // one after addComment do not reopen the comment flow. performClick
                            // sends this through the llComment branch of onViewClicked with the
                            // score now known.
                            if (comment) {
                                comment = false;
                                llComment.performClick();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);
                        MToastUtil.showBottomToast(e.getMessage());
                    }
                });
    }

    private void addComment(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("wid", mBuyVo.getId());
        map.put("content", content);
        OkPost<String> post = new OkPost<>(this, "https://api.market.example/want/addWantProductComment.action?marketCode=gz", new TypeReference<String>() {
        }.getType());
        post.setAes(true);
        post.setCbc(false);
        post.execute(map, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> model) {
                // On success, the balance is fetched again and page 0 is reloaded in replace mode,
                // so the new comment appears at the top of a fresh list.
                if(model.isSuccess()){
                    MToastUtil.showBottomToast("评论成功");
                    pageIndex = 0;
                    isLoadMore = false;
                    requestCheckIntegral();
                    requestData();
                }else{
                    MToastUtil.showBottomToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    private void cancelAttention(String attentionUid) {
        // A progress dialog is shown, and the success callback dismisses it before handling the
        // result.
        DialogUtils.show(this);
        Map<String, Object> map = new HashMap<>();
        map.put("attentionUid", attentionUid);
        OkPost<Object> post = new OkPost<>(this, "https://api.market.example/market/delMarketAttention.action?marketCode=gz", new TypeReference<Object>() {
        }.getType());
        post.setAes(true);
        post.setCbc(false);
        post.execute(map, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> model) {
                DialogUtils.dismiss();
                if (model.isSuccess()) {
                    // Other screens are notified through BuyFocusEvent, then the local attention
                    // flag and the button are switched to the unfollowed look used in initView.
                    EventBus.getDefault().post(new BuyFocusEvent(mBuyVo));
                    MToastUtil.showBottomToast("取消关注成功");
                    mBuyVo.setAttention(0);
                    tvFocus.setText("关注");
                    tvFocus.setTextColor(getResources().getColor(R.color.white));
                    tvFocus.setBackgroundResource(R.drawable.btn_login_black);
                } else {
                    MToastUtil.showBottomToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    /**
     * Mirror of cancelAttention against the add endpoint. On success it also posts a
     * RemarkRefreshEvent built from two empty strings.
     */
    private void attention(String attentionUid) {
        DialogUtils.show(this);
        Map<String, Object> map = new HashMap<>();
        map.put("attentionUid", attentionUid);
        OkPost<Object> post = new OkPost<>(this, "https://api.market.example/market/addMarketAttention.action?marketCode=gz", new TypeReference<Object>() {
        }.getType());
        post.setAes(true);
        post.setCbc(false);
        post.execute(map, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> model) {
                DialogUtils.dismiss();
                if (model.isSuccess()) {
                    EventBus.getDefault().post(new BuyFocusEvent(mBuyVo));
                    // Setting attention to 1 makes the next tvFocus tap take the cancel branch.
                    mBuyVo.setAttention(1);
                    tvFocus.setText("已关注");
                    tvFocus.setTextColor(getResources().getColor(R.color.black));
                    tvFocus.setBackgroundResource(R.drawable.shape_gray_bg);
                    MToastUtil.showBottomToast("关注成功");
                    EventBus.getDefault().post(new RemarkRefreshEvent("",""));
                } else {
                    MToastUtil.showBottomToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }
    /**
     * Posts the logged-in user's id from CacheUtils and an empty "type". The response content is
     * ignored and only closes the progress dialog.
     */
    private void attent1111ion() {
        DialogUtils.show(this);
        Map<String, Object> map = new HashMap<>();
        map.put("uid", CacheUtils.getLoginVO().getUser().getId());
        map.put("type", "");
        OkPost<Object> post = new OkPost<>(this, "https://api.market.example/want/updateLimitWantProductWithType.action?marketCode=gz", new TypeReference<Object>() {
        }.getType());
        post.setAes(true);
        post.setCbc(false);
        post.execute(map, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> model) {
                DialogUtils.dismiss();
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.tvFocus, R.id.tvContact,R.id.llComment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.llComment:
                // Merchants skip the integral check. Other users branch on mScore, e.g. a balance
                // of 0 opens showScore and a balance of 1 or more opens showAgent.
                if (SampleApplication.getInstance().isMerchant()) {
                    showCommentDialog();
                } else {
                    if(mScore>=1){
                        showAgent();
                    }else{
                        showScore();
                    }
                }
                break;
            case R.id.tvFocus:
                // The click handler can fire even when no record was passed in, so both
                // record-based actions return early in that case.
                if (mBuyVo == null) {
                    return;
                }
                // The toggle goes by the local attention flag, which the follow and unfollow
                // success callbacks keep in step with the button.
                if (mBuyVo.getAttention() == 1) {
                    cancelAttention(mBuyVo.getUid());
                } else {
                    attention(mBuyVo.getUid());
                }
                break;
            case R.id.tvContact:
                if (mBuyVo == null) {
                    return;
                }
                try {
                    // The other user's id, nickname and icon are stored through GreenDaoManager
                    // before the chat opens.
                    EaseUser easeUser = new EaseUser();
                    easeUser.setId(mBuyVo.getUid());
                    easeUser.setUserName(mBuyVo.getNickName());
                    easeUser.setUserIcon(mBuyVo.getIcon());
                    GreenDaoManager.getInstance().saveEaseUser(easeUser);

                    Bundle bundle = new Bundle();
                    bundle.putString("userId", mBuyVo.getUid());
                    // The sender's own nickname and icon are read from shared preferences and
                    // passed as the "From" extras.
                    String userName = DataHelper.getStringSF(BuyDetailActivity.this, "gongxiang_user_username");
                    String userIcon = DataHelper.getStringSF(BuyDetailActivity.this, "user_icon");
                    // 赋值了往会话页面发消息头像姓名
                    bundle.putString("FromUserNick", userName);
                    bundle.putString("FromUserIconUrl", userIcon);
                    String sendUserNick = mBuyVo.getNickName();
                    String sendUserIcon = mBuyVo.getIcon();
                    // 以下头像姓名供对方查看用
                    bundle.putString("ToUserNick", sendUserNick);
                    bundle.putString("ToUserIconUrl", sendUserIcon);
                    Intent intent = new Intent(this, ChatRoomActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Informs that a comment costs 1 point and shows the current balance. The first listener only
     * closes the dialog, and the second opens the comment dialog and then closes this one.
     */
    public void showAgent() {
        mAgentDialog = DialogUtils.showCommonDialog(BuyDetailActivity.this, "评论需消耗1个推广积分", "", "我知道了", String.format("您现拥有%s积分", mScore), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAgentDialog.dismiss();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentDialog();

                mAgentDialog.dismiss();

            }
        });
    }

    /**
     * Shown when the balance is below 1. The second listener opens InviteGiftActivity and finishes
     * this screen as well as closing the dialog.
     */
    public void showScore() {
        mScoreDialog = DialogUtils.showCommonDialog(BuyDetailActivity.this, "积分不足", "取消", "去推广", String.format("评论需消耗1个推广积分,您现拥有%s积分,可通过推广APP赚取积分", mScore), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mScoreDialog.dismiss();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyDetailActivity.this.startActivity(new Intent(BuyDetailActivity.this, InviteGiftActivity.class));
                finish();
                mScoreDialog.dismiss();
            }
        });
    }

    private void showCommentDialog() {
        // The dialog is built once, bottom-anchored with a transparent background. Later calls
        // reuse it and only reset its contents.
        if (mCommentDialog == null) {
            mCommentDialog = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit, null);
            Window window = mCommentDialog.getWindow();
            window.setWindowAnimations(R.style.TransDialogAnim);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            mCommentDialog.setContentView(view);
        }
        EditText etContent = mCommentDialog.findViewById(R.id.etContent);
        TextView tvNum = mCommentDialog.findViewById(R.id.tvNum);
        TextView tvSend = mCommentDialog.findViewById(R.id.tvSend);
        // Each opening starts with an empty box, so the text from an earlier opening does not
        // carry over.
        etContent.setText("");
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Send is enabled only while the box holds text. When it is empty, send is
                // disabled and the counter reads "0/300".
                if (!TextUtils.isEmpty(editable.toString())) {
                    int inputLength = etContent.getText().length(); //获取输入框的内容数量
                    // The limit is 300 characters. At 301 the last character is deleted, and that
                    // edit runs this watcher again, which then shows "300/300". A longer paste is
                    // trimmed one character per nested call until 300 remain.
                    if (inputLength <= 300) {
                        tvNum.setText(String.format("%s/%s", inputLength, 300));
                    } else {
                        etContent.getText().delete(etContent.length() - 1, etContent.length());
                    }
                    tvSend.setTextColor(getResources().getColor(R.color.textMain));
                    tvSend.setEnabled(true);
                } else {
                    tvSend.setTextColor(getResources().getColor(R.color.textLesser));
                    tvNum.setText(String.format("%s/%s", 0, 300));
                    tvSend.setEnabled(false);

                }
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty text shows a toast instead of posting. The dialog is dismissed in both
                // cases.
                String content = etContent.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    addComment(content);
                } else {
                    MToastUtil.showBottomToast("评论内容不能为空");
                }
                mCommentDialog.dismiss();
            }
        });
        mCommentDialog.show();
        // Focus and the soft keyboard are requested only after show(), once the dialog window
        // exists.
        ThreadPoolUtils.executeInUI(new Runnable() {

            @Override
            public void run() {
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
                etContent.requestFocus();
                InputMethodManager inputManager =
                        (InputMethodManager) etContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etContent, 0);
            }
        });
        // The width is set after show() on every opening, so the bottom-anchored dialog spans the
        // display's full width.
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = mCommentDialog.getWindow().getAttributes();
        lp.width = d.getWidth();
        mCommentDialog.getWindow().setAttributes(lp);
    }
}
