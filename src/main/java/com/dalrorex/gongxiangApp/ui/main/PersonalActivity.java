/*
 * Shows the personal page: a header filled from the cached login data, order-count badges, and a
 * grid of entries that open other screens or send a guest to login. onResume drives the flow. It
 * resets the header for guests. Otherwise it may raise the phone-binding or invitation dialog,
 * then calls getData and initShoppingData to refresh the header, the merchant-specific entries and
 * the badges. The two dialogs are built once and reused, and they share the countdown view and
 * cache updates through fields, so a successful bindPhone can close both. Scroll events are
 * debounced into a started/stopped signal for an optional listener, and LoginEvent posts refresh
 * the page when login state changes.
 */
package com.dalrorex.gongxiangApp.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.event.LoginEvent;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.listener.OnScrollStateChange;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.OrderListActivity;
import com.dalrorex.gongxiangApp.pay.entity.BuyerInfoEntity;
import com.dalrorex.gongxiangApp.pay.service.BuyerService;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.pay.utils.OrderStatus;
import com.dalrorex.gongxiangApp.personal.PersonInfoActivity;
import com.dalrorex.gongxiangApp.record.RecordActivity;
import com.dalrorex.gongxiangApp.ui.addmarketapply.AddMarketApplyActivity;
import com.dalrorex.gongxiangApp.ui.entity.CityContact;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.merchant.HistoryActivity;
import com.dalrorex.gongxiangApp.ui.report.DerogationyActivity;
import com.dalrorex.gongxiangApp.ui.report.MyComplaintActivity;
import com.dalrorex.gongxiangApp.ui.report.MyReportActivity;
import com.dalrorex.gongxiangApp.ui.report.entity.ReadStatus;
import com.dalrorex.gongxiangApp.ui.setting.SafeAccountActivity;
import com.dalrorex.gongxiangApp.ui.setting.SettingActivity;
import com.dalrorex.gongxiangApp.ui.setting.ShareAppActivity;
import com.dalrorex.gongxiangApp.ui.setting.UploadCodeActivity;
import com.dalrorex.gongxiangApp.ui.visitor.VisitorsActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.TimeUtil;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;
import com.dalrorex.gongxiangApp.widget.ChatContactDialog;
import com.dalrorex.gongxiangApp.widget.PersonalMerchantDialog;
import com.dalrorex.gongxiangApp.widget_new.CountDownTextView;
import com.dalrorex.gongxiangApp.widget_new.ImageTextLayout;
import com.dalrorex.gongxiangApp.widget_new.SquareLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.BarUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ChatContactDialog.IConcact so a contact dialog can call back into submitConcact with
 * its own Dialog to close.
 */
public class PersonalActivity extends BaseActivity implements ChatContactDialog.IConcact {
    ImageView ivMore;
    RelativeLayout last;
    NestedScrollView nestedScrollView;
    LinearLayout ll_merchant;
    ImageView ivMerchant;
    ImageTextLayout yk_report;
    ImageView ivSetting;
    ImageView ivErweima;
    ImageView iv_back;
    CircleImageView cvUserHead;
    TextView tvUserName;
    TextView tvNickName;
    ImageTextLayout my_set;
    TextView tvReceivedNum;
    TextView tvDeliveredNum;
    TextView tvPaymentNum;
    SquareLayout slPaymentNum;
    SquareLayout slDeliveredNum;
    SquareLayout slReceivedNum;
    TextView GtvUrl;
    ImageTextLayout my_safe_account;
    SquareLayout complaintDian;
    /**
     * Latest y offset seen by the scroll listener; changeScrollState compares the y it captured
     * against this value to tell whether scrolling has stopped.
     */
    private int scrollY = 0;

    /**
     * Optional listener that receives true on every scroll event and false once the offset has
     * held for 200 ms; when null, scroll state is not reported at all.
     */
    private OnScrollStateChange onScrollStateChange;

    public void setOnScrollStateChange(OnScrollStateChange onScrollStateChange) {
        this.onScrollStateChange = onScrollStateChange;
    }

