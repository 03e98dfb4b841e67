/*
 * Lets the user bind a phone number to the cached login or, when the cached user's number is
 * already verified, confirm that number and then switch to a new one. initView reads the cached
 * LoginVO, picks the code-request and submit endpoints from the verified flag, and adds text
 * watchers that enable the buttons only for a valid mobile number plus a four-character code.
 * getCode posts the number to codeUrl and starts a 60-second resend countdown on a Timer; btnGo
 * then calls bindPhone or getData. In the verified flow, a successful getData first switches
 * codeUrl and loadUrl to the new-number endpoints, so the second submit saves the new number to
 * the cache and closes the screen.
 */
package com.dalrorex.gongxiangApp.ui.setting;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.entity.PhoneLoginVo;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;
import com.jude.swipbackhelper.SwipeBackHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import butterknife.OnClick;

public class CurrentMobileActivity extends BaseActivity{

    /**
     * message_title
     */
    @BindView(R.id.message_title)
    TextView messageTitle;

    /**
     * Endpoint pair for a user whose number is not verified: request a code, then bind the number.
     */
    private String CURRENT_MOBILE_GET_CODE = "/mobile/bind.action";
    private String BIND_CURRENT_MOBILE = "/user/bindMobile.action";

    /**
     * Endpoint pair used first when the cached number is verified (mType 1): request a code for
     * the current number and submit it.
     */
    private String UPDATE_MOBILE_GET_CODE = "/mobile/chageBind.action?marketCode=gz";
    private String OLD_CURRENT_MOBILE = "/user/SubmitPhone.action?marketCode=gz";
    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.btnVerifyPhone)
    Button btnVerifyPhone;
    @BindView(R.id.btnGo)
    Button btnGo;

    /**
     * Copied from the cached user's getMobileVerified(); 1 selects the change-number flow in
     * initView and onViewClicked, and any other value selects binding, including the default 0
     * when no login is cached.
     */
    private int mType;//1 表示手机号已验证
    private LoginVO mLoginVo;
    private String mMobile;
    /**
     * Second-stage endpoints for the verified flow; getData assigns them to codeUrl and loadUrl
     * once the current number passes, and compares loadUrl against NEW_CURRENT_MOBILE to tell the
     * two stages apart.
     */
    private String NEW_MOBILE_GET_CODE = "/mobile/updateBind.action?marketCode=gz";
    private String NEW_CURRENT_MOBILE = "/user/updatebindMobile.action?marketCode=gz";
    /**
     * Endpoints that getCode and getData actually post to; set in initView and switched in
     * getData.
     */
    private String codeUrl;
    private String loadUrl;
    /**
     * Latest text of etMobile and etCode, kept up to date by the text watchers and sent as the
     * phone and code parameters.
     */
    private String mPhone;
    private String mCode;

    @Override
    public void initView() {
        //没有手机号 显示绑定手机号 有手机号 显示验证元手机号
        mLoginVo = CacheUtils.getLoginVO();
        if(mLoginVo!=null){
            mType = mLoginVo.getUser().getMobileVerified();
            mMobile = mLoginVo.getUser().getMobilePhone();
        }
        tvRight.setVisibility(View.GONE);
        // The title depends on whether a number exists, while the endpoints below depend on mType,
        // so a stored but unverified number shows the verification title yet uses the bind
        // endpoints.
        if(TextUtils.isEmpty(mMobile)){
            messageTitle.setText("绑定手机号");
            tvMessage.setVisibility(View.GONE);
            btnGo.setText("确认绑定");
        }else{
            messageTitle.setText("当前手机验证");
            tvMessage.setVisibility(View.VISIBLE);
            btnGo.setText("下一步");
        }
        codeUrl = mType!=1?CURRENT_MOBILE_GET_CODE:UPDATE_MOBILE_GET_CODE;
        loadUrl = mType!=1?BIND_CURRENT_MOBILE:OLD_CURRENT_MOBILE;
        boolean fromSetting = getIntent().getBooleanExtra("fromSetting", false);
        if(!fromSetting){//不是设置界面跳转过来的，返回键为空
            mBack.setVisibility(View.GONE);
        }
        // A verified number is prefilled and locked. The watcher is only registered further down,
        // so this setText does not update mPhone; getCode reads the field directly to cover that
        // case.
        if(mType==1){//已验证的手机号
            etMobile.setText(mMobile);
            btnVerifyPhone.setEnabled(true);
            etMobile.setFocusable(false);
            etMobile.setFocusableInTouchMode(false);
        }
        //监听手机号
        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // btnGo needs both a valid number and a code of exactly four characters. For
                // example, a valid number with code "123" keeps it disabled, and typing a fourth
                // character enables it. The same test is repeated in the code watcher and when the
                // countdown ends.
                mPhone = s.toString();
                btnVerifyPhone.setEnabled(!TextUtils.isEmpty(mPhone)&& CommonUtils.isMobile(mPhone));
                if(!TextUtils.isEmpty(mPhone)&& CommonUtils.isMobile(mPhone)&&!TextUtils.isEmpty(mCode)&&mCode.length()==4){
                    btnGo.setEnabled(true);
                }else{
                    btnGo.setEnabled(false);
                }
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mCode = s.toString();
                if(!TextUtils.isEmpty(mPhone)&& CommonUtils.isMobile(mPhone)&&!TextUtils.isEmpty(mCode)&&mCode.length()==4){
                    btnGo.setEnabled(true);
                }else{
                    btnGo.setEnabled(false);
                }
            }
        });


        // Swipe-back is registered but switched off, so swiping cannot dismiss this screen.
        SwipeBackHelper.onCreate(this);
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeBackEnable(false);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its task no longer posts button updates after the activity is
        // gone.
        if(timer!=null){
            timer.cancel();
        }
        super.onDestroy();
        SwipeBackHelper.onDestroy(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_current_mobile;
    }


    /**
     * btnGo routes by the verified flag: the verified flow goes through getData for both of its
     * stages, and the binding flow goes through bindPhone.
     */
    @OnClick({R.id.mBack, R.id.btnVerifyPhone,R.id.btnGo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBack:
                finish();
                break;
            case R.id.btnVerifyPhone:
                getCode();
                break;
            case R.id.btnGo:
                if(mType==1){//验证手机号成功后 重新获取验证码
                    getData();
                }else{
                    bindPhone();
                }
                break;
        }
    }

    private TimerTask task;
    private Timer timer;
    private int currentTime;
    //获取验证码
    private void getCode() {
        // The loading dialog shown here is dismissed in both callbacks; the request is posted to
        // codeUrl with AES and CBC turned off.
        DialogUtils.show(this);
        Map<String, Object> paramsMap = new HashMap<>();
        // Covers the prefilled verified number, which was set before the watcher existed and so
        // never reached mPhone.
        if(TextUtils.isEmpty(mPhone)){
            mPhone = etMobile.getText().toString();
        }
        paramsMap.put("phone",mPhone);

        OkPost<PhoneLoginVo> postData = new OkPost<PhoneLoginVo>(this, codeUrl, new TypeReference<PhoneLoginVo>() {
        }.getType());
        postData.setAes(false);
        postData.setCbc(false);
        postData.execute(paramsMap, new RequestCallback<PhoneLoginVo>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<PhoneLoginVo> result) {
                if(result.isSuccess()){
                    //该操作只是获取了验证码，验证码验证没过时不能进行下一步操作
                    btnVerifyPhone.setEnabled(false);
                    btnGo.setEnabled(false);
                    MToastUtil.showBottomToast("验证码已经发送，请注意查收！");
                    // Cancels any earlier countdown before starting a new one, so two tasks never
                    // decrement currentTime together.
                    if(timer!=null){
                        timer.cancel();
                    }
                    timer=new Timer();
                    // The task runs at once and then every 1000 ms. The first run shows 59
                    // seconds, and the 59th run reaches 0, restores the button and cancels itself.
                    currentTime = 60;
                    task=new TimerTask() {
                        @Override
                        public void run() {
                            currentTime--;
                            if(currentTime<=0){
                                // TimerTask runs on the Timer's background thread, so view changes
                                // are posted to the UI thread through ThreadPoolUtils.executeInUI.
                                ThreadPoolUtils.executeInUI(new Runnable() {
                                    @Override
                                    public void run() {
                                        btnVerifyPhone.setText("重新获取验证码");
                                        btnVerifyPhone.setEnabled(true);
                                        //验证码过期期间 已经输过验证码 但未点击下一步的重新置为可用
                                        btnGo.setEnabled(!TextUtils.isEmpty(mPhone)&& CommonUtils.isMobile(mPhone)&&!TextUtils.isEmpty(mCode)&&mCode.length()==4);
                                    }
                                });
                                cancel();
                            }else{
                                ThreadPoolUtils.executeInUI(new Runnable() {
                                    @Override
                                    public void run() {
                                        btnVerifyPhone.setText(currentTime+"秒后获取");
                                    }
                                });

                            }
                        }
                    };
                    timer.schedule(task,0,1000);
                }else{
                    MToastUtil.showBottomToast(result.getMsg());
                }
                DialogUtils.dismiss();
            }

            // Network failures dismiss the dialog and show the exception's message after the base
            // callback's own handling.
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    //绑定手机号
    private void bindPhone() {
        // Sends the typed number and code to the bind endpoint. On success, the cached user takes
        // the number returned by the server and is marked verified before the app returns to
        // HomeActivity.
        DialogUtils.show(this);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone",mPhone);
        paramsMap.put("code",mCode);

        OkPost<String> postData = new OkPost<String>(this, BIND_CURRENT_MOBILE, new TypeReference<String>() {
        }.getType());
        postData.setAes(false);
        postData.setCbc(false);
        postData.execute(paramsMap, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> result) {
                if(result.isSuccess()){
                    // The cache update is skipped when no login was cached, but navigation to
                    // HomeActivity still happens.
                    if(mLoginVo!=null){
                        mLoginVo.getUser().setMobilePhone(result.getData());
                        mLoginVo.getUser().setMobileVerified(1);
                        CacheUtils.setLoginVO(mLoginVo);
                    }
                    MToastUtil.showToast("绑定成功");
                    //返回HomeActivity
                    startActivity(new Intent(CurrentMobileActivity.this, HomeActivity.class));
                    finish();
                }else{
                    MToastUtil.showBottomToast(result.getMsg());
                }
                DialogUtils.dismiss();
            }
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    //验证当前手机号 / 提交更换的手机号
    private void getData() {
        // Posts the number and code to loadUrl. The same success branch serves both stages of the
        // verified flow, and the stages are told apart by which URL loadUrl currently holds.
        DialogUtils.show(this);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone",mPhone);
        paramsMap.put("code",mCode);

        OkPost<PhoneLoginVo> postData = new OkPost<PhoneLoginVo>(this, loadUrl, new TypeReference<PhoneLoginVo>() {
        }.getType());
        postData.setAes(false);
        postData.setCbc(false);
        postData.execute(paramsMap, new RequestCallback<PhoneLoginVo>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<PhoneLoginVo> result) {
                if(result.isSuccess()){
                    if(mType==1){
                        // Second stage: the cached user receives the number from the field, not
                        // from the response.
                        if(loadUrl.equals(NEW_CURRENT_MOBILE)){
                            mLoginVo.getUser().setMobilePhone(mPhone);
                            CacheUtils.setLoginVO(mLoginVo);
                            MToastUtil.showToast("更换成功");
                            finish();
                        }else{
                            // First stage passed: the number field is unlocked and cleared, the
                            // countdown stops, the labels reset, and both URLs point at the
                            // new-number endpoints. Clearing the fields runs the watchers, which
                            // disable both buttons, and btnVerifyPhone is then re-enabled below.
                            etMobile.setText("");
                            etMobile.setFocusable(true);
                            etMobile.setFocusableInTouchMode(true);
                            //手机号验证通过，更换手机号码
                            messageTitle.setText("更换手机号码");
                            etMobile.setHint("请输入更换手机号码");
                            timer.cancel();
                            btnVerifyPhone.setEnabled(true);
                            btnVerifyPhone.setText("获取验证码");
                            etCode.setText("");
                            btnGo.setText("确认绑定");
                            codeUrl = NEW_MOBILE_GET_CODE;
                            loadUrl = NEW_CURRENT_MOBILE;
                        }
                    }else{
                        MToastUtil.showToast("绑定成功");
                        finish();
                    }
                }else{
                    MToastUtil.showBottomToast(result.getMsg());
                }
                DialogUtils.dismiss();
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

}
