/*
 * Runs one face verification round against the face SDK and the app server. startFaceVerify first
 * calls init, which requests an OCR access token, loads the console config and initialises the
 * face service with the license constants. It then fetches a verify token from the server. When
 * the token arrives, setFaceQualityConfig and setFaceLivenessConfig build a FaceLiveConfig from
 * the static consoleConfig and hand it to FaceLiveManager before verification starts. The SDK
 * callback goes to handleResult, which on result code 0 asks the server for the outcome and clears
 * the cached login's face-invite state.
 */
package com.dalrorex.gongxiangApp.face;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.baidu.idl.face.api.manager.FaceServiceCallbck;
import com.baidu.idl.face.api.manager.FaceServiceManager;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.FaceLivenessType;
import com.baidu.idl.facelive.api.entity.LivenessValueModel;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.LoggerUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FaceUtils {
    /**
     * Shared by the static methods: init writes it, setFaceQualityConfig writes it again, and
     * setFaceLivenessConfig only reads it, so the liveness step depends on one of the writers
     * having run first.
     */
    private static ConsoleConfig consoleConfig;

    /**
     * Called at the start of every startFaceVerify, so the OCR token request and the face service
     * init repeat each round. The face service init result is only logged, and this method does
     * not wait for it before returning.
     */
    private static void init(Context context) {

        OCR.getInstance(context).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {

            }

            @Override
            public void onError(OCRError error) {

            }
        }, context.getApplicationContext());
        // Reads the config through the application context, while setFaceQualityConfig later
        // re-reads it with the context it is given.
        consoleConfig = ConsoleConfigManager.getInstance(context.getApplicationContext()).getConfig();

        /**
         * sdk初始化，调用FaceServiceManager.init()方法之前，
         * 请使用ConsoleConfigManager获取一个设置好的ConsoleConfig对象，
         * 请确保对象不为null
         */
        FaceServiceManager.getInstance().init(
                context, Config.LICENSE_KEY, Config.LICENSE_NAME,
                Config.KEY_NAME, (resultCode, resultMsg) -> Log.d("init callback",
                        "resultCode:" + resultCode + ",resultMsg:" + resultMsg));
    }

    private static void setFaceQualityConfig(Context context) {
        // Overwrites the shared consoleConfig again, this time via the given activity context;
        // every threshold below and the liveness step read this value.
        consoleConfig = ConsoleConfigManager.getInstance(context).getConfig();
        // Any exception in this block, including a null consoleConfig at the first getter, is only
        // printed, and in that case no FaceLiveConfig reaches FaceLiveManager at all.
        try {
            /**
             * 获取FaceLiveConfig，并且为其设置值
             */
            FaceLiveConfig faceLiveConfig = new FaceLiveConfig();
            // 是否展示结果UI. true显示; false不显示.默认显示
            faceLiveConfig.setShowResultView(false);

            // 设置模糊度阈值 范围[0,1]  0.0为最清晰 1.0为最模糊
            faceLiveConfig.setBlurnessValue(consoleConfig.getBlur());
            // 设置最小光照阈值 范围[0,255]  0.0为最黑 255.0为最亮
            faceLiveConfig.setBrightnessValue(consoleConfig.getIllumination());
            // 设置最亮光照阈值 范围[0,255]  0.0为最黑 255.0为最亮
            faceLiveConfig.setBrightnessMaxValue(consoleConfig.getMaxIllumination());
            /**
             * 设置被遮挡图像阈值 范围[0,1]
             */
            faceLiveConfig.setOcclusionLeftEyeValue(consoleConfig.getLeftEyeOcclu());
            faceLiveConfig.setOcclusionRightEyeValue(consoleConfig.getRightEyeOcclu());
            faceLiveConfig.setOcclusionNoseValue(consoleConfig.getNoseOcclu());
            faceLiveConfig.setOcclusionMouthValue(consoleConfig.getMouthOcclu());
            faceLiveConfig.setOcclusionLeftContourValue(consoleConfig.getLeftCheekOcclu());
            faceLiveConfig.setOcclusionRightContourValue(consoleConfig.getRightCheekOcclu());
            faceLiveConfig.setOcclusionChinValue(consoleConfig.getChinOcclu());
            // 设置人脸姿态角阈值 范围[-45,45]
            faceLiveConfig.setHeadPitchValue(consoleConfig.getPitch());
            faceLiveConfig.setHeadYawValue(consoleConfig.getYaw());
            faceLiveConfig.setHeadRollValue(consoleConfig.getRoll());
            /**
             * 设置时候保存加密视频 默认false
             * false 不保存; true 保存
             */
            faceLiveConfig.setOpenRecord(false);
            /***设置是否开启超时弹框
             *  false,不开启; true,开启，默认true
             *  */
            faceLiveConfig.setIsShowTimeoutDialog(true);
            /**
             * 设置输出图像类型
             * 0: 无图像,默认
             * 1: crop抠图图像
             */
            faceLiveConfig.setOutputImageType(0);
            // 设置保存加密视频失败后是否重新录制
            // false 重新录制; true 不重试，当作检测成功
            faceLiveConfig.setIgnoreRecordError(true);

            /**
             * 设置是否对动作活体加严,
             * 运动模糊(快速晃动)会导致动作活体计数时多计数，
             * 默认false，false 不加严; true 加严。
             */
            faceLiveConfig.setActiveStrict(true);
            // 将配置的内容设置给活体检测sdk
            setFaceLivenessConfig(faceLiveConfig);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Picks the liveness mode from consoleConfig.getFaceLiveType(): 0 turns on colour and action
     * liveness, 1 action only, 2 neither, and 3 colour only. For 0 and 1 the model gets the
     * configured action list, action count and liveness score; for 2 only the score; for 3 the
     * model is used as the config returns it.
     */
    private static void setFaceLivenessConfig(FaceLiveConfig faceLiveConfig) {
        LivenessValueModel model = null;
        try {
            if (consoleConfig.getFaceLiveType() == 0) {
                // 如果是颜色活体+动作活体
                FaceLivenessType mFaceLivenessType =
                        FaceLivenessType.COLORLIVENESS;

                //是否开启颜色活体
                faceLiveConfig.setIsOpenColorLive(true);
                //是否开启动作活体
                faceLiveConfig.setIsOpenActionLive(true);
                // 获取动作活体模型
                model = faceLiveConfig.getLivenessValueModel();
                //动作名称
                model.actionList.addAll(consoleConfig.getActions());
                //动作数量
                model.actionRandomNumber = consoleConfig.getFaceActionNum();
                // 活体分数
                model.livenessScore = consoleConfig.getLiveScore();


            } else if (consoleConfig.getFaceLiveType() == 1) {

                // 如果是动作活体检测
                FaceLivenessType mFaceLivenessType =
                        FaceLivenessType.ACTIONLIVENESS;


                //是否开启颜色活体
                faceLiveConfig.setIsOpenColorLive(false);
                //是否开启动作活体
                faceLiveConfig.setIsOpenActionLive(true);
                // As in type 0, the configured actions are appended with addAll to the list the
                // model already holds rather than replacing it.
                model = faceLiveConfig.getLivenessValueModel();
                //动作名称
                model.actionList.addAll(consoleConfig.getActions());
                //动作数量
                model.actionRandomNumber = consoleConfig.getFaceActionNum();
                // 活体分数
                model.livenessScore = consoleConfig.getLiveScore();


            } else if (consoleConfig.getFaceLiveType() == 2) {

                // 如果是无感活体检测
                FaceLivenessType mFaceLivenessType =
                        FaceLivenessType.SILENTLIVENESS;

                //是否开启颜色活体
                faceLiveConfig.setIsOpenColorLive(false);
                //是否开启动作活体
                faceLiveConfig.setIsOpenActionLive(false);
                model = faceLiveConfig.getLivenessValueModel();
                // 活体分数
                model.livenessScore = consoleConfig.getLiveScore();

            } else if (consoleConfig.getFaceLiveType() == 3) {
                faceLiveConfig.setIsOpenColorLive(true);
                faceLiveConfig.setIsOpenActionLive(false);
                model = faceLiveConfig.getLivenessValueModel();
            }
            // For a type outside 0 to 3 no branch runs, so model is still null when it is set back
            // on the config here.
            faceLiveConfig.setLivenessValueModel(model);
            // This is the step that applies all thresholds and modes to the SDK; an exception
            // before it is printed and the config is not applied.
            FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig);

        } catch (Exception e) {
            // 异常捕获
            e.printStackTrace();
        }

    }

    /**
     * The activity is the context for init and is also passed to the SDK's startFaceVerify. A
     * failed token request gets no handling here beyond what ErrorHandleSubscriber does.
     */
    public static void startFaceVerify(Activity activity) {
        init(activity);
        RetrofitGZClient.createService().getFaceToken().compose(RxUtils.io2main()).subscribe(new ErrorHandleSubscriber<JsonResultModel<String>>() {
            @Override
            public void onResult(JsonResultModel<String> result) throws Exception {
                // The same token is sent to the SDK and later passed to handleResult to fetch the
                // server-side result.
                String verifyToken = result.getData();
                // Quality and liveness config are applied only after the token arrives, just
                // before verification starts.
                setFaceQualityConfig(activity);
                // Parameters for FaceServiceManager.startFaceVerify: the server token plus fixed
                // plan_id and match_source values.
                Map<String, Object> map = new HashMap<>();
                map.put("verify_token", verifyToken);
                map.put("plan_id", "22838");
                map.put("match_source", 2);
                FaceServiceManager.getInstance().startFaceVerify(activity, map,
                        new FaceServiceCallbck() {
                            @Override
                            public void onCallback(int resultCode, Map<String, Object> stringObjectMap) {
                                handleResult(activity, verifyToken, resultCode, stringObjectMap);
                            }

                            // Cancelling does nothing here, so no server result is requested and
                            // the caller gets no signal.
                            @Override
                            public void onCancel() {
                            }
                        });

            }
        });
    }

    /**
     * Result code 0 triggers a server lookup of the outcome by verifyToken; any other code is only
     * logged together with the SDK's result map as JSON. On a successful lookup the toast appears
     * before the cached login is checked, so a missing login still shows success but changes
     * nothing.
     */
    private static void handleResult(Activity activity, String verifyToken, int resultCode, Map<String, Object> stringObjectMap) {
        if (resultCode == 0) {
            RetrofitGZClient.createService().getFaceResult(verifyToken).compose(RxUtils.io2main()).subscribe(new ErrorHandleSubscriber<JsonResultModel<FaceVo>>()
            {
                @Override
                public void onResult(JsonResultModel<FaceVo> result) throws Exception {
                    ToastUtils.showToast("人脸识别成功");
                    LoginVO loginVO = CacheUtils.getLoginVO();
                    if (loginVO == null) {
                        return;
                    }
                    // Only the in-memory LoginVO returned by CacheUtils is changed here; this
                    // method writes nothing back.
                    loginVO.setFaceInviteState(null);
                }
            });
        }else{
            LoggerUtils.e("resultCode:" + resultCode + "," + JSON.toJSONString(stringObjectMap));
        }
    }
}
