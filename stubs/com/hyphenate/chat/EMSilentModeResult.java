// Stand-in for the Hyphenate (Easemob) chat SDK: the do-not-disturb setting now in force.
package com.hyphenate.chat;

public class EMSilentModeResult {
    private final EMSilentModeParam param;

    EMSilentModeResult(EMSilentModeParam param) {
        this.param = param;
    }

    public EMSilentModeTime getSilentModeStartTime() {
        return param == null ? null : param.getSilentModeStartTime();
    }

    public EMSilentModeTime getSilentModeEndTime() {
        return param == null ? null : param.getSilentModeEndTime();
    }
}
