// Stand-in for the Hyphenate (Easemob) chat SDK: do-not-disturb setting.
package com.hyphenate.chat;

public class EMSilentModeParam {
    public enum EMSilentModeParamType {REMIND_TYPE, SILENT_MODE_DURATION, SILENT_MODE_INTERVAL}

    private final EMSilentModeParamType type;
    private EMSilentModeTime startTime;
    private EMSilentModeTime endTime;

    public EMSilentModeParam(EMSilentModeParamType type) {
        this.type = type;
    }

    public EMSilentModeParam setSilentModeInterval(EMSilentModeTime startTime, EMSilentModeTime endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        return this;
    }

    EMSilentModeTime getSilentModeStartTime() {
        return startTime;
    }

    EMSilentModeTime getSilentModeEndTime() {
        return endTime;
    }
}