    /**
     * Contact details read from the cache in onResume; keeps its last value (or null) when the
     * cache has none, and feeds the feedback dialog in onViewClicked.
     */
    private CityContact cityContact;
    /**
     * Both dialogs are created lazily on first show and then reused, so each show call rebinds
     * listeners and resets fields on the same instance.
     */
    private MaterialDialog mBindPhoneDialog;
    private MaterialDialog mYiJianDialog;
    /**
     * Send-code button of the bind dialog, kept in a field so the sendCode and bindPhone callbacks
     * can start or cancel its countdown after the request returns.
     */
    private CountDownTextView mBindPhoneTextView;
    /**
     * Demotion read status from the last successful getReadStatus call, passed on to
     * DerogationyActivity; stays 0 until that call succeeds.
     */
    private int complaintStatus;

    @Override
    public int intiLayout() {
        return R.layout.fragment_personal;
    }

    @Override
    public void initView() {
        // Each scroll event records the new y, reports scrolling as started, then schedules the
        // delayed stop check in changeScrollState.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int ox, int oy) {
                scrollY = y;
                if (onScrollStateChange != null) {
                    onScrollStateChange.onScrollStateChange(true);
                }
                changeScrollState(y);
            }
        });
    }

    @Override
    public void initData() {
        // The GIF is loaded before getData, so the merchant banner has its image whether or not
        // getData makes the merchant row visible.
        Glide.with(this).asGif().load(R.drawable.fra_me_gif).into(ivMerchant);
        getData();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tints the status bar only after super.onCreate has set up the window.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_bg));
    }

    /**
     * Debounces the stop signal: 200 ms after an event at y it reports false only if scrollY still
     * equals y, meaning no event with another offset arrived in between. Example: events at y=100
     * then y=150 within 200 ms; the first check sees 150 != 100 and stays quiet, the second sees
     * 150 == 150 and reports stopped.
     */
    private void changeScrollState(int y) {
        ThreadPoolUtils.runTaskInUIThread(new Runnable() {
            @Override
            public void run() {
                if (y == scrollY) {
                    if (onScrollStateChange != null) {
                        onScrollStateChange.onScrollStateChange(false);
                    }
                }
            }
        }, 200);
    }

    @Override
    public void showConcact() {

    }

    @Override
    public void submitConcact(Dialog dialog, String wxnumber, String picurl) {
        Map<String, Object> params = new HashMap<>();
        params.put("wxNumber", wxnumber);

        OkPost<Object> post = new OkPost<Object>(PersonalActivity.this, "/user/updateUserContactMode.action",
                new TypeReference<Object>() {
                }.getType());
        post.execute(params, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> response) {
                if (response.isSuccess()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guests get the placeholder header and return early, skipping the dialogs and both
        // refresh calls, so their badge counts keep whatever was last shown unless onEvent zeroed
        // them.
        if (CacheUtils.getLoginVO() == null) {
            tvNickName.setText("访客登录");
            tvUserName.setText("查看更多信息");
            cvUserHead.setImageDrawable(getResources().getDrawable(R.drawable.icon_t_nor));
            return;
        }
        // Only replaces cityContact when the cache has one, so a contact read earlier survives a
        // cache that no longer holds it.
        if (CacheUtils.getCityContact() != null) {
            cityContact = CacheUtils.getCityContact();
        }
        //根据登录返回手机是否绑定显示是绑定手机弹框还是免登录弹框
        if (CacheUtils.getLoginVO() != null) {
            // A user who must bind a phone always gets the bind dialog; the invitation dialog path
            // below is reached only otherwise.
            if (CacheUtils.getLoginVO().needBindPhone()) {
                showBindPhoneDialog();
            } else {
                boolean shareRegister = CacheUtils.getLoginVO().shareRegister;
                // Invited users whose mobile is not yet verified get the type-1 invitation dialog,
                // limited by the skip time that its skip button stores.
                if (shareRegister&& CacheUtils.getLoginVO().getUser().getMobileVerified().intValue()==0) {//邀请注册的状态
                    long skipTimeMillis = DataHelper.getLongSF(this, "tSTimeMillis");
                    // If TimeUtil.isToday reports the stored skip time as today, the dialog
                    // appears only when that value is -1; when it is not today the dialog always
                    // appears.
                    if (TimeUtil.isToday(skipTimeMillis)) {
                        if (skipTimeMillis == -1) {
                            showYiJianDialog(1);
                        }
                    } else {
                        showYiJianDialog(1);
                    }
                }
            }
        }
        // getData refreshes the header and merchant entries and initShoppingData the order badges;
        // both re-read the cache, so changes made through the dialogs above show on the next
        // resume.
        getData();
        initShoppingData();
    }
    /**
     * 显示绑定手机弹窗
     */
    private void showBindPhoneDialog() {
        if (mBindPhoneDialog == null) {
            // Built once; the child views below are looked up again on every call and the inputs
            // cleared, so a reopened dialog starts empty.
            mBindPhoneDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_bind_phone, true, false);
        }
        ImageView ivClose = (ImageView) mBindPhoneDialog.findViewById(R.id.iv_close);
        EditText etPhone = (EditText) mBindPhoneDialog.findViewById(R.id.etPhoneBindDialog);
        EditText etCode = (EditText) mBindPhoneDialog.findViewById(R.id.etCodeBindDialog);
        mBindPhoneTextView = (CountDownTextView) mBindPhoneDialog.findViewById(R.id.tvSendCodeBindDialog);
        TextView tvConfirm = (TextView) mBindPhoneDialog.findViewById(R.id.tvConfirmBindDialog);

        // The close button is hidden here; its listener below hands off to the type-2 invitation
        // dialog before dismissing this one.
        ivClose.setVisibility(View.GONE);
        etPhone.setText("");
        etCode.setText("");

        // Setting listeners on every show replaces those from earlier shows, and each click reads
        // the current text boxes at click time.
        mBindPhoneTextView.setOnClickListener(v -> {
            String phone = etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入手机号");
                return;
            } else {
                sendCode(phone);
            }
        });
        //关闭弹窗显示免密码登录的弹窗
        ivClose.setOnClickListener(v -> {
            showYiJianDialog(2);
            mBindPhoneDialog.dismiss();
        });
        // Both fields must be non-empty before bindPhone runs; no format check is done here.
        tvConfirm.setOnClickListener(v -> {
            String phone = etPhone.getText().toString();
            String code = etCode.getText().toString();
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
                bindPhone(phone, code);
            } else {
                ToastUtils.showShort("请输入手机号和验证码");
            }
        });
        mBindPhoneDialog.show();
    }

    /**
     * 绑定手机第一步发送验证码
     * @param phone
     */
    private void sendCode(String phone) {
        // Shows the progress dialog first; both callback branches dismiss it before anything else,
        // so it does not stay up after a response or failure.
        DialogUtils.show(this);

        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);

        OkPost<Object> post = new OkPost<>(this, "/mobile/bind.action", new TypeReference<Object>() {
        }.getType());
        // Posted with setAes and setCbc off, as in bindPhone, unlike certificationLogin which
        // turns both on.
        post.setAes(false);
        post.setCbc(false);
        post.execute(params, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> response) {
                DialogUtils.dismiss();
                if (response.isSuccess()) {
                    MToastUtil.showBottomToast("验证码已发送，请注意查收~");
                    // The countdown starts only after the server accepts the request; the null
                    // check covers a callback that arrives when no bind dialog has been built.
                    if (mBindPhoneTextView != null) {
                        mBindPhoneTextView.startCountDown();
                    }
                } else {
                    // A rejection shows the server's message and leaves the countdown idle, so the
                    // user can request a code again at once.
                    MToastUtil.showBottomToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                MToastUtil.showBottomToast("获取验证码失败，请稍后再试~");
            }
        });
    }

    /**
     * 绑定手机第二步
     * @param phone
     * @param code
     */
    private void bindPhone(String phone, String code) {
        // Same progress-dialog pattern as sendCode: each callback dismisses it first.
        DialogUtils.show(this);

        Map<String, Object> params = new HashMap<>();
        // Only the code is posted; the phone argument is used afterwards to update the cached
        // user.
        params.put("code", code);

        OkPost<String> post = new OkPost<>(this, "/user/bindMobile.action", new TypeReference<String>() {
        }.getType());
        post.setAes(false);
        post.setCbc(false);
        post.execute(params, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> response) {
                DialogUtils.dismiss();
                if (response.isSuccess()) {
                    MToastUtil.showToast("绑定成功");
                    // Patches the cached login data in place and writes it back, so later
                    // getLoginVO reads see the phone, verified flag 1 and invite state 1 without
                    // another request.
                    LoginVO loginVO = CacheUtils.getLoginVO();
                    if (loginVO != null) {
                        loginVO.getUser().setMobilePhone(phone);
                        loginVO.getUser().setMobileVerified(1);
                        loginVO.setMarketInviteState(1);
                        CacheUtils.setLoginVO(loginVO);
                    }
                    // Stops the resend countdown, closes the bind dialog and, when it exists, the
                    // invitation dialog that may have opened it.
                    if (mBindPhoneTextView != null) {
                        mBindPhoneTextView.cancel();
                    }
                    if (mBindPhoneDialog != null) {
                        mBindPhoneDialog.dismiss();
                    }
                    if (mYiJianDialog != null) {
                        mYiJianDialog.dismiss();
                    }
                } else {
                    // On rejection both dialogs stay open so the user can correct the code and
                    // retry.
                    MToastUtil.showBottomToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                MToastUtil.showBottomToast("绑定失败，请稍后再试~");
            }
        });
    }

    /**
     * type 1 comes from the invited-user check in onResume, any other value from the bind dialog's
     * close button; only the hint text differs between them.
     */
    private void showYiJianDialog(int type) {
        if (mYiJianDialog == null) {
            mYiJianDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_yijian_phone, true, false);
        }
        TextView tvConfirmBind = (TextView) mYiJianDialog.findViewById(R.id.tvConfirmBind);
        TextView tvBySendCode = (TextView) mYiJianDialog.findViewById(R.id.tvBySendCode);
        TextView tv_tisp = (TextView) mYiJianDialog.findViewById(R.id.tv_tisp);
        TextView tvSkip = (TextView) mYiJianDialog.findViewById(R.id.tvSkip);
        //按弹窗来源显示不同的提示文字
        if (type == 1) {
            tv_tisp.setText("提示：用验证码绑定则不增加邀请人周关注度");
        } else {
            tv_tisp.setText("（提示：用验证码绑定则不增加对方抽奖次数）");
        }


        tvConfirmBind.setOnClickListener(v -> {
        });

        tvBySendCode.setOnClickListener(v -> {
            // Opens the bind dialog over this one, which stays shown until bindPhone succeeds or
            // the user skips.
            showBindPhoneDialog();
        });

        tvSkip.setOnClickListener(v -> {
            // Stores the current time under the key onResume reads, which keeps the type-1 dialog
            // from reappearing while TimeUtil.isToday holds for that time.
            DataHelper.setLongSF(this, "tSTimeMillis", System.currentTimeMillis());
            mYiJianDialog.dismiss();
        });
        mYiJianDialog.show();
    }


    /**
     * Exchanges a login token for a phone binding at an absolute URL with setAes and setCbc on.
     * Every outcome closes the invitation dialog, which must already exist because it is
     * dereferenced without a check; success patches the cache like bindPhone but leaves the phone
     * number unchanged.
     */
    private void certificationLogin(String loginToken) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginToken", loginToken);
        OkPost<Object> post = new OkPost<>(this, "https://market.example/phone/marketPhoneBind.action", new TypeReference<Object>() {
        }.getType());
        post.setAes(true);
        post.setCbc(true);
        post.execute(params, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> response) {
                if (response.isSuccess()) {
                    mYiJianDialog.dismiss();
                    MToastUtil.showBottomToast("绑定成功");
                    LoginVO loginVO = CacheUtils.getLoginVO();
                    if (loginVO != null) {
                        loginVO.getUser().setMobileVerified(1);
                        loginVO.setMarketInviteState(1);
                        CacheUtils.setLoginVO(loginVO);
                    }
                } else {
                    mYiJianDialog.dismiss();
                    MToastUtil.showBottomToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                mYiJianDialog.dismiss();
                MToastUtil.showBottomToast("网络异常，请稍候再试！");
            }
        });
    }




    /**
     * 加载个人基本数据
     */
    private void getData() {
        // Does nothing for guests; onResume sets their header text and icon itself.
        LoginVO loginVO = CacheUtils.getLoginVO();
        if (loginVO != null) {
            ManagerImage.load(this, cvUserHead, loginVO.getUser().getIconUrl());

            // Unbound logins show a visitor label instead of their nickname, while the account
            // line is shown either way.
            if (CacheUtils.getLoginVO().isBinding()) {
                tvNickName.setText(loginVO.getUser().getNickName());
            } else {
                tvNickName.setText("游客登录");
            }
            String s = "账号:" + loginVO.getUser().getUserName();
            tvUserName.setText(s);
            // Market-source users reuse two entries: my_safe_account becomes the
            // complaint/demotion notice and yk_report becomes settings, while my_set is made
            // INVISIBLE and so still takes its space. onViewClicked picks the destination by
            // comparing these labels, so the strings set here and compared there must stay
            // identical.
            if (loginVO.getMarketSource()) {
                ll_merchant.setVisibility(View.VISIBLE);
                my_safe_account.setTextString("投诉降权通知");
                my_safe_account.setImageRes(R.drawable.icon_authority);
                yk_report.setTextString("设置");
                yk_report.setImageRes(R.drawable.icon_setup);
                my_set.setVisibility(View.INVISIBLE);
                // Only market-source users query the read status, so for others the red dot and
                // complaintStatus are not updated here.
                getReadStatus();
            } else {
                ll_merchant.setVisibility(View.GONE);
                my_safe_account.setTextString("账号安全");
                yk_report.setTextString("商品纠错");
                yk_report.setImageRes(R.drawable.icon_rewards);
                my_safe_account.setImageRes(R.drawable.icon_secure);
                my_set.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * 查询投诉降权通知的阅读状态
     */
    private void getReadStatus() {
        // GET against a fixed absolute URL. On success the dot shows when either the complaint or
        // the demotion status is 0, and only the demotion status is kept for the notice screen;
        // failures leave the dot and complaintStatus as they were.
        new OkGet<ReadStatus>(PersonalActivity.this).getString("https://gz.market.example/complaint/readStatus?marketCode=gz",
                new TypeReference<ReadStatus>() {
                }.getType(), new RequestCallback<ReadStatus>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ReadStatus> response) {
                if (response.isSuccess()) {
                    complaintStatus = response.getData().getDemotionReadStatus();
                    if (response.getData().getComplaintReadStatus() == 0 || response.getData().getDemotionReadStatus() == 0) {
                        complaintDian.setVisibility(View.VISIBLE);
                    } else {
                        complaintDian.setVisibility(View.GONE);

                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
            }
        });

    }


    private void toLogin() {
        Intent intent = new Intent();
        intent.setClass(this, LoginWeChatActivity.class);
        // Tags the login screen with actType "shop"; every login gate in onViewClicked and
        // turnToOrderList goes through here.
        intent.putExtra("actType","shop");
        startActivity(intent);
    }

    public void initShoppingData() {
        // Only bound logins fetch counts; the result, delivered on the schedulers set by
        // RxUtils.schedulersTransformer, is ignored when unsuccessful or empty. Guests and unbound
        // users get all counts zero, which hides every badge.
        if (CacheUtils.getLoginVO() != null && CacheUtils.getLoginVO().isBinding()) {
            RetrofitClient
                    .create(BuyerService.class)
                    .getBuyerInfo()
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<BuyerInfoEntity>>() {
                        @Override
                        public void onResult(BaseResponse<BuyerInfoEntity> result) throws Exception {
                            if (result.isSuccess() && result.getResult() != null) {
                                updateShoppingData(result.getResult());
                            }
                        }
                    });
        } else {
            BuyerInfoEntity buyerInfo = new BuyerInfoEntity();
            buyerInfo.setShoppingCartOrderNum(0);
            buyerInfo.setPaymentNum(0);
            buyerInfo.setReceiptNum(0);
            buyerInfo.setShippedNum(0);
            updateShoppingData(buyerInfo);
        }
    }


    /**
     * Routes clicks by view id. Most entries send guests to login first; visitor and history open
     * without any check, and the feedback icon works for guests too.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_Feedback:
                // Guests see a fixed contact account with the cached city phone if one exists;
                // logged-in users see the dialog only once cityContact has been loaded, otherwise
                // the click does nothing.
                if (CacheUtils.getLoginVO() == null) {
                    new PersonalMerchantDialog(PersonalActivity.this, "sampleacct", "",
                            cityContact != null ? cityContact.getCityPhone() : "").show();
                } else {
                    if (cityContact != null) {
                        String picUrl = cityContact.picUrl;
                        new PersonalMerchantDialog(PersonalActivity.this, cityContact.getCityWxNumber(), "",cityContact.getCityPhone()).show();
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.my_favorites_recorder:
                if (CacheUtils.getLoginVO() == null) {
                    toLogin();
                } else {
                    // RecordActivity gets type 1 for the favourites entry and type 0 for the
                    // forwards entry below.
                    Intent intent = new Intent(this, RecordActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
            case R.id.my_forward_recorder:
                if (CacheUtils.getLoginVO() == null) {
                    toLogin();
                } else {
                    Intent intent = new Intent(this, RecordActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }
                break;
            case R.id.iv_erweima:

                if (CacheUtils.getLoginVO() == null) {
                    toLogin();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, ShareAppActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.my_complaint:
                if (CacheUtils.getLoginVO() == null) {
                    toLogin();
                } else {
                    startActivity(new Intent(this, MyComplaintActivity.class));
                }
                break;
            case R.id.my_set:
            case R.id.iv_setting:
                if (CacheUtils.getLoginVO() == null) {
                    toLogin();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, SettingActivity.class);
                    startActivity(intent);
                }

                break;

            case R.id.ll_make_money_personal:
                // Copies a fixed text to the clipboard without any login check.
                ToastUtils.showToast("已复制链接");
                CommonUtils.copyText(this, "app.example");
                break;
            case R.id.ivMerchant:
                if (CacheUtils.getLoginVO() == null) {
                    toLogin();
                } else {
                    startActivity(new Intent(PersonalActivity.this, AddMarketApplyActivity.class));
                }
                break;
            case R.id.UploadCode:
                if (CacheUtils.getLoginVO() == null) {
                    toLogin();
                } else {
                    startActivity(new Intent(PersonalActivity.this, UploadCodeActivity.class));
                }
                break;
            case R.id.yk_report:
                if (CacheUtils.getLoginVO() != null) {
                    if (CacheUtils.getLoginVO().isBinding()) {
                        // The label set by getData decides the target: "设置" (market-source users)
                        // opens settings, anything else the report list. This entry needs a bound
                        // login, not just any login.
                        if (yk_report.getTextView().getText().equals("设置")) {
                            Intent intent = new Intent();
                            intent.setClass(this, SettingActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(this, MyReportActivity.class);
                            startActivity(intent);
                        }

                    } else {
                        toLogin();
                    }

                } else {
                    toLogin();
                }
                break;
            case R.id.my_report:
                if (CacheUtils.getLoginVO() != null) {
                    if (CacheUtils.getLoginVO().isBinding()) {
                        startActivity(new Intent(this, MyReportActivity.class));
                    } else {
                        toLogin();
                    }
                } else {
                    toLogin();
                }
                break;

            // Order buttons map to list tabs 0 to 3 as documented on turnToOrderList.
            case R.id.itlPaymentPersonal:
                turnToOrderList(0);
                break;
            case R.id.itlDeliveredPersonal:
                turnToOrderList(1);
                break;
            case R.id.itlReceivedPersonal:
                turnToOrderList(2);
                break;
            case R.id.itlCompletedPersonal:
                turnToOrderList(3);
                break;
            case R.id.ly_info:
            case R.id.ryStoreInfo:
                if (CacheUtils.getLoginVO() == null) {
                    toLogin();
                } else {
                    // Merchants open their store page with any login; other users also need a
                    // bound login to see their personal info.
                    if (SampleApplication.getInstance().isMerchant()) {
                        startActivity(new Intent(this, StoreInfoActivity.class));
                    } else {
                        if (!CacheUtils.getLoginVO().isBinding()) {
                            toLogin();
                        } else {
                            startActivity(new Intent(this, PersonInfoActivity.class));
                        }
                    }
                }
                break;
            case R.id.merchant_safe_account:
                if (CacheUtils.getLoginVO() == null) {
                    toLogin();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, SafeAccountActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.my_safe_account:
                if (CacheUtils.getLoginVO() == null) {
                    toLogin();
                } else {
                    // Again chosen by label: "账号安全" opens account security, anything else the
                    // demotion notice screen with the status from getReadStatus.
                    if (my_safe_account.getTextView().getText().equals("账号安全")) {
                        Intent intent = new Intent();
                        intent.setClass(this, SafeAccountActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, DerogationyActivity.class);
                        intent.putExtra("complaintStatus", complaintStatus);
                        startActivity(intent);
                    }

                }

                break;


            case R.id.visitor:
                startActivity(new Intent(this, VisitorsActivity.class));

                break;
            case R.id.history: //历史浏览
                startActivity(new Intent(this, HistoryActivity.class));
                break;

        }
    }

    /**
     * 跳转到订单列表
     *
     * @param type 待付款：0、待发货：1、待收货:2、待评价:3；
     */
    private void turnToOrderList(int type) {
        // Requires a bound login; opens the buyer-side order list on the requested tab.
        if (CacheUtils.getLoginVO() == null || !CacheUtils.getLoginVO().isBinding()) {
            toLogin();
        } else {
            Intent intent = new Intent(this, OrderListActivity.class);
            intent.putExtra("identity", OrderStatus.IDENTITY_BUYER);
            intent.putExtra("type", type);
            startActivity(intent);
        }
    }

    /***
     * 登录状态变化时刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        // When logged in, refreshes only the header and merchant entries, leaving the badges to
        // the next onResume. When logged out, zeroes the counts so every badge hides; the header
        // text is reset by onResume.
        if (CacheUtils.getLoginVO() != null) {
            getData();
        } else {
            BuyerInfoEntity buyerInfo = new BuyerInfoEntity();
            buyerInfo.setShoppingCartOrderNum(0);
            buyerInfo.setPaymentNum(0);
            buyerInfo.setReceiptNum(0);
            buyerInfo.setShippedNum(0);
            updateShoppingData(buyerInfo);
        }
    }

    /**
     * Shows three counts; the shopping-cart count on the entity is not displayed. A badge is
     * visible only for counts above zero, so zero or negative counts hide it.
     */
    public void updateShoppingData(BuyerInfoEntity buyerInfo) {
        tvPaymentNum.setText(getNum(buyerInfo.getPaymentNum()));
        tvDeliveredNum.setText(getNum(buyerInfo.getShippedNum()));
        tvReceivedNum.setText(getNum(buyerInfo.getReceiptNum()));
        slPaymentNum.setVisibility(buyerInfo.getPaymentNum() > 0 ? View.VISIBLE : View.GONE);
        slDeliveredNum.setVisibility(buyerInfo.getShippedNum() > 0 ? View.VISIBLE : View.GONE);
        slReceivedNum.setVisibility(buyerInfo.getReceiptNum() > 0 ? View.VISIBLE : View.GONE);
    }

    private String getNum(int num) {
        // Zero gives empty text and values above 99 are capped: 5 gives "5", 100 gives "99+".
        if (num == 0) return "";
        return num > 99 ? "99+" : String.valueOf(num);
    }

}
