// Stand-in for the Baidu face SDK: face quality and liveness settings.
package com.baidu.idl.facelive.api.entity;

public class FaceLiveConfig {
    /**
     * Each of these values is only stored, and no getter exists except the one for
     * livenessValueModel, so no threshold or switch set here changes anything; the Baidu SDK
     * applies them while it detects.
     */
    private float blurnessValue;
    private float brightnessValue;
    private float brightnessMaxValue;
    private float occlusionLeftEyeValue;
    private float occlusionRightEyeValue;
    private float occlusionNoseValue;
    private float occlusionMouthValue;
    private float occlusionLeftContourValue;
    private float occlusionRightContourValue;
    private float occlusionChinValue;
    private float headPitchValue;
    private float headYawValue;
    private float headRollValue;
    private boolean showResultView;
    private boolean openRecord;
    private boolean isShowTimeoutDialog;
    private boolean ignoreRecordError;
    private boolean activeStrict;
    private boolean isOpenColorLive;
    private boolean isOpenActionLive;
    private int outputImageType;
    private LivenessValueModel livenessValueModel = new LivenessValueModel();

    public void setBlurnessValue(float value) {
        blurnessValue = value;
    }

    public void setBrightnessValue(float value) {
        brightnessValue = value;
    }

    public void setBrightnessMaxValue(float value) {
        brightnessMaxValue = value;
    }

    public void setOcclusionLeftEyeValue(float value) {
        occlusionLeftEyeValue = value;
    }

    public void setOcclusionRightEyeValue(float value) {
        occlusionRightEyeValue = value;
    }

    public void setOcclusionNoseValue(float value) {
        occlusionNoseValue = value;
    }

    public void setOcclusionMouthValue(float value) {
        occlusionMouthValue = value;
    }

    public void setOcclusionLeftContourValue(float value) {
        occlusionLeftContourValue = value;
    }

    public void setOcclusionRightContourValue(float value) {
        occlusionRightContourValue = value;
    }

    public void setOcclusionChinValue(float value) {
        occlusionChinValue = value;
    }

    public void setHeadPitchValue(float value) {
        headPitchValue = value;
    }

    public void setHeadYawValue(float value) {
        headYawValue = value;
    }

    public void setHeadRollValue(float value) {
        headRollValue = value;
    }

    public void setShowResultView(boolean value) {
        showResultView = value;
    }

    public void setOpenRecord(boolean value) {
        openRecord = value;
    }

    public void setIsShowTimeoutDialog(boolean value) {
        isShowTimeoutDialog = value;
    }

    public void setIgnoreRecordError(boolean value) {
        ignoreRecordError = value;
    }

    public void setActiveStrict(boolean value) {
        activeStrict = value;
    }

    public void setIsOpenColorLive(boolean value) {
        isOpenColorLive = value;
    }

    public void setIsOpenActionLive(boolean value) {
        isOpenActionLive = value;
    }

    public void setOutputImageType(int value) {
        outputImageType = value;
    }

    public LivenessValueModel getLivenessValueModel() {
        return livenessValueModel;
    }

    public void setLivenessValueModel(LivenessValueModel value) {
        livenessValueModel = value;
    }
}
